/*
 * Base fragment that logs its creation and start, and forwards loading-state calls through its
 * view holder to a loading view found in its layout.
 */
package com.jalnenix.fiba.fragment

import android.os.Bundle
import android.view.View

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.fiba.view.loadingview.FibaLoadingFrameLayout
import com.jalnenix.fiba.view.loadingview.LoadingView

import timber.log.Timber

abstract class FibaFragment
    : MvpFragment<MvpFragment.ViewHolder, Any, MvpPresenter<*>>(),
    LoadingView {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("OnCreate: ${this.javaClass.simpleName}")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Timber.i("OnStart: ${this.javaClass.simpleName}")
        super.onStart()
    }

    // Each loading-state call is silently dropped when the holder is missing or is not this
    // class's ViewHolder.
    override fun onLoading() {
        (viewHolder as? ViewHolder)?.loadingViewDelegate?.onLoading()
    }

    override fun onNoData() {
        (viewHolder as? ViewHolder)?.loadingViewDelegate?.onNoData()
    }

    override fun onError() {
        (viewHolder as? ViewHolder)?.loadingViewDelegate?.onError()
    }

    override fun onLoaded() {
        (viewHolder as? ViewHolder)?.loadingViewDelegate?.onLoaded()
    }

    open class ViewHolder(fragmentView: View) : MvpFragment.ViewHolder(fragmentView) {
        /**
         * Looked up on every access rather than cached. Throws if the layout has no loading_view,
         * and the cast fails if that view is not a LoadingView.
         */
        open val loadingViewDelegate: LoadingView
            get() = (fragmentView?.findViewById<View>(R.id.loading_view)
                ?: throw RuntimeException("The instance of ${FibaLoadingFrameLayout::class} is not find in the layout.")) as LoadingView
    }
}
