/*
 * A Dagger subcomponent built from an AppPresenterModule; it hands out the no-network view, the
 * two update dialogs and the notification subscription manager, and injects FibaActivity.
 */
package com.jalnenix.fiba.application

import com.jalnenix.ffcommon.base.offline.NoNetworkContract
import com.jalnenix.ffcommon.base.update.AppUpdateDialog
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.fiba.activity.FibaActivity
import dagger.Subcomponent
import javax.inject.Named

/**
 * What every screen gets before its own component exists.
 */
@Subcomponent(modules = [AppPresenterModule::class])
interface AppPresenterComponent {

    fun provideNoNetworkView(): NoNetworkContract.View

    /**
     * The soft and force names pick different bindings, so a caller must ask for the dialog it
     * needs.
     */
    @Named("soft")
    fun provideSoftUpdateDialog(): AppUpdateDialog

    @Named("force")
    fun provideForceUpdateDialog(): AppUpdateDialog

    fun provideNotificationManager(): NotificationSubscriptionManager

    fun inject(activity: FibaActivity)
}
