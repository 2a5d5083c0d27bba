/*
 * Holds a static alphabet string and an int lookup table, both null until assigned.
 */
package com.valritor.shadows;

class bb_encoders_Base64 {
	static int[] g_toInt;
	static String g_ALPHABET;
}
