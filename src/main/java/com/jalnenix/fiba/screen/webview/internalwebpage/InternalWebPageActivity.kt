/*
 * A web screen that keeps links to listed internal hosts inside the WebView and passes every other
 * link to the presenter. A bottom navigation bar is bound to the same presenter. The presenter
 * fills internalUrls when it attaches. createScreenComponent builds the DI component from a
 * configuration that subclasses parse from a Uri.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import android.net.Uri
import android.os.Parcelable
import android.webkit.WebView
import androidx.core.net.toUri
import com.fiba.wwc.R
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

public abstract class InternalWebPageActivity : WebScreenActivity() {

    /**
     * Empty until the presenter sets it. While it is empty no URL matches, so every link goes to
     * the presenter.
     */
    var internalUrls: List<String> = emptyList()

    private val bottomNavigation: BottomNavigationLayout
        get() = findViewById(com.jalnenix.fiba.R.id.bottom_navigation)

    override fun inject(component: Any?) {
        (component as InternalWebPageComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        bottomNavigation.setPresenter(screenPresenter as BottomNavigationContract.Presenter)
    }


    /**
     * Matches by authority only, ignoring scheme and path. An entry with host h keeps any URL with
     * host h in the WebView. Any other URL goes to onUrlClicked, and true stops the WebView
     * loading it.
     */
    override fun overrideUrlLoading(view: WebView, url: String): Boolean? {
        return if (internalUrls.firstOrNull {
                    it.toUri().authority == url.toUri().authority
                } == null) {
            (screenPresenter as InternalWebPageContract.Presenter?)?.onUrlClicked(url)
            true
        } else null
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, parcelable: Parcelable?): Any {
        return (componentBuilder as InternalWebPageComponent.Builder)
                .activityModule(InternalWebPageModule(this, prepareConfiguration(parcelable, { parseConfiguration(it) })))
                .build()
    }

    override fun getContentLayout(): Int = R.layout.screen_web_view

    abstract fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration

}
