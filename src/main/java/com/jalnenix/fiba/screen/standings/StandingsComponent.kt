/*
 * Dagger subcomponent for the standings activity, built with StandingsModule. Through its parent
 * interfaces it also creates the group phase and brackets child components.
 */
package com.jalnenix.fiba.screen.standings

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.brackets.BracketsParentComponent
import com.jalnenix.fiba.screen.groupphase.GroupPhaseParentComponent

import dagger.Subcomponent

/**
 * The standings' component; each tab's fragment gets its own component from it.
 */
@Subcomponent(modules = [StandingsModule::class, NavigationModule::class])
interface StandingsComponent : ActivityComponent<StandingsActivity>,
        GroupPhaseParentComponent,
        BracketsParentComponent {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * The module carries the activity and the StandingsConfiguration, so it must be set before
         * build().
         */
        fun activityModule(module: StandingsModule): Builder

        override fun build(): StandingsComponent
    }
}
