/*
 * Defines the box score screen's MVP contract: an interactor emits team box scores as an
 * Observable, the view receives one flat, mixed-type item list, and the presenter handles team
 * selection, row toggles and player taps.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Player
import io.swagger.client.model.TeamBoxScores
import rx.Observable

interface BoxScoreContract {

  interface View : ScreenView, LoadingView {
    fun setData(data: List<Any>): Unit?
  }

  interface DataLoadingInteractor {
    fun loadBoxScores(): Observable<List<TeamBoxScores>>
  }

  interface Presenter : MvpPresenter<View> {
    fun toggleTotalBoxScore()
    fun selectTeam(teamName: String)
    fun togglePlayerBoxScore(boxScorePlayer: BoxScorePlayer)
    fun onPlayerClicked(player: Player)
  }
}
