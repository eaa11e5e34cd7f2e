/*
 * Sets up a root static content screen that also hosts side and bottom navigation. Both navigation
 * layouts receive the screen presenter, and the side drawer stays closed when the bottom
 * navigation flag is set. The component receives the same RootContentConfiguration, parsed from
 * the launch source, through both a RootContentModule and a StaticContentModule.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.screen.staticcontent.StaticContentActivity
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule

class RootContentActivity : StaticContentActivity() {

    override fun bindViews() {
        super.bindViews()
        // Locking the drawer closed keeps the side menu from being opened by the user when bottom
        // navigation is in use.
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
        // The casts throw ClassCastException unless screenPresenter implements the matching
        // navigation presenter interface.
        findViewById<FibaNavigationLayout>(R.id.navigation_layout).setPresenter(screenPresenter as NavigationContract.Presenter)
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
    }

    override fun setTitle(title: String) {
        setupToolbar(title = title)
    }

    override fun getContentLayout(): Int = R.layout.screen_root_content

    /**
     * The uri is parsed twice with identical lambdas, so both modules get equal configurations.
     * menuId is required: a missing or non-numeric value throws, whereas actionMenuId falls back
     * to null. For example, ?menuId=3&actionMenuId=x gives menuId 3 and actionMenuId null.
     */
    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder,
        source: Parcelable?
    ): Any =
        (componentBuilder as RootContentComponent.Builder)
            .rootContentModule(RootContentModule(prepareConfiguration(source, { uri ->
                RootContentConfiguration(
                    uri.pathSegments[0],
                    uri.getQueryParameter("analytics"),
                    uri.getQueryParameter("actionMenuId")?.toIntOrNull(),
                    uri.getQueryParameter("menuId")?.toInt()!!
                )
            })))
            .activityModule(StaticContentModule(this, prepareConfiguration(source, { uri ->
                RootContentConfiguration(
                    uri.pathSegments[0],
                    uri.getQueryParameter("analytics"),
                    uri.getQueryParameter("actionMenuId")?.toIntOrNull(),
                    uri.getQueryParameter("menuId")?.toInt()!!
                )
            })))
            .build()

    override fun inject(injector: Any?) = (injector as RootContentComponent?)?.injectMembers(this) ?: Unit
}
