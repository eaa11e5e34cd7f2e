package com.jalnenix.fiba.view.loadingview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fiba.wwc.R

/**
 * Shows its content once loaded; meanwhile a spinner, or a message when there is no data or the
 * load failed. A child with the id loading_no_data is the screen's own no-data message: it shows
 * in place of the general one, and only then.
 */
class FibaLoadingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadingView {

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        show(null, false)
    }

    override fun onLoading() = show(null, true)

    override fun onLoaded() = show(null, false)

    override fun onNoData() = show(context.getString(R.string.loading_no_data), false, noData = true)

    override fun onError() = show(context.getString(R.string.loading_error), false)

    private fun show(text: String?, loading: Boolean, noData: Boolean = false) {
        val noDataPanel = (0 until childCount).map(::getChildAt).firstOrNull { it.id == R.id.loading_no_data }
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        message.visibility = if (text != null && !(noData && noDataPanel != null)) View.VISIBLE else View.GONE
        message.text = text
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.takeIf { it !== progress && it !== message }?.visibility = when {
                child === noDataPanel -> if (noData) View.VISIBLE else View.GONE
                loading || text != null -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }
}
