// Stand-in for the Brightcove Player SDK: the video view. It plays nothing: once started, it
// shows the first added video's delivery type and URL, reporting it playing. It raises no events,
// so its emitter only hands out listener tokens.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos are only kept in a list, and clear also blanks the shown text; setMediaController ignores
 * its controller, which the SDK view attaches to itself.
 */
public class BrightcoveVideoView extends FrameLayout {

    private final List<Video> videos = new ArrayList<>();
    private final TextView stateView;
    private final EventEmitter eventEmitter = new EventEmitter() {
        private int next;

        @Override
        public int on(String eventType, EventListener listener) {
            return ++next;
        }

        @Override
        public void off(String eventType, int token) {
        }
    };

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        stateView.setGravity(Gravity.CENTER);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
    }

    public void add(Video video) {
        videos.add(video);
    }

    public void clear() {
        videos.clear();
        stateView.setText("");
    }

    public void start() {
        if (videos.isEmpty()) return;
        String state = "Playing " + videos.get(0).getDeliveryType() + " " + videos.get(0).getUrl();
        Log.i("BrightcoveVideoView", state);
        stateView.setText(state);
    }
}
