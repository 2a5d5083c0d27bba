/*
 * Handles the result of an in-app purchase from the billing layer. Result 0 credits the item's
 * coins, saves, sends an analytics event and notifies the active word scene. Any other result
 * shows a localized cancel or error message in that scene, and does nothing when no word scene is
 * active.
 */
package com.valritor.shadows;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver{

	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	@Override
	public void onPurchaseResult(int result, String itemId, int quantityPurchased, String payload){
	
		// Stays null unless the active scene is a word scene; scene-specific reporting and
		// callbacks are then skipped.
		bb_scene_word_WordScene wordScene=null;
		if(bb_director.bb_director_activeScene instanceof bb_scene_word_WordScene){
			wordScene=(bb_scene_word_WordScene)bb_director.bb_director_activeScene;
		}
		// A negative language index leaves "?" in the analytics label.
		String lang="?";
		if(bb_data2_Data.g_language>=0){
			lang=bb_data2_Data.g_langKey[bb_data2_Data.g_language];
		}
	
		if(result==0){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(itemId));
			bb_data2_Data.g_saveData();
			if(wordScene!=null){
				// The label joins language, level, word index and word with colons, for example
				// lang:3:7:word for level 3, word 7. The last argument is the coin total after the
				// credit.
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,lang+":"+String.valueOf(wordScene.f_level)+":"+String.valueOf(wordScene.f_wordIndex)+":"+wordScene.f_word,bb_data2_Data.g_getCoinCount());
			}else{
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,lang+":out of scene",bb_data2_Data.g_getCoinCount());
			}
	
			if(wordScene!=null){
				wordScene.m_onPurchaseSuccess(itemId,quantityPurchased,payload);
			}
		}else if(wordScene!=null){
			//results 1 and 3 are shown as a cancelled purchase, all others as an error
			if(result==3 || result==1){
				wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][result],false);
			}else{
				// Only error results pass true. The message is looked up by the raw result code,
				// so result must be a valid index into that language's iapMsg row.
				wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][result],true);
			}
		}
	}
}
