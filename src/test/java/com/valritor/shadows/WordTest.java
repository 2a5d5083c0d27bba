/*
 * Drives the word scene of the game under Robolectric. Each test writes a save as JSON, goes from
 * the title screen through the level list into level 0, then taps letters, picture pieces and
 * dialog buttons and checks scene fields, the coin count and the saved text. The helpers build on
 * one another: open builds a save with the first words solved and calls openWord, spell taps
 * letter places, and next spells and then taps NEXT. Every tap is followed by played frames, so
 * animations and timers have run before anything is asserted.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordTest {
	/**
	 * Starts from the given save, taps play, then taps the level-th child of the level list's
	 * content, waiting 500 ms after each screen change before reading the active scene.
	 */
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
		// The count skips spaces, so "TEDDY BEAR" takes 9 taps.
		int letters=scene.f_wordArea.f_wordNoSpaces.length();
		for(int position=0;position<letters;position++){
			for(bb_scene_word_Place place:scene.f_tileArea.f_places){
				// When right, this picks the tile whose index equals the current position, so
				// letters go in word order. When not right, it picks the first tile with a
				// negative index.
				if(place.f_tile!=null && (right ? place.f_tile.f_index==position : place.f_tile.f_index<0)){
					Start.tap(place);
					// One tap per position: without the break, several tiles could be tapped for
					// the same letter.
					break;
				}
			}
		}
		// Two seconds of frames let scoring, the bravo label and the save happen before callers
		// assert.
		Play.frames(2000);
	}

	/** Opens the next word of level 0 with its first words solved; more adds save fields. */
	static bb_scene_word_WordScene open(int solved,String more) throws Exception{
		String w="";
		for(int i=0;i<solved;i++){
			// With solved=2 this builds ,"0:0":{"status":1},"0:1":{"status":1}, one entry per word
			// of level 0.
			w+=",\"0:"+i+"\":{\"status\":1}";
		}
		// substring(1) drops the leading comma, so solved must be at least 1.
		return openWord("{\"language\":0"+more+",\"words\":{"+w.substring(1)+"}}",0);
	}
	static bb_scene_word_PicTile away(bb_scene_word_WordScene scene){
		bb_collections_ArrayList7 tiles=scene.f_picArea.f_picture.f_picTiles;
		// The loop has no bound of its own, so callers need at least one piece away from home.
		for(int i=0;;i++){
			if(!tiles.m_Get(i).m_isHome()){
				return tiles.m_Get(i);
			}
		}
	}
	static void next(bb_scene_word_WordScene scene){
		spell(scene,true);
		Start.tap(scene.f_tileArea.f_nextButton);
		Play.frames(500);
	}
	static void assertLevelList(){
		assertTrue(bb_director.bb_director_activeScene instanceof bb_scene_levels_LevelScene);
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
		// The save starts at 10 coins, so a solved word adds 5.
		assertEquals(15,bb_data2_Data.g_getCoinCount());
		assertTrue(scene.f_tileArea.f_bravoLabel.m_visible());
		assertTrue(scene.f_tileArea.f_nextButton.m_visible());
		assertTrue(Start.saved().contains("\"0:0\":{\"status\":1"));
		Start.tap(scene.f_tileArea.f_nextButton);
		assertEquals(1,scene.f_wordIndex);
		assertEquals("HEART",scene.f_word);
	}

	/** A tap on a misplaced cell brings its piece home while taps last; the flag shows them. */
	@Test
	public void pictureTapsSwapHomeWhileTapsLast() throws Exception{
		bb_scene_word_WordScene scene=open(2,"");
		assertNull(scene.f_helpPopup);
		bb_scene_word_Picture picture=scene.f_picArea.f_picture;
		// The loop counts taps from 2 down to -1, so the first check expects 2 taps left after the
		// first tap. On the last pass no taps remain: tapsLeft stays at 0, the piece stays away
		// and the label is hidden.
		for(int taps=2;taps>=-1;taps--){
			bb_scene_word_PicTile tile=away(scene);
			int row=tile.m_tileRow(),col=tile.m_tileCol();
			Start.tap(tile);
			Play.frames(1000);
			assertEquals(Math.max(taps,0),picture.f_tapsLeft);
			assertEquals(taps>=0,picture.m_getHomeTile(col,row).m_isHome());
			assertEquals(taps>0,scene.f_headerArea.f_tapsLabel.m_visible());
			if(taps>0){
				assertEquals(""+taps,scene.f_headerArea.f_tapsLabel.m_text());
			}
		}
	}
	/** The places of a two-word name share the area's width, a gap at each end. */
	@Test
	public void spacedWordFillsTheArea() throws Exception{
		bb_scene_word_WordScene scene=open(3,"");
		bb_scene_word_WordArea word=scene.f_wordArea;
		assertEquals("TEDDY BEAR",scene.f_word);
		// Places 0 to 8 are the nine letters. They must span the area's width minus a tenth of a
		// tile height, within 0.5.
		assertEquals(word.m_width()-word.f_tileHeight*0.1f,word.f_places.m_Get(8).m_right()-word.f_places.m_Get(0).m_left(),0.5f);
	}
	/** A wrong full word blinks the bar; the right one unlocks the next level at the threshold. */
	@Test
	public void wrongWordBlinksAndThresholdUnlocks() throws Exception{
		// Fourteen words are solved, so this word is the 15th, and solving it must unlock level 1.
		bb_scene_word_WordScene scene=open(14,"");
		bb_scene_word_WordArea word=scene.f_wordArea;
		for(int i=0;i<word.f_wordNoSpaces.length();i++){
			for(bb_scene_word_Place place:scene.f_tileArea.f_places){
				if(place.f_tile!=null && place.f_tile.f_index<0){
					Start.tap(place);
					break;
				}
			}
		}
		// Polls for up to 40 × 50 ms = 2 s until the blink timer exists.
		for(int i=0;i<40 && word.f_blinkTimer==null;i++){
			Play.frames(50);
		}
		assertFalse(word.f_isBarBlue);
		Play.frames(1500);
		assertTrue(word.f_isBarBlue);
		assertEquals(0,word.f_status);
		// Taps each word place to clear the wrong letters before spelling the word right.
		for(int i=0;i<word.f_wordNoSpaces.length();i++){
			Start.tap(word.f_places.m_Get(i));
		}
		Play.frames(1000);
		spell(scene,true);
		assertTrue(scene.f_tileArea.f_unlockLabel.m_visible());
		assertTrue(Start.saved().contains("\"levels\":[1,1,0"));
	}
	/** NEXT after a level's last word offers a rating (100 coins, store page), or once rated returns to the list. */
	@Test
	public void levelEndRatesOrReturnsToList() throws Exception{
		// Nineteen solved words make this the level's last word.
		bb_scene_word_WordScene scene=open(19,"");
		next(scene);
		assertTrue(scene.f_rateUsDialog.m_visible());
		Start.tap(scene.f_rateUsDialog.f_buttons.get(0));
		// From 0 coins, 5 for the word plus 100 for rating gives 105.
		assertEquals(105,bb_data2_Data.g_getCoinCount());
		assertTrue(Start.saved().contains("\"rated\":true"));
		android.content.Intent store=shadowOf(Play.controller.get()).getNextStartedActivity();
		assertEquals(android.content.Intent.ACTION_VIEW,store.getAction());
		assertEquals("market://details?id=com.valritor.shadows",store.getDataString());
		assertLevelList();
		// Destroys the activity so the second open starts the game fresh from its own save.
		Play.quit();
		scene=open(19,",\"rated\":true");
		next(scene);
		// An ad dialog may come up instead; tapping its third button must still lead back to the
		// level list.
		if(scene.f_adDialog!=null){
			Start.tap(scene.f_adDialog.f_buttons.get(2));
		}
		assertLevelList();
	}
}
