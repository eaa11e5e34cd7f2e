/*
 * Draws horizontal divider lines between neighbouring visible RecyclerView rows, inset by fixed
 * left and right padding and painted on top of the rows. If the adapter implements the nested
 * interface, a line is drawn only where both neighbouring rows ask for one; otherwise every
 * neighbouring pair gets a line.
 */
package com.jalnenix.ffcommon.base.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaddedDividerDecoration extends RecyclerView.ItemDecoration {

    public final Paint dividerPaint;
    public final int dividerLeftPadding;
    public final int dividerRightPadding;

    public PaddedDividerDecoration(int dividerColor, int width, int dividerLeftPadding, int dividerRightPadding) {
        this.dividerLeftPadding = dividerLeftPadding;
        this.dividerRightPadding = dividerRightPadding;
        // One Paint is reused for every line on every frame; with STROKE style the line is centred
        // on the row's top edge, so half the stroke width lies above it.
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(width);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Counts only the children currently laid out, not the adapter's items.
        int itemCount = recyclerView.getChildCount();
        PaddedDividerDecoratedAdapter paddedDividerDecoratedAdapter = null;
        if(recyclerView.getAdapter() instanceof PaddedDividerDecoratedAdapter) {
            paddedDividerDecoratedAdapter = (PaddedDividerDecoratedAdapter) recyclerView.getAdapter();
        }

        // Starts at 1 because each line sits on the top edge of child i, below child i-1, so three
        // visible children give two lines. With left and right padding 16 and child width 360, a
        // line runs from x 16 to x 344.
        for (int i = 1; i < itemCount; i++) {
            View child = recyclerView.getChildAt(i);
            View prevChild = recyclerView.getChildAt(i - 1);
            int childPosition = recyclerView.getChildAdapterPosition(child);
            int prevChildPosition = recyclerView.getChildAdapterPosition(prevChild);
            // A row with no adapter position cannot be passed to the adapter's check, so its line
            // is skipped.
            if(childPosition == RecyclerView.NO_POSITION || prevChildPosition == RecyclerView.NO_POSITION) continue;

            if(paddedDividerDecoratedAdapter != null) {
                if(paddedDividerDecoratedAdapter.isPaddedDividerNeeded(childPosition) && paddedDividerDecoratedAdapter.isPaddedDividerNeeded(prevChildPosition)) {
                    canvas.drawLine(dividerLeftPadding, child.getY(), child.getWidth() - dividerRightPadding, child.getY(), dividerPaint);
                }
            } else {
                canvas.drawLine(dividerLeftPadding, child.getY(), child.getWidth() - dividerRightPadding, child.getY(), dividerPaint);
            }
        }
    }

    public interface PaddedDividerDecoratedAdapter {
        boolean isPaddedDividerNeeded(int position);
    }
}
