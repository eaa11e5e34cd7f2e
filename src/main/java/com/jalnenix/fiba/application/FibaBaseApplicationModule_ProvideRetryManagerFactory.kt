/*
 * Builds a DefaultRetryManager on top of whichever NetworkService the graph binds, and creates a
 * new manager each time get is called.
 */
package com.jalnenix.fiba.application

import dagger.internal.Preconditions
import com.jalnenix.common.connectivity.network.NetworkService
import com.jalnenix.common.connectivity.network.advanced.DefaultRetryManager

import dagger.internal.Factory

import javax.inject.Provider

class FibaBaseApplicationModule_ProvideRetryManagerFactory(
        @JvmField val module: FibaBaseApplicationModule,
        @JvmField val networkServiceProvider: Provider<NetworkService>
) : Factory<DefaultRetryManager> {

    override fun get(): DefaultRetryManager {
        // The dependency is typed as NetworkService rather than AdvancedNetworkService, so any
        // bound implementation is accepted.
        val networkService = networkServiceProvider.get()
        val manager = DefaultRetryManager(networkService)
        Preconditions.checkNotNullFromProvides(manager)
        return manager
    }
}
