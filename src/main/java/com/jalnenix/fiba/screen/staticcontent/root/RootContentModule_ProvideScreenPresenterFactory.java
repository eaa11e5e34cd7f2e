/*
 * Supplies the screen presenter. Each get call obtains a RootContentPresenter from the provider
 * and passes it through the module's provideScreenPresenter. It throws if that returns null, and
 * exposes the value only as Object.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootContentModule_ProvideScreenPresenterFactory implements Factory<Object> {
  public final RootContentModule module;

  public final Provider<RootContentPresenter> presenterProvider;

  public RootContentModule_ProvideScreenPresenterFactory(RootContentModule module,
      Provider<RootContentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideScreenPresenter(presenterProvider.get()));
  }
}
