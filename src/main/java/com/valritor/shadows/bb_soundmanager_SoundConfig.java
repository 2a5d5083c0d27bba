/*
 * Stores a sound together with the channel it plays on.
 */
package com.valritor.shadows;

class bb_soundmanager_SoundConfig
{
	bb_audio_Sound f_sound=null;
	int f_channel=0;
	/**
	 * Fills both fields and returns this, so it can be chained after construction.
	 */
	public bb_soundmanager_SoundConfig g_new(bb_audio_Sound t_sound,int t_channel){
		f_sound=t_sound;
		f_channel=t_channel;
		return this;
	}
	/**
	 * Leaves the sound null and the channel 0.
	 */
	public bb_soundmanager_SoundConfig g_new2(){
		return this;
	}
}
