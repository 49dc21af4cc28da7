/*
 * Turns a video-analytics event kind and the context it happened in into a named event with a
 * property map for analytics reporting. Callers go through buildFrom, which maps each supported
 * VideoAnalyticsEvent constant to one of the event-name strings and stores it with the placement,
 * video ID, relevance, position and associated object ID. getMixpanelName and
 * getMixpanelProperties then read that state. The page-type and object-type lookups derive extra
 * properties from the placement, so the placement must be non-null before either reporting method
 * runs.
 */
package com.jaldarix.android.core.reporting;

import com.jaldarix.android.core.media.VideoPlacement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class VideoPlaybackEvent {

    /**
     * Marks strings meant to hold one of the event-name constants below; with SOURCE retention it
     * is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlaybackEvent {
    }
    static final String VIDEO_PLACEMENT_AD_PLAYED = "Video Placement Ad Played";
    static final String VIDEO_PLACEMENT_PLAY_THREE_SECONDS = "Video Placement Watched 3 Seconds";
    static final String VIDEO_PLACEMENT_PLAY_TEN_SECONDS = "Video Placement Watched 10 Seconds";
    static final String VIDEO_PLACEMENT_PLAYED = "Video Placement Played";
    static final String VIDEO_PLACEMENT_CLICKED = "Video Placement Clicked";

    private VideoPlacement placement;
    /**
     * Holds the event name chosen by buildFrom; it is both the reported name and the toString
     * label.
     */
    private @PlaybackEvent String type;
    private long videoID;
    private String relevance;
    private int position;
    private long associatedObjectID;
    VideoPlaybackEvent(VideoPlacement placement,
                              @PlaybackEvent String playbackEvent,
                              long videoID,
                              String relevance,
                              int position,
                              long associatedObjectID) {
        this.placement = placement;
        this.type = playbackEvent;
        this.videoID = videoID;
        this.relevance = relevance;
        this.position = position;
        this.associatedObjectID = associatedObjectID;
    }

    public String getType() {
        return type;
    }

    /**
     * Each listed placement maps to a fixed page label, and any other placement yields null so
     * getMixpanelProperties leaves "Page Type" out.
     */
    private String getPageType() {
        switch (placement) {
            case ARTICLE:
                return "android_article_page";
            case ARTIST:
                return "android_artist_page";
            case HOME:
                return "android_home_page";
            case SEARCH:
                return "android_search";
            case SONG_HEADER:
                return "android_song_page";
            case VIDEO_HOME:
                return "android_video_home";
            case VIDEO_SERIES:
                return "android_video_series";
            case VIDEO_PLAYBACK:
                return "android_video_playback";
            default:
                return null;
        }
    }

    /**
     * Gives the kind of object the placement shows, for example SONG_HEADER gives "song"; unlisted
     * placements yield null and the key is omitted.
     */
    private String getObjectType() {
        switch (placement) {
            case ARTICLE:
                return "article";
            case ARTIST:
                return "artist";
            case HOME:
                return "home page";
            case SEARCH:
                return "search";
            case SONG_HEADER:
                return "song";
            case VIDEO_HOME:
                return  "video home";
            case VIDEO_SERIES:
                return "video series";
            case VIDEO_PLAYBACK:
                return "video";
            default:
                return null;
        }
    }

    String getMixpanelName() {
        return type;
    }

    /**
     * Position, video ID and placement are always written; object type, page type and relevance
     * appear only when non-null. For an ARTIST placement with null relevance the map has five
     * keys: the three fixed ones plus "Object Type" = "artist" and "Page Type" =
     * "android_artist_page".
     */
    Map<String, Object> getMixpanelProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Position", position);
        properties.put("Video ID", videoID);
        properties.put("Placement", placement.analyticsValue());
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

    /**
     * Only the four listed event kinds are accepted; any other VideoAnalyticsEvent value throws
     * IllegalStateException instead of producing an event.
     */
    public static VideoPlaybackEvent buildFrom(VideoAnalyticsEvent eventType,
                                               VideoPlacement placement,
                                               long videoID, String relevance,
                                               int position,
                                               long associatedObjectID) {
        switch (eventType) {
            case VIDEO_PLACEMENT_PLAYED:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAYED, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_AD_PLAYED:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_AD_PLAYED, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_PLAY_THREE_SECONDS:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAY_THREE_SECONDS, videoID, relevance, position, associatedObjectID);
            case VIDEO_PLACEMENT_PLAY_TEN_SECONDS:
                return new VideoPlaybackEvent(placement, VIDEO_PLACEMENT_PLAY_TEN_SECONDS, videoID, relevance, position, associatedObjectID);
            default:
                throw new IllegalStateException("Invalid event type - " + eventType);
        }
    }

    @Override
    public String toString() {
        return "<PlaybackEvent: " + getType() + ">";
    }
}
