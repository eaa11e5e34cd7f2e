/*
 * A delegate for rows that show a fixed layout with no data bound. It claims a SimpleDelegateItem
 * only when the item's view type equals its own, inflates the layout, and binds nothing.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem;

/**
 * Shows a fixed layout for every {@link SimpleDelegateItem} of its view type.
 */
public class SimpleAdapterDelegate extends AbsRecyclerViewAdapterDelegate<SimpleDelegateItem, RecyclerView.ViewHolder> {

    @LayoutRes
    private final int layout;

    public SimpleAdapterDelegate(int viewType, @LayoutRes int layout) {
        // Matching on the item's view type lets several of these delegates, each with its own type
        // and layout, share one adapter.
        super(viewType, (position, data) -> data instanceof SimpleDelegateItem
                && ((SimpleDelegateItem) data).getDelegateViewType() == viewType);
        this.layout = layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, SimpleDelegateItem data) {
    }
}
