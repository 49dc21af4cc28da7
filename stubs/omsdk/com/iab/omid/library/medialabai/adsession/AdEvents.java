/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

/** Signals for one session: each may be sent once, only while the session runs. */
public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(session);
    }

    public void loaded() {
        synchronized (session) {
            checkRunning();
            if (session.loaded) {
                throw new IllegalStateException("Loaded event can only be sent once");
            }
            session.loaded = true;
        }
    }

    public void impressionOccurred() {
        synchronized (session) {
            checkRunning();
            if (session.configuration.impressionOwner != Owner.NATIVE) {
                throw new IllegalStateException("Impression event is not owned by the native layer");
            }
            if (session.impressionOccurred) {
                throw new IllegalStateException("Impression event can only be sent once");
            }
            session.impressionOccurred = true;
        }
    }

    private void checkRunning() {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
