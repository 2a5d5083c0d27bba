/*
 * Builds a language picker with a background, tinted top and bottom trims, and one button per
 * active language stacked around the centre. A touched button switches and saves the language when
 * it changed, then opens the title scene. Escape or back exits the app.
 */
package com.valritor.shadows;

class bb_scene_language_LanguageScene extends bb_scene_Scene{

	/**
	 * Holds buttons for active languages only, in index order. Each button's f_id keeps its
	 * language index, which differs from its list position when earlier languages are inactive.
	 */
	bb_collections_ArrayList5 f_buttons = new bb_collections_ArrayList5().g_new();

	@Override
	public bb_scene_language_LanguageScene g_new(){
	
		super.g_new();
		
	
		bb_sprite_Sprite heavenlyBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png", 1));
		heavenlyBg.m_setPosition(this.m_width() * 0.5f, this.m_height() * 0.5f);
		// The background is stretched to the scene size only when it is smaller in either
		// dimension; larger images stay centred at their own size.
		if (heavenlyBg.m_height() < this.m_height() || heavenlyBg.m_width() < this.m_width()){
			heavenlyBg.m_setSize(this.m_width(), this.m_height(), true, true);
		}
		this.m_addChild(heavenlyBg);
		

		//=========================================================================== DRAW THE TOP EDGE
		bb_sprite_Sprite darkTrimBrightsTop = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		darkTrimBrightsTop.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		darkTrimBrightsTop.m_setAlpha(0.6f, true);
		darkTrimBrightsTop.m_setSize(this.m_width(), this.m_height() * 0.1f, true, true);
		darkTrimBrightsTop.m_setAnchorPoint(0, 0);
		this.m_addChild(darkTrimBrightsTop);
		
		
		bb_sprite_Sprite darkTrimArchTop = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png", 1));
		darkTrimArchTop.m_setSize(this.m_width(), this.m_height() * 0.05f, true, true);
		darkTrimArchTop.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		darkTrimArchTop.m_setAlpha(0.6f, true);
		darkTrimArchTop.m_setAnchorPoint(0.5f, 1);
		// Rotating 180 degrees about the bottom-centre anchor flips the arch so it hangs down from
		// the lower edge of the top band.
		darkTrimArchTop.m_setAngle(180);
		darkTrimArchTop.m_setPosition(this.m_width() * 0.5f, this.m_height() * 0.1f);
		this.m_addChild(darkTrimArchTop);
	
	
		//=========================================================================== DRAW THE Bottom EDGE
		bb_sprite_Sprite darkTrimBrightsBottom = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		darkTrimBrightsBottom.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		darkTrimBrightsBottom.m_setAlpha(0.7f, true);
		darkTrimBrightsBottom.m_setSize(this.m_width(), this.m_height() * 0.1f, true, true);
		darkTrimBrightsBottom.m_setAnchorPoint(0, 1);
		darkTrimBrightsBottom.m_setPosition(0, this.m_height());
		this.m_addChild(darkTrimBrightsBottom);
		
		
		bb_sprite_Sprite darkTrimArchBottom = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_curved.png", 1));
		darkTrimArchBottom.m_setSize(this.m_width(), this.m_height() * 0.05f, true, true);
		darkTrimArchBottom.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE);
		darkTrimArchBottom.m_setAlpha(0.7f, true);
		darkTrimArchBottom.m_setAnchorPoint(0.5f, 1);
		// Unrotated, the bottom arch rises from the upper edge of the bottom band at 90% height,
		// mirroring the top one.
		darkTrimArchBottom.m_setPosition(this.m_width() * 0.5f, this.m_height() * 0.9f);
		this.m_addChild(darkTrimArchBottom);
		
		
		//load in buttons font
		bb_bitmapfont_BitmapFont buttonsFont = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_lang.txt", false);
		
		
		//make language selector buttons
		int numLangs = 0;
		// Counts the active languages among six slots; the count sizes and centres the buttons.
		for(int i = 0; i < 6; i++){
			if(bb_data2_Data.g_langActive[i] != 0){
				numLangs+=1;
			}
		}
		
		float maxWidth = this.m_width() * 0.75f;
		float maxHeight = this.m_height() * 0.7f;
		float langPadding = 1.25f;
		// Takes the smaller of a fifth of the allowed width and the allowed height split over the
		// padded button count. For example, a 1000x800 scene with 4 languages gives min(150,
		// 560/5) = 112.
		float maxSingleButtonHeight = bb_math.bb_math_Min2(maxWidth * 0.2f, maxHeight/(numLangs*langPadding));
		
		
		for(int i = 0; i < 6; i++){
			if(bb_data2_Data.g_langActive[i] != 0){

				bb_popup_SimpleButton languageButton = new bb_popup_SimpleButton().g_new(maxSingleButtonHeight * 5, maxSingleButtonHeight, bb_textmanager_TextManager.g_language[i], buttonsFont, bb_imagemanager_ImageManager.g_COLOR_WHITE);
				
				languageButton.f_id = i;
				this.f_buttons.m_Add3(languageButton);
				this.m_addChild(languageButton);
				
	
			}
		}
		
		//Position the language buttons
		for(int i = 0; i < numLangs; i++){
			bb_popup_SimpleButton languageButton = this.f_buttons.m_Get(i);
			// With 3 buttons the offsets are -1, 0 and 1 button heights times 1.25, so the middle
			// button sits at the screen centre.
			languageButton.m_setPosition(this.m_width() * 0.5f, this.m_height() * 0.5f + (i - ((numLangs-1)*0.5f)) * languageButton.m_height() * langPadding); //we subtract 1 from halfwaypoint (eg 4 buttons will be offset by 1.5 buttons)
		}

		
		return this;
	
	}
	
	
	@Override
	public boolean m_receiveInput(){
	
		//27 = escape key, 6 = back button
		if( bb_input.bb_input_KeyHit(27) != 0 ||  bb_input.bb_input_JoyHit(6, 0) != 0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}else if(bb_input.bb_input_TouchHit(0) != 0){
		
			for(int i = 0; i < f_buttons.m_Size(); i++){
				bb_popup_SimpleButton button = this.f_buttons.m_Get(i);
				
				// The first button in list order that contains the touch handles it, and the
				// method returns at once.
				if(button.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)) == true){
					bb_director.bb_director_soundManager.m_playSound(0, -1);
					
					// Picking the current language again skips saving and the font reload but
					// still opens the title scene.
					if(button.f_id != bb_data2_Data.g_language){
						
						bb_data2_Data.g_setLanguage(button.f_id);
						bb_data2_Data.g_saveData();
						
					
						((bb__GameActivity)bb_director.bb_director_activity).m_loadFonts();
					}
					
					// The title scene is built only after the language and fonts are updated, so
					// it is created with the new settings.
					bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
					
					return true;
				}
			
			
			}
			
			// A touch that misses every button returns false, as does a frame with no key, back or
			// touch input.
			return false;
		}
		return false;
	}
}
