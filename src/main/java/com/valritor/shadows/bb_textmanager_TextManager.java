/*
 * Holds every user-facing string as static arrays that start null, so any read before they are
 * filled throws. Callers index by the int bb_data2_Data.g_language, and the two-dimensional arrays
 * add an item index after it, as the purchase dialog does with its pack number.
 */
package com.valritor.shadows;

/**
 * The game's texts, one entry (or row) per language in g_langKey order; bbInit fills them.
 */
class bb_textmanager_TextManager{
	/**
	 * A String array, separate from the int bb_data2_Data.g_language that selects entries.
	 */
	static String[] g_language;
	static String[] g_play;
	static String[] g_soundOff;
	static String[] g_turn;
	static String[] g_soundOn;
	static String[] g_reset;
	static String[] g_eraseWarning;
	static String[] g_cancel;
	static String[] g_languageLabel;
	static String[] g_success;
	/**
	 * Indexed [language][message]; without a billing manager, the coin shop shows entry 4 as the
	 * body.
	 */
	static String[][] g_iapMsg;
	static String[] g_ok;
	static String[] g_free;
	static String[] g_get;
	static String[] g_cancelled;
	static String[] g_error;
	static String[] g_chooseLevel;
	static String[] g_level;
	static String[] g_locked;
	static String[][] g_category;
	static String[] g_bonus;
	static String[] g_coins;
	static String[] g_install;
	static String[] g_remind;
	static String[][] g_bravoText;
	static String[] g_word;
	static String[] g_of;
	static String[] g_rules;
	static String[] g_helpText;
	static String[] g_rate;
	static String[] g_rateInvitationStart;
	static String[] g_rateInvitationWithCoins;
	static String[] g_rateInvitationFree;
	static String[] g_close;
	static String[] g_inAppDisabled;
	static String[] g_nextLevelUnlocked;
	static String[] g_nxt;
	static String[] g_help;
	static String[][] g_hbBigText;
	static String[][] g_hbSmallText;
	static String[] g_getCoins;
	/**
	 * Indexed [language][pack 0 to 3], giving the first text of each purchase row.
	 */
	static String[][] g_pbBigText;
	/**
	 * Joined with a space to the pack price from bb_data2_Data.g_skuPrice[language][pack].
	 */
	static String[] g_pbPricePrefix;
}
