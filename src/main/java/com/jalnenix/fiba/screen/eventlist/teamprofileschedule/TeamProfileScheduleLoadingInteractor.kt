/*
 * Streams a team's schedule as lists of GameWithFavorableTeams by pairing the team profile store's
 * schedule with the user's favorite team ids. Each game is wrapped with its list index as a Long,
 * and a null schedule yields a null list. The schedule source keeps repeating until it emits a
 * schedule that is null or has no live game. That last item is still passed on before the source
 * completes. The combined stream is gated by the lifecycle manager's subscribeWhileStarted
 * transformer.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.TeamProfile

import java.util.concurrent.TimeUnit

import rx.Observable

import timber.log.Timber

/**
 * teamId selects every fetch from the store; bootstrap.liveUpdateInterval is the wait in seconds
 * before each refresh.
 */
class TeamProfileScheduleLoadingInteractor(
        private val teamProfileStore: Store<TeamProfile, Long>,
        private val teamId: Long,
        private val bootstrap: Bootstrap,
        private val userSettings: UserSettings,
        private val lifecycleManager: LifecycleManager
) : EventListScreenContract.GameLoadingInteractor {

    // Re-fetches the schedule periodically until no game in it is live
    override fun observeGames(): Observable<List<GameWithFavorableTeams>> =
            Observable.combineLatest(
                    teamProfileStore
                            .fetch(teamId)
                            .map { it.schedule }
                            .repeatWhen { it.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS).switchMap {
                                // A failed refresh is logged and turned into a null item so the
                                // repeat loop does not end in an error; any item the notifier
                                // emits, including null, resubscribes to the upstream fetch.
                                teamProfileStore
                                        .fetch(teamId)
                                        .doOnError { Timber.e(it) }
                                        .onErrorResumeNext { Observable.just(null) }
                            } }
                            .takeUntil { it === null || !it.any { it.isLive() } },
                    userSettings.observe(UserSettings::favoriteTeamIds)) { games, favTeams -> games?.mapIndexed { i, game -> GameWithFavorableTeams.create(game, favTeams, i.toLong()) } }
                    .compose(lifecycleManager.subscribeWhileStarted())
}
