/*
 * Builds the item list for the brackets screen by joining four sources: the loaded rounds, the
 * phase the user picked, the favourite team ids and an ad result. Each time any of them emits, the
 * list is rebuilt for one round and handed to the view. That round is the one picked, else the
 * first round with an unfinished group, else the last round. Picks reach the stream through
 * phaseSubject, so a pick made before attachView subscribes is lost. The work runs on the io
 * scheduler and results are delivered on the main thread.
 */
package com.jalnenix.fiba.screen.brackets

import android.content.res.Resources

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.getLabel
import com.jalnenix.fiba.extensions.isFinished
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.ErrorLogAction
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Game
import io.swagger.client.model.GroupBrackets
import io.swagger.client.model.GroupBracketsHomeAway
import io.swagger.client.model.GroupBracketsSingleGame
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class BracketsPresenter(private val loadingInteractor: BracketsContract.BracketsLoadingInteractor,
    private val navigationManager: UriNavigationManager,
    private val userSettings: UserSettings, private val res: Resources,
    private val admobLoader: AdmobLoader
) : BasePresenter<BracketsContract.View>(), BracketsContract.Presenter {

    /**
     * Carries round names picked by the user; as a PublishSubject it replays nothing to later
     * subscribers.
     */
    private val phaseSubject: PublishSubject<String> = PublishSubject.create()

    override fun attachView(view: BracketsContract.View) {
        super.attachView(view)
        val bracketsObservable = loadingInteractor.observeBrackets()
        // combineLatest emits nothing until every source has emitted, so the empty string seeds
        // the stream and means no pick, which selects the default round.
        val phaseObservable = phaseSubject.asObservable().startWith("")
        val favoriteTeamsObservable = userSettings.observe(UserSettings::favoriteTeams)
        val adsObservable = admobLoader.loadAd()
        val subscription = Observable.combineLatest(bracketsObservable, phaseObservable, favoriteTeamsObservable,
                adsObservable) { allBrackets, requestedPhase, favoriteTeamsIds, maybeAds ->
            val round = requestedPhase.takeIf { it.isNotEmpty() } ?: allBrackets.firstOrNull {
                // Picks the first round with any unfinished group, else the last round, else null
                // when there are no rounds; with rounds A all finished and B holding a live game,
                // B is chosen.
                it.groups.any { !it.isGroupFinished }
            }?.name ?: allBrackets.lastOrNull()?.name
            // Item ids count down from a per-round base so they stay unique
            var counter = -1000L
            val selectableGrades = ArrayList<Any>()
            // The selector row appears only with two or more rounds and uses the fixed id -1; the
            // label matching the round, ignoring case, is marked selected.
            if (allBrackets.size > 1) {
                val labels = allBrackets.map { bracket -> SelectableLabel(bracket.name, bracket.name.equals(round, true)) }
                selectableGrades.add(IdentifiableItem(labels, -1L))
            }
            if (allBrackets.isNotEmpty()) {
                // A picked name that no round has gives -1, so getOrNull returns null, no round
                // items are added and counter keeps -1000.
                val selectedBracketsIndex = allBrackets.indexOfFirst { it.name.equals(round, true) }
                // The round at index 2 starts at -3000 and counts down -3000, -3001, …; ids stay
                // distinct across rounds, and clear of the selector's -1, while each round has
                // under 1000 items.
                if (selectedBracketsIndex != -1) counter = -1000L * (selectedBracketsIndex + 1)
                val selectedBrackets = allBrackets.getOrNull(selectedBracketsIndex)
                val groupBrackets = selectedBrackets?.groups ?: emptyList()
                groupBrackets.forEach { group ->
                    when (group) {
                        is GroupBracketsSingleGame -> {
                            // counter-- hands out the current value and then decrements, so every
                            // game item takes its own id.
                            selectableGrades.add(GameWithFavorableTeams.create(group.game, favoriteTeamsIds, counter--))
                        }
                        is GroupBracketsHomeAway -> {
                            selectableGrades.addAll(group.games.map {
                                val preGame = it.meta
                                // Pre-games take favourite flags from nullable team ids; post and
                                // live games add aggregate scores; any other meta gets neither
                                // flags nor scores.
                                when (preGame) {
                                    is PreGame -> GameWithFavorableTeams(preGame,
                                            homeTeamFav = preGame.home.team?.id.toString() in favoriteTeamsIds,
                                            awayTeamFav = preGame.away.team?.id.toString() in favoriteTeamsIds,
                                            orderInGroup = counter--)
                                    is PostGame -> GameWithFavorableTeams(preGame,
                                            homeTeamFav = preGame.home.team.id.toString() in favoriteTeamsIds,
                                            awayTeamFav = preGame.away.team.id.toString() in favoriteTeamsIds,
                                            homeAggrScore = preGame.home.aggregatedScore,
                                            awayAggrScore = preGame.away.aggregatedScore, orderInGroup = counter--)
                                    is LiveGame -> GameWithFavorableTeams(preGame,
                                            homeTeamFav = preGame.home.team.id.toString() in favoriteTeamsIds,
                                            awayTeamFav = preGame.away.team.id.toString() in favoriteTeamsIds,
                                            homeAggrScore = preGame.home.aggregatedScore,
                                            awayAggrScore = preGame.away.aggregatedScore, orderInGroup = counter--)
                                    else -> GameWithFavorableTeams(preGame, orderInGroup = counter--)
                                }
                            })
                            val qualified = group.qualified
                            // The qualified entry, when present, follows the group's games and
                            // takes the next id.
                            if (qualified != null) selectableGrades.add(IdentifiableItem(qualified, counter--))
                        }
                    }
                }
            }
            // The latest ad result is placed by insertAdOnLastPosition before the list reaches the
            // view.
            return@combineLatest selectableGrades.insertAdOnLastPosition(maybeAds)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Once no view is attached, the rebuilt list is dropped; an error goes to
                    // ErrorLogAction and ends the stream.
                    getView()?.showData(it)
                }, ErrorLogAction.INSTANCE)
        this.subscription.add(subscription)
    }

    override fun onGameClicked(game: Game) {
        // The game centre opens with the game id and a label for its phase resolved from
        // resources.
        navigationManager.navigate(GameCenterConfiguration(game.id, game.phase.getLabel(res)))
    }

    override fun onPhaseSelected(phase: String) {
        // Pushing a name rebuilds the list for that round through the combineLatest stream set up
        // in attachView.
        phaseSubject.onNext(phase)
    }

    /**
     * A single game group is finished with its game; a home/away group is finished when all its
     * games are, which holds for no games; any other group type counts as finished.
     */
    private val GroupBrackets.isGroupFinished: Boolean
        get() = when (this) {
            is GroupBracketsSingleGame -> this.game.isFinished()
            is GroupBracketsHomeAway -> this.games.all { it.meta.isFinished() }
            else -> true
        }
}
