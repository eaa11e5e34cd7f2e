package com.jalnenix.fiba.view.paging

/**
 * Told when the last item of a list scrolls into view, to load the next page.
 */
interface OnRecyclerViewLastItemVisibleListener {
    fun onScrollLastItemVisible()
}
