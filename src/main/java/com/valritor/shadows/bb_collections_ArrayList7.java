/*
 * A list of PicTile; m_Add5 is a typed alias for m_Add.
 */
package com.valritor.shadows;

class bb_collections_ArrayList7 extends bb_collections_ArrayList<bb_scene_word_PicTile> {
	public bb_collections_ArrayList7 g_new(){
		super.g_new();
		return this;
	}
	public void m_Add5(bb_scene_word_PicTile t_item){
		m_Add(t_item);
	}
}
