/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mopub.common.LifecycleListener;

/** Base of an ad network adapter; the SDK sets the listeners before load and show. */
public abstract class BaseAd {
    protected AdLifecycleListener.LoadListener mLoadListener;
    protected AdLifecycleListener.InteractionListener mInteractionListener;

    protected abstract boolean checkAndInitializeSdk(Activity launcherActivity, AdData adData) throws Exception;

    protected abstract String getAdNetworkId();

    protected abstract void load(Context context, AdData adData) throws Exception;

    protected abstract LifecycleListener getLifecycleListener();

    protected abstract void onInvalidate();

    protected void show() {
    }

    protected View getAdView() {
        return null;
    }
}
