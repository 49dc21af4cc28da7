/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BaseVideoView;

/** Controls for a video view, drawn from the given layout. */
public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final int layoutId;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.layoutId = layoutId;
    }
}
