/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.mobileads;

import java.io.Serializable;

/** A URL to call for one video event. */
public class VastTracker implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String content;
    private final MessageType messageType;
    private final boolean isRepeatable;

    public VastTracker(String content, MessageType messageType, boolean isRepeatable) {
        this.content = content;
        this.messageType = messageType;
        this.isRepeatable = isRepeatable;
    }
}
