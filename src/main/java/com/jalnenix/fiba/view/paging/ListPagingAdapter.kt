/*
 * Wraps another list adapter and adds one loading row after its items. Positions pass straight
 * through to the inner adapter, because the loading row always sits at index
 * innerAdapter.itemCount. Item changes go to the inner adapter first and are then notified from
 * this one, so RecyclerView sees both the items and the extra row. The scroll listener is hooked
 * to each RecyclerView the adapter is attached to.
 */
package com.jalnenix.fiba.view.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

/**
 * Shows the items of the inner adapter, followed by a loading row while loading is enabled, and
 * asks its scroll listener for the next page as the list scrolls.
 */
class ListPagingAdapter(
    val innerAdapter: ListDelegateAdapter<Any>,
    private val scrollListener: RecyclerViewOnScrollPageListener
) : ListDelegateAdapter<Any>(), PagingAdapter {

    /**
     * Whether the loading row is shown; a caller that sets it notifies the change itself.
     */
    var isLoadingViewEnabled: Boolean = false

    override fun enableLoadingView(enable: Boolean) {
        // Only a real change notifies; with 10 items, enabling inserts the row at position 10 and
        // disabling removes it from there.
        if (isLoadingViewEnabled != enable) {
            isLoadingViewEnabled = enable
            if (enable) notifyItemInserted(innerAdapter.itemCount) else notifyItemRemoved(innerAdapter.itemCount)
        }
    }

    override fun getItems(): MutableList<Any> = innerAdapter.items

    override fun setItems(items: List<Any>) {
        innerAdapter.setItems(items)
        notifyDataSetChanged()
    }

    override fun addItems(items: List<Any>) {
        // Read before adding: with 10 items and 5 new ones, positions 10 to 14 are inserted, and a
        // loading row at 10 moves down to 15.
        val start = innerAdapter.itemCount
        innerAdapter.addItems(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItem(position: Int): Any = innerAdapter.getItem(position)

    override fun getItemCount(): Int = innerAdapter.itemCount + if (isLoadingViewEnabled) 1 else 0

    /**
     * With the row enabled and 10 items, position 10 is the loading row; with the row disabled, no
     * position is.
     */
    private fun isLoadingRow(position: Int) = isLoadingViewEnabled && position == innerAdapter.itemCount

    override fun getItemViewType(position: Int): Int =
        if (isLoadingRow(position)) R.id.paging_loading_view else innerAdapter.getItemViewType(position)

    override fun getItemId(position: Int): Long =
        if (isLoadingRow(position)) R.id.paging_loading_view.toLong() else innerAdapter.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.id.paging_loading_view) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.paging_loading_item, parent, false)) {}
        } else {
            innerAdapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row holds only its inflated layout, so nothing is bound to it.
        if (!isLoadingRow(position)) innerAdapter.onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType != R.id.paging_loading_view) innerAdapter.onViewRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removed again on detach, so a RecyclerView that no longer shows this adapter stops
        // asking for pages.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
