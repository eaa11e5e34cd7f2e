/*
 * Supplies a ViewPagerConfiguration to the Dagger graph. Each get pulls a presenter and a pager
 * adapter from their providers and passes both to the module's provideViewPagerConfiguration.
 */
package com.jalnenix.fiba.screen.gallery

import android.os.Parcelable

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration

import dagger.internal.Factory

import javax.inject.Provider

class GalleryScreenModule_ProvideViewPagerConfigurationFactory(
    private val module: GalleryScreenModule,
    private val presenterProvider: Provider<GalleryScreenContract.Presenter>,
    private val adapterProvider: Provider<ListDelegatePagerAdapter<Parcelable>>
) : Factory<ViewPagerConfiguration> {
  override fun get(): ViewPagerConfiguration {
    val configuration = module.provideViewPagerConfiguration(presenterProvider.get(), adapterProvider.get())
    // Throws if the module method handed back null, so callers never receive a null configuration.
    Preconditions.checkNotNullFromProvides(configuration)
    return configuration
  }
}
