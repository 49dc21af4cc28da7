/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load ends in "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Banner view base. A load is answered on the main thread with NO_FILL through the listener set
 * at that moment; a destroyed view answers nothing.
 */
public abstract class BaseAdView extends ViewGroup {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];
    private ResponseInfo responseInfo;
    private boolean paused;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null && !this.adUnitId.equals(adUnitId)) {
            throw new IllegalStateException("The ad unit ID can only be set once on a view.");
        }
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    protected void setSizes(AdSize... sizes) {
        this.adSizes = sizes.clone();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected void load() {
        if (destroyed) {
            return;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        responseInfo = null;
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No fill: no ad network is reachable from this stand-in."));
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
