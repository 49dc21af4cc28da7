/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Tracks the host activity's lifecycle; there is no JavaScript instance to resume or pause. */
public class ReactInstanceManager {
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backBtnHandler) {
        this.currentActivity = activity;
        this.backBtnHandler = backBtnHandler;
    }

    public void onHostPause(Activity activity) {
        if (activity == currentActivity) {
            backBtnHandler = null;
        }
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            backBtnHandler = null;
        }
    }
}
