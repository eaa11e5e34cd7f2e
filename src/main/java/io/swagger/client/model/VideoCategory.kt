package io.swagger.client.model

import com.squareup.moshi.Json

/**
 * Category of a video list. toString gives the wire value sent to the API, for example "lbtv".
 */
enum class VideoCategory(val value: String) {
    @Json(name = "highlights") HIGHLIGHTS("highlights"),
    @Json(name = "interviews") INTERVIEWS("interviews"),
    @Json(name = "features") FEATURES("features"),
    @Json(name = "lbtv") LBTV("lbtv");

    override fun toString(): String = value
}
