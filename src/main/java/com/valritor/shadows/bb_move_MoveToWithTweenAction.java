/*
 * Moves a node from where it stood when the action was built to a target, over a fixed time. Each
 * frame, each axis goes through bb_tweening_Tweening with the elapsed time, the start, the change
 * and the duration.
 */
package com.valritor.shadows;

/**
 * Moves a node from where it is to a place in a given time, along a tween.
 */
class bb_move_MoveToWithTweenAction extends bb_action_Action {
	float f_startX=.0f;
	float f_startY=.0f;
	float f_targetX=.0f;
	float f_targetY=.0f;
	int f_timeMs=0;
	int f_elapsedMs=0;
	int f_tween=0;
	bb_action_IActionCallback f_callback=null;
	public bb_move_MoveToWithTweenAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,int t_timeMs,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new();
		// The start is taken here, when the action is built, not at its first step.
		f_startX=t_node.m_x();
		f_startY=t_node.m_y();
		f_targetX=t_x;
		f_targetY=t_y;
		f_timeMs=t_timeMs;
		f_callback=t_callback;
		f_tween=t_tween;
		return this;
	}
	@Override
	public void m_doStep(bb_node2d_Node2d t_node,int t_frameMs){
		// Elapsed time is capped at the duration: with 500 ms and 16 ms frames, step 32 would
		// reach 512 and is held at 500.
		f_elapsedMs=Math.min(f_timeMs,f_elapsedMs+t_frameMs);
		t_node.m_setPosition(bb_tweening.bb_tweening_Tweening(f_tween,f_elapsedMs,f_startX,f_targetX-f_startX,f_timeMs),bb_tweening.bb_tweening_Tweening(f_tween,f_elapsedMs,f_startY,f_targetY-f_startY,f_timeMs));
	}
	@Override
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_frameMs){
		if(f_elapsedMs>=f_timeMs){
			// Puts the node exactly on the target before reporting done, whatever the tween's last
			// value was.
			t_node.m_setPosition(f_targetX,f_targetY);
			if(f_callback!=null){
				f_callback.m_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
