/*
 * Builds a general message popup: the constructor sets the margin factor before the body, and
 * m_setMsg later swaps the header and body on the same instance.
 */
package com.valritor.shadows;

/**
 * A header, a wrapped text and an OK button (0).
 */
class bb_popup_TextPopup extends bb_popup_Popup{
	public bb_popup_TextPopup g_new(float t_width,float t_height,String t_header,String t_text,bb_popup_IDialogCallback t_callback,float t_marginFactor){
		super.g_new(t_width,t_height,t_header,t_callback);
		// Assigned before m_setBody, so anything the body layout reads from the margin sees the
		// new factor.
		f_margin=t_marginFactor;
		m_setBody(t_text);
		m_addButtonRow(new String[]{bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language]},t_height*0.86f);
		return this;
	}
	/**
	 * Replaces only the header and body; the OK row built in g_new is left as it is.
	 */
	public void m_setMsg(String t_header,String t_text){
		m_setHeader(t_header);
		m_setBody(t_text);
	}
}
