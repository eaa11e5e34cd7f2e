/*
 * Keeps the selected tab id and sends taps on other tabs to the navigation manager. The view is
 * held weakly, so once it is collected, taps and invalidation do nothing.
 */
package com.jalnenix.fiba.navigation

import com.fiba.wwc.R
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import java.lang.ref.WeakReference

class BottomNavigationPresenter(
    preselectedItemId: Int? = null,
    private val navigationManager: UriNavigationManager,
    private var viewReference: WeakReference<BottomNavigationContract.View> = WeakReference(null)
) : BottomNavigationContract.Presenter {

    var selectedItemId: Int? = preselectedItemId

    override fun attachBottomView(view: BottomNavigationContract.View) {
        viewReference = WeakReference(view)

        view.setMenu(R.menu.bottom_menu)
        selectedItemId?.let(view::selectItem)
    }

    override fun invalidateMenu() {
        viewReference.get()?.let {
            selectedItemId?.let(it::selectItem)
        }
    }

    override fun processBottomMenuItem(id: Int): Boolean {
        viewReference.get()?.let {
            // A null selection lets any id navigate. selectedItemId is not updated here, so repeat
            // taps keep navigating.
            if (selectedItemId == null || id != selectedItemId) {
                navigationManager.navigateToScreen(id)
            }
        }
        return false
    }
}
