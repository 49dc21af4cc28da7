package com.jaldarix.android.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Holds ad state that must outlive any single StickyAdView. It is reached through the static
 * instance.
 */
public class PersistentAdCoordinator {
    public static PersistentAdCoordinator instance = new PersistentAdCoordinator();

    // currentAdRequest is null when there is no ad request in progress. ad request may have failed or succeeded
    public AdRequest currentAdRequest;

    @Nullable
    public AdVisibilityState currentAdState;

    @Nullable
    public StickyAdView stickyAdView;

    @Nullable
    public StickyAdView.OnAdVisibilityStateListener visibilityStateListener;

    public boolean paused = false;

    public long throttledTS = 0;

    @NonNull
    public PersistentAdStyle currentAdStyle = PersistentAdStyle.DEFAULT;

    /**
     * Forwards each state to visibilityStateListener before recording it, so that listener still
     * sees the previous value in currentAdState.
     */
    public StickyAdView.OnAdVisibilityStateListener listener = new StickyAdView.OnAdVisibilityStateListener() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void adVisibilityStateChanged(AdVisibilityState newState) {
            if (visibilityStateListener != null) visibilityStateListener.adVisibilityStateChanged(newState);
            currentAdState = newState;

            switch (newState) {
                case FILLED:
                    // A finished request, filled or not, clears currentAdRequest. CLOSED, WAITING
                    // and SUPPRESSED leave any request in place.
                    currentAdRequest = null;
                    break;
                case NOT_FILLED:
                    // ad failed. throttle the ad for a while
                    throttleAdLoading(30000); // 30 seconds
                    currentAdRequest = null;
                    break;
                case CLOSED:
                case WAITING:
                case SUPPRESSED:
                default:
                    break;
            }
        }
    };

    public void reloadAdUsingUrl(String url) {

    }

    /**
     * Temporarily pause ad display
     */
    public void pauseAdDisplay() {
        // Repeated calls do nothing, so the listener gets one CLOSED per pause.
        if (paused) return;

        paused = true;
        // ad will get paused if it was being displayed
        if (visibilityStateListener != null) {
            visibilityStateListener.adVisibilityStateChanged(AdVisibilityState.CLOSED);
        }
    }

    /**
     * If the ad display has been paused, restart showing it if there is an ad outstanding
     */
    public void unpauseAdDisplay() {
        if (!paused) return;

        paused = false;
        // if the ad was not being shown, start showing it
        if (currentAdState == AdVisibilityState.FILLED && visibilityStateListener != null) {
            visibilityStateListener.adVisibilityStateChanged(AdVisibilityState.FILLED);
        }
    }

    public void setPersistentAdStyle(@NonNull PersistentAdStyle persistentAdStyle) {
        // Reapplying the same style would only restyle the view again.
        if (persistentAdStyle == currentAdStyle) return;

        this.currentAdStyle = persistentAdStyle;
        if (stickyAdView != null) {
            stickyAdView.setAdStyle(persistentAdStyle);
        }
    }

    public final void throttleAdLoading(int interval) {
        // throttledTS is an absolute epoch time in milliseconds. For example, an interval of 30000
        // sets it to now plus 30 seconds.
        throttledTS = new Date().getTime() + interval;
    }
}
