/*
 * Hosts the players stats page in the shared web screen activity, adding a toolbar title and the
 * bottom navigation bar. createScreenComponent builds a PlayersStatsComponent around a
 * PlayersStatsModule that holds this activity and its configuration, and inject then fills this
 * activity's members from that component.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import android.os.Parcelable
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class PlayersStatsActivity : WebScreenActivity() {

    override fun getContentLayout() = R.layout.screen_web_view

    override fun bindViews() {
        super.bindViews()

        setupToolbar(titleRes = R.string.menu_players_stats)

        val bottomNavigationView = findViewById<BottomNavigationLayout>(FibaR.id.bottom_navigation)
        // The cast relies on the screen presenter being the PlayersStatsPresenter bound by
        // PlayersStatsModule, which implements this contract by delegation; any other type throws
        // ClassCastException.
        bottomNavigationView.setPresenter(screenPresenter as BottomNavigationContract.Presenter)
    }

    /**
     * The lambda rebuilds a configuration from a Uri by reading its url query parameter, the value
     * that applyParams writes.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, parcelable: Parcelable?): Any =
        (componentBuilder as PlayersStatsComponent.Builder)
            .activityModule(
                PlayersStatsModule(
                    this,
                    prepareConfiguration(parcelable, { PlayersStatsContract.Configuration.create(it) })
                )
            )
            .build()

    /**
     * A null component skips injection; a component of another type throws ClassCastException.
     */
    override fun inject(component: Any?) {
        (component as PlayersStatsComponent?)?.injectMembers(this)
    }

}
