/*
 * Replacement for the parts of the Dralalin upload client (an outside file-storage SDK carried under this
 * project's name) that the first commit uses but does not hold: not the real library. Only the members the
 * app calls. Uploads go to the storage service at the base URL the app gives (the storage stand-in in
 * stubs/storage-server when run here).
 */
package org.dralalin;

/** Where and how an uploaded file is stored. */
public class StorageOptions {
    final String mimeType;
    final String filename;
    final String path;

    private StorageOptions(Builder builder) {
        this.mimeType = builder.mimeType;
        this.filename = builder.filename;
        this.path = builder.path;
    }

    public static class Builder {
        private String mimeType;
        private String filename;
        private String path;

        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public StorageOptions build() {
            return new StorageOptions(this);
        }
    }
}
