package com.jalnenix.fiba.navigation.base

import android.net.Uri

/**
 * A screen reachable by its link: fibawwc://<authority> with its parameters.
 */
interface Navigable {
    val authority: String

    fun applyParams(builder: Uri.Builder): Uri.Builder

    val uri: Uri
        get() = applyParams(Uri.Builder().scheme("fibawwc").authority(authority)).build()
}
