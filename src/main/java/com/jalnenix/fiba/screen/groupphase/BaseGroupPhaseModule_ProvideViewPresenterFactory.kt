/*
 * Dagger factory that returns the GroupPhasePresenter from its provider on each get(), throwing
 * NullPointerException if that is null.
 */
package com.jalnenix.fiba.screen.groupphase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideViewPresenterFactory(
  private val module: BaseGroupPhaseModule,
  private val presenterProvider: Provider<GroupPhasePresenter>
) : Factory<GroupPhasePresenter> {

  override fun get(): GroupPhasePresenter {
    return Preconditions.checkNotNullFromProvides(presenterProvider.get())
  }
}
