/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Where a JavaScript application would draw; with no engine it stays empty. */
public class ReactRootView extends FrameLayout {
    private String moduleName;
    private Bundle initialProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        this.moduleName = moduleName;
        this.initialProperties = initialProperties;
    }

    public void unmountReactApplication() {
        moduleName = null;
        initialProperties = null;
        removeAllViews();
    }
}
