/*
 * Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder: not the real library. Builds
 * native rows, which the stand-in does not have: creating one throws.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.Row;

import java.util.Date;
import java.util.Set;

/**
 * Each add method ignores its value, and both row calls throw. Realm's builder instead collects
 * the values and writes them into a new or existing row.
 */
public class OsObjectBuilder {

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
    }

    public void addInteger(long columnKey, Number value) {
    }

    public void addBoolean(long columnKey, Boolean value) {
    }

    public void addFloat(long columnKey, Float value) {
    }

    public void addDouble(long columnKey, Double value) {
    }

    public void addString(long columnKey, String value) {
    }

    public void addDate(long columnKey, Date value) {
    }

    public void addNull(long columnKey) {
    }

    public void addObject(long columnKey, RealmModel value) {
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
    }

    public Row createNewObject() {
        throw new UnsupportedOperationException("This Realm stand-in keeps plain objects: no native rows");
    }

    public void updateExistingTopLevelObject() {
        throw new UnsupportedOperationException("This Realm stand-in keeps plain objects: no native rows");
    }
}
