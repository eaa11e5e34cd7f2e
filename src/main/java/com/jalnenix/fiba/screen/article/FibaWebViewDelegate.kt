/*
 * Shows HTML string items in a WebView inside a RecyclerView. Each bind wraps the fragment in a
 * page with the stylesheet asset and loads it against baseUrl. Page-finished events go to
 * onLoadedListener. Link taps are passed to onUrlClicked instead of loading in the WebView.
 */
package com.jalnenix.fiba.screen.article

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R as FibaR

import okio.Buffer
import okio.Okio

class FibaWebViewDelegate(
 delegateRule: DelegateRule,
 private val baseUrl: String?,
 private val onLoadedListener: () -> Unit,
 private val onUrlClicked: (String) -> Unit
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(R.id.delegate_web_view, delegateRule) {

  /**
   * Asset file name; the stylesheet is read again on every bind.
   */
  private val css = "article_styles.css"

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    // These casts assume only String items reach this delegate and that the holder came from
    // onCreateViewHolder; anything else throws ClassCastException.
    with(holder as WebViewHolder) {
      val html = data as String
      // Each bind installs a new client.
      webView.webViewClient = FibaWebViewClient()
      webView.settings.javaScriptEnabled = true
      webView.settings.domStorageEnabled = true
      with(webView) {
        // Copies the whole asset into a Buffer, closing the source via use, then decodes it as
        // UTF-8. A missing asset throws.
        val styles = Buffer().apply { Okio.source(context.assets.open(css)).use { writeAll(it) } }.readUtf8()
        // For example, "<p>Hi</p>" becomes a body inside a page whose head holds the styles.
        // baseUrl resolves relative links.
        loadDataWithBaseURL(
         baseUrl,
         "<HTML><HEAD><style>$styles</style></HEAD><body>$html</body></HTML>",
         "text/html",
         "utf-8",
         null
        )
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return WebViewHolder(parent.inflateChildView(R.layout.delegate_webview))
  }

  private inner class FibaWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      // Fires on every finished page load, including each rebind.
      onLoadedListener.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // Returning true stops the WebView from loading any link itself. A null url is consumed
      // without a callback.
      url?.let(onUrlClicked)
      return true
    }
  }

  private class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val webView: WebView = itemView.findViewById(FibaR.id.web_view)
  }
}
