/*
 * Builds the list for the app's Latest screen from a stored feed and refreshes it. loadData
 * fetches the feed for the user's favourite players and teams, polls again while a game is live,
 * and rebuilds the items every minute. The items come in order: a hero, a countdown to the first
 * game, the favourite teams' games, and media with ad slots mixed in. Each change to the
 * favourites cancels the current load and starts a new one. The click handlers turn items into
 * navigation targets, and menu and back handling pass through to the injected presenters.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources

import com.fiba.wwc.R
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.AdmobModule
import com.jalnenix.fiba.admob.LoadingAd
import com.jalnenix.fiba.admob.insertPeriodically
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.api.Latest
import com.jalnenix.fiba.api.LatestKey
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.filterVideoTypes
import com.jalnenix.fiba.extensions.getAwayTeam
import com.jalnenix.fiba.extensions.getHomeTeam
import com.jalnenix.fiba.extensions.getLabel
import com.jalnenix.fiba.extensions.isFinished
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.extensions.isNotStarted
import com.jalnenix.fiba.extensions.toCalendarDay
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.article.ArticleScreenConfiguration
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.gallery.GalleryScreenConfiguration
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenConfiguration
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration
import com.jalnenix.fiba.screen.video.VideoConfiguration
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Article
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

import timber.log.Timber

/**
 * Back, side and bottom navigation are delegated to the injected objects, so only the overrides
 * below add behaviour of their own.
 */
