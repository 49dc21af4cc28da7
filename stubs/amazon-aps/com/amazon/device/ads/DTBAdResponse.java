/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A bid. The stand-in never wins one, so a response holds no ads, price points or targeting. */
public class DTBAdResponse {
    public int getAdCount() {
        return 0;
    }

    public String getPricePoints(DTBAdSize size) {
        return null;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return Collections.emptyMap();
    }

    public String getMoPubKeywords() {
        return "";
    }
}
