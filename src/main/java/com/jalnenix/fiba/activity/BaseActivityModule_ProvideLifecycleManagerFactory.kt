package com.jalnenix.fiba.activity

import com.google.android.gms.internal.zzdpi
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideLifecycleManagerFactory(val module: BaseActivityModule?,
                                                        val lifecycleManagerProvider: Provider<ActivityLifecycleManager>) : Factory<Any> {
    override fun get(): Any? {
        // Returns the provided instance unchanged; nothing new is created.
        val lifecycleManager = lifecycleManagerProvider.get()
        if (module == null) throw NullPointerException()
        zzdpi.checkNotNullFromProvides(lifecycleManager)
        return lifecycleManager
    }
}
