/*
 * Keeps the single video view that is currently active across the app and pauses the previous one
 * when another takes over. It also converts video placement constants to and from their string
 * names.
 */
package com.jaldarix.android.media;

import com.jaldarix.android.view.widget.GeniusVideoView;

public final class VideoCoordinator {
    /**
     * Created eagerly; every caller shares this instance and its public fields.
     */
    private static VideoCoordinator shared = new VideoCoordinator();
    public GeniusVideoView currentVideoView;
    public int currentVideoPlacement;
    public int currentVideoPosition;
    /**
     * Public fields written by callers; this class only reads currentVideoView.
     */
    public long currentVideoAssociatedObjectID;

    public static VideoCoordinator getInstance() {
        return shared;
    }

    public static String videoPlacementStringValue(@VideoPlacement int videoPlacement) {
        // Unknown placements return an empty string.
        String placement = "";
        switch (videoPlacement) {
            case VideoPlacement.HOME: {
                placement = "home_featured";
                break;
            }
            case VideoPlacement.SONG_HEADER: {
                placement = "song_header";
                break;
            }
            case VideoPlacement.ARTICLE: {
                placement = "article";
                break;
            }
            case VideoPlacement.ARTIST: {
                placement = "artist";
                break;
            }
            case VideoPlacement.VIDEO_HOME: {
                placement = "video_home";
                break;
            }
            case VideoPlacement.VIDEO_SERIES: {
                placement = "video_series";
                break;
            }
            case VideoPlacement.VIDEO_PLAYBACK: {
                placement = "video_playback";
                break;
            }
        }
        return placement;
    }

    public static @VideoPlacement
    int videoPlacementFromString(String videoPlacement) {
        // Strings that match no case return 0.
        @VideoPlacement int placement = 0;
        // Lowercasing makes the match case-insensitive, so "Article" maps to ARTICLE.
        switch (videoPlacement.toLowerCase()) {
            case "home_featured": {
                placement = VideoPlacement.HOME;
                break;
            }
            case "article": {
                placement = VideoPlacement.ARTICLE;
                break;
            }
            case "artist": {
                placement = VideoPlacement.ARTIST;
                break;
            }
            case "video_home": {
                placement = VideoPlacement.VIDEO_HOME;
                break;
            }
            case "video_series": {
                placement = VideoPlacement.VIDEO_SERIES;
                break;
            }
            case "video_playback": {
                placement = VideoPlacement.VIDEO_PLAYBACK;
                break;
            }
        }
        return placement;
    }

    public final void setCurrentVideoView(GeniusVideoView videoView) {
        // Pauses the old view only when a different one replaces it; setting the same view again,
        // or setting one when none was active, pauses nothing.
        if (videoView != currentVideoView && currentVideoView != null) {
            currentVideoView.videoView.pause();
        }
        currentVideoView = videoView;
    }

}
