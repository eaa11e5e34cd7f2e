/*
 * Dagger subcomponent that injects LatestScreenActivity. Its builder must be given a
 * LatestScreenModule, because that module needs the activity and Dagger cannot create it.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [LatestScreenModule::class])
interface LatestScreenComponent : ActivityComponent<LatestScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: LatestScreenModule): Builder

        override fun build(): LatestScreenComponent
    }
}
