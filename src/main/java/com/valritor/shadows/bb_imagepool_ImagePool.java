/*
 * Holds a map from strings to images; g_new just returns the pool itself.
 */
package com.valritor.shadows;

class bb_imagepool_ImagePool {
	java.util.HashMap<String,bb_graphics_Image> f_images=new java.util.HashMap<String,bb_graphics_Image>();
	public bb_imagepool_ImagePool g_new(){
		return this;
	}
}
