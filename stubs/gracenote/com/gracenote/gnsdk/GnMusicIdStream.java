/*
 * Stand-in for the Gracenote GNSDK for Android (not served by the registry): not the real library.
 * Only the members this app calls. There is no Gracenote licence service here, so every licence is refused
 * and nothing past GnManager can be set up.
 */
package com.gracenote.gnsdk;

/** Streams audio to the identification service; it needs a registered GnUser, which cannot exist here. */
public class GnMusicIdStream {
    public GnMusicIdStream(GnUser user, GnMusicIdStreamPreset preset, IGnMusicIdStreamEvents events) throws GnException {
        if (user == null) {
            throw new GnException("A registered user is required");
        }
    }

    public GnMusicIdStreamOptions options() {
        return new GnMusicIdStreamOptions();
    }

    public void audioProcessStart(IGnAudioSource source) throws GnException {
        throw new GnException("No licensed session");
    }

    public void audioProcessStop() throws GnException {
    }

    public void identifyAlbumAsync() throws GnException {
        throw new GnException("No licensed session");
    }

    public void identifyCancel() throws GnException {
    }
}
