/*
 * Dagger provides a logging interceptor and a disk cache, then puts both into an
 * OkHttpClient.Builder. The builder is returned unbuilt, so each API can add its own settings
 * before building.
 */
package com.jalnenix.ffcommon.api;

import android.content.Context;

import java.io.File;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * The HTTP client every API starts from: a 10 MB cache and request logging.
 */
@Module
public class ApiModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; the long literal keeps the product in long arithmetic.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
        // BASIC logs the request and response lines only, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    public Cache provideHttpCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    public OkHttpClient.Builder provideDefaultOkHttpClientBuilder(HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(httpLoggingInterceptor);
    }
}
