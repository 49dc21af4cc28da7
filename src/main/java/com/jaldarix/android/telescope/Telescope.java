/*
 * Gives static setLens and cleanup methods whose bodies are empty, so any call to them has no
 * effect.
 */
package com.jaldarix.android.telescope;

import android.app.Activity;
import android.view.View;

/**
 * Stub
 */
public class Telescope {
    public static void setLens(Activity mainActivity, View telescopeView) {
    }

    public static void cleanup(Activity activity) {

    }
}
