/*
 * Hosts a NavigationView inside a DrawerLayout and implements the navigation view contract: menu
 * taps go to the attached presenter, and the presenter drives the drawer back through setMenu,
 * selectItem, closeSidebar and toggleSidebar. A presenter is bound with setPresenter and is
 * detached and dropped when the layout leaves the window.
 */
package com.jalnenix.fiba.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.wwc.R
import com.google.android.material.navigation.NavigationView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import timber.log.Timber

/**
 *  Side navigation drawer that delegates menu handling to its [NavigationContract.Presenter]
 */
class FibaNavigationLayout(context: Context, attrs: AttributeSet?)
    : DrawerLayout(context, attrs), NavigationContract.View {

    /**
     * Inflated without attaching so that onFinishInflate can add it after the children declared in
     * XML, which puts it last in drawing order, above the content.
     */
    private val navigationView: NavigationView = LayoutInflater.from(context)
            .inflate(R.layout.navigationview, this, false) as NavigationView

    private var presenter: NavigationContract.Presenter? = null

    fun setPresenter(value: NavigationContract.Presenter?) {
        // attachView runs before the field is set, so the menu is inflated and any preselected
        // item is checked before taps reach this presenter.
        value?.attachView(this)
        presenter = value
    }

    init {
        navigationView.setNavigationItemSelectedListener {
            Timber.i("Menu item selected: $it")
            // Returns false when no presenter is set; because the presenter also answers false,
            // NavigationView never checks the tapped item itself, and the checked state comes only
            // from selectItem.
            presenter?.processMenuItem(it.itemId) ?: false
        }
    }

    override fun closeSidebar() {
        closeDrawer(Gravity.START, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After this the layout ignores menu taps until setPresenter is called again.
        presenter?.detachView()
        presenter = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        addView(navigationView)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Closes without animation so the drawer is not left open when the window becomes visible
        // again.
        if (visibility == View.GONE) closeDrawer(Gravity.START, false)
    }

    override fun selectItem(resourceId: Int) {
        navigationView.setCheckedItem(resourceId)
    }

    override fun setMenu(resourceId: Int) {
        with(navigationView) {
            // Clearing first keeps repeated calls from appending a second copy of the menu items.
            menu.clear()
            inflateMenu(resourceId)
        }
    }

    override fun toggleSidebar() {
        val isOpened = isDrawerOpen(GravityCompat.START)

        if (isOpened) closeDrawer(Gravity.START, true)
        else openDrawer(GravityCompat.START, true)
    }
}
