/*
 * Stand-in for SafeDK (AppLovin's SDK-monitoring runtime, not served by the registry): not the real library.
 * Only the members the app's instrumented code calls. Creatives are not inspected: file streams come back as
 * given, and a network stream comes back wrapped so its connection can be followed.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.internal.f;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static FileOutputStream a(String sdkPackage, String path, FileOutputStream stream) {
        return stream;
    }

    /** A null stream (the connection failed to open) stays null. */
    public static InputStream a(String sdkPackage, String url, InputStream stream, Map<String, List<String>> headers) {
        return stream == null ? null : new f(stream);
    }
}
