/*
 * Presents a day's schedule by reusing the shared event-list presenter for loading, navigation,
 * screen locking and ads, and adds a way to report its configuration as a Parcelable.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import android.content.res.Resources
import android.os.Parcelable

import com.jalnenix.ffcommon.base.mvp.Configurable
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter

open class DaySchedulePresenter(gameLoader: EventListScreenContract.GameLoadingInteractor,
                                navigationManager: UriNavigationManager,
                                res: Resources,
                                screenLocker: ScreenLocker,
                                private val configuration: DayScheduleConfiguration,
                                admobLoader: AdmobLoader,
                                adInterval: Int) :
        EventListScreenPresenter(gameLoader, navigationManager, res, screenLocker, admobLoader, adInterval), Configurable {

    /**
     * Builds a new configuration that keeps only the calendar day and phase name; the last two
     * arguments are always null here, so whatever those fields hold in the injected configuration
     * is not carried into the returned value.
     */
    override fun getConfiguration(): Parcelable = DayScheduleConfiguration(configuration.calendarDay, configuration.phaseName, null, null)
}
