/*
 * Produces FirebaseAnalytics on each get by passing the provided Context to
 * BootstrapModule.providesFirebaseAnalytics; checkNotNullFromProvides throws if that call returns
 * null.
 */
package com.jalnenix.fiba.bootstrap

import android.content.Context
import dagger.internal.Preconditions
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import javax.inject.Provider

class BootstrapModule_ProvidesFirebaseAnalyticsFactory(private val module: BootstrapModule, private val contextProvider: Provider<Context>) : Factory<FirebaseAnalytics> {
    override fun get(): FirebaseAnalytics {
        return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalytics(contextProvider.get()))
    }
}
