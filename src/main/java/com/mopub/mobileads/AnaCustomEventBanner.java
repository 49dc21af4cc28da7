/*
 * Wraps an AnaCustomEventBannerMoPub as a MoPub banner ad. load creates the wrapped banner, and
 * getAdNetworkId, show and onInvalidate delegate to it or fall back when none exists yet. Both
 * load and show report an event through AdEventReporter, but show reports only after a load has
 * created the banner.
 */
package com.mopub.mobileads;

import adevents.AdEventReporter;

import ai.brireno.medialabads2.banners.internal.adserver.mopub.AnaCustomEventBannerMoPub;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.LifecycleListener;

public class AnaCustomEventBanner extends BaseAd {

    /**
     * Null until load runs, then replaced with a new instance on each load.
     */
    public AnaCustomEventBannerMoPub moPubBanner;

    @Override
    public boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull AdData adData) throws Exception {
        return false;
    }

    @NonNull
    @Override
    public String getAdNetworkId() {
        // Before any load, the id is the empty string instead of null.
        return moPubBanner != null ? moPubBanner.getAdNetworkId() : "";
    }

    @Override
    public void load(@NonNull Context context, @NonNull AdData adData) throws Exception {
        moPubBanner = new AnaCustomEventBannerMoPub();

        AdLifecycleListener.LoadListener loadListener = mLoadListener;
        AdEventReporter.report();
    }

    @Override
    public void show() {
        if (moPubBanner != null) {
            AdLifecycleListener.InteractionListener interactionListener = mInteractionListener;
            AdEventReporter.report();
        }
    }

    @Nullable
    @Override
    public View getAdView() {
        return moPubBanner.getAdView();
    }

    @Nullable
    @Override
    public LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    public void onInvalidate() {
        if (moPubBanner != null) {
            moPubBanner.onInvalidate();
        }
    }
}
