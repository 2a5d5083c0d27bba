/*
 * Builds one row of the level list: a card with a shadow, a thumbnail or lock icon, a two-colour
 * progress bar, and labels for the level number, the solved count and an optional category. The
 * lock and completion state are read from the level data once, during g_new, and stored in fields
 * that the level scene reads on tap. Nothing in this class updates the tile after construction.
 */
package com.valritor.shadows;

class bb_scene_levels_LevelTile extends bb_node2d_Node2d{
	int f_index=0;
	boolean f_isLocked=false;
	boolean f_isComplete=false;
	bb_label_Label f_levelLabel=null;
	bb_label_Label f_countLabel=null;
	
	public bb_scene_levels_LevelTile g_new(int index,float width,float height){
		super.g_new();
		this.f_index=index;
		m_setSize(width,height,true,true);
		bb_sprite_Sprite shadow;
		bb_sprite_Sprite bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		
		// The card is 85% of the row height and centred. Its shadow is 2 units larger in each
		// dimension.
		bg.m_setSize(width,height*0.85f,true,true);
		bg.m_setPosition(width*0.5f,height*0.5f);
		m_addChild(bg);
		shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png",1));
		shadow.m_setSize(bg.m_width()+2,bg.m_height()+2,true,true);
		shadow.m_setPosition(width*0.5f,height*0.5f);
		shadow.m_setAlpha(0.25f,true);
		m_addChild2(shadow,-1);
		
		f_isLocked=(bb_data2_Data.g_getLevelStatus(index)==0);
		
		bb_graphics_Image thumbImage;
		thumbImage=bb_imagemanager_ImageManager.g_getCached("lock.png",1);
		if (f_isLocked==false){
			// Unlocked tiles load their thumbnail by level index through LoadImage, not through
			// the image cache.
			thumbImage=bb_graphics.bb_graphics_LoadImage("images/t"+String.valueOf(index)+".png",1,bb_graphics_Image.g_DefaultFlags);
		}
		bb_sprite_Sprite thumb=new bb_sprite_Sprite().g_new(thumbImage);
		if (f_isLocked){
			thumb.m_resizeBy2((bg.m_height()*0.7f)/thumb.m_height(), true, true);
		}else{
			thumb.m_resizeBy2((bg.m_height()*0.85f)/thumb.m_height(), true, true);
		}
		
		// The thumbnail is centred in a square at the left end of the card, with sides equal to
		// the card height. The stats area begins after it.
		thumb.m_setPosition(bg.m_height()*0.5f,bg.m_height()*0.5f);
		bg.m_addChild(thumb);
		
		if (f_isLocked==false){
			
			shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png",1));
			shadow.m_setSize(thumb.m_width()+2,thumb.m_height()+2,true,true);
			shadow.m_setPosition(thumb.m_x(),thumb.m_y());
			bg.m_addChild2(shadow,-1);
		}
		int doneCount=bb_data2_Data.g_getDoneCount(index);
		// The tile counts as complete when the solved words reach the word count. This takes
		// colour precedence over locked.
		f_isComplete=doneCount>=bb_data2_Data.g_getWordCount(index);

		
		// For a 500x85 card these give statWidth 390, statHeight 15.3, statX 97.5 and statY 5.95.
		float statWidth=bg.m_width()*0.95f-bg.m_height();
		float statHeight=bg.m_height()*0.18f;
		float statX=bg.m_height()+bg.m_width()*0.025f;
		float statY=bg.m_height()*0.07f;
		
		// The done share of the bar: 3 of 10 words gives 117. The green piece is skipped at zero,
		// and the orange piece fills the rest.
		float frWidth=(((float)doneCount)/bb_data2_Data.g_getWordCount(index))*statWidth;
		if (frWidth>0) {
			bb_sprite_Sprite done=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_green.png",1));
			done.m_setSize(frWidth,statHeight,true,true);
			done.m_setAnchorPoint(0,1);
			
			done.m_setPosition(statX,bg.m_height()-statY);
			bg.m_addChild(done);
		}
		bb_sprite_Sprite left=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
		left.m_setSize(statWidth-frWidth,statHeight,true,true);
		left.m_setAnchorPoint(0,1);
		
		left.m_setPosition(statX+frWidth,bg.m_height()-statY);
		bg.m_addChild(left);
		// The box holds the space above the bar. With the numbers above, the bar's top is 63.75,
		// so the box is 57.8 high and labelY is 34.85.
		float labelBoxHeight=left.m_top()-statY;
		float labelY=statY+labelBoxHeight*0.5f;
		
		f_levelLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf((index+1)), bb_.bb__comicFont, 1, 1, false, false, 0, 0);
		
		// The level text is 70% of the box height. The count label is right-aligned to the bar's
		// end.
		f_levelLabel.m_resizeBy2(0.7f*labelBoxHeight/f_levelLabel.m_height(), true, true);
		f_levelLabel.m_setAnchorPoint(0,0.4f);
		
		f_levelLabel.m_setPosition(statX,labelY);
		bg.m_addChild(f_levelLabel);
		if (f_isComplete){
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		}else if (f_isLocked){
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
		}else{
			f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		}
		
		if (f_isLocked){
			f_countLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language], bb_.bb__comicFont, 1, 1, false, false, 0, 0);
			f_countLabel.m_resizeBy2(0.43f*labelBoxHeight/f_countLabel.m_height(), true, true);
			f_countLabel.m_setAnchorPoint(1,0.4f);		
			f_countLabel.m_setPosition(left.m_right(),labelY);
			f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			bg.m_addChild(f_countLabel);
		}else{
			f_countLabel=new bb_label_Label().g_new(String.valueOf(doneCount)+"/"+String.valueOf(bb_data2_Data.g_getWordCount(index)), bb_.bb__comicFont, 1, 1, false, false, 0, 0);
			f_countLabel.m_resizeBy2(0.5f*labelBoxHeight/f_countLabel.m_height(), true, true);
			f_countLabel.m_setAnchorPoint(1,0.4f);		
			f_countLabel.m_setPosition(left.m_right(),labelY);
			f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			bg.m_addChild(f_countLabel);			
		}
		
		// A category id of 0 adds no category line. Higher ids index the category text table after
		// subtracting 1.
		int category=bb_data2_Data.g_categoryId[index];
		if (category>0){
			category-=1;
			f_levelLabel.m_setPosition(f_levelLabel.m_x(),f_levelLabel.m_y()-f_levelLabel.m_height()*0.25f);
			bb_label_Label catLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_category[bb_data2_Data.g_language][category], bb_.bb__smallFont, 1, 1, false, false, 0, 0);
			float targetHeight = f_levelLabel.m_height()*0.8f;
			float targetWidth = (f_countLabel.m_left()-f_levelLabel.m_left())*0.95f;
			// Takes the smaller scale, so the text fits both 80% of the level label's height and
			// 95% of the gap between the labels' left edges.
			float resize=bb_math.bb_math_Min2(targetHeight/catLabel.m_height(),targetWidth/catLabel.m_width());
			catLabel.m_resizeBy2(resize, true, true);
			catLabel.m_setAnchorPoint(0, 0);
			catLabel.m_setPosition(f_levelLabel.m_left(), f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.28f);
			bg.m_addChild(catLabel);		
			
			if (f_isLocked){
				catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
			}else{
				catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);			
			}
		}
	
		return this;
	}
	/**
	 * Initialises only the node: no size, children or state, and f_index stays 0.
	 */
	public bb_scene_levels_LevelTile g_new2(){
		super.g_new();
		return this;
	}

}
