package com.jalnenix.fiba

import android.webkit.CookieManager
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/**
 * The browser's part in sending a web page's form, which Robolectric's WebView can't play: the
 * form of the page shown is posted with its fields (the given values in place of theirs), the
 * cookie the answer sets is kept in the CookieManager, and the page it redirects to is returned.
 */
object WebForm {

    fun submit(web: WebView, values: Map<String, String>): String? {
        val page = URL(web.url).readText()
        val action = URI(web.url).resolve(Regex("<form[^>]*action=\"([^\"]*)\"").find(page)!!.groupValues[1]).toString()
        val fields = Regex("<input[^>]*>").findAll(page).associate { attribute(it.value, "name") to attribute(it.value, "value") } + values
        val connection = (URL(action).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
        }
        connection.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }.toByteArray())
        }
        connection.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(action, it) }
        return connection.getHeaderField("Location")?.let { URI(action).resolve(it).toString() }
    }

    private fun attribute(tag: String, name: String) = Regex("$name=\"([^\"]*)\"").find(tag)?.groupValues?.get(1).orEmpty()
}
