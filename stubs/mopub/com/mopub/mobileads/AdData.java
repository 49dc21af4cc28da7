/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.Map;

/** What the SDK hands an adapter for one load: the server extras plus the local extras. */
public class AdData {
    private final Map<String, String> extras = new HashMap<>();

    public Map<String, String> getExtras() {
        return extras;
    }
}
