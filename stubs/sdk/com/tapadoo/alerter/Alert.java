// Stand-in for the Alerter library (com.tapadoo.alerter): Alert, the banner view shown at the top of an activity.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    final ImageView icon;
    final TextView title;
    final TextView text;
    boolean swipeToDismiss;

    public Alert(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        icon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(pad * 2, pad * 2);
        iconParams.setMarginEnd(pad);
        addView(icon, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.WHITE);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        texts.addView(title);
        texts.addView(text);
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    void hideAfter(long durationMs) {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, durationMs);
    }

    /** Removes the banner from its parent; safe to call more than once. */
    public void hide() {
        handler.removeCallbacks(hideRunnable);
        // The banner is removed at once here, while the Alerter library first plays an exit
        // animation.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
