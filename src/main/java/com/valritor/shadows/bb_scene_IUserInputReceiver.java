/*
 * Defines the single input method that scenes and stacked receivers implement.
 */
package com.valritor.shadows;

interface bb_scene_IUserInputReceiver{
	public boolean m_receiveInput();
}
