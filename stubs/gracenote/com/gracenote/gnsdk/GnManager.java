/*
 * Stand-in for the Gracenote GNSDK for Android (not served by the registry): not the real library.
 * Only the members this app calls. There is no Gracenote licence service here, so every licence is refused
 * and nothing past GnManager can be set up.
 */
package com.gracenote.gnsdk;

import android.content.Context;

/** Starts the SDK under a licence. The licence service is absent, so the licence is always refused. */
public class GnManager {
    public GnManager(Context context, String license, GnLicenseInputMode mode) throws GnException {
        throw new GnException("Licence refused: no Gracenote licence service in this stand-in");
    }
}
