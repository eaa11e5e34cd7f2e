/*
 * Opens the app-private preferences file named USER_SETTINGS through the module's application
 * object rather than through an injected provider.
 */
package com.jalnenix.fiba.application

import android.content.Context
import android.content.SharedPreferences

import dagger.internal.Preconditions

import dagger.internal.Factory

class FibaBaseApplicationModule_ProvideSharedPreferencesFactory(
        @JvmField val module: FibaBaseApplicationModule
) : Factory<SharedPreferences> {

    override fun get(): SharedPreferences {
        // Renaming the file leaves earlier saved settings behind in the old file.
        val sharedPreferences = module.application.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE)
        Preconditions.checkNotNullFromProvides(sharedPreferences)
        return sharedPreferences
    }
}
