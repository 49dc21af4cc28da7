/*
 * Stand-in for the AppLovin MAX SDK (applovin-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load fails with NO_FILL.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.NoFill;

import java.util.HashMap;
import java.util.Map;

/** Full-screen ad: a load is answered on the main thread with onAdLoadFailed (NO_FILL); never ready. */
public class MaxInterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdReviewListener adReviewListener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener adReviewListener) {
        this.adReviewListener = adReviewListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (!destroyed && l != null) {
                l.onAdLoadFailed(adUnitId, NoFill.INSTANCE);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void showAd() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
