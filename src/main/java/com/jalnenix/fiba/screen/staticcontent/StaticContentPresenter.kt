/*
 * Drives a static-content screen. On attach it records a screen view, sets the action menu and
 * loads the configured page, then pushes its title and items to the view. Link clicks go to URI
 * navigation, and back handling is delegated entirely to the injected listener.
 */
package com.jalnenix.fiba.screen.staticcontent

import androidx.core.net.toUri
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

open class StaticContentPresenter(
    private val loadingInteractor: StaticContentContract.LoadingInteractor,
    conf: StaticContentContract.Configuration,
    backNavigationListener: BackNavigationListener,
    private val uriNavigationManager: UriNavigationManager,
    private val analyticsTracker: FibaAnalyticsTracker
) : ConfigurablePresenter<StaticContentContract.Configuration, StaticContentContract.View>(conf),
    StaticContentContract.Presenter,
    BackNavigationListener by backNavigationListener {

    override fun attachView(view: StaticContentContract.View) {
        super.attachView(view)
        // takeIf drops an empty name, so a screen view is sent only for a non-empty analytics
        // name.
        configuration.analyticsName
            ?.takeIf { it.isNullOrEmpty().not() }
            ?.let {
                analyticsTracker.sendScreenView(it)
            }
        view.setActionMenuId(configuration.actionMenuId)
        // Loading runs on the io scheduler and its results are delivered on the main thread. The
        // subscription is kept in the presenter's subscription, and a failure is only logged.
        subscription.add(
            loadingInteractor.load(
                configuration.pageId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    getView()?.setTitle(content.title)
                    // listOfNotNull keeps the order and drops missing parts. A page without a
                    // picture yields only the body, and if both are null the list is empty.
                    getView()?.setContent(listOfNotNull(content.picture, content.body))
                }, { error -> Timber.e(error) })
        )
    }

    override fun onUrlClicked(url: String) {
        uriNavigationManager.navigate(url.toUri())
    }
}
