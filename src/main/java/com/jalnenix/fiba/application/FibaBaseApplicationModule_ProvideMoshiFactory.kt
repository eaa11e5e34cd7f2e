/*
 * Builds a Moshi instance from the shared moshiBuilder each time the factory is asked, and rejects
 * a null result.
 */
package com.jalnenix.fiba.application

import dagger.internal.Preconditions
import com.squareup.moshi.Moshi

import dagger.internal.Factory

import io.swagger.client.moshi.moshiBuilder

class FibaBaseApplicationModule_ProvideMoshiFactory(
        @JvmField val module: FibaBaseApplicationModule
) : Factory<Moshi> {

    override fun get(): Moshi {
        // Each build call yields a new Moshi that carries whatever adapters were registered on
        // moshiBuilder.
        val moshi = moshiBuilder.build()
        Preconditions.checkNotNullFromProvides(moshi)
        return moshi
    }
}
