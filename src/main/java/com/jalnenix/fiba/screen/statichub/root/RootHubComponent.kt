/*
 * Dagger subcomponent that injects RootHubActivity. Its builder takes both StaticHubModule and
 * RootHubModule, because each is constructed with state: the activity and hub configuration, and
 * the root configuration.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubModule
import dagger.Subcomponent

@Subcomponent(modules = [StaticHubModule::class, RootHubModule::class])
interface RootHubComponent : ActivityComponent<RootHubActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        fun rootHubModule(module: RootHubModule): Builder

        fun activityModule(module: StaticHubModule): Builder

        override fun build(): RootHubComponent
    }
}
