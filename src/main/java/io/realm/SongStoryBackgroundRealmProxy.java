/*
 * Binds the SongStoryBackground model to a Realm table with seven columns: one nullable date, five
 * nullable strings and one link list of SongStoryMedia rows. A proxy instance gets its Realm, row
 * and column indices from the thread-local object context in realm$injectObjectContext. Every
 * accessor then reads or writes that row through the cached indices, and setters called during
 * construction write defaults only when acceptDefaultValue is set. Static helpers create the
 * schema and the table, check an existing table against the expected layout, load data from JSON
 * or from unmanaged objects, and build detached copies. The media list is the one field that
 * recurses into SongStoryMediaRealmProxy, and each recursive path passes a shared cache map along
 * so an object reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.SongStoryBackground;
import com.jaldarix.android.model.SongStoryMedia;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of SongStoryBackground whose getters and setters are overridden to use a table
 * row instead of Java fields; an instance cannot be used until realm$injectObjectContext has set
 * proxyState and columnInfo.
 */
public final class SongStoryBackgroundRealmProxy extends SongStoryBackground
        implements RealmObjectProxy, SongStoryBackgroundRealmProxyInterface {

    /**
     * Holds the column position of each of the seven fields, resolved by name from a live table
     * once, so the accessors never look columns up by name on each call.
     */
    static final class SongStoryBackgroundColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is a column position in class_SongStoryBackground and is only meaningful for
         * the table it was resolved from.
         */
        public long lastWriteDateIndex;
        public long typeIndex;
        public long mediaIndex;
        public long colorIndex;
        public long fillModeIndex;
        public long horizontalAlignmentIndex;
        public long verticalAlignmentIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex, passing the Realm path
         * and class name, and records the same index in a name-keyed map sized for the seven
         * fields.
         */
        SongStoryBackgroundColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "SongStoryBackground", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.typeIndex = getValidColumnIndex(path, table, "SongStoryBackground", "type");
            indicesMap.put("type", this.typeIndex);

            this.mediaIndex = getValidColumnIndex(path, table, "SongStoryBackground", "media");
            indicesMap.put("media", this.mediaIndex);

            this.colorIndex = getValidColumnIndex(path, table, "SongStoryBackground", "color");
            indicesMap.put("color", this.colorIndex);

            this.fillModeIndex = getValidColumnIndex(path, table, "SongStoryBackground", "fillMode");
            indicesMap.put("fillMode", this.fillModeIndex);

            this.horizontalAlignmentIndex = getValidColumnIndex(path, table, "SongStoryBackground", "horizontalAlignment");
            indicesMap.put("horizontalAlignment", this.horizontalAlignmentIndex);

            this.verticalAlignmentIndex = getValidColumnIndex(path, table, "SongStoryBackground", "verticalAlignment");
            indicesMap.put("verticalAlignment", this.verticalAlignmentIndex);

            // The map is handed to the base class only after all seven lookups have finished, so
            // it is never installed with a partial set of entries.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those held by another info and adopts its indices map; the
         * cast throws ClassCastException when other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SongStoryBackgroundColumnInfo otherInfo = (SongStoryBackgroundColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.mediaIndex = otherInfo.mediaIndex;
            this.colorIndex = otherInfo.colorIndex;
            this.fillModeIndex = otherInfo.fillModeIndex;
            this.horizontalAlignmentIndex = otherInfo.horizontalAlignmentIndex;
            this.verticalAlignmentIndex = otherInfo.verticalAlignmentIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Column positions for this object's table, set by realm$injectObjectContext and read by every
     * accessor.
     */
    private SongStoryBackgroundColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SongStoryBackground> proxyState;
    /**
     * Lazily built wrapper around this row's media link list, cached by realmGet$media so repeated
     * calls return the same RealmList instance.
     */
    private RealmList<SongStoryMedia> mediaRealmList;

    /**
     * Names of the seven persisted fields in the same order the columns are created by initTable,
     * exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("type");
        fieldNames.add("media");
        fieldNames.add("color");
        fieldNames.add("fillMode");
        fieldNames.add("horizontalAlignment");
        fieldNames.add("verticalAlignment");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared static
        // list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase: before this call the setters take the default-value path, after
     * it they write through the row. It needs proxyState to be set already, otherwise this line
     * throws NullPointerException.
     */
    SongStoryBackgroundRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info and construction options from the thread-local
     * BaseRealm.objectContext; the early return turns repeat calls into no-ops, so the first
     * context seen is kept.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled on this thread when the object is built; the cast
        // assumes its columnInfo belongs to this class.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (SongStoryBackgroundColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SongStoryBackground>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * A null cell returns null before getDate is called, so an unset date reads back as null.
     */
    @Override
    public final Date realmGet$lastWriteDate() {
        // Checks that the owning Realm is still usable before the row is touched; every getter and
        // every non-construction write does the same.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * During construction the value is written into the table as a default only when
     * acceptDefaultValue is set, and is dropped otherwise; after construction it is written
     * through the row, with null mapped to setNull.
     */
    @Override
    public final void realmSet$lastWriteDate(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Goes through the table with the row's index rather than through the row; the
                // trailing true flags the write as a default-value write.
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write requires a valid Realm and goes through this object's
        // own row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
        }
    }

    /**
     * Reads the type cell of this row on each call; nothing is cached.
     */
    @Override
    public final String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        // Same construction rule as realmSet$lastWriteDate: the value is written as a default only
        // when acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction a null value clears the cell with setNull instead of storing a
        // string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Builds the RealmList wrapper over this row's link list on the first call and returns the
     * cached wrapper on every later call.
     */
    @Override
    public final RealmList<SongStoryMedia> realmGet$media() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            // getLinkList resolves the link list of the media column for this row; the wrapper is
            // created from it together with the owning Realm.
            LinkView linkView = proxyState.row.getLinkList(columnInfo.mediaIndex);
            mediaRealmList = new RealmList<SongStoryMedia>(SongStoryMedia.class, linkView, proxyState.realm);
            return mediaRealmList;
        }
    }

    /**
     * Replaces the whole media link list. During construction it does nothing unless defaults are
     * accepted and media is not in excludeFields; it then falls through to the common write path
     * below rather than returning early like the other setters.
     */
    @Override
    public final void realmSet$media(RealmList<SongStoryMedia> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("media")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: null and already managed elements are
            // kept as they are, and each unmanaged element is replaced by its copyToRealm copy.
            // Example: a list of two new SongStoryMedia objects becomes a list of two managed
            // copies, so the checks below pass.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<SongStoryMedia> original = value;
                value = new RealmList<SongStoryMedia>();
                for (SongStoryMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Existing links are cleared first, so passing null leaves an empty list rather than
        // keeping the old links.
        proxyState.realm.checkIfValid();
        LinkView links = proxyState.row.getLinkList(columnInfo.mediaIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed and valid, and must belong to this same Realm instance; the
        // first element failing a check throws IllegalArgumentException, and elements before it
        // have already been linked.
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, not by path.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().realm != proxyState.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored by the target object's row index in its own table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Reads the color cell of this row on each call.
     */
    @Override
    public final String realmGet$color() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorIndex);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the color column.
     */
    @Override
    public final void realmSet$color(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.colorIndex);
        } else {
            proxyState.row.setString(columnInfo.colorIndex, value);
        }
    }

    /**
     * Reads the fillMode cell of this row on each call.
     */
    @Override
    public final String realmGet$fillMode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fillModeIndex);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the fillMode
     * column.
     */
    @Override
    public final void realmSet$fillMode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.fillModeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fillModeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fillModeIndex);
        } else {
            proxyState.row.setString(columnInfo.fillModeIndex, value);
        }
    }

    /**
     * Reads the horizontalAlignment cell of this row on each call.
     */
    @Override
    public final String realmGet$horizontalAlignment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.horizontalAlignmentIndex);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the
     * horizontalAlignment column.
     */
    @Override
    public final void realmSet$horizontalAlignment(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.horizontalAlignmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.horizontalAlignmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.horizontalAlignmentIndex);
        } else {
            proxyState.row.setString(columnInfo.horizontalAlignmentIndex, value);
        }
    }

    /**
     * Reads the verticalAlignment cell of this row on each call.
     */
    @Override
    public final String realmGet$verticalAlignment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.verticalAlignmentIndex);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the
     * verticalAlignment column.
     */
    @Override
    public final void realmSet$verticalAlignment(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.verticalAlignmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.verticalAlignmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.verticalAlignmentIndex);
        } else {
            proxyState.row.setString(columnInfo.verticalAlignmentIndex, value);
        }
    }

    /**
     * Registers the SongStoryBackground class in the schema when it is absent and returns the new
     * entry, otherwise returns the existing entry unchanged. Properties are added in the same
     * order as FIELD_NAMES.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SongStoryBackground")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SongStoryBackground");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, false, false, false));
            // SongStoryMedia is registered first when missing, because the media list property
            // needs its schema entry as the link target.
            if (!realmSchema.contains("SongStoryMedia")) {
                SongStoryMediaRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("media", RealmFieldType.LIST, realmSchema.get("SongStoryMedia")));
            realmObjectSchema.add(new Property("color", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fillMode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("horizontalAlignment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("verticalAlignment", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SongStoryBackground");
    }

    /**
     * Creates class_SongStoryBackground with all seven columns when it is absent, or returns the
     * existing table untouched. The date and the five string columns are created nullable,
     * matching the nullability that validateTable later demands.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SongStoryBackground")) {
            Table table = sharedRealm.getTable("class_SongStoryBackground");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            // Must run before addColumnLink, which takes the target table as an argument.
            if (!sharedRealm.hasTable("class_SongStoryMedia")) {
                SongStoryMediaRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "media", sharedRealm.getTable("class_SongStoryMedia"));
            table.addColumn(RealmFieldType.STRING, "color", true);
            table.addColumn(RealmFieldType.STRING, "fillMode", true);
            table.addColumn(RealmFieldType.STRING, "horizontalAlignment", true);
            table.addColumn(RealmFieldType.STRING, "verticalAlignment", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SongStoryBackground");
    }

    /**
     * Checks an existing table against the expected layout and returns its resolved column
     * indices, throwing RealmMigrationNeededException at the first mismatch. Each field must
     * exist, have the expected type and, for non-list fields, be nullable; the media column must
     * link to a table whose schema matches class_SongStoryMedia, and any primary key on the table
     * fails.
     */
    public static SongStoryBackgroundColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SongStoryBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SongStoryBackground' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SongStoryBackground");
        final long columnCount = table.getColumnCount();
        // Example: 9 columns with allowExtraColumns true logs at debug level and continues, 9
        // columns with it false throws, and 6 columns throws either way.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extras included, so the checks below find fields by
        // name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks need
        // the resolved indices.
        final SongStoryBackgroundColumnInfo columnInfo = new SongStoryBackgroundColumnInfo(sharedRealm.getPath(), table);

        // The class declares no primary key, so any key found on the stored table fails with a
        // message naming that column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // The same three checks repeat for each plain field: present, of the expected type, and
        // nullable.
        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // The field is not required, so its column must be nullable; a non-nullable column fails.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        // The media field has no nullability check; a list column is checked by its type and by
        // its link target instead.
        if (!columnTypes.containsKey("media")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'media'");
        }
        if (columnTypes.get("media") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SongStoryMedia' for field 'media'");
        }
        if (!sharedRealm.hasTable("class_SongStoryMedia")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SongStoryMedia' for field 'media'");
        }
        Table table_1 = sharedRealm.getTable("class_SongStoryMedia");
        // Compares the link target's schema with class_SongStoryMedia rather than checking that
        // they are the same table object.
        if (!table.getLinkTarget(columnInfo.mediaIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'media': '" + table.getLinkTarget(columnInfo.mediaIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("color")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'color' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'color' is required. Either set @Required to field 'color' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fillMode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fillMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fillMode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fillMode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fillModeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fillMode' is required. Either set @Required to field 'fillMode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("horizontalAlignment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'horizontalAlignment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("horizontalAlignment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'horizontalAlignment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.horizontalAlignmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'horizontalAlignment' is required. Either set @Required to field 'horizontalAlignment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("verticalAlignment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'verticalAlignment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("verticalAlignment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'verticalAlignment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.verticalAlignmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'verticalAlignment' is required. Either set @Required to field 'verticalAlignment' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed, so the returned indices are known to match the
        // stored table.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix used by every table lookup in this file.
     */
    public static String getTableName() {
        return "class_SongStoryBackground";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object with createObjectInternal, defaults accepted, and sets only the
     * keys present in the JSON object; absent keys keep whatever construction gave them. Each
     * field follows the same pattern: a JSON null calls the setter with null, and any other value
     * is read with the matching JSONObject getter.
     */
    public static SongStoryBackground createOrUpdateUsingJsonObject$69e29253(Realm realm, JSONObject json)
        throws JSONException {
        // When the JSON carries media, that field is excluded from construction defaults, so the
        // construction-time setter does not fill the list that is rebuilt below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        // This object is managed from the start, so the setters below write straight into its row.
        SongStoryBackground obj = realm.createObjectInternal(SongStoryBackground.class, true, excludeFields);

        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
                // as a long of epoch milliseconds, e.g. 0 gives the start of the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$type(json.getString("type"));
            }
        }
        // A JSON null clears the list through the setter; an array clears it and appends one
        // SongStoryMedia per element, each built by SongStoryMediaRealmProxy from its nested JSON
        // object.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$media(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                // Order is kept: element i of the array becomes position i of the list, and
                // getJSONObject throws JSONException when an element is not an object.
                for (int i = 0; i < array.length(); i++) {
                    SongStoryMedia item = SongStoryMediaRealmProxy.createOrUpdateUsingJsonObject$4a1f106f(realm, array.getJSONObject(i));
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmGet$media().add(item);
                }
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$color(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$color(json.getString("color"));
            }
        }
        if (json.has("fillMode")) {
            if (json.isNull("fillMode")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$fillMode(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$fillMode(json.getString("fillMode"));
            }
        }
        if (json.has("horizontalAlignment")) {
            if (json.isNull("horizontalAlignment")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$horizontalAlignment(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$horizontalAlignment(json.getString("horizontalAlignment"));
            }
        }
        if (json.has("verticalAlignment")) {
            if (json.isNull("verticalAlignment")) {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$verticalAlignment(null);
            } else {
                ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$verticalAlignment(json.getString("verticalAlignment"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain SongStoryBackground, then copies it into the Realm and
     * returns the managed copy. The annotation marks the need for API 11, where
     * android.util.JsonReader first appears.
     */
    @TargetApi(11)
    public static SongStoryBackground createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built as a plain model object rather than a proxy; it only becomes managed through
        // copyToRealm at the end.
        SongStoryBackground obj = new SongStoryBackground();
        reader.beginObject();
        // Keys may arrive in any order; each recognized key is handled once per occurrence, so a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // peek is checked before reading so a JSON null is consumed with skipValue and
                // stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are epoch milliseconds; values of -1 or below are
                    // consumed but not stored, so 0 sets the epoch start while -1 leaves the field
                    // unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("type")) {
                // type, color, fillMode and both alignments share this shape: a JSON null is
                // skipped and stored as null, anything else is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$type(reader.nextString());
                }
            } else if (name.equals("media")) {
                // A JSON null sets the list to null; otherwise a fresh empty list is set and then
                // filled from the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$media(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$media(new RealmList<SongStoryMedia>());
                    // The list set just above is filled in array order; each nested object is read
                    // from the same reader by SongStoryMediaRealmProxy.createUsingJsonStream,
                    // which must leave the reader just past that element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SongStoryMedia item = SongStoryMediaRealmProxy.createUsingJsonStream(realm, reader);
                        ((SongStoryBackgroundRealmProxyInterface) obj).realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$color(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$color(reader.nextString());
                }
            } else if (name.equals("fillMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$fillMode(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$fillMode(reader.nextString());
                }
            } else if (name.equals("horizontalAlignment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$horizontalAlignment(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$horizontalAlignment(reader.nextString());
                }
            } else if (name.equals("verticalAlignment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$verticalAlignment(null);
                } else {
                    ((SongStoryBackgroundRealmProxyInterface) obj).realmSet$verticalAlignment(reader.nextString());
                }
            } else {
                // Unrecognized keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the object graph into managed rows; the returned object, not obj, is
        // the managed one.
        SongStoryBackground realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns a managed equivalent of object. An object managed by a Realm on another thread
     * throws, an object managed by a Realm at the same path is returned as is, one already copied
     * in this call tree comes from the cache, and anything else is copied by copy$3fa16e79.
     */
    public static SongStoryBackground copyOrUpdate$3fa16e79(Realm realm, SongStoryBackground object, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs first, so an object from another thread is rejected even when its
        // Realm path matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice
        // through media links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SongStoryBackground) cachedRealmObject;
        } else {
            return copy$3fa16e79(realm, object, cache);
        }
    }

    /**
     * Creates a new row with defaults turned off, puts it in the cache before any field is copied,
     * then copies each field through the setters in column order. Caching first means any later
     * lookup of newObject in the same call tree finds this row instead of copying it again.
     */
    private static SongStoryBackground copy$3fa16e79(Realm realm, SongStoryBackground newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SongStoryBackground) cachedRealmObject;
        } else {
            // false turns off default values, so the construction-time setters write nothing and
            // only the explicit copies below fill the row.
            SongStoryBackground realmObject = realm.createObjectInternal(SongStoryBackground.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$lastWriteDate(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$lastWriteDate());
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$type(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$type());
            // A null source list leaves the new row's list empty. Each element is taken from the
            // cache when already copied, otherwise from
            // SongStoryMediaRealmProxy.copyOrUpdate$37428ca3, and source order is kept.
            RealmList<SongStoryMedia> mediaList = ((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$media();
            if (mediaList != null) {
                // This local shadows the field name but is the managed object's own list, so each
                // add writes a link into the new row.
                RealmList<SongStoryMedia> mediaRealmList = ((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$media();
                for (int i = 0; i < mediaList.size(); i++) {
                    SongStoryMedia mediaItem = mediaList.get(i);
                    SongStoryMedia cachemedia = (SongStoryMedia) cache.get(mediaItem);
                    if (cachemedia != null) {
                        mediaRealmList.add(cachemedia);
                    } else {
                        mediaRealmList.add(SongStoryMediaRealmProxy.copyOrUpdate$37428ca3(realm, mediaList.get(i), cache));
                    }
                }
            }
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$color(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$color());
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$fillMode(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$fillMode());
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$horizontalAlignment(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$horizontalAlignment());
            ((SongStoryBackgroundRealmProxyInterface) realmObject).realmSet$verticalAlignment(((SongStoryBackgroundRealmProxyInterface) newObject).realmGet$verticalAlignment());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns its row index. An object
     * already managed by a Realm at this path is not copied and its existing index is returned.
     * Null fields are skipped rather than written, unlike insertOrUpdate, which writes null
     * explicitly.
     */
    public static long insert(Realm realm, SongStoryBackground object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStoryBackground.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryBackgroundColumnInfo columnInfo = (SongStoryBackgroundColumnInfo) realm.schema.getColumnInfo(SongStoryBackground.class);
        // The row index is cached before any field is written, so a later lookup of this object
        // during the recursive media inserts gets this index instead of inserting it again.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as milliseconds through nativeSetTimestamp; the trailing false
            // flags the write as an ordinary rather than a default-value write.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$type = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        RealmList<SongStoryMedia> mediaList = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$media();
        if (mediaList != null) {
            // Each media element is appended by its row index, inserting it first through
            // SongStoryMediaRealmProxy.insert when it is not yet in the cache.
            long mediaNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            for (SongStoryMedia mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = SongStoryMediaRealmProxy.insert(realm, mediaItem, cache);
                }
                LinkView.nativeAdd(mediaNativeLinkViewPtr, cacheItemIndexmedia);
            }
        }
        String realmGet$color = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }
        String realmGet$fillMode = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$fillMode();
        if (realmGet$fillMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fillModeIndex, rowIndex, realmGet$fillMode, false);
        }
        String realmGet$horizontalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$horizontalAlignment();
        if (realmGet$horizontalAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, realmGet$horizontalAlignment, false);
        }
        String realmGet$verticalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$verticalAlignment();
        if (realmGet$verticalAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, realmGet$verticalAlignment, false);
        }
        // The returned index is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Inserts many objects with one table and column-info lookup. Objects already in the cache are
     * skipped, objects managed at this path only get their index cached, and the rest follow the
     * same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryBackground.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryBackgroundColumnInfo columnInfo = (SongStoryBackgroundColumnInfo) realm.schema.getColumnInfo(SongStoryBackground.class);
        SongStoryBackground object = null;
        while (objects.hasNext()) {
            object = (SongStoryBackground) objects.next();
            // Duplicates within the iterator are written once, because the first occurrence fills
            // the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // Every object reaching this line gets a new row; no existing row is matched.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$type = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                RealmList<SongStoryMedia> mediaList = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$media();
                if (mediaList != null) {
                    long mediaNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                    for (SongStoryMedia mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = SongStoryMediaRealmProxy.insert(realm, mediaItem, cache);
                        }
                        LinkView.nativeAdd(mediaNativeLinkViewPtr, cacheItemIndexmedia);
                    }
                }
                String realmGet$color = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
                }
                String realmGet$fillMode = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$fillMode();
                if (realmGet$fillMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fillModeIndex, rowIndex, realmGet$fillMode, false);
                }
                String realmGet$horizontalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$horizontalAlignment();
                if (realmGet$horizontalAlignment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, realmGet$horizontalAlignment, false);
                }
                String realmGet$verticalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$verticalAlignment();
                if (realmGet$verticalAlignment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, realmGet$verticalAlignment, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, but every field is written even when null through
     * nativeSetNull, the media list is cleared before links are added, and media elements go
     * through SongStoryMediaRealmProxy.insertOrUpdate. An unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SongStoryBackground object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStoryBackground.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryBackgroundColumnInfo columnInfo = (SongStoryBackgroundColumnInfo) realm.schema.getColumnInfo(SongStoryBackground.class);
        // Cached before writing fields for the same reason as in insert: recursive media calls
        // find this object's index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$type = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // Clearing first means the stored list holds exactly the source list's elements
        // afterwards; a null source list leaves it empty.
        long mediaNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        LinkView.nativeClear(mediaNativeLinkViewPtr);
        RealmList<SongStoryMedia> mediaList = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$media();
        if (mediaList != null) {
            for (SongStoryMedia mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = SongStoryMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                LinkView.nativeAdd(mediaNativeLinkViewPtr, cacheItemIndexmedia);
            }
        }
        String realmGet$color = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        String realmGet$fillMode = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$fillMode();
        if (realmGet$fillMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fillModeIndex, rowIndex, realmGet$fillMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fillModeIndex, rowIndex, false);
        }
        String realmGet$horizontalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$horizontalAlignment();
        if (realmGet$horizontalAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, realmGet$horizontalAlignment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, false);
        }
        String realmGet$verticalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$verticalAlignment();
        if (realmGet$verticalAlignment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, realmGet$verticalAlignment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object rules as the batch
     * insert and the same null and list-clearing writes as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryBackground.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryBackgroundColumnInfo columnInfo = (SongStoryBackgroundColumnInfo) realm.schema.getColumnInfo(SongStoryBackground.class);
        SongStoryBackground object = null;
        while (objects.hasNext()) {
            object = (SongStoryBackground) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                String realmGet$type = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                long mediaNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                LinkView.nativeClear(mediaNativeLinkViewPtr);
                RealmList<SongStoryMedia> mediaList = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$media();
                if (mediaList != null) {
                    for (SongStoryMedia mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = SongStoryMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        LinkView.nativeAdd(mediaNativeLinkViewPtr, cacheItemIndexmedia);
                    }
                }
                String realmGet$color = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
                }
                String realmGet$fillMode = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$fillMode();
                if (realmGet$fillMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fillModeIndex, rowIndex, realmGet$fillMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fillModeIndex, rowIndex, false);
                }
                String realmGet$horizontalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$horizontalAlignment();
                if (realmGet$horizontalAlignment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, realmGet$horizontalAlignment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.horizontalAlignmentIndex, rowIndex, false);
                }
                String realmGet$verticalAlignment = ((SongStoryBackgroundRealmProxyInterface)object).realmGet$verticalAlignment();
                if (realmGet$verticalAlignment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, realmGet$verticalAlignment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verticalAlignmentIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following media links down to maxDepth, and returns
     * null past maxDepth or for null input. The cache maps each managed object to its copy and the
     * shallowest depth at which it was reached, so shared or cyclic links yield a single copy.
     */
    public static SongStoryBackground createDetachedCopy(SongStoryBackground realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SongStoryBackground unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at an equal or greater depth: the earlier copy already holds at
                // least as many levels of links.
                return (SongStoryBackground) cachedObject.object;
            } else {
                // Reached at a shallower depth than before: the same copy is refilled below so it
                // can hold deeper links. Example with maxDepth 2: first reached at depth 2 its
                // media list was set to null; reached again at depth 1 it now gets its media
                // copied.
                unmanagedObject = (SongStoryBackground) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new SongStoryBackground();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$type(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$type());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$media(null);
        } else {
            // At maxDepth the media list is set to null instead of copied. Example with maxDepth
            // 1: the top object at depth 0 copies its media, and each media copy is built at depth
            // 1, where currentDepth equals maxDepth.
            RealmList<SongStoryMedia> managedmediaList = ((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$media();
            RealmList<SongStoryMedia> unmanagedmediaList = new RealmList<SongStoryMedia>();
            ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$media(unmanagedmediaList);
            // Children are copied one level deeper, so recursion stops once the depth passes
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // The same cache is passed down, so a media object linked from several backgrounds
                // is copied once and shared.
                SongStoryMedia item = SongStoryMediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$color(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$color());
        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$fillMode(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$fillMode());
        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$horizontalAlignment(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$horizontalAlignment());
        ((SongStoryBackgroundRealmProxyInterface) unmanagedObject).realmSet$verticalAlignment(((SongStoryBackgroundRealmProxyInterface) realmObject).realmGet$verticalAlignment());
        // Plain fields are copied at every depth; only the media list depends on the depth limit.
        return unmanagedObject;
    }

    /**
     * Prints each field as {name:value}, with null as the text null and the media list shown only
     * by its size, e.g. RealmList<SongStoryMedia>[2]; an invalid object prints Invalid object
     * without touching the row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongStoryBackground = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<SongStoryMedia>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fillMode:");
        stringBuilder.append(realmGet$fillMode() != null ? realmGet$fillMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horizontalAlignment:");
        stringBuilder.append(realmGet$horizontalAlignment() != null ? realmGet$horizontalAlignment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verticalAlignment:");
        stringBuilder.append(realmGet$verticalAlignment() != null ? realmGet$verticalAlignment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row state that the static helpers read to detect managed objects and
     * row indices.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on the Realm path, table name and row index, not on field values, so it
     * agrees with equals and stays the same while fields change.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XORing its two halves, e.g. index 5 contributes 5 and
        // index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index of the same table in a Realm at
     * the same path; field values are not compared, and a plain SongStoryBackground never equals a
     * proxy because the classes differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SongStoryBackgroundRealmProxy aSongStoryBackground = (SongStoryBackgroundRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSongStoryBackground.proxyState.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSongStoryBackground.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSongStoryBackground.proxyState.row.getIndex()) return false;

        return true;
    }

}
