package com.jalnenix.fiba.screen.webview.playersstats

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Component

@Component(modules = [PlayersStatsModule::class])
interface PlayersStatsComponent :
        ActivityComponent<PlayersStatsActivity> {

    @Component.Builder
    interface Builder : ActivityComponentBuilder<PlayersStatsModule, PlayersStatsComponent>

}
