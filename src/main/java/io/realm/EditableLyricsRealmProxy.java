/*
 * Maps the EditableLyrics model onto a Realm table with three columns: a nullable date, a link to
 * a PlainText row and a required integer. Instances are lazy views over one row, and
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread's object context
 * before any accessor runs. The static half declares the schema, creates or checks the table, and
 * builds managed objects from JSON, from unmanaged objects or by raw inserts. Those builders share
 * identity maps so that an object reached twice becomes a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.EditableLyrics;
import com.jaldarix.android.model.PlainText;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every getter reads straight from the bound row after checking the Realm is still open, so values
 * are never cached in Java fields. Every setter has two paths: one used while the object is still
 * being constructed, and one for normal writes.
 */
public final class EditableLyricsRealmProxy extends EditableLyrics
    implements EditableLyricsRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the table column positions for the three fields, resolved by name. All accessors go
     * through these positions, so a table whose columns sit in a different order still reads
     * correctly.
     */
    static final class EditableLyricsColumnInfo extends ColumnInfo
        implements Cloneable {

        public long lastWriteDateIndex;
        public long bodyIndex;
        public long versionIndex;

        /**
         * Resolves each column by name through getValidColumnIndex and records the same numbers in
         * a name-to-index map. The three lookups are independent, so their order here does not
         * matter.
         */
        EditableLyricsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "EditableLyrics", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.bodyIndex = getValidColumnIndex(path, table, "EditableLyrics", "body");
            indicesMap.put("body", this.bodyIndex);

            this.versionIndex = getValidColumnIndex(path, table, "EditableLyrics", "version");
            indicesMap.put("version", this.versionIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of another instance instead of building a
         * new one. Any code still holding this object therefore sees the new positions.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if a ColumnInfo for a different model is passed
            // in.
            final EditableLyricsColumnInfo otherInfo = (EditableLyricsColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.bodyIndex = otherInfo.bodyIndex;
            this.versionIndex = otherInfo.versionIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a null check.
     */
    private EditableLyricsColumnInfo columnInfo;
    private ProxyState<EditableLyrics> proxyState;
    /**
     * Field names in schema order, wrapped as unmodifiable so the shared static list cannot be
     * altered through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("body");
        fieldNames.add("version");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so it depends on realm$injectObjectContext having already bound the
     * proxy during construction. Otherwise this line throws NullPointerException. After it runs,
     * setters stop taking their construction-time path.
     */
    EditableLyricsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once: once proxyState is set, later calls return early, so an existing binding
     * is never swapped for another row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the creating Realm filled just before building the
        // proxy. The Realm, row, column info and default-value policy all come from there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EditableLyricsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EditableLyrics>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * A null date cell maps to a Java null, so the column's nullability carries straight through
     * to callers.
     */
    @Override
    public final Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    @Override
    public final void realmSet$lastWriteDate(Date value) {
        // During construction, default values from the model's own field initializers reach the
        // row only when acceptDefaultValue is true. Otherwise they are dropped, and the row keeps
        // whatever the caller writes afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // The trailing true on these table-level writes marks them as default values,
                // unlike the row-level writes used after construction.
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (java.util.Date)value, true);
            }
            return;
        }
        // The normal path checks that the Realm is still open before writing.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, (java.util.Date)value);
        }
    }

    @Override
    public final PlainText realmGet$body() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.bodyIndex)) {
            return null;
        }
        return proxyState.realm.get(PlainText.class, proxyState.row.getLink(columnInfo.bodyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$body(PlainText value) {
        // Construction-time writes obey two filters: the default-value policy, and excludeFields.
        // createOrUpdateUsingJsonObject puts "body" in excludeFields when the JSON supplies its
        // own body, so the model's default never creates a PlainText row first.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("body")) {
                return;
            }
            // During construction, an unmanaged PlainText is copied into this Realm first, so a
            // default body object turns into a real linked row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.bodyIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Links are only allowed between objects in the same Realm instance. Reference
                // comparison is used, so a second instance on the same file is also rejected.
                if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.bodyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        // Outside construction, null clears the link. Any other value must already be a managed,
        // valid object in this same Realm; unmanaged values are not copied here, unlike the
        // construction path.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.bodyIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.row.setLink(columnInfo.bodyIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    public final long realmGet$version() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.versionIndex);
    }

    @Override
    public final void realmSet$version(long value) {
        // The construction-time write follows the same acceptDefaultValue rule as the other
        // setters. The body-only excludeFields check is not needed here because version is a
        // primitive.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.versionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.versionIndex, value);
    }

    /**
     * Creates the EditableLyrics schema entry only if it is not already present; otherwise it
     * returns the existing one unchanged. PlainText is created first if missing, so the body
     * property always has a target schema to link to.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("EditableLyrics")) {
            realmObjectSchema = realmSchema.create("EditableLyrics");
            // The three trailing flags on these Property calls differ only in the last position:
            // false for lastWriteDate and true for version. That matches the nullable date column
            // and the required integer column.
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            if (!realmSchema.contains("PlainText")) {
                PlainTextRealmProxy.createRealmObjectSchema(realmSchema);
            }
            RealmObjectSchema linkedObjSchema = realmSchema.get("PlainText");
            realmObjectSchema.add(new Property("body", RealmFieldType.OBJECT, linkedObjSchema));
            realmObjectSchema.add(new Property("version", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("EditableLyrics");
        }
        return realmObjectSchema;
    }

    /**
     * Builds the table on first use and otherwise returns it as it is. The order of addColumn
     * calls fixes the physical column order: date, link, integer.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_EditableLyrics")) {
            table = sharedRealm.getTable("class_EditableLyrics");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            // The link column needs its target table, so the PlainText table is created before
            // addColumnLink runs.
            if (!sharedRealm.hasTable("class_PlainText")) {
                PlainTextRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "body", sharedRealm.getTable("class_PlainText"));
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_EditableLyrics");
        }
        return table;
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException on the
     * first mismatch. If every check passes, it returns the resolved column positions.
     */
    public static EditableLyricsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_EditableLyrics")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'EditableLyrics' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_EditableLyrics");
        final long columnCount = table.getColumnCount();
        // Fewer than three columns always fails. More than three only passes when
        // allowExtraColumns is set: with 4 columns and the flag true, a debug line is logged and
        // checking continues; with the flag false, it throws.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Records the type of every column by name, including any extra ones, so the checks below
        // can test presence and type without relying on position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the primary-key and type checks because some of
        // those checks need an index, such as the nullability and link-target tests.
        final EditableLyricsColumnInfo columnInfo = new EditableLyricsColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one counts as a schema mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // lastWriteDate must be a nullable column, matching the getter, which can return null.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("body")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'body' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("body") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PlainText' for field 'body'");
        }
        if (!sharedRealm.hasTable("class_PlainText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PlainText' for field 'body'");
        }
        // Beyond checking that the column is a link, this also checks that the link's target table
        // has the same schema as the current PlainText table.
        Table plainTextTable = sharedRealm.getTable("class_PlainText");
        if (!table.getLinkTarget(columnInfo.bodyIndex).hasSameSchema(plainTextTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'body': '" + table.getLinkTarget(columnInfo.bodyIndex).getName() + "' expected - was '" + plainTextTable.getName() + "'");
        }
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'version' in existing Realm file.");
        }
        // version must be non-nullable, because the getter reads a primitive long and cannot
        // represent null.
        if (table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'version' does support null values in the existing Realm file. Use corresponding boxed type for field 'version' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Realm table names are the class name with a "class_" prefix, as the table lookups above also
     * use.
     */
    public static String getTableName() {
        return "class_EditableLyrics";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object with default values accepted, then overwrites only the keys
     * present in the JSON. A missing key leaves the field at its default, while an explicit null
     * clears nullable fields.
     */
    public static EditableLyrics createOrUpdateUsingJsonObject$39bed283(Realm realm, JSONObject json)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("body")) {
            excludeFields.add("body");
        }
        EditableLyrics obj = realm.createObjectInternal(EditableLyrics.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // Dates can arrive as a string parsed by JsonUtils.stringToDate or as a number of
                // milliseconds since the epoch. For example, 0 becomes the epoch instant.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                ((EditableLyricsRealmProxyInterface) obj).realmSet$body(null);
            } else {
                // The nested JSON object becomes its own PlainText row through that model's
                // builder, and is then linked.
                PlainText bodyObj = PlainTextRealmProxy.createOrUpdateUsingJsonObject$15c4530a(realm, json.getJSONObject("body"));
                ((EditableLyricsRealmProxyInterface) obj).realmSet$body(bodyObj);
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                // An explicit null for the required version is rejected instead of being written
                // as zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((EditableLyricsRealmProxyInterface) obj).realmSet$version((long) json.getLong("version"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance first and copies it into the Realm only after the whole
     * object has been read. The reader must be positioned at the start of a JSON object.
     */
    @TargetApi(11)
    public static EditableLyrics createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        EditableLyrics obj = new EditableLyrics();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates below zero are ignored, leaving lastWriteDate at the value the
                    // model's constructor gave it. For example, -5 is skipped, while 0 becomes the
                    // epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$body(null);
                } else {
                    // Consumes the whole nested object from the same reader, so the stream stays
                    // aligned for the next name.
                    PlainText bodyObj = PlainTextRealmProxy.createUsingJsonStream(realm, reader);
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$body(bodyObj);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((EditableLyricsRealmProxyInterface) obj).realmSet$version((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed EditableLyrics for any input. Objects already in this Realm's file come
     * back as they are; otherwise a new row is filled field by field.
     */
    public static EditableLyrics copyOrUpdate$6ae07035(Realm realm, EditableLyrics object, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a Realm on another thread is rejected before any other check, even if
        // it points to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is done by file path, so an object from another instance of the same file on
        // this thread is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this call tree, so shared or
        // repeated references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EditableLyrics) cachedRealmObject;
        }
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (EditableLyrics) proxy;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        EditableLyrics realmObject = realm.createObjectInternal(EditableLyrics.class, false, Collections.<String>emptyList());
        // The new object is cached before its link is copied. A reference chain that leads back to
        // this source then reuses this row instead of recursing again.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((EditableLyricsRealmProxyInterface) realmObject).realmSet$lastWriteDate(((EditableLyricsRealmProxyInterface) object).realmGet$lastWriteDate());

        // Deep copy of body
        PlainText objbody = ((EditableLyricsRealmProxyInterface) object).realmGet$body();
        // The linked PlainText is copied through the same cache: first a cached copy is reused,
        // otherwise it is copied recursively; null clears the link.
        if (objbody != null) {
            PlainText cachebody = (PlainText) cache.get(objbody);
            if (cachebody != null) {
                ((EditableLyricsRealmProxyInterface) realmObject).realmSet$body(cachebody);
            } else {
                ((EditableLyricsRealmProxyInterface) realmObject).realmSet$body(PlainTextRealmProxy.copyOrUpdate$ed81fd9(realm, objbody, cache));
            }
        } else {
            ((EditableLyricsRealmProxyInterface) realmObject).realmSet$body(null);
        }
        ((EditableLyricsRealmProxyInterface) realmObject).realmSet$version(((EditableLyricsRealmProxyInterface) object).realmGet$version());
        return realmObject;
    }

    /**
     * Writes one object straight through the native table calls, without building a proxy, and
     * returns its row index. An object already managed in this file is not copied; its existing
     * row index is returned instead.
     */
    public static long insert(Realm realm, EditableLyrics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EditableLyrics.class);
        long tableNativePtr = table.getNativeTablePointer();
        EditableLyricsColumnInfo columnInfo = (EditableLyricsColumnInfo) realm.schema.getColumnInfo(EditableLyrics.class);
        // The new row index goes into the cache before the link is written, so a repeat reference
        // to this object maps to the same row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((EditableLyricsRealmProxyInterface)object).realmGet$lastWriteDate();
        // A null date is not written, so the cell keeps the value the empty row started with.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        PlainText bodyObj = ((EditableLyricsRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            // The linked PlainText is inserted once and reused afterwards: its row index is looked
            // up in the shared cache before PlainTextRealmProxy.insert is called.
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = PlainTextRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((EditableLyricsRealmProxyInterface)object).realmGet$version(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert, resolving the table, its native pointer and the column info once for
     * the whole batch. Objects already in the cache are skipped, so duplicates in the iterator
     * produce only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EditableLyrics.class);
        long tableNativePtr = table.getNativeTablePointer();
        EditableLyricsColumnInfo columnInfo = (EditableLyricsColumnInfo) realm.schema.getColumnInfo(EditableLyrics.class);
        EditableLyrics object = null;
        while (objects.hasNext()) {
            object = (EditableLyrics) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same file is recorded with its existing row index
                // instead of being copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((EditableLyricsRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }

                PlainText bodyObj = ((EditableLyricsRealmProxyInterface) object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = PlainTextRealmProxy.insert(realm, bodyObj, cache);
                    }
                    // Unlike the single-object form, this step goes through the Table instance
                    // instead of the native pointer. It still writes the same link.
                    table.setLink(columnInfo.bodyIndex, rowIndex, cachebody, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((EditableLyricsRealmProxyInterface)object).realmGet$version(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert, except that null values are written explicitly as null
     * date cells and cleared links instead of being left as they are. Nested PlainText objects go
     * through PlainTextRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, EditableLyrics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EditableLyrics.class);
        long tableNativePtr = table.getNativeTablePointer();
        EditableLyricsColumnInfo columnInfo = (EditableLyricsColumnInfo) realm.schema.getColumnInfo(EditableLyrics.class);
        // Adds a new empty row each time and does not search for an existing one, because the
        // model has no primary key to match on.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((EditableLyricsRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // An explicit null is written here, unlike in insert, which leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        PlainText bodyObj = ((EditableLyricsRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = PlainTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
        } else {
            // A null body clears any link on the row instead of leaving it as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((EditableLyricsRealmProxyInterface)object).realmGet$version(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached objects and reuse of existing
     * rows for managed same-file objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EditableLyrics.class);
        long tableNativePtr = table.getNativeTablePointer();
        EditableLyricsColumnInfo columnInfo = (EditableLyricsColumnInfo) realm.schema.getColumnInfo(EditableLyrics.class);
        EditableLyrics object = null;
        while (objects.hasNext()) {
            object = (EditableLyrics) objects.next();
            // The cache check comes first, so an object seen earlier in this batch, or in a nested
            // call, is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((EditableLyricsRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                PlainText bodyObj = ((EditableLyricsRealmProxyInterface) object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = PlainTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((EditableLyricsRealmProxyInterface)object).realmGet$version(), false);
            }
        }
    }

    /**
     * Copies a managed object into plain Java objects down to maxDepth levels of links, using the
     * cache to keep shared references shared. A negative depth or a null input yields null.
     */
    public static EditableLyrics createDetachedCopy$2cde6016(EditableLyrics realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EditableLyrics unmanagedObject;
        // This object is always copied at depth 0, so a cache entry recorded deeper than 0 is
        // reused, updated to depth 0 and refilled with its fields. An entry already at depth 0 is
        // returned as it is.
        if (cachedObject != null) {
            // Reuse the cached object unless it was first encountered at a greater depth.
            if (cachedObject.minDepth <= 0) {
                return (EditableLyrics)cachedObject.object;
            } else {
                unmanagedObject = (EditableLyrics)cachedObject.object;
                cachedObject.minDepth = 0;
            }
        } else {
            unmanagedObject = new EditableLyrics();
            // The new copy is cached before its link is followed, so a chain leading back here
            // returns this copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        ((EditableLyricsRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((EditableLyricsRealmProxyInterface) realmObject).realmGet$lastWriteDate());

        // Deep copy of body
        ((EditableLyricsRealmProxyInterface) unmanagedObject).realmSet$body(PlainTextRealmProxy.createDetachedCopy(((EditableLyricsRealmProxyInterface) realmObject).realmGet$body(), 1, maxDepth, cache));
        ((EditableLyricsRealmProxyInterface) unmanagedObject).realmSet$version(((EditableLyricsRealmProxyInterface) realmObject).realmGet$version());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EditableLyrics = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        // Prints only whether the link is set, showing "PlainText" or "null", not the linked
        // object's contents.
        stringBuilder.append(realmGet$body() != null ? "PlainText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the Realm file path, the table name and the row index, not from field
     * values. The long row index is folded to an int by XOR of its two halves; for row 5 that adds
     * 5 after the two string hashes are mixed into the seed 17.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditableLyricsRealmProxy aEditableLyrics = (EditableLyricsRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEditableLyrics.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEditableLyrics.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked after path and table name, so equal indices in different tables or files do not
        // count as equal.
        if (proxyState.row.getIndex() != aEditableLyrics.proxyState.row.getIndex()) return false;

        return true;
    }

}
