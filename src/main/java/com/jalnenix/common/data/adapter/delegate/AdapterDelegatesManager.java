package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Routes an adapter's view types, holders and bindings to its delegates.
 */
public interface AdapterDelegatesManager {

    int getItemViewType(int position, Object item);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
