/*
 * Turns a font text file into one Image per character, each a cell cut from the shared page image.
 * Every glyph is one cell in size, so text is measured by counting characters.
 */
package com.valritor.shadows;

/**
 * A fixed-cell bitmap font. Its text file names the page image beside it ("page=..."), the cell
 * size ("cell=w h"), then one line per row of cells with the characters drawn there.
 */
class bb_bitmapfont_BitmapFont {
	float f_cellWidth=1.0f;
	float f_cellHeight=1.0f;
	java.util.HashMap<Character,bb_graphics_Image> f_glyphs=new java.util.HashMap<Character,bb_graphics_Image>();
	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_dynamic){
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		String t_folder=t_path.substring(0,t_path.lastIndexOf('/')+1);
		bb_graphics_Image t_page=null;
		int t_row=0;
		// The page= and cell= lines must come before the first glyph row, because each row is cut
		// from the page and cell size read so far.
		for(String t_line:bb_app.bb_app_LoadString(t_path).split("\r?\n")){
			if(t_line.startsWith("page=")){
				t_page=bb_graphics.bb_graphics_LoadImage(t_folder+t_line.substring(5).trim(),1,bb_graphics_Image.g_DefaultFlags);
			}else if(t_line.startsWith("cell=")){
				String[] t_size=t_line.substring(5).trim().split(" ");
				t_font.f_cellWidth=Float.parseFloat(t_size[0]);
				t_font.f_cellHeight=Float.parseFloat(t_size[1]);
			}else if(!t_line.isEmpty()){
				for(int t_col=0;t_col<t_line.length();t_col++){
					// With cell=16 20, the character in column 3 of row 2 is cut at (48,40), 16 by
					// 20. A character that appears again later replaces its earlier glyph.
					t_font.f_glyphs.put(t_line.charAt(t_col),t_page.m_GrabImage((int)(t_col*t_font.f_cellWidth),(int)(t_row*t_font.f_cellHeight),(int)t_font.f_cellWidth,(int)t_font.f_cellHeight,1,bb_graphics_Image.g_DefaultFlags));
				}
				t_row++;
			}
		}
		return t_font;
	}
	public float m_TextWidth(String t_text){
		int t_max=0;
		// Width is the longest line's length in cells, so "AB\nCDE" is 3 cells wide.
		for(String t_line:t_text.split("\n",-1)){
			t_max=Math.max(t_max,t_line.length());
		}
		return t_max*f_cellWidth;
	}
	public float m_TextHeight(String t_text){
		// The limit of -1 keeps a trailing empty line, so "AB\n" is two cells tall.
		return t_text.split("\n",-1).length*f_cellHeight;
	}
}
