package com.jalnenix.fiba.extensions

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import com.fiba.wwc.R
import com.jalnenix.fiba.voting.Outcome
import io.swagger.client.model.EventPhase
import io.swagger.client.model.Game
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.Team
import java.util.Calendar
import java.util.Date

/**
 * The home team; null for a game of another kind, or a pre-game whose team is not known yet.
 */
fun Game.getHomeTeam(): Team? = when (this) {
    is PreGame -> home.team
    is LiveGame -> home.team
    is PostGame -> home.team
    else -> null
}

/**
 * The away team; null for a game of another kind, or a pre-game whose team is not known yet.
 */
fun Game.getAwayTeam(): Team? = when (this) {
    is PreGame -> away.team
    is LiveGame -> away.team
    is PostGame -> away.team
    else -> null
}

fun Game.isLive(): Boolean = this is LiveGame

fun Game.isFinished(): Boolean = this is PostGame

fun Game.isNotStarted(): Boolean = this is PreGame

/**
 * "Group A" for a group-round game, otherwise the round's name.
 */
fun Game.getGroupLabel(context: Context): String =
        if (isGroupRoundGame) context.getString(R.string.fixture_group_format, group) else roundName

fun EventPhase.getLabel(resources: Resources): String = resources.getString(when (this) {
    EventPhase.QUALIFIERS -> R.string.phase_qualifiers
    EventPhase.GROUP_PHASE -> R.string.phase_group_phase
    EventPhase.QUARTER_FINAL_QUALIFICATION -> R.string.phase_quarter_final_qualification
    EventPhase.QUARTER_FINALS -> R.string.phase_quarter_finals
    EventPhase.CLASSIFICATION -> R.string.phase_classification
    EventPhase.SEMI_FINALS -> R.string.phase_semi_finals
    EventPhase.THIRD_PLACE -> R.string.phase_third_place
    EventPhase.FINAL -> R.string.phase_final
})

/**
 * The day of this date in the device's time zone, at midnight, so two dates of one day give
 * equal calendars.
 */
fun Date.toCalendarDay(): Calendar = Calendar.getInstance().apply {
    time = this@toCalendarDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * The game's day, e.g. "June 1, 2026".
 */
fun Game.getFormattedDate(context: Context): String =
        DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)

/**
 * The result of a finished game; null until the game is over.
 */
fun Game.getOutcome(): Outcome? = (this as? PostGame)?.let {
    when {
        it.home.score > it.away.score -> Outcome.HOME_WIN
        it.home.score < it.away.score -> Outcome.AWAY_WIN
        else -> Outcome.DRAW
    }
}
