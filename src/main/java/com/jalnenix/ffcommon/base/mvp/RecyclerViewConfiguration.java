package com.jalnenix.ffcommon.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a recycler view of a screen: its adapter, layout manager, decorations and listeners.
 */
public interface RecyclerViewConfiguration {

    void configure(RecyclerView recyclerView);
}
