/*
 * Wraps the YouTube player fragment. When its view is created, it reads the video id and key from
 * its arguments and plays the video. The player is first initialized through a one-shot Observable
 * whose subscription is kept so it can be cancelled when the view is destroyed. Once initialized,
 * playVideo calls itself again with the stored player and then resumes, loads or cues the video.
 */
package com.jalnenix.fiba.screen.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import rx.Emitter
import rx.Observable
import rx.subscriptions.SerialSubscription
import timber.log.Timber

class VideoPlayerFragment : YouTubePlayerSupportFragment() {

    private var player: YouTubePlayer? = null

    /**
     * Copied from the wasRestored flag given at initialization; when true, playVideo resumes play
     * instead of loading the video again.
     */
    private var isRestored: Boolean = false

    private var developerId: String? = null

    private val initializePlayer = Observable.create<YouTubePlayer>({
        if (developerId == null) {
            it.onError(IllegalStateException("YouTube developer ID must not be null"))
        }
        // The Observable is lazy, so initialize only runs on subscription, after onViewCreated has
        // set developerId. Success emits the player and completes.
        initialize(developerId, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider,
                                                 player: YouTubePlayer,
                                                 wasRestored: Boolean) {
                isRestored = wasRestored
                it.onNext(player)
                it.onCompleted()
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider,
                                                 result: YouTubeInitializationResult) {
                it.onError(RuntimeException("Can't initialize YouTube player: ${result.name}"))
            }
        })
    }, Emitter.BackpressureMode.DROP)

    /**
     * SerialSubscription.set unsubscribes any earlier initialization before holding the new one.
     */
    private val initializePlayerSubscription = SerialSubscription()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending initialization so its result is not delivered for a destroyed view,
        // and clears the player so the next playVideo initializes again.
        initializePlayerSubscription.unsubscribe()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no VIDEO_ARGUMENTS entry, nothing is played.
        arguments?.getParcelable<VideoFragmentArgs?>("VIDEO_ARGUMENTS")?.let {
            developerId = it.key
            playVideo(it.id, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.forEach { it.isSaveFromParentEnabled = false }
        }
    }

    private fun playVideo(videoId: String, autoPlay: Boolean) {
        if (player == null) {
            initializePlayerSubscription.set(initializePlayer.subscribe({
                player = it
                // player is already set at this point, so the recursive call skips initialization
                // and goes straight to the play branch.
                playVideo(videoId, autoPlay)
                it.setManageAudioFocus(false)
                (activity as? YouTubePlayer.PlayerStateChangeListener)?.apply {
                    it.setPlayerStateChangeListener(this)
                }
            }, {
                Timber.e(it, "Can't initialize YouTube player")
            }))
            return
        }
        when {
            isRestored -> player?.play()
            autoPlay -> player?.loadVideo(videoId, 0)
            else -> player?.cueVideo(videoId, 0)
        }
    }
}
