/*
 * Hands the players stats activity and configuration to Dagger and binds the screen presenter.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class PlayersStatsModule(
    activity: AppCompatActivity,
    @JvmField val configuration: PlayersStatsContract.Configuration
) : BaseActivityModule(activity) {

    /**
     * Exposes PlayersStatsPresenter as Any, which the activity later casts to the bottom
     * navigation contract.
     */
    @Provides
    internal fun provideScreenPresenter(
        presenter: PlayersStatsPresenter
    ): Any = presenter

}
