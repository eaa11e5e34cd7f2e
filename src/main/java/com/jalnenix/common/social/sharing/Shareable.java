package com.jalnenix.common.social.sharing;

import android.graphics.Bitmap;

/**
 * Something the user can share: a text, a link and an image, each optional.
 */
public interface Shareable {

    String getText();

    default String getUrl() {
        return null;
    }

    default Bitmap getImage() {
        return null;
    }
}
