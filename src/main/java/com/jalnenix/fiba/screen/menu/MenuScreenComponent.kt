/*
 * Dagger subcomponent that injects MenuScreenActivity. Its builder must receive a MenuScreenModule
 * before build(), since that module needs the activity.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [MenuScreenModule::class])
interface MenuScreenComponent : ActivityComponent<MenuScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: MenuScreenModule): Builder

        override fun build(): MenuScreenComponent
    }
}
