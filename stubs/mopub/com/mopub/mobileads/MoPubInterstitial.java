/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Full-screen ad: a load is answered on the main thread with onInterstitialFailed(NETWORK_NO_FILL). */
public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private String keywords;
    private String userDataKeywords;
    private Map<String, Object> localExtras = new HashMap<>();
    private InterstitialAdListener interstitialAdListener;
    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public InterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUserDataKeywords(String userDataKeywords) {
        this.userDataKeywords = userDataKeywords;
    }

    public void setLocalExtras(Map<String, Object> localExtras) {
        this.localExtras = localExtras == null ? new HashMap<>() : new HashMap<>(localExtras);
    }

    public void load() {
        if (destroyed) {
            return;
        }
        mainHandler.post(() -> {
            InterstitialAdListener l = interstitialAdListener;
            if (!destroyed && l != null) {
                l.onInterstitialFailed(this, MoPubErrorCode.NETWORK_NO_FILL);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
        interstitialAdListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
