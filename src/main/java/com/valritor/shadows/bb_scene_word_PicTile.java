/*
 * A square sprite cut from one grid cell of a source image; it remembers both its home cell and
 * its current cell. It tints itself green when the two match and yellow otherwise. sendTo lifts it
 * above its neighbours, enlarges it to 1.5 times its normal size and moves it. When the move
 * finishes, it scales back over 250 ms, then restores its exact size and depth and clears
 * f_isLocked, which Picture sets during animated swaps.
 */
package com.valritor.shadows;

class bb_scene_word_PicTile extends bb_sprite_Sprite implements bb_action_IActionCallback{
	boolean f_isLocked=false;
	int f_homeCol=0;
	int f__tileCol=0;
	int f_homeRow=0;
	int f__tileRow=0;
	bb_move_MoveToAction f_moveAction=null;
	float f_normalSize=.0f;
	bb_scale_ScaleAction f_scaleAction=null;
	public bb_scene_word_PicTile(){
	}
	public int m_tileCol(){
		return f__tileCol;
	}
	public int m_tileRow(){
		return f__tileRow;
	}
	/**
	 * A locked tile never counts as home, even while it sits on its home cell.
	 */
	public boolean m_isHome(){
		return !f_isLocked && f_homeCol==m_tileCol() && f_homeRow==m_tileRow();
	}
	public void m_setPos(int t_row,int t_col){
		f__tileRow=t_row;
		f__tileCol=t_col;
		if(f__tileRow==f_homeRow && f__tileCol==f_homeCol){
			m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		}else{
			m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		}
	}
	public void m_sendTo(float t_targetX,float t_targetY){
		m_removeAction(f_moveAction);
		m_setZOrder(1);
		f_moveAction=(new bb_move_MoveToAction()).g_new(this,t_targetX,t_targetY,1.5f*bb_graphics.bb_graphics_DeviceWidth(),this);
		m_addAction(f_moveAction);
		m_setSize(f_normalSize*1.5f,f_normalSize*1.5f,true,true);
	}
	public bb_scene_word_PicTile g_new(bb_graphics_Image t_srcImg,int t_row,int t_col,float t_srcSize){
		super.g_new(t_srcImg.m_GrabImage((int)(t_col*t_srcSize),(int)(t_row*t_srcSize),(int)(t_srcSize),(int)(t_srcSize),1,bb_graphics_Image.g_DefaultFlags));
		f_homeRow=t_row;
		f_homeCol=t_col;
		return this;
	}
	public bb_scene_word_PicTile g_new2(){
		super.g_new3();
		return this;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==f_moveAction){
			f_scaleAction=(new bb_scale_ScaleAction()).g_new(this,f_normalSize/m_width(),250,this,0);
			m_addAction(f_scaleAction);
		}else{
			if(t_action==f_scaleAction){
				m_setSize(f_normalSize,f_normalSize,true,true);
				m_setZOrder(0);
				f_isLocked=false;
			}
		}
	}
}
