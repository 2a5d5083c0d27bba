/*
 * Keeps the whole save in memory as the JSONObject g_data, which the getters and setters read or
 * edit in place. Nothing reaches SharedPreferences until g_saveData runs, so a setter such as
 * g_addCoins or g_unlockLevel needs a save afterwards to persist. g_loadData must run after the
 * preferences and tables are set and before any other call, because the helpers expect the
 * "levels", "words" and "clickedAds" entries to exist. Word progress is keyed by "level:index".
 * The tables are indexed by level, or by the level's category id.
 */
package com.valritor.shadows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game tables (set by bbInit), the language pack and the save document. The save is one JSON
 * object kept as text under g_SAVE_KEY in bb_director_sharedPreferences:
 * {"language":-1,"coins":0,"rated":false,"levels":[1,0,...],
 *  "words":{"<level>:<index>":{"status":0,"taps":3,"slices":4,"revealed":[5,2]}},"clickedAds":["<appId>"]}
 */
class bb_data2_Data{
	static final String g_SAVE_KEY="save";

	static JSONObject g_data;
	static int g_language;
	static JSONObject g_langPack;
	static int[] g_skuCoins;
	static String[] g_sku;
	static int[] g_langActive;
	static String[][] g_words;
	static String[] g_langKey;
	static int[] g_categoryId;
	static bb_map_StringMap3 g_wordData;
	static String[] g_levelFolder;
	static int[] g_SLICE_COUNT;
	static int[] g_addTapsCost;
	static int[] g_MAX_TAPS;
	static String[] g_seedExceptions;
	static int[] g_removeCost;
	static int[] g_revealCost;
	static String[][] g_skuPrice;
	static int[] g_points;
	static int[] g_UNLOCK_THRESHOLD;

	/**
	 * JSONObject.put throws the checked JSONException, for example for a NaN number. It is
	 * rethrown unchecked so callers need no try block.
	 */
	private static void g_put(JSONObject t_obj,String t_key,Object t_value){
		try{
			t_obj.put(t_key,t_value);
		}catch(JSONException t_e){
			throw new IllegalArgumentException(t_e);
		}
	}

	/**
	 * Level 0 starts unlocked (1) and every other level locked (0), so three levels give [1,0,0].
	 * g_words must already be set.
	 */
	private static JSONArray g_newLevels(){
		JSONArray t_levels=new JSONArray();
		for(int t_i=0;t_i<g_getLevelCount();t_i=t_i+1){
			t_levels.put(t_i==0?1:0);
		}
		return t_levels;
	}

	private static JSONArray g_levels(){
		return g_data.optJSONArray("levels");
	}

	private static JSONObject g_wordStates(){
		return g_data.optJSONObject("words");
	}

	private static JSONArray g_clickedAds(){
		return g_data.optJSONArray("clickedAds");
	}

	/**
	 * Returns null for a word that has never been stored; the getters turn that into status 0, or
	 * -1 for the counts.
	 */
	private static JSONObject g_wordState(int t_level,int t_index){
		return g_wordStates().optJSONObject(String.valueOf(t_level)+":"+String.valueOf(t_index));
	}

	private static int g_getWordStatus(int t_level,int t_index){
		JSONObject t_state=g_wordState(t_level,t_index);
		return t_state==null?0:t_state.optInt("status",0);
	}

	/**
	 * Reads the save; what it lacks is a new save's: no language, no coins, level 0 unlocked.
	 */
	public static void g_loadData(){
		try{
			// A missing key gives "{}", which is an empty save. Text that fails to parse is
			// replaced by an empty save, which the next g_saveData writes over it.
			g_data=new JSONObject(bb_director.bb_director_sharedPreferences.getString(g_SAVE_KEY,"{}"));
		}catch(JSONException t_e){
			g_data=new JSONObject();
		}
		// -1 means no language has been chosen yet.
		g_language=g_data.optInt("language",-1);
		// Missing parts are added here but not saved. An existing "levels" array is kept even if
		// the level count has changed, and entries past its end read as 0.
		if(!g_data.has("levels")){
			g_put(g_data,"levels",g_newLevels());
		}
		if(!g_data.has("words")){
			g_put(g_data,"words",new JSONObject());
		}
		if(!g_data.has("clickedAds")){
			g_put(g_data,"clickedAds",new JSONArray());
		}
	}

