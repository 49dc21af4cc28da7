/*
 * Stand-in for the old Fabric Crashlytics kit (com.crashlytics.sdk.android:crashlytics, not served by the
 * registry): not the real library. Only the members this app calls. Nothing is uploaded: logs and exceptions
 * are kept in memory (the last 200 of each) and written to the log.
 */
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Crashlytics {
    private static final int MAX_ENTRIES = 200;
    private static final Deque<String> LOGS = new ArrayDeque<>();
    private static final Deque<Throwable> EXCEPTIONS = new ArrayDeque<>();

    private Crashlytics() {
    }

    public static synchronized void log(String message) {
        add(LOGS, message);
        Log.d("Crashlytics", message);
    }

    public static synchronized void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        add(EXCEPTIONS, throwable);
        Log.w("Crashlytics", "logged exception", throwable);
    }

    private static <T> void add(Deque<T> deque, T item) {
        if (deque.size() == MAX_ENTRIES) {
            deque.removeFirst();
        }
        deque.addLast(item);
    }
}
