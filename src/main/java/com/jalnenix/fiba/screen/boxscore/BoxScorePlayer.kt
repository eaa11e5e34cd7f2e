/*
 * List item wrapping a player's box score with favorite and expanded flags, identified by player
 * id.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.PlayerBoxScore

data class BoxScorePlayer(
  val boxScore: PlayerBoxScore,
  val favorite: Boolean,
  val expanded: Boolean
) : Identifiable {

  override fun getStableId(): Long = boxScore.player.id
}
