/*
 * Dagger subcomponent that injects LauncherScreenActivity. Its builder must be given a
 * LauncherScreenModule, because that module needs the activity and Dagger cannot create it.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [LauncherScreenModule::class])
interface LauncherScreenComponent : ActivityComponent<LauncherScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: LauncherScreenModule): Builder

        override fun build(): LauncherScreenComponent
    }
}
