/*
 * Stand-in for the Gracenote GNSDK for Android (not served by the registry): not the real library.
 * Only the members this app calls. There is no Gracenote licence service here, so every licence is refused
 * and nothing past GnManager can be set up.
 */
package com.gracenote.gnsdk;

/** A registered client user; registration needs a licensed GnManager, which cannot exist here. */
public class GnUser {
    public GnUser(GnUserStore store, String clientId, String clientTag, String appVersion) throws GnException {
        throw new GnException("No licensed GnManager: users cannot be registered");
    }
}
