/*
 * Dagger factory that, on each get(), wraps the UriNavigationManager from its provider in a new
 * NavigationManagerUpNavigationListener and returns that listener.
 */
package com.jalnenix.fiba.activity

import dagger.internal.Preconditions
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.NavigationManagerUpNavigationListener

import dagger.internal.Factory

import javax.inject.Provider

class BaseActivityModule_ProvideUpNavigationListenerFactory(
    @JvmField val module: BaseActivityModule,
    @JvmField val navigationManagerProvider: Provider<UriNavigationManager>
) : Factory<NavigationManagerUpNavigationListener> {

  override fun get(): NavigationManagerUpNavigationListener {
    val listener = NavigationManagerUpNavigationListener(navigationManagerProvider.get())
    Preconditions.checkNotNullFromProvides(listener)
    return listener
  }
}
