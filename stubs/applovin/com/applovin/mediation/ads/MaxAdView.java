/*
 * Stand-in for the AppLovin MAX SDK (applovin-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load fails with NO_FILL.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;

import java.util.HashMap;
import java.util.Map;

/** Banner/MREC view: a load is answered on the main thread with onAdLoadFailed (NO_FILL). */
public class MaxAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdReviewListener adReviewListener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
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

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        mainHandler.post(() -> {
            MaxAdViewAdListener l = listener;
            if (!destroyed && l != null) {
                l.onAdLoadFailed(adUnitId, NoFill.INSTANCE);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
