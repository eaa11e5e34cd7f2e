/*
 * Loads the event list and an optional native ad, merges them into one list for the view and keeps
 * the screen awake while any game is live. attachView starts the stream: games and ads are
 * combined, moved to the main thread and handed to the view, and clicks navigate to the game
 * centre.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.content.res.Resources

import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.toIdentifiable
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.getLabel
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration

import io.swagger.client.model.Game

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2

import timber.log.Timber

/**
 * adPosition is the list index where the first ad is inserted when there are enough games.
 */
open class EventListScreenPresenter(
    private val gameLoader: EventListScreenContract.GameLoadingInteractor,
    private val navigationManager: UriNavigationManager,
    private val res: Resources,
    private val screenLocker: ScreenLocker,
    private val admobLoader: AdmobLoader,
    private val adPosition: Int
) : BasePresenter<EventListScreenContract.View>(), EventListScreenContract.Presenter {

    override fun attachView(view: EventListScreenContract.View) {
        super.attachView(view)
        view.onLoading()

        // combineLatest waits until both games and ads have emitted once, then rebuilds the list
        // whenever either emits again.
        val subscription = Observable.combineLatest(
            gameLoader.observeGames(),
            admobLoader.loadAd(),
            Func2<List<GameWithFavorableTeams>, List<NativeAd>, ScreenData> { games, nativeAds ->
                // The first ad goes in at adPosition, or at the end when there are fewer games
                val ad = nativeAds.firstOrNull().toIdentifiable()
                val data = if (ad == null) games else {
                    // Example with adPosition 3: five games put the ad at index 3, three games
                    // append it, which is also index 3, and two games put it at index 2.
                    if (games.size > adPosition)
                        games.toMutableList<Any>().apply { add(adPosition, ad) }
                    else {
                        games.plus(ad)
                    }
                }
                ScreenData(data, games.any { it.game.isLive() })
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.view?.showGames(it.data); this.view?.onLoaded(); screenLocker.setKeepScreenOn(it.keepScreenOn)
            }, { error ->
                Timber.e(error)
                this.view?.onError()
            })
        // Kept with the presenter's other subscriptions instead of being dropped.
        this.subscription.add(subscription)
    }

    override fun onGameClicked(game: Game) {
        navigationManager.navigate(GameCenterConfiguration(game.id, game.phase.getLabel(res)))
    }

    data class ScreenData(val data: List<Any>, val keepScreenOn: Boolean)

}
