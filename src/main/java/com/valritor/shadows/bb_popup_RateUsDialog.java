/*
 * Builds the rating invitation on the shared popup; a global flag picks which of two endings
 * follows the common opening text.
 */
package com.valritor.shadows;

/**
 * Invites a rating, with coins when bb__canUseCoinsForRating: RATE (0) or CLOSE (1).
 */
class bb_popup_RateUsDialog extends bb_popup_Popup{
	public bb_popup_RateUsDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		// The flag only changes the body text; both branches get the same opening and the same
		// button row.
		if(bb_.bb__canUseCoinsForRating){
			m_setBody(bb_textmanager_TextManager.g_rateInvitationStart[t_lang]+bb_textmanager_TextManager.g_rateInvitationWithCoins[t_lang]);
		}else{
			m_setBody(bb_textmanager_TextManager.g_rateInvitationStart[t_lang]+bb_textmanager_TextManager.g_rateInvitationFree[t_lang]);
		}
		// The row sits at 0.86 of the height, the same place the reset and text popups use.
		m_addButtonRow(new String[]{bb_textmanager_TextManager.g_rate[t_lang],bb_textmanager_TextManager.g_close[t_lang]},t_height*0.86f);
		return this;
	}
}
