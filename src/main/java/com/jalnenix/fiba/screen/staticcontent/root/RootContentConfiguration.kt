/*
 * Describes a root static content page as a parcelable configuration with a required menu id,
 * under the rootstaticcontent authority. applyParams appends menuId after the interface's default
 * parameters, so menuId 7 adds menuId=7, which RootContentActivity reads back.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import android.annotation.SuppressLint
import android.net.Uri
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RootContentConfiguration(
    override val pageId: String,
    override val analyticsName: String?,
    override val actionMenuId: Int?,
    val menuId: Int
) : StaticContentContract.Configuration {

    override val authority: String
        get() = "rootstaticcontent"

    override fun applyParams(builder: Uri.Builder): Uri.Builder =
        super.applyParams(builder).appendQueryParameter("menuId", "$menuId")
}
