/*
 * Declares the game-stats screen contract. The interactor streams GameStats snapshots, each
 * pairing the home and away teams with their team stats and a nullable score progression. The view
 * shows a mixed list and loading states.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.ScoreProgression
import io.swagger.client.model.Team
import io.swagger.client.model.TeamGameStats

import rx.Observable

interface GameStatsContract {

	data class GameStats(val homeTeam: Team, val awayTeam: Team, val progression: ScoreProgression?, val homeStats: TeamGameStats, val awayStats: TeamGameStats)

	interface View : ScreenView, LoadingView {
		fun showList(feed: List<Any>): Unit?
	}

	interface GameStatsInteractor {
		fun observeGameStatsFeed(): Observable<GameStats>
	}
}
