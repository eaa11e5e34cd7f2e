/*
 * Dagger factory that asks the module for the menu list's item decoration, built from the Activity
 * the provider supplies on each get call. A null result from the module makes get throw instead of
 * returning.
 */
package com.jalnenix.fiba.screen.menu

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class MenuScreenModule_ProvideMenuItemDecorationFactory(module: MenuScreenModule, activityProvider: Provider<Activity>) : Factory<RecyclerView.ItemDecoration> {
    val module: MenuScreenModule
    val activityProvider: Provider<Activity>
    override fun get(): RecyclerView.ItemDecoration {
        val decoration = module.provideMenuItemDecoration(activityProvider.get())
        Preconditions.checkNotNullFromProvides(decoration)
        return decoration
    }

    init {
        this.module = module
        this.activityProvider = activityProvider
    }
}
