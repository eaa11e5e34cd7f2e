/*
 * Streams the games for one calendar day and phase, refetching on a fixed interval while any game
 * is live. Each fetch is filtered, then the stream re-subscribes after each completion until a
 * list has no live games. Each list is combined with the latest favorite team ids, wrapped with a
 * one-time focus flag, and emitted only while the lifecycle is started.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.extensions.toCalendarDay
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract.GameLoadingInteractor
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Game

import java.util.concurrent.TimeUnit

import rx.Observable

import timber.log.Timber

class DayScheduleLoadingInteractor(private val gamesStore: Store<List<Game>, String>,
                                   private val lang: String,
                                   private val configuration: DayScheduleConfiguration,
                                   private val bootstrap: Bootstrap,
                                   private val userSettings: UserSettings,
                                   private val lifecycleManager: LifecycleManager) : GameLoadingInteractor {

    /**
     * Stays true until the first combined list is built, so only that list can mark a game as
     * focused.
     */
    private var firstLoad = true

    override fun observeGames(): Observable<List<GameWithFavorableTeams>> {
        val gamesObservable = gamesStore
            .fetch(lang)
            .map { games ->
                games.filter {
                    // Keeps games on the configured day; a phase name of "full-schedule" keeps
                    // every phase.
                    it.date.toCalendarDay() == configuration.calendarDay &&
                        (it.phase.toString() == configuration.phaseName || configuration.phaseName == "full-schedule")
                }
            }
            .repeatWhen { ticks ->
                ticks
                    .delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS)
                    .switchMap {
                        // Each emission here re-subscribes the filtered fetch above; a failed
                        // fetch is logged and becomes a null signal, so repeating continues
                        // instead of ending in an error.
                        gamesStore.fetch(lang)
                            .doOnError { Timber.e(it) }
                            .onErrorResumeNext { Observable.just(null) }
                    }
            }
            .takeUntil { games -> games.none { it.isLive() } }

        val favoriteTeamsObservable = userSettings.observe(UserSettings::favoriteTeamIds)

        return Observable.combineLatest(gamesObservable, favoriteTeamsObservable) { games, favoriteTeams ->
            games.mapIndexed { index, game ->
                val focus = (configuration.gameId == game.id && firstLoad) || (configuration.scrollToLive == true && game.isLive() && firstLoad)
                GameWithFavorableTeams.create(game, favoriteTeams, index.toLong(), focus)
            }.also { firstLoad = false }
        }.compose(lifecycleManager.subscribeWhileStarted())
    }
}
