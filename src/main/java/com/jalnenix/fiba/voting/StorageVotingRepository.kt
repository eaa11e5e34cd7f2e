/*
 * Keeps all game predictions as one JSON map in storage and sends every change to observers. Each
 * read decodes the stored map again, and each save re-encodes the whole map, emits it, then writes
 * it back. predict writes an unsynced prediction before the network call, then marks it synced on
 * success or clears it on failure. saveResult writes only when a game's result changes.
 */
package com.jalnenix.fiba.voting

import com.jalnenix.ffcommon.storage.Storage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.swagger.client.api.VotingApi

import rx.Completable
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StorageVotingRepository(

        private val storage: Storage,
        private val votingApi: VotingApi,
        private val lang: String,
        moshi: Moshi

) : VotingRepository {

    /**
     * Carries only maps saved after subscription; observePrediction puts the current stored map in
     * front of them.
     */
    private val predictionsSubject: PublishSubject<Map<String, Prediction>> = PublishSubject.create()

    private val moshiMapAdapter: JsonAdapter<Map<String, Prediction>>

    /**
     * Decodes storage on every access, falling back to an encoded empty map, so two reads in one
     * method can differ if a save happens between them.
     */
    private val predictions: Map<String, Prediction>
        get() {
            return moshiMapAdapter.fromJson(
                    storage.get(WINNER_PREDICTIONS, String::class.java, moshiMapAdapter.toJson(emptyMap()))!!
            ) ?: emptyMap()
        }

    init {
        val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Prediction::class.java)
        moshiMapAdapter = moshi.adapter(mapType)
    }

    override fun observePrediction(gameId: String): Observable<Prediction?> {
        return predictionsSubject.asObservable()
                .startWith(predictions)
                .map { it[gameId] }
    }

    /**
     * Fails without writing if a prediction already exists; an entry that holds only a result is
     * copied, so the result is kept.
     */
    override fun predict(gameId: String, prediction: Outcome): Completable {
        predictions[gameId]?.predicted?.let {
            // Try to predict twice
            return Completable.error(IllegalStateException("User already predicted: $it"))
        }

        // Optimistically write to storage
        savePrediction(gameId, predictions[gameId]?.copy(predicted = prediction, synced = false) ?: Prediction(prediction, synced = false))

        // Make network call
        return votingApi.predictWinner(lang, gameId, prediction.value)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess {
                    // Marks locally saved prediction as synced
                    savePrediction(gameId, predictions[gameId]?.copy(predicted = prediction, synced = true) ?: Prediction(prediction, synced = true))
                }
                .doOnError {
                    // Clear local prediction on failure
                    savePrediction(gameId, predictions[gameId]?.copy(predicted = null, synced = true) ?: Prediction(predicted = null, synced = true))
                }
                .toCompletable()
    }

    /**
     * Copies the current map and replaces one entry; subscribers receive the new map before
     * storage is updated.
     */
    private fun savePrediction(gameId: String, prediction: Prediction) {
        val newPredictions = predictions.toMutableMap()
        newPredictions[gameId] = prediction

        predictionsSubject.onNext(newPredictions)
        storage.set(WINNER_PREDICTIONS, moshiMapAdapter.toJson(newPredictions))
    }

    override fun saveResult(gameId: String, result: Outcome) {
        // Compares with the stored result, or with null when there is no entry, so a repeated
        // result leaves storage and subscribers unchanged.
        predictions[gameId]?.result.let {
            if (it != result) {
                savePrediction(gameId, predictions[gameId]?.copy(result = result) ?: Prediction(result = result))
            }
        }
    }

    private companion object {
        private const val WINNER_PREDICTIONS = "WINNER_PREDICTIONS"
    }
}
