package com.valritor.shadows;

/**
 * The game: loads the save, the language, fonts and sounds, starts the store, billing and ads, and
 * shows the first scene.
 */
class bb__GameActivity extends bb_director_Activity {
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}
	/**
	 * The fonts hold the glyphs of the current language: Cyrillic for Russian, Latin otherwise.
	 */
	public void m_loadFonts(){
		String t_glyphs=bb_data2_Data.g_language==2 ? "cyrillic" : "latin";
		bb_.bb__smallFont=bb_bitmapfont_BitmapFont.g_Load("fonts/small_"+t_glyphs+".txt",false);
		bb_.bb__letterFont=bb_bitmapfont_BitmapFont.g_Load("fonts/letter_"+t_glyphs+".txt",false);
		bb_.bb__comicFont=bb_bitmapfont_BitmapFont.g_Load("fonts/comic_"+t_glyphs+".txt",false);
	}
	@Override
	public void m_OnCreate(){
		super.m_OnCreate();
		bb_data2_Data.g_loadData();
		if(bb_data2_Data.g_language>=0){
			bb_data2_Data.g_setLanguage(bb_data2_Data.g_language);
		}
		m_loadFonts();
		bb_director.bb_director_soundManager.m_addSound(new bb_soundmanager_SoundConfig().g_new(bb_audio.bb_audio_LoadSound("sounds/click.wav"),0));
		bb_director.bb_director_soundManager.m_addSound(new bb_soundmanager_SoundConfig().g_new(bb_audio.bb_audio_LoadSound("sounds/found.wav"),1));
		bb_.bb__purchaseObserver=new bb_purchaseobserver_PurchaseObserver().g_new();
		bb_.bb__billingManager=new BillingManager(bb_.bb__purchaseObserver);
		bb_.bb__adManager=new bb_admanager_AdManager().g_new();
		if(bb_data2_Data.g_language<0){
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
		}else{
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
		}
	}
}
