package com.valritor.shadows;

/**
 * The running app's state: the active scene, sounds, saved preferences and frame rates.
 */
class bb_director {
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static bb_director_Activity bb_director_activity;
	static bb_scene_Scene bb_director_activeScene;
	static bb_collections_ArrayList bb_director_sceneStack;
	static bb_soundmanager_SoundManager bb_director_soundManager;
	static android.content.SharedPreferences bb_director_sharedPreferences;
	static float bb_director_scrollThreshold;
	static boolean bb_director_invalidated;

	/**
	 * Makes the scene the active one; the old one is destroyed and the new one initialised when
	 * asked.
	 */
	public static void bb_director_replaceScene(bb_scene_Scene t_scene,boolean t_destroyOld,boolean t_init){
		if(t_destroyOld && bb_director_activeScene!=null){
			bb_director_activeScene.m_onDestroy();
		}
		bb_director_activeScene=t_scene;
		if(t_init){
			t_scene.m_init();
		}
	}
}
