package com.jalnenix.fiba.bootstrap

import retrofit2.http.GET
import rx.Completable

/**
 * Tells whether the feeds server answers.
 */
interface CheckServerConnectionApi {
    @GET("ping")
    fun ping(): Completable
}