	public static void g_saveData(){
		// apply() writes in the background; g_data is already current for any later reads.
		bb_director.bb_director_sharedPreferences.edit().putString(g_SAVE_KEY,g_data.toString()).apply();
	}

	/**
	 * Resets levels and word progress and saves. Coins, language, rating and clicked ads are kept.
	 */
	public static void g_eraseData(){
		g_put(g_data,"levels",g_newLevels());
		g_put(g_data,"words",new JSONObject());
		g_saveData();
	}

	public static void g_setLanguage(int t_language){
		g_language=t_language;
		g_put(g_data,"language",t_language);
		try{
			// g_langKey must be set. A missing or malformed language file ends in
			// IllegalStateException.
			g_langPack=new JSONObject(bb_app.bb_app_LoadString("lang/"+g_langKey[t_language]+".json"));
		}catch(JSONException t_e){
			throw new IllegalStateException(t_e);
		}
	}

	public static int g_getCoinCount(){
		return g_data.optInt("coins",0);
	}

	public static void g_addCoins(int t_count){
		// A negative count spends coins; the total is not clamped and is not saved here.
		g_put(g_data,"coins",g_getCoinCount()+t_count);
	}

	public static int g_getSkuCoins(String t_itemId){
		// g_sku and g_skuCoins are parallel arrays; an unknown id earns 0 coins.
		for(int t_i=0;t_i<g_sku.length;t_i=t_i+1){
			if(g_sku[t_i].equals(t_itemId)){
				return g_skuCoins[t_i];
			}
		}
		return 0;
	}

	public static String g_getSku(int t_index){
		return g_sku[t_index];
	}

	public static int g_getLevelCount(){
		return g_words.length;
	}

	public static int g_getLevelStatus(int t_level){
		return g_levels().optInt(t_level,0);
	}

	public static boolean g_unlockLevel(int t_level){
		// Only a level that is in range and still locked changes. The method returns false
		// otherwise and true after setting the level to 1.
		if(t_level<0 || t_level>=g_getLevelCount() || g_getLevelStatus(t_level)!=0){
			return false;
		}
		try{
			g_levels().put(t_level,1);
		}catch(JSONException t_e){
			throw new IllegalArgumentException(t_e);
		}
		return true;
	}

	public static boolean g_allLevelsUnlocked(){
		for(int t_i=0;t_i<g_getLevelCount();t_i=t_i+1){
			if(g_getLevelStatus(t_i)==0){
				return false;
			}
		}
		return true;
	}

	public static int g_getWordCount(int t_level){
		return g_words[t_level].length;
	}

	public static int g_getDoneCount(int t_level){
		int t_done=0;
		for(int t_i=0;t_i<g_getWordCount(t_level);t_i=t_i+1){
			if(g_getWordStatus(t_level,t_i)==1){
				t_done=t_done+1;
			}
		}
		return t_done;
	}

	public static int g_getNextUnsolved(int t_level,int t_after){
		// Searches only after t_after and does not wrap; pass -1 to start at word 0. With 5 words
		// where 0 and 2 are solved, after 0 gives 1, and after 4 gives 5, the word count.
		for(int t_i=t_after+1;t_i<g_getWordCount(t_level);t_i=t_i+1){
			if(g_getWordStatus(t_level,t_i)!=1){
				return t_i;
			}
		}
		return g_getWordCount(t_level);
	}

	public static void g_loadWordData(int t_level,int t_index){
		String t_id=g_words[t_level][t_index];
		String t_word=g_langPack.optString(t_id);
		// Upper-casing with Locale.ROOT keeps the result the same on every device locale. An id
		// missing from the pack gives an empty word.
		g_wordData.m_Set2("word",t_word.toUpperCase(java.util.Locale.ROOT));
		g_wordData.m_Set2("pic","images/"+g_levelFolder[g_categoryId[t_level]]+"/"+t_id+".png");
	}

