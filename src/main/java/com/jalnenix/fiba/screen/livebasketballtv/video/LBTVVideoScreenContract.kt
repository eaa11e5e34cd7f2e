/*
 * Declares the video screen's MVP contract. The configuration carries the video id and live flag.
 * The presenter receives the player event emitter, the bound-view signal and authentication
 * results from the activity. The view only needs to start playback of a URL.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.os.Parcelable
import com.brightcove.player.event.EventEmitter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

interface LBTVVideoScreenContract {

    interface Configuration : FibaConfiguration, Parcelable {

        val videoId: String
        val isLive: Boolean
    }

    interface Presenter : MvpPresenter<View> {

        fun onAuthenticationTokenReceived(token: String)

        fun onAuthFailedOrCanceled()

        fun setVideoEventEmitter(eventEmitter: EventEmitter)

        fun onViewBinded()
    }

    interface View : ScreenView, LoadingView {

        fun onVideoUrlReceived(url: String, isLive: Boolean)
    }
}
