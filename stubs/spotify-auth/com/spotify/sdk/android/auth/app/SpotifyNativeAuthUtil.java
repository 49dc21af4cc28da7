/*
 * Stand-in for the Spotify Android auth library (com.spotify.android:auth, not served by the registry): not the
 * real library. Only the members this app calls. There is no Spotify login service here: the login intent
 * targets Spotify's own login activity, and a response is read only from what a result intent carries.
 */
package com.spotify.sdk.android.auth.app;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SpotifyNativeAuthUtil {
    public static final String SPOTIFY_PACKAGE = "com.spotify.music";

    private SpotifyNativeAuthUtil() {
    }

    public static boolean isSpotifyInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SPOTIFY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
