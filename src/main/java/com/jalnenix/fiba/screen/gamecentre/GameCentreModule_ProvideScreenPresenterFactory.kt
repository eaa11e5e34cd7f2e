package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class GameCentreModule_ProvideScreenPresenterFactory(
  val module: GameCentreModule,
  val presenterProvider: Provider<GameCentrePresenter>
) : Factory<GameCentreContract.Presenter> {
  override fun get(): GameCentreContract.Presenter {
    // presenterProvider is called on every get(), so any scoping of the presenter depends on that
    // provider.
    val presenter = module.provideScreenPresenter(presenterProvider.get())
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is handed
    // out.
    Preconditions.checkNotNullFromProvides(presenter)
    return presenter
  }
}
