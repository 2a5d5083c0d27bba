/*
 * Builds a confirmation popup on the shared base: the body is the erase warning in the current
 * language, and a two-button row sits at 0.86 of the height.
 */
package com.valritor.shadows;

/**
 * Asks before erasing the progress: OK (0) or CANCEL (1).
 */
class bb_popup_ResetDialog extends bb_popup_Popup{
	public bb_popup_ResetDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		m_setBody(bb_textmanager_TextManager.g_eraseWarning[t_lang]);
		m_addButtonRow(new String[]{bb_textmanager_TextManager.g_ok[t_lang],bb_textmanager_TextManager.g_cancel[t_lang]},t_height*0.86f);
		return this;
	}
}
