/*
 * Stand-in for SafeDK (AppLovin's SDK-monitoring runtime, not served by the registry): not the real library.
 * The input stream the runtime hands back for a followed network connection: it reads through to the
 * original stream and remembers which connection it belongs to.
 */
package com.safedk.android.internal;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class f extends FilterInputStream {
    private HttpURLConnection connection;

    public f(InputStream in) {
        super(in);
    }

    public void a(HttpURLConnection connection) {
        this.connection = connection;
    }
}
