/*
 * Registers this app's native pieces with React Native: two view managers and five native modules,
 * each module built with the given application context.
 */
package com.jaldarix.android.react_native;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GeniusReactPackage implements ReactPackage {
    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Fixed-size list from Arrays.asList, holding a new instance of each manager on every
        // call.
        return Arrays.<ViewManager>asList(
                new ReactNativeVideoContainerManager(),
                new ReactNativeVectorIconManager());
    }

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Modules are created fresh on each call and all receive the same reactContext.
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new ReactNativeDataProvider(reactContext));
        modules.add(new ReactNativeNavigationCoordinator(reactContext));
        modules.add(new ReactNativeLayoutProvider(reactContext));
        modules.add(new ReactNativeAnalyticsManager(reactContext));
        modules.add(new ReactNativeEmbedlyClient(reactContext));

        return modules;
    }
}
