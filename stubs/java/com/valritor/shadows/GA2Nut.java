// Stand-in for the analytics service: events are written to Android's log instead of being sent.
package com.valritor.shadows;

import android.util.Log;

public class GA2Nut{
	public static void sendEvent(String trackingId,String category,String action,String label,int value){
		Log.i("GA2Nut",trackingId+" category="+category+" action="+action+" label="+label+" value="+value);
	}
}
