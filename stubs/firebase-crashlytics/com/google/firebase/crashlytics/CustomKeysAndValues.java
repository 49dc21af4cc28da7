/*
 * Stand-in for Firebase Crashlytics (firebase-crashlytics, not served by the registry): not the real library.
 * Only the members this app calls. Nothing is uploaded: keys, logs and recorded exceptions are kept in memory.
 */
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public final class CustomKeysAndValues {
    final Map<String, String> keysAndValues;

    private CustomKeysAndValues(Builder builder) {
        this.keysAndValues = new HashMap<>(builder.keysAndValues);
    }

    public static final class Builder {
        private final Map<String, String> keysAndValues = new HashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            keysAndValues.put(key, Boolean.toString(value));
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(this);
        }
    }
}
