package com.jalnenix.fiba.ext

import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract

import io.swagger.client.model.StaticCardActionInternal

/**
 * Web page screen configuration that shows the static card's link, titled with its target title.
 */
class StaticCardScreenConfiguration(private val staticCardAction: StaticCardActionInternal) : WebPageScreenContract.Configuration {

    override val authority: String
        get() = "webpage"

    override fun getTitle(): String = staticCardAction.targetTitle

    override fun getUrl(): String = staticCardAction.link

}

/**
 * The app's web page screen for the link of an internal card action.
 */
fun StaticCardActionInternal.toScreenConfiguration() = StaticCardScreenConfiguration(this)
