// Stand-in for the Google Mobile Ads SDK: AdListener (only the failure callback is used).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(int errorCode) {}
}
