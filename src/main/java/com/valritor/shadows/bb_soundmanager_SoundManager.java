package com.valritor.shadows;

/**
 * Plays the sound configs by index, on their own channel unless one is given; silent while
 * disabled.
 */
class bb_soundmanager_SoundManager {
	java.util.ArrayList<bb_soundmanager_SoundConfig> f_sounds=new java.util.ArrayList<bb_soundmanager_SoundConfig>();
	boolean f_enabled=true;
	public bb_soundmanager_SoundManager g_new(){
		return this;
	}
	public void m_addSound(bb_soundmanager_SoundConfig t_config){
		f_sounds.add(t_config);
	}
	public void m_playSound(int t_index,int t_channel){
		bb_soundmanager_SoundConfig t_config=f_sounds.get(t_index);
		if(f_enabled && t_config.f_sound!=null){
			bb_audio.bb_audio_PlaySound(t_config.f_sound,t_channel<0 ? t_config.f_channel : t_channel);
		}
	}
	public void m_soundEnabled(boolean t_enabled){
		f_enabled=t_enabled;
	}
	public boolean m_soundEnabled2(){
		return f_enabled;
	}
}
