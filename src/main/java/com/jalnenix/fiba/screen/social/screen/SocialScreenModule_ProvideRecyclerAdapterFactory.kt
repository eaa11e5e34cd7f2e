/*
 * Supplies the paging list adapter for injection. Each get resolves the delegates manager and then
 * the scroll page listener from their providers and hands both to the module's
 * provideRecyclerAdapter. A null result throws an exception instead of being injected.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideRecyclerAdapterFactory(val module: SocialScreenModule,
                                                       val delegatesManagerProvider: Provider<AdapterDelegatesManager>,
                                                       val scrollListenerProvider: Provider<RecyclerViewOnScrollPageListener>) : Factory<ListPagingAdapter> {
  override fun get(): ListPagingAdapter = Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get(), scrollListenerProvider.get()))
}
