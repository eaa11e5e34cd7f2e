/*
 * Lists the prediction states a game-info item can be in, with flags for a drawn game and for a
 * prediction in progress; every state reports the same negative stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class PredictionStatus : Identifiable {
    class Draw : PredictionStatus()
    class NotVoted(val drawInGame: Boolean) : PredictionStatus()
    class VotedWrong : PredictionStatus()
    class VotedCorrect : PredictionStatus()
    class VotingInProgress : PredictionStatus()
    class VotingAvailable(val predictionInProgress: Boolean = false) : PredictionStatus()

    override fun getStableId(): Long = -2131362123L
}
