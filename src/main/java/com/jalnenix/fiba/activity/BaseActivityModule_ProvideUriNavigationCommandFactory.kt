/*
 * Dagger factory that creates a new UrlNavigationCommand around the Activity from its provider on
 * every get(), so each command is bound to that activity.
 */
package com.jalnenix.fiba.activity

import android.app.Activity

import dagger.internal.Preconditions
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand

import dagger.internal.Factory

import javax.inject.Provider

class BaseActivityModule_ProvideUriNavigationCommandFactory(
    @JvmField val module: BaseActivityModule,
    @JvmField val activityProvider: Provider<Activity>
) : Factory<UrlNavigationCommand> {

  override fun get(): UrlNavigationCommand {
    val command = UrlNavigationCommand(activityProvider.get())
    Preconditions.checkNotNullFromProvides(command)
    return command
  }
}
