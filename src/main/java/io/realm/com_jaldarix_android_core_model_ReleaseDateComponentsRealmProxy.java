/*
 * Backs ReleaseDateComponents with a Realm table row, so its four fields (year, month and day as
 * strings, lastWriteDate as a date) are read and written in storage instead of in Java fields. A
 * nested column-info class resolves each field name to a column key from the schema. Every getter
 * and setter goes through the ProxyState's row and first checks that the Realm is still usable.
 * Static helpers build objects from JSON, copy unmanaged objects into a Realm, insert them with
 * native table calls, and make detached unmanaged copies. A proxy is only usable once
 * newProxyInstance has filled the thread-local object context that realm$injectObjectContext
 * reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.ReleaseDateComponents;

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

public class com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy extends ReleaseDateComponents
    implements RealmObjectProxy, com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface {
    /**
     * Holds one column key per persisted field. The keys are resolved once per schema and shared
     * by every proxy of this class through columnInfo. The 4 passed to super matches the four
     * addColumnDetails calls, so a new field must change the count, this constructor and copy
     * together.
     */
    static final class ReleaseDateComponentsColumnInfo extends ColumnInfo {
        long yearColKey;
        long monthColKey;
        long dayColKey;
        long lastWriteDateColKey;

        /**
         * Looks up each key by name in the "ReleaseDateComponents" object schema. The Java name
         * and the stored name are the same for all four fields, which is why each name appears
         * twice.
         */
        ReleaseDateComponentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReleaseDateComponents");
            this.yearColKey = addColumnDetails("year", "year", objectSchemaInfo);
            this.monthColKey = addColumnDetails("month", "month", objectSchemaInfo);
            this.dayColKey = addColumnDetails("day", "day", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Makes a copy with the given mutability. copy(src, this) then carries over the four keys,
         * because super only copies the base-class state.
         */
        ReleaseDateComponentsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReleaseDateComponentsColumnInfo(this, mutable);
        }

        /**
         * Copies exactly the four key fields. Both arguments must be this subclass, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReleaseDateComponentsColumnInfo src = (ReleaseDateComponentsColumnInfo) rawSrc;
            final ReleaseDateComponentsColumnInfo dst = (ReleaseDateComponentsColumnInfo) rawDst;
            dst.yearColKey = src.yearColKey;
            dst.monthColKey = src.monthColKey;
            dst.dayColKey = src.dayColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy assumes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor,
     * hashCode and equals dereference them without a null check.
     */
    private ReleaseDateComponentsColumnInfo columnInfo;
    private ProxyState<ReleaseDateComponents> proxyState;

    /**
     * Dereferences proxyState without creating it, so proxyState must already be injected when
     * this body runs. After setConstructionFinished, setters stop treating writes as default
     * values.
     */
    com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy once. The first call copies the realm, row, column info, default-value flag
     * and excluded fields from the thread-local context. Later calls return early, so a proxy
     * never switches to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReleaseDateComponentsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReleaseDateComponents>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$year() {
        // checkIfValid makes Realm reject reads after the Realm is closed or from the wrong
        // thread. It throws there instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the write is a default value: it is
     * dropped when the context refuses defaults, or else written through the table with the
     * default flag set. After construction, the write goes to the row, and a null clears the
     * nullable column with setNull.
     */
    @Override
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so values assigned during its
            // construction never reach an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.yearColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity is checked only on the post-construction path. During construction the context
        // came from a live Realm a moment earlier.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yearColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$month() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.monthColKey);
    }

    /**
     * Same two-path logic as realmSet$year, applied to the month column.
     */
    @Override
    public void realmSet$month(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.monthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayColKey);
    }

    /**
     * Same two-path logic as realmSet$year, applied to the day column.
     */
    @Override
    public void realmSet$day(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dayColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Tests for null first, so an empty timestamp column yields null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Same construction and default-value handling as the string setters, but it stores a
        // timestamp with setDate.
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

    /**
     * Builder arguments: an empty public name, the internal class name, a false flag, room for 4
     * persisted properties and 0 computed ones. Each property's three trailing false flags mark it
     * as not a primary key, not indexed and not required, which is why every getter can return
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReleaseDateComponents", false, 4, 0);
        builder.addPersistedProperty("", "year", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "month", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "day", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives each schema a fresh column-info holder, so keys are never shared between differently
     * laid-out files.
     */
    public static ReleaseDateComponentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReleaseDateComponentsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table and the schema lookup; a rename must change all of
     * them together.
     */
    public static String getSimpleClassName() {
        return "ReleaseDateComponents";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReleaseDateComponents";
    }

    /**
     * Creates a new managed row that accepts defaults, then sets only the keys present in json. A
     * missing key leaves the field as the new object had it, and an explicit JSON null stores
     * null. This needs an open write transaction, since it creates an object in the Realm.
     */
    @SuppressWarnings("cast")
    public static ReleaseDateComponents createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ReleaseDateComponents obj = realm.createObjectInternal(ReleaseDateComponents.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) obj;
        if (json.has("year")) {
            if (json.isNull("year")) {
                objProxy.realmSet$year(null);
            } else {
                objProxy.realmSet$year((String) json.getString("year"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                objProxy.realmSet$month(null);
            } else {
                objProxy.realmSet$month((String) json.getString("month"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                objProxy.realmSet$day(null);
            } else {
                objProxy.realmSet$day((String) json.getString("day"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // lastWriteDate accepts two forms: a string, parsed by JsonUtils.stringToDate, or
                // a number taken as epoch milliseconds. For example, 1500 becomes a Date 1.5
                // seconds after the epoch. Any other type makes getLong throw JSONException.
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

    /**
     * Reads one JSON object into a new unmanaged instance, skipping unknown keys, then copies it
     * into the Realm. The result is the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    public static ReleaseDateComponents createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ReleaseDateComponents obj = new ReleaseDateComponents();
        final com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("year")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before the field is cleared; without it
                    // the reader would stay on the value and nextName would fail.
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                }
            } else if (name.equals("month")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$month((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$month(null);
                }
            } else if (name.equals("day")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$day((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$day(null);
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
                    // Any token that is neither null nor a number is read with nextString.
                    // JsonReader throws there for booleans, objects and arrays.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm requires an open write transaction and returns a managed object distinct
        // from obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. It fills the thread-local context, constructs the proxy, which picks
     * up that context through injection, and clears it again.
     */
    static com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReleaseDateComponents.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy();
        // Clearing stops the next proxy built on this thread from inheriting this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm at the same path. It throws
     * when the owning Realm is on another thread, and otherwise copies. Frozen proxies skip these
     * checks and are copied like unmanaged objects.
     */
    public static ReleaseDateComponents copyOrUpdate(Realm realm, ReleaseDateComponentsColumnInfo columnInfo, ReleaseDateComponents object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even a proxy of the same file
                // opened on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy already made in this operation, so one source object referenced twice maps
        // to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReleaseDateComponents) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all four values into one OsObjectBuilder and creates the row in a single step, then
     * wraps it with newProxyInstance. The table has no primary key, so each call that misses the
     * cache creates a new row.
     */
    public static ReleaseDateComponents copy(Realm realm, ReleaseDateComponentsColumnInfo columnInfo, ReleaseDateComponents newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReleaseDateComponents) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) newObject;

        Table table = realm.getTable(ReleaseDateComponents.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.yearColKey, realmObjectSource.realmGet$year());
        builder.addString(columnInfo.monthColKey, realmObjectSource.realmGet$month());
        builder.addString(columnInfo.dayColKey, realmObjectSource.realmGet$day());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records source → managed copy so later lookups in copyOrUpdate or copy return this same
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for a live proxy of this Realm. Otherwise it creates a row,
     * records it in cache before writing, and writes only non-null fields; null fields are left as
     * the fresh row holds them. Unlike the iterator form, it does not check cache first.
     */
    public static long insert(Realm realm, ReleaseDateComponents object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReleaseDateComponents.class);
        long tableNativePtr = table.getNativePtr();
        ReleaseDateComponentsColumnInfo columnInfo = (ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$year = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearColKey, rowKey, realmGet$year, false);
        }
        String realmGet$month = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
        }
        String realmGet$day = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowKey, realmGet$day, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Stores the Date as epoch milliseconds from getTime; Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in cache are skipped, so an object repeated in the iterator yields one row. Each element
     * must be a ReleaseDateComponents, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReleaseDateComponents.class);
        long tableNativePtr = table.getNativePtr();
        ReleaseDateComponentsColumnInfo columnInfo = (ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class);
        ReleaseDateComponents object = null;
        while (objects.hasNext()) {
            object = (ReleaseDateComponents) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this Realm is only mapped to its existing key, and no row
                    // is written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$year = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$year();
            if (realmGet$year != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearColKey, rowKey, realmGet$year, false);
            }
            String realmGet$month = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$month();
            if (realmGet$month != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
            }
            String realmGet$day = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$day();
            if (realmGet$day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowKey, realmGet$day, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Matches insert except that null fields are written explicitly with nativeSetNull. With no
     * primary key there is no row to find and update, so an unmanaged object always gets a newly
     * created row.
     */
    public static long insertOrUpdate(Realm realm, ReleaseDateComponents object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReleaseDateComponents.class);
        long tableNativePtr = table.getNativePtr();
        ReleaseDateComponentsColumnInfo columnInfo = (ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$year = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearColKey, rowKey, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearColKey, rowKey, false);
        }
        String realmGet$month = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowKey, false);
        }
        String realmGet$day = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowKey, realmGet$day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReleaseDateComponents.class);
        long tableNativePtr = table.getNativePtr();
        ReleaseDateComponentsColumnInfo columnInfo = (ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class);
        ReleaseDateComponents object = null;
        while (objects.hasNext()) {
            object = (ReleaseDateComponents) objects.next();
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
            String realmGet$year = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$year();
            if (realmGet$year != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearColKey, rowKey, realmGet$year, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearColKey, rowKey, false);
            }
            String realmGet$month = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$month();
            if (realmGet$month != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowKey, false);
            }
            String realmGet$day = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$day();
            if (realmGet$day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowKey, realmGet$day, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth. cache maps each managed
     * object to its copy and the smallest depth it was copied at, so repeat visits reuse one
     * unmanaged instance. realmObject must be a managed proxy, because its proxy state is read
     * through a cast.
     */
    public static ReleaseDateComponents createDetachedCopy(ReleaseDateComponents realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReleaseDateComponents unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReleaseDateComponents();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReleaseDateComponents) cachedObject.object;
            }
            unmanagedObject = (ReleaseDateComponents) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of year
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());

        // Deep copy of month
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());

        // Deep copy of day
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Reports "Invalid object" when the row was deleted or its Realm closed. Otherwise it lists
     * each field in braces, with a null field shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReleaseDateComponents = proxy[");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month() != null ? realmGet$month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, not field values, so every proxy on the
     * same row hashes alike whatever its contents. The last step folds the 64-bit key into an int
     * the same way Long.hashCode does; key 5 contributes 5.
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
     * Two proxies are equal only when they share the class, Realm path, frozen state, Realm
     * version, table and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy aReleaseDateComponents = (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReleaseDateComponents.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes live and frozen views of the same row from different Realm
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReleaseDateComponents.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReleaseDateComponents.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
