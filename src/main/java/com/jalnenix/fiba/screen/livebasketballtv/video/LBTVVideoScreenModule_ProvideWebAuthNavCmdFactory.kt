/*
 * Dagger factory for the command that opens the web auth screen: each get builds it through the
 * module from the current activity and throws if the module returns null.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import androidx.appcompat.app.AppCompatActivity
import dagger.internal.Preconditions.checkNotNullFromProvides
import dagger.internal.Factory
import javax.inject.Provider

class LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory(
        private val module: LBTVVideoScreenModule,
        private val activityProvider: Provider<AppCompatActivity>
) : Factory<Any> {

    override fun get(): Any {
        val command = module.provideWebAuthNavCmd(activity = activityProvider.get())
        checkNotNullFromProvides(command)
        return command
    }
}
