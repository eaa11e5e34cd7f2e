package com.jalnenix.fiba.view.swipetorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class FibaSwipeRefreshLayout(
        context: Context,
        attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    private var initialTouchX = 0f
    private var initialTouchY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Gesture start is recorded so each MOVE measures total drift from touch-down, not
                // from the previous event.
                initialTouchX = ev.x
                initialTouchY = ev.y
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dX = ev.x - initialTouchX
                val dY = ev.y - initialTouchY
                when {
                    // Mostly horizontal drags are never intercepted here, so they stay with the
                    // pager; equal or taller vertical drift falls through to super, which may
                    // start the pull.
                    abs(dX) > abs(dY) -> false
                    else -> super.onInterceptTouchEvent(ev)
                }
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }
}
