/*
 * Stand-in for Realm's io.realm.DynamicRealmObject: not the real library. Reads and writes a stored
 * object's fields by name during a migration; names the model class has no field for are skipped.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;

public class DynamicRealmObject {

    final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        RealmStore.ModelInfo info = RealmStore.ModelInfo.of(object.getClass());
        Field field = info.byName.get(fieldName);
        if (field != null) {
            info.set(field, object, value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).object : value);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public DynamicRealmObject getObject(String fieldName) {
        RealmStore.ModelInfo info = RealmStore.ModelInfo.of(object.getClass());
        Field field = info.byName.get(fieldName);
        Object value = field == null ? null : info.get(field, object);
        return value == null ? null : new DynamicRealmObject(value);
    }
}
