/*
 * Stand-in for the AppLovin MAX SDK (applovin-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load fails with NO_FILL.
 */
package com.applovin.mediation;

import java.util.Collections;
import java.util.List;

/** The error every load ends with: no network answered, so the waterfall is empty. */
public final class NoFill implements MaxError, MaxAdWaterfallInfo {
    public static final NoFill INSTANCE = new NoFill();
    private static final int NO_FILL = 204;

    private NoFill() {
    }

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill: no ad network is reachable from this stand-in";
    }

    @Override
    public int getMediatedNetworkErrorCode() {
        return 0;
    }

    @Override
    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return this;
    }

    @Override
    public List<MaxNetworkResponseInfo> getNetworkResponses() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "MaxError{code=" + NO_FILL + ", " + getMessage() + "}";
    }
}
