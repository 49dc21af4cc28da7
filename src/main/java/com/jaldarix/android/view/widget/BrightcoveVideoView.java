/*
 * Sizes a Brightcove ExoPlayer view to the playing video's aspect ratio, capped to fit the screen.
 * When the player's event emitter reports "videoSizeKnown", the listener passes the video's
 * dimensions to VideoSizer and requests layout. onMeasure then lets VideoSizer compute a size and
 * hands its exact specs to the superclass. Until that event fires, the 16:9 default applies.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public class BrightcoveVideoView extends BrightcoveExoPlayerVideoView {

    private final VideoSizer videoSizer;
    private EventEmitter eventEmitter;

    private final EventListener onVideoSizeKnown = new EventListener() {
        @Override
        public void processEvent(Event event) {
            // Stores the new height-to-width ratio; requestLayout makes onMeasure run again with
            // it.
            videoSizer.setProportion(getVideoWidth(), getVideoHeight());
            requestLayout();
        }
    };

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSizer = new VideoSizer();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        eventEmitter = getEventEmitter();
        eventEmitter.on("videoSizeKnown", onVideoSizeKnown);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        videoSizer.onMeasure(this, widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are replaced by exact specs, so the player always gets exactly the
        // size VideoSizer computed.
        super.onMeasure(videoSizer.getWidthMeasureSpec(), videoSizer.getHeightMeasureSpec());
    }
}
