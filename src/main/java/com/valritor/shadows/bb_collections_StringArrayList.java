/*
 * A list of boxed strings; m_Add7 is a typed alias for m_Add.
 */
package com.valritor.shadows;

class bb_collections_StringArrayList extends bb_collections_ArrayList<bb_boxes_StringObject> {
	public bb_collections_StringArrayList g_new(){
		super.g_new();
		return this;
	}
	public void m_Add7(bb_boxes_StringObject t_item){
		m_Add(t_item);
	}
}
