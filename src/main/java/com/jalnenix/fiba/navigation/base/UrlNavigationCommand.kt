/*
 * Starts a view intent only for strings that URLUtil recognises as http or https; any other scheme
 * is logged and ignored.
 */
package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import timber.log.Timber

/**
 * Opens passed http(s) uris with a view intent
 */
class UrlNavigationCommand(private val activity: Activity) : UriNavigationCommand {

    override fun navigate(uri: Uri) {
        if (URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } else {
            Timber.e("%s is not valid url.", uri)
        }
    }
}
