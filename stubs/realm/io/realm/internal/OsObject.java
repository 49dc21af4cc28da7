/*
 * Stand-in for Realm's io.realm.internal.OsObject: not the real library. Creates native rows, which
 * the stand-in does not have (see NoNative).
 */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        throw NoNative.error();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw NoNative.error();
    }
}
