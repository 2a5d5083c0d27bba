/*
 * A list of boxed ints; m_Add8 is a typed alias for m_Add.
 */
package com.valritor.shadows;

class bb_collections_IntArrayList extends bb_collections_ArrayList<bb_boxes_IntObject> {
	public bb_collections_IntArrayList g_new(){
		super.g_new();
		return this;
	}
	public void m_Add8(bb_boxes_IntObject t_item){
		m_Add(t_item);
	}
}
