/*
 * A list of SimpleButton; m_Add3 is a typed alias for m_Add.
 */
package com.valritor.shadows;

class bb_collections_ArrayList5 extends bb_collections_ArrayList<bb_popup_SimpleButton> {
	public bb_collections_ArrayList5 g_new(){
		super.g_new();
		return this;
	}
	public void m_Add3(bb_popup_SimpleButton t_item){
		m_Add(t_item);
	}
}
