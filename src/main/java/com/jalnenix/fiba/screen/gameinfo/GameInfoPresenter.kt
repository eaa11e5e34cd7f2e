/*
 * Presenter for a game info screen that merges the game info stream, the stored prediction for
 * this game, a detected country code and loaded native ads into one flat item list for the view.
 * The list holds voting, tickets, venue, broadcasters and head-to-head stats, with ads added at
 * the end. Game outcomes are written to the voting repository as game info arrives. Click handlers
 * open URIs, share content, or submit a vote and then ask the retry manager for a refresh. Two
 * flags carry state between attachView, mapData and the subscriber callbacks.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources
import android.net.Uri
import com.fiba.wwc.R
import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.AutoValue_IdentifiableSimpleDelegateItem
import com.jalnenix.ffcommon.base.provider.AutoValue_IdentifiableStringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.extensions.getAwayTeam
import com.jalnenix.fiba.extensions.getHomeTeam
import com.jalnenix.fiba.extensions.getOutcome
import com.jalnenix.fiba.extensions.isFinished
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.extensions.isNotStarted
import com.jalnenix.fiba.location.LocationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.GameCentreContract
import com.jalnenix.fiba.voting.Outcome
import com.jalnenix.fiba.voting.Prediction
import com.jalnenix.fiba.voting.VotingRepository
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.GameDetailsBroadcasters
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GameInfoPresenter(
      private val loadingInteractor: GameInfoContract.GameInfoLoadingInteractor,
      private val uriNavigationManager: UriNavigationManager,
      private val res: Resources,
      private val votingRepository: VotingRepository,
      private val gameId: String,
      private val bootstrap: Bootstrap,
      private val sharingProvider: SharingProvider,
      private val retryManager: GameCentreContract.RetryManager,
      private val headToHeadFormatter: GameInfoContract.HeadToHeadFormatter,
      private val locationManager: LocationManager,
      private val admobLoader: AdmobLoader
) : BasePresenter<GameInfoContract.View>(), GameInfoContract.Presenter {
    /**
     * Passed to detectCountryCode on each attachView. mapData clears it once it maps a non-null
     * GameInfo, so any later attach passes false.
     */
    private var canRequestPermission = true
    /**
     * Set after the first non-empty list is shown. From then on, empty lists and stream errors
     * leave the shown data in place instead of switching to the no-data or error state.
     */
    private var contentShown = false

    override fun attachView(view: GameInfoContract.View) {
        super.attachView(view)

        // The loading state stays until the combined stream first emits, which needs every source
        // to have emitted once.
        getView()?.onLoading()

        val gameInfo: Observable<GameInfo?> = loadingInteractor.observeGameInfo()
                .doOnNext {
                    // Runs on every game info emission whose game has a non-null outcome, so the
                    // same result may be saved repeatedly.
                    it?.game?.getOutcome()?.let { votingRepository.saveResult(gameId, it) }
                }
        val prediction = votingRepository.observePrediction(gameId)

        val countryCode = locationManager.detectCountryCode(canRequestPermission)

        // combineLatest waits for one value from each source. startWith("") lets the list be built
        // before country detection finishes; the list is rebuilt when the real code arrives. The
        // ad source must also emit before anything is shown.
        subscription.add(Observable.combineLatest(
                gameInfo,
                prediction,
                countryCode.startWith(""),
                admobLoader.loadAd(),
                this::mapData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               // An empty list comes from a null GameInfo, since mapData returns
                               // emptyList() for it.
                               if (it.isNotEmpty()) {
                                   getView()?.showData(it)
                                   getView()?.onLoaded()
                                   contentShown = true
                               }
                               else if (!contentShown)
                                   getView()?.onNoData()
                           },
                           {
                               // An error ends the combined subscription; it is always logged, but
                               // shown only if no content was displayed yet.
                               if (!contentShown)
                                   getView()?.onError()
                               Timber.e(it)
                           }))
    }

    /**
     * Builds items in a fixed order: voting status and voting card, tickets, a section divider,
     * venue, broadcasters, head-to-head, and then ads via insertAdOnLastPosition. Returns an empty
     * list for null gameInfo.
     */
    fun mapData(gameInfo: GameInfo?, prediction: Prediction?, countryCode: String?, ads: List<NativeAd>): List<Any> {
        return gameInfo?.run {
            val details = details
            val game = game

            // Side effect inside mapping: this reads as false on the next attachView.
            canRequestPermission = false

            // Team lookups may be null; tickets still render with null names, but voting and
            // head-to-head are then skipped.
            val homeTeam = game.getHomeTeam()
            val awayTeam = game.getAwayTeam()

            return mutableListOf<Any>().apply {

                addAll(when {
                           // Simplifies to "not finished, or predictWinner present". A finished
                           // game without voting data shows no voting block.
                           !game.isFinished() || game.isFinished() && details?.predictWinner != null -> {
                               val status = if (homeTeam != null && awayTeam != null) {
                                   // The first matching branch wins. For example, a live game with
                                   // a stored pick gives VotingInProgress. A not-started game with
                                   // a prediction record whose pick is null and synced is false
                                   // gives VotingAvailable(true). Because NotVoted is tested
                                   // before Draw, a finished draw with no pick gives
                                   // NotVoted(true), not Draw.
                                   when {
                                       (game.isNotStarted() || game
                                               .isLive()) && prediction?.predicted != null -> PredictionStatus.VotingInProgress()
                                       game.isNotStarted() || game.isLive() -> PredictionStatus.VotingAvailable(prediction?.let { !it.synced } ?: false)
                                       game.isFinished() && prediction?.predicted == null -> {
                                           PredictionStatus.NotVoted(prediction?.result == Outcome.DRAW)
                                       }
                                       // Draw is checked before correct(), so a drawn game the
                                       // user voted on is never reported as wrong.
                                       game.isFinished() && prediction?.result == Outcome.DRAW -> PredictionStatus.Draw()
                                       game.isFinished() && prediction?.correct() == true -> PredictionStatus.VotedCorrect()
                                       game.isFinished() && prediction?.correct() == false -> PredictionStatus.VotedWrong()
                                       else -> null
                                   }
                               } else null
                               // Status and voting card are added together or not at all. The same
                               // status object is also passed into the card.
                               if (homeTeam != null && awayTeam != null && status != null) {
                                   listOf(
                                           status,
                                           GameInfoVoting(
                                                   sponsorLogo = bootstrap.votingSponsorLogo,
                                                   game = game,
                                                   homeTeamScore = details?.predictWinner?.home?.toFloat(),
                                                   awayTeamScore = details?.predictWinner?.away?.toFloat(),
                                                   userVote = prediction?.predicted,
                                                   result = game.getOutcome(),
                                                   predictionStatus = status,
                                                   votingResult = details?.predictWinner
                                           )
                                   )
                               }
                               else
                                   null
                           }
                           else -> null
                       } ?: emptyList())


                // buy tickets
                addAll(details?.buyTicketsLink?.let {
                    // Added whenever buyTicketsLink is non-null. Uri.parse does not validate the
                    // string, so malformed links surface only on navigation.
                    listOf(
                            TicketsOffer(
                                    homeTeam = homeTeam?.name,
                                    awayTeam = awayTeam?.name,
                                    targetUri = Uri.parse(it)
                            )
                    )
                } ?: emptyList())

                // With code "de", entries with a null code or "DE"/"de" are kept. With the initial
                // "" only null-code or empty-code entries match. A null code keeps only null-code
                // entries.
                val broadcasters = countryCode?.let { code ->
                    details?.broadcasters?.filter { it.countryCode == null || it.countryCode.equals(code, true) }
                } ?: details?.broadcasters?.filter { it.countryCode == null }
                // Item ids come from the title hash, so two broadcasters with equal titles, or
                // both with null titles (hash 0), share an id.
                val broadcastersSection = broadcasters?.takeIf { it.isNotEmpty() }?.let {
                    listOf(AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_info_header, res.getString(R.string.game_info_broadcasters), R.id.delegate_game_info_header_broadcasters.toLong())) +
                    broadcasters.map { IdentifiableItem(it, it.title.hashCode().toLong()) }
                } ?: emptyList()

                // One divider is added before the venue or broadcaster sections, and only if at
                // least one of them will appear.
                if (game.venue != null || broadcastersSection.isNotEmpty())
                    add(AutoValue_IdentifiableSimpleDelegateItem(R.id.delegate_game_info_section, R.id.delegate_game_info_section.toLong()))


                // City is always included when a venue exists; the arena row is dropped by
                // listOfNotNull when the venue name is null.
                addAll(game.venue?.let {
                    listOfNotNull(
                            AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_info_header, res.getString(
                                    R.string.game_info_venue), 2131362110L),
                            VenueInfo(R.string.game_info_venue_city, it.city, true, R.id.delegate_game_info_venue_info_city),
                            it.name?.let {
                                VenueInfo(R.string.game_info_venue_arena, it, false, R.id.delegate_game_info_venue_info_arena)
                            }
                    )
                } ?: emptyList())

                // broadcasters
                addAll(broadcastersSection)


                // Head-to-head appears only when both teams and both cumulative stat blocks exist.
                // The season in the header comes from the home team's stats.
                val matchup = let {
                    val homeCumulatedStats = details?.homeTeam
                    val awayCumulatedStats = details?.awayTeam

                    if (homeTeam != null && awayTeam != null && homeCumulatedStats != null && awayCumulatedStats != null)
                        listOf(
                                AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_info_head2head_header, headToHeadFormatter.format(
                                        homeTeam = homeTeam.name,
                                        awayTeam = awayTeam.name,
                                        season = homeCumulatedStats.season), 2131362107L),


                                StatsBar.Points(homeCumulatedStats.points?.toFloat(), awayCumulatedStats.points?.toFloat()),
                                StatsBar.Rebounds(homeCumulatedStats.rebounds?.toFloat(), awayCumulatedStats.rebounds?.toFloat()),
                                StatsBar.Assists(homeCumulatedStats.assists?.toFloat(), awayCumulatedStats.assists?.toFloat()),
                                GoalPoints.ThreePoints(
                                        homeCumulatedStats.fieldGoals3PointsMade?.toFloat(),
                                        homeCumulatedStats.fieldGoals3PointsAttempt?.toFloat(),
                                        homeCumulatedStats.fieldGoals3Points?.toFloat(),
                                        awayCumulatedStats.fieldGoals3PointsMade?.toFloat(),
                                        awayCumulatedStats.fieldGoals3PointsAttempt?.toFloat(),
                                        awayCumulatedStats.fieldGoals3Points?.toFloat()
                                ),
                                GoalPoints.TwoPoints(
                                        homeCumulatedStats.fieldGoals2PointsMade?.toFloat(),
                                        homeCumulatedStats.fieldGoals2PointsAttempt?.toFloat(),
                                        homeCumulatedStats.fieldGoals2Points?.toFloat(),
                                        awayCumulatedStats.fieldGoals2PointsMade?.toFloat(),
                                        awayCumulatedStats.fieldGoals2PointsAttempt?.toFloat(),
                                        awayCumulatedStats.fieldGoals2Points?.toFloat()
                                )
                        )
                    else
                        null
                }

                // matchup info
                addAll(matchup ?: emptyList())

            }.insertAdOnLastPosition(ads)

        } ?: emptyList()

    }

    /**
     * A null link only logs; nothing is shown to the user.
     */
    override fun onBroadcastClicked(broadcast: GameDetailsBroadcasters) {
        broadcast.link
                ?.let {
                    uriNavigationManager.navigate(Uri.parse(it))
                }
                ?: run {
                    Timber.e("Broadcast link is empty: $broadcast")
                }
    }

    override fun onBuyTicketClicked(offer: TicketsOffer) {
        uriNavigationManager.navigate(offer.targetUri)
    }

    override fun onShareClicked(message: Shareable) {
        sharingProvider.share(message)
    }

    /**
     * On success the repository is not read back here. requestUpdate triggers a reload, and the
     * prediction observable feeds the new pick into combineLatest. On failure the view shows a
     * prediction error and the pick is not applied.
     */
    override fun onVoteClicked(outcome: Outcome) {
        subscription.add(votingRepository.predict(gameId, outcome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { retryManager.requestUpdate() },
                        {
                            getView()?.showPredictionError()
                            Timber.e(it)
                        }
                ))
    }
}
