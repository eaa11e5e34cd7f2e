package io.swagger.client.api

import io.swagger.client.model.Team
import io.swagger.client.model.TeamProfile
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface TeamApi {

    /**
     * A team's profile: roster, games, season stats and the media about it; lbtv as in
     * GameApi.game.
     */
    @GET("{lang}/teams/{teamId}")
    fun team(@Path("lang") lang: String, @Path("teamId") teamId: Long, @Query("lbtv") lbtv: Boolean): Single<TeamProfile>

    @GET("{lang}/teams")
    fun teamList(@Path("lang") lang: String): Single<List<Team>>
}
