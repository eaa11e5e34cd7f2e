/*
 * Opens screens by menu id or by URI, and closes the current screen.
 */
package com.jalnenix.fiba.navigation.base

import android.net.Uri

interface UriNavigationManager {
    fun navigateToScreen(menuId: Int)

    fun navigate(uri: Uri)

    fun navigate(navigable: Navigable) = navigate(navigable.uri)

    fun closeCurrentScreen()
}
