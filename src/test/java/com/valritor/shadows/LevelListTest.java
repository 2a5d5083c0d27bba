/*
 * Robolectric tests of the level list. save() builds a save with some level-0 words and all twenty
 * level-1 words solved, plus a given unlock list. One test checks the tiles, scrolling, locked
 * taps and both ways back to the title, and the other checks which word a level opens.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {
	static String save(String levels){
		// Words 0, 1 and 3 of level 0 are solved, so word 2 is the first unsolved one; words 0 to
		// 19 of level 1 are solved.
		StringBuilder words=new StringBuilder("\"0:0\":{\"status\":1},\"0:1\":{\"status\":1},\"0:3\":{\"status\":1}");
		for(int i=0;i<20;i++){
			words.append(",\"1:"+i+"\":{\"status\":1}");
		}
		return "{\"language\":0,\"levels\":["+levels+"],\"words\":{"+words+"}}";
	}
	/** 13 tiles with counts, scrolled to the first locked one; a locked tile and a drag stay on the list, which scrolls; arrow and back return. */
	@Test
	public void listScrollsIgnoresLockedAndReturns() throws Exception{
		// Levels 0 to 11 unlocked, level 12 locked.
		Start.on(save("1,1,1,1,1,1,1,1,1,1,1,1,0"));
		// Two rounds: the first leaves by the exit arrow, the second by the back key.
		for(int exit=0;exit<2;exit++){
			Start.tap(Start.scene(bb_scene_title_TitleScene.class).playButton);
			Play.frames(500);
			bb_scene_levels_LevelScene levels=Start.scene(bb_scene_levels_LevelScene.class);
			if(exit==0){
				assertEquals(13,levels.f_levelList.f_content.f_children.size());
				// Level 0 shows 3 of its 20 words solved.
				assertEquals("3/20",((bb_scene_levels_LevelTile)levels.f_levelList.f_content.f_children.get(0)).f_countLabel.m_text());
				bb_node2d_Node2d locked=levels.f_levelList.f_content.f_children.get(12);
				// The list opens scrolled so that the bottom of the locked last tile meets the
				// scene's bottom edge, within one unit.
				assertEquals(levels.m_height(),locked.m_toScene(0,locked.m_height()).f_y,1);
				Start.tap(locked);
				Play.frames(500);
				assertSame(levels,Start.scene(bb_scene_levels_LevelScene.class));
				float scroll=levels.f_levelList.m_getScrollPosition();
				// A drag from 40% to 80% of the height must scroll the list without changing the
				// scene.
				Play.drag(levels.m_width()*0.5f,levels.m_height()*0.4f,levels.m_height()*0.8f);
				Play.frames(500);
				assertNotEquals(scroll,levels.f_levelList.m_getScrollPosition(),1);
				assertSame(levels,Start.scene(bb_scene_levels_LevelScene.class));
				Start.tap(levels.f_exitButton);
			}else{
				Play.back();
			}
			Play.frames(500);
			assertNotNull(Start.scene(bb_scene_title_TitleScene.class));
		}
	}
	/** An unlocked level opens its next unsolved word; a complete one reopens from word 1. */
	@Test
	public void levelsOpenTheirNextWord() throws Exception{
		bb_scene_word_WordScene scene=WordTest.openWord(save("1,1,0,0,0,0,0,0,0,0,0,0,0"),0);
		// Word 2 is the first unsolved word in level 0, so it opens as a fresh word.
		assertEquals(2,scene.f_wordIndex);
		assertFalse(scene.f_isRevisiting);
		Play.quit();
		scene=WordTest.openWord(save("1,1,0,0,0,0,0,0,0,0,0,0,0"),1);
		// Level 1 has all its words solved, so it reopens word 0 in revisiting mode.
		assertEquals(0,scene.f_wordIndex);
		assertTrue(scene.f_isRevisiting);
	}
}
