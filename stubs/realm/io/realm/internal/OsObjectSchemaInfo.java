/*
 * Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: not the real library. The expected
 * schema of one model class, as the generated proxies describe it: its name and property names.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only the internal class name and the property names, in the order they were added. The
 * builder drops public names, types, link targets and flags, which Realm's native schema keeps.
 */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
    }

    public String getClassName() {
        return className;
    }

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    public static final class Builder {
        private final String internalClassName;
        private final List<String> propertyNames = new ArrayList<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded,
                int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.internalClassName = internalClassName;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            propertyNames.add(internalName);
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                String linkedClassName) {
            propertyNames.add(internalName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(internalClassName, new ArrayList<>(propertyNames));
        }
    }
}
