package com.jalnenix.fiba.screen.livebasketballtv.list

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoParentComponent
import dagger.Subcomponent

/**
 * The LBTV list screen's component; its category video list gets its own component from it.
 */
@Subcomponent(modules = [LBTVVideoListModule::class])
interface LBTVVideoListComponent : ActivityComponent<LBTVVideoListActivity>, CategoryVideoParentComponent {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: LBTVVideoListModule): Builder

        override fun build(): LBTVVideoListComponent
    }
}
