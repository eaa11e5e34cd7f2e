package io.swagger.client.api

import io.swagger.client.model.Standings
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Single

interface StandingsApi {

    /**
     * The group tables and the bracket rounds.
     */
    @GET("{lang}/standings")
    fun standings(@Path("lang") lang: String): Single<Standings>
}
