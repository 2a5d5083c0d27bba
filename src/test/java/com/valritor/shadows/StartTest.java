package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static String playText(){
		return Start.scene(bb_scene_title_TitleScene.class).playButton.f_label.m_text();
	}
	/** The first launch lists the languages; the chosen one is saved and kept on later launches. */
	@Test
	public void chosenLanguageShowsTheTitleNowAndLater() throws Exception{
		Start.on(null);
		bb_collections_ArrayList5 buttons=Start.scene(bb_scene_language_LanguageScene.class).f_buttons;
		assertEquals(5,buttons.m_Size());
		for(int i=0;i<5;i++){
			if(buttons.m_Get(i).f_id==2){
				Start.tap(buttons.m_Get(i));
			}
		}
		Play.frames(500);
		assertEquals("ИГРАТЬ",playText());
		assertTrue(Start.saved().contains("\"language\":2"));
		assertTrue(bb_.bb__comicFont.f_glyphs.containsKey('Я'));
		Play.quit();
		Start.on(null);
		assertEquals("ИГРАТЬ",playText());
	}
	/** The back key on the language list exits. */
	@Test
	public void backOnTheLanguageListExits() throws Exception{
		Start.on(null);
		Play.back();
		assertTrue(Play.controller.get().isFinishing());
	}
}
