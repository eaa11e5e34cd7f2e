/*
 * Pairs a team player with a favorite flag. The stable id comes only from the player id, so
 * favoriting a player keeps the same id. The section name is the favorites symbol, or the first
 * letter of the last name, and first() throws on an empty last name.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.TeamPlayer

data class FavorablePlayer(val player: TeamPlayer, val favorite: Boolean) : Identifiable {

    override fun getStableId(): Long {
        return player.id.toLong()
    }

    fun getSectionName(resources: Resources): String {
        return if (favorite) {
            resources.getString(R.string.players_fav_group_symbol)
        } else {
            player.lastName.first().toString()
        }

    }
}
