package com.jalnenix.common.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring whose arc, drawn clockwise from the top, shows the value's share of the total, with the
 * formatted value written inside.
 */
public class RadialChart extends View {

    /**
     * Turns the value and the total into the text written inside the ring.
     */
    public interface TitleFormatter {
        String format(float value, float totalValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private float value;
    private float totalValue = 100f;
    private boolean displayTextInside = true;
    @Nullable
    private TitleFormatter titleFormatter;

    public RadialChart(Context context) {
        this(context, null);
    }

    public RadialChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        trackPaint.setStrokeWidth(6 * density);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.rgb(0xF2, 0x8C, 0x00));
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setTotalValue(float totalValue) {
        this.totalValue = totalValue;
        invalidate();
    }

    public void setTitleFormatter(@Nullable TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        invalidate();
    }

    public boolean isDisplayTextInside() {
        return displayTextInside;
    }

    public void setDisplayTextInside(boolean displayTextInside) {
        this.displayTextInside = displayTextInside;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= stroke) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawOval(bounds, trackPaint);
        float share = totalValue > 0 ? Math.max(0f, Math.min(1f, value / totalValue)) : 0f;
        if (share > 0) {
            canvas.drawArc(bounds, -90, 360 * share, false, arcPaint);
        }
        if (displayTextInside && titleFormatter != null) {
            textPaint.setTextSize(size / 5);
            float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(titleFormatter.format(value, totalValue), bounds.centerX(), baseline, textPaint);
        }
    }
}
