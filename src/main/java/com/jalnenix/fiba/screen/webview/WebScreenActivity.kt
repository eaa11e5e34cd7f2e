/*
 * Hosts one WebView for web-content screens and reports page progress to the presenter. bindViews
 * installs a WebViewClient that logs navigation and error callbacks when useExtraLogging is on.
 * The same client calls the presenter's onScreenLoaded whenever a page finishes, and the presenter
 * then calls onLoaded, which shows the WebView that onLoading hid. Subclasses can intercept link
 * navigation through the overrideUrlLoading hooks, where a null result falls back to the default
 * WebViewClient behaviour. loadUrl only hands the URL to the WebView, so the client from bindViews
 * must already be set to see the callbacks.
 */
package com.jalnenix.fiba.screen.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fiba.wwc.R
import com.jalnenix.fiba.activity.FibaActivity
import timber.log.Timber

public abstract class WebScreenActivity :
        FibaActivity(), WebScreenContract.View {

    /**
     * Resolved with findViewById on each access rather than cached, so it works only once a layout
     * containing web_view has been set.
     */
    private val webView: WebView
        get() = findViewById(com.jalnenix.fiba.R.id.web_view)

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindViews() {
        super.bindViews()
        webView
                .webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (useExtraLogging()) Timber.d("onLoadResource(). url: $url")
            }

            // The only callback that feeds the presenter. It fires for every finished page,
            // including later navigations inside the WebView, and each time asks the presenter to
            // reveal the view. A null presenter just skips the call.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (useExtraLogging()) Timber.d("onPageFinished(). url: $url")
                (screenPresenter as WebScreenContract.Presenter?)?.onScreenLoaded()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (useExtraLogging()) Timber.d("onPageStarted(). url: $url")
            }

            // Older, code-based form of the error callback; the request-based overload further
            // down logs the same kind of failure.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (useExtraLogging()) Timber.d("onReceivedError(). code: $errorCode; desc: $description; failingUrl: $failingUrl")
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // The request and response getters need Lollipop, so below it nothing is logged.
                if (useExtraLogging() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val url = request?.url
                    val statusCode = errorResponse?.statusCode
                    val reason = errorResponse?.reasonPhrase
                    Timber.d("onReceivedHttpError(). url; $url; code: $statusCode;reason: $reason")
                }
            }

            // Only adds logging. The super call keeps WebViewClient's default handling, which
            // cancels the load on a certificate error.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                if (useExtraLogging()) {
                    val errUrl = error?.url
                    val errStr = error?.toString()
                    Timber.d("onReceivedSslError(). url; $errUrl; errStr: $errStr")
                }
            }

            // A null from the hook means the subclass made no decision, so the elvis falls back to
            // the default answer. A true or false from the subclass is returned unchanged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return overrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (useExtraLogging() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val requestUrl = request?.url
                    var errCode: Int? = null
                    var errDesc: CharSequence? = null
                    // WebResourceError getters need M, so below it the code and description are
                    // logged as null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        errCode = error?.errorCode
                        errDesc = error?.description
                    }
                    Timber.d("onReceivedError(). code: $errCode; desc: $errDesc; requestUrl: $requestUrl")
                }
            }
        }

        // JavaScript and DOM storage are enabled for every page this WebView loads.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Let secure pages load insecure resources in compatibility mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        webView
                .webChromeClient = object : WebChromeClient() {
            // Forwards page console output to Timber only when extra logging is on.
            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                super.onConsoleMessage(message, lineNumber, sourceID)
                if (useExtraLogging()) Timber.d("onConsoleMessage. message: $message; lineNumber: $lineNumber;sourceID: $sourceID")
            }
        }
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Off by default. A subclass returns true to turn on the Timber output in every callback
     * above.
     */
    open fun useExtraLogging(): Boolean = false

    /**
     * Hooks for subclasses. Null leaves the decision to WebViewClient, true stops the WebView
     * loading the URL, and false lets it load.
     */
    open fun overrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean? = null
    open fun overrideUrlLoading(view: WebView, url: String): Boolean? = null

    override fun onLoaded() {
        super.onLoaded()
        webView.isVisible = true
    }

    /**
     * isInvisible keeps the WebView's layout space while the page loads, so showing it in onLoaded
     * causes no relayout jump.
     */
    override fun onLoading() {
        super.onLoading()
        webView.isInvisible = true
    }

    override fun getContentLayout(): Int = R.layout.screen_web
}
