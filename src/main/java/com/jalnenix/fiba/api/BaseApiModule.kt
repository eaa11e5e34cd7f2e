package com.jalnenix.fiba.api

import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.api.custom.LBTVApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.swagger.client.ApiClient
import io.swagger.client.api.GameApi
import io.swagger.client.api.LatestApi
import io.swagger.client.model.Bootstrap
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.Completable
import rx.Observable
import rx.Single

/**
 * The API clients of the bootstrap graph. The feed APIs live at the bootstrap's feeds base URL;
 * Live Basketball TV has its own address.
 */
@Module
abstract class BaseApiModule {

    @Provides
    fun provideApiClientBuilder(okHttpClient: OkHttpClient, moshi: Moshi, retryManager: RetryManager): ApiClient.Builder =
        ApiClient.Builder(okHttpClient, moshi, RetryWhenAvailableCallAdapterFactory(retryManager))

    @Provides
    fun provideGameApi(apiBuilder: ApiClient.Builder, bootstrap: Bootstrap): GameApi =
        apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createGameApi()

    @Provides
    fun provideLatestApi(apiBuilder: ApiClient.Builder, bootstrap: Bootstrap): LatestApi =
        apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createLatestApi()

    @Provides
    fun provideLBTVApi(okHttpClient: OkHttpClient, moshi: Moshi, retryManager: RetryManager): LBTVApi =
        Retrofit.Builder()
            .baseUrl(LBTV_API_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RetryWhenAvailableCallAdapterFactory(retryManager))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(LBTVApi::class.java)

    /**
     * The device's language when the feeds have it, else the first supported one.
     */
    @Provides
    fun provideLanguageCode(supportedCodes: List<String>): String =
        Locale.getDefault().language.takeIf { it in supportedCodes } ?: supportedCodes.first()

    private companion object {
        val LBTV_API_URL = BuildConfig.SERVER_URL + "lbtv/"
    }
}

/**
 * Rx calls that fail for want of a connection wait for the retry manager (the network coming back,
 * or the user asking to retry) and then run again; answers such as 404 fail at once.
 */
private class RetryWhenAvailableCallAdapterFactory(private val retryManager: RetryManager) : CallAdapter.Factory() {

    private val rxFactory = RxJavaCallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any>): Any = when (val rx = adapter.adapt(call)) {
                is Single<*> -> rx.retryWhen { retryWhenAvailable(it) }
                is Observable<*> -> rx.retryWhen { retryWhenAvailable(it) }
                is Completable -> rx.retryWhen { retryWhenAvailable(it) }
                else -> rx
            }
        }
    }

    private fun retryWhenAvailable(errors: Observable<out Throwable>): Observable<*> =
        retryManager.retryWhenAvailable(errors.flatMap { if (it is IOException) Observable.just(it) else Observable.error(it) })
}
