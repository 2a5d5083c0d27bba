/*
 * A list of input receivers; it adds nothing to the base list.
 */
package com.valritor.shadows;

class bb_collections_ArrayList2 extends bb_collections_ArrayList<bb_scene_IUserInputReceiver> {
	public bb_collections_ArrayList2 g_new(){
		super.g_new();
		return this;
	}
}
