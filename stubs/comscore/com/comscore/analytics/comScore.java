/*
 * Stand-in for the old comScore Analytics SDK API (com.comscore:android-analytics, not served by the registry):
 * not the real library. Only the members this app calls; they report to the same state as com.comscore.Analytics.
 */
package com.comscore.analytics;

public final class comScore {
    private comScore() {
    }

    public static void onEnterForeground() {
        com.comscore.Analytics.notifyEnterForeground();
    }

    public static void onExitForeground() {
        com.comscore.Analytics.notifyExitForeground();
    }
}
