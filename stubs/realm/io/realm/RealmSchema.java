/*
 * Stand-in for Realm's io.realm.RealmSchema: not the real library. The class names and fields of
 * what the store holds, editable by a migration (only names and flags are kept: the stored objects
 * stay instances of the app's model classes).
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        for (Map.Entry<Class<?>, List<RealmObject>> table : store.tablesCopy().entrySet()) {
            RealmStore.ModelInfo info = RealmStore.ModelInfo.of(table.getKey());
            RealmObjectSchema schema = new RealmObjectSchema(store, table.getKey().getSimpleName());
            for (Field field : info.fields) {
                schema.fields.put(field.getName(), field.getType().isPrimitive());
            }
            schema.primaryKey = info.primaryKey == null ? null : info.primaryKey.getName();
            classes.put(schema.className, schema);
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    /** Asked by generated proxies; the stand-in has no native columns. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("This Realm stand-in keeps plain objects and has no column info");
    }
}
