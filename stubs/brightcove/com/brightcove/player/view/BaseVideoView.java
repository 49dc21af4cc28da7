/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A playlist and a play state; with no decoder, the video size stays unknown (0). */
public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final List<Video> playlist = new ArrayList<>();
    private BrightcoveMediaController mediaController;
    private boolean playing;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /** The first video added becomes the source. */
    public void add(Video video) {
        playlist.add(video);
        if (playlist.size() == 1) {
            eventEmitter.emit(EventType.DID_SET_SOURCE, Collections.singletonMap("video", video));
        }
    }

    public void clear() {
        stopPlayback();
        playlist.clear();
    }

    public void start() {
        if (!playlist.isEmpty() && !playing) {
            playing = true;
            eventEmitter.emit(EventType.DID_PLAY);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            eventEmitter.emit(EventType.DID_PAUSE);
        }
    }

    public void stopPlayback() {
        if (playing) {
            playing = false;
            eventEmitter.emit(EventType.DID_STOP);
        }
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }
}
