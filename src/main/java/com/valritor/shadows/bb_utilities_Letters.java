/*
 * Picks one letter by walking the cumulative frequency table for the chosen alphabet, returning it
 * in upper or lower case.
 */
package com.valritor.shadows;

/**
 * Random filler letters drawn by letter frequency (cumulative tables set by bbInit).
 */
class bb_utilities_Letters{
	static float[] g_freqEN;
	static float[] g_freqRU;
	static final String g_EN="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	static final String g_RU="АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯЁ";

	public static String g_getRandomLetter(String t_lang,boolean t_upper){
		float t_r=bb_random.bb_random_Rnd();
		// Any code other than "ru" uses the English table.
		boolean t_ru=t_lang.equals("ru");
		float[] t_freq=t_ru?g_freqRU:g_freqEN;
		String t_letters=t_ru?g_RU:g_EN;
		int t_i=0;
		// Stops at the first band freq[i] <= r < freq[i+1]; if no band matches, the loop ends on
		// the last letter.
		while(t_i<t_letters.length()-1 && !(t_freq[t_i]<=t_r && t_r<t_freq[t_i+1])){
			t_i=t_i+1;
		}
		String t_letter=t_letters.substring(t_i,t_i+1);
		// ROOT locale keeps lower-casing independent of the device language.
		return t_upper?t_letter:t_letter.toLowerCase(java.util.Locale.ROOT);
	}
}
