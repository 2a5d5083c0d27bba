/*
 * Robolectric tests of the word scene's help menu and coin shop. help() waits, opens the help
 * dialog and taps one choice. The first test spends 150 coins on the four helps, and the second
 * answers the shop through a stub billing manager driven by answer.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpShopTest{
	/**
	 * Read by the billing stub: a positive value means billing is supported, and the same value is
	 * passed to the purchase observer as the result.
	 */
	static int answer;

	static void help(bb_scene_word_WordScene scene,int choice){
		Play.frames(4000);
		Start.tap(scene.f_headerArea.f_helpButton);
		assertTrue(scene.f_helpDialog.m_visible());
		Start.tap(scene.f_helpDialog.f_buttons.get(choice));
		Play.frames(1000);
	}
	static String text(bb_label_Label label){
		// Labels wrap with newlines; replacing them with spaces lets the text be compared with the
		// single-line source strings.
		return label.m_text().replace('\n',' ');
	}

	/** The four helps, each at its cost. */
	@Test
	public void helpsWorkAtTheirCost() throws Exception{
		bb_scene_word_WordScene scene=WordTest.open(1,",\"coins\":150");
		// Help 0 costs 70 (150 down to 80) and leaves visible only tiles whose index is 0 or more.
		help(scene,0);
		for(bb_scene_word_Tile tile:scene.f_tileArea.f_tiles){
			assertEquals(tile.f_index>=0,tile.m_visible());
		}
		assertEquals(80,bb_data2_Data.g_getCoinCount());
		// Help 1 costs 40 (80 down to 40): exactly one of the five places gets its correct tile,
		// centred inside the place.
		help(scene,1);
		int right=0;
		for(int i=0;i<5;i++){
			bb_scene_word_Place place=scene.f_wordArea.f_places.m_Get(i);
			if(place.f_tile!=null){
				assertEquals(i,place.f_tile.f_index);
				bb_geometry_Point centre=place.f_tile.m_toScene(place.f_tile.m_width()*0.5f,place.f_tile.m_height()*0.5f);
				assertTrue(place.m_containsPoint(centre.f_x,centre.f_y));
				right++;
			}
		}
		assertEquals(1,right);
		assertEquals(40,bb_data2_Data.g_getCoinCount());
		// Help 2 costs the last 40 coins and sets the taps left to 9, shown in the header.
		help(scene,2);
		assertEquals(9,scene.f_picArea.f_picture.f_tapsLeft);
		assertEquals("9",scene.f_headerArea.f_tapsLabel.m_text());
		assertEquals(0,bb_data2_Data.g_getCoinCount());
		// Help 3 works with 0 coins left; afterwards the word is BED and the save keeps word 0:1
		// unsolved with 9 taps.
		help(scene,3);
		assertEquals("BED",scene.f_word);
		assertTrue(Start.saved().contains("\"0:1\":{\"status\":0,\"taps\":9"));
	}
	/** The coin shop's answers, paid or not. */
	@Test
	public void coinShopAnswers() throws Exception{
		bb_scene_word_WordScene scene=WordTest.open(1,"");
		// With no coins, help 1 opens the purchase dialog instead.
		help(scene,1);
		assertTrue(scene.f_purchaseDialog.m_visible());
		// Before any billing manager is set, buying pack 0 shows message 4 of g_iapMsg.
		Start.tap(scene.f_purchaseDialog.f_buttons.get(0));
		assertTrue(scene.f_msgPopup.m_visible());
		assertEquals(bb_textmanager_TextManager.g_iapMsg[0][4],text(scene.f_msgPopup.f_body));
		Start.tap(scene.f_msgPopup.f_buttons.get(0));
		// Stub: billing is supported only when answer > 0, and each purchase calls the observer
		// back at once with answer as its result.
		bb_.bb__billingManager=new BillingManager(bb_.bb__purchaseObserver){
			public boolean isInAppBillingSupported(){
				return answer>0;
			}
			public void requestPurchase(String sku){
				observer.onPurchaseResult(answer,sku,0,"");
			}
		};
		// With -1, a popup shows the in-app-disabled text; with 1 or 3 there is no popup and the
		// help button shows again.
		for(int result:new int[]{-1,1,3}){
			answer=result;
			Start.tap(scene.f_helpDialog.f_buttons.get(1));
			Start.tap(scene.f_purchaseDialog.f_buttons.get(0));
			assertEquals(result<0,scene.f_msgPopup.m_visible());
			assertEquals(result>0,scene.f_headerArea.f_helpButton.m_visible());
			if(result<0){
				assertEquals(bb_textmanager_TextManager.g_inAppDisabled[0],text(scene.f_msgPopup.f_body));
			}
			// Closes the popup or taps the help button, so the next round can tap help 1 again.
			Start.tap(result<0 ? scene.f_msgPopup.f_buttons.get(0) : scene.f_headerArea.f_helpButton);
		}
		// A direct result of 0 for pack 0's SKU credits the pack: coins reach 300, are saved, and
		// a success popup shows.
		bb_.bb__purchaseObserver.onPurchaseResult(0,bb_data2_Data.g_getSku(0),1,"");
		assertEquals(300,bb_data2_Data.g_getCoinCount());
		assertTrue(Start.saved().contains("\"coins\":300"));
		assertTrue(scene.f_msgPopup.m_visible());
		assertEquals(bb_textmanager_TextManager.g_success[0],scene.f_msgPopup.f_header.m_text());
	}
}
