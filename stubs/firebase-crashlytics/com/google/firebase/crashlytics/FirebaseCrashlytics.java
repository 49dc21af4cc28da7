/*
 * Stand-in for Firebase Crashlytics (firebase-crashlytics, not served by the registry): not the real library.
 * Only the members this app calls. Nothing is uploaded: keys, logs and recorded exceptions are kept in memory
 * (the last 200 of each) and written to the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final int MAX_ENTRIES = 200;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();
    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();
    private boolean collectionEnabled = true;
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        add(logs, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        add(exceptions, throwable);
        Log.w("FirebaseCrashlytics", "recorded (user " + userId + ", keys " + customKeys + ")", throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKeys(CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.keysAndValues);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    private static <T> void add(Deque<T> deque, T item) {
        if (deque.size() == MAX_ENTRIES) {
            deque.removeFirst();
        }
        deque.addLast(item);
    }
}
