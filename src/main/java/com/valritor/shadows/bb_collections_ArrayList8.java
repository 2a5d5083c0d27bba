/*
 * A list of Place; m_Add6 is a typed alias for m_Add.
 */
package com.valritor.shadows;

class bb_collections_ArrayList8 extends bb_collections_ArrayList<bb_scene_word_Place> {
	public bb_collections_ArrayList8 g_new(){
		super.g_new();
		return this;
	}
	public void m_Add6(bb_scene_word_Place t_item){
		m_Add(t_item);
	}
}
