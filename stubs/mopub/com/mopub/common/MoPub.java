/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialization has nothing to fetch: it completes on the main thread and tells the listener. */
public final class MoPub {
    private static volatile boolean sdkInitialized;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration,
            final SdkInitializationListener listener) {
        if (configuration == null || configuration.getAdUnitId() == null || configuration.getAdUnitId().isEmpty()) {
            throw new IllegalArgumentException("An ad unit id is required to initialize MoPub");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            sdkInitialized = true;
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
