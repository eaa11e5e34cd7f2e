/*
 * Supplies the adapter delegates manager for injection. Each get resolves the social presenter
 * from its provider and passes it to the module's provideDelegatesManager, and an exception is
 * thrown if that returns null.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideDelegatesManagerFactory(val module: SocialScreenModule,
                                                        val presenterProvider: Provider<SocialContract.Presenter>) : Factory<AdapterDelegatesManager> {
  override fun get(): AdapterDelegatesManager = Preconditions.checkNotNullFromProvides(module.provideDelegatesManager(presenterProvider.get()))
}
