/*
 * Dagger factory that builds a new InAppNotifier for the provided Activity on each get() call. The
 * module is only checked for null.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import dagger.internal.Preconditions
import com.jalnenix.fiba.notification.InAppNotifier
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideInAppNotifierFactory(val module: BaseActivityModule?,
                                                     val activityProvider: Provider<Activity>) : Factory<Any> {
    override fun get(): Any? {
        val activity = activityProvider.get()
        if (module == null) throw NullPointerException()
        val inAppNotifier = InAppNotifier(activity)
        Preconditions.checkNotNullFromProvides(inAppNotifier)
        return inAppNotifier
    }
}
