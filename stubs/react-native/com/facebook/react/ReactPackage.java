/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
