/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** One measured ad: created, started once, finished once; views may be registered until it finishes. */
public final class AdSession {
    final AdSessionConfiguration configuration;
    private final String adSessionId = UUID.randomUUID().toString();
    private final Set<View> friendlyObstructions = new LinkedHashSet<>();
    private View adView;
    boolean started;
    boolean finished;
    boolean loaded;
    boolean impressionOccurred;

    private AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.medialabai.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("Configuration and context are required");
        }
        return new AdSession(configuration);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public synchronized void registerAdView(View view) {
        if (!finished) {
            adView = view;
        }
    }

    public synchronized void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        if (view == null) {
            throw new IllegalArgumentException("FriendlyObstruction is null");
        }
        if (!finished) {
            friendlyObstructions.add(view);
        }
    }

    public synchronized void removeFriendlyObstruction(View view) {
        friendlyObstructions.remove(view);
    }

    public synchronized void start() {
        if (!finished) {
            started = true;
        }
    }

    public synchronized void finish() {
        if (started) {
            finished = true;
            adView = null;
            friendlyObstructions.clear();
        }
    }
}
