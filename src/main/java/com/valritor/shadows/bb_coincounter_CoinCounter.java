package com.valritor.shadows;

/**
 * A coin icon with the number to its right; the node is as wide as both, so with a right anchor
 * the counter stays right-aligned when the number changes.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_sprite_Sprite f_icon=null;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_colour){
		super.g_new();
		m_setSize(t_height,t_height,true,true);
		f_icon=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_icon.m_resizeBy2(t_height/f_icon.m_height(),true,true);
		f_icon.m_setAnchorPoint(0.0f,0.5f);
		f_icon.m_setPosition(0.0f,t_height*0.5f);
		m_addChild(f_icon);
		f_label=new bb_label_Label().g_new("0",bb_.bb__comicFont,1.0f,1,false,false,.0f,.0f);
		f_label.m_resizeBy2(t_height*0.9f/f_label.m_height(),true,true);
		f_label.m_setColor2(t_colour);
		f_label.m_setAnchorPoint(0.0f,0.5f);
		m_addChild(f_label);
		m_value(0);
		return this;
	}
	public void m_value(int t_value){
		f_value=t_value;
		f_label.m_setText(String.valueOf(t_value));
		float t_gap=f_icon.m_height()*0.2f;
		f_label.m_setPosition(f_icon.m_width()+t_gap,m_height()*0.5f);
		m_setSize(f_icon.m_width()+t_gap+f_label.m_width(),m_height(),false,true);
	}
	public int m_value2(){
		return f_value;
	}
}
