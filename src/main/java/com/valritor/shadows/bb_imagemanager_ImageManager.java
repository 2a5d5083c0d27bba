/*
 * Images are looked up by their name under images/ and loaded on a miss. g_imagePool must be set
 * before the first call.
 */
package com.valritor.shadows;

/**
 * Loads each image of images/ once and keeps it in the pool; holds the game's colours.
 */
class bb_imagemanager_ImageManager {
	static bb_imagepool_ImagePool g_imagePool;
	static int[] g_COLOR_BRIGHTS_ORANGE_2;
	static int[] g_COLOR_BRIGHTS_LIGHTBLUE;
	static int[] g_COLOR_WHITE;
	static int[] g_COLOR_BRIGHTS_ORANGE;
	static int[] g_COLOR_DARK_GREY;
	static int[] g_COLOR_BRIGHTS_GREEN;
	static int[] g_COLOR_BRIGHTS_RED;
	static int[] g_COLOR_STICKY_NOTE;
	static int[] g_COLOR_GREY;
	static int[] g_COLOR_BRIGHTS_YELLOW;
	static int[] g_COLOR_YELLOW;
	static int[] g_COLOR_BLACK;

	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		bb_graphics_Image t_image=g_imagePool.f_images.get(t_name);
		// A failed load stores null, so the asset is tried again on the next call. t_frames
		// matters only for the load; later calls get the cached image whatever they pass.
		if(t_image==null){
			t_image=bb_graphics.bb_graphics_LoadImage("images/"+t_name,t_frames,bb_graphics_Image.g_DefaultFlags);
			g_imagePool.f_images.put(t_name,t_image);
		}
		return t_image;
	}
}
