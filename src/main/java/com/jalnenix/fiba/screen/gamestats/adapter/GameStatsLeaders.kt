/*
 * Pairs optional left and right team leaders under a title.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.TeamLeader

data class GameStatsLeaders(
	val leftLeader: TeamLeader?,
	val rightLeader: TeamLeader?,
	val title: String
) : Identifiable {

	/**
	 * The id is the title's hash, so two items with the same title share an id.
	 */
	override fun getStableId() = title.hashCode().toLong()

}
