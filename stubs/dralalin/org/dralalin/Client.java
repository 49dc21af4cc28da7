/*
 * Replacement for the parts of the Dralalin upload client (an outside file-storage SDK carried under this
 * project's name) that the first commit uses but does not hold: not the real library. Only the members the
 * app calls. Uploads go to the storage service at the base URL the app gives (the storage stand-in in
 * stubs/storage-server when run here).
 */
package org.dralalin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Client {
    private final Config config;
    private final String baseUrl;

    /** baseUrl: the storage service's root, ending with "/". */
    public Client(Config config, String baseUrl) {
        this.config = config;
        this.baseUrl = baseUrl;
    }

    /**
     * Checks the request (a key, a signed policy, a positive size) and stores the bytes under the options' path and
     * filename; the service answers with the new file's handle, or refuses with a message.
     */
    public FileLink upload(InputStream input, int size, boolean intelligent, StorageOptions options) throws IOException {
        if (config.apiKey == null || config.apiKey.isEmpty()) {
            throw new IllegalArgumentException("An API key is required");
        }
        if (config.policy == null || config.signature == null) {
            throw new IllegalArgumentException("Uploads need a signed policy");
        }
        if (size <= 0) {
            throw new IllegalArgumentException("Nothing to upload");
        }
        String query = "key=" + encode(config.apiKey) + "&policy=" + encode(config.policy) + "&signature=" + encode(config.signature)
                + "&path=" + encode(options.path) + "&filename=" + encode(options.filename) + "&mimetype=" + encode(options.mimeType);
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "store?" + query).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(size);
            connection.setRequestProperty("Content-Type", options.mimeType == null ? "application/octet-stream" : options.mimeType);
            try (OutputStream out = connection.getOutputStream()) {
                input.transferTo(out);
            }
            boolean ok = connection.getResponseCode() / 100 == 2;
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject body = new JSONObject(in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!ok) throw new IOException(body.optString("error", "Storage answered " + connection.getResponseCode()));
                return new FileLink(body.getString("handle"));
            }
        } catch (JSONException e) {
            throw new IOException("Unreadable storage answer", e);
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
