/*
 * Injects a TeamProfileScheduleFragment's members from TeamProfileScheduleModule.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [TeamProfileScheduleModule::class])
interface TeamProfileScheduleComponent : MembersInjector<TeamProfileScheduleFragment>
