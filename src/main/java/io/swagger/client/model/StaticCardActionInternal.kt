package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Opens link in the app's web page screen, titled targetTitle.
 */
@Parcelize
data class StaticCardActionInternal(
    @Json(name = "title") override val title: String,
    @Json(name = "link") val link: String,
    @Json(name = "target-title") val targetTitle: String
) : StaticCardAction, Parcelable
