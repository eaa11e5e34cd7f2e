/*
 * Narrows saved favorite player ids to those found in the player list the store returns for lang;
 * the store is read on the io scheduler and the filtering runs on computation.
 */
package com.jalnenix.fiba.storage.settings

import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.TeamPlayer
import rx.Observable
import rx.schedulers.Schedulers

internal class FavoritePlayerIdsMapper(
        private val playerStore: Store<List<TeamPlayer>, String>,
        private val lang: String
) : (Set<String>) -> Observable<Set<String>> {

    override fun invoke(value: Set<String>) = playerStore.get(lang)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { list -> filterByIds(value, list) }
}

// Keeps only the favorite ids that still belong to a known player
private fun filterByIds(value: Set<String>, list: List<TeamPlayer>): Set<String> {
    // Ids are compared as strings, so favorites {"1","9"} against players with ids 1 and 2 yield
    // {"1"}.
    val actualIds = list.map { it.id.toString() }
    return value.filter { actualIds.contains(it) }.toSet()
}
