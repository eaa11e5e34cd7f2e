/*
 * Turns a game's statistics feed and loaded native ads into one flat, ordered list of row models
 * for a stats screen, and hands that list to the view. In attachView the presenter subscribes to
 * the interactor's feed combined with the ad loader. On each emission it rebuilds the score
 * progression, team leaders, shots recap and team comparison sections in that order, may put a
 * sponsor row first, and then lets insertAdOnLastPosition add the ads. Section titles and a few
 * rows get negative Long ids from one shared counter that counts down from -1. The private
 * contentShown flag is set once a non-empty list reaches the view, and from then on it decides
 * whether later empty lists, no-data and error signals are passed on or dropped.
 */
package com.jalnenix.fiba.screen.gamestats

import android.content.res.Resources
import com.fiba.wwc.R
import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.provider.AutoValue_IdentifiableStringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsLeaders
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapCharts
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsShotsRecapHorizontal
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHeader
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsTeamComparisionHorizontal
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import io.swagger.client.model.Bootstrap
import java.math.BigDecimal
import java.util.LinkedList
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import timber.log.Timber

/**
 * Game data comes from interactor, label text from resource, the optional sponsor logo from
 * bootstrap and native ads from admobLoader, and the results drive a GameStatsContract.View.
 */
class GameStatsPresenter(private val interactor: GameStatsContract.GameStatsInteractor,
                         private val resource: Resources,
                         private val bootstrap: Bootstrap,
                         private val admobLoader: AdmobLoader
) : BasePresenter<GameStatsContract.View>(), MvpPresenter<GameStatsContract.View> {

    /**
     * Starts the whole pipeline: each call adds a new subscription to the base class's
     * subscription holder, and the list keeps being rebuilt for as long as that subscription
     * lives.
     */
    override fun attachView(view: GameStatsContract.View) {
        super.attachView(view)
        // Loading is signalled before subscribing, so the view sees it ahead of any list, no-data
        // or error callback.
        view.onLoading()
        // combineLatest emits nothing until both the feed and the ad loader have emitted at least
        // once, so the view stays in loading until ads arrive too. After that, every emission from
        // either source rebuilds the entire list from scratch, using the latest value of the other
        // source.
        subscription.add(Observable.combineLatest(interactor.observeGameStatsFeed(), admobLoader.loadAd(), Func2<GameStatsContract.GameStats?, List<NativeAd>, List<@JvmWildcard Any>> { gameStats, ads ->

            if (gameStats == null) {
                // A null feed value becomes an empty list. It reaches onNoData only if nothing has
                // been shown yet; otherwise the filter drops it.
                emptyList<Any>()
            } else {
                // Shared id counter for titles and some rows. It runs downward from -1, and each
                // section takes its ids in order of appearance.
                var index = -1L
                val homeTeam = gameStats.homeTeam
                val awayTeam = gameStats.awayTeam
                // progression is the only value here checked for null. homeStats and awayStats are
                // dereferenced directly, so the other sections are attempted for every non-null
                // feed value.
                val progression = gameStats.progression
                val homeStats = gameStats.homeStats
                val awayStats = gameStats.awayStats

                // A LinkedList so the sponsor row can later be inserted at the front.
                val result = LinkedList<Any>()

                progression?.let {
                    // The regular-time module is flagged true and takes id -1, and each overtime
                    // follows flagged false. With two overtimes the ids are -1, -2 and -3, and
                    // index ends at -4.
                    result.add(ScoreProgressionModule(homeTeam, awayTeam, it.quarters, true, index))
                    index--
                    it.overtimes.forEach { overtime ->
                        result.add(ScoreProgressionModule(homeTeam, awayTeam, overtime, false, index))
                        index--
                    }
                }

                // Team Leaders
                val leaders = listOfNotNull(
                        homeStats.assistsLeader?.value?.takeIf { it > 0 },
                        homeStats.pointsLeader?.value?.takeIf { it > 0 },
                        homeStats.reboundsLeader?.value?.takeIf { it > 0 },
                        awayStats.assistsLeader?.value?.takeIf { it > 0 },
                        awayStats.pointsLeader?.value?.takeIf { it > 0 },
                        awayStats.reboundsLeader?.value?.takeIf { it > 0 }
                )
                // leaders keeps only positive values, so a leader that is null or has a value of 0
                // or less counts as absent. If all six are absent, the whole section, title
                // included, is skipped.
                if (leaders.isNotEmpty()) {
                    val title = resource.getString(R.string.game_stats_team_leaders)
                    // Post-decrement: the title takes the current index and the counter moves on.
                    // With no progression the title is -1; after the two-overtime example it is
                    // -4.
                    result.add(AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_stat_title, title, index--))



                    // Rows are always ordered points, rebounds, assists, whatever the order of the
                    // list above. A row appears when at least one side is positive, and both
                    // leader objects are passed unfiltered, so the other side may be null or
                    // non-positive.
                    if ((homeStats.pointsLeader?.value?.takeIf { it > 0 } != null) || (awayStats.pointsLeader?.value?.takeIf { it > 0 } != null)) {
                        result.add(GameStatsLeaders(homeStats.pointsLeader, awayStats.pointsLeader, resource.getString(R.string.game_stats_leaders_points)))
                    }
                    if ((homeStats.reboundsLeader?.value?.takeIf { it > 0 } != null) || (awayStats.reboundsLeader?.value?.takeIf { it > 0 } != null)) {
                        result.add(GameStatsLeaders(homeStats.reboundsLeader, awayStats.reboundsLeader, resource.getString(R.string.game_stats_leaders_rebounds)))
                    }
                    if ((homeStats.assistsLeader?.value?.takeIf { it > 0 } != null) || (awayStats.assistsLeader?.value?.takeIf { it > 0 } != null)) {
                        result.add(GameStatsLeaders(homeStats.assistsLeader, awayStats.assistsLeader, resource.getString(R.string.game_stats_leaders_assists)))
                    }
                }

                // Shots Recap
                val shotsRecap = listOfNotNull(
                        homeStats.fieldGoals,
                        homeStats.fieldGoals3Points,
                        homeStats.freeThrows,
                        awayStats.fieldGoals,
                        awayStats.fieldGoals3Points,
                        awayStats.freeThrows
                )
                // Unlike leaders, shooting values count whenever they are non-null, including
                // zero.
                if (shotsRecap.isNotEmpty()) {
                    val title = resource.getString(R.string.game_stats_shots_recap)
                    result.add(AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_stat_title, title, index--))

                    if ((homeStats.fieldGoals != null) || (awayStats.fieldGoals != null)) {
                        // Each BigDecimal is multiplied by 100 and converted to a float, e.g.
                        // 0.455 becomes 45.5f, and a missing side stays null rather than 0. This
                        // row takes the next counter id, so in the running example the title is -5
                        // and the chart is -6.
                        result.add(GameStatsShotsRecapCharts(
                                leftTeam = homeStats.team.abbreviation,
                                leftValue = homeStats.fieldGoals?.multiply(BigDecimal(100))?.toFloat(),
                                rightTeam = awayStats.team.abbreviation,
                                rightValue = awayStats.fieldGoals?.multiply(BigDecimal(100))?.toFloat(),
                                id = index--
                        ))
                    }
                    // The 3-point and free-throw bars get no id, unlike the charts row, but use
                    // the same multiply-by-100 conversion.
                    if ((homeStats.fieldGoals3Points != null) || (awayStats.fieldGoals3Points != null)) {
                        result.add(GameStatsShotsRecapHorizontal(
                                title = resource.getString(R.string.game_stats_3pt_bar),
                                leftValue = homeStats.fieldGoals3Points?.multiply(BigDecimal(100))?.toFloat(),
                                rightValue = awayStats.fieldGoals3Points?.multiply(BigDecimal(100))?.toFloat()
                        ))
                    }
                    if ((homeStats.freeThrows != null) || (awayStats.freeThrows != null)) {
                        result.add(GameStatsShotsRecapHorizontal(
                                title = resource.getString(R.string.game_stats_ft_bar),
                                leftValue = homeStats.freeThrows?.multiply(BigDecimal(100))?.toFloat(),
                                rightValue = awayStats.freeThrows?.multiply(BigDecimal(100))?.toFloat()
                        ))
                    }
                }

                // Team stats
                val container = listOfNotNull(
                        homeStats.offensiveRebounds, homeStats.defensiveRebounds, homeStats.rebounds, homeStats.assists, homeStats.turnovers,
                        homeStats.steals, homeStats.personalFouls, homeStats.fastBreakPoints, homeStats.biggestLead, homeStats.pointsInThePaint,
                        homeStats.pointsFromTheBench, homeStats.pointsFromTurnovers, homeStats.secondChancePoints, homeStats.biggestScoringRun,
                        homeStats.timeLeading, homeStats.blockedShots, awayStats.offensiveRebounds, awayStats.defensiveRebounds, awayStats.rebounds,
                        awayStats.assists, awayStats.turnovers, awayStats.steals, awayStats.personalFouls, awayStats.fastBreakPoints, awayStats.biggestLead,
                        awayStats.pointsInThePaint, awayStats.pointsFromTheBench, awayStats.pointsFromTurnovers, awayStats.secondChancePoints,
                        awayStats.biggestScoringRun, awayStats.timeLeading, awayStats.blockedShots
                )
                if (container.isNotEmpty()) {
                    val title = resource.getString(R.string.game_stats_team_comparison)
                    // The title takes the current index without decrementing it, and the header
                    // takes index - 1. Continuing the two-overtime example with every earlier
                    // section present, these are -7 and -8.
                    result.add(AutoValue_IdentifiableStringDelegateItem(R.id.delegate_game_stat_title, title, index))

                    result.add(GameStatsTeamComparisionHeader(homeStats.team.abbreviation, awayStats.team.abbreviation, index - 1))
                    // Rows follow a fixed order starting with assists, independent of the
                    // container list above. Each row appears when either side is non-null, the
                    // missing side is passed as null, and numbers are shown through toString.
                    if ((homeStats.assists != null) || (awayStats.assists != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_assists),
                                homeValue = homeStats.assists?.toString(),
                                awayValue = awayStats.assists?.toString()
                        ))
                    }
                    if ((homeStats.offensiveRebounds != null) || (awayStats.offensiveRebounds != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_rebounds_offensive),
                                homeValue = homeStats.offensiveRebounds?.toString(),
                                awayValue = awayStats.offensiveRebounds?.toString()
                        ))
                    }
                    if ((homeStats.defensiveRebounds != null) || (awayStats.defensiveRebounds != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_rebounds_defensive),
                                homeValue = homeStats.defensiveRebounds?.toString(),
                                awayValue = awayStats.defensiveRebounds?.toString()
                        ))
                    }
                    if ((homeStats.rebounds != null) || (awayStats.rebounds != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_rebounds_total),
                                homeValue = homeStats.rebounds?.toString(),
                                awayValue = awayStats.rebounds?.toString()
                        ))
                    }
                    if ((homeStats.steals != null) || (awayStats.steals != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_steals),
                                homeValue = homeStats.steals?.toString(),
                                awayValue = awayStats.steals?.toString()
                        ))
                    }
                    if ((homeStats.blockedShots != null) || (awayStats.blockedShots != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_blocks),
                                homeValue = homeStats.blockedShots?.toString(),
                                awayValue = awayStats.blockedShots?.toString()
                        ))
                    }
                    if ((homeStats.turnovers != null) || (awayStats.turnovers != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_turnover),
                                homeValue = homeStats.turnovers?.toString(),
                                awayValue = awayStats.turnovers?.toString()
                        ))
                    }
                    if ((homeStats.personalFouls != null) || (awayStats.personalFouls != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_fouls),
                                homeValue = homeStats.personalFouls?.toString(),
                                awayValue = awayStats.personalFouls?.toString()
                        ))
                    }
                    if ((homeStats.fastBreakPoints != null) || (awayStats.fastBreakPoints != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_fast_break_points),
                                homeValue = homeStats.fastBreakPoints?.toString(),
                                awayValue = awayStats.fastBreakPoints?.toString()
                        ))
                    }
                    if ((homeStats.biggestLead != null) || (awayStats.biggestLead != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_biggest_lead),
                                homeValue = homeStats.biggestLead?.toString(),
                                awayValue = awayStats.biggestLead?.toString()
                        ))
                    }
                    if ((homeStats.pointsInThePaint != null) || (awayStats.pointsInThePaint != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_points_paint),
                                homeValue = homeStats.pointsInThePaint?.toString(),
                                awayValue = awayStats.pointsInThePaint?.toString()
                        ))
                    }
                    if ((homeStats.pointsFromTheBench != null) || (awayStats.pointsFromTheBench != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_points_bench),
                                homeValue = homeStats.pointsFromTheBench?.toString(),
                                awayValue = awayStats.pointsFromTheBench?.toString()
                        ))
                    }
                    if ((homeStats.pointsFromTurnovers != null) || (awayStats.pointsFromTurnovers != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_points_turnover),
                                homeValue = homeStats.pointsFromTurnovers?.toString(),
                                awayValue = awayStats.pointsFromTurnovers?.toString()
                        ))
                    }
                    if ((homeStats.secondChancePoints != null) || (awayStats.secondChancePoints != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_second_chance_points),
                                homeValue = homeStats.secondChancePoints?.toString(),
                                awayValue = awayStats.secondChancePoints?.toString()
                        ))
                    }
                    if ((homeStats.biggestScoringRun != null) || (awayStats.biggestScoringRun != null)) {
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_biggest_run),
                                homeValue = homeStats.biggestScoringRun?.toString(),
                                awayValue = awayStats.biggestScoringRun?.toString()
                        ))
                    }
                    if ((homeStats.timeLeading != null) || (awayStats.timeLeading != null)) {
                        // timeLeading is handed over unchanged, without toString, unlike the
                        // numeric rows above.
                        result.add(GameStatsTeamComparisionHorizontal(
                                label = resource.getString(R.string.game_stats_team_time_leading),
                                homeValue = homeStats.timeLeading,
                                awayValue = awayStats.timeLeading
                        ))
                    }

                    // The sponsor row goes to position 0, ahead of the score progression. It is
                    // added only inside the team comparison branch, so there is none when every
                    // comparison stat is null or when bootstrap has no logo.
                    if (result.isNotEmpty()) {
                        bootstrap.statsSponsorLogo?.let { sponsorLogo ->
                            result.add(0, StatsSponsor(sponsorLogo))
                        }
                    }
                }

                // The insertAdOnLastPosition extension places the ads, and the list it returns is
                // what this lambda emits. A null feed value skips this step, so that empty list
                // carries no ads.
                result.insertAdOnLastPosition(ads)
            }
        }).filter {
            // Before anything is shown, empty lists pass so the subscriber can report no data.
            // Afterwards they are dropped, so a later null feed value cannot clear the list on
            // screen. This check runs before observeOn, on whatever thread emitted.
            !contentShown || it.isNotEmpty()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // An empty list that passed the filter just before content was shown is dropped here,
            // so it never replaces the shown list.
            if (it.isEmpty()) {
                // While nothing is shown, an empty list only triggers onNoData. onLoaded is not
                // called on this path.
                if (!contentShown) this.view?.onNoData()
            } else {
                // Every non-empty list replaces the view's whole content, and onLoaded runs on
                // each update, not just the first.
                this.view?.showList(it)
                this.view?.onLoaded()
                // The flag is set only after the view already has the list. From then on, empty
                // lists and errors no longer reach the view.
                contentShown = true
            }
        }, {
            // An error reaches the view only while nothing is shown, so shown content stays on
            // screen. Under the Rx contract, the error also ends this subscription, so no further
            // updates arrive.
            if (contentShown.not()) this.view?.onError()
            // Logged in every case, including errors that are hidden from the view.
            Timber.e(it)
        }))
    }

    /**
     * Private, and set only to true within this class, so it stays true for the presenter's
     * lifetime. A second attachView on the same instance starts out as already shown, so its empty
     * lists and errors are not reported.
     */
    private var contentShown: Boolean = false
}
