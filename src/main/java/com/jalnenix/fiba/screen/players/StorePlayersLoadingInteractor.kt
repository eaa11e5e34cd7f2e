/*
 * Joins the store's player list for the language with the saved favourite ids, producing one
 * FavorablePlayer for each player.
 */
package com.jalnenix.fiba.screen.players

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.TeamPlayer

import rx.Observable

/**
 * A player counts as favourite when its id, as a string, is among the saved ids. combineLatest
 * emits nothing until both the store and the settings have emitted.
 */
class StorePlayersLoadingInteractor(
        private val playersStore: Store<List<TeamPlayer>, String>,
        private val userSettings: UserSettings,
        private val lang: String
) : PlayersScreenContract.Interactor {

    /**
     * Emits again whenever the saved favourite player ids change.
     */
    override fun load(): Observable<List<FavorablePlayer>> =
        Observable.combineLatest(playersStore.get(lang), userSettings.observe(UserSettings::favoritePlayerIds)) { players, favoritePlayerIds ->
            players.map { FavorablePlayer(it, favoritePlayerIds.contains(it.id.toString())) }
        }
}
