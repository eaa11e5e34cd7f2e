package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the delegates by view type. An item goes to the first delegate, in the order they were
 * added, whose rule accepts it.
 */
public class DefaultDelegatesManager implements AdapterDelegatesManager {

    public final Map<Integer, RecyclerViewAdapterDelegate<?, ?>> delegates = new LinkedHashMap<>();

    /**
     * Adds the delegate under its view type; a delegate with the same view type is replaced.
     */
    public void addDelegate(RecyclerViewAdapterDelegate<?, ?> delegate) {
        delegates.put(delegate.getViewType(), delegate);
    }

    @Override
    public int getItemViewType(int position, Object item) {
        for (RecyclerViewAdapterDelegate<?, ?> delegate : delegates.values()) {
            if (delegate.isForViewType(position, item)) {
                return delegate.getViewType();
            }
        }
        throw new IllegalArgumentException("No delegate for the item at position " + position + ": " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The view type comes from the item, so holders made outside a RecyclerView bind as well.
        getDelegate(getItemViewType(position, item)).onBindViewHolder(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    @SuppressWarnings("rawtypes")
    private RecyclerViewAdapterDelegate getDelegate(int viewType) {
        RecyclerViewAdapterDelegate<?, ?> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate for the view type " + viewType);
        }
        return delegate;
    }
}
