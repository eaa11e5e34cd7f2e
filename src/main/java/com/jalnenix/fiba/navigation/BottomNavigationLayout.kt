/*
 * Shows a bottom tab bar built from a menu resource and forwards taps to its presenter as menu
 * item ids. setPresenter registers the view, and the presenter then calls setMenu and selectItem
 * back. The adapter created in setMenu is what maps tab positions to menu ids for both taps and
 * selection.
 */
package com.jalnenix.fiba.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.fiba.wwc.R
import com.jalnenix.fiba.BuildConfig

/*
 * This class implements BottomNavigationContract.View
 */
class BottomNavigationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AHBottomNavigation(
        context, attrs, 0
), BottomNavigationContract.View {

    var navigationAdapter: BottomNavigationAdapter? = null

    private var presenter: BottomNavigationContract.Presenter? = null

    /**
     * Passing null clears the presenter without making any call on the previous one.
     */
    fun setPresenter(value: BottomNavigationContract.Presenter?) {
        value?.attachBottomView(this)
        presenter = value
    }

    init {
        // When the build flag is off the view is hidden, but the tap listener below is still
        // installed.
        visibility = if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) View.VISIBLE else View.GONE

        // A position of CURRENT_ITEM_NONE, or a missing adapter or menu, gives no id, so nothing
        // reaches the presenter; the listener returns true either way.
        setOnTabSelectedListener { position, _ ->
            val itemId = navigationAdapter?.menu?.takeIf { position != AHBottomNavigation.CURRENT_ITEM_NONE }?.getItem(
                    position
            )?.itemId

            if (itemId != null) {
                presenter?.processBottomMenuItem(itemId)
            }
            true
        }
    }

    /**
     * Finds the position whose menu item has this id, for example index 2, and selects it. An
     * unknown id, or a missing adapter or menu, clears the selection instead.
     */
    override fun selectItem(id: Int) {
        navigationAdapter?.let { adapter ->
            val itemPosition = adapter.menu?.let { menu ->
                val size = menu.size()
                (0 until size).firstOrNull {
                    menu.getItem(it).itemId == id
                }
            }
            itemPosition?.let { currentItem = it }
        } ?: run {
            currentItem = AHBottomNavigation.CURRENT_ITEM_NONE
        }
    }

    /**
     * Creates a fresh adapter for the menu resource and builds one tab per menu entry, in menu
     * order, from its title and icon.
     */
    override fun setMenu(menu: Int) {
        navigationAdapter = BottomNavigationAdapter(context, menu, this)

        navigationAdapter?.let { adapter ->
            adapter.navigationItems = if (adapter.navigationItems != null) {
                adapter.navigationItems?.apply { clear() }
            } else {
                arrayListOf()
            }
            adapter.menu?.let { menu ->
                val size = menu.size()
                for (i in 0 until size) {
                    val menuItem = menu.getItem(i)
                    val ahBottomNavigationItem = AHBottomNavigationItem(
                            menuItem.title.toString(), menuItem.icon
                    )
                    adapter.navigationItems?.add(ahBottomNavigationItem)
                }

                // Existing tabs are dropped first so that repeated calls do not stack duplicates.
                removeAllItems()

                addItems(adapter.navigationItems!!)
            }
        }

        setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        accentColor = ContextCompat.getColor(context, R.color.bottom_navigation_selected_button_color)
        inactiveColor = ContextCompat.getColor(context, R.color.bottom_navigation_inactive_button)
        setDefaultBackgroundResource(R.drawable.menu_background)
    }
}
