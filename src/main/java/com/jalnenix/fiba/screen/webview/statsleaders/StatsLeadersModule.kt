/*
 * Supplies the stats leaders screen with its activity and its configuration.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class StatsLeadersModule(
    activity: AppCompatActivity,
    val configuration: StatsLeadersContract.Configuration
) : BaseActivityModule(activity) {

    /**
     * Dagger binds the presenter under the type Any, so an injection point asking for Any receives
     * it.
     */
    @Provides
    fun provideScreenPresenter(presenter: StatsLeadersPresenter): Any = presenter
}
