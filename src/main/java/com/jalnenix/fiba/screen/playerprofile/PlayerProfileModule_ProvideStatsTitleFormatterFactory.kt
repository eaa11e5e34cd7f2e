package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideStatsTitleFormatterFactory(val module: PlayerProfileModule, val fProvider: Provider<PlayerStatsTitleFormatter>) : Factory<PlayerStatsTitleFormatter> {

  /**
   * fProvider is read on every call, so the returned formatter is shared only as far as that
   * provider shares it.
   */
  override fun get(): PlayerStatsTitleFormatter {
    val result = module.provideStatsTitleFormatter(fProvider.get())
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
