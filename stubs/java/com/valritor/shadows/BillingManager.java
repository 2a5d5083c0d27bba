// Stand-in for the store's in-app billing service: every request is answered on the main looper
// with result 4 (service unavailable); nothing here ever answers 0 (paid).
package com.valritor.shadows;

import android.os.Handler;
import android.os.Looper;

public class BillingManager{
	public static final int RESULT_SERVICE_UNAVAILABLE=4;

	protected final BillingObserver observer;

	public BillingManager(BillingObserver observer){
		this.observer=observer;
	}

	public boolean isInAppBillingSupported(){
		return true;
	}

	public void requestPurchase(final String sku){
		new Handler(Looper.getMainLooper()).post(()->observer.onPurchaseResult(RESULT_SERVICE_UNAVAILABLE,sku,0,""));
	}
}
