/*
 * Declares the Dagger subcomponent for the players stats screen, installing PlayersStatsModule and
 * giving PlayersStatsActivity its injectMembers.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [PlayersStatsModule::class])
interface PlayersStatsComponent :
        ActivityComponent<PlayersStatsActivity> {

    /**
     * build needs a module from activityModule first, because that module carries the activity and
     * configuration.
     */
    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: PlayersStatsModule): Builder

        override fun build(): PlayersStatsComponent
    }

}
