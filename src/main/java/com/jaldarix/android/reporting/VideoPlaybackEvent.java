/*
 * Turns a video-placement analytics event into a Mixpanel event name and property map. buildFrom
 * maps each supported VideoAnalyticsEvent to a name constant stored as type, which getType and
 * getMixpanelName return. getMixpanelProperties derives the page and object labels from the
 * placement each time it is called.
 */
package com.jaldarix.android.reporting;

import com.jaldarix.android.media.VideoPlacement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class VideoPlaybackEvent{

    /**
     * Source retention drops this marker at compile time, so it only tags type for readers and
     * tools and enforces nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlaybackEvent {}

    // Constants for Mixpanel naming
    static final String VIDEO_PLACEMENT_AD_PLAYED           ="Video Placement Ad Played";
    /**
     * getMixpanelName returns the chosen constant verbatim, so editing any of these strings
     * changes the reported event name.
     */
    static final String VIDEO_PLACEMENT_CLICKED             ="Video Placement Clicked";
    static final String VIDEO_PLACEMENT_PLAYED              ="Video Placement Played";
    static final String VIDEO_PLACEMENT_PLAY_THREE_SECONDS  ="Video Placement Watched 3 Seconds";
    static final String VIDEO_PLACEMENT_PLAY_TEN_SECONDS    ="Video Placement Watched 10 Seconds";

    @SuppressWarnings("CanBeFinal")
    private @PlaybackEvent String type;

    private VideoPlacement placement;
    private long videoID;
    private String relevance;
    private int position;
    private long associatedObjectID;

    /**
     * Package-private, so outside callers go through buildFrom, which sets type to one of four
     * name constants.
     */
    VideoPlaybackEvent(VideoPlacement placement, String type, long videoID, String relevance, int position, long associatedObjectID) {
        this.placement = placement;
        this.type = type;
        this.videoID = videoID;
        this.relevance = relevance;
        this.position = position;
        this.associatedObjectID = associatedObjectID;
    }

    public String getType() {
        return type;
    }

    /**
     * Placements not listed fall to default and return null, which makes getMixpanelProperties
     * omit "Page Type"; a null placement makes the switch throw NullPointerException.
     */
    private String getPageType() {
        switch (placement) {
            case HOME:
                return "android_home_page";
            case VIDEO_HOME:
                return "android_video_home";
            case VIDEO_SERIES:
                return "android_video_series";
            case VIDEO_PLAYBACK:
                return "android_video_playback";
            case SEARCH:
                return "android_search";
            case ARTICLE:
                return "android_article_page";
            case ARTIST:
                return "android_artist_page";
            case SONG_HEADER:
                return "android_song_page";
            default:
                return null;
        }
    }

    /**
     * Mirrors getPageType's cases, so a placement added to only one switch yields one label key
     * without the other.
     */
    private String getObjectType() {
        switch (placement) {
            case HOME:
                return "home page";
            case VIDEO_HOME:
                return "video home";
            case VIDEO_SERIES:
                return "video series";
            case VIDEO_PLAYBACK:
                return "video";
            case SEARCH:
                return "search";
            case ARTICLE:
                return "article";
            case ARTIST:
                return "artist";
            case SONG_HEADER:
                return "song";
            default:
                return null;
        }
    }

    String getMixpanelName() {
        return type;
    }

    /**
     * Example: ARTICLE, position 2, videoID 55, relevance null gives Position 2, Video ID 55, the
     * placement's analytics value, Object Type "article", Page Type "android_article_page" and no
     * Relevance key.
     */
    Map<String, Object> getMixpanelProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Position", position);
        properties.put("Video ID", videoID);
        properties.put("Placement", placement.analyticsValue());

        // Optional keys are added only when non-null, so consumers must treat Object Type, Page
        // Type and Relevance as possibly absent.
        if (getObjectType() != null) {
            properties.put("Object Type", getObjectType());
        }

        if (getPageType() != null) {
            properties.put("Page Type", getPageType());
        }

        if (relevance != null) {
            properties.put("Relevance", relevance);
        }

        return properties;
    }

    public static VideoPlaybackEvent buildFrom(VideoAnalyticsEvent event, VideoPlacement placement, long videoID, String relevance, int position, long associatedObjectID) {
        switch (event) {
            case VIDEO_PLACEMENT_PLAYED:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAYED, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_AD_PLAYED:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_AD_PLAYED, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_PLAY_THREE_SECONDS:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAY_THREE_SECONDS, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_PLAY_TEN_SECONDS:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAY_TEN_SECONDS, videoID, relevance, position, associatedObjectID);
            // Any other event value throws instead of producing an event without a name.
            default:
                throw new IllegalStateException("Invalid event type - " + event);
        }
    }

    @Override
    public String toString() {
        // Shows only the type, for example "<PlaybackEvent: Video Placement Played>".
        return "<PlaybackEvent: " + getType() + ">";
    }
}
