/*
 * Robolectric tests of the popups. Each dialog sits on a bare scene and its buttons are tapped one
 * at a time while the indices sent to the callback are collected. A second test checks which help
 * items grey out for a given coin balance.
 */
package com.valritor.shadows;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	/** Each dialog's buttons report their own index to the callback. */
	@Test
	public void buttonsReportTheirIndex() throws Exception{
		Start.on("{\"language\":0}");
		bb_scene_Scene scene=new bb_scene_Scene().g_new();
		// Makes the bare scene active so that taps reach it.
		bb_director.bb_director_replaceScene(scene,true,false);
		List<Integer> got=new ArrayList<>();
		bb_popup_IDialogCallback callback=(popup,index)->got.add(index);
		bb_popup_Popup[] dialogs={new bb_popup_TextPopup().g_new(300,300,"T","text",callback,0.1f),
			new bb_popup_ResetDialog().g_new(300,300,"R",callback),new bb_popup_PictureHelpDialog().g_new(270,300,"H",callback),
			new bb_popup_PurchaseDialog().g_new(270,300,"P",callback),new bb_popup_RateUsDialog().g_new(270,300,"R",callback),
			new bb_popup_AdDialog().g_new(300,300,"A","text",callback)};
		// Expected callback indices in tap order: -1 is the close cross of the help and purchase
		// dialogs, and the ad dialog is tapped 0, 2, 1.
		int[][] want={{0},{0,1},{0,1,2,3,-1},{0,1,2,3,-1},{0,1},{0,2,1}};
		for(int d=0;d<dialogs.length;d++){
			got.clear();
			dialogs[d].m_setPosition(160,235);
			scene.m_addChild(dialogs[d]);
			// Pushing the dialog on the scene's input stack lets it receive the taps.
			scene.f__inputReceiverStack.m_Add(dialogs[d]);
			for(int index:want[d]){
				// Shown again before each tap, because every tap hides the dialog, as the
				// assertion below checks.
				dialogs[d].m_show(true);
				Play.frames(100);
				Start.tap(dialogs[d].f_buttons.get(index));
				assertFalse(dialogs[d].m_visible());
			}
			assertArrayEquals(want[d],got.stream().mapToInt(i->i).toArray());
		}
	}

	/** The help dialog greys exactly the helps the coins can't pay. */
	@Test
	public void helpGreysWhatCoinsCannotPay() throws Exception{
		Start.on("{\"language\":0,\"coins\":50}");
		bb_popup_PictureHelpDialog help=new bb_popup_PictureHelpDialog().g_new(270,300,"H",null);
		// With 50 coins, costs 70 and 100 are greyed while 40 and 0 are not; at 70 coins only 100
		// stays grey, so a cost equal to the balance counts as affordable.
		help.m_setItemCosts(new int[]{70,40,100,0});
		help.m_updateButtonStatus();
		assertArrayEquals(new boolean[]{true,false,true,false},help.f_greyed);
		bb_data2_Data.g_addCoins(20);
		help.m_updateButtonStatus();
		assertArrayEquals(new boolean[]{false,false,true,false},help.f_greyed);
	}
}
