/*
 * Stand-in for React Native for Android (the registry serves only 0.20.1, older than the API this app calls):
 * not the real library. Only the members this app calls. There is no JavaScript engine here: a root view
 * starts no application, and the bridge types are plain in-memory maps and arrays.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Null for a missing key; a value of another type is a ClassCastException, as on the bridge. */
    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }

    /** Numbers cross the bridge as doubles. */
    @Override
    public void putInt(String key, int value) {
        values.put(key, (double) value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
