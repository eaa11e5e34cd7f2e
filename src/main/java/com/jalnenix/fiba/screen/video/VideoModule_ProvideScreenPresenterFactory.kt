package com.jalnenix.fiba.screen.video

import com.google.android.gms.internal.zzdpi
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_ProvideScreenPresenterFactory(private val module: VideoModule, private val presenterProvider: Provider<VideoPresenter>) : Factory<Any?> {

    override fun get(): Any? {
        return zzdpi.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
    }
}
