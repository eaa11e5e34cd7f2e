package io.swagger.client.api

import io.swagger.client.model.Game
import io.swagger.client.model.GameProfile
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface GameApi {

    /**
     * One game with its details, stats, box scores, play-by-play and media; lbtv says whether
     * Live Basketball TV videos may be among the media.
     */
    @GET("{lang}/games/{gameId}")
    fun game(@Path("lang") lang: String, @Path("gameId") gameId: String, @Query("lbtv") lbtv: Boolean): Single<GameProfile>

    /**
     * Every game of the tournament, in date order.
     */
    @GET("{lang}/games")
    fun schedule(@Path("lang") lang: String): Single<List<Game>>
}
