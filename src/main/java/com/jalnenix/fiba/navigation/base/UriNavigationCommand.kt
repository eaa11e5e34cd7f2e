/*
 * Navigates by URI, and a Navigable is turned into its built uri first.
 */
package com.jalnenix.fiba.navigation.base

import android.net.Uri

interface UriNavigationCommand {
    fun navigate(uri: Uri)

    fun navigate(navigable: Navigable) = navigate(navigable.uri)
}
