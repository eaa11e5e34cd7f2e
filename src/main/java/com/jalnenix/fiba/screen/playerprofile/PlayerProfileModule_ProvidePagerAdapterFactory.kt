/*
 * Returns the filter pager adapter obtained by passing the instance from adapterProvider through
 * the module's providePagerAdapter.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvidePagerAdapterFactory(val module: PlayerProfileModule, val adapterProvider: Provider<PlayerFiltersPagerAdapter>) : Factory<PlayerFiltersPagerAdapter> {

  override fun get(): PlayerFiltersPagerAdapter {
    val result = module.providePagerAdapter(adapterProvider.get())
    // If the module method yields null, this throws rather than handing null to callers.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
