/*
 * Stand-in for Realm's io.realm.RealmObject: not the real library. A model object is "managed" once
 * an in-memory store (RealmStore) holds it; the two transient fields below record that.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set once the object was deleted from its store. */
    transient boolean realm$deleted;

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        store(this).addListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        store(this).removeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        store(this).removeListener(this, null);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return RealmStore.isValid(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.isManaged(object);
    }

    /** Objects of this stand-in are never frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    private static RealmStore store(RealmModel object) {
        RealmStore store = object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
        if (store == null) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can register listeners.");
        }
        return store;
    }
}
