/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    /** Answers on the main thread: a request without a size is a REQUEST_ERROR, any other NO_FILL. */
    public void loadAd(final DTBAdCallback callback) {
        final boolean noSize = sizes.isEmpty() || sizes.contains(null);
        mainHandler.post(() -> callback.onFailure(noSize
                ? new AdError(AdError.ErrorCode.REQUEST_ERROR, "No slot size set")
                : new AdError(AdError.ErrorCode.NO_FILL, "No fill: no bidder is reachable from this stand-in")));
    }

}
