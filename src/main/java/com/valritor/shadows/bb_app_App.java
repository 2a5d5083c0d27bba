package com.valritor.shadows;

/**
 * The app the Activity runs: created once the screen has its size, then updated and rendered
 * every frame.
 */
class bb_app_App {
	public bb_app_App g_new(){
		return this;
	}
	public void m_OnCreate(){
	}
	public void m_OnUpdate(){
	}
	public void m_OnRender(){
	}
	public void m_OnSuspend(){
	}
	public void m_OnResume(){
	}
}
