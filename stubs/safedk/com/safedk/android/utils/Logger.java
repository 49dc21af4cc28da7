/*
 * Stand-in for SafeDK (AppLovin's SDK-monitoring runtime, not served by the registry): not the real library.
 * Only the members the app's instrumented code calls. Log lines go to the Android log; creatives are not
 * inspected, so streams pass through unchanged.
 */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
