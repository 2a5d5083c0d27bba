/*
 * Shows a yellow text line over a black copy offset 2 pixels right and down, in a strip the width
 * of the device. g_new sets the strip height and creates both labels, and m_setText then rescales
 * them together. g_new2 runs only the base setup and creates no labels.
 */
package com.valritor.shadows;

class bb_scene_word_BravoLabel extends bb_node2d_Node2d{
	
	/**
	 * Target text height in pixels, set by g_new and used by each m_setText.
	 */
	float standardHeight;
	bb_label_Label label, shadow;

	public bb_scene_word_BravoLabel(){
		standardHeight=0.0f;
		label=null;
		shadow=null;
	}
	
	public void m_setText( final String _text ){
		label.m_setText( _text );
		shadow.m_setText( _text );
		float finalScale;
		// The factor is relative to the current size. With standardHeight 60, label 30x300 and a
		// 480-wide strip: min(60/30=2, 432/300=1.44) = 1.44, so the text fills 90% of the width.
		finalScale=bb_math.bb_math_Min2( standardHeight/label.m_height(), m_width()*0.9f/label.m_width() );
		label.m_resizeBy2( finalScale, true, true );
		shadow.m_resizeBy2( finalScale, true, true );
	}
	public bb_scene_word_BravoLabel g_new( final float _standardHeight ){
		super.g_new();
		standardHeight=_standardHeight;
		m_setSize( bb_graphics.bb_graphics_DeviceWidth(), _standardHeight, true, true );
		// A single-space placeholder gives the label a measurable height for the first resize
		// ratio.
		label=new bb_label_Label().g_new( " ", bb_.bb__comicFont, 1.0f, 1, false, false, 0.0f, 0.0f );
		label.m_resizeBy2( m_height()/label.m_height(), true, true );
		label.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_YELLOW );
		label.m_setPosition( m_width()*0.5f, m_height()*0.5f );
		shadow=new bb_label_Label().g_new( " ", bb_.bb__comicFont, 1.0f, 1, false, false, 0.0f, 0.0f );
		shadow.m_resizeBy2( label.m_height()/shadow.m_height(), true, true );
		shadow.m_setPosition( label.m_x()+2.0f, label.m_y()+2.0f );
		shadow.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BLACK );
		// The shadow is added before the label, so the label comes later in child order.
		m_addChild( shadow );
		m_addChild( label );
		return this;
	}
	public bb_scene_word_BravoLabel g_new2(){
		super.g_new();
		return this;
	}
}
