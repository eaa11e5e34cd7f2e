package com.jalnenix.fiba.activity

import android.app.Activity

import com.google.android.gms.internal.zzdpi
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand

import dagger.internal.Factory

import javax.inject.Provider

class BaseActivityModule_ProvideUriNavigationCommandFactory(
    @JvmField val module: BaseActivityModule,
    @JvmField val activityProvider: Provider<Activity>
) : Factory<UrlNavigationCommand> {

  /**
   * Each call builds a new command bound to the activity from the provider.
   */
  override fun get(): UrlNavigationCommand {
    val command = UrlNavigationCommand(activityProvider.get())
    zzdpi.checkNotNullFromProvides(command)
    return command
  }
}
