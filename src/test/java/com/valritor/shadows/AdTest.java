/*
 * Robolectric test of leaving a word through the header arrow. leave() runs the exit, the answer
 * to the ad and the return to a word, and it returns the ad's title, so the test can follow which
 * ad appears after each answer.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest{
	/** Leaves the open word with the header arrow, answers the ad, reopens the word; gives the ad's title. */
	static String leave(int choice){
		bb_scene_word_WordScene scene=Start.scene(bb_scene_word_WordScene.class);
		Start.tap(scene.f_headerArea.f_exitButton);
		Play.frames(500);
		// Read before the tap, while the header still belongs to the ad being shown.
		String title=scene.f_adDialog.f_header.m_text();
		Start.tap(scene.f_adDialog.f_buttons.get(choice));
		Play.frames(500);
		WordTest.assertLevelList();
		// Opens the first level tile so that the next leave() starts from a word again.
		Start.tap(Start.scene(bb_scene_levels_LevelScene.class).f_levelList.f_content.f_children.get(0));
		Play.frames(500);
		return title;
	}

	/** Leaving saves the word; ads: install pays once and opens the store, close and remind-later. */
	@Test
	public void leavingSavesAndShowsAds() throws Exception{
		bb_scene_word_PicTile tile=WordTest.away(WordTest.open(2,""));
		// Row-major index in a grid three tiles wide, the form the save's revealed list uses.
		int cell=tile.m_tileRow()*3+tile.m_tileCol();
		Start.tap(tile);
		Play.frames(1000);
		// Answer 0 pays coins and starts the store activity checked below.
		assertEquals("Marble Run",leave(0));
		assertTrue(Start.saved().contains("\"0:2\":{\"status\":0,\"taps\":2,\"slices\":3,\"revealed\":["+cell+"]}"));
		assertEquals(50,bb_data2_Data.g_getCoinCount());
		Intent store=shadowOf(Play.controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,store.getAction());
		assertEquals("market://details?id=com.example.puzzles.marbles",store.getDataString());
		// After answer 2 the same ad comes back on the next leave; after answer 1 the next ad
		// follows.
		assertEquals("Tangram Garden",leave(2));
		assertEquals("Tangram Garden",leave(1));
		assertEquals("Maze Walker",leave(2));
		// Coins are still 50 and no further activity was started, so neither later answer paid or
		// launched anything.
		assertEquals(50,bb_data2_Data.g_getCoinCount());
		assertNull(shadowOf(Play.controller.get()).getNextStartedActivity());
	}
}
