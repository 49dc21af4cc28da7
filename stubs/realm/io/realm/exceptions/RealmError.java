/*
 * Stand-in for Realm's io.realm.exceptions.RealmError: not the real library. The stand-in itself
 * never throws it (it has no lock file), but the app catches it.
 */
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
