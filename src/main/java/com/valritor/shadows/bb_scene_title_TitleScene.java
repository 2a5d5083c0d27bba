/*
 * Builds and runs the title screen. g_new lays out a stretched background, an orange top band and
 * a light-blue bottom band with curved edges, a centered menu node with play, sound and (when all
 * levels are unlocked) reset buttons, and corner exit and language buttons. m_receiveInput handles
 * the back input and taps: while the reset dialog is visible it gets every tap, and otherwise the
 * first button hit acts. The dialog reports back through m_onButtonPressed. g_new must run before
 * input or labels are handled, because those methods dereference the buttons it creates.
 */
package com.valritor.shadows;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_popup_IDialogCallback{
	
	/**
	 * Holds the play, sound, turn and reset controls, which are positioned in its local space as
	 * fractions of its size. It is hidden while the reset dialog shows.
	 */
	bb_node2d_Node2d menu;
	bb_sprite_Sprite exitButton;
	/**
	 * resetButton stays null unless every level was unlocked when g_new ran, so input code
	 * null-checks it.
	 */
	bb_popup_ButtonWithShadow playButton, soundButton, resetButton;
	/**
	 * Null under the same condition as resetButton.
	 */
	bb_popup_ResetDialog resetDialog;
	bb_node2d_Node2d languageButton;

	public bb_scene_title_TitleScene(){
		super();
		menu = null;
		exitButton = null;
		playButton = null;
		soundButton = null;
		resetButton = null;
		resetDialog = null;
		languageButton = null;
	}
	/**
	 * Reads the text tables at the current bb_data2_Data.g_language index. It runs once after
	 * construction and again after each toggle.
	 */
	public void m_setSoundLabel( boolean _soundEnabled ){
		if( _soundEnabled ){
			soundButton.m_setText( bb_textmanager_TextManager.g_soundOff[ bb_data2_Data.g_language ] );
		}else{
			soundButton.m_setText( bb_textmanager_TextManager.g_soundOn[ bb_data2_Data.g_language ] );
		}
	}

	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		// Read once, so unlocking later does not add the reset row to this scene. When true, play
		// and sound move up to leave room for reset at 85% of the menu height.
		boolean allUnlocked = bb_data2_Data.g_allLevelsUnlocked();
		//backgrounds
		bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "bg.png", 1 ));
		bg.m_setPosition( m_width()*0.5f, m_height()*0.5f );
		// The image is stretched only if it is smaller than the screen on either axis; a larger
		// image stays centered at its own size.
		if( bg.m_height() < m_height() || bg.m_width() < m_width() )
		bg.m_setSize( m_width(), m_height(), true, true );
		m_addChild( bg );
		
		bb_sprite_Sprite panel = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "bg_tile_white.png", 1 ));
		panel.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2 );
		panel.m_setAlpha( 0.6f, true );
		panel.m_setSize( m_width(), m_height()*0.25f, true, true );
		panel.m_setAnchorPoint( 0.0f, 0.0f );
		m_addChild( panel );
		
		
		bb_sprite_Sprite arcDown = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "bar_curved.png", 1 ));
		arcDown.m_setSize( m_width(), m_height()*0.05f, true, true );
		arcDown.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2 );
		arcDown.m_setAlpha( 0.6f, true );
		// Anchored bottom-center and rotated 180 degrees at the top band's lower edge (25%
		// height). The blue arc below is unrotated at 75% height, the bottom band's upper edge.
		arcDown.m_setAnchorPoint( 0.5f, 1.0f );
		arcDown.m_setAngle( 180.0f );
		arcDown.m_setPosition( m_width()*0.5f, m_height()*0.25f);
		m_addChild( arcDown );
		
		panel = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "bg_tile_white.png", 1 ));
		panel.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE );
		panel.m_setAlpha( 0.7f, true );
		panel.m_setSize( m_width(), m_height()*0.25f, true, true );
		// Bottom-left anchor at y = screen height pins the band's lower edge to the bottom of the
		// screen.
		panel.m_setAnchorPoint( 0.0f, 1.0f );
		panel.m_setPosition( 0f, m_height() );
		m_addChild( panel );		
		
		arcDown = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "bar_curved.png", 1 ));
		arcDown.m_setSize( m_width(), m_height()*0.05f, true, true );
		arcDown.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_LIGHTBLUE );
		arcDown.m_setAlpha( 0.7f, true );
		arcDown.m_setAnchorPoint( 0.5f, 1.0f );
		arcDown.m_setPosition( m_width()*0.5f, m_height()*0.75f);
		m_addChild( arcDown );
		
		
		//menu - buttons + text
		float actualSize = bb_math.bb_math_Min2( m_width()*0.67f, m_height()*0.43f );
		menu = new bb_node2d_Node2d().g_new();
		menu.m_setSize( actualSize, actualSize, true, true );

		//exit button
		exitButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "button_round.png", 1 ));
		bb_sprite_Sprite cross = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached( "cross.png", 1 ));
		// The cross is sized to half the round image's height and centered in the button's own
		// coordinates before the button is scaled to 7% of the screen height.
		cross.m_resizeBy2( (exitButton.m_height()*0.5f)/cross.m_height(), true, true );
		cross.m_setPosition( exitButton.m_width()*0.5f, exitButton.m_height()*0.5f );
		exitButton.m_addChild( cross );
		exitButton.m_resizeBy2( m_height()*0.07f/exitButton.m_height(), true, true );
		
		exitButton.m_setAnchorPoint( 1.0f, 0.0f );
		// Both offsets use the width, so the top-right corner sits 1% of the width in from the
		// right and top edges.
		exitButton.m_setPosition( m_width()*0.99f, m_width()*0.01f );
		exitButton.m_setAlpha( 0.75f, true );
		m_addChild( exitButton );

		
		playButton = new bb_popup_ButtonWithShadow().
		g_new( bb_textmanager_TextManager.g_play[ bb_data2_Data.g_language ], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE, 
		null );
		
		soundButton = new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_soundOff[ bb_data2_Data.g_language ], 
		bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN, null );
		bb_label_Label turnLabel = new bb_label_Label().g_new( bb_textmanager_TextManager.g_turn[ bb_data2_Data.g_language ], 
		bb_.bb__smallFont, 1.0f, 1, false, false, 0.0f, 0.0f );
		//sound manager displays opposite what is enabled/disabled: if enabled, displays "disable" text
		float min = bb_math.bb_math_Min2( menu.m_height()*0.3f/playButton.m_height(), menu.m_width()*0.8f/playButton.m_width() );
		playButton.m_resizeBy2( min, true, true );
		
		if( allUnlocked ){
			playButton.m_setPosition( menu.m_width()*0.5f, menu.m_height()*0.30f );
		}else{
			playButton.m_setPosition( menu.m_width()*0.5f, menu.m_height()*0.38f );
		}
		menu.m_addChild( playButton );
		
		// Sound is half the height of the resized play button.
		soundButton.m_resizeBy2( playButton.m_height()*0.5f/soundButton.m_height(), true, true );
		if( allUnlocked ){
			soundButton.m_setPosition( menu.m_width()*0.5f, menu.m_height()*0.65f );
		}else{
			soundButton.m_setPosition( menu.m_width()*0.5f, menu.m_height()*0.77f );
		}
		menu.m_addChild( soundButton );
		// The constructor always used the "sound off" text, so this syncs the label to the real
		// sound state.
		m_setSoundLabel( bb_director.bb_director_soundManager.m_soundEnabled2() );
		
		turnLabel.m_resizeBy2( soundButton.m_height()*0.8f/turnLabel.m_height(), true, true );
		turnLabel.m_setAnchorPoint( 0.5f, 1.0f );
		// The bottom-center anchor at the sound button's top places the turn text just above it,
		// at 80% of its height.
		turnLabel.m_setPosition( menu.m_width()*0.5f, soundButton.m_top() );
		turnLabel.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_DARK_GREY );
		menu.m_addChild( turnLabel );
		
		// The menu is centered only after its children are placed, because their positions are
		// menu-local.
		menu.m_setPosition( m_width()*0.5f, m_height()*0.5f  );
		m_addChild( menu );

		if( allUnlocked ){
			resetButton = new bb_popup_ButtonWithShadow().g_new( 
				bb_textmanager_TextManager.g_reset[ bb_data2_Data.g_language ], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED, null );
			// Reset matches the sound button's height and sits at 85% of the menu height.
			resetButton.m_resizeBy2( soundButton.m_height()/resetButton.m_height(), true, true );
			resetButton.m_setPosition( menu.m_width()*0.5f, menu.m_height()*0.85f );
			menu.m_addChild( resetButton );

			// The dialog is a square 70% of the screen width, titled with the reset text plus "?",
			// with this scene as callback. It is centered on the menu and starts hidden.
			resetDialog = new bb_popup_ResetDialog().g_new( m_width()*0.7f, m_width()*0.7f, 
				bb_textmanager_TextManager.g_reset[ bb_data2_Data.g_language ]+"?", this );
			resetDialog.m_setPosition( menu.m_x(), menu.m_y() );
			resetDialog.m_visible2( false );
			m_addChild( resetDialog );
		}
		
		languageButton = new bb_node2d_Node2d().g_new();
		bb_sprite_Sprite globe = new bb_sprite_Sprite().g_new( bb_graphics.bb_graphics_LoadImage( "images/globe.png", 1, 
		bb_graphics_Image.g_DefaultFlags ) );
		// The globe is loaded directly from a file path instead of through the image cache and
		// sized to 1.1 times the exit button's height.
		globe.m_resizeBy2( ( exitButton.m_height()*1.1f )/globe.m_height(), true, true );
		globe.m_setAnchorPoint( 1.0f, 0.0f );
		bb_popup_ButtonWithShadow language = new bb_popup_ButtonWithShadow().g_new( bb_textmanager_TextManager.g_languageLabel[ bb_data2_Data.g_language ], 
		bb_imagemanager_ImageManager.g_COLOR_WHITE, null );
		language.m_resizeBy2( globe.m_height()*0.6f/language.m_height(), true, true );	
		language.m_setAnchorPoint( 0.0f, 0.5f );
		// Width is the label width plus 1.1 globe widths. The globe is top-right-anchored at the
		// node's right edge, and the text is left-anchored at 55% of its height.
		languageButton.m_setSize( language.m_width()+globe.m_width()*1.1f, globe.m_height(), true, true );
		globe.m_setPosition( languageButton.m_width(), 0.0f );
		languageButton.m_addChild( globe );
		language.m_setPosition( 0.0f, languageButton.m_height()*0.55f );
		languageButton.m_addChild( language );
		languageButton.m_setAnchorPoint( 1.0f, 1.0f );
		// The bottom-right anchor keeps the node 2% of the screen width in from the right and
		// bottom edges.
		languageButton.m_setPosition( m_width()*0.98f, m_height()-m_width()*0.02f );
		m_addChild( languageButton );
		return this;
	}
	public boolean m_receiveInput(){
		// Key 27 or pad 0 joystick button 6 exits at once, without the click sound the exit button
		// plays.
		if( bb_input.bb_input_KeyHit( 27 )!=0 || bb_input.bb_input_JoyHit( 6, 0 )!=0 ){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}else if( bb_input.bb_input_TouchHit( 0 )!=0 ){
			// The visible dialog consumes the tap and returns its result, so the exit and language
			// buttons, still on screen, cannot be hit.
			if( resetDialog!=null && resetDialog.m_visible() ){
				return resetDialog.m_receiveInput();
			}
			// All hit tests use touch 0. The order play, exit, sound, reset, language decides
			// which button wins if bounds overlap.
			if( playButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ), bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0, -1 );
				bb_director.bb_director_replaceScene( new bb_scene_levels_LevelScene().g_new(), true, true );
				return true;
				
			}else if( exitButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ), bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0, -1 );
				bb_director.bb_director_activity.m_exitApp();
				return true;
			}else if( soundButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ), bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0, -1 );
				// The state is flipped, then read back for the label instead of assuming the new
				// value.
				bb_director.bb_director_soundManager.m_soundEnabled( !bb_director.bb_director_soundManager.m_soundEnabled2() );
				m_setSoundLabel( bb_director.bb_director_soundManager.m_soundEnabled2() );
				return true;
			}else if( resetButton!=null && resetButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ), bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0, -1 );
				// The menu is hidden so only the dialog shows; m_onButtonPressed makes it visible
				// again.
				menu.m_visible2( false );
				resetDialog.m_show( true );
				return true;
			}
			if( languageButton.m_containsPoint( bb_input.bb_input_TouchX( 0 ), bb_input.bb_input_TouchY( 0 ) ) ){
				bb_director.bb_director_soundManager.m_playSound( 0, -1 );
				bb_director.bb_director_replaceScene( new bb_scene_language_LanguageScene().g_new(), true, true );
				return true;
			}
			// A tap that hits no button returns false, so the caller can treat it as unhandled.
			return false;
		}else{
			return false;
		}
	}
	/**
	 * Only index 0 erases saved data. Every index closes the dialog and restores the menu.
	 */
	public void m_onButtonPressed( bb_popup_Popup _popup, int _index ){
		if( _index==0 ){
			bb_data2_Data.g_eraseData();
		}
		resetDialog.m_show( false );
		menu.m_visible2( true );
	}
}
