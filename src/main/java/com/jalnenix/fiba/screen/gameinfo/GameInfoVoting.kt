/*
 * Holds the state of the voting row for a game: scores, the user's vote, the result and the
 * prediction status. It derives whether a vote may still be cast and whether a prediction is
 * running.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.fiba.extensions.isFinished
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.Game
import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.PredictWinnerResult

data class GameInfoVoting(
	val sponsorLogo: ImageCloudinary?,
	val game: Game,
	val homeTeamScore: Float?,
	val awayTeamScore: Float?,
	val userVote: Outcome?,
	val result: Outcome?,
	val predictionStatus: PredictionStatus,
	val votingResult: PredictWinnerResult?) : Identifiable {

	/**
	 * A constant, so every instance reports the same stable id.
	 */
	override fun getStableId(): Long = 2131362122L

	/**
	 * This is true only for an unfinished game whose status is VotingAvailable, where the user has
	 * not voted or a prediction is in progress. For example, an existing vote with no prediction
	 * in progress gives false.
	 */
	fun votingAvailable() =
		(!game.isFinished() &&
				predictionStatus is PredictionStatus.VotingAvailable &&
				(userVote == null || predictionStatus.predictionInProgress))

	fun predictionInProgress() =
		(predictionStatus is PredictionStatus.VotingAvailable && predictionStatus.predictionInProgress)
}
