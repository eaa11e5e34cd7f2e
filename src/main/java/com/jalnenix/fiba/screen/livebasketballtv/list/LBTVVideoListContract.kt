/*
 * Declares the list screen's view: beyond root and loading behaviour, it needs only to show a
 * single video category.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.VideoCategory

interface LBTVVideoListContract {

    interface View : RootView, LoadingView {

        fun showLBTV(category: VideoCategory)
    }
}
