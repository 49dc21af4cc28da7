/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER, MAX, OTHER
}
