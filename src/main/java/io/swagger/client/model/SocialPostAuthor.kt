package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Who posted: display name, picture, and the account handle when the network has one.
 */
@Parcelize
data class SocialPostAuthor(
    @Json(name = "name") val name: String,
    @Json(name = "account") val account: String?,
    @Json(name = "picture") val picture: ImageGeneric,
    @Json(name = "is-verified") val isVerified: Boolean
) : Parcelable
