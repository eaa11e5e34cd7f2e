/*
 * Starts a web screen when a view attaches. The view is put into its loading state and then either
 * given the subclass's URL or shown an error when getUrl returns null. The later onScreenLoaded
 * call moves it to its loaded state.
 */
package com.jalnenix.fiba.screen.webview

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

public abstract class WebScreenPresenter(
        backNavigationListener: BackNavigationListener
) : BasePresenter<WebScreenContract.View>(),
        BackNavigationListener by backNavigationListener,
        WebScreenContract.Presenter {

    abstract fun getUrl(): String?

    public override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        view.onLoading()
        val url = getUrl()
        val attachedView = this.view
        if (url != null && attachedView != null) {
            attachedView.loadUrl(url)
        } else this.view?.onError()
    }

    override fun onScreenLoaded() {
        view?.onLoaded()
    }

}
