/*
 * A finished action uses this to report the node it ran on.
 */
package com.valritor.shadows;

interface bb_action_IActionCallback {
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
