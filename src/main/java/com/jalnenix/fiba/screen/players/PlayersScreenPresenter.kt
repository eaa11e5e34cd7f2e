/*
 * Presents the players list by combining the interactor's players, each already flagged favourite
 * or not, with the latest search text, and turning the pair into headed sections for the view. A
 * search request only pushes into a subject, so each new query re-sections the last loaded players
 * without loading them again. A favourite tap replaces the saved id collection in UserSettings.
 * The store-backed interactor observes those ids, so the list re-emits with the new flags. Both
 * subscriptions start in attachView and go into the base presenter's subscription. Bottom, up and
 * back navigation are delegated to the injected objects.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.whenAttached
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.TeamPlayer

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

class PlayersScreenPresenter(
        private val playersLoader: PlayersScreenContract.Interactor,
        private val resources: Resources,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        private val userSettings: UserSettings,
        private val navigationManager: UriNavigationManager,
        private val analyticsTracker: FibaAnalyticsTracker,
        backNavigationListener: BackNavigationListener,
        upNavigationListener: UpNavigationListener
) : BasePresenter<PlayersScreenContract.View>(),
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        UpNavigationListener by upNavigationListener,
        BackNavigationListener by backNavigationListener,
        PlayersScreenContract.Presenter {

    /**
     * Starts with the empty string, so combineLatest can emit the first list as soon as players
     * arrive, before any search. The subject outlives a view, so a later attach re-applies the
     * last search.
     */
    private val searchSubject = BehaviorSubject.create<String>("")

    init {
        // No bottom bar item stands for the players list.
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: PlayersScreenContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Players")
        // The loading state lasts until the first combined emission or an error.
        view.onLoading()
        // Players load on the io scheduler and results move to the main thread. Every new player
        // list or search term rebuilds the whole section list.
        subscription.add(Observable.combineLatest(playersLoader.load().subscribeOn(Schedulers.io()), searchSubject) { players, search -> players to search }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (players, search) ->
                    whenAttached {
                        showPlayersData(sections(players, search))
                        // Emptiness is judged on the loaded players, not on the filtered sections.
                        // A search with no matches therefore ends in the loaded state with an
                        // empty list, and no-data appears only when there are no players at all.
                        if (players.isEmpty()) onNoData() else onLoaded()
                    }
                }, { e ->
                    Timber.e(e, "Can't load players.")
                    whenAttached {
                        // The list is cleared before the error state, so no rows from an earlier
                        // emission stay on screen.
                        showPlayersData(emptyList())
                        onError()
                    }
                }))
        // Only a refused change reaches the user, as a toast with its message.
        subscription.add(userSettings.observePropertyUpdateStatus(UserSettings::favoritePlayerIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The cast cannot fail, because the filter above lets only Failed statuses
                    // through.
                    whenAttached { showFavPlayersLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage) }
                }, Timber::e))
    }

    /**
     * The players whose name holds the search, favourites first, then by last name; each section
     * (favourites, then each initial) headed by its name.
     */
    private fun sections(players: List<FavorablePlayer>, search: String): List<Any> =
        players.filter { search.isBlank() || "${it.player.firstName} ${it.player.lastName}".contains(search.trim(), ignoreCase = true) }
                .sortedWith(compareBy({ !it.favorite }, { it.player.lastName }, { it.player.firstName }))
                .groupBy { it.getSectionName(resources) }
                .flatMap { (name, section) -> listOf(PlayersSection(name)) + section }

    override fun onPlayerClicked(player: TeamPlayer) {
        // The profile is addressed by the player's id as a string, the same form the favourite ids
        // use.
        navigationManager.navigate(PlayerProfileConfiguration(player.id.toString()))
    }

    override fun onFavoriteClicked(favorablePlayer: FavorablePlayer) {
        val id = favorablePlayer.player.id.toString()
        // The stored collection is replaced, not changed in place. With ids ["7"], tapping
        // favourite player 7 stores [], and tapping non-favourite player 12 stores ["7", "12"]. A
        // refused update reaches the user through the status subscription in attachView.
        userSettings.favoritePlayerIds = if (favorablePlayer.favorite) userSettings.favoritePlayerIds - id else userSettings.favoritePlayerIds + id
    }

    override fun onRequest(request: String) {
        // Feeds combineLatest, which pairs the term with the last player list it holds.
        searchSubject.onNext(request)
    }
}
