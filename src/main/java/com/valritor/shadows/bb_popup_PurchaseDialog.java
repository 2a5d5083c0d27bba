package com.valritor.shadows;

/**
 * The four coin packs (0 to 3), each a row with its coins and price, and the close cross (-1).
 */
class bb_popup_PurchaseDialog extends bb_popup_Popup{
	public bb_popup_PurchaseDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m_addRow(t_i,bb_textmanager_TextManager.g_pbBigText[t_lang][t_i],String.valueOf(bb_data2_Data.g_skuCoins[t_i])+" "+bb_textmanager_TextManager.g_coins[t_lang],bb_textmanager_TextManager.g_pbPricePrefix[t_lang]+" "+bb_data2_Data.g_skuPrice[t_lang][t_i]);
		}
		m_addCloseCross();
		return this;
	}
}
