/*
 * Defines the brackets screen contract: the view accepts a flat item list through showData, the
 * presenter receives game clicks and phase choices, and loading exposes brackets as an Observable
 * stream.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView

import io.swagger.client.model.Game
import io.swagger.client.model.RoundBrackets

import rx.Observable

interface BracketsContract {
    interface View : ScreenView {
        fun showData(data: List<Any>)
    }

    interface Presenter : MvpPresenter<View> {
        fun onGameClicked(game: Game)
        fun onPhaseSelected(phase: String)
    }

    interface BracketsLoadingInteractor {
        /**
         * Each emission carries the whole list of round brackets rather than single rounds.
         */
        fun observeBrackets(): Observable<List<RoundBrackets>>
    }
}
