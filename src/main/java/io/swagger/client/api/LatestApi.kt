package io.swagger.client.api

import io.swagger.client.CollectionFormats
import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface LatestApi {

    /**
     * The newest media, newest first; with favourite teams or players, only the media about them.
     */
    @GET("{lang}/latest/media")
    fun latestMedia(
        @Path("lang") lang: String,
        @Query("teams") teams: CollectionFormats.CSVParams,
        @Query("players") players: CollectionFormats.CSVParams,
        @Query("lbtv") lbtv: Boolean
    ): Single<List<MediaItem>>

    /**
     * The games around now: the finished ones, the live ones and the next ones.
     */
    @GET("{lang}/latest/schedule")
    fun schedule(@Path("lang") lang: String): Single<List<Game>>
}
