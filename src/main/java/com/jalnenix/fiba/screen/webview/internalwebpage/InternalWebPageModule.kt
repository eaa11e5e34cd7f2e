/*
 * Supplies the internal web page screen with its activity, through BaseActivityModule, and with
 * its presenter.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class InternalWebPageModule(
        activity: AppCompatActivity,
        @JvmField val configuration: InternalWebPageContract.Configuration
) : BaseActivityModule(activity) {

    /**
     * Whatever Dagger supplies as InternalWebPagePresenter is handed out wherever the contract's
     * Presenter is asked for.
     */
    @Provides
    fun provideScreenPresenter(presenter: InternalWebPagePresenter): InternalWebPageContract.Presenter = presenter
}
