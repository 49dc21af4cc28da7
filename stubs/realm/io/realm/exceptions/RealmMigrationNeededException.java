/*
 * Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: not the real library.
 * Thrown when a store's schema version is behind its configuration and no migration can bring it up.
 */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
