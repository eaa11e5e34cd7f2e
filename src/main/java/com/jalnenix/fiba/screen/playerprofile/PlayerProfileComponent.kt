/*
 * Dagger subcomponent that injects PlayerProfileActivity. Because it implements both parent
 * interfaces, it also creates the stats and all media subcomponents, which see its bindings. Its
 * builder must get a PlayerProfileModule before build().
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.NavigationModule
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.statslist.StatsListParentComponent
import dagger.Subcomponent

/**
 * The player profile's component; the Stats and Media tabs get their components from it.
 */
@Subcomponent(modules = [PlayerProfileModule::class, NavigationModule::class])
interface PlayerProfileComponent : ActivityComponent<PlayerProfileActivity>,
        StatsListParentComponent,
        AllMediaListParentComponent {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: PlayerProfileModule): Builder

        override fun build(): PlayerProfileComponent
    }
}
