/*
 * Dagger factory for the video screen presenter. Each get pulls user settings, a back navigation
 * listener, the web auth navigation command, the LBTV API, two strings and the TV auth web page
 * configuration from their providers, then passes them to the module. A null result from the
 * module throws instead of being returned.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import dagger.internal.Preconditions.checkNotNullFromProvides
import com.jalnenix.fiba.api.custom.LBTVApi
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings
import dagger.internal.Factory
import javax.inject.Provider

class LBTVVideoScreenModule_ProvidePresenterFactory(private val module: LBTVVideoScreenModule,
                                                    private val userSettingsProvider: Provider<UserSettings>,
                                                    private val backNavigationListenerProvider: Provider<BackNavigationListener>,
                                                    private val webAuthNavigationCommandProvider: Provider<UriNavigationCommand>,
                                                    private val liveVideoApiProvider: Provider<LBTVApi>,
                                                    private val liveVideoApiIOutletKeyProvider: Provider<String>,
                                                    private val liveVideoApiIRefererProvider: Provider<String>,
                                                    private val tvAuthConfigProvider: Provider<WebPageScreenContract.Configuration>) : Factory<Any> {

    override fun get(): Any {
        // The providers are read in the order of the module's parameters. The two String providers
        // share a type, so swapping their order here would still compile but would hand each value
        // to the other parameter.
        val presenter = module.providePresenter(userSettingsProvider.get(),
                backNavigationListenerProvider.get(),
                webAuthNavigationCommandProvider.get(),
                liveVideoApiProvider.get(),
                liveVideoApiIOutletKeyProvider.get(),
                liveVideoApiIRefererProvider.get(),
                tvAuthConfigProvider.get())
        // Throws NullPointerException if providePresenter returned null.
        checkNotNullFromProvides(presenter)
        return presenter
    }
}
