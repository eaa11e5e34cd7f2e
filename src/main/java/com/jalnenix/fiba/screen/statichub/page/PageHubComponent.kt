/*
 * Dagger subcomponent that injects PageHubActivity from StaticHubModule and PageHubModule. Only
 * StaticHubModule is set on the builder, since it holds the activity and configuration, while
 * PageHubModule has a no-argument constructor.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubModule
import dagger.Subcomponent

@Subcomponent(modules = [StaticHubModule::class, PageHubModule::class])
interface PageHubComponent : ActivityComponent<PageHubActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: StaticHubModule): Builder

        override fun build(): PageHubComponent
    }
}
