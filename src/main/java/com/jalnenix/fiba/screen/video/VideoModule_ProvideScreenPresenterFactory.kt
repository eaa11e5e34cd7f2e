/*
 * On each get, takes a VideoPresenter from the provider, passes it to the module's
 * provideScreenPresenter and rejects a null result from that method.
 */
package com.jalnenix.fiba.screen.video

import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_ProvideScreenPresenterFactory(private val module: VideoModule, private val presenterProvider: Provider<VideoPresenter>) : Factory<Any?> {

    override fun get(): Any? {
        return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
    }
}
