/*
 * An easing curve: the value at time t for a move from begin by change over duration.
 */
package com.valritor.shadows;

interface bb_tweening_Tweener {
	public float m_Do(float t_t,float t_begin,float t_change,float t_duration);
}
