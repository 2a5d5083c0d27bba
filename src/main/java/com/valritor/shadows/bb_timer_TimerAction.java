/*
 * Counts frame time in m_doStep and fires the callback from m_isDone once the count reaches
 * f_timeMs; the boolean m_isDone returns tells the caller whether to drop the action.
 */
package com.valritor.shadows;

/**
 * Calls back once its time has passed, and again each time when it repeats.
 */
class bb_timer_TimerAction extends bb_action_Action {
	int f_timeMs=0;
	int f_elapsedMs=0;
	bb_action_IActionCallback f_callback=null;
	boolean f_repeat=false;
	public bb_timer_TimerAction g_new(int t_timeMs,int t_delayMs,bb_action_IActionCallback t_callback,boolean t_repeat){
		super.g_new();
		f_timeMs=t_timeMs;
		f_callback=t_callback;
		f_repeat=t_repeat;
		return this;
	}
	/**
	 * Restarts the current period only; the period and the repeat flag stay as they are.
	 */
	public void m_reset(){
		f_elapsedMs=0;
	}
	@Override
	public void m_doStep(bb_node2d_Node2d t_node,int t_frameMs){
		f_elapsedMs+=t_frameMs;
	}
	@Override
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_frameMs){
		if(f_elapsedMs<f_timeMs){
			return false;
		}
		// Subtracting keeps the overshoot: with a 300 ms period and 320 ms counted, 20 ms carry
		// into the next period, and at most one callback fires per call.
		f_elapsedMs-=f_timeMs;
		f_callback.m_onActionComplete(this,t_node);
		// Done after its single callback unless it repeats.
		return !f_repeat;
	}
}
