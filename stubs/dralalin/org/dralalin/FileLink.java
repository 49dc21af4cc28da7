/*
 * Replacement for the parts of the Dralalin upload client (an outside file-storage SDK carried under this
 * project's name) that the first commit uses but does not hold: not the real library. Only the members the
 * app calls. Uploads go to the storage service at the base URL the app gives (the storage stand-in in
 * stubs/storage-server when run here).
 */
package org.dralalin;

/** A stored file, known by its handle. */
public class FileLink {
    private final String handle;

    FileLink(String handle) {
        this.handle = handle;
    }

    public String getHandle() {
        return handle;
    }
}
