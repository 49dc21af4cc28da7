/*
 * Maps the PlainText model onto a Realm table named "class_PlainText" that has two nullable
 * columns: a date "lastWriteDate" and a string "plain". Static methods build or check the schema
 * and table, create objects from JSON, copy or insert unmanaged objects into a Realm, and make
 * unmanaged copies back out. Instance accessors read and write the backing row through a
 * ProxyState, which realm$injectObjectContext fills from the thread's BaseRealm.objectContext.
 * Column indexes come from a PlainTextColumnInfo, which validateTable builds once the stored table
 * has the expected shape.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

public final class PlainTextRealmProxy extends PlainText
        implements PlainTextRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each field, looked up by name when it is built, and registers a
     * name-to-index map with the base ColumnInfo.
     */
    static final class PlainTextColumnInfo extends ColumnInfo
            implements Cloneable {

        public long lastWriteDateIndex;
        public long plainIndex;

        /**
         * Both indexes are resolved once, here, so every later row access reuses the stored
         * numbers instead of looking up names.
         */
        PlainTextColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(2);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "PlainText", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.plainIndex = getValidColumnIndex(path, table, "PlainText", "plain");
            indicesMap.put("plain", this.plainIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Replaces both indexes and the map with those of another instance; any other ColumnInfo
         * subclass fails the cast with a ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PlainTextColumnInfo otherInfo = (PlainTextColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.plainIndex = otherInfo.plainIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private PlainTextColumnInfo columnInfo;
    private ProxyState<PlainText> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("plain");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run earlier
     * in construction, or this line throws a NullPointerException.
     */
    PlainTextRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first realm and row stay bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // Copies the Realm, row, column info, default-value flag and excluded fields from the
        // context held for the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlainTextColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PlainText>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so a null cell is checked first and returned as null instead of
        // being read as a date.
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * While the object is still under construction, field initializers reach this setter and are
     * written only when acceptDefaultValue is set; otherwise the value is dropped. After
     * construction, the Realm is validated first and the value goes through the row.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the write goes through the row's table and row index and skips
            // the validity check made in the later branch.
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is stored as an explicit null cell, which the nullable column allows.
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastWriteDateIndex, (java.util.Date) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$plain() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.plainIndex);
    }

    /**
     * Same construction and null rules as realmSet$lastWriteDate, applied to the string column.
     */
    public void realmSet$plain(String value) {
        if (proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.plainIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.plainIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.plainIndex);
            return;
        }
        proxyState.row.setString(columnInfo.plainIndex, (java.lang.String) value);
    }

    /**
     * Returns the existing "PlainText" schema unchanged when present, without checking its
     * properties; otherwise it declares both properties as not primary key, not indexed and not
     * required, so both accept null.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("PlainText")) {
            realmObjectSchema = realmSchema.create("PlainText");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("plain", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
        } else {
            realmObjectSchema = realmSchema.get("PlainText");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table and its two nullable columns only when the table is absent; an existing
     * table is returned as is, with no check of its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_PlainText")) {
            table = sharedRealm.getTable("class_PlainText");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.STRING, "plain", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_PlainText");
        }
        return table;
    }

    /**
     * Checks the stored table in a fixed order: presence, column count, no primary key, then each
     * field's presence, type and nullability. The first failed check throws
     * RealmMigrationNeededException. With three columns, allowExtraColumns true only logs the
     * count and continues, while false throws; any count below two always throws.
     */
    public static PlainTextColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_PlainText")) {
            final Table table = sharedRealm.getTable("class_PlainText");
            final long columnCount = table.getColumnCount();
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            // Records the name and type of every column, extra ones included, so each field is
            // then checked by name rather than by position.
            final Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks because the nullability checks below read its indexes.
            final PlainTextColumnInfo columnInfo = new PlainTextColumnInfo(sharedRealm.getPath(), table);

            // The model declares no primary key, so any key on the stored table fails validation.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            if (!columnTypes.containsKey("lastWriteDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("plain")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'plain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("plain") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'plain' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.plainIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'plain' is required. Either set @Required to field 'plain' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PlainText' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_PlainText";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object first, then sets only the keys present in the JSON; an
     * absent key leaves that column as created, and a JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static PlainText createOrUpdateUsingJsonObject(Realm realm, JSONObject json)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        final PlainText obj = realm.createObjectInternal(PlainText.class, true, excludeFields);
        final PlainTextRealmProxyInterface objProxy = (PlainTextRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as epoch milliseconds, so 1500 becomes new Date(1500). A value getLong
                // cannot convert throws JSONException.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("plain")) {
            if (json.isNull("plain")) {
                objProxy.realmSet$plain(null);
            } else {
                objProxy.realmSet$plain((String) json.getString("plain"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged PlainText from the stream, then hands it to copyToRealm, so nothing is
     * written until the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PlainText createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PlainText obj = new PlainText();
        final PlainTextRealmProxyInterface objProxy = (PlainTextRealmProxyInterface) obj;
        reader.beginObject();
        // Keys are matched exactly; unknown keys are skipped so the reader stays aligned on the
        // next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A null token must still be consumed with skipValue before the field is set, or
                // the reader would stay on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number is consumed but not stored, so -5 leaves the field unset,
                    // while 0 becomes new Date(0); this differs from the JSONObject path, which
                    // stores negative values.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // as a date.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("plain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plain(null);
                } else {
                    objProxy.realmSet$plain((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects an object managed by a Realm on another thread, and returns an object already
     * managed by a Realm with the same path unchanged. Otherwise the cache, keyed by source
     * object, makes an object reached twice map to one managed copy.
     */
    public static PlainText copyOrUpdate(Realm realm, PlainText object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlainText) cachedRealmObject;
        } else {
            PlainText realmObject = null;
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (PlainText) cachedObject;
            } else {
                // The new managed object goes into the cache before its fields are copied, so the
                // source now maps to this copy.
                realmObject = realm.createObjectInternal(PlainText.class, false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                PlainTextRealmProxyInterface realmObjectSource = (PlainTextRealmProxyInterface) object;
                PlainTextRealmProxyInterface realmObjectCopy = (PlainTextRealmProxyInterface) realmObject;
                realmObjectCopy.realmSet$lastWriteDate(realmObjectSource.realmGet$lastWriteDate());
                realmObjectCopy.realmSet$plain(realmObjectSource.realmGet$plain());
            }
            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm with the same path is not written again; its existing
     * row index is returned.
     */
    public static long insert(Realm realm, PlainText object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(PlainText.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlainTextColumnInfo columnInfo = (PlainTextColumnInfo) realm.schema.getColumnInfo(PlainText.class);
        // Adds one empty row and records its index in the cache before any field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        PlainTextRealmProxyInterface plainTextRealmProxyInterface = (PlainTextRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = plainTextRealmProxyInterface.realmGet$lastWriteDate();
        // Only non-null fields are written; a null field leaves the new row's cell as it was
        // created. The date is stored as getTime() milliseconds.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$plain = plainTextRealmProxyInterface.realmGet$plain();
        if (realmGet$plain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainIndex, rowIndex, realmGet$plain, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are fetched once for the whole batch rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlainText.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlainTextColumnInfo columnInfo = (PlainTextColumnInfo) realm.schema.getColumnInfo(PlainText.class);
        PlainText object = null;
        while (objects.hasNext()) {
            object = (PlainText) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Objects managed by a Realm with the same path are only mapped to their
                    // existing row index, with no write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    PlainTextRealmProxyInterface plainTextRealmProxyInterface = (PlainTextRealmProxyInterface) object;
                    java.util.Date realmGet$lastWriteDate = plainTextRealmProxyInterface.realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    }
                    String realmGet$plain = plainTextRealmProxyInterface.realmGet$plain();
                    if (realmGet$plain != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.plainIndex, rowIndex, realmGet$plain, false);
                    }
                }
            }
        }
    }

    /**
     * Same path check as insert, and still adds a new row each time because the table has no
     * primary key to match on. Unlike insert, a null field is written as an explicit null cell.
     */
    public static long insertOrUpdate(Realm realm, PlainText object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(PlainText.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlainTextColumnInfo columnInfo = (PlainTextColumnInfo) realm.schema.getColumnInfo(PlainText.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        PlainTextRealmProxyInterface plainTextRealmProxyInterface = (PlainTextRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = plainTextRealmProxyInterface.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$plain = plainTextRealmProxyInterface.realmGet$plain();
        if (realmGet$plain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainIndex, rowIndex, realmGet$plain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plainIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm mapping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlainText.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlainTextColumnInfo columnInfo = (PlainTextColumnInfo) realm.schema.getColumnInfo(PlainText.class);
        PlainText object = null;
        while (objects.hasNext()) {
            object = (PlainText) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    PlainTextRealmProxyInterface plainTextRealmProxyInterface = (PlainTextRealmProxyInterface) object;
                    java.util.Date realmGet$lastWriteDate = plainTextRealmProxyInterface.realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                    }
                    String realmGet$plain = plainTextRealmProxyInterface.realmGet$plain();
                    if (realmGet$plain != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.plainIndex, rowIndex, realmGet$plain, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.plainIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or when the source is null. The cache keeps
     * one unmanaged copy per managed object along with the lowest depth it was reached at.
     */
    public static PlainText createDetachedCopy(PlainText realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlainText unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlainText)cachedObject.object;
            } else {
                unmanagedObject = (PlainText)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PlainText();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        PlainTextRealmProxyInterface unmanagedCopy = (PlainTextRealmProxyInterface) unmanagedObject;
        PlainTextRealmProxyInterface realmSource = (PlainTextRealmProxyInterface) realmObject;
        // Both fields are plain values, so currentDepth and maxDepth are not passed on and the
        // fields are copied straight across.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$plain(realmSource.realmGet$plain());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PlainText = [{lastWriteDate:null},{plain:abc}]; a non-null date
        // prints with Date's own toString, and each non-null field is read from the row twice.
        StringBuilder stringBuilder = new StringBuilder("PlainText = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plain:");
        stringBuilder.append(realmGet$plain() != null ? realmGet$plain() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning Realm path, table name and row index, not the field
     * values, in the same terms that equals compares. The row index is folded as rowIndex ^
     * (rowIndex >>> 32), so row 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index. An
     * unmanaged PlainText has a different class and is therefore never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlainTextRealmProxy aPlainText = (PlainTextRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aPlainText.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPlainText.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aPlainText.proxyState.row.getIndex()) return false;

        return true;
    }

}
