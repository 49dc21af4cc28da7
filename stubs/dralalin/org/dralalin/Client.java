/*
 * Replacement for the parts of the Dralalin upload client (an outside file-storage SDK carried under this
 * project's name) that the first commit uses but does not hold: not the real library. Only the members the
 * app calls. The storage service cannot be reached from here, so an upload is checked and then fails.
 */
package org.dralalin;

import java.io.IOException;
import java.io.InputStream;

public class Client {
    private final Config config;

    public Client(Config config) {
        this.config = config;
    }

    /**
     * Checks the request as the service would (a key, a signed policy, a positive size), reads the bytes, and
     * then fails: there is no storage service to take them.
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
        byte[] buffer = new byte[8192];
        long read = 0;
        for (int r; (r = input.read(buffer)) != -1; ) {
            read += r;
        }
        if (read != size) {
            throw new IOException("Expected " + size + " bytes, read " + read);
        }
        throw new IOException("No storage service is reachable from this stand-in");
    }
}
