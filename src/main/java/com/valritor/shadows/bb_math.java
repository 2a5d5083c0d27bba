/*
 * Thin wrappers over Math.min and Math.max; Clamp2 limits the value to [t_min, t_max] and returns
 * t_min if t_min exceeds t_max.
 */
package com.valritor.shadows;

class bb_math {
	public static int bb_math_Min(int t_a,int t_b){
		return Math.min(t_a,t_b);
	}
	public static int bb_math_Max(int t_a,int t_b){
		return Math.max(t_a,t_b);
	}
	public static float bb_math_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
	public static float bb_math_Clamp2(float t_value,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_value));
	}
}
