/*
 * Holds no state and has no behaviour; g_new only returns the instance.
 */
package com.valritor.shadows;

class bb_collections_DefaultComparator {
	public bb_collections_DefaultComparator g_new(){
		return this;
	}
}
