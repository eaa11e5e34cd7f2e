/*
 * Parcelable filter for one schedule day: the day, a phase name, and optional game or live-game
 * focus.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import android.os.Parcelable

import java.util.Calendar

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DayScheduleConfiguration(val calendarDay: Calendar, val phaseName: String, val gameId: String?, val scrollToLive: Boolean?) : Parcelable
