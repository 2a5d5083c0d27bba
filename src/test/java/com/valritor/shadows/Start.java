package com.valritor.shadows;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

/**
 * Starts the game on a given save and plays it through Play, the phone.
 */
class Start {
	/** Starts the game on this save (JSON as the game keeps it; null for a first launch). */
	static MonkeyGame on(String save) throws InterruptedException{
		if(save!=null){
			RuntimeEnvironment.getApplication().getSharedPreferences("shadows",Context.MODE_PRIVATE).edit().putString("save",save).commit();
		}
		return Play.start();
	}
	static <T> T scene(Class<T> type){
		return type.cast(bb_director.bb_director_activeScene);
	}
	/** Taps the centre of a node. */
	static void tap(bb_node2d_Node2d node){
		bb_geometry_Point centre=node.m_toScene(node.m_width()*0.5f,node.m_height()*0.5f);
		Play.tap(centre.f_x,centre.f_y);
	}
	static String saved(){
		return RuntimeEnvironment.getApplication().getSharedPreferences("shadows",Context.MODE_PRIVATE).getString("save","");
	}
}
