/*
 * Stand-in for Firebase Performance Monitoring (firebase-perf, not served by the registry): not the real
 * library. Only the members this app calls. Traces are timed and counted locally and written to the log.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** One named timing: start once, stop once; metrics count only while it runs. */
public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startMillis >= 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' has already started");
            return;
        }
        startMillis = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startMillis < 0 || durationMillis >= 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' is not running");
            return;
        }
        durationMillis = SystemClock.elapsedRealtime() - startMillis;
        Log.d("FirebasePerformance", "trace " + name + " " + durationMillis + " ms " + metrics);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        if (startMillis < 0 || durationMillis >= 0) {
            return;
        }
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0L : current) + incrementBy);
    }
}
