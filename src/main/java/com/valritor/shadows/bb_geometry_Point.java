/*
 * A mutable 2D point; g_new sets both coordinates and returns the point.
 */
package com.valritor.shadows;

class bb_geometry_Point {
	float f_x=.0f;
	float f_y=.0f;
	public bb_geometry_Point g_new(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
		return this;
	}
}
