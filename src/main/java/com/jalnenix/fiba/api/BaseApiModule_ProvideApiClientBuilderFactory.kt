/*
 * Supplies the API client builder for injection: each get call takes an OkHttp client, a Moshi
 * instance and a retry manager from their providers, passes them to the module's
 * provideApiClientBuilder, and throws if the result is null.
 */
package com.jalnenix.fiba.api

import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.squareup.moshi.Moshi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

class BaseApiModule_ProvideApiClientBuilderFactory(
    val module: FibaApiModule,
    val okHttpClientProvider: Provider<OkHttpClient>,
    val moshiProvider: Provider<Moshi>,
    val retryManagerProvider: Provider<RetryManager>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideApiClientBuilder(
                okHttpClientProvider.get(), moshiProvider.get(), retryManagerProvider.get()
        ).apply { Preconditions.checkNotNullFromProvides(this) }
    }
}
