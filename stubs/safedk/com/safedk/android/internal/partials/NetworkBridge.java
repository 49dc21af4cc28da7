/*
 * Stand-in for SafeDK (AppLovin's SDK-monitoring runtime, not served by the registry): not the real library.
 * The connections being followed, each with the stream handed out for it.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.internal.f;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class NetworkBridge {
    public static final Map<HttpURLConnection, f> a = Collections.synchronizedMap(new WeakHashMap<>());
}
