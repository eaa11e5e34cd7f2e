/*
 * The menu screen's view contract: it shows a list of rows.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.mvp.application.RootView

interface MenuScreenContract {

    interface View : RootView {
        fun showMenu(feed: List<MoreMenuItem>)
    }
}
