/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }
}
