/*
 * A scene node that draws one image stretched to the node's current size; g_new takes the image's
 * own size, while g_new3 leaves the node without an image.
 */
package com.valritor.shadows;

/**
 * Draws its image stretched to its size.
 */
class bb_sprite_Sprite extends bb_node2d_Node2d {
	bb_graphics_Image f_image=null;
	public bb_sprite_Sprite g_new(bb_graphics_Image t_image){
		super.g_new();
		f_image=t_image;
		m_setSize(t_image.m_Width(),t_image.m_Height(),true,true);
		return this;
	}
	public bb_sprite_Sprite g_new3(){
		super.g_new();
		return this;
	}
	@Override
	public void m_render(){
		// The image is null after g_new3, and such a sprite draws nothing.
		if(f_image!=null){
			bb_graphics.bb_graphics_DrawImage2(f_image,0,0,f_width,f_height);
		}
	}
}
