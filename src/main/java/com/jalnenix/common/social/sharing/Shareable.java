package com.jalnenix.common.social.sharing;

import android.graphics.Bitmap;
import android.net.Uri;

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

    /**
     * An image already stored, shared when there is no bitmap.
     */
    default Uri getImageUri() {
        return null;
    }

    /**
     * The title of the share sheet.
     */
    default String getDialogTitle() {
        return null;
    }
}
