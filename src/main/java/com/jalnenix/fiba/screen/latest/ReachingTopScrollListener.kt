/*
 * Fires two callbacks on vertical scrolling, with a gap between the two offsets so the state
 * cannot flip back and forth near one value. Scrolling down past 80 dp calls onReachingTop.
 * Scrolling back up under 30 dp calls onLeavingTop.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.base.extensions.convertFromDpToPx

class ReachingTopScrollListener(resources: Resources,
                                private val onReachingTop: () -> Unit,
                                private val onLeavingTop: () -> Unit) : RecyclerView.OnScrollListener() {

	private val reachingTopThreshold = resources.convertFromDpToPx(30)
	private val leavingTopThreshold = resources.convertFromDpToPx(80)
	/**
	 * Tracks which callback ran last, so each one fires once per crossing and not on every scroll
	 * event.
	 */
	private var toolbarHidden = true

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		val verticalOffset = recyclerView.computeVerticalScrollOffset()
		when {
			dy > 0 && toolbarHidden && verticalOffset > leavingTopThreshold -> {
				onReachingTop()
				toolbarHidden = false
			}
			dy < 0 && !toolbarHidden && verticalOffset < reachingTopThreshold -> {
				onLeavingTop()
				toolbarHidden = true
			}
			else -> Unit
		}
	}
}
