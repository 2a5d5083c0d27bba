/*
 * Steps the active scene once per frame from the Activity's loop and passes pause and resume on to
 * it. The scene is looked up again before the update, so if input handling replaced it, the new
 * scene is the one updated.
 */
package com.valritor.shadows;

/**
 * Runs the active scene: its input, then its actions and emitters by the frame time, then its
 * drawing.
 */
class bb_director_Activity extends bb_app_App {
	int f_lastUpdateMs=0;
	@Override
	public void m_OnCreate(){
		// 2% of the View's height, so a drag on a 1200 px screen must pass 24 px. This needs the
		// View to have its size, which is why it waits for onSizeChanged.
		bb_director.bb_director_scrollThreshold=bb_graphics.bb_graphics_DeviceHeight()*0.02f;
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
	}
	@Override
	public void m_OnUpdate(){
		int t_now=nuts.nativeTimeMs();
		// The first frame gets 0 ms, so actions do not jump by the time since launch. Later frames
		// get the real gap, including long gaps across a pause.
		int t_frameMs=f_lastUpdateMs==0 ? 0 : t_now-f_lastUpdateMs;
		f_lastUpdateMs=t_now;
		bb_input.bb_input_Update();
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_update(t_frameMs);
		}
	}
	@Override
	public void m_OnRender(){
		bb_graphics.bb_graphics_Cls();
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_draw();
		}
	}
	@Override
	public void m_OnSuspend(){
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_onPause();
		}
	}
	@Override
	public void m_OnResume(){
		if(bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_onResume();
		}
	}
	public void m_exitApp(){
		// finish() ends the Activity, and its onDestroy stops the frame loop.
		bb_app.bb_app_device.finish();
	}
}
