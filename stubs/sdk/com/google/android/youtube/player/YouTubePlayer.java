// Stand-in for the YouTube Android Player API: the player a YouTubePlayerSupportFragment hands out.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setManageAudioFocus(boolean manageAudioFocus);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** Plays the loaded or cued video. */
    void play();

    /** Loads the video and plays it from the given time. */
    void loadVideo(String videoId, int timeMillis);

    /** Loads the video and waits for play(). */
    void cueVideo(String videoId, int timeMillis);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
    }
}
