// Stand-in for the YouTube Android Player API: YouTubePlayerSupportFragment, on androidx Fragment. Its player shows the video id and reports it playing; it plays nothing.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private static final String TAG = "YouTubePlayer";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView stateView;
    private Player player;

    public YouTubePlayerSupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        stateView = new TextView(inflater.getContext());
        stateView.setTextColor(Color.WHITE);
        stateView.setGravity(Gravity.CENTER);
        root.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Answers on the main thread, as the player service would: a player for a non-empty key, else
     * DEVELOPER_KEY_INVALID.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> {
            // A key is rejected here only when it is null or empty, whereas the real player
            // service validates it.
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            // Here wasRestored is true whenever initialize runs again on the same fragment, not
            // only after a restore from saved state.
            boolean wasRestored = player != null;
            if (player == null) {
                player = new Player();
            }
            listener.onInitializationSuccess(this, player, wasRestored);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        stateView = null;
    }

    private void show(String state) {
        Log.i(TAG, state);
        if (stateView != null) {
            stateView.setText(state);
        }
    }

    private final class Player implements YouTubePlayer {
        private String videoId;

        @Override
        public void setManageAudioFocus(boolean manageAudioFocus) {
        }

        /**
         * The listener is dropped, so no state callbacks ever arrive, unlike the real player.
         */
        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        }

        @Override
        public void play() {
            if (videoId != null) {
                show("Playing YouTube video " + videoId);
            }
        }

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            play();
        }

        @Override
        public void cueVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            show("Ready to play YouTube video " + videoId);
        }
    }
}
