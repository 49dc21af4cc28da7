/*
 * Stand-in for Realm's io.realm.CompactOnLaunchCallback: not the real library. Asked once, when a
 * configuration's store is first opened in the process.
 */
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
