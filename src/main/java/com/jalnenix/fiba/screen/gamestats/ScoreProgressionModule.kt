/*
 * Holds both teams, the score block, the quarters-versus-overtime flag and a caller-supplied id,
 * which getStableId returns as the list item's stable id.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.ScoreProgressionBlock
import io.swagger.client.model.Team

data class ScoreProgressionModule(
	val homeTeam: Team,
	val awayTeam: Team,
	val progression: ScoreProgressionBlock,
	val quarters: Boolean,
	val id: Long
): Identifiable {

	override fun getStableId(): Long = id
}
