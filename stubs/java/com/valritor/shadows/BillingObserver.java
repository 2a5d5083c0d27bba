// Stand-in for the store billing library's observer: the callback a purchase answer comes back through.
package com.valritor.shadows;

public abstract class BillingObserver{
	public BillingObserver(){
	}

	public abstract void onPurchaseResult(int result,String itemId,int quantity,String payload);
}
