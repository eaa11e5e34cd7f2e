/*
 * Adds the group and final phase choices to the option set the presenter receives; the
 * full-schedule choice comes from the base module. Navigation bindings are included from the two
 * navigation modules.
 */
package com.jalnenix.fiba.screen.schedule

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity

import com.fiba.wwc.R
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.swagger.client.model.EventPhase

/**
 * The tournament's phases for the spinner, after "full schedule": the group phase, then the final
 * phase (every game after the groups).
 */
@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class ScheduleScreenModule(activity: AppCompatActivity, config: ScheduleScreenConfiguration) :
    BaseScheduleScreenModule(activity, config) {

    /**
     * Its id is the enum's string, so covers() puts only games whose phase is GROUP_PHASE under
     * it.
     */
    @Provides
    @IntoSet
    fun provideGroupPhaseOption(res: Resources): ScheduleScreenContract.PhaseFilterOption =
        SchedulePhaseFilterOption(EventPhase.GROUP_PHASE.toString(), res.getString(R.string.schedule_group_phase))

    /**
     * Under FINAL_PHASE, covers() accepts every phase except QUALIFIERS and GROUP_PHASE.
     */
    @Provides
    @IntoSet
    fun provideFinalPhaseOption(res: Resources): ScheduleScreenContract.PhaseFilterOption =
        SchedulePhaseFilterOption(ScheduleScreenPresenter.FINAL_PHASE, res.getString(R.string.schedule_final_phase))
}
