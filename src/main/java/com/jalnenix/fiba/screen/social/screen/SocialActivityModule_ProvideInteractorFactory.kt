/*
 * Produces the social interactor for injection. Each get resolves a SocialScreenInteractor from
 * its provider and passes it through the module's provideInteractor, and an exception is thrown if
 * that returns null.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialActivityModule_ProvideInteractorFactory(
        val module: SocialActivityModule,
        val socialScreenInteractorProvider: Provider<SocialScreenInteractor>) : Factory<SocialContract.SocialInteractor> {
  override fun get(): SocialContract.SocialInteractor = Preconditions.checkNotNullFromProvides(module.provideInteractor(socialScreenInteractorProvider.get()))
}
