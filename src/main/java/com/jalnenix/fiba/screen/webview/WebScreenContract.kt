/*
 * Pairs the web screen's presenter and view: the view loads a URL and shows loading state, and the
 * presenter hears when the page has finished loading.
 */
package com.jalnenix.fiba.screen.webview

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.view.loadingview.LoadingView

public interface WebScreenContract {

    public interface Presenter : MvpPresenter<View> {
        public fun onScreenLoaded()

    }

    public interface View : RootView, LoadingView {
        public fun loadUrl(url: String)
    }

}
