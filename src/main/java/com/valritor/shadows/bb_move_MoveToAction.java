/*
 * Each frame m_doStep moves the node a fixed distance toward the target. m_isDone, checked after
 * the step, reports arrival and fires the callback.
 */
package com.valritor.shadows;

/**
 * Moves a node straight to a place at a speed in units per second.
 */
class bb_move_MoveToAction extends bb_action_Action {
	float f_targetX=.0f;
	float f_targetY=.0f;
	float f_speed=.0f;
	bb_action_IActionCallback f_callback=null;
	public bb_move_MoveToAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,float t_speed,bb_action_IActionCallback t_callback){
		super.g_new();
		f_targetX=t_x;
		f_targetY=t_y;
		f_speed=t_speed;
		f_callback=t_callback;
		return this;
	}
	@Override
	public void m_doStep(bb_node2d_Node2d t_node,int t_frameMs){
		float t_dx=f_targetX-t_node.m_x();
		float t_dy=f_targetY-t_node.m_y();
		float t_left=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		// Speed is per second: at 200 units/s a 16 ms frame gives a 3.2-unit step.
		float t_step=f_speed*t_frameMs/1000.0f;
		// When the step would reach or pass the target, the node snaps exactly onto it, so
		// m_isDone's exact float comparison can succeed.
		if(t_step>=t_left){
			t_node.m_setPosition(f_targetX,f_targetY);
		}else{
			t_node.m_setPosition(t_node.m_x()+t_dx*t_step/t_left,t_node.m_y()+t_dy*t_step/t_left);
		}
	}
	@Override
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_frameMs){
		// Exact equality only holds after the snap in m_doStep.
		if(t_node.m_x()==f_targetX && t_node.m_y()==f_targetY){
			if(f_callback!=null){
				f_callback.m_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
