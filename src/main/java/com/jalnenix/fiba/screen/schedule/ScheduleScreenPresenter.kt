package com.jalnenix.fiba.screen.schedule

import android.os.Parcelable

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.Configurable
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.extensions.toCalendarDay
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.nytimes.android.external.store.base.impl.Store

import io.swagger.client.model.EventPhase
import io.swagger.client.model.Game

import java.util.Calendar

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * The schedule: one tab per day with games in the chosen phase, opened on the link's day (or on
 * today, else the next day with games, else the last one) and scrolled to the link's game.
 */
class ScheduleScreenPresenter(
        private var configuration: ScheduleScreenConfiguration,
        fullScheduleOption: ScheduleScreenContract.PhaseFilterOption,
        phaseOptions: Set<ScheduleScreenContract.PhaseFilterOption>,
        private val scheduleStore: Store<List<Game>, String>,
        private val lang: String,
        navigationPresenter: FibaNavigationPresenter,
        bottomNavigationPresenter: BottomNavigationPresenter,
        backNavigationListener: BackNavigationListener
) : BasePresenter<ScheduleScreenContract.View>(), ScheduleScreenContract.Presenter, Configurable,
        NavigationContract.Presenter by navigationPresenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener {

    private val options = listOf(fullScheduleOption) + phaseOptions

    private var games: List<Game>? = null

    override fun attachView(view: ScheduleScreenContract.View) {
        super.attachView(view)
        view.setPhasesFilter(options)
        view.selectPhase(selectedOption())
        view.onLoading()
        subscription.add(scheduleStore.get(lang)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    games = it
                    showDates()
                }, {
                    Timber.e(it)
                    this.view?.onError()
                }))
    }

    override fun onDaySelected(calendarDay: Calendar) {
        configuration = configuration.copy(selectedDay = calendarDay)
    }

    override fun onPhaseSelected(phase: ScheduleScreenContract.PhaseFilterOption) {
        if (phase.id() == configuration.phaseId) return
        configuration = configuration.copy(phaseId = phase.id())
        showDates()
    }

    override fun getConfiguration(): Parcelable = configuration

    private fun selectedOption() = options.firstOrNull { it.id() == configuration.phaseId } ?: options.first()

    /**
     * The days of the chosen phase, each with the filter its page applies: a day whose games are
     * all in the phase shows them all, another day only the phase's games (one page per phase).
     */
    private fun showDates() {
        val view = view ?: return
        val games = games ?: return
        val phaseId = selectedOption().id()
        val dates = games.groupBy { it.date.toCalendarDay() }.toSortedMap().flatMap { (day, dayGames) ->
            val phaseGames = dayGames.filter { covers(phaseId, it.phase) }
            if (phaseGames.size == dayGames.size) listOf(day to FULL_SCHEDULE)
            else phaseGames.map { it.phase.toString() }.distinct().map { day to it }
        }
        // The link's game is scrolled to once, on the day it is played.
        val scrollToGame = configuration.scrollToGameId?.let { gameId ->
            games.firstOrNull { it.id == gameId }?.let { it.date.toCalendarDay() to gameId }
        }
        configuration = configuration.copy(scrollToGameId = null)
        val days = dates.map { it.first }
        val today = Calendar.getInstance().time.toCalendarDay()
        val selectedDay = (scrollToGame?.first ?: configuration.selectedDay)?.takeIf { it in days }
                ?: days.firstOrNull { !it.before(today) }
                ?: days.lastOrNull()
        view.showDates(dates, scrollToGame)
        if (dates.isEmpty()) {
            view.onNoData()
        } else {
            view.selectTab(days.indexOf(selectedDay))
            view.onLoaded()
        }
    }

    companion object {
        const val FULL_SCHEDULE = "full-schedule"
        const val FINAL_PHASE = "final-phase"

        /**
         * Whether a game of [phase] is listed under the choice [phaseId]: all are under the full
         * schedule, the games after the groups under the final phase, else those of that phase.
         */
        fun covers(phaseId: String, phase: EventPhase): Boolean = when (phaseId) {
            FULL_SCHEDULE -> true
            FINAL_PHASE -> phase != EventPhase.QUALIFIERS && phase != EventPhase.GROUP_PHASE
            else -> phase.toString() == phaseId
        }
    }
}
