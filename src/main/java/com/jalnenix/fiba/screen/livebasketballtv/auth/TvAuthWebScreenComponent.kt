/*
 * Dagger subcomponent that injects TvAuthWebScreenActivity. Its builder must be given a
 * TvAuthWebScreenModule, because that module needs the activity and Dagger cannot create it.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [TvAuthWebScreenModule::class])
interface TvAuthWebScreenComponent : ActivityComponent<TvAuthWebScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: TvAuthWebScreenModule): Builder

        override fun build(): TvAuthWebScreenComponent
    }
}
