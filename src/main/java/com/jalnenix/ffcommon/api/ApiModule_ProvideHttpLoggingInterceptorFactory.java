package com.jalnenix.ffcommon.api;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final ApiModule module;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The interceptor has no dependencies, so the module alone builds it. This factory holds no
    // instance between calls.
    HttpLoggingInterceptor interceptor = module.provideHttpLoggingInterceptor();
    zzdpi.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
