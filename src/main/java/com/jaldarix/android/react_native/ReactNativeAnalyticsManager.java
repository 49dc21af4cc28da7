/*
 * Exposes analytics to JavaScript as the native module "Analytics". mixpanelTrackEvent merges the
 * event properties sent from JavaScript into the base event from Analytics and records the result
 * through Analytics.mixpanel.
 */
package com.jaldarix.android.react_native;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.jaldarix.android.core.reporting.Analytics;;
import java.util.HashMap;
import java.util.Map;

public class ReactNativeAnalyticsManager extends ReactContextBaseJavaModule {

    public ReactNativeAnalyticsManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return "Analytics";
    }

    @ReactMethod
    public void mixpanelTrackEvent(final String eventName, final ReadableMap props) {
        // Posts to the main looper, so tracking runs on the main thread rather than the
        // React Native module thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                Analytics analytics = Analytics.getInstance();
                // props is read inside the runnable, after the bridge call has already returned.
                HashMap<String, Object> properties = props.toHashMap();
                Map<String, Object> mixpanelEvent = analytics.getMixpanelBaseEvent();
                // Properties are put after the base fields, so a JavaScript key with the same name
                // overrides the base value.
                mixpanelEvent.putAll(properties);
                Analytics.mixpanel.trackMap(eventName, mixpanelEvent);
            }
        };

        mainHandler.post(myRunnable);
    }

    @ReactMethod
    public void gaTrackUIEvent(final String eventName, final ReadableMap props) {
    }
}
