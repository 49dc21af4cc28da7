/*
 * Fetches a URLConnection's input stream and hands it, together with the URL and response headers,
 * to CreativeInfoManager.a. The returned stream goes back to the caller. When the connection is an
 * HttpURLConnection and the result is an instance of f, the pair is also put into NetworkBridge.a
 * and the connection is passed to that stream's a method. Failures are logged and then rethrown
 * unchanged.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Helper class for QuantCast network tracking
 */
public class QuantCastNetworkBridge {
	
	public static InputStream urlConnectionGetInputStream(URLConnection instance) throws IOException {
        Logger.d("QuantCastNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/QuantCastNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        InputStream inputStream = null;
        InputStream returnedStream = null;
        String url = instance.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);
        // Headers are read before getInputStream, so they are collected even if opening the stream
        // then fails.
        Map<String, List<String>> headers = instance.getHeaderFields();
        try {
        	inputStream = instance.getInputStream();

		} catch (Throwable e) {
			Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + e.getMessage(), e);
			// Because the try body can only throw IOException, Java's precise rethrow lets this
			// Throwable leave under the method's IOException clause.
			throw e;
		}

		returnedStream = CreativeInfoManager.a("com.quantcast", url, inputStream, headers);

		// Both checks guard the casts below. Any other combination returns the stream without this
		// extra step.
		if(instance instanceof HttpURLConnection && returnedStream instanceof f) {
			Logger.d("SafeDKNetwork", "following HttpURLConnection:" + instance + " and stream: " + returnedStream);
			f safeStream = (f)returnedStream;
			NetworkBridge.a.put((HttpURLConnection)instance, safeStream);
			safeStream.a((HttpURLConnection)instance);

		}
		return returnedStream;
    }


}
