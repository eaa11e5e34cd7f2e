/*
 * Shows the live TV video list beneath a toolbar with a back icon and a bottom navigation bar,
 * with the side drawer locked shut. The presenter built through LBTVVideoListModule drives the
 * bottom bar and, when it attaches, calls showLBTV. showLBTV places the category video fragment in
 * the container. createScreenComponent builds the Dagger component with a module that holds this
 * activity, and inject then fills this activity's members from that component.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoFragment
import io.swagger.client.model.VideoCategory
import kotlinx.android.synthetic.main.screen_lbtv_list.*

class LBTVVideoListActivity : FibaActivity(), LBTVVideoListContract.View {

    override fun bindViews() {
        super.bindViews()
        setupToolbar(navigationIcon = R.drawable.back_icon, titleRes = R.string.menu_tv)
        // Locked closed, so the drawer cannot be opened by swiping on this screen.
        navigation_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The cast holds for LBTVVideoListPresenter, which implements
        // BottomNavigationContract.Presenter by delegation.
        bottom_navigation.setPresenter(screenPresenter as BottomNavigationContract.Presenter?)
    }

    override fun showLBTV(category: VideoCategory) {
        val fm: FragmentManager? = supportFragmentManager
        // The presenter calls showLBTV on every attach, and a recreated activity gets its fragment
        // back from the FragmentManager, so a second list fragment is added only if the container
        // is still empty.
        if (fm?.findFragmentById(R.id.lbtv_container) == null) {
            fm?.beginTransaction()
                ?.add(R.id.lbtv_container, CategoryVideoFragment.newInstance(category, true), CategoryVideoFragment::class.java.name)
                ?.commit()
        }
    }

    override fun getContentLayout(): Int = R.layout.screen_lbtv_list

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, savedState: Parcelable?) =
            (componentBuilder as LBTVVideoListComponent.Builder).activityModule(LBTVVideoListModule(this)).build()

    override fun inject(screenInjector: Any?) {
        (screenInjector as LBTVVideoListComponent?)?.injectMembers(this)
    }

}
