/*
 * Loads one game's profile from a store and spreads it across the screen contracts this class
 * implements. A single shared stream reads the profile, starts a live poller when the game is
 * live, and refetches whenever the retry manager signals a request. The latest profile is replayed
 * to every subscriber, so all methods read the same data without extra store calls. Each method
 * maps that stream to its own feed and substitutes an empty list or null when a load has failed.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.filterSocialPosts
import com.jalnenix.fiba.extensions.getAwayTeam
import com.jalnenix.fiba.extensions.getHomeTeam
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.screen.boxscore.BoxScoreContract
import com.jalnenix.fiba.screen.gameinfo.GameInfo
import com.jalnenix.fiba.screen.gameinfo.GameInfoContract
import com.jalnenix.fiba.screen.gamestats.GameStatsContract
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayContract
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.GameProfile
import io.swagger.client.model.LiveGame
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Play
import io.swagger.client.model.SocialPost
import io.swagger.client.model.TeamBoxScores
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class GameCenterLoadingInteractor(private val gameStore: Store<GameProfile, String>,
                                  private val configuration: GameCenterConfiguration,
                                  private val bootstrap: Bootstrap,
                                  private val userSettings: UserSettings,
                                  private val retryManager: GameCentreContract.RetryManager,
                                  private val lifecycleManager: LifecycleManager) :
        BoxScoreContract.DataLoadingInteractor,
        SocialContract.SocialInteractor,
        GameStatsContract.GameStatsInteractor,
        MediaListContract.MediaListInteractor,
        PlayByPlayContract.LoadingInteractor,
        GameInfoContract.GameInfoLoadingInteractor {
    /**
     * Starts unsubscribed so the first profile's unsubscribe call does nothing; it is replaced on
     * every emission, so at most one poller runs at a time.
     */
    private var liveSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * Errors from the initial get are logged and turned into a single null, so subscribers get
     * null rather than a terminated stream. When the source completes, repeatWhen waits on retry
     * requests, and switchMap drops an in-flight fetch when a newer request arrives. The
     * replay(1).refCount() tail lets each mapped feed share one upstream and receive the latest
     * profile on subscribe.
     */
    private val profileObservable: Observable<GameProfile> = gameStore.get(configuration.matchId)
            .subscribeOn(Schedulers.io())
            .doOnNext { profile ->
                liveSubscription.unsubscribe()
                // While the game is live, request a refresh periodically
                if (profile.meta.isLive()) {
                    // Calls requestUpdate after one interval and then again one interval after
                    // each completion. For example, with an interval of 30, requests go out at
                    // about 30s, 60s and so on, but only while the lifecycle is started.
                    liveSubscription = Observable.just(null)
                            .delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .repeatWhen { latest -> latest.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS) }
                            .takeUntil { !profile.meta.isLive() }
                            .compose(lifecycleManager.subscribeWhileStarted())
                            .subscribe(
                                    { retryManager.requestUpdate() },
                                    { Timber.e(it) }
                            )
                }
            }
            .doOnError { Timber.e(it) }
            .onErrorResumeNext { Observable.just(null) }
            .repeatWhen { latest -> latest.switchMap { retryManager.observeRequests()
                                                                   .switchMap {
                                                                       // On a failed fetch the cached entry for this match
                                                                       // is cleared and null is emitted. The inner stream
                                                                       // then completes normally, so the outer request
                                                                       // stream keeps listening for the next retry.
                                                                       gameStore.fetch(configuration.matchId)
                                                                               .subscribeOn(Schedulers.io())
                                                                               .doOnError {
                                                                                   Timber.e(it)
                                                                                   gameStore.clear(configuration.matchId)
                                                                               }
                                                                               .onErrorResumeNext { Observable.just(null) }
                                                                   }}}
            .onBackpressureDrop()
            // We need to share single stream source
            .replay(1)
            .refCount()

    /**
     * A null profile, which follows a failed load, becomes an empty list.
     */
    override fun loadBoxScores(): Observable<List<TeamBoxScores>> = profileObservable
            .map{ it?.boxScores ?: emptyList() }

    override fun observeGameInfo(): Observable<GameInfo> = profileObservable
            .switchMap {
                profile ->
                val meta = profile?.meta
                val info = profile?.info
                // Emits null unless both meta and info are present, so screens must handle a null
                // GameInfo.
                if (meta != null && info != null) Observable.just(GameInfo(meta, info)) else Observable.just(null)
            }

    override fun observeGameStatsFeed(): Observable<GameStatsContract.GameStats> = profileObservable
            .map {
                profile ->
                val homeTeam = profile?.meta?.getHomeTeam()
                val awayTeam = profile?.meta?.getAwayTeam()
                val stats = profile?.stats
                if (homeTeam != null && awayTeam != null && stats != null)
                    // Both teams come from meta, and the stats must exist; if any of the three is
                    // missing, this map emits null.
                    GameStatsContract.GameStats(homeTeam,
                                                awayTeam,
                                                stats.scores,
                                                stats.homeStats,
                                                stats.awayStats)
                else null
            }

    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> = profileObservable
            .map{ it?.media ?: emptyList() }


    override fun observePlayFeed(): Observable<List<Play>> = profileObservable
            .map { it?.playByPlay ?: emptyList() }

    /**
     * A missing profile falls back to an empty mutable list before filterSocialPosts runs.
     */
    override fun observeSocialFeed(offset: Int): Observable<List<SocialPost>> = profileObservable
            .map { it?.social ?: mutableListOf() }
            .filterSocialPosts()

    /**
     * The profile with its game as a header row, the teams marked by the user's favourites; null
     * after a failed load.
     */
    fun observeGame(): Observable<Pair<GameProfile, GameWithFavorableTeams>?> = Observable.combineLatest(
            profileObservable,
            userSettings.observe(UserSettings::favoriteTeamIds)) { profile, favoriteTeamIds ->
        profile?.let {
            // Only a LiveGame carries aggregated scores. For any other meta type the cast yields
            // null, and both aggregate scores stay null in the copy.
            val live = it.meta as? LiveGame
            it to GameWithFavorableTeams.create(it.meta, favoriteTeamIds, 0L)
                    .copy(homeAggrScore = live?.home?.aggregatedScore, awayAggrScore = live?.away?.aggregatedScore)
        }
    }

    /**
     * A null profile gives an empty video list, as in the other list feeds.
     */
    fun observeVideoFeed(): Observable<List<MediaItem>> = profileObservable
            .map { it?.videos ?: emptyList() }
}
