package io.swagger.client.api

import io.swagger.client.model.SocialPost
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface SocialApi {

    /**
     * A page of the social posts, newest first.
     */
    @GET("{lang}/social")
    fun social(@Path("lang") lang: String, @Query("offset") offset: Int, @Query("limit") size: Int): Single<List<SocialPost>>
}
