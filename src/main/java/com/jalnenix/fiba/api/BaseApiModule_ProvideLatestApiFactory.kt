/*
 * Supplies the latest API the same way the game API factory does: each get call passes an API
 * client builder and the bootstrap model to the module and throws if it returns null.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.ApiClient
import io.swagger.client.model.Bootstrap

import javax.inject.Provider

class BaseApiModule_ProvideLatestApiFactory(
    val module: FibaApiModule,
    val apiBuilderProvider: Provider<ApiClient.Builder>,
    val bootstrapProvider: Provider<Bootstrap>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideLatestApi(
                apiBuilderProvider.get(), bootstrapProvider.get()
        ).apply { Preconditions.checkNotNullFromProvides(this) }
    }
}
