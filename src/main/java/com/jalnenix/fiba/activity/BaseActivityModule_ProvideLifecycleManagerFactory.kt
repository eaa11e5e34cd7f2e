/*
 * Dagger factory that passes the provided ActivityLifecycleManager through unchanged. It only adds
 * the module null check and the not-null check.
 */
package com.jalnenix.fiba.activity

import dagger.internal.Preconditions
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideLifecycleManagerFactory(val module: BaseActivityModule?,
                                                        val lifecycleManagerProvider: Provider<ActivityLifecycleManager>) : Factory<Any> {
    override fun get(): Any? {
        val lifecycleManager = lifecycleManagerProvider.get()
        if (module == null) throw NullPointerException()
        Preconditions.checkNotNullFromProvides(lifecycleManager)
        return lifecycleManager
    }
}
