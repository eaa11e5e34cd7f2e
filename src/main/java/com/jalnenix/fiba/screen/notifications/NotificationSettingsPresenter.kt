/*
 * The presenter reads the subscriptions on each view attach and hands them to the view. Each
 * switch change writes that subscription's flag and then asks the push manager to sync. Back and
 * up navigation are delegated to the injected listeners.
 */
package com.jalnenix.fiba.screen.notifications

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.notification.NotificationSubscription
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.notification.PWNotificationManager
import javax.inject.Inject

class NotificationSettingsPresenter @Inject constructor(
    private val subscriptionManager: NotificationSubscriptionManager,
    private val pushNotificationManager: PWNotificationManager,
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener
) : BasePresenter<NotificationSettingsContract.View>(),
    NotificationSettingsContract.Presenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener {

    override fun attachView(view: NotificationSettingsContract.View) {
        super.attachView(view)
        // The list is read again on every attach, so a recreated view shows the current flags.
        view.showSubscriptions(subscriptionManager.getSubscriptions())
    }

    /**
     * The choice is stored at once and kept across restarts, and the push tags follow it.
     */
    override fun onSubscriptionChanged(subscription: NotificationSubscription, subscribed: Boolean) {
        // The flag is written before sync, so the sync sees the new value.
        subscription.isSubscribed = subscribed
        pushNotificationManager.sync()
    }
}
