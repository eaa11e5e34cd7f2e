/*
 * Shows a login page in a web view and ends with an activity result. The presenter checks each URL
 * the page tries to load, and when one matches the success URL it reads the token and calls back
 * here. A token finishes the activity with RESULT_OK and the token in an extra. A failure finishes
 * it with its own result code, and the close button goes through the presenter's back handling.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class TvAuthWebScreenActivity : WebScreenActivity(), TvAuthWebScreenContract.View {

    override fun useExtraLogging(): Boolean = true

    override fun getContentLayout(): Int = R.layout.screen_web_popup

    override fun bindViews() {
        super.bindViews()
        findViewById<ImageView>(com.jalnenix.fiba.R.id.screen_web_popup_close).setOnClickListener {
            (screenPresenter as TvAuthWebScreenContract.Presenter?)?.close()
        }
    }

    override fun onFailure() {
        // RESULT_FIRST_USER + 1 differs from RESULT_OK, RESULT_CANCELED and RESULT_FIRST_USER, so
        // the caller can tell a failed login from a cancellation.
        setResult(Activity.RESULT_FIRST_USER + 1) //Fail code
        finish()
    }

    override fun onTokenReceived(token: String) {
        val intent = Intent()
        intent.putExtra("LBTV_AUTHENTICATION_TOKEN", token)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setTitle(title: String) {
        super.setTitle(title)
    }

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder,
        params: Parcelable?
    ): TvAuthWebScreenComponent {
        return (componentBuilder as TvAuthWebScreenComponent.Builder)
            .activityModule(TvAuthWebScreenModule(this))
            .build()
    }

    override fun inject(injector: Any?) {
        (injector as TvAuthWebScreenComponent?)?.injectMembers(this)
    }

    override fun overrideUrlLoading(view: WebView, url: String) = overrideUrlLoading(url)

    /**
     * A missing request or URL becomes an empty string, which is checked against the success URL
     * like any other URL.
     */
    override fun overrideUrlLoading(view: WebView?, request: WebResourceRequest?) = overrideUrlLoading(request?.url?.toString() ?: "")

    /**
     * Returns true only for an intercepted URL, marking it as handled here. If there is no
     * presenter, nothing is intercepted.
     */
    fun overrideUrlLoading(reqUrl: String): Boolean {
        (screenPresenter as TvAuthWebScreenContract.Presenter?)?.let { presenter ->
            return if (presenter.shouldIntercept(reqUrl)) {
                presenter.processToken(reqUrl)
                true
            } else {
                false
            }
        }
        return false
    }

}
