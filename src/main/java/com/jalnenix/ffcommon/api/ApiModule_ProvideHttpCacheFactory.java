/*
 * Dagger factory for the OkHttp Cache: each get call takes a Context from its provider, hands it
 * to the module's cache method, and rejects a null result before returning it.
 */
package com.jalnenix.ffcommon.api;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideHttpCacheFactory implements Factory<Cache> {
  public final ApiModule module;

  public final Provider<Context> contextProvider;

  public ApiModule_ProvideHttpCacheFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    Cache cache = module.provideHttpCache(contextProvider.get());
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
