/*
 * Shows a static hub screen: when a view attaches, it reports an optional analytics screen view
 * and loads the hub named by the configuration, then pushes its title and cards to the view. Card
 * taps arrive in onAction, which turns each action type into a navigation request on the
 * UriNavigationManager. Back-navigation handling is delegated entirely to the injected listener.
 * The forceExternal flag decides whether internal-link cards open a screen configuration or are
 * followed as plain URIs.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.core.net.toUri
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toScreenConfiguration
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.staticcontent.StaticContentConfiguration
import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardActionExternal
import io.swagger.client.model.StaticCardActionInternal
import io.swagger.client.model.StaticCardActionStaticContent
import io.swagger.client.model.StaticCardActionStaticHub
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Subclasses can extend this; configuration comes from the ConfigurablePresenter base and must
 * carry hubName and analyticsName.
 */
open class StaticHubPresenter(
        private val loadingInteractor: StaticHubContract.LoadingInteractor,
        private val navigationManager: UriNavigationManager,
        conf: StaticHubContract.Configuration,
        backNavigationListener: BackNavigationListener,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val forceExternal: Boolean
) : ConfigurablePresenter<StaticHubContract.Configuration, StaticHubContract.View>(conf), StaticHubContract.Presenter,
        BackNavigationListener by backNavigationListener {

    override fun attachView(view: StaticHubContract.View) {
        super.attachView(view)
        // A null or empty analyticsName sends no screen view, so hubs opened without an analytics
        // parameter are not tracked.
        configuration.run { analyticsName.takeUnless { it.isNullOrEmpty() }?.also { analyticsTracker.sendScreenView(it) } }
        // Loading runs on the IO scheduler and results are delivered on the main thread. A load
        // error is only logged, and the view keeps whatever it already showed.
        subscription.add(loadingInteractor.load(configuration.hubName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The view is read again at delivery time, so a result that arrives after the
                    // view has gone is dropped without touching the UI.
                    this@StaticHubPresenter.view?.apply {
                        setTitle(it.title)
                        setCards(it.cards)
                    }
                }, { Timber.e(it) }))
    }

    /**
     * Each supported action maps to exactly one navigate call. External links and hub or content
     * ids become a URI or a configuration.
     */
    override fun onAction(action: StaticCardAction) {
        when (action) {
            is StaticCardActionExternal -> navigationManager.navigate(action.link.toUri())
            is StaticCardActionStaticHub -> navigationManager.navigate(StaticHubConfiguration(action.staticHubId))
            is StaticCardActionStaticContent -> navigationManager.navigate(StaticContentConfiguration(action.staticContentId))
            is StaticCardActionInternal -> if (forceExternal) {
                navigationManager.navigate(action.link.toUri())
            } else {
                navigationManager.navigate(action.toScreenConfiguration())
            }
            else -> Timber.e("Action is not supported: $action")
        }
    }
}
