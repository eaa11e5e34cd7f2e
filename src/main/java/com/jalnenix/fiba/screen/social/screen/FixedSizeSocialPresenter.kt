/*
 * Shows the social feed as one list fetched in a single request, and replaces the list on each
 * load instead of appending to it. Every loadPage call puts the view into its loading state and
 * subscribes through the presenter's composite subscription. The result is handled on the main
 * thread, where contentShown decides between showing the empty or error state and just ending the
 * loading state. Errors are always logged.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialPresenter
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FixedSizeSocialPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    urlNavigationCommand: UrlNavigationCommand,
    interactor: SocialContract.SocialInteractor,
    upNavigationListener: UpNavigationListener
) : SocialPresenter(
    backNavigationListener,
    bottomNavigationPresenter,
    urlNavigationCommand,
    interactor,
    // The whole feed is loaded as a single page
    Int.MAX_VALUE,
    upNavigationListener
) {

    /**
     * Once any items have been shown, a later empty result or error leaves them on screen: the
     * loading state ends without switching to the no-data or error state.
     */
    var contentShown = false

    override fun loadPage(offset: Int) {
        view?.onLoading()

        subscription.add(interactor.observeSocialFeed(offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view?.apply {
                        // An empty result never calls setItems, so any list already on screen
                        // stays as it was.
                        if (data.isEmpty()) {
                            if (!contentShown) {
                                onNoData()
                            } else {
                                onLoaded()
                            }
                        } else {
                            setItems(data)
                            onLoaded()
                            // This is set inside view?.apply, so a result that arrives while no
                            // view is attached leaves contentShown false.
                            contentShown = true
                        }
                    }
                },
                { throwable ->
                    if (!contentShown) {
                        view?.onError()
                    } else {
                        view?.onLoaded()
                    }
                    Timber.e(throwable)
                }
            ))
    }

    override fun attachView(view: SocialContract.View) {
        super.attachView(view)
        // With the page size at Int.MAX_VALUE there is never a next page, so the footer loading
        // indicator is hidden as soon as the view attaches.
        view.setListLoadingIndicatorVisibility(false)
    }
}
