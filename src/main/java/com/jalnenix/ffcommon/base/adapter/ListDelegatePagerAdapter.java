package com.jalnenix.ffcommon.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a list of items whose pages are created and bound by the delegates of its
 * manager.
 *
 * @param <T> The item type.
 */
public class ListDelegatePagerAdapter<T> extends PagerAdapter {

    public AdapterDelegatesManager delegatesManager;

    private final List<T> items = new ArrayList<>();

    public ListDelegatePagerAdapter(AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
    }

    /**
     * The adapter's own list; after changing it call {@link #notifyDataSetChanged()}.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = items.get(position);
        RecyclerView.ViewHolder holder = delegatesManager.onCreateViewHolder(container,
                delegatesManager.getItemViewType(position, item));
        delegatesManager.onBindViewHolder(holder, position, item);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((RecyclerView.ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((RecyclerView.ViewHolder) object).itemView == view;
    }

    /**
     * Every page is built again when the data changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
