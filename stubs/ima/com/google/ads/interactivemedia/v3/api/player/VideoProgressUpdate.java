/*
 * Stand-in for the Google IMA SDK (interactivemedia, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every ads request ends in an
 * AdErrorEvent (LOAD, VAST_EMPTY_RESPONSE) and no AdsManager is ever loaded.
 */
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
