/*
 * Exposes a TeamProfileScheduleLoadingInteractor as the screen's GameLoadingInteractor by passing
 * it from its provider through the module's provideGameInteractor; a null result makes
 * checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileScheduleModule_ProvideGameInteractorFactory(val module: TeamProfileScheduleModule, val loadingInteractorProvider: Provider<TeamProfileScheduleLoadingInteractor>) : Factory<EventListScreenContract.GameLoadingInteractor> {
    override fun get(): EventListScreenContract.GameLoadingInteractor = Preconditions.checkNotNullFromProvides(module.provideGameInteractor(loadingInteractorProvider.get()))
}
