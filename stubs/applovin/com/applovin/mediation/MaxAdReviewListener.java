/*
 * Stand-in for the AppLovin MAX SDK (applovin-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load fails with NO_FILL.
 */
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
