/*
 * Dagger subcomponent that injects TeamsStatsActivity. Its builder must be given a
 * TeamsStatsModule through activityModule before build, because that module carries the activity
 * and the configuration.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

import dagger.Subcomponent

@Subcomponent(modules = [
    TeamsStatsModule::class
])
interface TeamsStatsComponent : ActivityComponent<TeamsStatsActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: TeamsStatsModule): Builder

        override fun build(): TeamsStatsComponent
    }
}
