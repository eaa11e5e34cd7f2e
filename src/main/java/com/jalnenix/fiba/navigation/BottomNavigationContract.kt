/*
 * Pairs a bottom bar view, which inflates a menu resource and selects an item by id, with the
 * presenter that handles item presses.
 */
package com.jalnenix.fiba.navigation

import androidx.annotation.MenuRes

interface BottomNavigationContract {

    interface View {
        fun setMenu(@MenuRes menuRes: Int)

        fun selectItem(itemId: Int)
    }

    interface Presenter {
        fun attachBottomView(view: View)

        fun invalidateMenu()

        fun processBottomMenuItem(itemId: Int): Boolean
    }
}
