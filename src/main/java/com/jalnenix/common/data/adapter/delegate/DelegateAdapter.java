package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are created and bound by the delegates of its manager.
 */
public abstract class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdapterDelegatesManager delegatesManager;

    public DelegateAdapter() {
    }

    public DelegateAdapter(AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
    }

    public abstract Object getItem(int position);

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(position, getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(holder, position, getItem(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }
}
