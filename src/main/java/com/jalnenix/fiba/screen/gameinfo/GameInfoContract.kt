/*
 * Declares the parts of the game-info screen. An interactor streams GameInfo values as an Rx
 * Observable, and a formatter builds head-to-head text. The presenter receives user actions
 * (share, broadcast, tickets, vote), and the view receives a mixed list of rows or a prediction
 * error.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.GameDetailsBroadcasters

import rx.Observable

interface GameInfoContract {
	interface GameInfoLoadingInteractor {

		fun observeGameInfo(): Observable<GameInfo>
	}

	interface HeadToHeadFormatter {
		/**
		 * The result is nullable, so callers must handle a missing text.
		 */
		fun format(homeTeam: String, awayTeam: String, season: Int): String?
	}

	interface Presenter : MvpPresenter<View> {
		fun onShareClicked(message: Shareable)
		fun onBroadcastClicked(broadcast: GameDetailsBroadcasters)
		fun onBuyTicketClicked(offer: TicketsOffer)
		fun onVoteClicked(outcome: Outcome)
	}

	interface View : ScreenView, LoadingView {
		/**
		 * Items are untyped; a row delegate picks its items by type, as BuyTicketsDelegate does
		 * for TicketsOffer.
		 */
		fun showData(data: List<Any>)
		fun showPredictionError()
	}
}
