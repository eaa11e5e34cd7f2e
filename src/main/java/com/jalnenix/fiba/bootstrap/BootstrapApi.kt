package com.jalnenix.fiba.bootstrap

import io.swagger.client.model.Bootstrap
import retrofit2.http.GET
import rx.Single

/**
 * The app's configuration, loaded before any screen shows its content.
 */
interface BootstrapApi {
    @GET("bootstrap")
    fun getBootstrap(): Single<Bootstrap>
}
