/*
 * Shows team statistics in a web-view screen. It builds its dependency-injection subcomponent from
 * the launch extras, injects itself, then sets the toolbar title and hands the bottom navigation
 * bar to the screen presenter. inject expects the TeamsStatsComponent that createScreenComponent
 * built.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import android.os.Parcelable

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class TeamsStatsActivity : WebScreenActivity() {

    override fun getContentLayout() = R.layout.screen_web_view

    /**
     * The builder must be a TeamsStatsComponent.Builder, or the cast throws. The lambda turns the
     * restored Uri into a configuration that reads the stats address from its url query parameter.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, extras: Parcelable?): Any = (componentBuilder as TeamsStatsComponent.Builder)
        .activityModule(
            TeamsStatsModule(
                activity = this,
                configuration = this.prepareConfiguration(extras, { TeamsStatsContract.Configuration.create(it) })
            )
        )
        .build()

    /**
     * A null component is skipped by the safe call, but a component of another type makes the cast
     * throw.
     */
    override fun inject(component: Any) {
        (component as TeamsStatsComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()

        this.setupToolbar(titleRes = R.string.menu_teams_stats)
        // The cast works because TeamsStatsPresenter implements BottomNavigationContract.Presenter
        // by delegation.
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation).setPresenter(
            this.screenPresenter as BottomNavigationContract.Presenter)
    }
}
