package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Everything the game centre shows for one game. Only meta is always present; each tab's part is
 * null until the server has it.
 */
@Parcelize
data class GameProfile(
    @Json(name = "meta") val meta: Game,
    @Json(name = "info") val info: GameDetails?,
    @Json(name = "stats") val stats: GameProfileStats?,
    @Json(name = "box-scores") val boxScores: List<TeamBoxScores>?,
    @Json(name = "media") val media: List<MediaItem>?,
    @Json(name = "videos") val videos: List<MediaItem>?,
    @Json(name = "play-by-play") val playByPlay: List<Play>?,
    @Json(name = "social") val social: List<SocialPost>?
) : Parcelable
