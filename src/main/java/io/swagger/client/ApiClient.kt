package io.swagger.client

import com.squareup.moshi.Moshi
import io.swagger.client.api.GameApi
import io.swagger.client.api.LatestApi
import io.swagger.client.api.MediaApi
import io.swagger.client.api.PlayerApi
import io.swagger.client.api.SocialApi
import io.swagger.client.api.StandingsApi
import io.swagger.client.api.TeamApi
import io.swagger.client.api.VotingApi
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Makes the feed APIs over one Retrofit: JSON read through the given Moshi, calls adapted by the
 * given factory (the APIs answer with rx.Single).
 */
class ApiClient private constructor(private val retrofit: Retrofit) {

    fun createGameApi(): GameApi = retrofit.create(GameApi::class.java)

    fun createLatestApi(): LatestApi = retrofit.create(LatestApi::class.java)

    fun createMediaApi(): MediaApi = retrofit.create(MediaApi::class.java)

    fun createPlayerApi(): PlayerApi = retrofit.create(PlayerApi::class.java)

    fun createSocialApi(): SocialApi = retrofit.create(SocialApi::class.java)

    fun createStandingsApi(): StandingsApi = retrofit.create(StandingsApi::class.java)

    fun createTeamApi(): TeamApi = retrofit.create(TeamApi::class.java)

    fun createVotingApi(): VotingApi = retrofit.create(VotingApi::class.java)

    /**
     * The base URL must be given before build(); it ends with a slash, and the API paths are
     * relative to it.
     */
    class Builder(
        private val okHttpClient: OkHttpClient,
        private val moshi: Moshi,
        private val callAdapterFactory: CallAdapter.Factory
    ) {
        private var baseUrl: String? = null

        fun baseUrl(baseUrl: String): Builder = apply { this.baseUrl = baseUrl }

        fun build(): ApiClient = ApiClient(
            Retrofit.Builder()
                .baseUrl(checkNotNull(baseUrl) { "ApiClient needs a base URL" })
                .client(okHttpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        )
    }
}
