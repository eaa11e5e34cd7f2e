package com.jalnenix.fiba.screen.staticcontent

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StaticContentConfiguration(
    override val pageId: String,
    override val analyticsName: String?,
    override val actionMenuId: Int?
) : StaticContentContract.Configuration {
    /**
     * Fixed for this screen type whatever the pageId.
     */
    override val authority: String
        get() = "staticcontent"
}
