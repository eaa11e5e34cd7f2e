package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A post from a social network. link opens the original post.
 */
@Parcelize
data class SocialPost(
    @Json(name = "id") val id: String,
    @Json(name = "network") val network: SocialNetwork,
    @Json(name = "author") val author: SocialPostAuthor,
    @Json(name = "text") val text: SocialPostText?,
    @Json(name = "attachment") val attachment: ImageGenericSized?,
    @Json(name = "date") val date: Date,
    @Json(name = "link") val link: String
) : Parcelable
