package com.jalnenix.fiba.view.loadingview

import android.view.View

/**
 * Shows the loading states in the views a layout has: a progress view, a no-data view and an
 * error view. Without an error view, an error shows the no-data view.
 */
class OptionalLoadingDelegate(
    private val noDataView: View?,
    private val progressView: View? = null,
    private val errorView: View? = null
) : LoadingView {

    override fun onLoading() = show(progressView)

    override fun onLoaded() = show(null)

    override fun onNoData() = show(noDataView)

    override fun onError() = show(errorView ?: noDataView)

    private fun show(shown: View?) {
        listOfNotNull(noDataView, progressView, errorView).forEach {
            it.visibility = if (it === shown) View.VISIBLE else View.GONE
        }
    }
}
