/*
 * Stand-in for the comScore Analytics SDK (com.comscore:android-analytics, not served by the registry): not the
 * real library. Only the members this app calls. Nothing is sent: the foreground and user-experience state the
 * app reports is kept in memory.
 */
package com.comscore;

public final class Analytics {
    private static int foregroundCount;
    private static boolean uxActive;

    private Analytics() {
    }

    public static synchronized void notifyEnterForeground() {
        foregroundCount++;
    }

    /** More exits than entries are ignored. */
    public static synchronized void notifyExitForeground() {
        if (foregroundCount > 0) {
            foregroundCount--;
        }
    }

    public static synchronized void notifyUxActive() {
        uxActive = true;
    }

    public static synchronized void notifyUxInactive() {
        uxActive = false;
    }
}
