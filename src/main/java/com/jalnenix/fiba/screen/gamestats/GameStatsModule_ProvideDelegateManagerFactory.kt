/*
 * Dagger factory that calls GameStatsModule.provideDelegateManager on each get, with no caching in
 * this class. It turns a null result into a NullPointerException.
 */
package com.jalnenix.fiba.screen.gamestats

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

class GameStatsModule_ProvideDelegateManagerFactory(
    private val module: GameStatsModule
) : Factory<AdapterDelegatesManager> {

    override fun get(): AdapterDelegatesManager {
        val manager = module.provideDelegateManager()
        Preconditions.checkNotNullFromProvides(manager)
        return manager
    }
}
