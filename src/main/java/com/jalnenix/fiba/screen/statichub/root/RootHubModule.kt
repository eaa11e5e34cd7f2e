/*
 * Binds the root hub's configuration and RootHubPresenter, then exposes that presenter again as
 * StaticHubContract.Presenter, so the card delegates in BaseStaticHubModule call the root
 * presenter.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.screen.statichub.StaticHubContract
import dagger.Module
import dagger.Provides

@Module
class RootHubModule(@JvmField val configuration: RootHubContract.Configuration) {

    @Provides
    fun provideScreenConfiguration(): RootHubContract.Configuration = configuration

    @Provides
    fun provideScreenPresenter(presenter: RootHubPresenter): RootHubContract.Presenter = presenter

    @Provides
    fun provideHubScreenPresenter(presenter: RootHubContract.Presenter): StaticHubContract.Presenter = presenter
}
