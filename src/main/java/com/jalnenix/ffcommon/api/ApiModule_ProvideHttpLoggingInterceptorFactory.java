/*
 * Dagger factory that needs only the module: each get call asks it for a new
 * HttpLoggingInterceptor and throws if the module returns null.
 */
package com.jalnenix.ffcommon.api;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final ApiModule module;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor interceptor = module.provideHttpLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
