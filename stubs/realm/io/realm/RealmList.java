/*
 * Stand-in for Realm's io.realm.RealmList: not the real library. A plain list; once its owner is
 * stored, it knows its store, which lets it be queried and observed.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    /** The store of the object holding this list, or null while unmanaged. */
    transient RealmStore realm$store;

    public RealmList() {
    }

    /** Used by generated proxies for a list backed by a native one, which the stand-in never has. */
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("This Realm stand-in keeps plain objects: no native lists");
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    public boolean isManaged() {
        return realm$store != null;
    }

    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(realm$store, null, () -> new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        realm$store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        realm$store.removeListener(this, listener);
    }

    private void checkManaged() {
        if (realm$store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
