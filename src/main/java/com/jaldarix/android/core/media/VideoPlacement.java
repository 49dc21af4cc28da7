package com.jaldarix.android.core.media;

/**
 * Where in the app a video plays. analyticsValue() is the placement name sent with video events.
 */
public enum VideoPlacement {
    HOME("home_featured"),
    ARTICLE("article"),
    ARTIST("artist"),
    SEARCH("search"),
    SONG_HEADER("song_header"),
    VIDEO_HOME("video_home"),
    VIDEO_SERIES("video_series"),
    VIDEO_PLAYBACK("video_playback");

    private final String analyticsValue;

    VideoPlacement(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public String analyticsValue() {
        return analyticsValue;
    }
}
