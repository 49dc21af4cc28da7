/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class CuePoint {
    public enum PositionType {
        BEFORE, POINT_IN_TIME, AFTER
    }

    public enum CuePointType {
        AD, CODE, DATA
    }

    private final PositionType positionType;
    private final CuePointType type;
    private final Map<String, Object> properties;

    public CuePoint(PositionType positionType, CuePointType type, Map<String, Object> properties) {
        this.positionType = positionType;
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    @Override
    public String toString() {
        return "CuePoint{" + positionType + " " + type + " " + properties + "}";
    }
}
