/*
 * Dagger subcomponent that injects PageContentActivity from StaticContentModule plus
 * PageContentModule; its builder must be given the StaticContentModule instance, since that module
 * is constructed with the activity and configuration.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule
import dagger.Subcomponent

@Subcomponent(modules = [StaticContentModule::class, PageContentModule::class])
interface PageContentComponent : ActivityComponent<PageContentActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: StaticContentModule): Builder

        override fun build(): PageContentComponent
    }
}
