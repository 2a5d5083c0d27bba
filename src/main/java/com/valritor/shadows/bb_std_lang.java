/*
 * Thin helpers: an array's length, and the substring from t_from up to but excluding t_to.
 */
package com.valritor.shadows;

class bb_std_lang {
	public static int arrayLength(Object[] t_array){
		return t_array.length;
	}
	public static String slice(String t_text,int t_from,int t_to){
		return t_text.substring(t_from,t_to);
	}
}
