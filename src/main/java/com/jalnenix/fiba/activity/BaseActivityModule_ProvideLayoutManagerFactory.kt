/*
 * Dagger factory that supplies a vertical LinearLayoutManager for the provided Activity. get()
 * hands its work to the static provideLayoutManager, which can also be called directly with a
 * module and an activity.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideLayoutManagerFactory(val module: BaseActivityModule?,
                                                     val activityProvider: Provider<Activity>) : Factory<RecyclerView.LayoutManager> {
    override fun get(): RecyclerView.LayoutManager? {
        // A new layout manager is created on every call; a RecyclerView cannot share one layout
        // manager with another.
        return provideLayoutManager(module, activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideLayoutManager(module: BaseActivityModule?, activity: Activity): RecyclerView.LayoutManager {
            // Throws right away if no module was given, before any layout manager is created.
            if (module == null) throw NullPointerException()
            val linearLayoutManager = LinearLayoutManager(activity)
            Preconditions.checkNotNullFromProvides(linearLayoutManager)
            return linearLayoutManager
        }
    }
}
