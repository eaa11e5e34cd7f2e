package com.jalnenix.fiba.storage.settings

import com.jalnenix.ffcommon.storage.Storage
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.getValue
import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Team
import io.swagger.client.model.TeamPlayer
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1
import rx.Observable

/**
 * The user's favourites and Live Basketball TV sign-in, kept in storage. Favourite teams and
 * players are capped by the bootstrap; a change past the cap is refused and reported through
 * observePropertyUpdateStatus as Failed.
 */
class UserSettings(
        storage: Storage,
        bootstrap: Bootstrap,
        teamStore: Store<List<Team>, String>,
        playerStore: Store<List<TeamPlayer>, String>,
        lang: String
) {
    private val delegate = StoragePropertyDelegate(storage, "user_settings_")
    private val favoriteTeamIdsMapper = FavoriteTeamIdsMapper(teamStore, lang)
    private val favoritePlayerIdsMapper = FavoritePlayerIdsMapper(playerStore, lang)

    // Removing always passes, so a list above a lowered cap can still shrink
    var favoriteTeamIds: Set<String> by delegate.defaultWithSetPrecondition(
            emptySet(), "You can follow up to ${bootstrap.maxFavoriteTeams} teams."
    ) { it.size <= bootstrap.maxFavoriteTeams || it.size < favoriteTeamIds.size }

    var favoritePlayerIds: Set<String> by delegate.defaultWithSetPrecondition(
            emptySet(), "You can follow up to ${bootstrap.maxFavoritePlayers} players."
    ) { it.size <= bootstrap.maxFavoritePlayers || it.size < favoritePlayerIds.size }

    var favoriteGames: Set<String> by delegate.defaultWithSetPrecondition(emptySet(), "") { true }

    var authenticationToken: LBTVAuthenticationToken? by delegate

    /**
     * Read directly, the stored favourite team ids; observed, only those of teams in the current
     * team list.
     */
    val favoriteTeams: Set<String>
        get() = favoriteTeamIds

    /**
     * Read directly, the stored favourite player ids; observed, only those of players in the
     * current player list.
     */
    val favoritePlayers: Set<String>
        get() = favoritePlayerIds

    /**
     * The property's value now, then after each change.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(property: KProperty1<UserSettings, T>): Observable<T> = when (property) {
        UserSettings::favoriteTeams -> observe(UserSettings::favoriteTeamIds).switchMap { favoriteTeamIdsMapper(it) }
        UserSettings::favoritePlayers -> observe(UserSettings::favoritePlayerIds).switchMap { favoritePlayerIdsMapper(it) }
        else -> delegate.observe(property).map { property.get(this) }
    } as Observable<T>

    fun <T> observePropertyUpdateStatus(property: KMutableProperty<T>): Observable<BasePropertyDelegate.PropertyUpdateStatus> =
            delegate.observePropertyUpdateStatus(property)
}
