/*
 * Decides what a side menu tap does and keeps the drawer view in sync through a weak reference, so
 * a destroyed view is not held. attachView loads the sidebar menu and checks the item stored in
 * selectedItemId.
 */
package com.jalnenix.fiba.navigation

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import java.lang.ref.WeakReference

open class FibaNavigationPresenter(selectedItemId: Int? = null,
                                   private val navigationManager: UriNavigationManager,
                                   var viewReference: WeakReference<NavigationContract.View> = WeakReference(null))
    : NavigationContract.Presenter {

    /**
     * Only read at attach time and on taps, so changing it does not recheck the item in a view
     * that is already attached.
     */
    var selectedItemId: Int? = selectedItemId

    override fun attachView(view: NavigationContract.View) {
        viewReference = WeakReference(view)
        view.setMenu(R.menu.sidebar_menu)
        selectedItemId?.let { view.selectItem(it) }
    }

    override fun detachView() {
        viewReference.clear()
    }

    /**
     * @return always false
     */
    override fun processMenuItem(menuId: Int): Boolean {
        // With no view attached the tap is dropped, navigation included. For example, with
        // selectedItemId 5 a tap on 5 only closes the drawer, home toggles it, and any other id is
        // navigated to.
        viewReference.get()?.run {
            when {
                selectedItemId != null && menuId == selectedItemId -> closeSidebar()
                menuId == android.R.id.home -> toggleSidebar()
                else -> navigationManager.navigateToScreen(menuId)
            }
        }
        return false
    }
}
