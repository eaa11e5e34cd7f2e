/*
 * Supplies the plain web page screen with its activity and its configuration.
 */
package com.jalnenix.fiba.screen.webview.webpage

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class WebPageScreenModule(
        activity: AppCompatActivity,
        val configuration: WebPageScreenContract.Configuration
) : BaseActivityModule(activity) {

    /**
     * As in StatsLeadersModule, Dagger binds the presenter under the type Any.
     */
    @Provides
    fun providePresenter(presenter: WebPageScreenPresenter): Any = presenter
}
