/*
 * Dagger factory that builds the game info adapter delegate by passing the presenter, resources
 * and bootstrap from their providers to BaseGameInfoModule.provideAdapterDelegate. The module and
 * providers are set once in init and never replaced.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources
import dagger.internal.Preconditions
import dagger.internal.Factory
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseGameInfoModule_ProvideAdapterDelegateFactory(module: BaseGameInfoModule, presenterProvider: Provider<GameInfoContract.Presenter>, resourcesProvider: Provider<Resources>, bootstrapProvider: Provider<Bootstrap>) : Factory<Any> {
    val module: BaseGameInfoModule
    val presenterProvider: Provider<GameInfoContract.Presenter>
    val resourcesProvider: Provider<Resources>
    val bootstrapProvider: Provider<Bootstrap>
    /**
     * Asks each provider again and calls the module anew on every call, so no result is cached
     * here; a null result makes checkNotNullFromProvides throw.
     */
    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides<Any>(module.provideAdapterDelegate(presenterProvider.get(), resourcesProvider.get(), bootstrapProvider.get()))
    }

    init {
        this.module = module
        this.presenterProvider = presenterProvider
        this.resourcesProvider = resourcesProvider
        this.bootstrapProvider = bootstrapProvider
    }
}
