/*
 * A cell-sized node that can optionally draw a tile background: a white piece inset 3 units per
 * side at order 1, over a full-size copy tinted yellow. The yellow shows only as a thin rim around
 * the white. Without the background, it is just an empty node of the given size.
 */
package com.valritor.shadows;

class bb_scene_word_Place extends bb_node2d_Node2d{
	bb_scene_word_Tile f_tile=null;
	public bb_scene_word_Place(){
	}
	public bb_scene_word_Place g_new(float t_width,float t_height,boolean t_withBg){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		if(t_withBg){
			{
				bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
				t_bg.m_setSize(t_width-6.0f,t_height-6.0f,true,true);
				t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
				m_addChild2(t_bg,1);
			}
			{
				bb_sprite_Sprite t_shadow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
				t_shadow.m_setSize(t_width,t_height,true,true);
				t_shadow.m_setPosition(t_width*0.5f,t_height*0.5f);
				t_shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
				m_addChild(t_shadow);
			}
		}
		return this;
	}
	public bb_scene_word_Place g_new2(){
		super.g_new();
		return this;
	}
}
