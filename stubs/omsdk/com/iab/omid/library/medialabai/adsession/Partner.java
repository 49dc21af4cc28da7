/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (version == null || version.trim().isEmpty()) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new Partner(name, version);
    }
}
