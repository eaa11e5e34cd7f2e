/*
 * Builds the article store on each get call from the media API and lang string read from their
 * providers; the result is returned as is, without a null check.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory

import io.swagger.client.api.MediaApi

import javax.inject.Provider

class BaseApiModule_ProvideArticleStoreFactory(
    val module: FibaApiModule,
    val mediaApiProvider: Provider<MediaApi>,
    val langProvider: Provider<String>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideArticleStore(
                mediaApiProvider.get(), langProvider.get()
        )
    }
}
