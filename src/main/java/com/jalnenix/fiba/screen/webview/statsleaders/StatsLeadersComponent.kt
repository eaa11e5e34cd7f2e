/*
 * Declares the Dagger subcomponent that injects StatsLeadersActivity from the stats leaders module
 * and both navigation modules.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Subcomponent

@Subcomponent(modules = [StatsLeadersModule::class, BaseNavigationModule::class, NavigationModule::class])
interface StatsLeadersComponent : ActivityComponent<StatsLeadersActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * StatsLeadersModule takes the activity and the configuration, so it has to be set here
         * before build().
         */
        fun activityModule(module: StatsLeadersModule): Builder

        override fun build(): StatsLeadersComponent
    }
}
