/*
 * Wraps the Realm given to Realm's transaction callback and hands it to the subclass's abstract
 * execute.
 */
package com.jaldarix.android.persistence;

import io.realm.Realm;

public abstract class GeniusRealmTransaction implements Realm.Transaction {

    @Override
    public final void execute(Realm realm) {
        execute(GeniusRealmWrapper.Companion.getInstance(realm));
    }

    public abstract void execute(GeniusRealmWrapper realm);
}