	public static int g_getSliceCount(int t_level,int t_index){
		JSONObject t_state=g_wordState(t_level,t_index);
		// -1 when the word has no saved state or the state lacks the field.
		return t_state==null?-1:t_state.optInt("slices",-1);
	}

	public static int g_getTapsLeft(int t_level,int t_index){
		JSONObject t_state=g_wordState(t_level,t_index);
		return t_state==null?-1:t_state.optInt("taps",-1);
	}

	public static bb_jsondata_JSONArray g_getRevealedTiles(int t_level,int t_index){
		JSONObject t_state=g_wordState(t_level,t_index);
		// Null means nothing is saved; otherwise the saved cell numbers are copied, in order, into
		// the game's own array type.
		JSONArray t_saved=t_state==null?null:t_state.optJSONArray("revealed");
		if(t_saved==null){
			return null;
		}
		bb_jsondata_JSONArray t_revealed=new bb_jsondata_JSONArray().g_new();
		for(int t_i=0;t_i<t_saved.length();t_i=t_i+1){
			t_revealed.m_AddPrim6(t_saved.optInt(t_i));
		}
		return t_revealed;
	}

	public static void g_updateWordStatus(int t_level,int t_index,int t_status,bb_jsondata_JSONArray t_revealed,int t_taps,int t_slices){
		// Replaces the word's whole entry, so a null t_revealed drops any list saved before. The
		// change stays in memory until g_saveData.
		JSONObject t_state=new JSONObject();
		g_put(t_state,"status",t_status);
		g_put(t_state,"taps",t_taps);
		g_put(t_state,"slices",t_slices);
		if(t_revealed!=null){
			JSONArray t_cells=new JSONArray();
			bb_list_Enumerator t_enumerator=t_revealed.f_values.m_ObjectEnumerator();
			while(t_enumerator.m_HasNext()){
				t_cells.put(t_enumerator.m_NextObject().m_ToInt());
			}
			g_put(t_state,"revealed",t_cells);
		}
		g_put(g_wordStates(),String.valueOf(t_level)+":"+String.valueOf(t_index),t_state);
	}

	public static int g_getMaxTaps(int t_level){
		// The tap limit comes from the level's category, not from the level itself.
		return g_MAX_TAPS[g_categoryId[t_level]];
	}

	public static boolean g_hasRated(){
		return g_data.optBoolean("rated",false);
	}

	public static void g_setRated(boolean t_rated){
		g_put(g_data,"rated",t_rated);
	}

	public static String g_getWordNoSpaces(String t_word,String t_sep){
		return t_word.replace(t_sep,"");
	}

	public static int g_getSpaceCount(String t_word,String t_sep){
		// Counts separators: "AB CD E" with " " gives (7-4)/1 = 2. A longer separator is divided
		// by its length.
		return (t_word.length()-g_getWordNoSpaces(t_word,t_sep).length())/t_sep.length();
	}

	/**
	 * FNV-1a over the char codes; a word in g_seedExceptions is shifted so it deals differently.
	 */
	public static int g_getSeed(String t_word){
		// int arithmetic wraps, and the hash relies on that wrapping. Equal words always give
		// equal seeds, with case mattering.
		int t_seed=0x811c9dc5;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			t_seed=(t_seed^t_word.charAt(t_i))*16777619;
		}
		for(int t_i2=0;t_i2<g_seedExceptions.length;t_i2=t_i2+1){
			if(g_seedExceptions[t_i2].equalsIgnoreCase(t_word)){
				// The match ignores case, and 7919 is added once per matching entry, so a word
				// listed twice moves by 15838.
				t_seed=t_seed+7919;
			}
		}
		return t_seed;
	}

	public static boolean g_isAdClicked(String t_appId){
		JSONArray t_ads=g_clickedAds();
		for(int t_i=0;t_i<t_ads.length();t_i=t_i+1){
			if(t_ads.optString(t_i).equals(t_appId)){
				return true;
			}
		}
		return false;
	}

	public static void g_setAdClicked(String t_appId){
		// Checks first so each appId is stored once; nothing is saved here.
		if(!g_isAdClicked(t_appId)){
			g_clickedAds().put(t_appId);
		}
	}
}
