/*
 * Holds the SoundPool id that bb_audio_PlaySound plays.
 */
package com.valritor.shadows;

class bb_audio_Sound {
	int f_id=0;
	public bb_audio_Sound g_new(int t_id){
		f_id=t_id;
		return this;
	}
}
