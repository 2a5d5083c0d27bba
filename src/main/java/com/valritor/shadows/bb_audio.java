package com.valritor.shadows;

/**
 * Sounds from the assets, played through Android's SoundPool (the device, made at the first load).
 */
class bb_audio {
	static android.media.SoundPool bb_audio_device;

	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		if(bb_audio_device==null){
			bb_audio_device=new android.media.SoundPool.Builder().setMaxStreams(4).build();
		}
		try(android.content.res.AssetFileDescriptor t_fd=bb_app.bb_app_device.getAssets().openFd(t_path)){
			return new bb_audio_Sound().g_new(bb_audio_device.load(t_fd,1));
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	public static void bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel){
		bb_audio_device.play(t_sound.f_id,1.0f,1.0f,1,0,1.0f);
	}
}
