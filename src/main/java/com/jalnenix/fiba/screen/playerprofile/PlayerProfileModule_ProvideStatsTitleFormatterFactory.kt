package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideStatsTitleFormatterFactory(val module: PlayerProfileModule, val formatterProvider: Provider<PlayerStatsTitleFormatter>) : Factory<PlayerStatsTitleFormatter> {

  /**
   * formatterProvider is read on every call, so the returned formatter is shared only as far as that
   * provider shares it.
   */
  override fun get(): PlayerStatsTitleFormatter {
    val result = module.provideStatsTitleFormatter(formatterProvider.get())
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
