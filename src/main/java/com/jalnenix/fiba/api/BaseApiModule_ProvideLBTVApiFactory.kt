/*
 * Supplies the LBTV API from the same three inputs as the API client builder factory: an OkHttp
 * client, Moshi and a retry manager, each read from its provider on every get call. A null result
 * throws.
 */
package com.jalnenix.fiba.api

import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.squareup.moshi.Moshi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

class BaseApiModule_ProvideLBTVApiFactory(
    val module: FibaApiModule,
    val okHttpClientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>,
    val retryManagerProvider: Provider<RetryManager>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideLBTVApi(
                okHttpClientProvider.get(), moshiProvider.get(), retryManagerProvider.get()
        ).apply { Preconditions.checkNotNullFromProvides(this) }
    }
}
