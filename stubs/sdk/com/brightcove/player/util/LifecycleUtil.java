// Stand-in for the Brightcove Player SDK: LifecycleUtil, which takes the activity's lifecycle calls for the video view (the stand-in view has nothing to pause or release).
package com.brightcove.player.util;

import android.content.res.Configuration;

import com.brightcove.player.view.BrightcoveVideoView;

public class LifecycleUtil {

    public LifecycleUtil(BrightcoveVideoView videoView) {
    }

    public void activityOnStart() {
    }

    public void activityOnResume() {
    }

    public void activityOnPause() {
    }

    public void activityOnStop() {
    }

    public void activityOnDestroy() {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }
}
