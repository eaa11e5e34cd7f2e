/*
 * Declares the Dagger subcomponent that injects WebPageScreenActivity; unlike the other two web
 * view components, it takes BaseNavigationModule alone, without NavigationModule.
 */
package com.jalnenix.fiba.screen.webview.webpage

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.BaseNavigationModule
import dagger.Subcomponent

@Subcomponent(modules = [WebPageScreenModule::class, BaseNavigationModule::class])
interface WebPageComponent : ActivityComponent<WebPageScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * Must be given before build(), since the module's constructor needs the activity and the
         * configuration.
         */
        fun activityModule(module: WebPageScreenModule): Builder

        override fun build(): WebPageComponent
    }
}
