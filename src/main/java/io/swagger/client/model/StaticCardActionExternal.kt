package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Opens link outside the app.
 */
@Parcelize
data class StaticCardActionExternal(
    @Json(name = "title") override val title: String,
    @Json(name = "link") val link: String
) : StaticCardAction, Parcelable
