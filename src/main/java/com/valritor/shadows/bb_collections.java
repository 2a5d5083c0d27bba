/*
 * Holds a static default comparator, which is null until assigned.
 */
package com.valritor.shadows;

class bb_collections {
	static bb_collections_DefaultComparator bb_collections_DEFAULT_COMPARATOR;
}
