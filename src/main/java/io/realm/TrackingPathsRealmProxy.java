/*
 * Binds the TrackingPaths model to a Realm table with three nullable columns: one date and two
 * strings. Instances read and write their fields straight from a table row. They use column
 * indices held in TrackingPathsColumnInfo, and a realm and row held in ProxyState, which
 * realm$injectObjectContext must fill before any accessor runs. Static helpers define the schema
 * and table, check an existing table against them, build objects from JSON, copy unmanaged objects
 * into a Realm, insert them through native table calls, and copy managed objects back out as
 * unmanaged ones. Equality and hashing rest on the realm path, table name and row index, not on
 * field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.TrackingPaths;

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
 * Realm proxy class for {@link TrackingPaths}.
 * <pre>
 * {@code
 *   RealmField("lastWriteDate", RealmFieldType.DATE)
 *   RealmField("concurrent", RealmFieldType.STRING)
 *   RealmField("aggregate", RealmFieldType.STRING)
 * }
 * </pre>
 */
public final class TrackingPathsRealmProxy extends TrackingPaths
    implements TrackingPathsRealmProxyInterface, RealmObjectProxy {

    /**
     * Column indices for this table, taken from the object context at injection; every accessor
     * indexes the row through these.
     */
    private TrackingPathsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the row and the
     * construction flags that every accessor reads.
     */
    private ProxyState<TrackingPaths> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in schema order, wrapped read-only below so callers of getFieldNames cannot
        // change the shared list.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("concurrent");
        fieldNames.add("aggregate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TrackingPathsRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this body runs, or
        // this line throws NullPointerException. Marking construction finished makes later setters
        // write to the row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the state from the first.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a per-thread holder, so it must have been set on this thread for
        // the object being built; the cast assumes its column info belongs to this table.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TrackingPathsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TrackingPaths>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // These two flags govern the setters only while construction is unfinished.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final Date realmGet$lastWriteDate() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.realm.checkIfValid();
        // A null cell is returned as null rather than read as a date.
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final void realmSet$lastWriteDate(Date value) {
        // While the object is still being constructed, field initializers in the model reach these
        // setters. Their values are dropped unless acceptDefaultValue is set, and otherwise go to
        // the table directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain row
                // setters used after construction.
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }
        // The validity check sits after the construction branch, which returns early without it.
        proxyState.realm.checkIfValid();
        // Null clears the cell; the column was created nullable, so this is allowed.
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$concurrent() {
        proxyState.realm.checkIfValid();
        // Unlike the date getter, there is no null test here; the string read from the row is
        // returned as is.
        return (java.lang.String) proxyState.row.getString(columnInfo.concurrentIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final void realmSet$concurrent(String value) {
        // Same construction rule as realmSet$lastWriteDate: defaults are ignored unless accepted,
        // and otherwise written with the default flag.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.concurrentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.concurrentIndex, row.getIndex(), (java.lang.String) value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.concurrentIndex);
        } else {
            proxyState.row.setString(columnInfo.concurrentIndex, (java.lang.String) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$aggregate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.aggregateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final void realmSet$aggregate(String value) {
        // Same construction rule as the other two setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.aggregateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aggregateIndex, row.getIndex(), (java.lang.String) value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.aggregateIndex);
        } else {
            proxyState.row.setString(columnInfo.aggregateIndex, (java.lang.String) value);
        }
    }

    /**
     * Returns the existing schema entry when one is present, so repeated calls never add the
     * properties twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TrackingPaths")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TrackingPaths");
            // The same three fields, in the same order, as FIELD_NAMES and initTable.
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("concurrent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("aggregate", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("TrackingPaths");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates and fills the table only when it is absent; an existing table is returned as
        // found, and checking its columns is left to validateTable.
        if (!sharedRealm.hasTable("class_TrackingPaths")) {
            Table table = sharedRealm.getTable("class_TrackingPaths");
            // The last argument makes each column nullable, which validateTable later requires.
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.STRING, "concurrent", true);
            table.addColumn(RealmFieldType.STRING, "aggregate", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_TrackingPaths");
    }

    /**
     * Checks an existing table against the three expected nullable columns and returns their
     * indices, throwing RealmMigrationNeededException at the first mismatch.
     */
    public static TrackingPathsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TrackingPaths")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TrackingPaths' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TrackingPaths");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns always throws; 4 columns only logs at debug level when
        // allowExtraColumns is true and throws otherwise; exactly 3 skips both branches.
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
        // Maps every column, extras included, from name to type, so the checks below can look
        // fields up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need its indices.
        final TrackingPathsColumnInfo columnInfo = new TrackingPathsColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so any key on the existing table counts as a schema
        // change.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked for presence, then type, then nullability, in that order, so the
        // message names the first problem found.
        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("concurrent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'concurrent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("concurrent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'concurrent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.concurrentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'concurrent' is required. Either set @Required to field 'concurrent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("aggregate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aggregate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aggregate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'aggregate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aggregateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aggregate' is required. Either set @Required to field 'aggregate' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must match the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_TrackingPaths";
    }

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and sets only the keys present in the JSON. Absent keys leave
     * the new row as created, and an explicit JSON null sets the field to null.
     */
    @SuppressWarnings("cast")
    public static TrackingPaths createOrUpdateUsingJsonObject$3a26256(Realm realm, JSONObject json)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created in the realm first, so each setter below writes straight into its
        // row.
        com.jaldarix.android.model.TrackingPaths obj = realm.createObjectInternal(com.jaldarix.android.model.TrackingPaths.class, true, excludeFields);
        final TrackingPathsRealmProxyInterface objProxy = (TrackingPathsRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as milliseconds since the epoch; for example, 1000 becomes one second
                // after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("concurrent")) {
            if (json.isNull("concurrent")) {
                objProxy.realmSet$concurrent(null);
            } else {
                objProxy.realmSet$concurrent((String) json.getString("concurrent"));
            }
        }
        if (json.has("aggregate")) {
            if (json.isNull("aggregate")) {
                objProxy.realmSet$aggregate(null);
            } else {
                objProxy.realmSet$aggregate((String) json.getString("aggregate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance first, then copies it into the realm with a
     * single copyToRealm call.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TrackingPaths createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.jaldarix.android.model.TrackingPaths obj = new com.jaldarix.android.model.TrackingPaths();
        final TrackingPathsRealmProxyInterface objProxy = (TrackingPathsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the loop consumes every key and
        // its value before endObject.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A JSON null must still be consumed with skipValue before null is set, or the
                // reader would be out of step for the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("concurrent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$concurrent(null);
                } else {
                    objProxy.realmSet$concurrent((String) reader.nextString());
                }
            } else if (name.equals("aggregate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aggregate(null);
                } else {
                    objProxy.realmSet$aggregate((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TrackingPaths for the given object. That is the object itself when it
     * already belongs to this realm file, a copy made earlier in this pass when cache holds one,
     * or else a new row filled from the three fields.
     */
    public static com.jaldarix.android.model.TrackingPaths copyOrUpdate$235a2d9(Realm realm, com.jaldarix.android.model.TrackingPaths object, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a realm on another thread are refused outright; this check runs
        // before the same-file shortcut.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching realm path means the object is already managed here, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so one source
        // copied twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.model.TrackingPaths) cachedRealmObject;
        } else {
            com.jaldarix.android.model.TrackingPaths realmObject = null;
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (com.jaldarix.android.model.TrackingPaths) cachedProxy;
            }
            if (realmObject == null) {
                realmObject = realm.createObjectInternal(com.jaldarix.android.model.TrackingPaths.class, false, Collections.<String>emptyList());
                // Registered in cache before the fields are copied, so a repeat of the same source
                // during this pass finds this copy.
                cache.put(object, (RealmObjectProxy) realmObject);
                TrackingPathsRealmProxyInterface realmObjectSource = (TrackingPathsRealmProxyInterface) object;
                TrackingPathsRealmProxyInterface realmObjectCopy = (TrackingPathsRealmProxyInterface) realmObject;
                // Getters on the source and setters on the copy move each field; nulls pass
                // through and clear the cell.
                realmObjectCopy.realmSet$lastWriteDate(realmObjectSource.realmGet$lastWriteDate());
                realmObjectCopy.realmSet$concurrent(realmObjectSource.realmGet$concurrent());
                realmObjectCopy.realmSet$aggregate(realmObjectSource.realmGet$aggregate());
            }
            return realmObject;
        }
    }

    /**
     * Adds one row for an unmanaged object and returns its index. An object already managed by
     * this realm file returns its existing row index, and nothing is added.
     */
    public static long insert(Realm realm, TrackingPaths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TrackingPaths.class);
        // The raw table pointer lets the native setters below write without going through a Row
        // wrapper.
        long tableNativePtr = table.getNativeTablePointer();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.schema.getColumnInfo(TrackingPaths.class);
        // Appends exactly one empty row; its index is the value stored in cache and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((TrackingPathsRealmProxyInterface)object).realmGet$lastWriteDate();
        // Null fields are skipped, leaving that cell of the new row as it was created.
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$concurrent = ((TrackingPathsRealmProxyInterface)object).realmGet$concurrent();
        if (realmGet$concurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.concurrentIndex, rowIndex, realmGet$concurrent, false);
        }
        String realmGet$aggregate = ((TrackingPathsRealmProxyInterface)object).realmGet$aggregate();
        if (realmGet$aggregate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregateIndex, rowIndex, realmGet$aggregate, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped entirely, and objects managed by
     * this realm file only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.schema.getColumnInfo(TrackingPaths.class);
        TrackingPaths object = null;
        while (objects.hasNext()) {
            object = (TrackingPaths) objects.next();
            // Checking cache first means an object seen earlier in this batch, or in an earlier
            // call sharing the same map, is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((TrackingPathsRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$concurrent = ((TrackingPathsRealmProxyInterface)object).realmGet$concurrent();
                if (realmGet$concurrent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.concurrentIndex, rowIndex, realmGet$concurrent, false);
                }
                String realmGet$aggregate = ((TrackingPathsRealmProxyInterface)object).realmGet$aggregate();
                if (realmGet$aggregate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregateIndex, rowIndex, realmGet$aggregate, false);
                }
            }
        }
    }

    /**
     * With no primary key there is no existing row to match. This method therefore appends a new
     * row just as insert does, unless the object is already managed by this realm file.
     */
    public static long insertOrUpdate(Realm realm, TrackingPaths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.schema.getColumnInfo(TrackingPaths.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((TrackingPathsRealmProxyInterface)object).realmGet$lastWriteDate();
        // Unlike insert, null fields are written as explicit nulls rather than skipped.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$concurrent = ((TrackingPathsRealmProxyInterface)object).realmGet$concurrent();
        if (realmGet$concurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.concurrentIndex, rowIndex, realmGet$concurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.concurrentIndex, rowIndex, false);
        }
        String realmGet$aggregate = ((TrackingPathsRealmProxyInterface)object).realmGet$aggregate();
        if (realmGet$aggregate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregateIndex, rowIndex, realmGet$aggregate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.schema.getColumnInfo(TrackingPaths.class);
        TrackingPaths object = null;
        while (objects.hasNext()) {
            object = (TrackingPaths) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((TrackingPathsRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                String realmGet$concurrent = ((TrackingPathsRealmProxyInterface)object).realmGet$concurrent();
                if (realmGet$concurrent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.concurrentIndex, rowIndex, realmGet$concurrent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.concurrentIndex, rowIndex, false);
                }
                String realmGet$aggregate = ((TrackingPathsRealmProxyInterface)object).realmGet$aggregate();
                if (realmGet$aggregate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregateIndex, rowIndex, realmGet$aggregate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aggregateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged instance, stopping past maxDepth; cache keeps one
     * copy per source, along with the smallest depth at which it was reached.
     */
    public static com.jaldarix.android.model.TrackingPaths createDetachedCopy(com.jaldarix.android.model.TrackingPaths realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null; a null source returns null at any
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldarix.android.model.TrackingPaths unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.model.TrackingPaths)cachedObject.object;
            } else {
                // Example: a copy first made at depth 3 and now reached at depth 1 is refilled,
                // and its minDepth becomes 1; reached again at depth 3, it is returned as is.
                unmanagedObject = (com.jaldarix.android.model.TrackingPaths)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.jaldarix.android.model.TrackingPaths();
            // Cached before the fields are copied, with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TrackingPathsRealmProxyInterface unmanagedCopy = (TrackingPathsRealmProxyInterface) unmanagedObject;
        TrackingPathsRealmProxyInterface realmSource = (TrackingPathsRealmProxyInterface) realmObject;
        // All three fields are plain values, so they are copied whole at any depth.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$concurrent(realmSource.realmGet$concurrent());
        unmanagedCopy.realmSet$aggregate(realmSource.realmGet$aggregate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns a fixed text for an invalid object instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrackingPaths = [");
        stringBuilder.append("{lastWriteDate:");
        // Each getter is called twice, once for the null test and once for the value, and nulls
        // print as the text null. Example output: TrackingPaths =
        // [{lastWriteDate:null},{concurrent:a},{aggregate:null}].
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concurrent:");
        stringBuilder.append(realmGet$concurrent() != null ? realmGet$concurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aggregate:");
        stringBuilder.append(realmGet$aggregate() != null ? realmGet$aggregate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Identity comes from where the row lives, so two proxies for the same row hash alike;
        // field values play no part.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves; row 5 gives 5, and row 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain unmanaged TrackingPaths never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        TrackingPathsRealmProxy aTrackingPaths = (TrackingPathsRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTrackingPaths.proxyState.realm.getPath();
        // Paths are compared null-safely: they are equal when both are null or when both are equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTrackingPaths.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index mean the same stored object.
        if (proxyState.row.getIndex() != aTrackingPaths.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the three column indices resolved against one table, plus a name-to-index map kept
     * through setIndicesMap for lookups by field name.
     */
    static final class TrackingPathsColumnInfo extends ColumnInfo implements Cloneable {

        public long lastWriteDateIndex;
        public long concurrentIndex;
        public long aggregateIndex;

        TrackingPathsColumnInfo(String path, Table table) {
            // Sized for the three fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            // Indices are resolved by name, so they stay correct whatever order the columns have
            // in the file.
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "TrackingPaths", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.concurrentIndex = getValidColumnIndex(path, table, "TrackingPaths", "concurrent");
            indicesMap.put("concurrent", this.concurrentIndex);
            this.aggregateIndex = getValidColumnIndex(path, table, "TrackingPaths", "aggregate");
            indicesMap.put("aggregate", this.aggregateIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Refreshes this instance in place from another one of the same type; the cast throws
         * ClassCastException for any other ColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TrackingPathsColumnInfo otherInfo = (TrackingPathsColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.concurrentIndex = otherInfo.concurrentIndex;
            this.aggregateIndex = otherInfo.aggregateIndex;

            // The map is taken from other through getIndicesMap, keeping name lookups in step with
            // the three fields above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

    }
}
