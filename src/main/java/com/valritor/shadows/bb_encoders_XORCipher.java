/*
 * Holds one static string, g_keyq, which is null until assigned.
 */
package com.valritor.shadows;

class bb_encoders_XORCipher {
	static String g_keyq;
}
