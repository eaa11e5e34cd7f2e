/*
 * Combines SharedPreferences and Moshi into a new SharedPreferencesStorage on every get call.
 */
package com.jalnenix.fiba.application

import android.content.SharedPreferences

import dagger.internal.Preconditions
import com.jalnenix.fiba.storage.SharedPreferencesStorage
import com.squareup.moshi.Moshi

import dagger.internal.Factory

import javax.inject.Provider

class FibaBaseApplicationModule_ProvideStorageFactory(
        @JvmField val module: FibaBaseApplicationModule,
        @JvmField val sharedPreferencesProvider: Provider<SharedPreferences>,
        @JvmField val moshiProvider: Provider<Moshi>
) : Factory<SharedPreferencesStorage> {

    override fun get(): SharedPreferencesStorage {
        // Both providers are resolved here in argument order, preferences first and then Moshi. A
        // failure in either one stops the storage from being built.
        val storage = SharedPreferencesStorage(
                sharedPreferencesProvider.get(),
                moshiProvider.get()
        )
        Preconditions.checkNotNullFromProvides(storage)
        return storage
    }
}
