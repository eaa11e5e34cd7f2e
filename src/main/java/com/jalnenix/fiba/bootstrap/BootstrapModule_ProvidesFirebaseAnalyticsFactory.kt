package com.jalnenix.fiba.bootstrap

import android.content.Context
import com.google.android.gms.internal.zzdpi
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each get() calls the module again, passing a Context from the provider.
 */
class BootstrapModule_ProvidesFirebaseAnalyticsFactory(private val module: BootstrapModule, private val contextProvider: Provider<Context>) : Factory<FirebaseAnalytics> {
    override fun get(): FirebaseAnalytics {
        return zzdpi.checkNotNullFromProvides(module.providesFirebaseAnalytics(contextProvider.get()))
    }
}
