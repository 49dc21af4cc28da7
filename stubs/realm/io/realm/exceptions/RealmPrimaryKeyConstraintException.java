/*
 * Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException: not the real
 * library. Thrown by copyToRealm when an object with the same primary key is already stored.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
