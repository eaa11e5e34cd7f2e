/*
 * Carries what a sharing message needs about one game prediction and derives team names from the
 * user's pick or the game result. winPrediction and losePrediction throw IllegalStateException
 * when userPrediction is null, so they may be read only for users who voted. winner and looser
 * return null for any result other than a home or away win.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.PredictWinnerResult

data class GamePredictionSharingInfo(val status: PredictionStatus,
                                     val userPrediction: Outcome?,
                                     val homeTeamName: String,
                                     val awayTeamName: String,
                                     val votingResult: PredictWinnerResult?,
                                     val gameResult: Outcome?) {


    val winPrediction
        get() = when (userPrediction) {
            Outcome.HOME_WIN -> homeTeamName
            Outcome.AWAY_WIN -> awayTeamName
            else -> throw IllegalStateException("User didn't make a prediction.")
        }

    val losePrediction
        get() = when (userPrediction) {
            Outcome.HOME_WIN -> awayTeamName
            Outcome.AWAY_WIN -> homeTeamName
            else -> throw IllegalStateException("User didn't make a prediction.")
        }

    /**
     * The share of votes that went to the side that won, read from votingResult. Any gameResult
     * other than HOME_WIN, null included, takes the away share. Example: with HOME_WIN, this is
     * votingResult.home as a Float. A null votingResult gives 0f.
     */
    val winnersPart
        get() = votingResult?.let {
            if (gameResult == Outcome.HOME_WIN) {
                it.home.toFloat()
            } else {
                it.away.toFloat()
            }
        } ?: 0f

    val winner
        get() = when (gameResult) {
            Outcome.HOME_WIN -> homeTeamName
            Outcome.AWAY_WIN -> awayTeamName
            else -> null
        }

    val looser
        get() = when (gameResult) {
            Outcome.HOME_WIN -> awayTeamName
            Outcome.AWAY_WIN -> homeTeamName
            else -> null
        }

}
