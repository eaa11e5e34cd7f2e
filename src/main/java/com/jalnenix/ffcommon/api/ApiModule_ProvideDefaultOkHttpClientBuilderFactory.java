/*
 * Dagger factory that builds an OkHttpClient.Builder from an HttpLoggingInterceptor and an OkHttp
 * Cache, each taken from its own provider. Nothing is kept between calls, so each get call fetches
 * both dependencies again and runs the module's builder method anew.
 */
package com.jalnenix.ffcommon.api;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideDefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final ApiModule module;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  public ApiModule_ProvideDefaultOkHttpClientBuilderFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor provider is read before the cache provider, matching the module method's
    // parameter order.
    OkHttpClient.Builder builder = module.provideDefaultOkHttpClientBuilder(
        httpLoggingInterceptorProvider.get(),
        cacheProvider.get());
    // A null returned by the module method throws here rather than being passed on to whatever is
    // injected with it.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
