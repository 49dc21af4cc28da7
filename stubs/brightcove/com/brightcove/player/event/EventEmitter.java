/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Delivers events synchronously to the listeners of their type, in the order they were added. */
public class EventEmitter {
    private final Map<String, LinkedHashMap<Integer, EventListener>> listeners = new HashMap<>();
    private final Set<Integer> onceTokens = new HashSet<>();
    private int nextToken = 1;

    public synchronized int on(String type, EventListener listener) {
        int token = nextToken++;
        listeners.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(token, listener);
        return token;
    }

    /** The listener is removed before it first runs. */
    public synchronized int once(String type, EventListener listener) {
        int token = on(type, listener);
        onceTokens.add(token);
        return token;
    }

    public synchronized void off(String type, int token) {
        Map<Integer, EventListener> forType = listeners.get(type);
        if (forType != null) {
            forType.remove(token);
        }
        onceTokens.remove(token);
    }

    /** Removes every listener. */
    public synchronized void off() {
        listeners.clear();
        onceTokens.clear();
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, properties));
    }

    /** Emits an event whose listener answers through {@link #respond}, which hands it to responder. */
    public void request(String type, Map<String, Object> properties, EventListener responder) {
        Event event = new Event(type, properties);
        event.responder = responder;
        dispatch(event);
    }

    public void respond(Event event) {
        EventListener responder = event.responder;
        event.responder = null;
        if (responder != null) {
            responder.processEvent(event);
        }
    }

    private void dispatch(Event event) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            Map<Integer, EventListener> forType = listeners.get(event.getType());
            if (forType == null) {
                return;
            }
            for (Map.Entry<Integer, EventListener> e : new ArrayList<>(forType.entrySet())) {
                targets.add(e.getValue());
                if (onceTokens.remove(e.getKey())) {
                    forType.remove(e.getKey());
                }
            }
        }
        for (EventListener l : targets) {
            l.processEvent(event);
        }
    }
}
