package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Opens the StaticHub named staticHubId.
 */
@Parcelize
data class StaticCardActionStaticHub(
    @Json(name = "title") override val title: String,
    @Json(name = "static-hub-id") val staticHubId: String
) : StaticCardAction, Parcelable
