/*
 * Animates a node's size from its starting dimensions to a multiple of them over a fixed time,
 * along a tween curve. m_init2 records the start size. Each m_doStep adds the frame time and
 * applies the tweened scale. Once the time is used up, m_isDone snaps to the final scale, fires
 * the callback and returns true.
 */
package com.valritor.shadows;

class bb_scale_ScaleAction extends bb_action_Action{
	
	float f__startWidth, f__startHeight, f__finalScale;
	int f__timeMs;
	bb_action_IActionCallback f__callbackReceiver;
	int f__tween, f__elapsedTime;

	public bb_scale_ScaleAction g_new(bb_node2d_Node2d node, float finalScale, int timeMs, bb_action_IActionCallback callback, int tween){	
		super.g_new();
		this.m_init2(node, finalScale, timeMs, callback, tween);
		return this;
	}
	
	public bb_scale_ScaleAction g_new2(){
		super.g_new();
		return this;
	}
	
	public void m_init2(bb_node2d_Node2d node, float finalScale, int timeMs, bb_action_IActionCallback callback, int tween){	
		// The start size is captured here, so every scale applies to the size the node had at
		// init, not its current size.
		f__startWidth = node.m_width();
		f__startHeight = node.m_height();
		f__finalScale = finalScale;
		f__timeMs = timeMs;
		f__callbackReceiver = callback;
		f__tween = tween; 
		f__elapsedTime= 0;
	}
	
	public void m_setScale(bb_node2d_Node2d node, float scale){
		node.m_setSize(f__startWidth*scale, f__startHeight*scale, true, true);
	}
	
	@Override
	public boolean m_isDone(bb_node2d_Node2d node, int frameTime){
		if(f__elapsedTime >= f__timeMs ){
			m_setScale(node, f__finalScale);
			if(f__callbackReceiver !=null){
				f__callbackReceiver.m_onActionComplete(this, node);
			}
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public void m_doStep(bb_node2d_Node2d node, int frameTime){
		f__elapsedTime += frameTime;
		// The scale tweens from 1 toward finalScale. For example, finalScale 2 gives a start of 1
		// and a change of 1, reaching 2 at timeMs.
		float newScale = bb_tweening.bb_tweening_Tweening(f__tween, f__elapsedTime, 1, f__finalScale-1, f__timeMs);
		// A non-positive tween value is raised to 0.001, so the node never gets a zero or negative
		// size.
		if(newScale<=0) newScale = 0.001f;
		m_setScale(node, newScale);
	}
}
