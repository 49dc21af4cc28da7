/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static synchronized void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static synchronized boolean isActive() {
        return active;
    }

    public static String getVersion() {
        return "1.0.0-standin";
    }
}
