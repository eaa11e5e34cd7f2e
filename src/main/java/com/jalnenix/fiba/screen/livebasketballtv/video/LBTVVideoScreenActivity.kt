/*
 * Plays one LBTV stream in a Brightcove video view. The screen configuration comes from saved
 * state or from a navigation URI and is handed to the Dagger module. After the views bind, the
 * presenter gets the player's event emitter and then onViewBinded. It later calls
 * onVideoUrlReceived to start playback. Results from the TV auth web screen are routed back to the
 * presenter, and activity lifecycle callbacks are forwarded to Brightcove's LifecycleUtil.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.util.LifecycleUtil
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity
import kotlinx.android.synthetic.main.screen_lbtv.*
import timber.log.Timber

class LBTVVideoScreenActivity : FibaActivity(), LBTVVideoScreenContract.View {

    /**
     * Null until bindViews runs, so the lifecycle callbacks use safe calls and do nothing before
     * then.
     */
    private var lifecycleUtil: LifecycleUtil? = null

    override fun getContentLayout(): Int = R.layout.screen_lbtv

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, savedState: Parcelable?) =
        (componentBuilder as LBTVVideoScreenComponent.Builder)
            .activityModule(
                LBTVVideoScreenModule(
                    this,
                    prepareConfiguration(savedState, { uri ->
                        LBTVVideoScreenConfiguration(
                            uri.lastPathSegment ?: "",
                            uri.getBooleanQueryParameter("isLive", false)
                        )
                    })
                )
            )
            .build()

    override fun inject(screenInjector: Any?) {
        (screenInjector as LBTVVideoScreenComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()

        // The controller is attached before LifecycleUtil wraps the view.
        video_view?.setMediaController(BrightcoveMediaController(video_view, R.layout.lbtv_media_controls))
        lifecycleUtil = LifecycleUtil(video_view)

        (screenPresenter as LBTVVideoScreenContract.Presenter?)?.run {
            setVideoEventEmitter(video_view.eventEmitter)
            onViewBinded()
        }
    }

    override fun onVideoUrlReceived(url: String, isLive: Boolean) {
        Timber.d("Launch LBTV stream: $url")
        video_view.run {
            visibility = View.VISIBLE
            // clear() drops any earlier video, so a repeated call replaces the stream instead of
            // queueing a second one.
            clear()
            // Live streams play as HLS and everything else as MP4, so isLive=false with an HLS URL
            // would be given the wrong delivery type.
            add(Video.createVideo(url, if (isLive) DeliveryType.HLS else DeliveryType.MP4))
            start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10 is the request code the TV auth web screen is started with
        if (requestCode == 10) {
            // Any result other than RESULT_OK, cancellation included, is reported through
            // onAuthFailedOrCanceled. A successful result without a token only logs a warning.
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("LBTV_AUTHENTICATION_TOKEN")?.let { (screenPresenter as LBTVVideoScreenContract.Presenter?)?.onAuthenticationTokenReceived(it) }
                        ?: Timber.w("Bundle has no authentication token or bundle is null.")
            } else {
                (screenPresenter as LBTVVideoScreenContract.Presenter?)?.onAuthFailedOrCanceled()
            }
        } else {
            // Other request codes keep the base activity's handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onError() {
        super.onError()
        // Hides the player once the base loading view has shown the error state.
        video_view.visibility = View.GONE
    }

    override fun onNoData() {
        super.onNoData()
        video_view.visibility = View.GONE
    }

    /**
     * This and each of the following lifecycle callbacks call super first and then forward to
     * LifecycleUtil, so the player follows the activity's state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleUtil?.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleUtil?.activityOnDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleUtil?.activityOnPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleUtil?.activityOnResume()
    }

    override fun onStart() {
        super.onStart()
        lifecycleUtil?.activityOnStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycleUtil?.activityOnStop()
    }
}
