/*
 * Builds the level-selection screen. It lays out a layered background, a header with a title and
 * an exit button, and a vertical carousel with one tile per level. g_new adds every tile and
 * scrolls the list so that the first locked level, or an unfinished last level, is visible.
 * m_receiveInput handles the exit inputs and forwards the rest to the carousel, which calls back
 * into m_onCarouselTileTap to open the word scene for an unlocked level.
 */
package com.valritor.shadows;

class bb_scene_levels_LevelScene extends bb_scene_Scene implements bb_carousel_ICarouselCallback{
	bb_sprite_Sprite f_exitButton=null;
	/**
	 * This scene is passed as the carousel's callback, so tile taps arrive in m_onCarouselTileTap.
	 */
	bb_carousel_Carousel f_levelList=null;
	
	// Scrolls the list up so that the bottom of the tile is inside the scene.
	public void m_scrollToTile(bb_scene_levels_LevelTile tile){
		// The tile's bottom-left corner is mapped from carousel coordinates to scene coordinates.
		// With a scene height of 800 and a tile bottom at 950, the scroll position drops by 150.
		// Tiles that are already inside the scene leave it unchanged.
		bb_geometry_Point pos=tile.m_parent2().m_toScene(tile.m_left(), tile.m_bottom());
		if (pos.f_y>m_height()){
			f_levelList.m_setScrollPosition(f_levelList.m_getScrollPosition()-(pos.f_y-m_height()));
		}
	}

	public bb_scene_levels_LevelScene g_new(){
		super.g_new();
		
		bb_sprite_Sprite bg;
		
		
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		
		// The backdrop is stretched to the scene only when it is smaller in either dimension.
		if (bg.m_height() < m_height() || bg.m_width() < m_width()) {
			bg.m_setSize(m_width(),m_height(),true,true);
		}
		
		m_addChild(bg);
		// background flash:
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		bg.m_setAlpha(0.6f,true);
		// The orange band covers the top 35% of the scene. The curved bar below is turned 180
		// degrees and sits on that 35% line.
		bg.m_setSize(m_width(),m_height()*0.35f,true,true);
		bg.m_setAnchorPoint(0,0);
		m_addChild(bg);
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png",1));
		bg.m_setSize(m_width(),m_height()*0.05f,true,true);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		bg.m_setAlpha(0.6f,true);
		bg.m_setAnchorPoint(0.5f,1f);
		bg.m_setAngle(180);
		bg.m_setPosition(m_width()*0.5f,m_height()*0.35f);
		m_addChild(bg);
		//bottom flash:
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		bg.m_setAlpha(0.7f,true);
		// The light-blue band covers the bottom 25% of the scene, and its curved bar ends at 75%
		// of the height, which is the band's top edge.
		bg.m_setSize(m_width(),m_height()*0.25f,true,true);
		bg.m_setAnchorPoint(0,1);
		bg.m_setPosition(0,m_height());
		m_addChild(bg);
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png",1));
		bg.m_setSize(m_width(),m_height()*0.05f,true,true);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		bg.m_setAlpha(0.7f,true);
		bg.m_setAnchorPoint(0.5f,1f);
		bg.m_setPosition(m_width()*0.5f,m_height()*0.75f);
		m_addChild(bg);
		
		bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1));
		bg.m_setSize(m_width(),m_height()*0.0825f,true,true);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		bg.m_setAnchorPoint(0,0);

		m_addChild2(bg,2);
		
		bb_label_Label title=new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[bb_data2_Data.g_language], bb_.bb__comicFont, 1, 1, false, false, 0, 0);
		
		// Scales the title to 70% of the header height. A 66-high header and a 40-high label give
		// a factor of 46.2/40, about 1.155.
		title.m_resizeBy2((bg.m_height()*0.7f)/title.m_height(), true, true);
		title.m_setPosition(bg.m_width()*0.5f,bg.m_height()*0.5f);
		
		bg.m_addChild(title);
		
		f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round.png",1));
		bb_sprite_Sprite arrow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png",1));
		// The arrow is sized from the button's unscaled width before the button itself is resized.
		arrow.m_resizeBy2((f_exitButton.m_width()*0.5f)/arrow.m_width(), true, true);
		arrow.m_setPosition(f_exitButton.m_width()*0.5f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(arrow);
		f_exitButton.m_resizeBy2((bg.m_height()*0.7f)/f_exitButton.m_height(), true, true);
		f_exitButton.m_setAnchorPoint(0, 0.5f);
		f_exitButton.m_setPosition(bg.m_height()*0.1f,bg.m_height()*0.42f);
		bg.m_addChild(f_exitButton);
		// Both the height and the top of the carousel are derived from the header's bottom edge,
		// at 1.25 and 1.12 times it.
		f_levelList=new bb_carousel_Carousel().g_new(0,this,m_width()*0.85f,m_height()-bg.m_bottom()*1.25f,true);
		f_levelList.m_setAnchorPoint(0.5f, 0);
		f_levelList.m_setPosition(m_width()*0.5f, bg.m_bottom()*1.12f);
		m_addChild(f_levelList);
		bb_scene_levels_LevelTile next;
		// This becomes the index of the first level with status 0. Once it is set, no later tile
		// triggers scrolling.
		int firstLocked=-1;
		
		for (int i=0;i<bb_data2_Data.g_getLevelCount();i+=1){
			next=new bb_scene_levels_LevelTile().g_new(i,f_levelList.m_width(),m_height()*0.12f);
			f_levelList.m_addTile(next);
			if (firstLocked<0){
				if (bb_data2_Data.g_getLevelStatus(i)==0){
					firstLocked=i;
					m_scrollToTile(next);
				}else if (i==bb_data2_Data.g_getLevelCount()-1 && bb_data2_Data.g_getDoneCount(i)<bb_data2_Data.g_getWordCount(i)){
					m_scrollToTile(next);
				}
			}
		}
	
		return this;
	}
	
	public void m_exitScene2(){
		bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
	}
	
	public boolean m_receiveInput(){
		// The exit inputs are checked before the carousel gets any input.
		if (bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			m_exitScene2();
			return true;
		}else if (f_levelList.m_receiveInput()){
			return true;
		}

		// A tap on the exit button leaves the scene but still returns false, unlike the key path.
		if (bb_input.bb_input_TouchHit(0)!=0){		
			if (f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
		
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				m_exitScene2();
			}
		}
		
		return false;
	}
	public void m_onCarouselTileTap(int listCode,bb_node2d_Node2d tile,float touchX,float touchY){
		bb_scene_levels_LevelTile t=(bb_scene_levels_LevelTile)tile;
		if (!t.f_isLocked){
			bb_scene_word_WordScene scene=new bb_scene_word_WordScene().g_new();
			// A completed level restarts at word 0 with the third argument true, and its event
			// label gets an "r" suffix. Otherwise play resumes at the next unsolved word.
			if (t.f_isComplete){
				GA2Nut.sendEvent("UA-00000000-0","start","market 1",bb_textmanager_TextManager.g_language[bb_data2_Data.g_language]+":"+String.valueOf(t.f_index)+"r",bb_data2_Data.g_getCoinCount());
				scene.m_initWith(t.f_index,0,true);
			}else{
				GA2Nut.sendEvent("UA-00000000-0","start","market 1",bb_textmanager_TextManager.g_language[bb_data2_Data.g_language]+":"+String.valueOf(t.f_index),bb_data2_Data.g_getCoinCount());
				scene.m_initWith(t.f_index,bb_data2_Data.g_getNextUnsolved(t.f_index,-1),false);
			}
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			bb_director.bb_director_replaceScene(scene,true,true);
		}
	
	}


}
