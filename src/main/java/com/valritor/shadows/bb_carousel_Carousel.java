package com.valritor.shadows;

/**
 * A vertical list of tiles. A drag past bb_director_scrollThreshold scrolls it within its ends; a
 * tap without a drag reports the tile under the finger to the callback.
 */
class bb_carousel_Carousel extends bb_node2d_Node2d {
	int f_listCode=0;
	bb_carousel_ICarouselCallback f_callback=null;
	bb_node2d_Node2d f_content=null;
	boolean f_tracking=false;
	boolean f_dragged=false;
	float f_startX=.0f;
	float f_startY=.0f;
	float f_startScroll=.0f;
	public bb_carousel_Carousel g_new(int t_listCode,bb_carousel_ICarouselCallback t_callback,float t_width,float t_height,boolean t_vertical){
		super.g_new();
		f_listCode=t_listCode;
		f_callback=t_callback;
		m_setSize(t_width,t_height,true,true);
		f_content=new bb_node2d_Node2d().g_new();
		f_content.m_setAnchorPoint(0,0);
		f_content.m_setSize(t_width,0,false,false);
		m_addChild(f_content);
		return this;
	}
	public void m_addTile(bb_node2d_Node2d t_tile){
		t_tile.m_setAnchorPoint(0.5f,0);
		t_tile.m_setPosition(f_content.m_width()*0.5f,f_content.m_height());
		f_content.m_setSize(f_content.m_width(),f_content.m_height()+t_tile.m_height(),false,false);
		f_content.m_addChild(t_tile);
	}
	/**
	 * The content's offset: 0 shows the first tile at the top, and it goes down to the list's
	 * height less the content's when the list is longer than the carousel.
	 */
	public float m_getScrollPosition(){
		return f_content.m_y();
	}
	public void m_setScrollPosition(float t_position){
		f_content.m_setPosition(0,bb_math.bb_math_Clamp2(t_position,Math.min(0,m_height()-f_content.m_height()),0));
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0 && m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
			f_tracking=true;
			f_dragged=false;
			f_startX=bb_input.bb_input_TouchX(0);
			f_startY=bb_input.bb_input_TouchY(0);
			f_startScroll=m_getScrollPosition();
		}
		if(!f_tracking){
			return false;
		}
		float t_dy=bb_input.bb_input_TouchY(0)-f_startY;
		if(Math.abs(t_dy)>bb_director.bb_director_scrollThreshold){
			f_dragged=true;
		}
		if(f_dragged){
			m_setScrollPosition(f_startScroll+t_dy);
		}
		if(bb_input.bb_input_TouchDown(0)==0){
			f_tracking=false;
			if(!f_dragged){
				for(bb_node2d_Node2d t_tile:f_content.f_children){
					if(t_tile.m_containsPoint(f_startX,f_startY)){
						f_callback.m_onCarouselTileTap(f_listCode,t_tile,f_startX,f_startY);
						break;
					}
				}
			}
		}
		return true;
	}
}
