/*
 * Draws text in a bitmap font as a node whose size is the text's natural size times two scale
 * factors. Setting a size derives those factors from the text, and setting a text reapplies them.
 * So a label stretched to twice its natural width stays twice as wide after its text changes.
 * Rendering centres each line by its character count times the scaled cell width.
 */
package com.valritor.shadows;

/**
 * A text in a bitmap font, sized by the text; lines are centred. Resizing scales the text, and a
 * new text keeps that scale.
 */
class bb_label_Label extends bb_node2d_Node2d {
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	float f_scaleX=1.0f;
	float f_scaleY=1.0f;
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_lines,boolean t_wrap,boolean t_right,float t_maxWidth,float t_maxHeight){
		super.g_new();
		// The font has to be set first, because m_setText measures the text with it.
		f_font=t_font;
		m_setText(t_text);
		return this;
	}
	public void m_setText(String t_text){
		f_text=t_text;
		super.m_setSize(f_font.m_TextWidth(t_text)*f_scaleX,f_font.m_TextHeight(t_text)*f_scaleY,false,false);
	}
	public String m_text(){
		return f_text;
	}
	@Override
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_keepAnchor){
		float t_w=f_font.m_TextWidth(f_text);
		// Empty text has zero width, so the width scale keeps its previous value instead of
		// dividing by zero.
		if(t_w>0){
			f_scaleX=t_width/t_w;
		}
		f_scaleY=t_height/f_font.m_TextHeight(f_text);
		super.m_setSize(t_width,t_height,t_scaleChildren,t_keepAnchor);
	}
	@Override
	public void m_render(){
		float t_cellW=f_font.f_cellWidth*f_scaleX;
		float t_cellH=f_font.f_cellHeight*f_scaleY;
		String[] t_lines=f_text.split("\n",-1);
		for(int t_l=0;t_l<t_lines.length;t_l++){
			// Example: a 4-character line with 10-unit scaled cells in a 60-wide label starts at
			// (60-40)*0.5 = 10.
			float t_x=(f_width-t_lines[t_l].length()*t_cellW)*0.5f;
			for(int t_i=0;t_i<t_lines[t_l].length();t_i++){
				// A character with no glyph in the font leaves a blank cell.
				bb_graphics_Image t_glyph=f_font.f_glyphs.get(t_lines[t_l].charAt(t_i));
				if(t_glyph!=null){
					bb_graphics.bb_graphics_DrawImage2(t_glyph,t_x+t_i*t_cellW,t_l*t_cellH,t_cellW,t_cellH);
				}
			}
		}
	}
}
