/*
 * Binds the root screen's configuration and RootContentPresenter, then exposes the same
 * RootContentContract.Presenter again as StaticContentContract.Presenter, so the link delegate in
 * StaticContentModule calls the root presenter.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import dagger.Module
import dagger.Provides

@Module
class RootContentModule(@JvmField val configuration: RootContentConfiguration) {

    @Provides
    fun provideScreenConfiguration(): RootContentConfiguration = configuration

    @Provides
    fun provideScreenPresenter(presenter: RootContentPresenter): RootContentContract.Presenter = presenter

    @Provides
    fun provideHubScreenPresenter(presenter: RootContentContract.Presenter): StaticContentContract.Presenter = presenter
}
