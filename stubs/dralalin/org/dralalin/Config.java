/*
 * Replacement for the parts of the Dralalin upload client (an outside file-storage SDK carried under this
 * project's name) that the first commit uses but does not hold: not the real library. Only the members the
 * app calls. Uploads go to the storage service at the base URL the app gives (the storage stand-in in
 * stubs/storage-server when run here).
 */
package org.dralalin;

/** The account key and the security policy/signature that allow one kind of write. */
public class Config {
    final String apiKey;
    final String policy;
    final String signature;

    public Config(String apiKey, String policy, String signature) {
        this.apiKey = apiKey;
        this.policy = policy;
        this.signature = signature;
    }
}
