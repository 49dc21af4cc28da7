/*
 * Stand-in for the Google IMA SDK (interactivemedia, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every ads request ends in an
 * AdErrorEvent (LOAD, VAST_EMPTY_RESPONSE) and no AdsManager is ever loaded.
 */
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
