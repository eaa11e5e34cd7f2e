package io.swagger.client.api

import io.swagger.client.model.PlayerProfile
import io.swagger.client.model.TeamPlayer
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface PlayerApi {

    /**
     * A player's profile with her season stats and the media about her; lbtv as in GameApi.game.
     */
    @GET("{lang}/players/{playerId}")
    fun player(@Path("lang") lang: String, @Path("playerId") playerId: Long, @Query("lbtv") lbtv: Boolean): Single<PlayerProfile>

    /**
     * The players of every team.
     */
    @GET("{lang}/players")
    fun playerList(@Path("lang") lang: String): Single<List<TeamPlayer>>
}
