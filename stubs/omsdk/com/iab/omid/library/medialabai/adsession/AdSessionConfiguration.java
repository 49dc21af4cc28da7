/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

public final class AdSessionConfiguration {
    final Owner impressionOwner;

    private AdSessionConfiguration(Owner impressionOwner) {
        this.impressionOwner = impressionOwner;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isolateVerificationScripts) {
        if (creativeType == null || impressionType == null || impressionOwner == null) {
            throw new IllegalArgumentException("Creative type, impression type and impression owner are required");
        }
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new AdSessionConfiguration(impressionOwner);
    }
}
