/*
 * Builds and runs the header bar of the word screen: level and word-progress labels, a round exit
 * button, a coin counter, and a flag-shaped help button that carries either a taps count or a
 * question mark. g_new lays everything out from the given size. m_init3 refreshes the texts and
 * coins and starts a 3000 ms delay timer; when it completes, the help button slides out and a 5000
 * ms pulse timer starts. Both timers report to m_onActionComplete, which tells them apart by
 * identity. A tap on the help button opens the scene's help dialog and hides the button again.
 */
package com.valritor.shadows;

class bb_scene_word_HeaderArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_sprite_Sprite f_helpButton=null;
	float f_hiddenHelpButtonY=.0f;
	float f_finalHelpButtonY=.0f;
	boolean f_helpEnabled=false;
	bb_timer_TimerAction f_pulseTimer=null;
	bb_coincounter_CoinCounter f_coinCounter=null;
	bb_sprite_Sprite f_exitButton=null;
	bb_label_Label f_tapsLabel=null;
	bb_sprite_Sprite f_questionMark=null;
	bb_label_Label f_levelLabel=null;
	bb_label_Label f_wordLabel=null;
	bb_timer_TimerAction f_initialDelayTimer=null;
	public bb_scene_word_HeaderArea(){
	}
	/**
	 * Showing always restarts the slide from the tucked Y, so a button hidden mid-tween never
	 * reappears from where it stopped. Hiding strips the button's own actions and removes the
	 * pulse timer, so no nudge fires while it is hidden.
	 */
	public void m_showHelpButton(boolean t_on){
		if(t_on){
			f_helpButton.m_visible2(true);
			f_helpButton.m_setPosition(f_helpButton.m_x(),f_hiddenHelpButtonY);
			f_helpButton.m_addAction((new bb_move_MoveToWithTweenAction()).g_new(f_helpButton,f_helpButton.m_x(),f_finalHelpButtonY,750,null,23));
			f_helpEnabled=true;
			f_pulseTimer.m_reset();
			m_addAction(f_pulseTimer);
		}else{
			f_helpButton.m_visible2(false);
			f_helpButton.m_removeAllActions();
			f_helpEnabled=false;
			m_removeAction(f_pulseTimer);
		}
	}
	/**
	 * An exit tap plays sound 0 and asks the scene to exit, but it does not return. The help check
	 * still runs, and the method returns true only when the help button was hit, so only a help
	 * tap consumes the touch.
	 */
	public boolean m_receiveInput(){
		if((bb_input.bb_input_TouchHit(0))!=0){
			if(f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				// Both taps here require the header to sit in a WordScene.
				((bb_scene_word_WordScene)m_scene()).m_exitScene(true);
			}
			if(f_helpButton.m_visible()){//show help dialog
				if(f_helpButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					((bb_scene_word_WordScene)m_scene()).f_helpDialog.m_show(true);
					m_showHelpButton(false);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * A count of zero or below swaps the number for the question mark. Both are children of the
	 * help button, so they move with it.
	 */
	public void m_setTapsLeft(int t_taps){
		if(t_taps>0){
			f_tapsLabel.m_visible2(true);
			f_questionMark.m_visible2(false);
			f_tapsLabel.m_setText(String.valueOf(t_taps));
		}else{
			f_tapsLabel.m_visible2(false);
			f_questionMark.m_visible2(true);
		}
	}
	/**
	 * Removing all of the header's actions first drops any delay or pulse timer left from a
	 * previous word before the delay timer is reset and re-added. Level and word index arrive
	 * zero-based and are shown one-based: level 0, word 2 of a 5-word level shows 1, and 3 of 5.
	 */
	public void m_init3(int t_level,int t_wordIndex){
		m_removeAllActions();
		m_showHelpButton(false);
		f_levelLabel.m_setText(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(t_level+1));
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_word[bb_data2_Data.g_language]+" "+String.valueOf(t_wordIndex+1)+" "+bb_textmanager_TextManager.g_of[bb_data2_Data.g_language]+" "+String.valueOf(bb_data2_Data.g_getWordCount(t_level)));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_initialDelayTimer.m_reset();
		m_addAction(f_initialDelayTimer);
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==f_pulseTimer){
			// A pulse jumps the button 7% of its height below its shown Y, then tweens it back
			// over 500 ms. With height 100 and shown Y 110, it jumps to 117 and returns to 110.
			f_helpButton.m_setPosition(f_helpButton.m_x(),f_finalHelpButtonY+f_helpButton.m_height()*0.07f);
			f_helpButton.m_addAction((new bb_move_MoveToWithTweenAction()).g_new(f_helpButton,f_helpButton.m_x(),f_finalHelpButtonY,500,null,23));
		}else{
			if(t_action==f_initialDelayTimer){
				m_showHelpButton(true);
			}
		}
	}
	public bb_scene_word_HeaderArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_headerBgSprite=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1));
		// The background is 1.1 times the header height, so it overhangs the bottom edge; the exit
		// button is scaled against this taller height.
		t_headerBgSprite.m_setSize(t_width,1.1f*t_height,true,true);
		t_headerBgSprite.m_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		m_addChild(t_headerBgSprite);
		{
			f_levelLabel=(new bb_label_Label()).g_new("LEVEL",bb_.bb__comicFont,1.0f,1,false,false,.0f,.0f);
			f_levelLabel.m_resizeBy2(0.55f*t_height/f_levelLabel.m_height(),true,true);
			f_levelLabel.m_setAnchorPoint(0.5f,0.0f);
			f_levelLabel.m_setPosition(t_width*0.5f,t_height*0.10f);
			m_addChild(f_levelLabel);
		}
		{
			f_wordLabel=(new bb_label_Label()).g_new("word",bb_.bb__smallFont,1.0f,1,false,false,.0f,.0f);
			f_wordLabel.m_resizeBy2(0.45f*t_height/f_wordLabel.m_height(),true,true);
			f_wordLabel.m_setAnchorPoint(0.5f,0.0f);
			f_wordLabel.m_setPosition(t_width*0.5f,f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.2f);
			f_wordLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
			m_addChild(f_wordLabel);
		}
		{
			f_exitButton=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("button_round.png",1));
			bb_sprite_Sprite t_arrow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png",1));
			t_arrow.m_resizeBy2(f_exitButton.m_width()*0.5f/t_arrow.m_width(),true,true);
			t_arrow.m_setPosition(f_exitButton.m_width()*0.5f,f_exitButton.m_height()*0.5f);
			f_exitButton.m_addChild(t_arrow);
			f_exitButton.m_resizeBy2(t_headerBgSprite.m_height()*0.7f/f_exitButton.m_height(),true,true);
			f_exitButton.m_setAnchorPoint(0.0f,0.5f);
			f_exitButton.m_setPosition(t_headerBgSprite.m_height()*0.10f,t_headerBgSprite.m_height()*0.42f);
			m_addChild(f_exitButton);
		}
		{
			f_coinCounter=(new bb_coincounter_CoinCounter()).g_new(0.70f*t_height,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
			f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
			f_coinCounter.m_setPosition(t_width-0.10f*t_height,0.45f*t_height);
			f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
			m_addChild(f_coinCounter);
		}
		{
			f_helpButton=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("flag.png",1));
			// The flag is made as wide as the header is tall, and anchor (1,0) right-aligns it on
			// the coin counter's x. Tucked, its top sits one full height above the header bottom;
			// shown, only 10% stays above it. With height 100 and bottom 120, it slides from 20 to
			// 110.
			f_helpButton.m_resizeBy2(t_height/f_helpButton.m_width(),true,true);
			f_helpButton.m_setAnchorPoint(1.0f,.0f);
			f_finalHelpButtonY=m_bottom()-f_helpButton.m_height()*0.10f;
			f_hiddenHelpButtonY=m_bottom()-f_helpButton.m_height();
			f_helpButton.m_setPosition(f_coinCounter.m_x(),f_hiddenHelpButtonY);
			m_addChild2(f_helpButton,-1);
		}
		f_questionMark=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("question.png",1));
		f_questionMark.m_resizeBy2(f_helpButton.m_width()*0.5f/f_questionMark.m_width(),true,true);
		f_questionMark.m_setAnchorPoint(0.5f,1.0f);
		f_questionMark.m_setPosition(f_helpButton.m_width()*0.52f,f_helpButton.m_height()*0.68f);
		f_questionMark.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
		f_helpButton.m_addChild(f_questionMark);
		f_helpButton.m_visible2(false);
		f_pulseTimer=(new bb_timer_TimerAction()).g_new(5000,0,this,true);
		f_initialDelayTimer=(new bb_timer_TimerAction()).g_new(3000,0,this,false);
		f_tapsLabel=(new bb_label_Label()).g_new("0",bb_.bb__comicFont,1.0f,1,false,false,.0f,.0f);
		f_tapsLabel.m_resizeBy2(f_helpButton.m_width()*0.5f/f_tapsLabel.m_width(),true,true);
		f_tapsLabel.m_setAnchorPoint(0.5f,1.0f);
		f_tapsLabel.m_setPosition(f_helpButton.m_width()*0.52f,f_helpButton.m_height()*0.72f);
		f_tapsLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
		f_helpButton.m_addChild(f_tapsLabel);
		f_tapsLabel.m_visible2(false);
		return this;
	}
	public bb_scene_word_HeaderArea g_new2(){
		super.g_new();
		return this;
	}
}
