/*
 * Dagger subcomponent that injects TeamsScreenActivity from TeamsScreenModule and
 * NavigationModule; the builder takes the TeamsScreenModule instance because that module is
 * constructed with the activity.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Subcomponent

@Subcomponent(modules = [TeamsScreenModule::class, NavigationModule::class])
interface TeamsScreenComponent : ActivityComponent<TeamsScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: TeamsScreenModule): Builder

        override fun build(): TeamsScreenComponent
    }
}
