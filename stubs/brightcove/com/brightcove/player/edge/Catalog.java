/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;

/** Video look-ups by id. No catalog service is reachable, so each look-up reports an error. */
public class Catalog {
    private final String accountId;
    private final String policy;

    public Catalog(EventEmitter eventEmitter, String accountId, String policy) {
        this.accountId = accountId;
        this.policy = policy;
    }

    public void findVideoByID(final String videoId, final VideoListener listener) {
        final String error = policy == null || policy.isEmpty()
                ? "A policy key is required to look up video " + videoId
                : "Video " + videoId + " of account " + accountId + " not found: no catalog service in this stand-in";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, accountId, policy);
        }
    }
}
