/*
 * Fetches the ad list once, on a daemon thread, and then picks ads from it on demand. Until the
 * fetch ends, or when it fails or the JSON does not parse, m_chooseNextAd returns false. The
 * getters read the chosen ad in f_ad. Clicked ads persist in the save, while snoozed ones last
 * only as long as this manager.
 */
package com.valritor.shadows;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ads for other apps, read once from g_dataURL+"ads.json" on a background thread. The file is a
 * JSON array of {"appId":"...","coins":50,"title":{"e":"...",...},"text":{"e":"...",...}}, the
 * texts keyed by g_langKey.
 */
class bb_admanager_AdManager{
	static String g_dataURL;

	volatile JSONArray f_ads=null;
	JSONObject f_ad=new JSONObject();
	java.util.HashSet<String> f_snoozed=new java.util.HashSet<String>();

	public bb_admanager_AdManager g_new(){
		final String t_url=g_dataURL+"ads.json";
		Thread t_thread=new Thread(()->m_read(t_url),"AdManager");
		t_thread.setDaemon(true);
		t_thread.start();
		return this;
	}

	private void m_read(String t_url){
		try(java.io.InputStream t_in=new java.net.URL(t_url).openStream()){
			f_ads=new JSONArray(new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8));
		}catch(Exception t_e){
			f_ads=null;
		}
	}

	public boolean m_chooseNextAd(){
		// Reads the volatile field once, so a write from the background thread cannot swap the
		// array in the middle of the loop.
		JSONArray t_ads=f_ads;
		if(t_ads==null){
			return false;
		}
		for(int t_i=0;t_i<t_ads.length();t_i=t_i+1){
			JSONObject t_ad=t_ads.optJSONObject(t_i);
			if(t_ad!=null){
				String t_appId=t_ad.optString("appId","");
				// The first ad in file order that has an appId and is neither clicked nor snoozed
				// is chosen. If none qualifies, f_ad keeps the previous pick.
				if(t_appId.length()>0 && !bb_data2_Data.g_isAdClicked(t_appId) && !f_snoozed.contains(t_appId)){
					f_ad=t_ad;
					return true;
				}
			}
		}
		return false;
	}

	private String m_localized(String t_field){
		JSONObject t_texts=f_ad.optJSONObject(t_field);
		if(t_texts==null){
			return "";
		}
		String t_text="";
		if(bb_data2_Data.g_language>=0){
			t_text=t_texts.optString(bb_data2_Data.g_langKey[bb_data2_Data.g_language],"");
		}
		// Falls back to the "e" text when the language is unset or has no text of its own.
		return t_text.length()>0?t_text:t_texts.optString("e","");
	}

	public String m_adTitle(){
		return m_localized("title");
	}

	public String m_adText(){
		return m_localized("text");
	}

	public String m_appId(){
		return f_ad.optString("appId","");
	}

	public int m_adCoins(){
		return f_ad.optInt("coins",0);
	}

	public void m_setAdClicked(){
		bb_data2_Data.g_setAdClicked(m_appId());
		bb_data2_Data.g_saveData();
	}

	public void m_snoozeAd(){
		f_snoozed.add(m_appId());
	}
}
