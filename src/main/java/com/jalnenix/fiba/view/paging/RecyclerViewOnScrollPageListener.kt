package com.jalnenix.fiba.view.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the listener when the last item becomes visible, once for each item count, so scrolling
 * at the end of a list does not ask for the same page again.
 */
class RecyclerViewOnScrollPageListener(
    private val listener: OnRecyclerViewLastItemVisibleListener
) : RecyclerView.OnScrollListener() {

    private var notifiedItemCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && itemCount != notifiedItemCount &&
            layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            notifiedItemCount = itemCount
            listener.onScrollLastItemVisible()
        }
    }
}
