/*
 * Creates an AdvancedNetworkService from the application and a server-connection check, and
 * resolves both dependencies at the moment get is called.
 */
package com.jalnenix.fiba.application

import dagger.internal.Preconditions
import com.jalnenix.common.connectivity.network.advanced.AdvancedNetworkService
import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi

import dagger.internal.Factory

import javax.inject.Provider

class FibaBaseApplicationModule_ProvideNetworkServiceFactory(
        @JvmField val module: FibaBaseApplicationModule,
        @JvmField val applicationProvider: Provider<FibaApp>,
        @JvmField val checkServerConnectionApiProvider: Provider<CheckServerConnectionApi>
) : Factory<AdvancedNetworkService> {

    override fun get(): AdvancedNetworkService {
        val application = applicationProvider.get()
        val checkServerConnectionApi = checkServerConnectionApiProvider.get()
        val service = AdvancedNetworkService(
                application,
                { FibaBaseApplicationModule.checkServerConnection(checkServerConnectionApi) },
                30L
        )
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
