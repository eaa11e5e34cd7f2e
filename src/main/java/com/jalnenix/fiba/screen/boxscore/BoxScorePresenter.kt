/*
 * Builds the box score screen by combining six streams: loaded team box scores, favorite players,
 * the selected team, expanded player ids, teams whose totals are expanded and an ad. These are
 * merged into one flat list of mixed row items for the view. User actions first store the new
 * value in the configuration and then push it into a subject. Each subject starts with the
 * configuration value, so a later attachView resumes the same state. The flag contentShown, shared
 * between the stream and its subscriber, keeps the first real content on screen once it appears:
 * later empty loads are filtered out and later errors are only logged.
 */
package com.jalnenix.fiba.screen.boxscore

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.mvp.updateConfiguration
import com.jalnenix.ffcommon.base.provider.AutoValue_IdentifiableStringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.brackets.SelectableLabel
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Player
import io.swagger.client.model.PlayerBoxScore
import io.swagger.client.model.TeamBoxScores

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class BoxScorePresenter(
    private val dataLoadingInteractor: BoxScoreContract.DataLoadingInteractor,
    private val res: Resources,
    private val userSettings: UserSettings,
    config: BoxScoreConfiguration,
    private val uriNavigationManager: UriNavigationManager,
    private val admobLoader: AdmobLoader
) : ConfigurablePresenter<BoxScoreConfiguration, BoxScoreContract.View>(config), BoxScoreContract.Presenter {

    /**
     * Set only after a non-empty list reaches the view; from then on empty loads are dropped and
     * onNoData and onError are no longer called.
     */
    private var contentShown: Boolean = false
    // The team shown while none is picked, so its totals can be toggled too.
    @Volatile private var shownTeam: String? = null
    /**
     * PublishSubject drops values sent with no subscriber, so these only drive updates while
     * attachView's subscription is live; the configuration still keeps the value.
     */
    private val teamNameSubject = PublishSubject.create<String>()
    private val playerBoxScoreSubject = PublishSubject.create<List<Long>>()
    private val totalBoxScoreSubject = PublishSubject.create<List<String>>()
    override fun attachView(view: BoxScoreContract.View) {
        super.attachView(view)

        val boxScoreObservable = dataLoadingInteractor.loadBoxScores()
        val favs = userSettings.observe(UserSettings::favoritePlayers)
        // A null selected team means none has been picked, and the first team in the result is
        // shown.
        val selectedObservable = teamNameSubject.asObservable().startWith(configuration.selectedTeam)
        val scoresExpandedObservable = playerBoxScoreSubject.asObservable().startWith(configuration.scoresExpanded)
        val totalExpandedObservable = totalBoxScoreSubject.asObservable().startWith(configuration.totalsExpanded)
        // The loading state is shown before the combined stream emits anything, because
        // combineLatest waits until all six sources have produced a value.
        view.onLoading()
        Observable.combineLatest(
            // Skip empty results once content has been shown
            boxScoreObservable.filter { !contentShown || it.isNotEmpty() },
            favs,
            selectedObservable,
            scoresExpandedObservable,
            totalExpandedObservable,
            admobLoader.loadAd()
        ) { teamBoxScores: List<TeamBoxScores>,
            favs: Set<String>,
            selected: String?,
            scoresExpanded: List<Long>,
            totalExpanded: List<String>,
            ad ->
            val list = arrayListOf<Any>()

            // The list built above is dropped for an empty result; the subscriber then reports
            // onNoData only if nothing has been shown yet.
            if (teamBoxScores.isEmpty()) emptyList() else {
                // With selected null and teams A and B, A gets a true flag at index 0 and B gets
                // false; with selected B, only B is flagged.
                val selectableLabels = teamBoxScores.mapIndexed { index, item ->
                    SelectableLabel(
                        item.team.name,
                        item.team.name == selected || (selected == null && index == 0)
                    )
                }
                list.add(IdentifiableItem(selectableLabels, -1))
                // A selected name that matches no team makes first throw, and that error reaches
                // the subscriber's error handler.
                val selectedTeam = teamBoxScores.first {
                    it.team.name == selected || selected == null
                }
                // Records the displayed team, so that toggleTotalBoxScore can act while the
                // configuration has no selection.
                shownTeam = selectedTeam.team.name
                if (selectedTeam.court.isNotEmpty()) {
                    // Header ids count down from -2 over the sections present, so they never
                    // collide. With court, bench and roster present they are -2, -3 and -4. With
                    // court empty, bench gets -2 and roster -3.
                    val header = res.getString(R.string.game_boxscore_court)
                    list.add(
                        AutoValue_IdentifiableStringDelegateItem(
                            R.id.delegate_box_score_header,
                            header,
                            -2
                        )
                    )
                    addPlayersWithBoxScores(
                        list,
                        scoresExpanded,
                        favs,
                        selectedTeam.court
                    )
                }
                if (selectedTeam.bench.isNotEmpty()) {
                    val header = res.getString(R.string.game_boxscore_bench)
                    list.add(
                        AutoValue_IdentifiableStringDelegateItem(
                            R.id.delegate_box_score_header,
                            header,
                            -2L - (if (selectedTeam.court.isNotEmpty()) 1 else 0)
                        )
                    )
                    addPlayersWithBoxScores(
                        list,
                        scoresExpanded,
                        favs,
                        selectedTeam.bench
                    )
                }
                if (selectedTeam.roster.isNotEmpty()) {
                    val header = res.getString(R.string.game_boxscore_roster)
                    list.add(
                        AutoValue_IdentifiableStringDelegateItem(
                            R.id.delegate_box_score_header,
                            header,
                            -2L -
                                    (if (selectedTeam.court.isNotEmpty()) 1 else 0) -
                                    if (selectedTeam.bench.isNotEmpty()) 1 else 0
                        )
                    )
                    addPlayersWithBoxScores(
                        list,
                        scoresExpanded,
                        favs,
                        selectedTeam.roster
                    )
                }
                // Totals expansion is keyed by the shown team's name.
                list.add(
                    ExpandableBoxScore(
                        selectedTeam.total,
                        totalExpanded.contains(selectedTeam.team.name),
                        selectedTeam.team.id
                    )
                )
                // The expanded totals detail uses the negated team id, which differs from the
                // positive id given to the ExpandableBoxScore row above it.
                if (totalExpanded.contains(selectedTeam.team.name))
                    list.add(IdentifiableItem(selectedTeam.total, -selectedTeam.team.id))

                // The ad row is appended after the totals.
                list.insertAdOnLastPosition(ad)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ boxScores ->
                if (boxScores.isNotEmpty()) {
                    // Only non-empty lists replace the view's data.
                    this.view?.setData(boxScores)
                    this.view?.onLoaded()
                    contentShown = true
                } else if (!contentShown) this.view?.onNoData()
            }, {
                // Errors are always logged, but they replace the screen with an error state only
                // before any content has been shown.
                if (!contentShown) this.view?.onError()
                Timber.e(it)
            }).apply { subscription.add(this) }
    }

    override fun onPlayerClicked(player: Player) {
        // The profile is opened by the player id converted to a string.
        uriNavigationManager.navigate(PlayerProfileConfiguration(player.id.toString()))

    }

    override fun selectTeam(teamName: String) {
        updateConfiguration { copy(selectedTeam = teamName) }
        // The configuration is updated before emitting, so the emitted value and the saved state
        // agree.
        teamNameSubject.onNext(configuration.selectedTeam)
    }

    override fun togglePlayerBoxScore(boxScorePlayer: BoxScorePlayer) {
        // The row's current expanded flag decides the change: an expanded player's id is removed,
        // and any other player's id is added.
        updateConfiguration {
            copy(
                scoresExpanded =
                if (boxScorePlayer.expanded)
                    scoresExpanded - boxScorePlayer.boxScore.player.id else
                    scoresExpanded + boxScorePlayer.boxScore.player.id
            )
        }
        playerBoxScoreSubject.onNext(configuration.scoresExpanded)
    }

    override fun toggleTotalBoxScore() {
        // With no team picked yet, the totals of the team shown first are toggled.
        val selectedTeam = configuration.selectedTeam ?: shownTeam
        // Before any data has loaded there is no team to toggle, so the configuration stays
        // unchanged and its current list is emitted again.
        if (selectedTeam != null) {
            updateConfiguration {
                copy(
                    totalsExpanded =
                    if (totalsExpanded.contains(selectedTeam)) {
                        totalsExpanded.minus(selectedTeam)
                    } else {
                        totalsExpanded.plus(selectedTeam)
                    }
                )
            }
        }
        totalBoxScoreSubject.onNext(configuration.totalsExpanded)
    }

    /**
     * Appends one BoxScorePlayer per box score. Each expanded player is followed directly by a
     * detail row for the same box score.
     */
    private fun addPlayersWithBoxScores(
        list: ArrayList<Any>,
        scoresExpanded: List<Long>,
        favs: Set<String>,
        boxScores: List<PlayerBoxScore>
    ) {
        // Shirt numbers are parsed as integers, and a non-numeric or missing number becomes null.
        // Kotlin's sortedBy puts those players before numbered ones and keeps equal keys in their
        // input order.
        boxScores.sortedBy { playerBoxScore ->
            playerBoxScore.player.shirtNumber?.toIntOrNull()
        }.forEach {
            val expanded = scoresExpanded.contains(it.player.id)
            list.add(
                BoxScorePlayer(
                    it,
                    favs.contains(it.player.id.toString()),
                    expanded
                )
            )
            // The detail row id is the negated player id minus 10, for example -17 for player 7,
            // which keeps it away from the player row's own entry.
            if (expanded) list.add(IdentifiableItem(it, -it.player.id - 10))
        }
    }
}
