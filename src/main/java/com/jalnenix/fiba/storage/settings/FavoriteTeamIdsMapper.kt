/*
 * Does the same for teams: the team list for lang is fetched from the store on io, then favorite
 * team ids with no matching team are dropped on computation.
 */
package com.jalnenix.fiba.storage.settings

import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.Team
import rx.Observable
import rx.schedulers.Schedulers

internal class FavoriteTeamIdsMapper(private val teamStore: Store<List<Team>, String>, private val lang: String
) : (Set<String>) -> Observable<Set<String>> {

    override fun invoke(value: Set<String>) = teamStore.get(lang)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { list -> filterByIds(value, list) }
}

// Keeps only the favorite ids that still belong to a known team
private fun filterByIds(value: Set<String>, list: List<Team>): Set<String> {
    // Each favorite is checked by scanning this list, so an empty team list yields an empty set.
    val actualIds = list.map { it.id.toString() }
    return value.filter { actualIds.contains(it) }.toSet()
}
