/*
 * Holds three static fields that start at Java's defaults: false, zero and false.
 */
package com.valritor.shadows;

class bb_jsondata_JSONData {
	static boolean g_humanReadable;
	static int g_tabCount;
	static boolean g_escapeUnicode;
}
