/*
 * Builds a new FibaNotificationManager on every get call from whatever Storage binding the graph
 * supplies.
 */
package com.jalnenix.fiba.application

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.storage.Storage
import com.jalnenix.fiba.notification.FibaNotificationManager

import dagger.internal.Factory

import javax.inject.Provider

class FibaBaseApplicationModule_ProvideNotificationManagerFactory(
        @JvmField val module: FibaBaseApplicationModule,
        @JvmField val storageProvider: Provider<Storage>
) : Factory<FibaNotificationManager> {

    override fun get(): FibaNotificationManager {
        val storage = storageProvider.get()
        val manager = FibaNotificationManager(storage)
        // checkNotNullFromProvides throws a NullPointerException if the result is null, which
        // enforces the non-null contract of a provides method.
        Preconditions.checkNotNullFromProvides(manager)
        return manager
    }
}
