package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	static bb_scene_title_TitleScene title(){
		return Start.scene(bb_scene_title_TitleScene.class);
	}
	/** SOUND toggles sound and label, LANGUAGE opens the list, PLAY the levels; no RESET while levels are locked. */
	@Test
	public void menuButtons() throws Exception{
		Start.on("{\"language\":0}");
		assertNull(title().resetButton);
		for(boolean on:new boolean[]{false,true}){
			Start.tap(title().soundButton);
			assertEquals(on,bb_director.bb_director_soundManager.m_soundEnabled2());
			assertEquals(on ? "SOUND OFF" : "SOUND ON",title().soundButton.f_label.m_text());
		}
		Start.tap(title().languageButton);
		Play.frames(500);
		Start.tap(Start.scene(bb_scene_language_LanguageScene.class).f_buttons.m_Get(0));
		Play.frames(500);
		Start.tap(title().playButton);
		Play.frames(500);
		assertNotNull(Start.scene(bb_scene_levels_LevelScene.class));
	}
	/** The cross and the back key exit. */
	@Test
	public void crossAndBackExit() throws Exception{
		Start.on("{\"language\":0}");
		Start.tap(title().exitButton);
		assertTrue(Play.controller.get().isFinishing());
		Play.quit();
		Start.on(null);
		Play.back();
		assertTrue(Play.controller.get().isFinishing());
	}
	/** RESET asks, the tap taken; CANCEL keeps the progress, OK erases it but keeps the coins. */
	@Test
	public void resetAsksThenCancelsOrErases() throws Exception{
		Start.on("{\"language\":0,\"coins\":50,\"levels\":[1,1,1,1,1,1,1,1,1,1,1,1,1],\"words\":{\"0:0\":{\"status\":1,\"taps\":0,\"slices\":3}}}");
		bb_scene_title_TitleScene title=title();
		assertTrue(title.resetButton.m_visible());
		for(int button:new int[]{1,0}){
			Start.tap(title.resetButton);
			assertTrue(title.resetDialog.m_visible());
			Start.tap(title.resetDialog.f_buttons.get(button));
			assertFalse(title.resetDialog.m_visible());
			assertEquals(button==1,bb_data2_Data.g_getDoneCount(0)==1);
		}
		assertEquals(0,bb_data2_Data.g_getLevelStatus(1));
		assertEquals(1,bb_data2_Data.g_getLevelStatus(0));
		assertFalse(Start.saved().contains("0:0"));
		assertTrue(Start.saved().contains("\"coins\":50"));
		// The scene reports a tap on RESET as taken.
		bb_geometry_Point at=title.resetButton.m_toScene(title.resetButton.m_width()*0.5f,title.resetButton.m_height()*0.5f);
		Play.touch(android.view.MotionEvent.ACTION_DOWN,at.f_x,at.f_y);
		bb_input.bb_input_Update();
		assertTrue(title.m_receiveInput());
		assertTrue(title.resetDialog.m_visible());
	}
}
