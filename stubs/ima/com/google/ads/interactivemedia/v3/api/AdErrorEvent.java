/*
 * Stand-in for the Google IMA SDK (interactivemedia, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every ads request ends in an
 * AdErrorEvent (LOAD, VAST_EMPTY_RESPONSE) and no AdsManager is ever loaded.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {
    public interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }

    private final AdError error;

    AdErrorEvent(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }
}
