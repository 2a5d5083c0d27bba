/*
 * Square holder that centres a Picture at 94% of its side, leaving a 6% margin. It forwards both
 * touch input and photo setup to that picture, so callers deal with this one node.
 */
package com.valritor.shadows;

class bb_scene_word_PicArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_scene_word_Picture f_picture=null;
	int f_sliceCount=0;
	public bb_scene_word_PicArea(){
	}
	public boolean m_receiveInput(){
		return f_picture.m_receiveInput();
	}
	public void m_initWith2(String t_word,String t_fileName,int t_sliceCount){
		f_sliceCount=t_sliceCount;
		f_picture.m_setPhoto(t_word,t_fileName,t_sliceCount);
	}
	public bb_scene_word_PicArea g_new(float t_size){
		super.g_new();
		m_setSize(t_size,t_size,true,true);
		float t_pictureSize=t_size*0.94f;
		f_picture=(new bb_scene_word_Picture()).g_new();
		f_picture.m_setSize(t_pictureSize,t_pictureSize,true,true);
		f_picture.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		m_addChild(f_picture);
		return this;
	}
	public bb_scene_word_PicArea g_new2(){
		super.g_new();
		return this;
	}
}
