/*
 * Stand-in for the Gracenote GNSDK for Android (not served by the registry): not the real library.
 * Only the members this app calls. There is no Gracenote licence service here, so every licence is refused
 * and nothing past GnManager can be set up.
 */
package com.gracenote.gnsdk;

public class GnAlbum {
    public String gnId() throws GnException {
        throw new GnException("No Gracenote data in this stand-in");
    }

    public GnTrack trackMatched() {
        throw new UnsupportedOperationException("No Gracenote data in this stand-in");
    }

    public GnName artist() {
        throw new UnsupportedOperationException("No Gracenote data in this stand-in");
    }
}
