package com.valritor.shadows;

/**
 * What a frame is drawn with: the View's Canvas while it draws, and the current tint and alpha.
 */
class bb_graphics_GraphicsContext {
	android.graphics.Canvas f_canvas=null;
	android.graphics.Paint f_paint=new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
}
