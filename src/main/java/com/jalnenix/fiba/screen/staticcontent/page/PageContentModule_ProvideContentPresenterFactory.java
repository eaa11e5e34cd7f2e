/*
 * Supplies the content presenter for injection. Each get call asks the provider for a
 * PageContentPresenter and passes it to the module's provideContentPresenter. It throws if that
 * method returns null.
 */
package com.jalnenix.fiba.screen.staticcontent.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PageContentModule_ProvideContentPresenterFactory implements Factory<Object> {
  public final PageContentModule module;

  public final Provider<PageContentPresenter> presenterProvider;

  public PageContentModule_ProvideContentPresenterFactory(PageContentModule module,
      Provider<PageContentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideContentPresenter(presenterProvider.get()));
  }
}
