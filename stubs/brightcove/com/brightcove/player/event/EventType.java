/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.event;

public final class EventType {
    public static final String AD_ERROR = "adError";
    public static final String ADS_REQUEST_FOR_VIDEO = "adsRequestForVideo";
    public static final String COMPLETED = "completed";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String DID_STOP = "didStop";

    private EventType() {
    }
}
