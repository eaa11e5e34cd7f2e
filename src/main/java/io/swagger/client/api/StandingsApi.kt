package io.swagger.client.api

import io.swagger.client.model.Standings
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Single

interface StandingsApi {

    /**
     * The group tables and the bracket rounds.
     */
    @GET("standings")
    fun standings(@Query("lang") lang: String): Single<Standings>
}
