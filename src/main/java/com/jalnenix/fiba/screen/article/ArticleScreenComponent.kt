/*
 * Dagger subcomponent that injects an ArticleScreenActivity using ArticleScreenModule.
 */
package com.jalnenix.fiba.screen.article

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [ArticleScreenModule::class])
interface ArticleScreenComponent : ActivityComponent<ArticleScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * Must be called before build(), because ArticleScreenModule has constructor arguments and
         * Dagger cannot create it on its own.
         */
        fun activityModule(module: ArticleScreenModule): Builder

        override fun build(): ArticleScreenComponent
    }
}
