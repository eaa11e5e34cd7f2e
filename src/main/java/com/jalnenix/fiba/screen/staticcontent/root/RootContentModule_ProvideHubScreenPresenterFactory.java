/*
 * Supplies the hub screen presenter. Each get call takes a RootContentContract.Presenter from the
 * provider, hands it to the module's provideHubScreenPresenter, and throws if the result is null.
 * Its input is typed by the contract interface, not by the concrete presenter class.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootContentModule_ProvideHubScreenPresenterFactory implements Factory<Object> {
  public final RootContentModule module;

  public final Provider<RootContentContract.Presenter> presenterProvider;

  public RootContentModule_ProvideHubScreenPresenterFactory(RootContentModule module,
      Provider<RootContentContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideHubScreenPresenter(presenterProvider.get()));
  }
}
