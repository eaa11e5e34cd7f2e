package io.swagger.client.api

import io.swagger.client.model.PredictWinnerResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Single

interface VotingApi {

    /**
     * Records this device's winner prediction for a game and answers with the shares of all
     * predictions. Predicting the same again is accepted; predicting otherwise is refused.
     */
    @FormUrlEncoded
    @POST("{lang}/games/{gameId}/prediction")
    fun predictWinner(
        @Path("lang") lang: String,
        @Path("gameId") gameId: String,
        @Field("outcome") outcome: String
    ): Single<PredictWinnerResult>
}
