/*
 * Dagger subcomponent that injects VideoActivity from VideoModule alone; the builder receives that
 * module because it holds the activity and the video configuration.
 */
package com.jalnenix.fiba.screen.video

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [VideoModule::class])
interface VideoComponent : ActivityComponent<VideoActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: VideoModule): Builder

        override fun build(): VideoComponent
    }
}
