package com.jalnenix.fiba.view.loadingview

/**
 * A view that shows the state of a load.
 */
interface LoadingView {
    fun onLoading()

    fun onLoaded()

    fun onNoData()

    fun onError()
}
