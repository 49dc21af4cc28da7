/*
 * Collapses bursts of events. An isolated event reaches the subclass's onDebouncedEvent at once,
 * while within a burst only the last event fires, one interval after it arrives.
 */
package com.jaldarix.android.view;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class Debouncer<T> {
    private static final long DEFAULT_MIN_INTERVAL_MILLIS = 500;

    private long lastClickTime = 0;
    private final long minimumInterval;
    private final Handler handler;
    private Runnable runnable;

    public Debouncer() {
        this(DEFAULT_MIN_INTERVAL_MILLIS);
    }

    public Debouncer(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        // A no-argument Handler binds to the constructing thread's Looper, so delayed events run
        // on that thread.
        handler = new Handler();
    }

    public abstract void onDebouncedEvent(T param);

    public final void onEvent(T param) {
        long thisClickTime = System.currentTimeMillis();
        // With interval 500 and events at 0, 200 and 350 ms, the first fires now. The second is
        // scheduled for 700, then replaced by the third at 850.
        if (thisClickTime - lastClickTime > minimumInterval) {
            onDebouncedEvent(param);
        } else {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }

            runnable = new DebounceRunnable(param);
            handler.postDelayed(runnable, minimumInterval);
        }
        lastClickTime = thisClickTime;
    }

    private class DebounceRunnable implements Runnable {
        /**
         * A weak hold means a pending event is dropped if its argument is garbage collected before
         * the delay ends.
         */
        private final WeakReference<T> inputWeakReference;

        DebounceRunnable(T param) {
            inputWeakReference = new WeakReference<>(param);
        }

        @Override
        public void run() {
            T input = inputWeakReference.get();
            if (input != null) {
                onDebouncedEvent(input);
            }
        }
    }
}
