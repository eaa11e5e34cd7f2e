/*
 * Declares the Dagger subcomponent that injects InternalWebPageActivity, drawing on the screen's
 * own module and both navigation modules.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Subcomponent

/**
 * The component of the web pages that keep their own links (Tickets, Play & Win).
 */
@Subcomponent(modules = [InternalWebPageModule::class, BaseNavigationModule::class, NavigationModule::class])
interface InternalWebPageComponent : ActivityComponent<InternalWebPageActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * InternalWebPageModule needs constructor arguments, so Dagger cannot create it; it must
         * be passed here before build(), or build() throws.
         */
        fun activityModule(module: InternalWebPageModule): Builder

        override fun build(): InternalWebPageComponent
    }
}
