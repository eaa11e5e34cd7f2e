package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Text of a post. markup lists the linked ranges of plain.
 */
@Parcelize
data class SocialPostText(
    @Json(name = "plain") val plain: String,
    @Json(name = "markup") val markup: List<Span>
) : Parcelable
