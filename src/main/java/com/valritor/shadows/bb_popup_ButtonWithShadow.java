package com.valritor.shadows;

/**
 * A text in a colour over a black copy offset by 5% of its height, sized to the text.
 */
class bb_popup_ButtonWithShadow extends bb_node2d_Node2d{
	bb_label_Label f_label=null;
	bb_label_Label f_shadow=null;
	public bb_popup_ButtonWithShadow g_new(String t_text,int[] t_colour,bb_bitmapfont_BitmapFont t_font){
		super.g_new();
		if(t_font==null){
			t_font=bb_.bb__comicFont;
		}
		f_shadow=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,.0f,.0f);
		f_shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
		m_addChild(f_shadow);
		f_label=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,.0f,.0f);
		f_label.m_setColor2(t_colour);
		m_addChild(f_label);
		m_layout();
		return this;
	}
	/**
	 * Both texts keep their current scale; the node takes the new text's size.
	 */
	public void m_setText(String t_text){
		f_label.m_setText(t_text);
		f_shadow.m_setText(t_text);
		m_layout();
	}
	public void m_layout(){
		m_setSize(f_label.m_width(),f_label.m_height(),false,true);
		f_label.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		f_shadow.m_setPosition(m_width()*0.5f+m_height()*0.05f,m_height()*0.55f);
	}
}
