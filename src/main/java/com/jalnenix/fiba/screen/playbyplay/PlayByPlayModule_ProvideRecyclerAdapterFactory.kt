/*
 * Builds the play-by-play adapter from a delegates manager. It gets a new manager from the
 * provider on each call and fails if the module returns null.
 */
package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayByPlayModule_ProvideRecyclerAdapterFactory(
    val module: PlayByPlayModule,
    val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<PlayByPlayAdapter> {
    override fun get(): PlayByPlayAdapter {
        return Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get()))
    }
}
