/*
 * Hosts a full-screen video screen. It builds its dependency component with a VideoConfiguration
 * taken from the launch parcelable or URI, and asks the presenter for the video when content is
 * first shown. The presenter answers through play, which adds a VideoPlayerFragment. Immersive
 * system UI flags are set once the views are bound and again each time the window regains focus.
 */
package com.jalnenix.fiba.screen.video

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity

class VideoActivity : FibaActivity(), VideoContract.View {

    /**
     * True when the activity is recreated from saved state; it stops a second video request after
     * recreation.
     */
    private var restored: Boolean = false

    override fun inject(component: Any?) {
        (component as VideoComponent?)?.injectMembers(this)
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder,
                                       parcelable: Parcelable?): Any? {
        // prepareConfiguration receives two lambdas. One builds the configuration from a URI's
        // last path segment, matching VideoConfiguration.applyParams, which appends the id as a
        // path segment. The other throws when no configuration is available.
        return (componentBuilder as VideoComponent.Builder)
                .activityModule(VideoModule(this, prepareConfiguration(parcelable,
                        { uri -> VideoConfiguration(uri.lastPathSegment!!) },
                        { throw IllegalArgumentException("No video configuration") })))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate runs. A non-null saved state means the fragment manager
        // brings back the earlier player fragment, so requesting the video again would add a
        // second one.
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun showContent() {
        super.showContent()
        // Only a fresh start triggers onVideoRequest, which leads the presenter back to play
        // below.
        if (!restored) {
            (screenPresenter as VideoContract.Presenter?)?.onVideoRequest()
        }
    }

    override fun bindViews() {
        super.bindViews()
        window.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The same immersive flags are reapplied whenever focus returns, so the full-screen state
        // holds after another window had focus.
        if (hasFocus) {
            window.apply {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    override fun getContentLayout(): Int = R.layout.screen_video

    /**
     * Adds a new player fragment into fragment_container, passing the id and key under
     * "VIDEO_ARGUMENTS", the key VideoPlayerFragment reads in onViewCreated.
     */
    override fun play(videoId: String, apiKey: String) {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, VideoPlayerFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("VIDEO_ARGUMENTS", VideoFragmentArgs(videoId, apiKey))
                    }
                })
                .commit()
    }
}
