/*
 * Backs the Track model with a row in a Realm table. Getters and setters read and write that row
 * through the column keys held in TrackColumnInfo, and check the realm on each access. Static
 * helpers build rows from a JSONObject, a streaming JsonReader or an unmanaged Track. They also
 * write raw rows for bulk insert and copy managed rows back into plain objects up to a depth
 * limit. The linked TinySong is handed to the matching TinySong proxy helpers, and a cache map
 * passed through each path stops one source object from being written or copied twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.Track;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jaldarix_android_core_model_TrackRealmProxy extends Track
    implements RealmObjectProxy, com_jaldarix_android_core_model_TrackRealmProxyInterface {
    /**
     * Holds the table column keys for the three persisted Track fields. They are looked up by
     * property name from the opened schema, so accessors never resolve names at run time.
     */
    static final class TrackColumnInfo extends ColumnInfo {
        long numberColKey;
        long songColKey;
        long lastWriteDateColKey;

        TrackColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The Track schema must be present. Each key comes from a property whose internal and
            // public names are the same.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Track");
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.songColKey = addColumnDetails("song", "song", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable snapshot. copy(src, this) fills the
         * key fields that the base constructor does not know about.
         */
        TrackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TrackColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrackColumnInfo src = (TrackColumnInfo) rawSrc;
            final TrackColumnInfo dst = (TrackColumnInfo) rawDst;
            dst.numberColKey = src.numberColKey;
            dst.songColKey = src.songColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this shared instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private TrackColumnInfo columnInfo;
    private ProxyState<Track> proxyState;

    /**
     * This body dereferences proxyState, so the state must already be injected when it runs.
     * newProxyInstance sets the per-thread context that the injection reads. Marking construction
     * finished sends later setter calls through the normal, checked write path.
     */
    com_jaldarix_android_core_model_TrackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the row bound the first time is kept.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Track>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$number() {
        // Validates the realm before touching the row. A null column reads as null, not as 0.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberColKey)) {
            return null;
        }
        // The column is stored as a long, and the cast keeps the low 32 bits. A value written
        // through the Integer setter therefore comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberColKey);
    }

    @Override
    public void realmSet$number(Integer value) {
        // While the object is still under construction, calls are dropped unless default values
        // are accepted. Accepted values are written straight to the table with the default flag
        // set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.numberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the realm is checked, and a null clears the column instead of storing
        // a number.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberColKey, value);
    }

    @Override
    public TinySong realmGet$song() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null, not as an object without a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.songColKey)) {
            return null;
        }
        // Resolves the linked object key to a TinySong proxy in the same realm, with no excluded
        // fields.
        return proxyState.getRealm$realm().get(TinySong.class, proxyState.getRow$realm().getLink(columnInfo.songColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$song(TinySong value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field gets no default. createOrUpdateUsingJsonObject excludes song when
            // the JSON carries it, so only the explicit value set afterwards is applied.
            if (proxyState.getExcludeFields$realm().contains("song")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged default TinySong is first
            // stored or updated in the realm. The cast assumes the realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.songColKey);
            } else {
                // Validates the target before its row key is written into the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.songColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.songColKey);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in here. The value must
        // already be a proxy, or the cast to RealmObjectProxy fails.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.songColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        // Timestamps are stored as dates. A null column reads as null, not as the epoch.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Uses the same construction rules as the number setter: dropped unless defaults are
        // accepted, otherwise written with the default flag true.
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
        // Declares three persisted properties, matching the three keys in TrackColumnInfo. song is
        // a link to the TinySong class rather than a value column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Track", false, 3, 0);
        builder.addPersistedProperty("", "number", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "song", RealmFieldType.OBJECT, "TinySong");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackColumnInfo(schemaInfo);
    }

    /**
     * The table name for Track. It matches the name TrackColumnInfo uses to look up the schema.
     */
    public static String getSimpleClassName() {
        return "Track";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Track";
    }

    @SuppressWarnings("cast")
    public static Track createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing song as excluded stops the new row from receiving a default song before the JSON
        // value is applied below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("song")) {
            excludeFields.add("song");
        }
        // The managed row is created first, so each setter below writes directly to the realm.
        Track obj = realm.createObjectInternal(Track.class, true, excludeFields);

        final com_jaldarix_android_core_model_TrackRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackRealmProxyInterface) obj;
        // A key absent from the JSON leaves the field as the row was created. An explicit JSON
        // null clears it.
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                // getInt converts the JSON value. The update flag matters only for the nested
                // song.
                objProxy.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("song")) {
            if (json.isNull("song")) {
                objProxy.realmSet$song(null);
            } else {
                // The nested object is created or updated through the TinySong proxy with the same
                // update flag, then linked.
                TinySong songObj = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("song"), update);
                objProxy.realmSet$song(songObj);
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other non-null value is read
                // as a long count of milliseconds, so 0 gives the epoch.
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
    public static Track createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged Track. The Track row is written only after the
        // whole object has been read.
        final Track obj = new Track();
        final com_jaldarix_android_core_model_TrackRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackRealmProxyInterface) obj;
        reader.beginObject();
        // Keys other than the three fields go through skipValue, so extra JSON fields are ignored.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$number((int) reader.nextInt());
                } else {
                    // The null token must be consumed before the next nextName call, otherwise the
                    // reader would still be positioned on a value.
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                }
            } else if (name.equals("song")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$song(null);
                } else {
                    TinySong songObj = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$song(songObj);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative timestamps are applied. For example, 1000 gives one second
                    // after the epoch, while -1 or any other negative number leaves lastWriteDate
                    // unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // as a date.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the Track along with its song link and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context that the constructor injects from. The context is cleared
     * afterwards, so a later construction on this thread does not pick up this row.
     */
    static com_jaldarix_android_core_model_TrackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Track.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_TrackRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TrackRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Track copyOrUpdate(Realm realm, TrackColumnInfo columnInfo, Track object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in a realm at the same path is returned as is. Frozen objects skip
        // this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation returns the earlier copy, so repeated
        // references map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Track) cachedRealmObject;
        }

        // No existing Track row is looked up. copy always creates a new one, and the update flag
        // reaches only the TinySong copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Track copy(Realm realm, TrackColumnInfo columnInfo, Track newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Track) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TrackRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TrackRealmProxyInterface) newObject;

        Table table = realm.getTable(Track.class);
        // The builder collects the plain values and writes them in a single createNewObject call,
        // honouring the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_TrackRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinySong songObj = realmObjectSource.realmGet$song();
        if (songObj == null) {
            realmObjectCopy.realmSet$song(null);
        } else {
            // A song already copied in this operation is linked directly instead of being copied
            // again.
            TinySong cachesong = (TinySong) cache.get(songObj);
            if (cachesong != null) {
                realmObjectCopy.realmSet$song(cachesong);
            } else {
                // Otherwise the TinySong proxy copies or updates the song with the same cache and
                // flags, and the result is linked.
                realmObjectCopy.realmSet$song(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), songObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the fields with low-level table calls and returns the new row key. Unlike copy, it
     * builds no proxy for the result. A managed object at the same realm path returns its own key
     * and nothing is written.
     */
    public static long insert(Realm realm, Track object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class);
        long rowKey = OsObject.createRow(table);
        // Cached before the link is written, so any later lookup of the same source object finds
        // this row key.
        cache.put(object, rowKey);
        Number realmGet$number = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$number();
        // On this path a null field is not written at all, unlike in insertOrUpdate.
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowKey, realmGet$number.longValue(), false);
        }

        TinySong songObj = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$song();
        if (songObj != null) {
            // The song is inserted only if the cache has no key for it yet, so a song shared by
            // several tracks gets one row.
            Long cacheItemIndexsong = cache.get(songObj);
            if (cacheItemIndexsong == null) {
                cacheItemIndexsong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, songObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.songColKey, rowKey, cacheItemIndexsong, false);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as the milliseconds returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, and managed objects at the same path only
     * record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class);
        Track object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model that is not a
            // Track.
            object = (Track) objects.next();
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
            Number realmGet$number = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowKey, realmGet$number.longValue(), false);
            }

            TinySong songObj = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$song();
            if (songObj != null) {
                Long cacheItemIndexsong = cache.get(songObj);
                if (cacheItemIndexsong == null) {
                    cacheItemIndexsong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, songObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.songColKey, rowKey, cacheItemIndexsong, false);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Follows the same flow as insert, but writes nulls explicitly. A null number or date is set
     * to null, and a null song nullifies the link. A fresh row is still created for each object
     * that is not already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, Track object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Number realmGet$number = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowKey, realmGet$number.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowKey, false);
        }

        TinySong songObj = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$song();
        if (songObj != null) {
            Long cacheItemIndexsong = cache.get(songObj);
            if (cacheItemIndexsong == null) {
                cacheItemIndexsong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.songColKey, rowKey, cacheItemIndexsong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.songColKey, rowKey);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, skipping cached and same-path managed objects in the same way
     * as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativePtr();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class);
        Track object = null;
        while (objects.hasNext()) {
            object = (Track) objects.next();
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
            Number realmGet$number = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowKey, realmGet$number.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowKey, false);
            }

            TinySong songObj = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$song();
            if (songObj != null) {
                Long cacheItemIndexsong = cache.get(songObj);
                if (cacheItemIndexsong == null) {
                    cacheItemIndexsong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.songColKey, rowKey, cacheItemIndexsong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.songColKey, rowKey);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Track from a managed one, copying song only while the depth stays within
     * maxDepth. With maxDepth 0, the Track at depth 0 is copied, but the song call at depth 1
     * returns null, so song is left null.
     */
    public static Track createDetachedCopy(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Track unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Track();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 2 and met again at depth 2 or 3 is
                // returned as is. Met at depth 1, it is refilled and its minDepth set to 1, so its
                // song can be copied one level deeper.
                return (Track) cachedObject.object;
            }
            unmanagedObject = (Track) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TrackRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TrackRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TrackRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TrackRealmProxyInterface) realmObject;
        // The source must be a managed proxy, since its proxy state is read without a check.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of number
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());

        // Deep copy of song
        unmanagedCopy.realmSet$song(com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(realmSource.realmGet$song(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When the object is not valid, a fixed text is returned instead of reading any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A Track with number 3 and no song or date gives Track =
        // proxy[{number:3},{song:null},{lastWriteDate:null}]. A set song prints only its type
        // name, TinySong.
        StringBuilder stringBuilder = new StringBuilder("Track = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{song:");
        stringBuilder.append(realmGet$song() != null ? "TinySong" : "null");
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
        // Hashes the realm path, table name and object key, so objects that are equal give equal
        // hashes. Field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 gives 4294967297
        // ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_TrackRealmProxy aTrack = (com_jaldarix_android_core_model_TrackRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTrack.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only if realm path, frozen state, realm version, table and object
        // key all match. The same row read at two different versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrack.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTrack.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
