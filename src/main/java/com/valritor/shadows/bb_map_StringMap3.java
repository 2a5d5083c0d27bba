package com.valritor.shadows;

/**
 * String to String map (the word data: "word", "pic" and the optional "slices" and "taps").
 */
class bb_map_StringMap3 {
	java.util.HashMap<String,String> f_map=new java.util.HashMap<String,String>();
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public String m_Get2(String t_key){
		return f_map.get(t_key);
	}
	public boolean m_Contains(String t_key){
		return f_map.containsKey(t_key);
	}
	public void m_Set2(String t_key,String t_value){
		f_map.put(t_key,t_value);
	}
}
