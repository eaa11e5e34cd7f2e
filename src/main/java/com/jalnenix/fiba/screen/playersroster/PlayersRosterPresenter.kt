/*
 * Once a view attaches, this turns the latest feed and ad into the list the view renders: a legend
 * row, the players, an optional disclaimer label, then insertAdOnLastPosition with the ad. The
 * result is delivered on the main thread. Clicking a player navigates to that player's profile.
 */
package com.jalnenix.fiba.screen.playersroster

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.ErrorLogAction
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Player
import java.util.Locale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class PlayersRosterPresenter(
        private val navigationManager: UriNavigationManager,
        private val interactor: PlayersRosterContract.PlayersRosterInteractor,
        bootstrap: Bootstrap,
        private val lang: String,
        private val admobLoader: AdmobLoader
) : BasePresenter<PlayersRosterContract.View>(), PlayersRosterContract.Presenter {

    /**
     * Looks up the disclaimer for lang and falls back to the "en" entry when that key is missing
     * or null. For example, lang "fr" with only an "en" entry yields the English text.
     */
    private val teamRosterDisclaimer = bootstrap.teamRosterDisclaimer?.get(lang) ?: bootstrap.teamRosterDisclaimer?.get(Locale.ENGLISH.language)
    /**
     * Stays empty when neither lookup finds text, which keeps the bottom label out of the list.
     */
    private val teamRosterText: String = teamRosterDisclaimer ?: ""

    override fun attachView(view: PlayersRosterContract.View) {
        super.attachView(view)
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one emits, so a feed update is rebuilt with the last ad.
        subscription.add(Observable.combineLatest(interactor.observeFeed(), admobLoader.loadAd(), { feed, ad ->
            feed?.takeIf { it.isNotEmpty() }?.let {
                // Three players plus a disclaimer give five items (legend, three players, label)
                // before the ad step.
                mutableListOf<Any>(SimpleDelegateItem.create(R.id.delegate_players_roster_legend))
                        .also {
                            it.addAll(feed)
                            if (teamRosterText.isNotEmpty()) it.add(StringDelegateItem.create(R.id.delegate_players_roster_bottom_label, teamRosterText))
                        }
                        .insertAdOnLastPosition(ad)
            }.orEmpty()
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        // A null or empty feed turns into an empty list, which shows the no-data
                        // state instead of the list.
                        it.isEmpty() -> this.view?.onNoData()
                        else -> this.view?.showList(it)
                    }
                }, ErrorLogAction.INSTANCE))
    }

    override fun onPlayerClick(player: Player) {
        // The profile is addressed by the player's id turned into text.
        navigationManager.navigate(PlayerProfileConfiguration(player.id.toString()))
    }
}
