package com.jaldarix.android;

import androidx.annotation.ColorRes;

/**
 * {@link Activity}s can implement this interface and pass themselves to fragments in order to
 * communicate that they want the color of the status bar to be changed.
 */
public interface StatusBarChanger {

    /**
     * Takes a color resource id, not a resolved color value.
     */
    void colorStatusBar(@ColorRes int colorRes);
}
