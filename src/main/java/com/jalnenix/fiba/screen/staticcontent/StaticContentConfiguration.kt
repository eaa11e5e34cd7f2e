/*
 * Parcelable settings for a static page: pageId is required, the analytics name and menu id are
 * optional, and the authority is always staticcontent.
 */
package com.jalnenix.fiba.screen.staticcontent

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StaticContentConfiguration(
    override val pageId: String,
    override val analyticsName: String? = null,
    override val actionMenuId: Int? = null
) : StaticContentContract.Configuration {
    override val authority: String
        get() = "staticcontent"
}
