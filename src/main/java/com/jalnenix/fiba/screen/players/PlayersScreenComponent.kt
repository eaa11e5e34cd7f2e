/*
 * Dagger subcomponent that injects the players activity with bindings from the players screen
 * module and the navigation module. Its builder must be given a PlayersScreenModule before
 * build(), because that module holds the activity.
 */
package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Subcomponent

@Subcomponent(modules = [PlayersScreenModule::class, NavigationModule::class])
interface PlayersScreenComponent : ActivityComponent<PlayersScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: PlayersScreenModule): Builder

        override fun build(): PlayersScreenComponent
    }
}
