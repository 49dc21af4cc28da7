/*
 * Subclasses IconUrls so that reads and writes of three icon strings and a last-write date go to a
 * row of the Realm "IconUrls" table instead of to Java fields. Column keys are resolved by name
 * from the schema into IconUrlsColumnInfo. newProxyInstance passes these keys and the row to each
 * new proxy through a thread-local object context, which it sets before construction and clears
 * afterwards. Static helpers turn JSON objects, JSON streams, unmanaged instances and iterators
 * into rows through copy, insert and insertOrUpdate. createDetachedCopy turns a row back into an
 * unmanaged IconUrls.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.IconUrls;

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

public class com_jaldarix_android_core_model_IconUrlsRealmProxy extends IconUrls
    implements RealmObjectProxy, com_jaldarix_android_core_model_IconUrlsRealmProxyInterface {
    /**
     * Holds the column key of each of the four persisted properties, looked up by property name;
     * every getter and setter in the proxy addresses its column through one of these keys.
     */
    static final class IconUrlsColumnInfo extends ColumnInfo {
        long icon1xColKey;
        long icon2xColKey;
        long icon3xColKey;
        long lastWriteDateColKey;

        IconUrlsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four addColumnDetails calls below; changing the
            // column count means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IconUrls");
            this.icon1xColKey = addColumnDetails("icon1x", "icon1x", objectSchemaInfo);
            this.icon2xColKey = addColumnDetails("icon2x", "icon2x", objectSchemaInfo);
            this.icon3xColKey = addColumnDetails("icon3x", "icon3x", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: the superclass copies the shared details with the given
         * mutability, then copy(src, this) carries over the four keys.
         */
        IconUrlsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IconUrlsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if given a ColumnInfo of another model class, so
            // this copy only works between two IconUrlsColumnInfo instances.
            final IconUrlsColumnInfo src = (IconUrlsColumnInfo) rawSrc;
            final IconUrlsColumnInfo dst = (IconUrlsColumnInfo) rawDst;
            dst.icon1xColKey = src.icon1xColKey;
            dst.icon2xColKey = src.icon2xColKey;
            dst.icon3xColKey = src.icon3xColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context.
     */
    private IconUrlsColumnInfo columnInfo;
    private ProxyState<IconUrls> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it from
     * the object context before this line runs, or it throws NullPointerException.
     */
    com_jaldarix_android_core_model_IconUrlsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IconUrlsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IconUrls>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon1x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.icon1xColKey);
    }

    @Override
    public void realmSet$icon1x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icon1xColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.icon1xColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icon1xColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icon1xColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon2x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.icon2xColKey);
    }

    @Override
    public void realmSet$icon2x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icon2xColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.icon2xColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icon2xColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icon2xColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon3x() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.icon3xColKey);
    }

    @Override
    public void realmSet$icon3x(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icon3xColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.icon3xColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icon3xColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icon3xColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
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
     * Declares the "IconUrls" class with a capacity of 4 persisted and 0 computed properties. The
     * three false flags on each property leave it without a primary key, unindexed and nullable,
     * which is why every setter may store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IconUrls", false, 4, 0);
        builder.addPersistedProperty("", "icon1x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon2x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon3x", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema that was built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys against the given schema; that schema must contain an
     * "IconUrls" class.
     */
    public static IconUrlsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IconUrlsColumnInfo(schemaInfo);
    }

    /**
     * The returned name matches the table name used by the schema and column lookups above.
     */
    public static String getSimpleClassName() {
        return "IconUrls";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IconUrls";
    }

    @SuppressWarnings("cast")
    public static IconUrls createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        IconUrls obj = realm.createObjectInternal(IconUrls.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_IconUrlsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) obj;
        if (json.has("icon1x")) {
            if (json.isNull("icon1x")) {
                objProxy.realmSet$icon1x(null);
            } else {
                objProxy.realmSet$icon1x((String) json.getString("icon1x"));
            }
        }
        if (json.has("icon2x")) {
            if (json.isNull("icon2x")) {
                objProxy.realmSet$icon2x(null);
            } else {
                objProxy.realmSet$icon2x((String) json.getString("icon2x"));
            }
        }
        if (json.has("icon3x")) {
            if (json.isNull("icon3x")) {
                objProxy.realmSet$icon3x(null);
            } else {
                objProxy.realmSet$icon3x((String) json.getString("icon3x"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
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
    public static IconUrls createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final IconUrls obj = new IconUrls();
        final com_jaldarix_android_core_model_IconUrlsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("icon1x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon1x((String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue, or the reader would stay
                    // on it and nextName on the next loop would fail.
                    reader.skipValue();
                    objProxy.realmSet$icon1x(null);
                }
            } else if (name.equals("icon2x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon2x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon2x(null);
                }
            } else if (name.equals("icon3x")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon3x((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon3x(null);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative millisecond values are applied. For example, 0 becomes the
                    // epoch and -1 leaves the date unset, because the number has already been
                    // consumed.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Skips the whole value of an unrecognized name, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor runs, because realm$injectObjectContext reads
     * it during construction. Clearing it afterwards stops a later construction on this thread
     * from picking up this row.
     */
    static com_jaldarix_android_core_model_IconUrlsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IconUrls.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_IconUrlsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_IconUrlsRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static IconUrls copyOrUpdate(Realm realm, IconUrlsColumnInfo columnInfo, IconUrls object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen proxy from another thread is rejected. One from a Realm at the same
        // path is returned unchanged. One from a different path falls through and is copied, and
        // frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied during the current operation, so the
        // same managed copy is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IconUrls) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from the four plain values of the source object, wraps it in a proxy with
     * default values ignored, and records the pair in the cache so later lookups of the same
     * source reuse this copy.
     */
    public static IconUrls copy(Realm realm, IconUrlsColumnInfo columnInfo, IconUrls newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IconUrls) cachedRealmObject;
        }

        com_jaldarix_android_core_model_IconUrlsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) newObject;

        Table table = realm.getTable(IconUrls.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.icon1xColKey, realmObjectSource.realmGet$icon1x());
        builder.addString(columnInfo.icon2xColKey, realmObjectSource.realmGet$icon2x());
        builder.addString(columnInfo.icon3xColKey, realmObjectSource.realmGet$icon3x());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_IconUrlsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * Realm at the same path returns its existing key and adds nothing. The key is cached before
     * the fields are written. Only non-null values are written, so a null field leaves the new
     * row's empty cell untouched. The date is stored as milliseconds from getTime.
     */
    public static long insert(Realm realm, IconUrls object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IconUrls.class);
        long tableNativePtr = table.getNativePtr();
        IconUrlsColumnInfo columnInfo = (IconUrlsColumnInfo) realm.getSchema().getColumnInfo(IconUrls.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$icon1x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon1x();
        if (realmGet$icon1x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon1xColKey, rowKey, realmGet$icon1x, false);
        }
        String realmGet$icon2x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon2x();
        if (realmGet$icon2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon2xColKey, rowKey, realmGet$icon2x, false);
        }
        String realmGet$icon3x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon3x();
        if (realmGet$icon3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon3xColKey, rowKey, realmGet$icon3x, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Writes many objects and returns nothing; the caller reads the new keys from the cache. An
     * object already in the cache, such as one repeated in the iterator, is skipped. An object
     * managed by a Realm at the same path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconUrls.class);
        long tableNativePtr = table.getNativePtr();
        IconUrlsColumnInfo columnInfo = (IconUrlsColumnInfo) realm.getSchema().getColumnInfo(IconUrls.class);
        IconUrls object = null;
        while (objects.hasNext()) {
            object = (IconUrls) objects.next();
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
            String realmGet$icon1x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon1x();
            if (realmGet$icon1x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon1xColKey, rowKey, realmGet$icon1x, false);
            }
            String realmGet$icon2x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon2x();
            if (realmGet$icon2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon2xColKey, rowKey, realmGet$icon2x, false);
            }
            String realmGet$icon3x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon3x();
            if (realmGet$icon3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon3xColKey, rowKey, realmGet$icon3x, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Works like the single-object insert, but every null field is written as an explicit null. A
     * new row is still created for each unmanaged object, because this class has no primary key to
     * match an existing row against.
     */
    public static long insertOrUpdate(Realm realm, IconUrls object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IconUrls.class);
        long tableNativePtr = table.getNativePtr();
        IconUrlsColumnInfo columnInfo = (IconUrlsColumnInfo) realm.getSchema().getColumnInfo(IconUrls.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$icon1x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon1x();
        if (realmGet$icon1x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon1xColKey, rowKey, realmGet$icon1x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icon1xColKey, rowKey, false);
        }
        String realmGet$icon2x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon2x();
        if (realmGet$icon2x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon2xColKey, rowKey, realmGet$icon2x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icon2xColKey, rowKey, false);
        }
        String realmGet$icon3x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon3x();
        if (realmGet$icon3x != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon3xColKey, rowKey, realmGet$icon3x, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icon3xColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * The batch form of insertOrUpdate: it has the same cache skipping and same-path handling as
     * the batch insert, and writes explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconUrls.class);
        long tableNativePtr = table.getNativePtr();
        IconUrlsColumnInfo columnInfo = (IconUrlsColumnInfo) realm.getSchema().getColumnInfo(IconUrls.class);
        IconUrls object = null;
        while (objects.hasNext()) {
            object = (IconUrls) objects.next();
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
            String realmGet$icon1x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon1x();
            if (realmGet$icon1x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon1xColKey, rowKey, realmGet$icon1x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.icon1xColKey, rowKey, false);
            }
            String realmGet$icon2x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon2x();
            if (realmGet$icon2x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon2xColKey, rowKey, realmGet$icon2x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.icon2xColKey, rowKey, false);
            }
            String realmGet$icon3x = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$icon3x();
            if (realmGet$icon3x != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icon3xColKey, rowKey, realmGet$icon3x, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.icon3xColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth. A cached copy is
     * returned as is when it was first reached at the same or a shallower depth. When it was
     * cached deeper, it is refilled and its minDepth is lowered. For example, a copy first made at
     * depth 3 and reached again at depth 1 is refilled, and its minDepth becomes 1.
     */
    public static IconUrls createDetachedCopy(IconUrls realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IconUrls unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IconUrls();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IconUrls) cachedObject.object;
            }
            unmanagedObject = (IconUrls) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_IconUrlsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_IconUrlsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_IconUrlsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of icon1x
        unmanagedCopy.realmSet$icon1x(realmSource.realmGet$icon1x());

        // Deep copy of icon2x
        unmanagedCopy.realmSet$icon2x(realmSource.realmGet$icon2x());

        // Deep copy of icon3x
        unmanagedCopy.realmSet$icon3x(realmSource.realmGet$icon3x());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IconUrls = proxy[");
        stringBuilder.append("{icon1x:");
        stringBuilder.append(realmGet$icon1x() != null ? realmGet$icon1x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon2x:");
        stringBuilder.append(realmGet$icon2x() != null ? realmGet$icon2x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon3x:");
        stringBuilder.append(realmGet$icon3x() != null ? realmGet$icon3x() : "null");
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_IconUrlsRealmProxy aIconUrls = (com_jaldarix_android_core_model_IconUrlsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIconUrls.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIconUrls.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIconUrls.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
