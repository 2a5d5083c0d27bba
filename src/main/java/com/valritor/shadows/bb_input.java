/*
 * Records input events as they arrive and makes them readable once per update. Touch, key and
 * gamepad-button presses are added to pending counters. bb_input_Update then copies those counters
 * into the ones the query methods read and zeroes the pending ones. So every query made between
 * two updates sees the same press counts, and a press that arrives mid-frame is counted at the
 * next update. The touch position and the held flag change at once, not per update.
 */
package com.valritor.shadows;

/**
 * Touch, key and gamepad input from the game View; hits are counted per update.
 */
class bb_input {
	static Object bb_input_device;
	static float f_touchX=.0f;
	static float f_touchY=.0f;
	static boolean f_touchDown=false;
	static int f_pendingTouchHits=0;
	static int f_touchHits=0;
	/**
	 * Key codes index these arrays directly, as button numbers do the joy arrays, so a code
	 * outside 0..511 (or 0..31 for buttons) throws ArrayIndexOutOfBoundsException.
	 */
	static int[] f_pendingKeyHits=new int[512];
	static int[] f_keyHits=new int[512];
	static int[] f_pendingJoyHits=new int[32];
	static int[] f_joyHits=new int[32];

	public static void bb_input_TouchEvent(int t_action,float t_x,float t_y){
		f_touchX=t_x;
		f_touchY=t_y;
		// Only a down event counts as a hit; any other action just moves the stored position.
		if(t_action==android.view.MotionEvent.ACTION_DOWN){
			f_pendingTouchHits+=1;
			f_touchDown=true;
		}else if(t_action==android.view.MotionEvent.ACTION_UP || t_action==android.view.MotionEvent.ACTION_CANCEL){
			f_touchDown=false;
		}
	}
	public static void bb_input_KeyEvent(int t_key){
		f_pendingKeyHits[t_key]+=1;
	}
	public static void bb_input_JoyEvent(int t_button){
		f_pendingJoyHits[t_button]+=1;
	}
	/**
	 * Makes the hits since the last update the ones this update reads.
	 */
	public static void bb_input_Update(){
		f_touchHits=f_pendingTouchHits;
		f_pendingTouchHits=0;
		System.arraycopy(f_pendingKeyHits,0,f_keyHits,0,f_keyHits.length);
		java.util.Arrays.fill(f_pendingKeyHits,0);
		System.arraycopy(f_pendingJoyHits,0,f_joyHits,0,f_joyHits.length);
		java.util.Arrays.fill(f_pendingJoyHits,0);
	}
	/**
	 * Only touch index 0 is tracked, so any other index reports no hits, while TouchX and TouchY
	 * return the one position whatever the index.
	 */
	public static int bb_input_TouchHit(int t_index){
		return t_index==0 ? f_touchHits : 0;
	}
	public static int bb_input_TouchDown(int t_index){
		return t_index==0 && f_touchDown ? 1 : 0;
	}
	public static float bb_input_TouchX(int t_index){
		return f_touchX;
	}
	public static float bb_input_TouchY(int t_index){
		return f_touchY;
	}
	public static int bb_input_KeyHit(int t_key){
		return f_keyHits[t_key];
	}
	/**
	 * t_unit is not read, so every gamepad shares one set of button counts.
	 */
	public static int bb_input_JoyHit(int t_button,int t_unit){
		return f_joyHits[t_button];
	}
}
