/*
 * Shows a web page screen on top of WebScreenActivity. It adds a toolbar with a back icon and
 * builds its dependency component from the launch extras. The presenter then sets the screen title
 * through setTitle.
 */
package com.jalnenix.fiba.screen.webview.webpage

import android.net.Uri
import android.os.Parcelable
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class WebPageScreenActivity : WebScreenActivity(), WebPageScreenContract.View {
    override fun bindViews() {
        super.bindViews()
        setupToolbar(
                navigationIcon = R.drawable.back_icon
        )
    }

    override fun inject(component: Any?) {
        (component as WebPageComponent?)?.injectMembers(this)
    }

    /**
     * Builds the component from a module holding this activity and a configuration made from the
     * extras. The lambda turns the screen uri into a Configuration that reads url and title from
     * its query parameters.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, extras: Parcelable?): Any =
            (componentBuilder as WebPageComponent.Builder)
                    .activityModule(WebPageScreenModule(
                            this,
                            this.prepareConfiguration(extras, { uri: Uri -> WebPageScreenContract.Configuration.create(uri) })
                    ))
                    .build()

    /**
     * Implements the View's setTitle by handing the string to the superclass setTitle.
     */
    override fun setTitle(title: String) {
        super.setTitle(title)
    }
}
