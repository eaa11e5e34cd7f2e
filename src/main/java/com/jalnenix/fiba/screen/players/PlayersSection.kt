package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.provider.Identifiable

/**
 * A section header of the players list. Its id is negative, apart from the players' ids.
 */
data class PlayersSection(val sectionName: String) : Identifiable {

    override fun getStableId(): Long = -sectionName.hashCode().toLong()
}
