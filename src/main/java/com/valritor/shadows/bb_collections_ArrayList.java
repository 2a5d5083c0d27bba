/*
 * A thin wrapper over java.util.ArrayList whose g_new returns this, so creation can be chained.
 */
package com.valritor.shadows;

/**
 * A growable list; the numbered subclasses hold one type each.
 */
class bb_collections_ArrayList<T> {
	java.util.ArrayList<T> f_items=new java.util.ArrayList<T>();
	public bb_collections_ArrayList<T> g_new(){
		return this;
	}
	public void m_Add(T t_item){
		f_items.add(t_item);
	}
	public T m_Get(int t_index){
		return f_items.get(t_index);
	}
	public T m_GetLast(){
		// Throws on an empty list; m_Get likewise throws for an index outside 0..size-1.
		return f_items.get(f_items.size()-1);
	}
	public int m_Size(){
		return f_items.size();
	}
	public void m_Clear(){
		f_items.clear();
	}
	public T m_RemoveAt(int t_index){
		return f_items.remove(t_index);
	}
}
