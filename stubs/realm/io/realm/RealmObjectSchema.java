/*
 * Stand-in for Realm's io.realm.RealmObjectSchema: not the real library. One class of a
 * RealmSchema: its field names, which are required, and its primary key.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one class's field names, a required flag for each and its primary key, all in memory. A
 * field's type only decides whether the field starts as required (primitive types do). Unlike
 * Realm, which rejects field types it does not support, this stub accepts any class.
 */
public class RealmObjectSchema {

    private final RealmStore store;
    final String className;
    /** Field name to whether it is required (may not hold null). */
    final Map<String, Boolean> fields = new LinkedHashMap<>();
    String primaryKey;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            required |= attribute == FieldAttribute.REQUIRED;
        }
        fields.put(fieldName, required);
        return this;
    }

    /**
     * The objectSchema argument is ignored in this stub. The link is recorded as a plain nullable
     * field, with no check on the target class, unlike Realm, which ties the field to that class.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, Object.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, Object.class);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        checkField(fieldName);
        return fields.get(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkField(fieldName);
        fields.put(fieldName, required);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    /** Applies the function to every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Map.Entry<Class<?>, java.util.List<RealmObject>> table : store.tablesCopy().entrySet()) {
            if (table.getKey().getSimpleName().equals(className)) {
                for (RealmObject object : table.getValue()) {
                    function.apply(new DynamicRealmObject(object));
                }
            }
        }
        return this;
    }

    private void checkField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }
}
