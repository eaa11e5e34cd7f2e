/*
 * Builds the gallery store on each get call, reading the lang string before the media API, which
 * is the order the module method takes them in.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory

import io.swagger.client.api.MediaApi

import javax.inject.Provider

class BaseApiModule_ProvideGalleryStoreFactory(
    val module: FibaApiModule,
    val langProvider: Provider<String>,
    val mediaApiProvider: Provider<MediaApi>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideGalleryStore(
                langProvider.get(), mediaApiProvider.get()
        )
    }
}
