// Stand-in for the Google Mobile Ads SDK: MobileAds.initialize; there is no ad service on this host.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
