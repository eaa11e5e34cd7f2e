package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the rows of one view type.
 *
 * @param <T>  The item type the delegate binds.
 * @param <VH> The holder type the delegate creates.
 */
public interface RecyclerViewAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    /**
     * The view type of the rows this delegate creates; it is also the delegate's key in a manager.
     */
    int getViewType();

    boolean isForViewType(int position, Object data);

    VH onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(VH holder, T data);

    void onViewRecycled(VH holder);
}
