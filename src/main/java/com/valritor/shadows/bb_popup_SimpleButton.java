package com.valritor.shadows;

/**
 * An orange panel of the given size with the text centred on it, scaled to fit.
 */
class bb_popup_SimpleButton extends bb_node2d_Node2d{
	int f_id=0;
	bb_sprite_Sprite f_panel=null;
	bb_label_Label f_label=null;
	public bb_popup_SimpleButton g_new(float t_width,float t_height,String t_text,bb_bitmapfont_BitmapFont t_font,int[] t_colour){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		f_panel=bb_popup_Popup.g_panel(t_width,t_height,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		m_addChild(f_panel);
		f_label=bb_popup_Popup.g_label(t_text,t_font,t_colour,t_width*0.9f,t_height*0.7f);
		f_label.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild(f_label);
		return this;
	}
}
