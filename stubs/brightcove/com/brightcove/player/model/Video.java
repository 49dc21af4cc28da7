/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
