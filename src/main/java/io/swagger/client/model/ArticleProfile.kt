package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A whole article: its feed entry, the HTML body, and a link to share when there is one.
 */
@Parcelize
data class ArticleProfile(
    @Json(name = "meta") val meta: Article,
    @Json(name = "body") val body: String,
    @Json(name = "share-link") val shareLink: String?
) : Parcelable
