/*
 * Ties the video screen together. The view's onVideoRequest reaches the presenter, which answers
 * by calling play with the video id and API key. The configuration is a parcelable that carries
 * the video id.
 */
package com.jalnenix.fiba.screen.video

import android.os.Parcelable
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface VideoContract {

    interface Presenter : MvpPresenter<View> {
        fun onVideoRequest()
    }

    interface View : RootView {
        fun play(videoId: String, apiKey: String)
    }

    interface Configuration : FibaConfiguration, Parcelable {
        val videoId: String
    }
}
