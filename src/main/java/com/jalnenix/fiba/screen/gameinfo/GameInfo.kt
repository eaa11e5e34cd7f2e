/*
 * Pairs a game with its details, which may be null when absent.
 */
package com.jalnenix.fiba.screen.gameinfo

import io.swagger.client.model.Game
import io.swagger.client.model.GameDetails

data class GameInfo(
	val game: Game,
	val details: GameDetails?)
