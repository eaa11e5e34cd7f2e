/*
 * Dagger subcomponent for the schedule activity, built with a ScheduleScreenModule.
 */
package com.jalnenix.fiba.screen.schedule

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleComponent
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule

import dagger.Subcomponent

/**
 * The schedule's component; each day's page gets its own component from it.
 */
@Subcomponent(modules = [ScheduleScreenModule::class])
interface ScheduleScreenComponent : ActivityComponent<ScheduleScreenActivity> {

    /**
     * Creates a child component for a day's page, which can use this component's bindings.
     */
    fun getScheduleDayComponent(module: DayScheduleModule): DayScheduleComponent

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * The module holds the activity and the configuration, so it must be set before build().
         */
        fun activityModule(module: ScheduleScreenModule): Builder

        override fun build(): ScheduleScreenComponent
    }
}
