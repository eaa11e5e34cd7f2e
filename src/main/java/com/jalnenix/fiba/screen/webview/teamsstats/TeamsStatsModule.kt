/*
 * Dagger module that puts the given configuration into the graph and exposes TeamsStatsPresenter
 * as the untyped screen presenter, which the activity later casts.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class TeamsStatsModule(
    activity: AppCompatActivity,
    val configuration: TeamsStatsContract.Configuration
) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: TeamsStatsPresenter): Any = presenter

    @Provides
    fun provideTeamsStatsConfiguration(): TeamsStatsContract.Configuration = configuration
}
