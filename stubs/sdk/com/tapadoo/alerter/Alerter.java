// Stand-in for the Alerter library (com.tapadoo.alerter): Alerter builds an Alert and shows it for its duration.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Alerter {
    private final Activity activity;
    private int backgroundColorRes;
    private int iconRes;
    private CharSequence title;
    private CharSequence text;
    private View.OnClickListener onClickListener;
    private long durationMs = 3000;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("activity is null");
        return new Alerter(activity);
    }

    public Alerter setBackgroundColorRes(int colorRes) { backgroundColorRes = colorRes; return this; }

    public Alerter setIcon(int drawableRes) { iconRes = drawableRes; return this; }

    /** The icon never pulses here. */
    public Alerter enableIconPulse(boolean pulse) { return this; }

    public Alerter setTitle(CharSequence title) { this.title = title; return this; }

    public Alerter setText(CharSequence text) { this.text = text; return this; }

    /** Only recorded on the Alert; swiping is not handled. */
    public Alerter enableSwipeToDismiss() { swipeToDismiss = true; return this; }

    public Alerter setOnClickListener(View.OnClickListener listener) { onClickListener = listener; return this; }

    public Alerter setDuration(long milliseconds) { durationMs = milliseconds; return this; }

    /** Replaces any alert already shown; returns null when the activity is going away. */
    public Alert show() {
        if (activity.isFinishing() || activity.isDestroyed()) return null;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Alert) ((Alert) decor.getChildAt(i)).hide();
        }
        Alert alert = new Alert(activity);
        if (backgroundColorRes != 0) alert.setBackgroundColor(activity.getColor(backgroundColorRes));
        if (iconRes != 0) {
            alert.icon.setImageResource(iconRes);
            alert.icon.setVisibility(View.VISIBLE);
        }
        alert.title.setText(title);
        alert.title.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        alert.text.setText(text);
        alert.text.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        alert.swipeToDismiss = swipeToDismiss;
        if (onClickListener != null) alert.setOnClickListener(onClickListener);
        // The banner is added at once with no entry animation, while the Alerter library slides it
        // in from the top.
        decor.addView(alert, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.hideAfter(durationMs);
        return alert;
    }
}
