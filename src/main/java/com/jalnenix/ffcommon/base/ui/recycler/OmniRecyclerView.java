/*
 * Adds nothing to RecyclerView's behaviour; the three constructors pass straight through, so the
 * view can be created in code, inflated from XML, or inflated with a default style attribute.
 */
package com.jalnenix.ffcommon.base.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycler view the screens' layouts use.
 */
public class OmniRecyclerView extends RecyclerView {

    public OmniRecyclerView(Context context) {
        super(context);
    }

    public OmniRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OmniRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
