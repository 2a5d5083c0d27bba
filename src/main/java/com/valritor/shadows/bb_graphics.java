/*
 * A static drawing layer over android.graphics. Drawing, transform and tint calls go straight to
 * the Canvas and Paint in bb_graphics_context, so they work only while the View's onDraw has lent
 * its Canvas. PushMatrix and PopMatrix map to Canvas save and restore and must balance within a
 * frame. Tint and alpha stay on the shared Paint until they are set again.
 */
package com.valritor.shadows;

/**
 * Images from the assets, drawn on the game View's Canvas.
 */
class bb_graphics {
	// The game View; bbInit clears it and the Activity sets it again right after.
	static MonkeyGame.GameView bb_graphics_device;
	static bb_graphics_GraphicsContext bb_graphics_context;
	static Object bb_graphics_renderDevice;

	public static int bb_graphics_DeviceWidth(){
		// Pixel size of the View, which is 0 before layout.
		return bb_graphics_device.getWidth();
	}
	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.getHeight();
	}
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frames,int t_flags){
		try(java.io.InputStream t_in=bb_app.bb_app_device.getAssets().open(t_path)){
			android.graphics.Bitmap t_bitmap=android.graphics.BitmapFactory.decodeStream(t_in);
			return new bb_graphics_Image().g_new(t_bitmap,new android.graphics.Rect(0,0,t_bitmap.getWidth(),t_bitmap.getHeight()));
		}catch(java.io.IOException t_e){
			// A missing asset gives a null image.
			return null;
		}
	}
	public static void bb_graphics_Cls(){
		bb_graphics_context.f_canvas.drawColor(android.graphics.Color.BLACK);
	}
	public static void bb_graphics_PushMatrix(){
		bb_graphics_context.f_canvas.save();
	}
	public static void bb_graphics_PopMatrix(){
		bb_graphics_context.f_canvas.restore();
	}
	public static void bb_graphics_Translate(float t_x,float t_y){
		bb_graphics_context.f_canvas.translate(t_x,t_y);
	}
	public static void bb_graphics_Rotate(float t_angle){
		bb_graphics_context.f_canvas.rotate(t_angle);
	}
	/**
	 * Images drawn next are tinted by the colour (multiplied) and drawn at the alpha.
	 */
	public static void bb_graphics_SetColor(int[] t_rgb,float t_alpha){
		android.graphics.Paint t_paint=bb_graphics_context.f_paint;
		int t_color=android.graphics.Color.rgb(t_rgb[0],t_rgb[1],t_rgb[2]);
		// White skips the filter. LightingColorFilter multiplies each channel, so a tint of
		// (255,128,0) keeps red, halves green and removes blue.
		t_paint.setColorFilter(t_color==android.graphics.Color.WHITE ? null : new android.graphics.LightingColorFilter(t_color,0));
		// Alpha from 0 to 1 maps onto 0..255; 0.5 gives 127 because the cast truncates.
		t_paint.setAlpha((int)(t_alpha*255));
	}
	public static void bb_graphics_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_width,float t_height){
		// Scales the source rectangle to the given width and height, using the current tint, alpha
		// and bitmap filtering.
		bb_graphics_context.f_canvas.drawBitmap(t_image.f_bitmap,t_image.f_source,new android.graphics.RectF(t_x,t_y,t_x+t_width,t_y+t_height),bb_graphics_context.f_paint);
	}
}
