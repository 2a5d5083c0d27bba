package com.valritor.shadows;

/**
 * Told which button of a dialog was tapped; the dialog has already hidden itself.
 */
interface bb_popup_IDialogCallback{
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index);
}
