package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView

import io.swagger.client.model.StandingsGroup

import rx.Observable

interface GroupPhaseContract {
    interface View : ScreenView {
        /**
         * The rows in order: the phase spinner, each group's label and teams, the legend and an ad.
         */
        fun showData(data: List<Any>)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * [phase] is the label of the phase picked in the spinner.
         */
        fun onPhaseSelected(phase: String)
    }

    interface GroupPhaseLoadingInteractor {
        fun observeGroups(): Observable<List<StandingsGroup>>
    }

    interface GroupPhaseSpinnerAdapter {
        fun setItems(value: List<GroupPhaseOption>)
    }
}
