/*
 * Defines how the play-by-play presenter, view and data loader connect: the loader emits lists of
 * plays, and the presenter hands rows to the view and reacts to quarter choices.
 */
package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Play
import rx.Observable

interface PlayByPlayContract {
    interface View : ScreenView,
        LoadingView {
        /**
         * A mixed list is accepted so each row's delegate can pick the items it handles.
         */
        fun showData(data: List<Any?>): Unit?
    }

    interface Presenter : MvpPresenter<View> {
        fun onQuarterSelected(quarter: String)
    }

    interface LoadingInteractor {
        fun observePlayFeed(): Observable<List<Play>>
    }
}
