/*
 * Supplies the language code by passing the list of supported codes from its provider to the
 * module on each get call; a null result throws.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseApiModule_ProvideLanguageCodeFactory(
    val module: FibaApiModule,
    val supportedCodesProvider: Provider<List<String>>
) : Factory<Any> {
    override fun get(): Any {
        return module.provideLanguageCode(
                supportedCodesProvider.get()
        ).apply { Preconditions.checkNotNullFromProvides(this) }
    }
}
