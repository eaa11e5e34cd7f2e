/*
 * Dagger subcomponent for RootContentActivity that combines StaticContentModule with
 * RootContentModule; unlike the page variant, its builder takes both module instances, because
 * each is constructed with state that Dagger cannot create on its own.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule
import dagger.Subcomponent

@Subcomponent(modules = [StaticContentModule::class, RootContentModule::class])
interface RootContentComponent : ActivityComponent<RootContentActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun rootContentModule(module: RootContentModule): Builder

        fun activityModule(module: StaticContentModule): Builder

        override fun build(): RootContentComponent
    }
}
