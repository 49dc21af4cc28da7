/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.List;
import java.util.Map;

public enum DTBAdUtil {
    INSTANCE;

    /** A request builder carrying the bid's targeting. */
    public PublisherAdRequest.Builder createPublisherAdRequestBuilder(DTBAdResponse response) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        for (Map.Entry<String, List<String>> e : response.getDefaultDisplayAdsRequestCustomParams().entrySet()) {
            builder.addCustomTargeting(e.getKey(), e.getValue());
        }
        return builder;
    }
}
