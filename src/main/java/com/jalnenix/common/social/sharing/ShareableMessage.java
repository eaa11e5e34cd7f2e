/*
 * A mutable Shareable whose setters fill the text, link and bitmap. The image URI and dialog title
 * keep the interface's null defaults.
 */
package com.jalnenix.common.social.sharing;

import android.graphics.Bitmap;

/**
 * A message built field by field.
 */
public class ShareableMessage implements Shareable {

    private String text;
    private String url;
    private Bitmap image;

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
