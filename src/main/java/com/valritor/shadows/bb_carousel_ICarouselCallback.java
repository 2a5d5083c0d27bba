/*
 * Reports which tile of which list was tapped, and where.
 */
package com.valritor.shadows;

interface bb_carousel_ICarouselCallback {
	public void m_onCarouselTileTap(int t_listCode,bb_node2d_Node2d t_tile,float t_touchX,float t_touchY);
}
