package com.jalnenix.ffcommon.base.adapter;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A delegate adapter over a list of items.
 *
 * @param <T> The item type.
 */
public class ListDelegateAdapter<T> extends DelegateAdapter {

    private List<T> items = new ArrayList<>();

    public ListDelegateAdapter() {
    }

    public ListDelegateAdapter(AdapterDelegatesManager delegatesManager) {
        super(delegatesManager);
    }

    /**
     * The adapter's own list; a caller that changes it in place must notify the change itself.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the items with a copy of the given list and redraws every row.
     */
    public void setItems(List<? extends T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones.
     */
    public void addItems(List<? extends T> items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Replaces the items and returns this adapter.
     */
    public ListDelegateAdapter<T> updateWith(List<? extends T> items) {
        setItems(items);
        return this;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
