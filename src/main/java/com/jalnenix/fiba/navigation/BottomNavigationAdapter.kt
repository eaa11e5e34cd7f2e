package com.jalnenix.fiba.navigation

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

/**
 * Holds the bottom bar's menu, inflated from a menu resource, and the bar items built from it.
 */
class BottomNavigationAdapter(context: Context, @MenuRes menuRes: Int, anchorView: View) {

    // A popup menu is only a way to get a Menu instance to inflate into; it is never shown.
    var menu: Menu? = PopupMenu(context, anchorView).apply { inflate(menuRes) }.menu

    var navigationItems: ArrayList<AHBottomNavigationItem>? = null
}
