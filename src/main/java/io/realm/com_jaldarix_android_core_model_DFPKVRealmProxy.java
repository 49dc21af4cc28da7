/*
 * Backs a DFPKV object with a row in a Realm table that holds a name string, a list of links to
 * RealmString rows and a nullable last-write date. DFPKVColumnInfo resolves the column keys once
 * per schema, and the accessors use those keys to read and write the row through proxyState after
 * a validity check on the Realm. Static helpers build rows from a JSON object or stream, copy
 * unmanaged objects in (copyOrUpdate, then copy), write objects straight to the native table
 * (insert, insertOrUpdate) and make unmanaged detached copies down to a depth limit. Each of these
 * paths carries an identity cache, so an object met twice in one operation maps to a single row or
 * copy, and the RealmString list is handed to that type's proxy with the same cache. A proxy
 * becomes usable only after newProxyInstance fills the thread's object context, which
 * realm$injectObjectContext then reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.RealmString;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DFPKV, so a managed object can be used wherever a DFPKV is expected while the overridden
 * accessors work on the row.
 */
public class com_jaldarix_android_core_model_DFPKVRealmProxy extends DFPKV
    implements RealmObjectProxy, com_jaldarix_android_core_model_DFPKVRealmProxyInterface {
    /**
     * Keeps the three column keys of the DFPKV table for one schema; the accessors and static
     * writers all index the row through them.
     */
    static final class DFPKVColumnInfo extends ColumnInfo {
        long nameColKey;
        long valuesColKey;
        long lastWriteDateColKey;

        /**
         * super(3) sizes the base for the three columns registered below; each addColumnDetails
         * maps a Java field name to its stored column name, identical here, and returns that
         * column's key.
         */
        DFPKVColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DFPKV");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.valuesColKey = addColumnDetails("values", "values", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * The base copies its shared details first, then copy(src, this) transfers the three keys,
         * so the new instance points at the same columns with the requested mutability.
         */
        DFPKVColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DFPKVColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DFPKVColumnInfo src = (DFPKVColumnInfo) rawSrc;
            final DFPKVColumnInfo dst = (DFPKVColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.valuesColKey = src.valuesColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info placed in the thread's
     * object context.
     */
    private DFPKVColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the Realm, the row, the
     * default-value flag and the excluded fields that every accessor works with.
     */
    private ProxyState<DFPKV> proxyState;
    /**
     * Created on the first realmGet$values call and reused afterwards, so repeated calls return
     * one RealmList instance.
     */
    private RealmList<RealmString> valuesRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from the
     * thread's object context before this body runs; ending construction switches the setters from
     * their default-value mode to normal row writes.
     */
    com_jaldarix_android_core_model_DFPKVRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DFPKVColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DFPKV>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public RealmList<RealmString> realmGet$values() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesRealmList != null) {
            return valuesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesColKey);
            valuesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return valuesRealmList;
        }
    }

    @Override
    public void realmSet$values(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("values")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.valuesColKey);
        // Example: a three-item input against a three-item column sets slots 0, 1 and 2 to the
        // inputs' object keys, so an input that is this same column rewrites each slot with the
        // key it already holds.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                // Each item must pass checkValidObject before it is cast to RealmObjectProxy and
                // its row key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ or the input is null, the column is emptied first. A null
            // input therefore leaves an empty list, and two stored links against a five-item input
            // end as the five input keys in input order.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable, so the null check has to come before getDate.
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
     * Describes the table the code expects: class DFPKV, not embedded, with three persisted
     * properties and no computed ones. name and lastWriteDate are marked as not primary key, not
     * indexed and not required, so both accept null, and values is a list of links to RealmString.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DFPKV", false, 3, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "values", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DFPKVColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DFPKVColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder
     * use.
     */
    public static String getSimpleClassName() {
        return "DFPKV";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DFPKV";
    }

    /**
     * Creates the managed row first and then applies only the keys present in json: an absent key
     * leaves the column as created, and a JSON null clears it. update is passed on only to the
     * RealmString items.
     */
    @SuppressWarnings("cast")
    public static DFPKV createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing "values" as excluded makes realmSet$values ignore it while the row is under
        // construction, so only the array loop below fills the list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("values")) {
            excludeFields.add("values");
        }
        DFPKV obj = realm.createObjectInternal(DFPKV.class, true, excludeFields);

        final com_jaldarix_android_core_model_DFPKVRealmProxyInterface objProxy = (com_jaldarix_android_core_model_DFPKVRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("values")) {
            if (json.isNull("values")) {
                objProxy.realmSet$values(null);
            } else {
                // Cleared first, so the stored list ends up with exactly one RealmString per array
                // element, in array order, each created or updated by its own proxy; a two-element
                // array gives a two-item list.
                objProxy.realmGet$values().clear();
                JSONArray array = json.getJSONArray("values");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$values().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; anything else is read with
                // getLong as milliseconds since the epoch, so 0 gives midnight on 1 January 1970
                // UTC.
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
    public static DFPKV createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged DFPKV while reading, then copies it into the Realm in one step at
        // the end. Unknown keys are skipped, so the reader is left just past the object.
        final DFPKV obj = new DFPKV();
        final com_jaldarix_android_core_model_DFPKVRealmProxyInterface objProxy = (com_jaldarix_android_core_model_DFPKVRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("values")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$values(null);
                } else {
                    // A fresh empty list is set before the array is read, so the appends through
                    // realmGet$values below have a list to add to.
                    objProxy.realmSet$values(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$values().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are stored; a number of -1 or less is
                    // consumed from the stream but leaves lastWriteDate unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the unmanaged obj
        // built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Loads this realm, row and column info into the thread's object context so the constructor
     * path through realm$injectObjectContext can pick them up, and clears the context right
     * afterwards so a later, unrelated construction cannot reuse this row.
     */
    static com_jaldarix_android_core_model_DFPKVRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DFPKV.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_DFPKVRealmProxy obj = new io.realm.com_jaldarix_android_core_model_DFPKVRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy that belongs to a Realm at the same path is returned unchanged, and a live
     * proxy from another thread is refused with IllegalArgumentException. Frozen or unmanaged
     * objects fall through: a copy already made in this operation is returned from the cache, and
     * only otherwise does copy build a new row.
     */
    public static DFPKV copyOrUpdate(Realm realm, DFPKVColumnInfo columnInfo, DFPKV object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DFPKV) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The scalar columns go into an OsObjectBuilder, which creates the row with both values in a
     * single call. The cache is checked again here because copy can also be called without
     * copyOrUpdate.
     */
    public static DFPKV copy(Realm realm, DFPKVColumnInfo columnInfo, DFPKV newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DFPKV) cachedRealmObject;
        }

        com_jaldarix_android_core_model_DFPKVRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_DFPKVRealmProxyInterface) newObject;

        Table table = realm.getTable(DFPKV.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_DFPKVRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> valuesList = realmObjectSource.realmGet$values();
        // A null source list leaves the new row's list exactly as created.
        if (valuesList != null) {
            RealmList<RealmString> valuesRealmList = realmObjectCopy.realmGet$values();
            // Cleared before appending. Each item comes from the cache when it was already copied
            // in this operation; otherwise RealmStringRealmProxy.copyOrUpdate copies it with the
            // same cache, update flag and import flags.
            valuesRealmList.clear();
            for (int i = 0; i < valuesList.size(); i++) {
                RealmString valuesItem = valuesList.get(i);
                RealmString cachevalues = (RealmString) cache.get(valuesItem);
                if (cachevalues != null) {
                    valuesRealmList.add(cachevalues);
                } else {
                    valuesRealmList.add(com_jaldarix_android_core_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valuesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the native table without creating a proxy and returns the new
     * row key. An object already managed by a Realm at the same path returns its existing key and
     * nothing is written. A null name or date is skipped, so that column keeps the new row's
     * initial value.
     */
    public static long insert(Realm realm, DFPKV object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DFPKV.class);
        long tableNativePtr = table.getNativePtr();
        DFPKVColumnInfo columnInfo = (DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the list is written, so any later reach of this same object in
        // the operation reuses the row instead of inserting another.
        cache.put(object, rowKey);
        String realmGet$name = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }

        RealmList<RealmString> valuesList = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$values();
        if (valuesList != null) {
            // Items already in the cache are linked by their cached key, and the rest are inserted
            // first through RealmStringRealmProxy.insert; a list of three new items therefore
            // appends three keys in list order.
            OsList valuesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.valuesColKey);
            for (RealmString valuesItem : valuesList) {
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, valuesItem, cache);
                }
                valuesOsList.addRow(cacheItemIndexvalues);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Stored as the epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Runs the same steps as the single insert for each object, but fetches the table, native
     * pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DFPKV.class);
        long tableNativePtr = table.getNativePtr();
        DFPKVColumnInfo columnInfo = (DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class);
        DFPKV object = null;
        while (objects.hasNext()) {
            object = (DFPKV) objects.next();
            // Objects written earlier in this batch or through a nested call are skipped, so each
            // appears once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already managed at the same path only records its existing key and
                    // gets no new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$name = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }

            RealmList<RealmString> valuesList = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$values();
            if (valuesList != null) {
                OsList valuesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.valuesColKey);
                for (RealmString valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Unlike insert, every column is written: a null name or date is stored as a column null, and
     * the list column is always rewritten. The row itself still comes from OsObject.createRow, as
     * in insert.
     */
    public static long insertOrUpdate(Realm realm, DFPKV object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DFPKV.class);
        long tableNativePtr = table.getNativePtr();
        DFPKVColumnInfo columnInfo = (DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$name = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }

        OsList valuesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.valuesColKey);
        RealmList<RealmString> valuesList = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$values();
        if (valuesList != null && valuesList.size() == valuesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = valuesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString valuesItem = valuesList.get(i);
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                }
                valuesOsList.setRow(i, cacheItemIndexvalues);
            }
        } else {
            // With a null source list, removeAll leaves the column empty.
            valuesOsList.removeAll();
            if (valuesList != null) {
                for (RealmString valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object and shares one table lookup
     * across the batch; cached and same-path managed objects are handled as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DFPKV.class);
        long tableNativePtr = table.getNativePtr();
        DFPKVColumnInfo columnInfo = (DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class);
        DFPKV object = null;
        while (objects.hasNext()) {
            object = (DFPKV) objects.next();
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
            String realmGet$name = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }

            OsList valuesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.valuesColKey);
            RealmList<RealmString> valuesList = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$values();
            if (valuesList != null && valuesList.size() == valuesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = valuesList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString valuesItem = valuesList.get(i);
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                    }
                    valuesOsList.setRow(i, cacheItemIndexvalues);
                }
            } else {
                valuesOsList.removeAll();
                if (valuesList != null) {
                    for (RealmString valuesItem : valuesList) {
                        Long cacheItemIndexvalues = cache.get(valuesItem);
                        if (cacheItemIndexvalues == null) {
                            cacheItemIndexvalues = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, valuesItem, cache);
                        }
                        valuesOsList.addRow(cacheItemIndexvalues);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_DFPKVRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth passes maxDepth. Otherwise it fills an
     * unmanaged DFPKV cached with the shallowest depth at which it was built. With maxDepth 0 the
     * copy keeps name and date but values is null; with maxDepth 1 values holds RealmString copies
     * made at depth 1.
     */
    public static DFPKV createDetachedCopy(DFPKV realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DFPKV unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DFPKV();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A hit at the same or a deeper depth reuses the copy as it is, since it was
                // already filled at least this far.
                return (DFPKV) cachedObject.object;
            }
            unmanagedObject = (DFPKV) cachedObject.object;
            // A hit at a shallower depth refills this same instance, so a list that was cut off
            // earlier is copied one level further.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_DFPKVRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_DFPKVRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_DFPKVRealmProxyInterface realmSource = (com_jaldarix_android_core_model_DFPKVRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of values
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$values(null);
        } else {
            RealmList<RealmString> managedvaluesList = realmSource.realmGet$values();
            RealmList<RealmString> unmanagedvaluesList = new RealmList<RealmString>();
            // The list is attached before it is filled, so the cached copy already points at it
            // while the items are being copied.
            unmanagedCopy.realmSet$values(unmanagedvaluesList);
            int nextDepth = currentDepth + 1;
            int size = managedvaluesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createDetachedCopy(managedvaluesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvaluesList.add(item);
            }
        }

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
        StringBuilder stringBuilder = new StringBuilder("DFPKV = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$values().size()).append("]");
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
        // Folds the 64-bit key into an int by XOR of its upper and lower halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_DFPKVRealmProxy aDFPKV = (com_jaldarix_android_core_model_DFPKVRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDFPKV.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Copies of the same row read at different Realm versions are unequal, even when both are
        // frozen.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDFPKV.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDFPKV.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
