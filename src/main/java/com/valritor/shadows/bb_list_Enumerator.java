/*
 * Walks a list's items in order by index, checking the list's live size at each HasNext.
 */
package com.valritor.shadows;

class bb_list_Enumerator {
	bb_list_List f_list=null;
	int f_next=0;
	public bb_list_Enumerator g_new(bb_list_List t_list){
		f_list=t_list;
		return this;
	}
	public boolean m_HasNext(){
		return f_next<f_list.f_items.size();
	}
	public bb_boxes_IntObject m_NextObject(){
		return f_list.f_items.get(f_next++);
	}
}
