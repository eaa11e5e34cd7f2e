package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.ffcommon.base.provider.Identifiable

import io.swagger.client.model.GroupStanding

/**
 * A team's row of a group table; [favorite] marks one of the user's favourite teams.
 */
data class GroupPhaseStanding(val groupStanding: GroupStanding, val favorite: Boolean, val id: Long) : Identifiable {

    override fun getStableId(): Long = id
}