class LatestScreenPresenter @Inject constructor(
        backNavigationListener: BackNavigationListener,
        private val navigationPresenter: FibaNavigationPresenter,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        private val latestStore: Store<Latest, LatestKey>,
        private val userSettings: UserSettings,
        private val bootstrap: Bootstrap,
        private val resources: Resources,
        private val screenLocker: ScreenLocker,
        private val navigationManager: UriNavigationManager,
        private val lifecycleManager: LifecycleManager,
        @Named(AdmobModule.GENERAL) private val admobLoader: AdmobLoader,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val allowYoutubeVideos: Boolean
) : BasePresenter<LatestScreenContract.View>(), LatestScreenContract.Presenter,
        BackNavigationListener by backNavigationListener,
        NavigationContract.Presenter by navigationPresenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter {

    /**
     * Number of media items between ad slots; also the divisor that sets how many ads are made.
     */
    private val adInterval = 10

    /**
     * Emits when the favourites change, which lets a completed feed chain in loadData subscribe
     * again.
     */
    private val repeatSubject = PublishSubject.create<Unit>()

    /**
     * The pipeline from the last loadData, replaced on each reload and cancelled in detachView.
     */
    private var dataSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * The favourites subscription of the last loadData, which the next one replaces.
     */
    private var repeatSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * Becomes true after the first successful emission, so that later errors are only logged and
     * the shown content stays on screen.
     */
    private var contentLoaded = false

    /**
     * Updated on every rebuild and read by onLiveHeroClickListener; it is null when no scheduled
     * game is live.
     */
    private var firstLiveGame: Game? = null

    /**
     * Marks the home entry as selected in both navigation menus for this screen.
     */
    init {
        navigationPresenter.selectedItemId = R.id.sidebar_home
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_home
    }

    override fun attachView(view: LatestScreenContract.View) {
        super.attachView(view)

        analyticsTracker.sendScreenView("Latest")

        // The loading state comes before loadData because the first result arrives asynchronously.
        view.onLoading()

        loadData()

        // skip(1) drops the first combined emission, so only later changes to the team or player
        // favourites start a reload.
        subscription.add(Observable.combineLatest(
                userSettings.observe(UserSettings::favoriteTeamIds),
                userSettings.observe(UserSettings::favoritePlayerIds),
                { _, _ -> Unit } //no-op
        )
                .skip(1)
                .subscribeOn(Schedulers.computation())
                // On the main thread, as detachView, so a reload never follows a detach.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The old pipeline is cancelled before the new one is assigned, so two loads
                    // never feed the view at once.
                    dataSubscription.unsubscribe()
                    loadData()
                }, {})
        )
    }

    /**
     * True if any scheduled game is live; this picks the hero item, the media offset and the
     * keep-screen-on flag.
     */
    private fun hasLive(latest: Latest) = latest.schedule.any { it.isLive() }

    private fun loadData() {
        // The inner repeatWhen fetches again every bootstrap.liveUpdateInterval seconds. takeUntil
        // ends that polling after the first result with no live game, and that result is still
        // emitted. When the chain completes, the outer repeatWhen waits on repeatSubject to
        // subscribe again. combineLatest with the one-minute interval also rebuilds the items each
        // minute from the last feed, which keeps the countdown current.
        dataSubscription = Observable.combineLatest(latestStore
                .fetch(LatestKey(userSettings.favoritePlayerIds, userSettings.favoriteTeamIds))
                .repeatWhen { notificationsObservable ->
                    notificationsObservable.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS)
                }
                .takeUntil { !hasLive(it) }
                .repeatWhen { notificationsObservable ->
                    notificationsObservable.switchMap {
                        repeatSubject.asObservable()
                    }
                }, Observable.interval(0, 1, TimeUnit.MINUTES), { latest, _ ->
            firstLiveGame = latest.schedule.firstOrNull { it.isLive() }
            val items = ArrayList<Any?>()
            //hero items
            items += if (hasLive(latest)) {
                // With a live game, the bootstrap hero module leads the list. Otherwise the first
                // media item is the hero, and an empty media list throws into the error handler.
                bootstrap.heroLiveModule
            } else {
                latest.media.firstOrNull() ?: throw IllegalArgumentException("Media must not be empty.")
            }
            //tip off items
            latest.schedule.firstOrNull()?.let { game ->
                val date = game.date
                // Example: 1 day, 3 h, 20 min and 30 s left gives days 1, hours 27 − 24 = 3, and
                // minutes 1640 − 1440 − 180 = 20. The seconds are dropped. A start time that has
                // passed adds no countdown.
                val sponsorLogo = bootstrap.countdownSponsorLogo
                // time left until the first game, split into days, hours and minutes
                (date.time - Date().time).takeIf { it > 0 }?.let { millisLeft ->
                    val days = TimeUnit.DAYS.convert(millisLeft, TimeUnit.MILLISECONDS)
                    val hours = TimeUnit.HOURS.convert(millisLeft, TimeUnit.MILLISECONDS) -
                            TimeUnit.HOURS.convert(days, TimeUnit.DAYS)
                    val minutes = TimeUnit.MINUTES.convert(millisLeft, TimeUnit.MILLISECONDS) -
                            TimeUnit.MINUTES.convert(days, TimeUnit.DAYS) -
                            TimeUnit.MINUTES.convert(hours, TimeUnit.HOURS)
                    TipOffCountdown(days.toInt(), hours.toInt(), minutes.toInt(), sponsorLogo)
                }
            }?.let { items += it }
            //favorable items
            val favorableGames = LinkedHashSet<GameWithFavorableTeams>()
            // For each favourite team, its games are sorted by date. The last finished game is
            // added, then the first live game or, if there is none, the first game not yet
            // started. Each gets an id made by negating the game id's hash code.
            for (favoriteTeamId in userSettings.favoriteTeamIds) {
                val teamGames = latest.schedule.filter {
                    it.getHomeTeam()?.id?.toString() == favoriteTeamId || it.getAwayTeam()?.id?.toString() == favoriteTeamId
                }.sortedBy { it.date }
                teamGames.lastOrNull { it.isFinished() }?.let { game ->
                    favorableGames += GameWithFavorableTeams.create(game, userSettings.favoriteTeamIds, -game.id.hashCode().toLong())
                }
                (teamGames.firstOrNull { it.isLive() } ?: teamGames.firstOrNull { it.isNotStarted() })?.let { game ->
                    favorableGames += GameWithFavorableTeams.create(game, userSettings.favoriteTeamIds, -game.id.hashCode().toLong())
                }
            }
            // The set keeps insertion order and drops entries that compare equal. One game becomes
            // a single item built with false as its last argument. Several games are added
            // together as one list item.
            favorableGames.sortedBy { it.game.date }
                    .takeIf { it.isNotEmpty() }
                    ?.let { games ->
                        if (games.size == 1) {
                            // a single game gets a fixed id (a negated resource id)
                            GameWithFavorableTeams.create(games[0].game, userSettings.favoriteTeamIds, -2131362149L, false)
                        } else {
                            games
                        }
                    }
                    ?.let { items.add(it) }
            //media items
            when {
                // With no favourites at all, a prompt to pick them replaces the media section.
                userSettings.favoriteTeamIds.isEmpty() && userSettings.favoritePlayerIds.isEmpty() ->
                    items += IdentifiableSimpleDelegateItem.create(
                            R.id.delegate_latest_select_favorites,
                            -R.id.delegate_latest_select_favorites.toLong()
                    )
                // The threshold is 0 when live and 1 otherwise, because without a live game the
                // first media item is already used as the hero.
                latest.media.size > if (hasLive(latest)) 0 else 1 -> {
                    // Example: 25 media items give adsCount 2, and 0..2 makes three LoadingAd
                    // items with ids 0, -1 and -2. Under 10 items, adsCount falls back to 1 in
                    // this branch.
                    val adsCount = (latest.media.size / adInterval).takeIf { it > 0 }
                            ?: if (hasLive(latest) || latest.media.isNotEmpty()) 1 else 0
                    val loadingAds = (0..adsCount).map { i ->
                        LoadingAd(admobLoader, -i.toLong())
                    }
                    // The hero media item is dropped when not live. The ads are then passed to
                    // insertPeriodically with the interval of 10.
                    items.addAll(latest.media.drop(if (hasLive(latest)) 0 else 1).run {
                        insertPeriodically(loadingAds, adInterval, true)
                    })
                }
                else -> items += IdentifiableSimpleDelegateItem.create(
                        R.id.delegate_latest_no_media_content,
                        -R.id.delegate_latest_no_media_content.toLong()
                )
            }
            // The pair carries the items and the live flag to the subscriber, which applies them
            // on the main thread.
            items.filterVideoTypes(allowYoutubeVideos, 1) to latest.schedule.any { it.isLive() }
        })
                .compose(lifecycleManager.subscribeWhileStarted())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (data, hasLive) ->
                    screenLocker.setKeepScreenOn(hasLive)
                    // The view can be gone by the time results arrive, so the update is skipped
                    // when it is null.
                    view?.let {
                        it.setData(data)
                        it.onLoaded()
                    }
                    contentLoaded = true
                }, { error ->
                    if (!contentLoaded) {
                        view?.onError()
                    }
                    Timber.e(error)
                })

        // The previous favourites listener is removed from the composite before a new one replaces
        // it, so repeated loadData calls leave one active listener.
        subscription.remove(repeatSubscription)
        repeatSubscription = Observable.combineLatest(
                userSettings.observe(UserSettings::favoriteTeamIds),
                userSettings.observe(UserSettings::favoritePlayerIds),
                { _, _ -> Unit } //no-op
        ).skip(1).subscribe({
            // It wakes a feed chain that has completed and is waiting in its outer repeatWhen.
            repeatSubject.onNext(Unit)
        }, {})
        subscription.add(repeatSubscription)
    }

    override fun detachView(view: LatestScreenContract.View) {
        super.detachView(view)
        // Stops polling and the minute ticker while the screen is detached; attachView starts them
        // again through loadData.
        dataSubscription.unsubscribe()
    }

    override fun detachView() {
        // Only the navigation presenter's view reference is cleared here, and nothing else is
        // released.
        navigationPresenter.viewReference.clear()
    }

    override fun processMenuItem(menuItemId: Int): Boolean {
        // The item is forwarded, and false is returned whatever the delegate decides.
        navigationPresenter.processMenuItem(menuItemId)
        return false
    }

    override fun processBottomMenuItem(menuItemId: Int): Boolean {
        bottomNavigationPresenter.processBottomMenuItem(menuItemId)
        return false
    }

    override fun onLeavingTop() {
        view?.hideToolbar()
    }

    override fun onApproachingTop() {
        view?.showToolbar()
    }

    override fun onGameClicked(game: Game) {
        navigationManager.navigate(GameCenterConfiguration(
                game.id,
                game.phase.getLabel(resources)
        ))
    }

    override fun onLiveHeroClickListener() {
        // Opens the schedule on the live game's day, scrolled to that game. With no live game,
        // both arguments are null.
        navigationManager.navigate(ScheduleScreenConfiguration(selectedDay = firstLiveGame?.date?.toCalendarDay(), scrollToGameId = firstLiveGame?.id))
    }

    override fun onGalleryClicked(gallery: Gallery) {
        navigationManager.navigate(GalleryScreenConfiguration(gallery.id, 0))
    }

    override fun onArticleClicked(article: Article) {
        navigationManager.navigate(ArticleScreenConfiguration(article.id))
    }

    override fun onVideoClicked(video: MediaItem) {
        // YouTube videos open by their YouTube id and LBTV videos by id and live flag. Any other
        // media type is logged and ignored.
        when (video) {
            is Video -> navigationManager.navigate(VideoConfiguration(video.youtubeId))
            is LbtvVideo -> navigationManager.navigate(LBTVVideoScreenConfiguration(video.id, video.isLive))
            else -> Timber.w("Unsupported video passed: $video")
        }
    }

    override fun onSelectFavsClicked() {
        // The teams screen is reached through a configuration that only sets the URI authority.
        navigationManager.navigate(object : FibaConfiguration {
            override val authority = "teams"
        })
    }

}
