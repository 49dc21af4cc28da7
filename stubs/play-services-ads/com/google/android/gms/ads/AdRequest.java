/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): not the real library.
 * Only the members this app calls. No ad network is reachable here, so every load ends in "no fill".
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
}
