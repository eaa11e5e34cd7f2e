/*
 * Dagger subcomponent that injects NewsScreenActivity. Its builder must receive a NewsScreenModule
 * before build(), since that module needs the activity.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [NewsScreenModule::class])
interface NewsScreenComponent : ActivityComponent<NewsScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun activityModule(module: NewsScreenModule): Builder

        override fun build(): NewsScreenComponent
    }
}
