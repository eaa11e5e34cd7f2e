/*
 * Fragment that injects itself through the team profile component's schedule subcomponent, built
 * with a new TeamProfileScheduleModule; if getComponent() returns null, injection is skipped.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment
import com.jalnenix.fiba.screen.teamprofile.TeamProfileComponent

class TeamProfileScheduleFragment : EventListScreenFragment<TeamProfileComponent>() {
    override fun inject() {
        getComponent()
                ?.getScheduleComponent(TeamProfileScheduleModule())
                ?.injectMembers(this)
    }
}
