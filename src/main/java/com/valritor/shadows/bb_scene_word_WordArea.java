/*
 * Lays out the answer slots for a word, takes tiles back when they are tapped, and judges the word
 * once every slot is filled. Slot order equals letter order in the spaceless word, which
 * m_sendWrongTilesHome and m_checkWord rely on. f_status 1 and f_isLocked mark a found word until
 * m_initWith3 resets them, and a wrong full answer blinks the bar through a reusable timer.
 */
package com.valritor.shadows;

class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	int f_status;
	String f_wordNoSpaces;
	float f_tileHeight;
	bb_collections_ArrayList8 f_places;
	boolean f_isLocked;
	boolean f_isBarBlue;
	bb_sprite_Sprite f_bar;
	bb_timer_TimerAction f_blinkTimer;
	int f_blinkCount;
	bb_scene_word_WordArea() {
		f_status=0;
		f_wordNoSpaces="";
		f_tileHeight=0.0f;
		f_places=null;
		f_isLocked=false;
		f_isBarBlue=false;
		f_bar=null;
		f_blinkTimer=null;
		f_blinkCount=0;
	}

	public void m_makeBarBlue(boolean t_blue) {
		f_isBarBlue=t_blue;
		if(t_blue){
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		}else{
			f_bar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		}
	}

	public void m_initWith3(String t_word) {
		m_removeAllActions();
		f_wordNoSpaces=bb_data2_Data.g_getWordNoSpaces(t_word," ");
		int t_spaceCnt=bb_data2_Data.g_getSpaceCount(t_word," ");
		float t_gap=f_tileHeight*0.05f;
		float t_wordGap=t_gap*5.0f;
		// Divides the width left after gaps by the letter count: n-spaces+1 gaps cover the spaces
		// between letters and the two outer margins, and each space adds a word gap. The result is
		// capped at 0.75 of the tile height, the same ratio the tile area uses.
		float t_newWidth=(m_width()-(f_wordNoSpaces.length()-t_spaceCnt+1)*t_gap-t_spaceCnt*t_wordGap)/f_wordNoSpaces.length();
		t_newWidth=bb_math.bb_math_Min2(f_tileHeight*0.75f,t_newWidth);
		// Left margin that centres the row. Example: width 600, tile height 80 and "AB CD" give
		// gap 4, word gap 20 and width 60, so the margin is (600-240-8-20)/2 = 166; the centres
		// are 196, 260, 340 and 404, which leaves 166 on the right as well.
		float t_centerWord=(m_width()-f_wordNoSpaces.length()*t_newWidth-(f_wordNoSpaces.length()-t_spaceCnt-1)*t_gap-t_spaceCnt*t_wordGap)*0.5f;
		float t_newLeft=t_centerWord+t_newWidth*0.5f;
		float t_newY=m_height()-f_tileHeight*0.6f;
		boolean t_afterLetter=false;
		int t_place_i=0;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			bb_scene_word_Place t_pl=null;
			// A space only widens the cursor and gets no place, so place indices count letters
			// only.
			if(t_word.charAt(t_i)==' '){
				t_newLeft=t_newLeft+t_wordGap;
				t_afterLetter=false;
			}else{
				if(t_place_i<f_places.m_Size()){
					t_pl=f_places.m_Get(t_place_i);
					t_pl.m_visible2(true);
					t_pl.f_tile=null;
					t_pl.m_setSize(t_newWidth,f_tileHeight,true,true);
				}else{
					t_pl=new bb_scene_word_Place().g_new(t_newWidth,f_tileHeight,true);
					m_addChild(t_pl);
					f_places.m_Add6(t_pl);
				}
				if(t_afterLetter){
					t_newLeft=t_newLeft+t_gap;
				}
				t_pl.m_setPosition(t_newLeft,t_newY);
				t_newLeft=t_newLeft+t_newWidth;
				t_place_i=t_place_i+1;
				t_afterLetter=true;
			}
		}
		// Unused places stay hidden after the visible ones, so free-place searches stop there.
		for(int t_i2=f_wordNoSpaces.length();t_i2<f_places.m_Size();t_i2=t_i2+1){
			bb_scene_word_Place t_obs=f_places.m_Get(t_i2);
			t_obs.m_visible2(false);
			t_obs.f_tile=null;
		}
		f_isLocked=false;
		f_status=0;
		m_makeBarBlue(true);
	}

	public bb_scene_word_Place m_getFirstFreePlace() {
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_pl=f_places.m_Get(t_i);
			if(!t_pl.m_visible()){
				return null;
			}
			if(t_pl.f_tile==null){
				return t_pl;
			}
		}
		return null;
	}

	public void m_sendTileHome(bb_scene_word_Place t_place,boolean t_doAnimation) {
		if(t_place.f_tile!=null){
			t_place.f_tile.m_sendHome(t_doAnimation);
			// Cleared after m_sendHome, which claims a slot in the tile area and never touches
			// this place.
			t_place.f_tile=null;
		}
	}

	@Override
	public boolean m_receiveInput() {
		// Locked after the word is found, so no tile can be pulled back out.
		if(!f_isLocked){
			if(bb_input.bb_input_TouchHit(0)!=0){
				for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
					bb_scene_word_Place t_pl=f_places.m_Get(t_i);
					if(t_pl.m_visible()){
						if(t_pl.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
							if(t_pl.f_tile!=null){
								bb_director.bb_director_soundManager.m_playSound(0,-1);
							}
							m_sendTileHome(t_pl,true);
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public void m_sendWrongTilesHome() {
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_pl=f_places.m_Get(t_i);
			if(t_pl.m_visible()){
				if(t_pl.f_tile!=null){
					// Fillers have negative indices, so they are always sent back; the tiles snap
					// home without a word check.
					if(t_pl.f_tile.f_index!=t_i){
						m_sendTileHome(t_pl,false);
					}
				}
			}
		}
	}

	public bb_scene_word_WordArea g_new(float t_sizeX,float t_sizeY) {
		super.g_new();
		m_setSize(t_sizeX,t_sizeY,true,true);
		f_tileHeight=0.8f*t_sizeY;
		f_bar=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png",1));
		f_bar.m_setSize(t_sizeX,0.65f*t_sizeY,true,true);
		f_bar.m_setAnchorPoint(0.0f, 1.0f);
		f_bar.m_setPosition(0.0f, t_sizeY);
		f_bar.m_setAlpha(0.9f, true);
		m_addChild(f_bar);
		f_places=new bb_collections_ArrayList8().g_new();
		return this;
	}

	public bb_scene_word_WordArea g_new2() {
		super.g_new();
		return this;
	}

	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_thisNode) {
		if(t_action==f_blinkTimer){
			f_blinkCount+=1;
			// m_blinkBar starts the bar orange, and fires 1 to 5 toggle it blue, orange, blue,
			// orange, blue. The sixth fire leaves it blue and stops the timer.
			if(f_blinkCount>5){
				m_makeBarBlue(true);
				m_removeAction(t_action);
			}else{
				m_makeBarBlue(!f_isBarBlue);
			}
		}
	}

	public void m_blinkBar() {
		int t_time=200;
		if(f_blinkTimer!=null){
			// Reuses the one timer: removing and resetting it restarts the blink from zero.
			m_removeAction(f_blinkTimer);
			f_blinkTimer.m_reset();
		}else{
			f_blinkTimer=new bb_timer_TimerAction().g_new(t_time,0,this,true);
		}
		f_blinkCount=0;
		m_makeBarBlue(false);
		m_addAction(f_blinkTimer);
	}

	public void m_checkWord() {
		if(f_status==1){
			return;
		}
		String t_letters="";
		for(int t_i=0;t_i<f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_pl=f_places.m_Get(t_i);
			if(t_pl.m_visible()){
				if(t_pl.f_tile==null){
					// Any empty visible slot means the word is incomplete, so nothing is judged
					// yet.
					return;
				}
				t_letters=t_letters+t_pl.f_tile.f_letter.m_text();
				// The comparison is exact and case-sensitive, while tile text is upper-cased.
				if(t_letters.compareTo(f_wordNoSpaces)==0){
					f_isLocked=true;
					f_status=1;
					((bb_scene_word_WordScene)m_scene()).m_onWordFound();
					return;
				}
			}
		}
		// Every slot is full but the word is wrong, so the bar blinks.
		if(t_letters.length()==f_wordNoSpaces.length()){
			m_blinkBar();
		}
	}
}
