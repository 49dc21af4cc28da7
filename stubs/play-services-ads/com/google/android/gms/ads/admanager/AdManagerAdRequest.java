/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load ends in "no fill".
 */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Bundle customTargeting;
    private final Map<Class<?>, Bundle> customEventExtras;

    private AdManagerAdRequest(Builder builder) {
        this.customTargeting = new Bundle(builder.customTargeting);
        this.customEventExtras = new HashMap<>(builder.customEventExtras);
    }

    /** Targeting as set on the builder: a String per key, or a comma-joined String for a list. */
    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public Bundle getCustomEventExtrasBundle(Class<?> adapterClass) {
        return customEventExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            if (values != null) {
                customTargeting.putString(key, String.join(",", new ArrayList<>(values)));
            }
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
            customEventExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
