/*
 * Dagger subcomponent of the team profile activity, built from TeamProfileModule and
 * NavigationModule. By extending the roster, stats list and media list parent interfaces, it
 * exposes factory methods for the child components of those tabs. Being subcomponents, those
 * children see the team-specific interactors and formatter bound in this graph. The schedule tab
 * gets its component through getScheduleComponent, with a module instance supplied by the caller.
 */
package com.jalnenix.fiba.screen.teamprofile

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleComponent
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.playersroster.PlayersRosterParentComponent
import com.jalnenix.fiba.screen.statslist.StatsListParentComponent
import dagger.Subcomponent

/**
 * The team profile's component; each tab's fragment gets its own component from it.
 */
@Subcomponent(modules = [TeamProfileModule::class, NavigationModule::class])
interface TeamProfileComponent : ActivityComponent<TeamProfileActivity>,
        PlayersRosterParentComponent,
        StatsListParentComponent,
        AllMediaListParentComponent {

    fun getScheduleComponent(module: TeamProfileScheduleModule): TeamProfileScheduleComponent

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: TeamProfileModule): Builder

        override fun build(): TeamProfileComponent
    }
}
