package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordTest {
	static bb_scene_word_WordScene openWord(String save,int level) throws Exception{
		Start.on(save);
		Start.tap(Start.scene(bb_scene_title_TitleScene.class).playButton);
		Play.frames(500);
		bb_scene_levels_LevelScene levels=Start.scene(bb_scene_levels_LevelScene.class);
		Start.tap(levels.f_levelList.f_content.f_children.get(level));
		Play.frames(500);
		return Start.scene(bb_scene_word_WordScene.class);
	}
	/** Taps the letter tiles of the word in order (or wrong ones when asked). */
	static void spell(bb_scene_word_WordScene scene,boolean right){
		int letters=scene.f_wordArea.f_wordNoSpaces.length();
		for(int position=0;position<letters;position++){
			for(bb_scene_word_Place place:scene.f_tileArea.f_places){
				if(place.f_tile!=null && (right ? place.f_tile.f_index==position : place.f_tile.f_index<0)){
					Start.tap(place);
					break;
				}
			}
		}
		Play.frames(2000);
	}

	@Test
	public void theRightWordPaysCoinsAndShowsNext() throws Exception{
		bb_scene_word_WordScene scene=openWord("{\"language\":0,\"coins\":10}",0);
		assertEquals("BUTTERFLY",scene.f_word);
		assertTrue(scene.f_helpPopup.m_visible());
		Start.tap(scene.f_helpPopup.f_buttons.get(0));
		assertFalse(scene.f_helpPopup.m_visible());
		spell(scene,true);
		assertEquals(1,scene.f_wordArea.f_status);
		assertEquals(15,bb_data2_Data.g_getCoinCount());
		assertTrue(scene.f_tileArea.f_bravoLabel.m_visible());
		assertTrue(scene.f_tileArea.f_nextButton.m_visible());
		assertTrue(Start.saved().contains("\"0:0\":{\"status\":1"));
		Start.tap(scene.f_tileArea.f_nextButton);
		assertEquals(1,scene.f_wordIndex);
		assertEquals("HEART",scene.f_word);
	}
}
