/*
 * Dagger subcomponent that injects the social activity. Its builder takes only
 * SocialActivityModule; the other listed modules have no-argument constructors, so Dagger can
 * create them itself.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Subcomponent

@Subcomponent(modules = [SocialActivityModule::class, SocialScreenModule::class, BaseNavigationModule::class, NavigationModule::class])
interface SocialScreenComponent : ActivityComponent<SocialScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: SocialActivityModule): Builder

        override fun build(): SocialScreenComponent
    }
}
