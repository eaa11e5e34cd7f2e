/*
 * Opens a static content page described by a uri. The component builder gets a StaticContentModule
 * whose configuration comes from the launch source: the page id is the first path segment, and the
 * analytics and action menu values come from optional query parameters. Injection then fills the
 * activity from the built component.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import android.os.Parcelable
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentActivity
import com.jalnenix.fiba.screen.staticcontent.StaticContentConfiguration
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule

class PageContentActivity : StaticContentActivity() {

    override fun getContentLayout(): Int = R.layout.screen_page_content

    /**
     * For a path of /rules?actionMenuId=abc, pageId is "rules" and actionMenuId is null, because
     * toIntOrNull yields null rather than throwing.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, source: Parcelable?): Any =
        (componentBuilder as PageContentComponent.Builder)
            .activityModule(StaticContentModule(this, prepareConfiguration(source, { uri ->
                StaticContentConfiguration(
                    uri.pathSegments[0],
                    uri.getQueryParameter("analytics"),
                    uri.getQueryParameter("actionMenuId")?.toIntOrNull()
                )
            })))
            .build()

    /**
     * When the injector is null, injection is skipped and the expression evaluates to Unit.
     */
    override fun inject(injector: Any?) = (injector as PageContentComponent?)?.injectMembers(this) ?: Unit
}
