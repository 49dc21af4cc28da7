/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load ends in "no fill".
 */
package com.google.android.gms.ads.doubleclick;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Older name of the Ad Manager request. */
public final class PublisherAdRequest {
    private final Bundle customTargeting;
    private final Map<Class<?>, Bundle> customEventExtras;
    private final Location location;

    private PublisherAdRequest(Builder builder) {
        this.customTargeting = new Bundle(builder.customTargeting);
        this.customEventExtras = new HashMap<>(builder.customEventExtras);
        this.location = builder.location;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public Bundle getCustomEventExtrasBundle(Class<?> adapterClass) {
        return customEventExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();
        private Location location;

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

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
