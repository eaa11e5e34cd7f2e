/*
 * Joins the cached team list for one language with the live set of favorite team ids, and emits
 * again whenever either one changes. Each emission is a filtered, sorted list, paired with a flag
 * for whether the source list was empty.
 */
package com.jalnenix.fiba.screen.teams

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Team

import rx.Observable

class StoreTeamsLoadInteractor(
        private val teamsStore: Store<List<Team>, String>,
        private val userSettings: UserSettings,
        private val lang: String
) : TeamsScreenContract.TeamsLoadInteractor {

    override fun observe(filter: String): Observable<Pair<Boolean, List<FavorableTeam>>> {
        return Observable.combineLatest(teamsStore.fetch(lang), userSettings.observe(UserSettings::favoriteTeamIds)) {
            teams, favoriteTeamIds ->
            teams.isEmpty() to teams.map { FavorableTeam(it, favoriteTeamIds.contains(it.id.toString())) }
                    .filter { filter.isBlank() or it.team.name.contains(filter, ignoreCase = true) }
                    // Favorites first, teams of the same kind sorted by name
                    .sortedWith(Comparator { o1, o2 ->
                        if ((o1.favorite and o2.favorite) or (!o1.favorite and !o2.favorite)) o1.team.name.compareTo(o2.team.name) else o2.favorite.compareTo(o1.favorite)
                    })
        }
    }
}
