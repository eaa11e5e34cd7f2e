package com.jalnenix.fiba.screen.standings

import com.nytimes.android.external.store.base.impl.Store

import io.swagger.client.model.RoundBrackets
import io.swagger.client.model.Standings
import io.swagger.client.model.StandingsGroup

import rx.Observable

/**
 * The standings in the app's language, from the store, for the screen and both its tabs.
 */
class StoreStandingsLoadingInteractor(
    private val store: Store<Standings, String>,
    private val lang: String
) : StandingsContract.StandingsDataLoadingInteractor {

    override val standings: Observable<Standings>
        get() = store.get(lang)

    override fun observeGroups(): Observable<List<StandingsGroup>> = standings.map { it.groups }

    override fun observeBrackets(): Observable<List<RoundBrackets>> = standings.map { it.brackets }
}
