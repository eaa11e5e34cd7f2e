/*
 * Binds PageHubPresenter as the StaticHubContract.Presenter whose onAction receives the hub's card
 * actions.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.fiba.screen.statichub.StaticHubContract
import dagger.Module
import dagger.Provides

@Module
class PageHubModule {

    @Provides
    fun provideHubScreenPresenter(presenter: PageHubPresenter): StaticHubContract.Presenter = presenter
}
