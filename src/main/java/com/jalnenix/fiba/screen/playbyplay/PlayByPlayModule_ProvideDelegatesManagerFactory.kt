/*
 * Builds the delegates manager for the play-by-play list by passing the current presenter to the
 * module's provider method, and fails if that method returns null.
 */
package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayByPlayModule_ProvideDelegatesManagerFactory(
    val module: PlayByPlayModule,
    val presenterProvider: Provider<PlayByPlayContract.Presenter>
) : Factory<AdapterDelegatesManager> {

    override fun get(): AdapterDelegatesManager {
        return Preconditions.checkNotNullFromProvides(module.provideDelegatesManager(this.presenterProvider.get()))
    }
}
