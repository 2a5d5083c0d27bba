package com.valritor.shadows;

class bb_app {
	// The running Activity; bbInit clears it and the Activity sets it again right after.
	static MonkeyGame bb_app_device;

	/**
	 * Reads a text asset as UTF-8.
	 */
	public static String bb_app_LoadString(String t_path){
		try(java.io.InputStream t_in=bb_app_device.getAssets().open(t_path)){
			return new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
