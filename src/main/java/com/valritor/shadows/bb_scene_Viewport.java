/*
 * Node that marks the scene's visible offset. Its position is clamped to the owning scene's
 * viewport limits, and its size follows the scene.
 */
package com.valritor.shadows;

class bb_scene_Viewport extends bb_node2d_Node2d{
	
	@Override
	public bb_scene_Viewport g_new(){
		super.g_new();
		this.m_setAnchorPoint(0,0);
		return this;
	}
	
	@Override
	public void m_setPosition(float vpX, float vpY){
	
		//keep the viewport within the scene's limits
		vpX = bb_math.bb_math_Clamp2(vpX, this.m_scene().f_minViewportX, this.m_scene().f_maxViewportX);
		vpY = bb_math.bb_math_Clamp2(vpY, this.m_scene().f_minViewportY, this.m_scene().f_maxViewportY);
		
		super.m_setPosition(vpX, vpY);
	}
	
	@Override
	public void m_setScene(bb_scene_Scene scene){
		super.m_setScene(scene);
		// The viewport takes the scene's size whenever it is attached to a scene.
		this.m_setSize(scene.m_width(), scene.m_height(), true, true);	
	}
}
