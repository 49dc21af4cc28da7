/*
 * Binds CustomPerformance objects to rows of the "CustomPerformance" table in a Realm database,
 * holding a label string, a list of links to TinyArtist rows and a nullable date. Instance
 * accessors reach the row through column keys held in CustomPerformanceColumnInfo, and outside
 * construction they check that the owning Realm is still valid first. Static helpers describe the
 * expected schema, build objects from JSON, copy unmanaged objects into the Realm, bulk-insert
 * rows and make unmanaged detached copies, handing TinyArtist values to the matching TinyArtist
 * proxy helpers. A proxy only works once newProxyInstance has filled the thread-local object
 * context that realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.CustomPerformance;
import com.jaldarix.android.core.model.TinyArtist;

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

public class com_jaldarix_android_core_model_CustomPerformanceRealmProxy extends CustomPerformance
    implements RealmObjectProxy, com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface {
    /**
     * Holds the native column keys for the three persisted fields, looked up by name once so that
     * every accessor and insert path can address columns by key.
     */
    static final class CustomPerformanceColumnInfo extends ColumnInfo {
        long labelColKey;
        long artistsColKey;
        long lastWriteDateColKey;

        CustomPerformanceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below and the three
            // properties declared in createExpectedObjectSchemaInfo, so adding a field means
            // updating all of them together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomPerformance");
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.artistsColKey = addColumnDetails("artists", "artists", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) duplicates the three keys.
         */
        CustomPerformanceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomPerformanceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for a ColumnInfo of another model class, so
            // source and destination must both describe the CustomPerformance table.
            final CustomPerformanceColumnInfo src = (CustomPerformanceColumnInfo) rawSrc;
            final CustomPerformanceColumnInfo dst = (CustomPerformanceColumnInfo) rawDst;
            dst.labelColKey = src.labelColKey;
            dst.artistsColKey = src.artistsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and every accessor dereferences it, just as it
     * does proxyState.
     */
    private CustomPerformanceColumnInfo columnInfo;
    private ProxyState<CustomPerformance> proxyState;
    /**
     * Lazily created wrapper around the native artists list, reused by later realmGet$artists
     * calls on this proxy.
     */
    private RealmList<TinyArtist> artistsRealmList;

    /**
     * proxyState is not assigned here, so realm$injectObjectContext must already have set it
     * before this body runs, or this line throws NullPointerException. newProxyInstance prepares
     * the context that call reads.
     */
    com_jaldarix_android_core_model_CustomPerformanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column keys, the default-value flag and the excluded field names from the
     * thread-local context into a fresh ProxyState. The early return on a non-null proxyState
     * means a repeated call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomPerformanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomPerformance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before reading the string column by its key, so a read after the Realm
     * is closed fails instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Works in two modes. While the proxy is under construction, a value is written only if the
     * context accepts default values, and it goes through the table with the default flag set.
     * After construction the row is updated directly, and null is stored as a null column.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so an assignment made while a
            // proxy for an existing row is being built is dropped and cannot overwrite stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    /**
     * Returns the same RealmList on every call after the first. That list wraps the native OsList
     * of this row, so changes made through any reference to it are seen by all of them.
     */
    @Override
    public RealmList<TinyArtist> realmGet$artists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (artistsRealmList != null) {
            return artistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.artistsColKey);
            artistsRealmList = new RealmList<TinyArtist>(TinyArtist.class, osList, proxyState.getRealm$realm());
            return artistsRealmList;
        }
    }

    /**
     * Replaces the whole artists list. Outside construction no conversion happens, so every item
     * must already be a managed object of this Realm, because the cast to RealmObjectProxy and
     * checkValidObject below rely on it.
     */
    @Override
    public void realmSet$artists(RealmList<TinyArtist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "artists" in the excluded fields when its JSON
            // carries that key, so a value assigned during construction does not fill a list that
            // the JSON is about to replace.
            if (proxyState.getExcludeFields$realm().contains("artists")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Null items and already managed items are kept as they are, while each unmanaged
                // item is replaced by the managed copy from copyToRealmOrUpdate. The results go
                // into a new list, so the caller's list is left unchanged.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinyArtist> original = value;
                value = new RealmList<TinyArtist>();
                for (TinyArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.artistsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            // Example: the stored list holds [A, B] and value is [B, A]. Both have size 2, so
            // setRow(0, B) and setRow(1, A) rewrite the slots in place without clearing first.
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The native list stores the linked row's object key, not the Java object.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, the native list is emptied first and keys are then appended
            // in order, so stored [A, B, C] with value [D] ends as [D]. A null value stops right
            // after the clear and leaves an empty list.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The explicit isNull check returns null for an unset column before getDate is called.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Follows the same two-mode logic as realmSet$label, using setDate instead of setString.
     */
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
     * Declares label as a STRING, artists as a LIST link to TinyArtist and lastWriteDate as a
     * DATE, and the count of 3 on the builder matches those three properties. The property names
     * here must match the names looked up in CustomPerformanceColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomPerformance", false, 3, 0);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "artists", RealmFieldType.LIST, "TinyArtist");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema that is passed in, not against the expected schema
     * built above.
     */
    public static CustomPerformanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomPerformanceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomPerformance";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomPerformance";
    }

    /**
     * Creates a new managed object and then applies only the keys present in the JSON. A missing
     * key leaves the row as it was created, while an explicit JSON null stores null, or empties
     * the list in the case of artists.
     */
    @SuppressWarnings("cast")
    public static CustomPerformance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("artists")) {
            excludeFields.add("artists");
        }
        // The excluded list holds at most "artists", which keeps construction from filling a list
        // that is rebuilt below.
        CustomPerformance obj = realm.createObjectInternal(CustomPerformance.class, true, excludeFields);

        final com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface objProxy = (com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) obj;
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("artists")) {
            if (json.isNull("artists")) {
                objProxy.realmSet$artists(null);
            } else {
                // The list is cleared, and each array element is turned into a TinyArtist by that
                // type's own proxy helper, which receives the same update flag. Items are then
                // appended in array order.
                objProxy.realmGet$artists().clear();
                JSONArray array = json.getJSONArray("artists");
                for (int i = 0; i < array.length(); i++) {
                    TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$artists().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate, and any other value is read
                // with getLong as milliseconds since the epoch, so 1500 becomes one and a half
                // seconds after it. A value that is neither numeric nor a string makes getLong
                // throw JSONException.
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
     * Fills a plain, unmanaged CustomPerformance from the stream and copies it into the Realm with
     * copyToRealm only at the end, so this object's row is created only after its whole JSON
     * object has been read. Unknown names are skipped with skipValue.
     */
    @SuppressWarnings("cast")
    public static CustomPerformance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CustomPerformance obj = new CustomPerformance();
        final com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface objProxy = (com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                }
            } else if (name.equals("artists")) {
                // A JSON null clears the field. Otherwise a fresh unmanaged list is attached, and
                // items read from the array are appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artists(null);
                } else {
                    objProxy.realmSet$artists(new RealmList<TinyArtist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$artists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds, and only values above -1 are stored, so
                    // -1 or -20 leave the field as it was while 0 stores the epoch itself.
                    long timestamp = reader.nextLong();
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
        return realm.copyToRealm(obj);
    }

    /**
     * The context is set before the constructor runs and cleared after it, so a later construction
     * on this thread does not pick up this row. It is set with acceptDefaultValue false and no
     * excluded fields.
     */
    static com_jaldarix_android_core_model_CustomPerformanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomPerformance.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_CustomPerformanceRealmProxy obj = new io.realm.com_jaldarix_android_core_model_CustomPerformanceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already bound to a Realm with the
     * same path, and throws IllegalArgumentException for a proxy whose Realm belongs to another
     * thread. Otherwise an object already copied during this operation comes from the cache, and
     * anything else goes to copy.
     */
    public static CustomPerformance copyOrUpdate(Realm realm, CustomPerformanceColumnInfo columnInfo, CustomPerformance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (CustomPerformance) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row for newObject, and the update flag is only passed on to the TinyArtist
     * copies. A repeated source object returns its cached copy.
     */
    public static CustomPerformance copy(Realm realm, CustomPerformanceColumnInfo columnInfo, CustomPerformance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomPerformance) cachedRealmObject;
        }

        com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) newObject;

        Table table = realm.getTable(CustomPerformance.class);
        // Scalar fields are collected in the builder, and the row is created only after both have
        // been added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_CustomPerformanceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TinyArtist> artistsList = realmObjectSource.realmGet$artists();
        // A null source list leaves the new row's list empty. Items already in the cache are
        // reused instead of being copied again, and all other items go through TinyArtist
        // copyOrUpdate, in source order.
        if (artistsList != null) {
            RealmList<TinyArtist> artistsRealmList = realmObjectCopy.realmGet$artists();
            artistsRealmList.clear();
            for (int i = 0; i < artistsList.size(); i++) {
                TinyArtist artistsItem = artistsList.get(i);
                TinyArtist cacheartists = (TinyArtist) cache.get(artistsItem);
                if (cacheartists != null) {
                    artistsRealmList.add(cacheartists);
                } else {
                    artistsRealmList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), artistsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table and returns the row key. An object that is already
     * managed by a Realm with the same path is not written again, and its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, CustomPerformance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomPerformance.class);
        long tableNativePtr = table.getNativePtr();
        CustomPerformanceColumnInfo columnInfo = (CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the list is written, so later cache lookups in the same call
        // find this row instead of creating another.
        cache.put(object, rowKey);
        String realmGet$label = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$label();
        // On a fresh row, null fields are simply not written, so label and lastWriteDate keep the
        // column's initial value.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
        }

        RealmList<TinyArtist> artistsList = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$artists();
        if (artistsList != null) {
            // Nested items missing from the cache are inserted first through TinyArtist insert,
            // and their keys are appended in source order.
            OsList artistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.artistsColKey);
            for (TinyArtist artistsItem : artistsList) {
                Long cacheItemIndexartists = cache.get(artistsItem);
                if (cacheItemIndexartists == null) {
                    cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, artistsItem, cache);
                }
                artistsOsList.addRow(cacheItemIndexartists);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$lastWriteDate();
        // The date is stored as its getTime() value in milliseconds.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Reads the table, native pointer and column keys once for the whole iterator. Objects already
     * in the cache are skipped, so an object that appears twice is written only once, and managed
     * objects of the same Realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomPerformance.class);
        long tableNativePtr = table.getNativePtr();
        CustomPerformanceColumnInfo columnInfo = (CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class);
        CustomPerformance object = null;
        while (objects.hasNext()) {
            object = (CustomPerformance) objects.next();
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
            String realmGet$label = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
            }

            RealmList<TinyArtist> artistsList = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$artists();
            if (artistsList != null) {
                OsList artistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.artistsColKey);
                for (TinyArtist artistsItem : artistsList) {
                    Long cacheItemIndexartists = cache.get(artistsItem);
                    if (cacheItemIndexartists == null) {
                        cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, artistsItem, cache);
                    }
                    artistsOsList.addRow(cacheItemIndexartists);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Unlike insert, nulls are written explicitly with nativeSetNull, and the list goes through
     * the same equal-size check as realmSet$artists. Nested items use TinyArtist insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CustomPerformance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomPerformance.class);
        long tableNativePtr = table.getNativePtr();
        CustomPerformanceColumnInfo columnInfo = (CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$label = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, rowKey, false);
        }

        OsList artistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.artistsColKey);
        RealmList<TinyArtist> artistsList = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$artists();
        // Example: with a source list of three artists, the freshly created row's list has size 0,
        // so the else branch clears it and appends the three keys in order.
        if (artistsList != null && artistsList.size() == artistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = artistsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyArtist artistsItem = artistsList.get(i);
                Long cacheItemIndexartists = cache.get(artistsItem);
                if (cacheItemIndexartists == null) {
                    cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                }
                artistsOsList.setRow(i, cacheItemIndexartists);
            }
        } else {
            artistsOsList.removeAll();
            if (artistsList != null) {
                for (TinyArtist artistsItem : artistsList) {
                    Long cacheItemIndexartists = cache.get(artistsItem);
                    if (cacheItemIndexartists == null) {
                        cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                    }
                    artistsOsList.addRow(cacheItemIndexartists);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the same per-object steps as the single insertOrUpdate, looking up the table and
     * column keys once and using the cache to skip repeats and to record objects that are already
     * managed.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomPerformance.class);
        long tableNativePtr = table.getNativePtr();
        CustomPerformanceColumnInfo columnInfo = (CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class);
        CustomPerformance object = null;
        while (objects.hasNext()) {
            object = (CustomPerformance) objects.next();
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
            String realmGet$label = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, rowKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, rowKey, false);
            }

            OsList artistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.artistsColKey);
            RealmList<TinyArtist> artistsList = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$artists();
            if (artistsList != null && artistsList.size() == artistsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = artistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyArtist artistsItem = artistsList.get(i);
                    Long cacheItemIndexartists = cache.get(artistsItem);
                    if (cacheItemIndexartists == null) {
                        cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                    }
                    artistsOsList.setRow(i, cacheItemIndexartists);
                }
            } else {
                artistsOsList.removeAll();
                if (artistsList != null) {
                    for (TinyArtist artistsItem : artistsList) {
                        Long cacheItemIndexartists = cache.get(artistsItem);
                        if (cacheItemIndexartists == null) {
                            cacheItemIndexartists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                        }
                        artistsOsList.addRow(cacheItemIndexartists);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null when past maxDepth or when given null. The cache keeps each copy together with
     * the smallest depth at which it was filled: a later visit at equal or greater depth reuses
     * it, while a shallower visit refills the same instance so that its links reach further.
     */
    public static CustomPerformance createDetachedCopy(CustomPerformance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomPerformance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomPerformance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 2, an object first met at depth 2 gets a null artists
                // list. When it is met again at depth 1, minDepth drops to 1 and its fields are
                // rewritten, with artists copied down to depth 2.
                return (CustomPerformance) cachedObject.object;
            }
            unmanagedObject = (CustomPerformance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface realmSource = (com_jaldarix_android_core_model_CustomPerformanceRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of label
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());

        // Deep copy of artists
        if (currentDepth == maxDepth) {
            // At the depth limit artists becomes null rather than an empty list, so an empty list
            // in the copy means the stored list really was empty.
            unmanagedCopy.realmSet$artists(null);
        } else {
            RealmList<TinyArtist> managedartistsList = realmSource.realmGet$artists();
            RealmList<TinyArtist> unmanagedartistsList = new RealmList<TinyArtist>();
            // The new list is attached before it is filled, and each item is copied at
            // currentDepth + 1 and appended in order.
            unmanagedCopy.realmSet$artists(unmanagedartistsList);
            int nextDepth = currentDepth + 1;
            int size = managedartistsList.size();
            for (int i = 0; i < size; i++) {
                TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedartistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedartistsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Prints each field inside braces, and the list shows only its size, for example
     * CustomPerformance =
     * proxy[{label:null},{artists:RealmList<TinyArtist>[2]},{lastWriteDate:null}]. An invalid
     * object prints "Invalid object" without reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomPerformance = proxy[");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artists:");
        stringBuilder.append("RealmList<TinyArtist>[").append(realmGet$artists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run, and the static helpers read realm and
     * row through it when deciding whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key by XOR of its high and low halves, so key 5 contributes 5. The snapshot version is left
     * out, which stays consistent with equals because equal objects always share path, table and
     * key.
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
     * Two proxies are equal only when they share the proxy class, Realm path, frozen state,
     * snapshot version, table name and object key. Two proxies of one row read at different
     * versions are unequal, and so are a proxy and an unmanaged CustomPerformance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_CustomPerformanceRealmProxy aCustomPerformance = (com_jaldarix_android_core_model_CustomPerformanceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomPerformance.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomPerformance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomPerformance.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
