// Stand-in for the Brightcove Player SDK: the media controller, which shows its controls layout over the video view.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;

import com.brightcove.player.view.BrightcoveVideoView;

public class BrightcoveMediaController {

    public BrightcoveMediaController(BrightcoveVideoView videoView, int layoutId) {
        LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, true);
    }
}
