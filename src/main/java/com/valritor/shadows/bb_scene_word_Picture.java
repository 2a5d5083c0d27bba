/*
 * Holds an n-by-n picture puzzle. m_setPhoto cuts an image into tiles and places them in a
 * shuffled order that depends only on the word's first character. Each tap on a misplaced tile
 * swaps it with the tile that belongs in that cell, at the cost of one tap. Revealed cells are
 * recorded as row*n+col in f_revealed; m_setRevealed replays such a list without animation, so it
 * must follow m_setPhoto. Current cells live on each PicTile, and the tile list is searched
 * linearly by home or current cell.
 */
package com.valritor.shadows;

class bb_scene_word_Picture extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_jsondata_JSONArray f_revealed=null;
	int f_tapsLeft=0;
	bb_collections_ArrayList7 f_picTiles=null;
	int f_sliceCount=0;
	bb_node2d_Node2d f_tileSpace=null;
	bb_graphics_Image f_sourceImg=null;
	bb_sprite_Sprite f_frame=null;
	public bb_scene_word_Picture(){
	}
	public bb_scene_word_PicTile m_getHomeTile(int t_col,int t_row){
		for(int t_i=0;t_i<f_picTiles.m_Size();t_i=t_i+1){
			bb_scene_word_PicTile t_tile=f_picTiles.m_Get(t_i);
			if(t_tile.f_homeCol==t_col && t_tile.f_homeRow==t_row){
				return t_tile;
			}
		}
		return null;
	}
	public void m_swapTiles(bb_scene_word_PicTile t_tile1,bb_scene_word_PicTile t_tile2,boolean t_withAnimation){
		int t_col1=t_tile1.m_tileCol();
		int t_row1=t_tile1.m_tileRow();
		t_tile1.m_setPos(t_tile2.m_tileRow(),t_tile2.m_tileCol());
		t_tile2.m_setPos(t_row1,t_col1);
		if(t_withAnimation){
			t_tile1.f_isLocked=true;
			t_tile2.f_isLocked=true;
			t_tile1.m_sendTo(t_tile2.m_x(),t_tile2.m_y());
			t_tile2.m_sendTo(t_tile1.m_x(),t_tile1.m_y());
		}else{
			float t_x1=t_tile1.m_x();
			float t_y1=t_tile1.m_y();
			t_tile1.m_setPosition(t_tile2.m_x(),t_tile2.m_y());
			t_tile2.m_setPosition(t_x1,t_y1);
		}
	}
	public void m_replaceByHomeTile(bb_scene_word_PicTile t_tile){
		// Nothing happens while the tile is animating or already home, nor when the tile owed to
		// its cell is itself locked, so no tap is spent. With n=4, a tap on row 2, col 1 records
		// 9, lowers the count and updates the WordScene header.
		if(t_tile.f_isLocked || (t_tile.f_homeRow==t_tile.m_tileRow() && t_tile.f_homeCol==t_tile.m_tileCol())){
			return;
		}
		bb_scene_word_PicTile t_homeTile=m_getHomeTile(t_tile.m_tileCol(),t_tile.m_tileRow());
		if(t_homeTile!=null && !t_homeTile.f_isLocked){
			f_revealed.m_AddPrim6(t_tile.m_tileRow()*f_sliceCount+t_tile.m_tileCol());
			f_tapsLeft-=1;
			((bb_scene_word_WordScene)m_scene()).f_headerArea.m_setTapsLeft(f_tapsLeft);
			m_swapTiles(t_tile,t_homeTile,true);
			bb_director.bb_director_soundManager.m_playSound(0,-1);
		}
	}
	public boolean m_receiveInput(){
		if((bb_input.bb_input_TouchHit(0))!=0){
			for(int t_i=0;t_i<f_picTiles.m_Size();t_i=t_i+1){
				bb_scene_word_PicTile t_tile=f_picTiles.m_Get(t_i);
				if(t_tile.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					// The first tile under the touch consumes it, even when no swap follows, for
					// example with no taps left.
					if(!t_tile.m_isHome() && f_tapsLeft>0){
						m_replaceByHomeTile(t_tile);
					}
					return true;
				}
			}
		}
		return false;
	}
	public float m_tileX(int t_col){
		// Returns the cell centre: with n=3 and a tile space 300 wide, the step is 100 and column
		// 2 centres at 250.
		float t_stepX=f_tileSpace.m_width()/f_sliceCount;
		return (t_col+0.5f)*t_stepX;
	}
	public float m_tileY(int t_row){
		float t_stepY=f_tileSpace.m_height()/f_sliceCount;
		return (t_row+0.5f)*t_stepY;
	}
	public void m_setPhoto(String t_word,String t_fileName,int t_sliceCount){
		f_sliceCount=t_sliceCount;
		for(int t_i=0;t_i<f_picTiles.m_Size();t_i=t_i+1){
			f_tileSpace.m_removeChild(f_picTiles.m_Get(t_i));
		}
		f_revealed=(new bb_jsondata_JSONArray()).g_new();
		f_sourceImg=bb_graphics.bb_graphics_LoadImage(t_fileName,1,bb_graphics_Image.g_DefaultFlags);
		f_picTiles.m_Clear();
		float t_sliceSize=bb_math.bb_math_Min(f_sourceImg.m_Width()/t_sliceCount,f_sourceImg.m_Height()/t_sliceCount);
		bb_collections_ArrayList7 t_pile=(new bb_collections_ArrayList7()).g_new();
		// Each tile is one unit narrower than its cell, which leaves a gap between neighbours.
		float t_tileSize=f_tileSpace.m_width()/t_sliceCount-1.0f;
		for(int t_col=0;t_col<t_sliceCount;t_col=t_col+1){
			for(int t_row=0;t_row<t_sliceCount;t_row=t_row+1){
				bb_scene_word_PicTile t_picTile=(new bb_scene_word_PicTile()).g_new(f_sourceImg,t_row,t_col,t_sliceSize);
				f_picTiles.m_Add5(t_picTile);
				t_pile.m_Add5(t_picTile);
				f_tileSpace.m_addChild(t_picTile);
				t_picTile.m_setSize(t_tileSize,t_tileSize,true,true);
				t_picTile.f_normalSize=t_tileSize;
			}
		}
		// Seeding with the word's first character makes the draw order, and so the layout, the
		// same each time this word loads. An empty word throws here.
		bb_random.bb_random_Seed=t_word.charAt(0);
		for(int t_col=0;t_col<t_sliceCount;t_col=t_col+1){
			for(int t_row=0;t_row<t_sliceCount;t_row=t_row+1){
				// Cells are filled column by column with tiles drawn at random from the pile, so
				// each tile lands in exactly one cell.
				bb_scene_word_PicTile t_picTile=t_pile.m_RemoveAt((int)(bb_random.bb_random_Rnd3(t_pile.m_Size())));
				t_picTile.m_setPosition(m_tileX(t_col),m_tileY(t_row));
				t_picTile.m_setPos(t_row,t_col);
			}
		}
	}
	public bb_scene_word_PicTile m_getTileAt(int t_col,int t_row){
		for(int t_i=0;t_i<f_picTiles.m_Size();t_i=t_i+1){
			bb_scene_word_PicTile t_tile=f_picTiles.m_Get(t_i);
			if(t_tile.m_tileCol()==t_col && t_tile.m_tileRow()==t_row){
				return t_tile;
			}
		}
		return null;
	}
	public void m_setRevealed(bb_jsondata_JSONArray t_jaPositions){
		if(t_jaPositions!=null){
			bb_list_Enumerator t_enumerator=t_jaPositions.f_values.m_ObjectEnumerator();
			while(t_enumerator.m_HasNext()){
				int t_pos=t_enumerator.m_NextObject().m_ToInt();
				// Decodes row*n+col: with n=4, 9 gives row 2, col 1. Cells that already hold their
				// own tile are skipped, and no taps are charged.
				int t_row=t_pos/f_sliceCount;
				int t_col=t_pos-f_sliceCount*t_row;
				bb_scene_word_PicTile t_tile1=m_getTileAt(t_col,t_row);
				if(t_tile1!=null && (t_tile1.f_homeCol!=t_col || t_tile1.f_homeRow!=t_row)){
					bb_scene_word_PicTile t_tile2=m_getHomeTile(t_col,t_row);
					if(t_tile2!=null){
						m_swapTiles(t_tile1,t_tile2,false);
						f_revealed.m_AddPrim6(t_pos);
					}
				}
			}
		}
	}
	public bb_scene_word_Picture g_new(){
		super.g_new();
		f_frame=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("frame.png",1));
		m_setSize(f_frame.m_width(),f_frame.m_height(),true,true);
		f_frame.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		m_addChild(f_frame);
		f_tileSpace=(new bb_node2d_Node2d()).g_new();
		f_tileSpace.m_setSize(f_frame.m_width()*0.95f,f_frame.m_height()*0.95f,true,true);
		f_tileSpace.m_setPosition(f_frame.m_width()*0.5f,f_frame.m_height()*0.5f);
		f_frame.m_addChild(f_tileSpace);
		f_picTiles=(new bb_collections_ArrayList7()).g_new();
		return this;
	}
	public void m_sendAllTilesHome(){
		for(int t_i=0;t_i<f_picTiles.m_Size();t_i=t_i+1){
			bb_scene_word_PicTile t_tile=f_picTiles.m_Get(t_i);
			// Only misplaced tiles move; their cell changes at once while the motion follows, and
			// f_isLocked is not set here.
			if(t_tile.f_homeCol!=t_tile.m_tileCol() || t_tile.f_homeRow!=t_tile.m_tileRow()){
				t_tile.m_setPos(t_tile.f_homeRow,t_tile.f_homeCol);
				t_tile.m_sendTo(m_tileX(t_tile.f_homeCol),m_tileY(t_tile.f_homeRow));
			}
		}
	}
}
