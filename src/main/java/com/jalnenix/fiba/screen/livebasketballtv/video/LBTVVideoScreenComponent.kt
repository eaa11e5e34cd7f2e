/*
 * Dagger subcomponent that injects LBTVVideoScreenActivity. Its builder must get an
 * LBTVVideoScreenModule before build(), because that module takes constructor arguments Dagger
 * cannot create.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [LBTVVideoScreenModule::class])
interface LBTVVideoScreenComponent : ActivityComponent<LBTVVideoScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: LBTVVideoScreenModule): Builder

        override fun build(): LBTVVideoScreenComponent
    }
}
