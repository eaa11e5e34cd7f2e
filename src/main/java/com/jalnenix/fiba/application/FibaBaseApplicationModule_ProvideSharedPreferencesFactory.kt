package com.jalnenix.fiba.application

import android.content.SharedPreferences

import dagger.internal.Preconditions

import dagger.internal.Factory

class FibaBaseApplicationModule_ProvideSharedPreferencesFactory(
        @JvmField val module: FibaBaseApplicationModule
) : Factory<SharedPreferences> {

    override fun get(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE. Renaming the file leaves earlier saved settings behind
        // in the old file.
        val sharedPreferences = module.application.getSharedPreferences("USER_SETTINGS", 0)
        Preconditions.checkNotNullFromProvides(sharedPreferences)
        return sharedPreferences
    }
}
