/*
 * Dagger factory that returns the support FragmentManager of the provided AppCompatActivity. It
 * does not create a new object.
 */
package com.jalnenix.fiba.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideFragmentManagerFactory(val module: BaseActivityModule?,
                                                       val activityProvider: Provider<AppCompatActivity>) : Factory<Any> {
    override fun get(): Any? {
        val activity = activityProvider.get()
        if (module == null) throw NullPointerException()
        // The returned manager belongs to the activity, so it is only good for that activity's
        // lifetime.
        val fragmentManager = activity.getSupportFragmentManager()
        Preconditions.checkNotNullFromProvides(fragmentManager)
        return fragmentManager
    }
}
