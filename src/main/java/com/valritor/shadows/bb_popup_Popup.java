package com.valritor.shadows;

/**
 * Base of the dialogs: a panel over a dark shadow, a header at the top, an optional wrapped body
 * text and the buttons, each registered in f_buttons under the index it reports. The dialog is
 * modal: while it is visible it takes all input, and a tap on a button plays the click, hides the
 * dialog and reports the index to the callback. Also holds the layout helpers of the dialogs.
 */
class bb_popup_Popup extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_popup_IDialogCallback f_callback=null;
	bb_label_Label f_header=null;
	bb_label_Label f_body=null;
	// Side margin of the body text as a fraction of the width, and the body's bottom as a
	// fraction of the height (the body starts under the header).
	float f_margin=0.1f;
	float f_bodyBottom=0.76f;
	java.util.LinkedHashMap<Integer,bb_node2d_Node2d> f_buttons=new java.util.LinkedHashMap<Integer,bb_node2d_Node2d>();
	// The right-hand labels of the rows made by m_addRow, by row index.
	bb_label_Label[] f_rowRight=new bb_label_Label[4];
	public bb_popup_Popup g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new();
		f_callback=t_callback;
		m_setSize(t_width,t_height,true,true);
		// The shadow overhangs the panel by 3% to the right and below.
		bb_sprite_Sprite t_shadow=g_panel(t_width*1.02f,t_height*1.02f,bb_imagemanager_ImageManager.g_COLOR_BLACK);
		t_shadow.m_setPosition(t_width*0.01f,t_height*0.01f);
		t_shadow.m_setAlpha(0.5f,true);
		m_addChild(t_shadow);
		m_addChild(g_panel(t_width,t_height,bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE));
		f_header=g_label(t_header,bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2,t_width*0.7f,t_height*0.11f);
		f_header.m_setPosition(t_width*0.5f,t_height*0.09f);
		m_addChild(f_header);
		return this;
	}
	public void m_show(boolean t_show){
		m_visible2(t_show);
	}
	public boolean m_receiveInput(){
		if(!m_visible()){
			return false;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(java.util.Map.Entry<Integer,bb_node2d_Node2d> t_entry:f_buttons.entrySet()){
				bb_node2d_Node2d t_button=t_entry.getValue();
				if(t_button.m_visible() && t_button.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					m_show(false);
					if(f_callback!=null){
						f_callback.m_onButtonPressed(this,t_entry.getKey());
					}
					return true;
				}
			}
		}
		return true;
	}
	public void m_setHeader(String t_text){
		g_fitText(f_header,t_text,m_width()*0.7f,m_height()*0.11f);
	}
	/**
	 * The body text in the small font, wrapped to the width less the margins and centred between
	 * the header and f_bodyBottom; lines are 8% of the height, less when the text needs it.
	 */
	public void m_setBody(String t_text){
		if(f_body==null){
			f_body=g_label(" ",bb_.bb__smallFont,bb_imagemanager_ImageManager.g_COLOR_DARK_GREY,m_width(),m_height());
			m_addChild(f_body);
		}
		float t_top=m_height()*0.18f;
		float t_bottom=m_height()*f_bodyBottom;
		f_body.m_setPosition(m_width()*0.5f,(t_top+t_bottom)*0.5f);
		g_fitWrappedText(f_body,t_text,m_width()*(1.0f-2.0f*f_margin),t_bottom-t_top,m_height()*0.08f);
	}
	public void m_addButton(bb_node2d_Node2d t_button,int t_index){
		f_buttons.put(t_index,t_button);
		m_addChild(t_button);
	}
	/**
	 * An orange button with the text in white, 13% of the height high, centred at t_x, t_y.
	 */
	public bb_popup_SimpleButton m_addTextButton(String t_text,int t_index,float t_x,float t_y,float t_width){
		bb_popup_SimpleButton t_button=new bb_popup_SimpleButton().g_new(t_width,m_height()*0.13f,t_text,bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE);
		t_button.f_id=t_index;
		t_button.m_setPosition(t_x,t_y);
		m_addButton(t_button,t_index);
		return t_button;
	}
	/**
	 * Text buttons side by side, centred at t_y, reporting 0, 1, ... from left to right.
	 */
	public void m_addButtonRow(String[] t_texts,float t_y){
		int t_count=t_texts.length;
		float t_gap=m_width()*0.04f;
		float t_width=Math.min((m_width()*0.9f-t_gap*(t_count-1))/t_count,m_width()*0.42f);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_addTextButton(t_texts[t_i],t_i,m_width()*0.5f+(t_i-(t_count-1)*0.5f)*(t_width+t_gap),t_y,t_width);
		}
	}
	/**
	 * Row t_index (0 to 3) of the list under the header, reporting t_index: an orange panel with a
	 * big text over a small one on the left and a text on the right (f_rowRight).
	 */
	public void m_addRow(int t_index,String t_big,String t_small,String t_right){
		float t_width=m_width()*0.9f;
		float t_height=m_height()*0.17f;
		bb_sprite_Sprite t_row=g_panel(t_width,t_height,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE_2);
		t_row.m_setAnchorPoint(0.5f,0.5f);
		t_row.m_setPosition(m_width()*0.5f,m_height()*(0.285f+0.195f*t_index));
		bb_label_Label t_label=g_label(t_big,bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_width*0.56f,t_height*0.45f);
		t_label.m_setAnchorPoint(0.0f,0.5f);
		t_label.m_setPosition(t_width*0.05f,t_height*0.36f);
		t_row.m_addChild(t_label);
		t_label=g_label(t_small,bb_.bb__smallFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_width*0.56f,t_height*0.28f);
		t_label.m_setAnchorPoint(0.0f,0.5f);
		t_label.m_setPosition(t_width*0.05f,t_height*0.76f);
		t_row.m_addChild(t_label);
		f_rowRight[t_index]=g_label(" ",bb_.bb__comicFont,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW,t_width,t_height);
		f_rowRight[t_index].m_setAnchorPoint(1.0f,0.5f);
		f_rowRight[t_index].m_setPosition(t_width*0.95f,t_height*0.5f);
		t_row.m_addChild(f_rowRight[t_index]);
		m_addButton(t_row,t_index);
		m_setRowRight(t_index,t_right);
	}
	public void m_setRowRight(int t_index,String t_text){
		bb_node2d_Node2d t_row=f_buttons.get(t_index);
		g_fitText(f_rowRight[t_index],t_text,t_row.m_width()*0.34f,t_row.m_height()*0.4f);
	}
	/**
	 * The cross in the top right corner, reporting -1.
	 */
	public void m_addCloseCross(){
		bb_sprite_Sprite t_cross=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("cross.png",1));
		t_cross.m_resizeBy2(m_height()*0.09f/t_cross.m_height(),true,true);
		t_cross.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		t_cross.m_setPosition(m_width()-m_height()*0.07f,m_height()*0.07f);
		m_addButton(t_cross,-1);
	}
	/**
	 * A tinted white tile of that size, anchored at its top left corner.
	 */
	static bb_sprite_Sprite g_panel(float t_width,float t_height,int[] t_colour){
		bb_sprite_Sprite t_panel=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_panel.m_setSize(t_width,t_height,true,true);
		t_panel.m_setAnchorPoint(0.0f,0.0f);
		t_panel.m_setColor2(t_colour);
		return t_panel;
	}
	/**
	 * A label in that colour, scaled to the largest size that fits the box.
	 */
	static bb_label_Label g_label(String t_text,bb_bitmapfont_BitmapFont t_font,int[] t_colour,float t_maxWidth,float t_maxHeight){
		bb_label_Label t_label=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,.0f,.0f);
		t_label.m_setColor2(t_colour);
		g_fitText(t_label,t_text,t_maxWidth,t_maxHeight);
		return t_label;
	}
	/**
	 * Sets the text and scales the label to the largest size that fits the box.
	 */
	static void g_fitText(bb_label_Label t_label,String t_text,float t_maxWidth,float t_maxHeight){
		bb_bitmapfont_BitmapFont t_font=t_label.f_font;
		// An empty text has no width, so its scale comes from the height alone.
		float t_scale=Math.min(t_maxHeight/t_font.m_TextHeight(t_text),t_maxWidth/t_font.m_TextWidth(t_text));
		t_label.m_setText(t_text);
		t_label.m_setSize(t_font.m_TextWidth(t_text)*t_scale,t_font.m_TextHeight(t_text)*t_scale,true,true);
	}
	/**
	 * Wraps the text for lines t_lineHeight high (lower when the lines overflow t_maxHeight),
	 * then fits the label to the box; a word wider than the box shrinks the whole text.
	 */
	static void g_fitWrappedText(bb_label_Label t_label,String t_text,float t_maxWidth,float t_maxHeight,float t_lineHeight){
		bb_bitmapfont_BitmapFont t_font=t_label.f_font;
		float t_scale=t_lineHeight/t_font.f_cellHeight;
		String t_wrapped=g_wrap(t_text,t_font,t_scale,t_maxWidth);
		for(int t_i=0;t_i<20 && t_font.m_TextHeight(t_wrapped)*t_scale>t_maxHeight;t_i=t_i+1){
			t_scale*=0.9f;
			t_wrapped=g_wrap(t_text,t_font,t_scale,t_maxWidth);
		}
		g_fitText(t_label,t_wrapped,t_maxWidth,Math.min(t_maxHeight,t_font.m_TextHeight(t_wrapped)*t_scale));
	}
	/**
	 * Breaks the lines of the text between words so that each line, at that scale, fits the width;
	 * existing line breaks stay. A single word wider than the width keeps a line of its own.
	 */
	static String g_wrap(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,float t_maxWidth){
		int t_maxChars=Math.max(1,(int)(t_maxWidth/(t_font.f_cellWidth*t_scale)));
		StringBuilder t_out=new StringBuilder();
		String[] t_lines=t_text.split("\n",-1);
		for(int t_l=0;t_l<t_lines.length;t_l=t_l+1){
			if(t_l>0){
				t_out.append("\n");
			}
			int t_length=0;
			for(String t_word:t_lines[t_l].split(" ")){
				if(t_length>0 && t_length+1+t_word.length()>t_maxChars){
					t_out.append("\n");
					t_length=0;
				}else if(t_length>0){
					t_out.append(" ");
					t_length+=1;
				}
				t_out.append(t_word);
				t_length+=t_word.length();
			}
		}
		return t_out.toString();
	}
}
