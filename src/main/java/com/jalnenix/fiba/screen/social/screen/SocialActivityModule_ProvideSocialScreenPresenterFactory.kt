/*
 * Builds the social screen presenter on each get. It resolves a PagingSocialPresenter and the
 * analytics tracker from their providers and hands both to provideSocialScreenPresenter; a null
 * result from the module throws an exception instead of being injected.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialActivityModule_ProvideSocialScreenPresenterFactory(
  val module: SocialActivityModule,
  val presenterProvider: Provider<PagingSocialPresenter>,
  val analyticsTrackerProvider: Provider<FibaAnalyticsTracker>
) : Factory<SocialContract.Presenter> {
  override fun get(): SocialContract.Presenter = Preconditions.checkNotNullFromProvides(module.provideSocialScreenPresenter(presenterProvider.get(), analyticsTrackerProvider.get()))
}
