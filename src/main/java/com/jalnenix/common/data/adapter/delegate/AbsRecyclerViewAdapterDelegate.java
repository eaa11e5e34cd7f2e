package com.jalnenix.common.data.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A delegate with a fixed view type that handles the items its rule accepts.
 *
 * @param <T>  The item type the delegate binds.
 * @param <VH> The holder type the delegate creates.
 */
public abstract class AbsRecyclerViewAdapterDelegate<T, VH extends RecyclerView.ViewHolder>
        implements RecyclerViewAdapterDelegate<T, VH> {

    private final int viewType;
    private final DelegateRule rule;

    public AbsRecyclerViewAdapterDelegate(int viewType, DelegateRule rule) {
        this.viewType = viewType;
        this.rule = rule;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean isForViewType(int position, Object data) {
        return rule.isApplicableTo(position, data);
    }

    /**
     * Override this method to release what a bound holder keeps.
     */
    @Override
    public void onViewRecycled(VH holder) {
    }
}
