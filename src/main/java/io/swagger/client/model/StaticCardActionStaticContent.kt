package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Opens the StaticContent page staticContentId.
 */
@Parcelize
data class StaticCardActionStaticContent(
    @Json(name = "title") override val title: String,
    @Json(name = "static-content-id") val staticContentId: String
) : StaticCardAction, Parcelable
