/*
 * Connects the TrackingPaths model to Realm storage through a proxy subclass whose accessors read
 * and write three nullable columns of the "TrackingPaths" table: two strings and one date. Each
 * access goes through a Row held in ProxyState. Static helpers describe the expected schema, build
 * objects from JSON, copy unmanaged instances into a Realm, bulk-insert rows and produce detached
 * copies. Column keys are resolved once into TrackingPathsColumnInfo, and every one of these paths
 * uses it. A proxy is made by newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads and then clears it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TrackingPaths;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jaldarix_android_core_model_TrackingPathsRealmProxy extends TrackingPaths
    implements RealmObjectProxy, com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface {
    /**
     * Holds the native column keys of the three persisted properties, resolved by name from the
     * live schema; the copy overrides let the Realm duplicate this info, mutable or frozen, with
     * identical keys.
     */
    static final class TrackingPathsColumnInfo extends ColumnInfo {
        long aggregateColKey;
        long concurrentColKey;
        long lastWriteDateColKey;

        TrackingPathsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below, so a new persisted
            // field must raise this count and add its own call.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingPaths");
            // The Java field name and the internal column name are the same string here; the
            // returned key is what every accessor and insert helper passes to the native layer.
            this.aggregateColKey = addColumnDetails("aggregate", "aggregate", objectSchemaInfo);
            this.concurrentColKey = addColumnDetails("concurrent", "concurrent", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        TrackingPathsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies only its own state, so the three subclass keys are
            // copied explicitly through the override below.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TrackingPathsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrackingPathsColumnInfo src = (TrackingPathsColumnInfo) rawSrc;
            final TrackingPathsColumnInfo dst = (TrackingPathsColumnInfo) rawDst;
            dst.aggregateColKey = src.aggregateColKey;
            dst.concurrentColKey = src.concurrentColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * each caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection fails with a NullPointerException.
     */
    private TrackingPathsColumnInfo columnInfo;
    private ProxyState<TrackingPaths> proxyState;

    com_jaldarix_android_core_model_TrackingPathsRealmProxy() {
        // proxyState must already be injected when this body runs. Ending construction here
        // switches the setters from the default-value branch to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm, row and column info taken the
        // first time.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrackingPathsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrackingPaths>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction reach the
        // row; newProxyInstance passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$aggregate() {
        // Validates the owning Realm before the row is read, so a closed Realm fails here and not
        // inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aggregateColKey);
    }

    @Override
    public void realmSet$aggregate(String value) {
        // While under construction, a write is either discarded (defaults not accepted) or written
        // through the Table with the trailing true flag, which marks it as a default value. Once
        // construction has finished, only the normal path below applies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aggregateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aggregateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A normal write on a live object. The column is nullable, so a Java null becomes an
        // explicit null cell and not an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aggregateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aggregateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$concurrent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.concurrentColKey);
    }

    @Override
    public void realmSet$concurrent(String value) {
        // Follows the same construction-time rule as realmSet$aggregate, applied to the concurrent
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.concurrentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.concurrentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.concurrentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.concurrentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The explicit null test returns Java null for an empty cell instead of reading a
        // timestamp from it.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Uses the same construction-time rule as the string setters; a non-null Date is stored
        // through setDate with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 3 and 0 declare three persisted and no computed properties, and they must
        // agree with the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackingPaths", false, 3, 0);
        // The three false flags declare no primary key, no index and a nullable column; this is
        // why the setters accept null and insertOrUpdate can write null cells.
        builder.addPersistedProperty("", "aggregate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "concurrent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually opened, not against the expected
     * description above.
     */
    public static TrackingPathsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackingPathsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TrackingPaths";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrackingPaths";
    }

    @SuppressWarnings("cast")
    public static TrackingPaths createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the managed row at once with default values accepted and no excluded fields; the
        // JSON values are then written onto it. A key missing from the JSON leaves that field as
        // created, while a JSON null sets the column to null.
        TrackingPaths obj = realm.createObjectInternal(TrackingPaths.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) obj;
        if (json.has("aggregate")) {
            if (json.isNull("aggregate")) {
                objProxy.realmSet$aggregate(null);
            } else {
                objProxy.realmSet$aggregate((String) json.getString("aggregate"));
            }
        }
        if (json.has("concurrent")) {
            if (json.isNull("concurrent")) {
                objProxy.realmSet$concurrent(null);
            } else {
                objProxy.realmSet$concurrent((String) json.getString("concurrent"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read as
                // epoch milliseconds, so 1500 becomes new Date(1500), 1.5 seconds after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static TrackingPaths createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged instance and copies it into the Realm only after the whole
        // object has been read, so an IOException thrown mid-parse leaves no row behind.
        final TrackingPaths obj = new TrackingPaths();
        final com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aggregate")) {
                // A JSON null has to be consumed with skipValue before the field is set; otherwise
                // the reader would still sit on the null token when the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aggregate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aggregate(null);
                }
            } else if (name.equals("concurrent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$concurrent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$concurrent(null);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Keys other than the three known fields are skipped whole, so extra JSON members,
                // nested ones included, do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_TrackingPathsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, row and column info that realm$injectObjectContext picks
        // up during construction. Passing false for default values keeps any construction-time
        // setter calls from overwriting data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackingPaths.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from
        // inheriting this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it is an unfrozen managed proxy of a Realm at the same path.
     * It rejects proxies owned by a Realm on another thread, returns an earlier copy found in the
     * cache, and otherwise delegates to copy.
     */
    public static TrackingPaths copyOrUpdate(Realm realm, TrackingPathsColumnInfo columnInfo, TrackingPaths object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means the object lives in another Realm file,
                // so execution falls through and a fresh copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackingPaths) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads values through the model interface, so the source may be unmanaged or managed by
     * another Realm. OsObjectBuilder gathers every value first and creates the row with all of
     * them set in one step.
     */
    public static TrackingPaths copy(Realm realm, TrackingPathsColumnInfo columnInfo, TrackingPaths newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrackingPaths) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) newObject;

        Table table = realm.getTable(TrackingPaths.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.aggregateColKey, realmObjectSource.realmGet$aggregate());
        builder.addString(columnInfo.concurrentColKey, realmObjectSource.realmGet$concurrent());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Mapping the source to its new proxy means later references to the same source, within
        // this call or a later one sharing the cache, reuse this row instead of creating a
        // duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm at this path.
     * Otherwise it creates a new row, records its key in the cache and writes only the non-null
     * fields through the raw table pointer.
     */
    public static long insert(Realm realm, TrackingPaths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativePtr();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before any field is written, so it is already recorded when the field
        // writes begin.
        cache.put(object, rowKey);
        String realmGet$aggregate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$aggregate();
        if (realmGet$aggregate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregateColKey, rowKey, realmGet$aggregate, false);
        }
        String realmGet$concurrent = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$concurrent();
        if (realmGet$concurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.concurrentColKey, rowKey, realmGet$concurrent, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // The Date is stored as its getTime() milliseconds; the trailing false marks this as
            // an ordinary write, not a default value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * The table pointer and column info are looked up once for the whole batch. An object already
     * in the cache is skipped, so the same instance appearing twice in the iterator yields a
     * single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativePtr();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class);
        TrackingPaths object = null;
        while (objects.hasNext()) {
            object = (TrackingPaths) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm are recorded with their existing key,
                    // so callers can still resolve them from the cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$aggregate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$aggregate();
            if (realmGet$aggregate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aggregateColKey, rowKey, realmGet$aggregate, false);
            }
            String realmGet$concurrent = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$concurrent();
            if (realmGet$concurrent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.concurrentColKey, rowKey, realmGet$concurrent, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Differs from insert in writing an explicit null for every null field instead of leaving the
     * cell unwritten. No primary key is declared, so no existing row is looked up: each unmanaged
     * object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, TrackingPaths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativePtr();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$aggregate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$aggregate();
        if (realmGet$aggregate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregateColKey, rowKey, realmGet$aggregate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregateColKey, rowKey, false);
        }
        String realmGet$concurrent = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$concurrent();
        if (realmGet$concurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.concurrentColKey, rowKey, realmGet$concurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.concurrentColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * The batch form of the single-object insertOrUpdate: it shares the skip rules of the batch
     * insert, and every null field is written as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackingPaths.class);
        long tableNativePtr = table.getNativePtr();
        TrackingPathsColumnInfo columnInfo = (TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class);
        TrackingPaths object = null;
        while (objects.hasNext()) {
            object = (TrackingPaths) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$aggregate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$aggregate();
            if (realmGet$aggregate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aggregateColKey, rowKey, realmGet$aggregate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aggregateColKey, rowKey, false);
            }
            String realmGet$concurrent = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$concurrent();
            if (realmGet$concurrent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.concurrentColKey, rowKey, realmGet$concurrent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.concurrentColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain TrackingPaths. It returns null past maxDepth or for a
     * null input. The cache stores each copy with the shallowest depth at which it was reached.
     */
    public static TrackingPaths createDetachedCopy(TrackingPaths realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackingPaths unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackingPaths();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TrackingPaths) cachedObject.object;
            }
            unmanagedObject = (TrackingPaths) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TrackingPathsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of aggregate
        unmanagedCopy.realmSet$aggregate(realmSource.realmGet$aggregate());

        // Deep copy of concurrent
        unmanagedCopy.realmSet$concurrent(realmSource.realmGet$concurrent());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first avoids reading a deleted row or one from a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, TrackingPaths =
        // proxy[{aggregate:x},{concurrent:null},{lastWriteDate:...}], with the literal text "null"
        // for empty fields.
        StringBuilder stringBuilder = new StringBuilder("TrackingPaths = proxy[");
        stringBuilder.append("{aggregate:");
        stringBuilder.append(realmGet$aggregate() != null ? realmGet$aggregate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concurrent:");
        stringBuilder.append(realmGet$concurrent() != null ? realmGet$concurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers read this state to tell managed proxies from plain objects and to find
     * their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme, so it agrees
     * with equals, which compares these same three values along with others. The 64-bit key is
     * folded by XOR of its high and low halves; for key 5 the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the concrete class, realm path, frozen state,
     * snapshot version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_TrackingPathsRealmProxy aTrackingPaths = (com_jaldarix_android_core_model_TrackingPathsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTrackingPaths.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, the same row seen from two different Realm versions counts
        // as unequal, for example a frozen snapshot against a newer frozen one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrackingPaths.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTrackingPaths.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
