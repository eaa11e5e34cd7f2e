/*
 * Loads the social feed page by page and appends each page to the view's list. loadPage starts a
 * request only while a view is attached, no page request is still running and the end has not been
 * reached. The page at offset 0 drives the full-screen loading, empty and error states; later
 * pages use the list footer instead and send a load-more analytics event. Each result moves the
 * inherited offset on by one page and may set end.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialPresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class PagingSocialPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    urlNavigationCommand: UrlNavigationCommand,
    interactor: SocialContract.SocialInteractor,
    feedPageSize: Int,
    val analyticsTracker: FibaAnalyticsTracker,
    upNavigationListener: UpNavigationListener
) : SocialPresenter(
    backNavigationListener,
    bottomNavigationPresenter,
    urlNavigationCommand,
    interactor,
    feedPageSize,
    upNavigationListener
) {

    /**
     * Starts unsubscribed so that the first loadPage passes the guard; it reads as unsubscribed
     * again once its request has ended.
     */
    var pageSubscription: Subscription = Subscriptions.unsubscribed()
    var end = false
    val ANALYTICS = "media social"

    override fun loadPage(offset: Int) {
        if (view != null && pageSubscription.isUnsubscribed && !end) {

            val showLoadingState = offset == 0

            if (showLoadingState) {
                view?.onLoading()
            } else {
                view?.setListLoadingIndicatorVisibility(true)
                analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.CONTENT, FibaAnalyticsTracker.Action.LOADMORE, ANALYTICS, null)
            }

            pageSubscription = interactor.observeSocialFeed(offset)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.setListLoadingIndicatorVisibility(false) }
                .subscribe(
                    { items ->
                        view?.apply {
                            if (showLoadingState && items.isEmpty()) {
                                onNoData()
                            } else if (showLoadingState) {
                                onLoaded()
                            }
                            addItems(items)
                        }
                        // With feedPageSize 20, a full page of 20 keeps end false and moves offset
                        // from 0 to 20. A page of 7 sets end, and loadPage then does nothing.
                        end = items.size < feedPageSize
                        // Qualified because the offset parameter shadows the inherited property.
                        this@PagingSocialPresenter.offset += feedPageSize
                    },
                    { throwable ->
                        if (showLoadingState) {
                            view?.onError()
                        }
                        Timber.e(throwable)
                    }
                )
            super.subscription.add(pageSubscription)
        }
    }
}
