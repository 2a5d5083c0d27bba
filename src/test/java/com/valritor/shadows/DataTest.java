/*
 * Robolectric tests of the save data. Values written through bb_data2_Data survive a quit and
 * restart, and level unlocking follows solved words and the language. Seeded draws can be steered
 * to chosen letters, and every word in each active language has its text and picture.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
	/** Coins, language and a word's state written by the game come back after a restart. */
	@Test
	public void saveSurvivesRestart() throws Exception{
		// Starts from a save that holds only a language, so adding 42 coins gives exactly 42.
		Start.on("{\"language\":0}");
		bb_data2_Data.g_addCoins(42);
		bb_data2_Data.g_setLanguage(3);
		bb_jsondata_JSONArray revealed=new bb_jsondata_JSONArray().g_new();
		revealed.m_AddPrim6(5);
		revealed.m_AddPrim6(2);
		// Read against the checks below: level 1, word 2, status 1 (counted as done), revealed
		// tiles, 4 taps left, 5 slices.
		bb_data2_Data.g_updateWordStatus(1,2,1,revealed,4,5);
		// Saved explicitly, so the restart reads only what was persisted.
		bb_data2_Data.g_saveData();
		Play.quit();
		Play.start();
		assertEquals(42,bb_data2_Data.g_getCoinCount());
		assertEquals(3,bb_data2_Data.g_language);
		assertEquals(1,bb_data2_Data.g_getDoneCount(1));
		assertEquals(4,bb_data2_Data.g_getTapsLeft(1,2));
		assertEquals(5,bb_data2_Data.g_getSliceCount(1,2));
		// Revealed tiles come back in insertion order, 5 then 2.
		assertEquals(List.of(5,2),bb_data2_Data.g_getRevealedTiles(1,2).f_values.f_items.stream().map(o->o.f_value).toList());
	}

	/** Solving a word with 6 left in level 5 unlocks level 6 in Russian only; unlocking reports only a real unlock. */
	@Test
	public void unlockThreshold() throws Exception{
		String solved="";
		// Marks words 0 to 15 of level 5 as solved, so word 16 is the one that opens.
		for(int i=0;i<16;i++){
			solved+=",\"5:"+i+"\":{\"status\":1}";
		}
		for(int language:new int[]{2,0}){
			// Language 2 first, then 0, each with levels 0 to 5 unlocked.
			bb_scene_word_WordScene scene=WordTest.openWord("{\"language\":"+language+",\"levels\":[1,1,1,1,1,1,0,0,0,0,0,0,0],\"words\":{"+solved.substring(1)+"}}",5);
			assertEquals(16,scene.f_wordIndex);
			WordTest.spell(scene,true);
			// The same solve unlocks level 6 under language 2 only, so the unlock threshold
			// depends on the language.
			assertEquals(language==2 ? 1 : 0,bb_data2_Data.g_getLevelStatus(6));
			Play.quit();
		}
		// After the language-0 run, word 16 is solved too, so from the start (-1) the next
		// unsolved word is 17, and from 21 it is 22.
		assertEquals(17,bb_data2_Data.g_getNextUnsolved(5,-1));
		assertEquals(22,bb_data2_Data.g_getNextUnsolved(5,21));
		// Level 6 is still locked from the language-0 run, so the first unlock reports true and
		// the repeat reports false; 13 lies past levels 0 to 12.
		assertTrue(bb_data2_Data.g_unlockLevel(6));
		assertFalse(bb_data2_Data.g_unlockLevel(6));
		assertFalse(bb_data2_Data.g_unlockLevel(13));
	}

	/** Seeds are stable and the exception deals differently; letter draws at both ends of the tables. */
	@Test
	public void seedsAndLetters() throws Exception{
		Start.on(null);
		int seed=bb_data2_Data.g_getSeed("NET");
		assertEquals(seed,bb_data2_Data.g_getSeed("NET"));
		// Emptying the exception list changes the seed for "NET", so "NET" is among the exceptions
		// the game starts with.
		bb_data2_Data.g_seedExceptions=new String[0];
		assertNotEquals(seed,bb_data2_Data.g_getSeed("NET"));
		// Solves seed*1664525+1013904223 = next[end] modulo 2^32 using the multiplier's inverse,
		// which steers the draw to a value near 0 or near the top of the 32-bit range.
		int inverse=BigInteger.valueOf(1664525).modInverse(BigInteger.ONE.shiftLeft(32)).intValue();
		String[] want={"AА","ZЁ"};
		int[] next={0x100,0xFFFFFF00};
		for(int end=0;end<2;end++){
			for(int ru=0;ru<2;ru++){
				bb_random.bb_random_Seed=(next[end]-1013904223)*inverse;
				// Expects the first letter (A or А) at the low end and the last (Z or Ё) at the
				// high end, for both alphabets.
				assertEquals(want[end].substring(ru,ru+1),bb_utilities_Letters.g_getRandomLetter(ru==1 ? "ru" : "en",true));
			}
		}
	}

	/** Every word has its picture and a word of at most 12 upper-case letters in each active language. */
	@Test
	public void everyWordHasPictureAndWords() throws Exception{
		MonkeyGame game=Start.on("{\"language\":0}");
		// Six language slots; inactive ones are skipped.
		for(int language=0;language<6;language++){
			if(bb_data2_Data.g_langActive[language]==0){
				continue;
			}
			bb_data2_Data.g_setLanguage(language);
			for(int level=0;level<13;level++){
				for(int index=0;index<bb_data2_Data.g_getWordCount(level);index++){
					bb_data2_Data.g_loadWordData(level,index);
					String word=bb_data2_Data.g_wordData.m_Get2("word"),at=language+":"+level+":"+index+" "+word;
					// Each word key must exist in the loaded language pack.
					assertTrue(at,bb_data2_Data.g_langPack.has(bb_data2_Data.g_words[level][index]));
					// Single-space-separated runs with no space or ASCII lower-case letter, and at
					// most 12 characters once the spaces are removed.
					assertTrue(at,word.matches("[^ a-z]+( [^ a-z]+)*") && word.replace(" ","").length()<=12);
					// Opening the asset throws if the picture file is missing, which fails the
					// test.
					game.getAssets().open(bb_data2_Data.g_wordData.m_Get2("pic")).close();
				}
			}
		}
	}
}
