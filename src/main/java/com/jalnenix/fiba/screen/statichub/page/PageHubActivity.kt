/*
 * Defines the page variant of the static hub screen. It supplies its own layout, injects itself
 * from a PageHubComponent and builds that component with a StaticHubModule. The module's
 * configuration is restored from saved state or derived from the launching URI.
 */
package com.jalnenix.fiba.screen.statichub.page

import android.os.Parcelable
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubActivity
import com.jalnenix.fiba.screen.statichub.StaticHubConfiguration
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubModule

class PageHubActivity : StaticHubActivity() {

    override fun getContentLayout() = R.layout.screen_page_hub

    /**
     * A null component skips injection and returns Unit. A component of any other type fails the
     * cast.
     */
    override fun inject(component: Any?) = (component as PageHubComponent?)?.injectMembers(this)
            ?: Unit

    override fun createScreenComponent(
            componentBuilder: ActivityComponentBuilder,
            state: Parcelable?
    ): PageHubComponent =
            (componentBuilder as PageHubComponent.Builder)
                    .activityModule(StaticHubModule(
                            this,
                            prepareConfiguration(state, {
                                // The first path segment is the hub name and the analytics query
                                // parameter is optional. For example, path "/news?analytics=home"
                                // gives hubName "news" and analyticsName "home". A URI with no
                                // path segment throws here.
                                StaticHubConfiguration(it.pathSegments[0], it.getQueryParameter("analytics"))
                            }) as StaticHubContract.Configuration)
                    )
                    .build()

}
