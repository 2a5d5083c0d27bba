package com.valritor.shadows;

/**
 * The values of a JSON array, in order.
 */
class bb_list_List {
	java.util.ArrayList<bb_boxes_IntObject> f_items=new java.util.ArrayList<bb_boxes_IntObject>();
	public bb_list_Enumerator m_ObjectEnumerator(){
		return new bb_list_Enumerator().g_new(this);
	}
}
