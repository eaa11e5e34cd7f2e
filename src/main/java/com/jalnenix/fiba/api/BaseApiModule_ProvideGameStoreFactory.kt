/*
 * Builds the game store on each get call from the lang string and the game API read from their
 * providers, returning the result without a null check.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory

import io.swagger.client.api.GameApi

import javax.inject.Provider

class BaseApiModule_ProvideGameStoreFactory(
    val module: FibaApiModule,
    val langProvider: Provider<String>,
    val gameApiProvider: Provider<GameApi>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideGameStore(
                langProvider.get(), gameApiProvider.get()
        )
    }
}
