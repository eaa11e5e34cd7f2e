/*
 * Defines the root static hub screen, which adds bottom navigation and a toolbar title to the
 * shared hub activity. Its component is built from two modules, RootHubModule and StaticHubModule,
 * and each is given a RootHubConfiguration. That configuration is restored from saved state or
 * parsed from the launching URI. After the views are bound, the bottom navigation layout receives
 * the screen presenter.
 */
package com.jalnenix.fiba.screen.statichub.root

import android.os.Parcelable
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.statichub.StaticHubActivity
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubModule

class RootHubActivity : StaticHubActivity() {

    override fun getContentLayout() = R.layout.screen_root_hub

    override fun inject(component: Any?) = (component as RootHubComponent?)?.injectMembers(this)
            ?: Unit

    override fun createScreenComponent(
            componentBuilder: ActivityComponentBuilder,
            state: Parcelable?
    ): RootHubComponent =
            (componentBuilder as RootHubComponent.Builder)
                    .rootHubModule(RootHubModule(
                            prepareConfiguration(state, {
                                // The URI must carry a numeric menuId and at least one path
                                // segment. For example, "/teams?menuId=2&analytics=x" yields
                                // menuId 2, hubName "teams" and analyticsName "x". A missing or
                                // non-numeric menuId makes toInt throw.
                                RootHubConfiguration(
                                        menuId = it.getQueryParameter("menuId").toInt(),
                                        hubName = it.pathSegments[0],
                                        analyticsName = it.getQueryParameter("analytics")
                                )
                            }) as RootHubContract.Configuration))
                    .activityModule(StaticHubModule(
                            this,
                            prepareConfiguration(state, {
                                // This parses the same URI a second time to get an equal but
                                // separate configuration, this time typed as the shared hub
                                // configuration that StaticHubModule expects.
                                RootHubConfiguration(
                                        menuId = it.getQueryParameter("menuId").toInt(),
                                        hubName = it.pathSegments[0],
                                        analyticsName = it.getQueryParameter("analytics")
                                )
                            }) as StaticHubContract.Configuration)
                    )
                    .build()

    override fun bindViews() {
        super.bindViews()
        // The cast succeeds only if the screen presenter also implements
        // BottomNavigationContract.Presenter, as RootHubContract.Presenter does. Otherwise it
        // throws ClassCastException.
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
    }

    /**
     * Hub titles from the presenter go to the toolbar through setupToolbar.
     */
    override fun setTitle(title: String) = setupToolbar(title = title)
}
