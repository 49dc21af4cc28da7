/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties;
    private final String type;
    EventListener responder;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{" + type + " " + properties + "}";
    }
}
