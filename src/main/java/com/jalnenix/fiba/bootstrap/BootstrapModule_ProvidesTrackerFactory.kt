/*
 * Supplies FibaAnalyticsTracker by pulling a FirebaseAnalyticsTracker from its provider and
 * handing it to BootstrapModule.providesTracker, which returns it unchanged; a null result makes
 * checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.bootstrap

import dagger.internal.Preconditions
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker
import dagger.internal.Factory
import javax.inject.Provider

class BootstrapModule_ProvidesTrackerFactory(private val module: BootstrapModule, private val trackerProvider: Provider<FirebaseAnalyticsTracker>) : Factory<FibaAnalyticsTracker> {
    override fun get(): FibaAnalyticsTracker {
        return Preconditions.checkNotNullFromProvides(module.providesTracker(trackerProvider.get()))
    }
}
