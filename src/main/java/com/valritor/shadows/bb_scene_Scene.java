/*
 * Root node for a screen, sized to the device. It owns a viewport child whose position offsets all
 * drawing, and it forwards input to the top entry of a receiver stack.
 */
package com.valritor.shadows;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{

	bb_collections_ArrayList2 f__inputReceiverStack;
	bb_scene_Viewport f_viewport;
	float f_minViewportX, f_minViewportY, f_maxViewportX, f_maxViewportY;

	bb_scene_Scene(){
		this.f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
		this.f_viewport = null;
		// These wide limits leave the viewport practically unclamped unless a subclass narrows
		// them.
		this.f_minViewportX = -999999;
		this.f_maxViewportX = 999999;
		this.f_minViewportY = -999999;
		this.f_maxViewportY = 999999;
	}
	
	public boolean m_onPause(){
		return true;
	}
	
	public boolean m_onResume(){
		return true;
	}
	
	public void m_onLayoutChanged(){
		
	}
	
	@Override
	public boolean m_receiveInput(){
		// Only the last-pushed receiver gets input. An empty stack returns false, so the caller
		// knows nothing handled it.
		if(this.f__inputReceiverStack.m_Size() > 0){
			this.f__inputReceiverStack.m_GetLast().m_receiveInput();
			return true;
		}else{
			return false;
		}
	}
	
	public void m_init(){
		
	}
	
	@Override
	public void m_draw(){
		// Shifts drawing by the negative viewport position and undoes the shift afterwards, so the
		// children appear scrolled by the viewport offset.
		bb_graphics.bb_graphics_Translate(-this.f_viewport.m_x(), -this.f_viewport.m_y());
		super.m_draw();
		bb_graphics.bb_graphics_Translate(this.f_viewport.m_x(), this.f_viewport.m_y());
	}

	@Override
	public bb_scene_Scene g_new(){
		super.g_new();
		
		this.m_setSize(bb_graphics.bb_graphics_DeviceWidth(), bb_graphics.bb_graphics_DeviceHeight(), false, true);
		this.m_setAnchorPoint(0,0);
		this.m_setPosition(0,0);
		
		this.m_setScene(this);
		this.f_viewport = new bb_scene_Viewport().g_new();
		this.m_addChild2(this.f_viewport, 999999);
		this.f_viewport.m_setPosition(0, 0);

		return this;
	}
	
	public void m_onDestroy(){
	}
}
