/*
 * Adapts Realm's transaction callback: the final execute wraps the background Realm in a
 * GeniusRealmWrapper and hands it to the subclass's execute.
 */
package com.jaldarix.android.core.persistence;

import androidx.annotation.NonNull;

import io.realm.Realm;

public abstract class GeniusRealmTransaction implements Realm.Transaction {

    @Override
    public final void execute(Realm bgRealm) {
        execute(GeniusRealmWrapper.Companion.getInstance(bgRealm));
    }

    public abstract void execute(@NonNull GeniusRealmWrapper geniusRealm);
}
