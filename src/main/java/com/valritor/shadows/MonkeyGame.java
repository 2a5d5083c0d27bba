/*
 * Runs the game in one Activity with one View, driven by a Runnable on the main Handler that
 * updates the app, invalidates the View and posts itself again. onCreate sets the Activity and the
 * preferences before bbMain runs, then makes the View the graphics device. The app's OnCreate and
 * the first frame wait until the View first has a non-zero size. Rendering happens afterwards, in
 * onDraw.
 */
package com.valritor.shadows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The launcher Activity: starts the program, shows its one game View and runs the frame loop,
 * at bb_director_NORMAL_FPS, or bb_director_PAUSED_FPS while paused.
 */
public class MonkeyGame extends Activity {
	GameView f_view;
	boolean f_paused=false;
	final Handler f_handler=new Handler(Looper.getMainLooper());
	final Runnable f_frame=new Runnable(){
		public void run(){
			bb_director.bb_director_activity.m_OnUpdate();
			f_view.invalidate();
			// The loop keeps running while paused, only slower. The delay uses integer division,
			// so a rate of 60 waits 16 ms.
			f_handler.postDelayed(this,1000/(f_paused ? bb_director.bb_director_PAUSED_FPS : bb_director.bb_director_NORMAL_FPS));
		}
	};

	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		bb_.bbInit();
		bb_app.bb_app_device=this;
		bb_director.bb_director_sharedPreferences=getSharedPreferences("shadows",Context.MODE_PRIVATE);
		bb_.bbMain();
		f_view=new GameView(this);
		bb_graphics.bb_graphics_device=f_view;
		setContentView(f_view);
		f_view.requestFocus();
	}
	@Override
	protected void onPause(){
		super.onPause();
		f_paused=true;
		// onPause and onResume can arrive before the View has a size, so the guard keeps them from
		// reaching an app that has not been created yet.
		if(f_view.f_created){
			bb_director.bb_director_activity.m_OnSuspend();
		}
	}
	@Override
	protected void onResume(){
		super.onResume();
		f_paused=false;
		if(f_view.f_created){
			bb_director.bb_director_activity.m_OnResume();
		}
	}
	@Override
	protected void onDestroy(){
		// Stops the frame Runnable from posting itself again once the Activity is gone.
		f_handler.removeCallbacks(f_frame);
		super.onDestroy();
	}

	/**
	 * Takes the touches and keys into bb_input and draws the active scene; the app is created once
	 * the View has its size.
	 */
	public class GameView extends View {
		boolean f_created=false;
		GameView(Context t_context){
			super(t_context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		protected void onSizeChanged(int t_w,int t_h,int t_oldW,int t_oldH){
			// Later size changes, such as a rotation, neither create the app again nor start a
			// second loop.
			if(!f_created && t_w>0 && t_h>0){
				f_created=true;
				bb_director.bb_director_activity.m_OnCreate();
				f_handler.post(f_frame);
			}
		}
		@Override
		protected void onDraw(Canvas t_canvas){
			if(f_created){
				bb_graphics.bb_graphics_context.f_canvas=t_canvas;
				bb_director.bb_director_activity.m_OnRender();
				bb_graphics.bb_graphics_context.f_canvas=null;
			}
		}
		@Override
		public boolean onTouchEvent(MotionEvent t_event){
			// Only the first pointer's position is passed on. Returning true keeps the rest of the
			// gesture coming to this View.
			bb_input.bb_input_TouchEvent(t_event.getActionMasked(),t_event.getX(),t_event.getY());
			return true;
		}
		@Override
		public boolean onKeyDown(int t_keyCode,KeyEvent t_event){
			// Back and Escape are consumed as key 27, so Back does not close the Activity by
			// itself.
			if(t_keyCode==KeyEvent.KEYCODE_BACK || t_keyCode==KeyEvent.KEYCODE_ESCAPE){
				bb_input.bb_input_KeyEvent(27);
				return true;
			}
			if(t_keyCode==KeyEvent.KEYCODE_BUTTON_SELECT){
				bb_input.bb_input_JoyEvent(6);
				return true;
			}
			return super.onKeyDown(t_keyCode,t_event);
		}
	}
}
