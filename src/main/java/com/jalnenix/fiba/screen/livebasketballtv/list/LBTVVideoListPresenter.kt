/*
 * Presenter for the live TV list screen. On attach it records a screen view and tells the view to
 * show the LBTV category. Back, up and bottom navigation calls are passed by Kotlin interface
 * delegation to the injected objects. The one exception is processBottomMenuItem, which is
 * overridden here.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import io.swagger.client.model.VideoCategory

class LBTVVideoListPresenter(backNavigationListener: BackNavigationListener,
                             private val analyticsTracker: FibaAnalyticsTracker,
                             private val bottomNavigationPresenter: BottomNavigationPresenter,
                             upNavigationListener: UpNavigationListener) : BasePresenter<LBTVVideoListContract.View>(),
        MvpPresenter<LBTVVideoListContract.View>,
        BackNavigationListener by backNavigationListener,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        UpNavigationListener by upNavigationListener {

    init {
        // Marks the live item as selected when the presenter is constructed, before any view
        // attaches, so the bottom bar highlights it from the first draw.
        bottomNavigationPresenter.selectedItemId = R.id.sidebar_live
    }

    override fun attachView(view: LBTVVideoListContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Lbtv")
        // Runs on every attach, including after recreation; the activity's container check keeps
        // this from adding duplicate fragments.
        view.showLBTV(VideoCategory.LBTV)
    }

    // The item is handed to the bottom navigation, but the click is never reported as consumed
    override fun processBottomMenuItem(id: Int): Boolean {
        bottomNavigationPresenter.processBottomMenuItem(id)
        return false
    }
}
