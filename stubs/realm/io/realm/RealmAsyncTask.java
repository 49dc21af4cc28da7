/*
 * Stand-in for Realm's io.realm.RealmAsyncTask: not the real library. Handle of an async transaction.
 */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
