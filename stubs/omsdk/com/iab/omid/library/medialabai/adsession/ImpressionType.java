/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

public enum ImpressionType {
    BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, OTHER
}
