/*
 * Each get asks the provider for a presenter, passes it through the module's provide method and
 * throws if the result is null.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class TeamsStatsModule_ProvideScreenPresenterFactory(private val module: TeamsStatsModule, private val presenterProvider: Provider<TeamsStatsPresenter>) : Factory<Any> {
    override fun get(): Any = Preconditions.checkNotNullFromProvides(this.module.provideScreenPresenter(this.presenterProvider.get()))
}
