// Stand-in for the Google Mobile Ads SDK: NativeContentAd, a plain content ad, and its load listener.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    public NativeContentAd() {
        super("Advertisement", "Sponsored content");
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
