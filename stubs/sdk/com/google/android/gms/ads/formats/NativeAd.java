// Stand-in for the Google Mobile Ads SDK: NativeAd base (headline, body, one placeholder image).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    static final String PLACEHOLDER_URI = "android.resource://com.fiba.wwc/drawable/ad_placeholder";

    private final String headline;
    private final String body;
    /**
     * Every ad in this stub carries the same single placeholder image, unlike the real SDK, whose
     * images come with the loaded ad.
     */
    private final List<Image> images = Collections.singletonList(new PlaceholderImage());

    NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public List<Image> getImages() {
        return images;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    private static final class PlaceholderImage extends Image {
        private final Drawable drawable = new ColorDrawable(0xFFB0B0B0);

        @Override public Drawable getDrawable() { return drawable; }

        @Override public Uri getUri() { return Uri.parse(PLACEHOLDER_URI); }

        @Override public double getScale() { return 1.0; }
    }
}
