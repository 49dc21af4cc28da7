/*
 * Two themes for the sticky ad frame: theme-following default, or fixed dark.
 */
package com.jaldarix.android.ads;

public enum PersistentAdStyle {
    DEFAULT,
    DARK;
}
