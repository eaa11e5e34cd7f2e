/*
 * Dagger factory that wraps the social-post Store, keyed by Integer and yielding lists of
 * SocialPost, in a new SocialScreenInteractor on each get().
 */
package com.jalnenix.fiba.screen.social.screen;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.SocialPost;

import java.util.List;

import javax.inject.Provider;

public final class SocialScreenInteractor_Factory implements Factory {
  public final Provider<Store<List<SocialPost>, Integer>> socialStoreProvider;

  public SocialScreenInteractor_Factory(Provider<Store<List<SocialPost>, Integer>> socialStoreProvider) {
    this.socialStoreProvider = socialStoreProvider;
  }

  @Override
  public Object get() {
    // The store is fetched from its provider at call time, not when the factory is built.
    return new SocialScreenInteractor(socialStoreProvider.get());
  }
}
