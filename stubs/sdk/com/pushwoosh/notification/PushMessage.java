// Stand-in for the Pushwoosh SDK: PushMessage, read from the push payload Bundle.
package com.pushwoosh.notification;

import android.graphics.Color;
import android.os.Bundle;

public class PushMessage {
    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data == null ? new Bundle() : new Bundle(data);
    }

    public String getHeader() { return text("header"); }

    public String getMessage() { return text("title"); }

    public String getTicker() { return text("ticker"); }

    public String getSound() { return text("u"); }

    public boolean getVibration() { return "1".equals(text("vib")); }

    /** The "ibc" value ("#RRGGBB" or "#AARRGGBB"), or null when absent or malformed. */
    public Integer getIconBackgroundColor() {
        String value = text("ibc");
        if (value == null || value.isEmpty()) return null;
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Payload values may arrive as numbers too; all are read as text. */
    @SuppressWarnings("deprecation")
    private String text(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    public Bundle toBundle() { return new Bundle(data); }

    @Override public String toString() { return "PushMessage" + data; }
}
