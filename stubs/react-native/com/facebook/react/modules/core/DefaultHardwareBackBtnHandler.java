/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
