/*
 * Runs one word puzzle: it shows a picture split into slices, an area where the word is spelled, a
 * tile pool and a header, and it routes taps to the topmost visible popup or else to those areas.
 * g_new builds the layout once; m_initWith loads or derives a word's slice and tap counts and can
 * run again for each next word. Coins, purchases, rating and ad offers all report back through
 * m_onButtonPressed, which compares the sender with the stored popup fields. Progress is written
 * through the shared data store, and f_wordStatusSaved keeps m_exitScene from saving a second
 * time.
 */
package com.valritor.shadows;

class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback
{
	int f_level=0;
	int f_wordIndex=0;
	String f_word="";
	bb_popup_TextPopup f_msgPopup=null;
	bb_scene_word_PicArea f_picArea=null;
	bb_scene_word_HeaderArea f_headerArea=null;
	bb_popup_PictureHelpDialog f_helpDialog=null;
	bb_popup_TextPopup f_helpPopup=null;
	bb_popup_PurchaseDialog f_purchaseDialog=null;
	bb_popup_RateUsDialog f_rateUsDialog=null;
	bb_popup_AdDialog f_adDialog=null;
	/**
	 * When true, the shown code skips every word-status save, and the next word is the next index
	 * rather than the next unsolved one.
	 */
	boolean f_isRevisiting=false;
	/**
	 * Set after the word status has been stored for the current word, so m_exitScene does not
	 * overwrite it; m_initWith clears it.
	 */
	boolean f_wordStatusSaved=false;
	bb_scene_word_WordArea f_wordArea=null;
	bb_scene_word_TileArea f_tileArea=null;
	/**
	 * Holds one emitter; m_onWordFound fires index 0 at the coin counter.
	 */
	bb_particles_Emitter[] f_starEmitters= new bb_particles_Emitter[1];
	/**
	 * Creates the message popup on first use and reuses it afterwards, so only one stays attached.
	 * The help button stays hidden until a button handler shows it again.
	 */
	public void m_showPopup(String t_header,String t_text){
		if(f_msgPopup!=null){
			f_msgPopup.m_setMsg(t_header,t_text);
		}else{
			f_msgPopup=new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.6f,t_header,t_text,this,0.15f);
			f_msgPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_msgPopup.m_visible2(false);
			m_addChild2(f_msgPopup,2);
		}
		f_msgPopup.m_show(true);
		f_headerArea.m_showHelpButton(false);
	}
	/**
	 * Sets the counter to the stored balance rather than adding to it, so the display matches the
	 * data after a purchase.
	 */
	public void m_onPurchaseSuccess(String t_itemId,int t_quantity,String t_userData){
		m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
		f_headerArea.f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_helpDialog.m_updateButtonStatus();
	}
	public void m_onPurchaseFailure(String t_title,String t_text,boolean t_showMessage){
		if(t_showMessage){
			m_showPopup(t_title,t_text);
		}else{
			f_headerArea.m_showHelpButton(true);
		}
	}
	/**
	 * Returns false when the ad manager has nothing to show, so the caller can leave at once. A
	 * new dialog is made on each call and shown above the scene.
	 */
	public boolean m_showAdDialog(){
		if(!bb_.bb__adManager.m_chooseNextAd()){
			return false;
		}
		String t_text=bb_.bb__adManager.m_adText();
		if(bb_.bb__adManager.m_adCoins()>0){
			t_text+="\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+String.valueOf(bb_.bb__adManager.m_adCoins())+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
		}
		f_adDialog=new bb_popup_AdDialog().g_new(f_picArea.m_height()*0.85f,f_picArea.m_height()*0.85f,bb_.bb__adManager.m_adTitle(),t_text,this);
		f_adDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		m_addChild2(f_adDialog,2);
		f_adDialog.m_show(true);
		return true;
	}
	/**
	 * When an ad dialog opens, leaving is deferred: its button handler calls this again with
	 * false, and only that call saves and replaces the scene.
	 */
	public void m_exitScene(boolean t_showAd){
		if(!t_showAd || !m_showAdDialog()){
			if(!f_isRevisiting && !f_wordStatusSaved){
				bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,f_picArea.f_picture.f_revealed,f_picArea.f_picture.f_tapsLeft,f_picArea.f_sliceCount);
				bb_data2_Data.g_saveData();
			}
			bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
		}
	}
	/**
	 * A negative stored slice count means the word has no saved state, so a count is derived. For
	 * example, with a base of 4, a level above 1, 90 coins and an add-taps cost of 20, the extras
	 * are 90/30 = 3, giving min(random 3..5, 7), which is always between 3 and 5.
	 */
	public void m_initWith(int t_level,int t_index,boolean t_revisiting){
		f_level=t_level;
		f_wordIndex=t_index;
		f_isRevisiting=t_revisiting;
		bb_data2_Data.g_loadWordData(t_level,t_index);
		f_word=bb_data2_Data.g_wordData.m_Get2("word");
		int t_sliceCount=bb_data2_Data.g_getSliceCount(t_level,t_index);
		if(t_sliceCount<0){
			if(bb_data2_Data.g_wordData.m_Contains("slices")){
				t_sliceCount=Integer.parseInt(bb_data2_Data.g_wordData.m_Get2("slices").trim());
			}else{
				t_sliceCount=bb_data2_Data.g_SLICE_COUNT[bb_data2_Data.g_categoryId[t_level]];
			}
			int t_extraSlices=0;
			if(t_level>1){
				t_extraSlices=bb_math.bb_math_Max(0,(int)(bb_data2_Data.g_getCoinCount()/(bb_data2_Data.g_addTapsCost[t_level]*1.5f)));
			}
			// Rnd3(3.0) gives a float in [0,3), so the cap ranges from 3 to 5.
			t_sliceCount=bb_math.bb_math_Min((int)bb_random.bb_random_Rnd3(3.0f)+3,t_sliceCount+t_extraSlices);
		}
		f_picArea.m_initWith2(f_word,bb_data2_Data.g_wordData.m_Get2("pic"),t_sliceCount);
		f_picArea.f_picture.m_setRevealed(bb_data2_Data.g_getRevealedTiles(t_level,t_index));
		int t_tapsLeft=bb_data2_Data.g_getTapsLeft(t_level,t_index);
		// No saved tap count: the level maximum or the word's own "taps" value is used, plus one
		// per slice beyond 3. For example, 10 taps with 5 slices gives 12.
		if(t_tapsLeft<0){
			t_tapsLeft=bb_data2_Data.g_getMaxTaps(t_level);
			if(bb_data2_Data.g_wordData.m_Contains("taps")){
				t_tapsLeft=Integer.parseInt(bb_data2_Data.g_wordData.m_Get2("taps").trim());
			}
			t_tapsLeft+=t_sliceCount-3;
		}
		f_picArea.f_picture.f_tapsLeft=t_tapsLeft;
		f_wordArea.m_initWith3(f_word);
		f_tileArea.m_initWith3(f_word);
		f_headerArea.m_init3(t_level,t_index);
		f_headerArea.m_setTapsLeft(t_tapsLeft);
		f_wordStatusSaved=false;
		// Only the first three cost slots are filled before the dialog gets them.
		int[] t_costs=new int[4];
		t_costs[0]=bb_data2_Data.g_removeCost[t_level];
		t_costs[1]=bb_data2_Data.g_revealCost[t_level];
		t_costs[2]=bb_data2_Data.g_addTapsCost[t_level];
		f_helpDialog.m_setItemCosts(t_costs);
		f_helpDialog.m_updateButtonStatus();
		// Rules popup for the very first word. Its callback is null, so closing it does not reopen
		// the help dialog.
		if(t_level==0 && t_index==0){
			f_helpPopup=new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.8f,bb_textmanager_TextManager.g_rules[bb_data2_Data.g_language],bb_textmanager_TextManager.g_helpText[bb_data2_Data.g_language],null,0.1f);
			f_helpPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_helpPopup.m_visible2(true);
			m_addChild2(f_helpPopup,2);
			f_helpPopup.m_show(true);
		}
	}
	/**
	 * A revisit walks the indices in order, while normal play jumps to the next unsolved word.
	 * Past the last word, a rating offer appears only when a store link is configured and the
	 * player has not rated; otherwise the scene exits with a possible ad.
	 */
	public void m_startNextWord(){
		int t_nextIndex=f_wordIndex+1;
		if(!f_isRevisiting){
			t_nextIndex=bb_data2_Data.g_getNextUnsolved(f_level,f_wordIndex);
		}
		if(t_nextIndex<bb_data2_Data.g_getWordCount(f_level)){
			m_initWith(f_level,t_nextIndex,f_isRevisiting);
		}else if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
			String t_headerText=bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language];
			if(bb_.bb__canUseCoinsForRating){
				t_headerText=bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language];
			}
			f_rateUsDialog=new bb_popup_RateUsDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,t_headerText,this);
			f_rateUsDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_rateUsDialog.m_visible2(false);
			m_addChild2(f_rateUsDialog,2);
			f_rateUsDialog.m_show(true);
		}else{
			m_exitScene(true);
		}
	}
	@Override
	public boolean m_receiveInput(){
		boolean t_gotInput=true;
		if(f_msgPopup!=null && f_msgPopup.m_visible()){
			t_gotInput=f_msgPopup.m_receiveInput();
		}else if(f_helpPopup!=null && f_helpPopup.m_visible()){
			t_gotInput=f_helpPopup.m_receiveInput();
		}else if(f_helpDialog.m_visible()){
			t_gotInput=f_helpDialog.m_receiveInput();
		}else if(f_purchaseDialog!=null && f_purchaseDialog.m_visible()){
			t_gotInput=f_purchaseDialog.m_receiveInput();
		}else if(f_rateUsDialog!=null && f_rateUsDialog.m_visible()){
			t_gotInput=f_rateUsDialog.m_receiveInput();
		}else if(f_adDialog!=null && f_adDialog.m_visible()){
			t_gotInput=f_adDialog.m_receiveInput();
		}else if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			m_exitScene(true);
		}else if(bb_input.bb_input_TouchHit(0)!=0){
			if(!f_headerArea.m_receiveInput()){
				if(!f_picArea.m_receiveInput()){
					if(!f_tileArea.m_receiveInput()){
						if(!f_wordArea.m_receiveInput()){
							t_gotInput=false;
						}
					}
				}
			}
		}else{
			t_gotInput=false;
		}
		return t_gotInput;
	}
	/**
	 * t_count changes the stored balance, while t_displayCount is added to the counter's shown
	 * value, so the two can differ.
	 */
	public void m_addCoins(int t_count,int t_displayCount){
		bb_data2_Data.g_addCoins(t_count);
		f_headerArea.f_coinCounter.m_value(f_headerArea.f_coinCounter.m_value2()+t_displayCount);
		f_helpDialog.m_updateButtonStatus();
	}
	public void m_addCoins2(int t_count){
		m_addCoins(t_count,t_count);
	}
	/**
	 * Returns true only when a purchase request was sent; otherwise the player sees the locked
	 * message and gets false.
	 */
	public boolean m_initPurchaseRequest(int t_index){
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			String t_sku=bb_data2_Data.g_getSku(t_index);
			bb_.bb__billingManager.requestPurchase(t_sku);
			return true;
		}else{
			m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
		}
		return false;
	}
	@Override
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index){
		if(t_popup==f_helpDialog){
			if(t_index==-1){
				f_headerArea.m_showHelpButton(true);
			}else if(t_index==0){
				if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_removeCost[f_level]){
					m_addCoins2(-bb_data2_Data.g_removeCost[f_level]);
					bb_data2_Data.g_saveData();
					f_tileArea.m_hideExtraLetters();
					GA2Nut.sendEvent("UA-XXXXXXXX-X","cheat",String.valueOf(f_level)+":"+f_word,"hide extra",bb_data2_Data.g_getCoinCount());
					f_headerArea.m_showHelpButton(true);
				}else{
					f_purchaseDialog.m_show(true);
				}
			}else if(t_index==1){
				if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_revealCost[f_level]){
					m_addCoins2(-bb_data2_Data.g_revealCost[f_level]);
					bb_data2_Data.g_saveData();
					// Misplaced tiles go back first, so the revealed letter lands in a free slot.
					f_wordArea.m_sendWrongTilesHome();
					f_tileArea.m_revealOneLetter();
					GA2Nut.sendEvent("UA-XXXXXXXX-X","cheat",String.valueOf(f_level)+":"+f_word,"reveal one",bb_data2_Data.g_getCoinCount());
					f_headerArea.m_showHelpButton(true);
				}else{
					f_purchaseDialog.m_show(true);
				}
			}else if(t_index==2){
				if(bb_data2_Data.g_getCoinCount()>=bb_data2_Data.g_addTapsCost[f_level]){
					m_addCoins2(-bb_data2_Data.g_addTapsCost[f_level]);
					// Adds twice the level's maximum taps, then saves the word status at once so
					// the new taps persist.
					f_picArea.f_picture.f_tapsLeft+=bb_data2_Data.g_getMaxTaps(f_level)*2;
					f_headerArea.m_setTapsLeft(f_picArea.f_picture.f_tapsLeft);
					bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,f_picArea.f_picture.f_revealed,f_picArea.f_picture.f_tapsLeft,f_picArea.f_sliceCount);
					bb_data2_Data.g_saveData();
					GA2Nut.sendEvent("UA-XXXXXXXX-X","cheat",String.valueOf(f_level)+":"+f_word,"add tiles",bb_data2_Data.g_getCoinCount());
					f_headerArea.m_showHelpButton(true);
				}else{
					f_purchaseDialog.m_show(true);
				}
			}else if(t_index==3){
				if(!f_isRevisiting){
					bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,f_picArea.f_picture.f_revealed,f_picArea.f_picture.f_tapsLeft,f_picArea.f_sliceCount);
					bb_data2_Data.g_saveData();
					f_wordStatusSaved=true;
				}
				m_startNextWord();
			}
		}else if(t_popup==f_rateUsDialog){
			// Only index 0 marks the game as rated, grants 100 coins and opens the store page,
			// then leaves without an ad. Every other index leaves with a possible ad.
			if(t_index==0){
				bb_data2_Data.g_setRated(true);
				m_addCoins2(100);
				bb_data2_Data.g_saveData();
				if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){
					nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
				}
				m_exitScene(false);
			}else{
				m_exitScene(true);
			}
		}else if(t_popup==f_adDialog){
			if(t_index==0){
				bb_.bb__adManager.m_setAdClicked();
				if(bb_.bb__adManager.m_adCoins()>0){
					m_addCoins2(bb_.bb__adManager.m_adCoins());
					bb_data2_Data.g_saveData();
				}
				nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
			}else if(t_index==1){
				bb_.bb__adManager.m_snoozeAd();
			}
			// Every ad-dialog button leaves with false, so a second ad is never offered.
			m_exitScene(false);
		}else if(t_popup==f_purchaseDialog){
			if(t_index>=0){
				m_initPurchaseRequest(t_index);
			}else{
				f_headerArea.m_showHelpButton(true);
			}
		}else if(t_popup==f_msgPopup){
			// Closing a message returns the player to the help dialog.
			f_helpDialog.m_show(true);
		}
	}
	@Override
	public bb_scene_word_WordScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1));
		t_bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		// The background is stretched only when it is smaller than the scene on either axis.
		if(t_bg.m_height()<m_height() || t_bg.m_width()<m_width()){
			t_bg.m_setSize(m_width(),m_height(),true,true);
		}
		m_addChild(t_bg);
		f_headerArea=new bb_scene_word_HeaderArea().g_new(m_width(),m_height()*0.075f);
		f_headerArea.m_setAnchorPoint(0.0f,0.0f);
		m_addChild2(f_headerArea,1);
		f_picArea=new bb_scene_word_PicArea().g_new(bb_math.bb_math_Min2(m_height()*0.55f,m_width()));
		f_picArea.m_setPosition(m_width()*0.5f,f_headerArea.m_bottom()+m_height()*0.55f*0.5f);
		m_addChild(f_picArea);
		f_wordArea=new bb_scene_word_WordArea().g_new(m_width(),m_height()*0.12f);
		f_wordArea.m_setAnchorPoint(0.0f,0.0f);
		f_wordArea.m_setPosition(0.0f,f_headerArea.m_bottom()+m_height()*0.55f);
		m_addChild(f_wordArea);
		f_tileArea=new bb_scene_word_TileArea().g_new(m_width(),m_height()-f_wordArea.m_bottom(),f_wordArea.f_tileHeight);
		f_tileArea.m_setAnchorPoint(0.0f,0.0f);
		f_tileArea.m_setPosition(0.0f,f_wordArea.m_bottom());
		m_addChild(f_tileArea);
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_starEmitters);t_i=t_i+1){
			f_starEmitters[t_i]=new bb_particles_Emitter().g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null);
			f_starEmitters[t_i].m_setParticleSize(f_headerArea.m_height()*0.4f,0.5f);
			f_starEmitters[t_i].m_setFadeRate(-0.5f,0.1f);
			f_starEmitters[t_i].m_setEmissionRate(2000.0f,0.0f);
			f_starEmitters[t_i].f_maxEmittedParticles=15;
			f_starEmitters[t_i].f_emissionAngleVar=180.0f;
			f_starEmitters[t_i].m_setParticleSpeed(f_headerArea.m_height()*2.0f,f_headerArea.m_height());
			f_starEmitters[t_i].m_setParticleAngularVelocity(180.0f,180.0f);
			f_starEmitters[t_i].m_setParticleGrowthRate2(-f_headerArea.m_height()*0.4f);
			f_starEmitters[t_i].m_setParticleLifespan(1.0f,0.0f);
			f_starEmitters[t_i].f_particleAngleVar=180.0f;
			m_addChild2(f_starEmitters[t_i],10);
			// Pre-creates as many particles as the emission cap of 15.
			f_starEmitters[t_i].m_cacheParticles(15);
		}
		f_helpDialog=new bb_popup_PictureHelpDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height(),bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this);
		f_helpDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_helpDialog.m_visible2(false);
		m_addChild2(f_helpDialog,2);
		f_purchaseDialog=new bb_popup_PurchaseDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height(),bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this);
		f_purchaseDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_purchaseDialog.m_visible2(false);
		m_addChild2(f_purchaseDialog,2);
		return this;
	}
	/**
	 * Resetting the emitted count restarts a full burst of up to 15 particles.
	 */
	public void m_fireEmitter(int t_index,float t_posX,float t_posY){
		f_starEmitters[t_index].m_setPosition(t_posX,t_posY);
		f_starEmitters[t_index].f_emittedParticleCount=0;
		f_starEmitters[t_index].f_emitting=true;
	}
	/**
	 * Saves the solved word with no revealed tiles and 0 taps, and awards the level's points. The
	 * next level unlocks when the unsolved words are at most the threshold, for example 30 words
	 * with 22 done leaves 8, which is within a threshold of 10. Language 2 with a non-zero
	 * category raises the threshold by 5.
	 */
	public void m_onWordFound(){
		f_picArea.f_picture.m_sendAllTilesHome();
		boolean t_withUnlock=false;
		f_headerArea.m_showHelpButton(false);
		if(!f_isRevisiting){
			bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,null,0,f_picArea.f_sliceCount);
			m_addCoins(bb_data2_Data.g_points[f_level],bb_data2_Data.g_points[f_level]);
			bb_geometry_Point t_pos=f_headerArea.f_coinCounter.m_toScene(f_headerArea.f_coinCounter.m_width()*0.5f,f_headerArea.f_coinCounter.m_height()*0.5f);
			m_fireEmitter(0,t_pos.f_x,t_pos.f_y);
			int t_unlockThreshold=bb_data2_Data.g_UNLOCK_THRESHOLD[f_level];
			if(bb_data2_Data.g_language==2 && bb_data2_Data.g_categoryId[f_level]!=0){
				t_unlockThreshold+=5;
			}
			if(bb_data2_Data.g_getWordCount(f_level)-bb_data2_Data.g_getDoneCount(f_level)<=t_unlockThreshold){
				t_withUnlock=bb_data2_Data.g_unlockLevel(f_level+1);
				// The last level has no next level, so no unlock is announced.
				if(f_level>=bb_data2_Data.g_getLevelCount()-1){
					t_withUnlock=false;
				}
			}
			bb_data2_Data.g_saveData();
			f_wordStatusSaved=true;
		}
		f_tileArea.m_hideLeftovers();
		f_tileArea.m_showNextButton(true,t_withUnlock);
		bb_director.bb_director_soundManager.m_playSound(1,-1);
	}
}
