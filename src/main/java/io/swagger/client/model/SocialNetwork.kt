package io.swagger.client.model

import com.squareup.moshi.Json

/**
 * Network a social post comes from. toString gives the wire value.
 */
enum class SocialNetwork(val value: String) {
    @Json(name = "facebook") FACEBOOK("facebook"),
    @Json(name = "instagram") INSTAGRAM("instagram"),
    @Json(name = "twitter") TWITTER("twitter");

    override fun toString(): String = value
}
