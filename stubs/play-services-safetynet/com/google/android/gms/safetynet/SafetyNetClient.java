/*
 * Stand-in for SafetyNet (play-services-safetynet, not served by the registry): not the real library.
 * The app only names the client type (in a provider left from an older version); it calls no member.
 */
package com.google.android.gms.safetynet;

public class SafetyNetClient {
}
