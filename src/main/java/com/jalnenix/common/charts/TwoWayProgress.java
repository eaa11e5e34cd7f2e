package com.jalnenix.common.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A bar that compares two values: the left value fills the left half from the middle towards the
 * left end, the right value the right half towards the right end, each as its share of the total.
 */
public class TwoWayProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float total = 100f;
    private float leftValue;
    private float rightValue;

    public TwoWayProgress(Context context) {
        this(context, null);
    }

    public TwoWayProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        leftPaint.setColor(Color.rgb(0xF2, 0x8C, 0x00));
        rightPaint.setColor(Color.rgb(0x10, 0x26, 0x4A));
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
        invalidate();
    }

    public void setValues(float leftValue, float rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float middle = (left + right) / 2;
        float half = middle - left;
        canvas.drawRect(left, top, right, bottom, trackPaint);
        canvas.drawRect(middle - half * share(leftValue), top, middle, bottom, leftPaint);
        canvas.drawRect(middle, top, middle + half * share(rightValue), bottom, rightPaint);
    }

    private float share(float value) {
        return total > 0 ? Math.max(0f, Math.min(1f, value / total)) : 0f;
    }
}
