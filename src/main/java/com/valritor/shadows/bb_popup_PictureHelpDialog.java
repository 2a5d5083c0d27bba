package com.valritor.shadows;

/**
 * The four helps (0 to 3), each a row with its cost, and the close cross (-1). A row whose cost
 * is above the coin count is greyed but still reports its index.
 */
class bb_popup_PictureHelpDialog extends bb_popup_Popup{
	int[] f_costs=new int[4];
	boolean[] f_greyed=new boolean[4];
	public bb_popup_PictureHelpDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_lang=bb_data2_Data.g_language;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m_addRow(t_i,bb_textmanager_TextManager.g_hbBigText[t_lang][t_i],bb_textmanager_TextManager.g_hbSmallText[t_lang][t_i],"");
		}
		m_setItemCosts(f_costs);
		m_addCloseCross();
		return this;
	}
	public void m_setItemCosts(int[] t_costs){
		int t_lang=bb_data2_Data.g_language;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			f_costs[t_i]=t_costs[t_i];
			if(t_costs[t_i]==0){
				m_setRowRight(t_i,bb_textmanager_TextManager.g_free[t_lang]);
			}else{
				m_setRowRight(t_i,String.valueOf(t_costs[t_i])+" "+bb_textmanager_TextManager.g_coins[t_lang]);
			}
		}
	}
	public void m_updateButtonStatus(){
		int t_coins=bb_data2_Data.g_getCoinCount();
		for(int t_i=0;t_i<4;t_i=t_i+1){
			f_greyed[t_i]=f_costs[t_i]>t_coins;
			f_buttons.get(t_i).m_setColor2(f_greyed[t_i] ? bb_imagemanager_ImageManager.g_COLOR_GREY : bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		}
	}
}
