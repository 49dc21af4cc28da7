/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player;

/** The library resources the app refers to, pointing at the platform's own. */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = android.R.color.white;

        private color() {
        }
    }
}
