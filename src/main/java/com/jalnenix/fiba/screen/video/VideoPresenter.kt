/*
 * Presents the video screen. Back presses are forwarded to the injected listener. A video request
 * asks the attached view, if there is one, to play the configured video id with the API key given
 * at construction.
 */
package com.jalnenix.fiba.screen.video

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

class VideoPresenter(private val backNavigationListener: BackNavigationListener,
                     configuration: VideoContract.Configuration,
                     val apiKey: String)
    : ConfigurablePresenter<VideoContract.Configuration, VideoContract.View>(configuration),
        VideoContract.Presenter, BackNavigationListener {
    override fun onBackButtonClicked() = backNavigationListener.onBackButtonClicked()

    override fun onVideoRequest() {
        view?.play(configuration.videoId, apiKey)
    }
}
