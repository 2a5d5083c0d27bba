package com.valritor.shadows;

/**
 * JSON array of whole numbers (the revealed cells of a picture).
 */
class bb_jsondata_JSONArray {
	bb_list_List f_values=new bb_list_List();
	public bb_jsondata_JSONArray g_new(){
		return this;
	}
	public void m_AddPrim6(int t_value){
		f_values.f_items.add(new bb_boxes_IntObject().g_new(t_value));
	}
}
