/*
 * Builds a letter tile from an orange background sprite and an upper-cased label, then animates it
 * between places. m_sendTo2 claims a place, enlarges the tile and moves it there; the move
 * callback shrinks it to the place's size, and the end of that scale asks the scene's word area to
 * check the word.
 */
package com.valritor.shadows;

class bb_scene_word_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback{
	bb_label_Label f_letter;
	int f_index;
	bb_scene_word_Place f_target;

	bb_scene_word_Tile() {
		f_letter=null;
		f_index=0;
		f_target=null;
	}

	public bb_scene_word_Tile g_new(float t_sizeX,float t_sizeY,String t_letter) {
		super.g_new();
		m_setSize(t_sizeX,t_sizeY,true,true);
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_sizeX,t_sizeY,true,true);
		t_bg.m_setPosition(t_sizeX*0.5f, t_sizeY*0.5f);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		m_addChild2(t_bg, 1);
		f_letter=new bb_label_Label().g_new(t_letter.toUpperCase(), bb_.bb__letterFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		f_letter.m_resizeBy2(0.95f * t_sizeY / f_letter.m_height(), true, true);
		f_letter.m_setPosition(t_sizeX*0.5f, t_sizeY*0.54f);
		m_addChild2(f_letter, 2);
		return this;
	}

	public bb_scene_word_Tile g_new2() {
		super.g_new();
		return this;
	}

	public void m_sendTo2(bb_scene_word_Place t_place,float t_placeX,float t_placeY) {
		// The place is marked as taken before the move starts, so free-place searches skip it
		// while the tile is still travelling.
		t_place.f_tile=this;
		f_target=t_place;
		m_setZOrder(1);
		m_addAction(new bb_move_MoveToAction().g_new(this,t_placeX,t_placeY,bb_graphics.bb_graphics_DeviceWidth()*2,this));
		m_resizeBy2(1.5f, true, true);
	}

	public void m_sendHome(boolean t_doAnimation) {
		// The parent must be a TileArea. Without animation the tile snaps into place and no word
		// check follows, because only a finished scale triggers m_checkWord.
		f_target=((bb_scene_word_TileArea)m_parent2()).m_getFreePlace();
		if(t_doAnimation){
			m_sendTo2(f_target,f_target.m_x(),f_target.m_y());
		}else{
			f_target.f_tile=this;
			m_setSize(f_target.m_width(),f_target.m_height(),true,true);
			m_setPosition(f_target.m_x(),f_target.m_y());
		}
	}

	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_thisNode) {
		bb_move_MoveToAction t_move=t_action instanceof bb_move_MoveToAction ? (bb_move_MoveToAction)t_action : null;
		if(t_move!=null){
			m_setZOrder(0);
			// Keeps the current height but takes the target's aspect ratio, so the uniform scale
			// by target height / current height ends at exactly the target size.
			float t_width=m_height()*f_target.m_width()/f_target.m_height();
			m_setSize(t_width,m_height(),true,true);
			m_addAction(new bb_scale_ScaleAction().g_new(this,f_target.m_height()/m_height(),200,this,0));
			f_target=null;
		}else{
			bb_scale_ScaleAction t_sc=t_action instanceof bb_scale_ScaleAction ? (bb_scale_ScaleAction)t_action : null;
			// A scale also ends each animated trip home, so removing a letter re-checks the word
			// too.
			if(t_sc!=null){
				((bb_scene_word_WordScene)m_scene()).f_wordArea.m_checkWord();
			}
		}
	}
}
