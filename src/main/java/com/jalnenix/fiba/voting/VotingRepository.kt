package com.jalnenix.fiba.voting

import rx.Completable
import rx.Observable

/**
 * The user's winner predictions, one per game, next to each game's result.
 */
interface VotingRepository {

    /**
     * The game's prediction now and after each change; null before any.
     */
    fun observePrediction(gameId: String): Observable<Prediction?>

    /**
     * Sends the prediction; fails when the game already has one or the server refuses it.
     */
    fun predict(gameId: String, prediction: Outcome): Completable

    fun saveResult(gameId: String, result: Outcome)
}
