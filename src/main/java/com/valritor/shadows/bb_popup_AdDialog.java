/*
 * Builds an ad dialog whose body text ends at 62% of the height, leaving room below it for the two
 * side-by-side buttons and the wide one under them.
 */
package com.valritor.shadows;

/**
 * Another app's ad: INSTALL (0) and CLOSE (2) side by side, "remind me later" (1) under them.
 */
class bb_popup_AdDialog extends bb_popup_Popup{
	public bb_popup_AdDialog g_new(float t_width,float t_height,String t_title,String t_text,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_title,t_callback);
		int t_lang=bb_data2_Data.g_language;
		// This must be set before m_setBody, because m_setBody places and sizes the body from it.
		f_bodyBottom=0.62f;
		m_setBody(t_text);
		m_addTextButton(bb_textmanager_TextManager.g_install[t_lang],0,t_width*0.27f,t_height*0.71f,t_width*0.42f);
		m_addTextButton(bb_textmanager_TextManager.g_close[t_lang],2,t_width*0.73f,t_height*0.71f,t_width*0.42f);
		m_addTextButton(bb_textmanager_TextManager.g_remind[t_lang],1,t_width*0.5f,t_height*0.87f,t_width*0.88f);
		return this;
	}
}
