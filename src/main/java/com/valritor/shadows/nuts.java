/*
 * Android helpers: uptime in milliseconds narrowed to int, and opening a URL with a VIEW intent
 * through the app's activity.
 */
package com.valritor.shadows;

/**
 * Native glue the scenes call.
 */
class nuts {
	public static int nativeTimeMs(){
		// The cast keeps 32 bits, so the value wraps after about 24.8 days of uptime.
		return (int)android.os.SystemClock.uptimeMillis();
	}
	public static void launchBrowser(String t_url){
		bb_app.bb_app_device.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(t_url)));
	}
}
