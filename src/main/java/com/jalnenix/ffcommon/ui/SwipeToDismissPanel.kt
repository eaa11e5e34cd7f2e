/*
 * A FrameLayout whose child can be dragged up or down and, when let go, slides either back to its
 * resting spot at top 0 or fully out of view above or below. Both touch methods send events into a
 * ViewDragHelper. The helper calls VerticalCallback, which limits the drag range, picks where the
 * child comes to rest and reports progress to the optional listener. computeScroll moves the slide
 * forward one frame at a time. Setting isLocked stops the current drag, and while it is set,
 * touches pass to the children.
 */
package com.jalnenix.ffcommon.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeToDismissPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var isLocked: Boolean = false
        set(value) {
            field = value
            // abort cancels the current drag; if the child is still sliding, it jumps to where it
            // would have stopped, so locking takes effect at once.
            dragHelper.abort()
        }

    var onPanelSlideListener: OnSwipeListener? = null

    private val callback = VerticalCallback()
    private val dragHelper = ViewDragHelper.create(this, callback)
    /**
     * Used to turn the dp-based public thresholds into the pixels that ViewDragHelper and the
     * release velocities use.
     */
    private val density: Float = resources.displayMetrics.density

    /**
     * Given in dp per second. For example, 400 at density 2.0 is stored in the helper as 800 px/s.
     */
    var minFlingVelocity: Float
        get() = dragHelper.minVelocity / density
        set(value) {
            dragHelper.minVelocity = value * density
        }

    /**
     * velocityThreshold is in dp per second and is scaled by density on release. distanceThreshold
     * is a fraction of the panel height.
     */
    var velocityThreshold = 1000f
    var distanceThreshold = 0.5f

    init {
        minFlingVelocity = 400f
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_TOP or ViewDragHelper.EDGE_BOTTOM)
        // Suppress splitting MotionEvents to multiple children during slide.
        isMotionEventSplittingEnabled = false
    }

    override fun computeScroll() {
        super.computeScroll()
        // While continueSettling reports that the slide is still moving, another frame is
        // requested so the slide keeps running.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isLocked) {
            return false
        }

        try {
            // An exception from the helper is treated as not intercepting, so the event stays with
            // the children.
            return dragHelper.shouldInterceptTouchEvent(ev) && !isLocked
        } catch (ignored: Exception) {
        }

        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) {
            return false
        }

        try {
            // Every event the helper accepts is consumed, so the rest of the gesture keeps coming
            // to this view.
            dragHelper.processTouchEvent(event)
        } catch (ignored: IllegalArgumentException) {
            return false
        }

        return true
    }

    interface OnSwipeListener {
        fun onOpened()
        fun onClosed()
        fun onRelativePositionChange(percent: Float)
        fun onStateChanged(state: Int)
    }

    inner class VerticalCallback : ViewDragHelper.Callback() {

        /**
         * Any child can be captured, but onViewDragStateChanged only checks child 0.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        /**
         * Worked example with height 1000, distanceThreshold 0.5 and density 2: threshold is 500
         * px and the velocity limit is 2000 px/s. A release with yvel 2500 and xvel 100 goes to
         * top 1000. A release with yvel 300 goes to 1000 if top is 600 and to 0 if top is 400.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top = releasedChild.top
            val height = height.toFloat()
            val threshold = (distanceThreshold * height).toInt()
            val velocityThreshold = velocityThreshold * density
            val isHorizontal = abs(xvel) > abs(yvel)

            // Only the sign of yvel picks the branch. A downward release while the child sits
            // above -threshold still returns to 0.
            if (yvel > 0) {
                top =
                        if (abs(yvel) > velocityThreshold && !isHorizontal) {
                            this@SwipeToDismissPanel.height
                        } else {
                            if (top > threshold) {
                                this@SwipeToDismissPanel.height
                            } else {
                                0
                            }
                        }
            } else if (yvel < 0) {
                top =
                        if (abs(yvel) > velocityThreshold && !isHorizontal) {
                            -this@SwipeToDismissPanel.height
                        } else {
                            if (top < -threshold) {
                                -this@SwipeToDismissPanel.height
                            } else {
                                0
                            }
                        }
            } else {
                top =
                        if (top > threshold) {
                            this@SwipeToDismissPanel.height
                        } else if (top < -threshold) {
                            -this@SwipeToDismissPanel.height
                        } else {
                            0
                        }
            }

            // The child keeps its left position. The slide itself runs through computeScroll.
            dragHelper.settleCapturedViewAt(releasedChild.left, top)
            invalidate()
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps top between -height and height, so the child never moves more than one panel
            // height out of view.
            return max(-height, min(height, top))
        }

        /**
         * Returning the panel height tells the helper the child can move vertically.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return height
        }

        override fun onViewDragStateChanged(state: Int) {
            onPanelSlideListener?.onStateChanged(state)
            // When movement stops, the child at top 0 is reported as opened. Any other resting
            // position counts as closed.
            if (state == ViewDragHelper.STATE_IDLE) {
                if (getChildAt(0).top == 0)
                        onPanelSlideListener?.onOpened()
                else
                        onPanelSlideListener?.onClosed()
            }
        }

        override fun onViewPositionChanged(changedView: View,
                                           left: Int, top: Int, dx: Int, dy: Int) {
            // The value is 1 at top 0 and 0 at plus or minus height. For example, top -250 with
            // height 1000 gives 0.75.
            val relativePercent = 1f - abs(top).toFloat() / height
            onPanelSlideListener?.onRelativePositionChange(relativePercent)
        }
    }
}
