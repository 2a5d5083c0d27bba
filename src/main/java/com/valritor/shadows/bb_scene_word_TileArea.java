/*
 * Manages the 12-slot letter pool in two rows of six: it deals the shuffled word letters plus
 * random fillers into places, sends tapped tiles to the scene's word area, and shows the bravo
 * label and next button. Each place's f_tile links it to the tile it holds, and Tile.m_sendHome
 * uses m_getFreePlace to return tiles here. A tile's f_index is its position in the spaceless
 * word, or negative for a filler, and m_hideExtraLetters and m_revealOneLetter both rely on that.
 */
package com.valritor.shadows;

class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_popup_SimpleButton f_nextButton;
	bb_scene_word_Tile[] f_tiles=(new bb_scene_word_Tile[12]);
	bb_scene_word_Place[] f_places=(new bb_scene_word_Place[12]);
	bb_scene_word_BravoLabel f_bravoLabel;
	bb_label_Label f_unlockLabel;
	public void m_showNextButton(boolean t_show,boolean t_unlockMsg) {
		// Acts only when the bravo label's visibility must change, so repeated calls are no-ops.
		if(f_bravoLabel.m_visible()!=t_show){
			if(t_show){
				f_unlockLabel.m_visible2(t_unlockMsg);
				// Reseeds from the clock because m_initWith3 seeds from the word, so the bravo
				// text varies.
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				f_bravoLabel.m_resizeBy2(f_bravoLabel.standardHeight / f_bravoLabel.m_height(), true, true);
				int t_bravoIndex=(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language]));
				f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][t_bravoIndex]);
				f_bravoLabel.m_visible2(true);
				// The label is shrunk to a tenth and then scaled by 10 back to full size; when
				// that action completes, m_onActionComplete reveals the next button.
				f_bravoLabel.m_resizeBy2(0.1f, true, true);
				f_bravoLabel.m_addAction(new bb_scale_ScaleAction().g_new(f_bravoLabel,10.0f,500,this,23));
			}else{
				f_bravoLabel.m_visible2(false);
				f_nextButton.m_visible2(false);
				f_unlockLabel.m_visible2(false);
			}
		}
	}
	public void m_initWith3(String t_word) {
		bb_collections_StringArrayList t_wordLet=new bb_collections_StringArrayList().g_new();
		bb_collections_IntArrayList t_letIndices=new bb_collections_IntArrayList().g_new();
		// Letters and their word positions are kept in two parallel lists, so one removal index
		// takes a matching pair from both.
		String t_cleanWord=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		for(int t_i=0;t_i<t_cleanWord.length();t_i=t_i+1){
			t_wordLet.m_Add7(new bb_boxes_StringObject().g_new3(bb_std_lang.slice(t_cleanWord,t_i,t_i+1)));
			t_letIndices.m_Add8(new bb_boxes_IntObject().g_new(t_i));
		}
		bb_random.bb_random_Seed=bb_data2_Data.g_getSeed(t_cleanWord);
		// alphabet used for the filler letters, indexed by language
		String[] t_lng={"en","en","ru","en","en","en"};
		for(int t_i2=t_cleanWord.length();t_i2<12;t_i2=t_i2+1){
			t_wordLet.m_Add7(new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomLetter(t_lng[bb_data2_Data.g_language], true)));
			// Filler indices are negative, so they never match a word slot: for a 5-letter word
			// the fillers get -5 through -11. If the word already has 12 or more letters, no
			// fillers are added.
			t_letIndices.m_Add8(new bb_boxes_IntObject().g_new(-t_i2));
		}
		for(int t_idx=0;t_idx<=11;t_idx=t_idx+1){
			// Draws without replacement, so each of the 12 entries lands in exactly one place.
			int t_let_i=(int)bb_random.bb_random_Rnd3(t_wordLet.m_Size());
			String t_let=t_wordLet.m_RemoveAt(t_let_i).m_ToString();
			int t_wordIdx=t_letIndices.m_RemoveAt(t_let_i).m_ToInt();
			if(f_tiles[t_idx]==null){
				f_tiles[t_idx]=new bb_scene_word_Tile().g_new(f_places[t_idx].m_width(),f_places[t_idx].m_height(),t_let);
				m_addChild(f_tiles[t_idx]);
			}else{
				// Reused tiles drop any unfinished move or scale and are reset to their place's
				// size, because they may have been mid-flight or enlarged.
				f_tiles[t_idx].m_removeAllActions();
				f_tiles[t_idx].m_setSize(f_places[t_idx].m_width(),f_places[t_idx].m_height(),true,true);
				f_tiles[t_idx].f_letter.m_setText(t_let.toUpperCase());
			}
			f_tiles[t_idx].f_index=t_wordIdx;
			f_tiles[t_idx].m_setPosition(f_places[t_idx].m_x(),f_places[t_idx].m_y());
			f_tiles[t_idx].m_visible2(true);
			f_places[t_idx].f_tile=f_tiles[t_idx];
		}
		// Removing the bravo actions first stops a pending scale from showing the next button
		// after the reset.
		f_bravoLabel.m_removeAllActions();
		m_showNextButton(false,false);
	}

	public void m_sendTileToWord(int t_fromIndex,int t_toIndex) {
		if(f_places[t_fromIndex].f_tile!=null){
			if(f_places[t_fromIndex].f_tile.m_visible()){
				bb_scene_word_Tile t_tile=f_places[t_fromIndex].f_tile;
				bb_scene_word_Place t_emptyP=null;
				if(t_toIndex<0){
					t_emptyP=((bb_scene_word_WordScene)m_scene()).f_wordArea.m_getFirstFreePlace();
				}else{
					// A non-negative index picks that exact word slot, whether or not it is
					// occupied.
					t_emptyP=((bb_scene_word_WordScene)m_scene()).f_wordArea.f_places.m_Get(t_toIndex);
				}
				if(t_emptyP!=null){
					f_places[t_fromIndex].f_tile=null;
					// The word place lives in another node's space, so its position goes through
					// scene coordinates into this area's local space, where the tile is a child.
					bb_geometry_Point t_gp=t_emptyP.m_parent2().m_toScene(t_emptyP.m_x(),t_emptyP.m_y());
					bb_geometry_Point t_emptyInTSpace=m_toLocal(t_gp.f_x,t_gp.f_y);
					t_tile.m_sendTo2(t_emptyP,t_emptyInTSpace.f_x,t_emptyInTSpace.f_y);
				}
			}
		}
	}

	@Override
	public boolean m_receiveInput() {
		if(bb_input.bb_input_TouchHit(0)!=0){
			// While the next button shows, it captures all taps: a hit starts the next word, and a
			// miss returns false without touching any tiles.
			if(f_nextButton.m_visible()){
				if(f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					((bb_scene_word_WordScene)m_scene()).m_startNextWord();
				}else{
					return false;
				}
				return true;
			}
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
				if(f_places[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(f_places[t_i].f_tile!=null){
						if(f_places[t_i].f_tile.m_visible()){
							bb_director.bb_director_soundManager.m_playSound(0,-1);
						}
					}
					// The tap counts as handled even on an empty or hidden slot; m_sendTileToWord
					// itself ignores those.
					m_sendTileToWord(t_i,-1);
					return true;
				}
			}
		}
		return false;
	}

	public bb_scene_word_Place m_getFreePlace() {
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			// The search stops at the first invisible place and returns null.
			if(!f_places[t_i].m_visible()){
				return null;
			}
			if(f_places[t_i].f_tile==null){
				return f_places[t_i];
			}
		}
		return null;
	}

	public void m_hideExtraLetters() {
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				// Only fillers still in this area are hidden; tiles already in the word area are
				// not in these places.
				if(f_places[t_i].f_tile.f_index<0){
					f_places[t_i].f_tile.m_visible2(false);
				}
			}
		}
	}

	public void m_revealOneLetter() {
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				if(f_places[t_i].f_tile.f_index>=0){
					// Sends the first remaining correct letter to its own slot in the word.
					m_sendTileToWord(t_i,f_places[t_i].f_tile.f_index);
					break;
				}
			}
		}
	}

	public bb_scene_word_TileArea g_new(float t_sizeX,float t_sizeY,float t_tileY) {
		super.g_new();
		m_setSize(t_sizeX,t_sizeY,true,true);
		bb_sprite_Sprite t_panel=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_panel.m_setSize(t_sizeX,t_sizeY,true,true);
		t_panel.m_setPosition(t_sizeX*0.5f, t_sizeY*0.5f);
		t_panel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		t_panel.m_setAlpha(0.7f, true);
		m_addChild2(t_panel, -1);
		float t_border=0.1f*t_sizeY;
		// The height available for one tile row. Example: sizeY 200 gives border 20 and a limit of
		// (200-40-5)/2 = 77.5, so a tileY of 100 is clamped to 77.5.
		float t_mtHeight=(t_sizeY-2.0f*t_border-0.25f*t_border)*0.5f;
		if(t_tileY>t_mtHeight){
			t_tileY=t_mtHeight;
		}
		float t_pgap=0.1f*t_tileY;
		float t_topy=(t_sizeY-2.0f*t_tileY-t_pgap)*0.5f;
		float t_wdt=t_tileY*0.75f;
		// Centres the six columns. Continuing the example with sizeX 600: gap 7.75 and width
		// 58.125 give leftx (600-348.75-38.75)/2 = 106.25, and the first centre is truncated to
		// 135.
		float t_leftx=(t_sizeX-6.0f*t_wdt-5.0f*t_pgap)*0.5f;
		for(int t_j=0;t_j<=1;t_j=t_j+1){
			float t_placeY=0.5f*t_tileY+t_topy+t_j*(t_tileY+t_pgap);
			for(int t_i=0;t_i<=5;t_i=t_i+1){
				int t_placeX=(int)(t_leftx+0.5f*t_wdt+t_i*(t_wdt+t_pgap));
				// Places are indexed row-major: row j, column i gives j*6+i.
				f_places[t_j*6+t_i]=new bb_scene_word_Place().g_new(t_wdt,t_tileY,false);
				f_places[t_j*6+t_i].m_setPosition(t_placeX,t_placeY);
				m_addChild(f_places[t_j*6+t_i]);
			}
		}
		f_bravoLabel=new bb_scene_word_BravoLabel().g_new(0.4f*t_sizeY);
		f_bravoLabel.m_setPosition(t_sizeX*0.5f, t_sizeY*0.33f);
		f_bravoLabel.m_visible2(false);
		m_addChild(f_bravoLabel);
		f_unlockLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language], bb_.bb__smallFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		f_unlockLabel.m_resizeBy2(0.15f * t_sizeY / f_unlockLabel.m_height(), true, true);
		f_unlockLabel.m_setAnchorPoint(0.5f, 0.0f);
		f_unlockLabel.m_setPosition(t_sizeX*0.5f, 0.0f);
		f_unlockLabel.m_visible2(false);
		m_addChild(f_unlockLabel);
		f_nextButton=new bb_popup_SimpleButton().g_new(t_sizeX*0.6f,t_sizeY*0.35f,bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language],bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
		f_nextButton.m_setPosition(t_sizeX*0.5f, t_sizeY*0.7f);
		f_nextButton.m_visible2(false);
		m_addChild(f_nextButton);
		return this;
	}

	public bb_scene_word_TileArea g_new2() {
		super.g_new();
		return this;
	}

	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_thisNode) {
		// Only the bravo scale uses this area as its callback here, so its end reveals the next
		// button.
		f_nextButton.m_visible2(true);
	}

	public void m_hideLeftovers() {
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_places);t_i=t_i+1){
			if(f_places[t_i].f_tile!=null){
				// Hides every tile still in this area.
				f_places[t_i].f_tile.m_visible2(false);
			}
		}
	}
}
