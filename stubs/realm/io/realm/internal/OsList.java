/*
 * Stand-in for Realm's io.realm.internal.OsList: not the real library. A native list; the stand-in
 * has none (see NoNative).
 */
package io.realm.internal;

public class OsList {

    public OsList(Row row, long columnKey) {
        throw NoNative.error();
    }

    public long size() {
        throw NoNative.error();
    }

    public void addRow(long objectKey) {
        throw NoNative.error();
    }

    public void setRow(long index, long objectKey) {
        throw NoNative.error();
    }

    public void removeAll() {
        throw NoNative.error();
    }
}
