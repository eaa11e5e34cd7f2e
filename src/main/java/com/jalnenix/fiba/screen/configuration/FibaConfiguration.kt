/*
 * Marks a screen configuration as navigable, requiring an authority and adding no URI parameters
 * by default.
 */
package com.jalnenix.fiba.screen.configuration

import android.net.Uri

import com.jalnenix.fiba.navigation.base.Navigable

interface FibaConfiguration : Navigable {
    override val authority: String

    /**
     * Adds parameters to the builder.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
}
