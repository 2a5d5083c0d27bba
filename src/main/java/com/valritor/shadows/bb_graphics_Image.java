/*
 * Grabbing makes a new rectangle offset from this image's own top-left corner, so a grab taken
 * from a grab stays relative to it.
 */
package com.valritor.shadows;

/**
 * A rectangle of an Android bitmap; grabbed images share their source's bitmap.
 */
class bb_graphics_Image {
	static int g_DefaultFlags;
	android.graphics.Bitmap f_bitmap=null;
	android.graphics.Rect f_source=null;
	public bb_graphics_Image g_new(android.graphics.Bitmap t_bitmap,android.graphics.Rect t_source){
		f_bitmap=t_bitmap;
		f_source=t_source;
		return this;
	}
	public int m_Width(){
		return f_source.width();
	}
	public int m_Height(){
		return f_source.height();
	}
	public bb_graphics_Image m_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frames,int t_flags){
		// Grabbing (10,5) at 16 by 16 from an image whose source starts at (32,0) covers (42,5) to
		// (58,21).
		int t_left=f_source.left+t_x;
		int t_top=f_source.top+t_y;
		return new bb_graphics_Image().g_new(f_bitmap,new android.graphics.Rect(t_left,t_top,t_left+t_width,t_top+t_height));
	}
}
