/*
 * The screen is split into a view that draws the subscriptions and a presenter that receives
 * switch changes. The presenter also answers back and up navigation.
 */
package com.jalnenix.fiba.screen.notifications

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.notification.NotificationSubscription
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

/**
 * The push notification settings: one switch per subscription.
 */
interface NotificationSettingsContract {

    interface View : RootView {
        fun showSubscriptions(subscriptions: List<NotificationSubscription>)
    }

    interface Presenter : MvpPresenter<View>, BackNavigationListener, UpNavigationListener {
        /**
         * subscribed is the new state of that subscription's switch.
         */
        fun onSubscriptionChanged(subscription: NotificationSubscription, subscribed: Boolean)
    }
}
