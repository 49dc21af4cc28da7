/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load ends in "no fill".
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    /** Older form of the failure callback, still called by older callers. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }
}
