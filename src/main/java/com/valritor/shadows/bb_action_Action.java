package com.valritor.shadows;

/**
 * Something a node does over time. Each frame the node steps it, then asks whether it is done; an
 * action that is done has called back and is dropped.
 */
class bb_action_Action {
	public bb_action_Action g_new(){
		return this;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_frameMs){
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_frameMs){
		return true;
	}
}
