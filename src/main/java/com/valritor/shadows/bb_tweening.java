package com.valritor.shadows;

/**
 * Tween functions by type: 0 is linear, 23 an elastic ease-out.
 */
class bb_tweening {
	static boolean bb_tweening_initialized;
	static bb_tweening_Tweener[] bb_tweening_TweenFunc;
	static float bb_tweening_Bounce;
	static float bb_tweening_Power;
	static float bb_tweening_Amplitude;

	/**
	 * The value at time t of a change from begin by change over duration.
	 */
	public static float bb_tweening_Tweening(int t_type,float t_t,float t_begin,float t_change,float t_duration){
		if(!bb_tweening_initialized){
			bb_tweening_TweenFunc[0]=(t,b,c,d)->c*t/d+b;
			bb_tweening_TweenFunc[23]=(t,b,c,d)->{
				if(t<=0){
					return b;
				}
				if(t>=d){
					return b+c;
				}
				float t_p=d*0.3f;
				return (float)(bb_tweening_Amplitude*c*Math.pow(2,-10*t/d)*Math.sin((t-t_p/4)*(2*Math.PI)/t_p))+c+b;
			};
			bb_tweening_initialized=true;
		}
		return bb_tweening_TweenFunc[t_type].m_Do(t_t,t_begin,t_change,t_duration);
	}
}
