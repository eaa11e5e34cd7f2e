/*
 * Holds the parcelable configuration for the root hub screen. It adds a menu id on top of the hub
 * name and optional analytics name, and writes that id back into URIs.
 */
package com.jalnenix.fiba.screen.statichub.root

import android.net.Uri
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RootHubConfiguration(val menuId: Int,
                           override val hubName: String,
                           override val analyticsName: String?) : RootHubContract.Configuration {

    /**
     * menuId is appended after the parameters written by the base configuration, so 4 becomes
     * "menuId=4". RootHubActivity parses that same parameter back with toInt.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder = super.applyParams(builder).appendQueryParameter("menuId", "$menuId")
}
