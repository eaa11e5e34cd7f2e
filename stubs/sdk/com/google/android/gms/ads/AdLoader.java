// Stand-in for the Google Mobile Ads SDK: AdLoader; each load posts one plain native ad on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public final class AdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        adUnitId = b.adUnitId;
        contentListener = b.contentListener;
        appInstallListener = b.appInstallListener;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d("AdLoader", "loadAd " + adUnitId + " (test devices " + request.getTestDevices() + ")");
        // Unlike the real SDK, which requests an ad over the network, this stub posts a fixed
        // native ad. When both listeners are set, the content listener is the one used. The
        // failure callback fires only when neither ad listener is set.
        MAIN.post(() -> {
            if (contentListener != null) {
                contentListener.onContentAdLoaded(new NativeContentAd());
            } else if (appInstallListener != null) {
                appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) throw new IllegalArgumentException("context is null");
            this.adUnitId = adUnitId;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored in this stub, whereas the real SDK applies them, for example
         * returning image URLs instead of drawables.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
