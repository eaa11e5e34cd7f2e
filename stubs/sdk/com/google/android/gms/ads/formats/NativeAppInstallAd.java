// Stand-in for the Google Mobile Ads SDK: NativeAppInstallAd, a plain app-install ad, and its load listener.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd extends NativeAd {
    public NativeAppInstallAd() {
        super("Advertisement", "Sponsored app");
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
