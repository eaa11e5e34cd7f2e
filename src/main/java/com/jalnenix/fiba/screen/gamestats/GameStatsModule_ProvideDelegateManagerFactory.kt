package com.jalnenix.fiba.screen.gamestats

import com.google.android.gms.internal.zzdpi
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

class GameStatsModule_ProvideDelegateManagerFactory(
    private val module: GameStatsModule
) : Factory<AdapterDelegatesManager> {

    /**
     * This factory holds no instance, so each get() calls provideDelegateManager again.
     */
    override fun get(): AdapterDelegatesManager {
        val manager = module.provideDelegateManager()
        zzdpi.checkNotNullFromProvides(manager)
        return manager
    }
}
