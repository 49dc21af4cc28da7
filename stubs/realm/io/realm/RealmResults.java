/*
 * Stand-in for Realm's io.realm.RealmResults: not the real library. A live view of a query: it
 * runs the query again whenever the store changed since the last read. Iterating works on the
 * results as they were when the iteration began, so deleting while iterating is safe.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    final Realm realm;
    private List<E> rows;
    private long rowsVersion = -1;

    RealmResults(RealmQuery<E> query, Realm realm) {
        this.query = query;
        this.realm = realm;
    }

    private List<E> rows() {
        query.checkValid();
        long version = query.store.modCount;
        if (rows == null || version != rowsVersion) {
            rows = query.evaluate();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** Queries run at once here, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** Valid while the Realm the query ran on is open. */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query.sorted(fieldName, sortOrder), realm);
    }

    public boolean deleteAllFromRealm() {
        query.store.checkInWrite("Objects cannot be deleted");
        List<E> all = new ArrayList<>(rows());
        for (E object : all) {
            query.store.delete(object);
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.checkValid();
        query.store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        query.store.removeListener(this, null);
    }
}
