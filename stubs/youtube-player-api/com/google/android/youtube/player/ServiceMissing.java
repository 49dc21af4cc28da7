/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, never served by a registry): not the real
 * library. Only the members this app calls. The player runs inside the YouTube app, which is not installed
 * here, so every initialization fails with SERVICE_MISSING and no player is handed out.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/** Reports the missing YouTube service on the main thread. */
final class ServiceMissing {
    private ServiceMissing() {
    }

    static void report(final YouTubePlayer.Provider provider, final YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(provider, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
