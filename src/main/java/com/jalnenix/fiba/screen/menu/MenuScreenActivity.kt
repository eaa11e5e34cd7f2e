/*
 * Activity that shows the more-menu list and hosts both a bottom navigation bar and a side
 * navigation layout, all driven by one screen presenter. createScreenComponent builds the
 * injection component with this activity as the module argument, and inject fills the recycler
 * configuration and the adapter. bindViews then wires the views, and the presenter later pushes
 * entries through showMenu, which replaces the adapter's contents.
 */
package com.jalnenix.fiba.screen.menu

import android.os.Parcelable

import androidx.drawerlayout.widget.DrawerLayout

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout

import javax.inject.Inject

class MenuScreenActivity : FibaActivity(), MenuScreenContract.View {

    /**
     * Casting to the nullable type lets a null component skip injection, while a component of any
     * other type throws ClassCastException.
     */
    override fun inject(component: Any?) {
        (component as MenuScreenComponent?)?.injectMembers(this)
    }

    @JvmField
    @Inject
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    @JvmField
    @Inject
    var adapter: MenuRecyclerAdapter? = null

    override fun bindViews() {
        super.bindViews()
        // If no configuration was injected, the recycler view is left unconfigured.
        recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(id.recycler_view))
        // screenPresenter must also implement BottomNavigationContract.Presenter, or this cast
        // throws.
        findViewById<BottomNavigationLayout>(id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        // The rows' taps go through the side navigation, whose drawer stays closed here.
        findViewById<FibaNavigationLayout>(id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The same presenter has to implement NavigationContract.Presenter as well, for the same
        // reason.
        findViewById<FibaNavigationLayout>(id.navigation_layout).setPresenter(screenPresenter as NavigationContract.Presenter)
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, args: Parcelable?): Any {
        return (componentBuilder as MenuScreenComponent.Builder)
            .activityModule(MenuScreenModule(this))
            .build()
    }

    override fun showMenu(feed: List<MoreMenuItem>) {
        // Does nothing when no adapter was injected; otherwise it swaps the whole list and redraws
        // every row.
        adapter?.run {
            items.clear()
            items.addAll(feed)
            notifyDataSetChanged()
        }
    }

    override fun getContentLayout(): Int = R.layout.screen_menu_content
}
