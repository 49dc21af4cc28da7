/*
 * Binds the SongRelationship model to a Realm table row with three columns: a nullable string
 * type, a list of links to TinySong rows, and a nullable date lastWriteDate. Managed instances
 * read and write through a ProxyState holding the Realm and Row, with column keys resolved once
 * into SongRelationshipColumnInfo. The static helpers move data in and out of the table: from JSON
 * objects and streams, from unmanaged objects (copy and insert), and back out as detached copies.
 * Each helper passes an identity cache so an object met twice maps to one row or one copy. Work on
 * the songs links is handed to the TinySong proxy's matching helper.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.SongRelationship;
import com.jaldarix.android.core.model.TinySong;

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
 * Managed subclass of SongRelationship. Every accessor checks that the owning Realm can still be
 * used before touching the row, and setters act differently while the object is still being
 * constructed than after.
 */
public class com_jaldarix_android_core_model_SongRelationshipRealmProxy extends SongRelationship
    implements RealmObjectProxy, com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface {
    /**
     * Maps each of the three field names to its column key in the current schema. The super(3)
     * call matches the three addColumnDetails calls, and copy must move the same three keys so
     * copies stay in step.
     */
    static final class SongRelationshipColumnInfo extends ColumnInfo {
        long typeColKey;
        long songsColKey;
        long lastWriteDateColKey;

        SongRelationshipColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SongRelationship");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.songsColKey = addColumnDetails("songs", "songs", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Produces a copy with the requested mutability by taking all three keys from src through
         * copy(src, this).
         */
        SongRelationshipColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SongRelationshipColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SongRelationshipColumnInfo src = (SongRelationshipColumnInfo) rawSrc;
            final SongRelationshipColumnInfo dst = (SongRelationshipColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.songsColKey = src.songsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo,
     * describing the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext; the accessors dereference it without a null check.
     */
    private SongRelationshipColumnInfo columnInfo;
    private ProxyState<SongRelationship> proxyState;
    /**
     * Filled lazily by realmGet$songs so repeated calls hand back the same RealmList over the
     * row's link list.
     */
    private RealmList<TinySong> songsRealmList;

    /**
     * The body needs proxyState to hold a value by the time it runs; realm$injectObjectContext is
     * what sets it, from the thread-local context that newProxyInstance fills just before
     * construction.
     */
    com_jaldarix_android_core_model_SongRelationshipRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SongRelationshipColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SongRelationship>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // During construction, writes go straight to the table, and the trailing true marks them
        // as default values. When acceptDefaultValue is false, as newProxyInstance sets it, the
        // value is dropped entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Once construction is finished, a null clears the column and any other string replaces
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public RealmList<TinySong> realmGet$songs() {
        // On the first call this wraps the row's native link list in a RealmList and keeps it. The
        // managed list reads through to the row, so later link changes show up in the cached
        // instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (songsRealmList != null) {
            return songsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
            songsRealmList = new RealmList<TinySong>(TinySong.class, osList, proxyState.getRealm$realm());
            return songsRealmList;
        }
    }

    @Override
    public void realmSet$songs(RealmList<TinySong> value) {
        // During construction the whole assignment is skipped if defaults are not accepted, or if
        // songs is among the excluded fields. createOrUpdateUsingJsonObject excludes songs
        // whenever its JSON carries that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("songs")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Builds a replacement list so that unmanaged items can be swapped for their
                // managed copies. Null items and items that are already managed are added
                // unchanged. The cast is needed because copyToRealmOrUpdate lives on Realm rather
                // than BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinySong> original = value;
                value = new RealmList<TinySong>();
                for (TinySong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Only row object keys are stored in the link list. Each item therefore goes through
        // checkValidObject, and the cast to RealmObjectProxy requires every element to be a
        // managed proxy by this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
        // Example: with 2 incoming items and 2 stored links, slots 0 and 1 are overwritten in
        // place. With 2 incoming items and 3 stored links, the stored list is emptied and the 2
        // keys are appended.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinySong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the stored link list empty; the column itself is never null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinySong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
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
        // Follows the same construction rules as realmSet$type: it is ignored when defaults are
        // not accepted, and otherwise written with the default flag.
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

        // After construction, null clears the date and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 3 persisted properties and 0 computed ones. type and
        // lastWriteDate are declared as not primary key, not indexed and not required, so both
        // accept null. songs is a list of links to the TinySong class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SongRelationship", false, 3, 0);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "songs", RealmFieldType.LIST, "TinySong");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema. The accessors and the static helpers below
     * read their keys from the resulting object.
     */
    public static SongRelationshipColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SongRelationshipColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SongRelationship";
    }

    /**
     * Holds the table name used for this class, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SongRelationship";
    }

    @SuppressWarnings("cast")
    public static SongRelationship createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always creates a new row and then applies only the keys the JSON actually contains, so
        // an absent key keeps whatever the row got at creation. songs is excluded from creation
        // when present, so no default list is written before the JSON one. The update flag only
        // reaches the TinySong elements.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("songs")) {
            excludeFields.add("songs");
        }
        SongRelationship obj = realm.createObjectInternal(SongRelationship.class, true, excludeFields);

        final com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("songs")) {
            if (json.isNull("songs")) {
                objProxy.realmSet$songs(null);
            } else {
                // Clears any existing links, then appends one TinySong per array entry. Each entry
                // is created or updated from its JSON object by the TinySong proxy.
                objProxy.realmGet$songs().clear();
                JSONArray array = json.getJSONArray("songs");
                for (int i = 0; i < array.length(); i++) {
                    TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$songs().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string goes through JsonUtils.stringToDate. Any other value is read as a long
                // of milliseconds since the epoch, so 1000 becomes one second after the epoch.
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
    public static SongRelationship createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged SongRelationship from the reader's current object, then hands it to
        // copyToRealm, which writes it and its songs. Unknown names are skipped, and a key missing
        // from the stream leaves the field as the plain constructor set it.
        final SongRelationship obj = new SongRelationship();
        final com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("songs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songs(null);
                } else {
                    // The songs array is collected into a fresh unmanaged list. Each element is
                    // read as one TinySong object by the TinySong proxy.
                    objProxy.realmSet$songs(new RealmList<TinySong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$songs().add(item);
                    }
                    reader.endArray();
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
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_SongRelationshipRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context with acceptDefaultValue false and no excluded fields, then clears it
        // right after construction. This keeps a later construction on the same thread from
        // picking up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SongRelationship.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_SongRelationshipRealmProxy obj = new io.realm.com_jaldarix_android_core_model_SongRelationshipRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SongRelationship copyOrUpdate(Realm realm, SongRelationshipColumnInfo columnInfo, SongRelationship object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed by a Realm at the same path is returned as it is. A
        // non-frozen proxy from a Realm on another thread throws instead. Frozen proxies and
        // unmanaged objects fall through to the cache check and then to copy.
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
            return (SongRelationship) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy if this object was already copied in the current operation.
     * Otherwise it writes the scalar columns with OsObjectBuilder, creates the row and wraps it in
     * a proxy. Only after that does it fill songs.
     */
    public static SongRelationship copy(Realm realm, SongRelationshipColumnInfo columnInfo, SongRelationship newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SongRelationship) cachedRealmObject;
        }

        com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) newObject;

        Table table = realm.getTable(SongRelationship.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_SongRelationshipRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry must exist before songs is filled, because a TinySong graph may reach
        // newObject again during the loop below.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TinySong> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null) {
            RealmList<TinySong> songsRealmList = realmObjectCopy.realmGet$songs();
            // The new row's list is cleared and then appended to in source order. An item already
            // copied in this call reuses its cached copy; any other item goes through the TinySong
            // proxy's copyOrUpdate.
            songsRealmList.clear();
            for (int i = 0; i < songsList.size(); i++) {
                TinySong songsItem = songsList.get(i);
                TinySong cachesongs = (TinySong) cache.get(songsItem);
                if (cachesongs != null) {
                    songsRealmList.add(cachesongs);
                } else {
                    songsRealmList.add(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), songsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, SongRelationship object, Map<RealmModel, Long> cache) {
        // Writes one object with native table calls, without building a proxy, and returns its row
        // object key. An object already managed at the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativePtr();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class);
        long rowKey = OsObject.createRow(table);
        // The object is cached before songs are handled, so a TinySong insert that reaches it
        // again finds its key instead of creating a second row.
        cache.put(object, rowKey);
        String realmGet$type = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$type();
        // A null type is skipped rather than written, leaving the new row's column as createRow
        // made it.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        }

        RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$songs();
        if (songsList != null) {
            // Links are appended in list order. An item already in the cache reuses its key;
            // otherwise TinySong insert writes it and its returned key is linked.
            OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
            for (TinySong songsItem : songsList) {
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, songsItem, cache);
                }
                songsOsList.addRow(cacheItemIndexsongs);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as getTime() milliseconds. The trailing false marks this as a
            // normal write rather than a default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Runs the same per-object steps as the single-object insert, but looks up the table, its
        // native pointer and the column keys once for the whole iterator. Every element must be a
        // SongRelationship or the cast throws.
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativePtr();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class);
        SongRelationship object = null;
        while (objects.hasNext()) {
            object = (SongRelationship) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice gets one
            // row. An object managed at the same path is only recorded in the cache with its
            // existing key.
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
            String realmGet$type = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
            }

            RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$songs();
            if (songsList != null) {
                OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
                for (TinySong songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SongRelationship object, Map<RealmModel, Long> cache) {
        // Works like insert, except that null type and null date are written as explicit nulls. A
        // new row is created for every object that is not already managed at the same path,
        // because the schema declares no primary key to find an existing row by.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativePtr();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$type = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }

        // The list belongs to the row created just above, so here it starts empty. An empty
        // incoming list matches size 0 and the loop does nothing, while a non-empty one takes the
        // removeAll and append path.
        OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
        RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$songs();
        if (songsList != null && songsList.size() == songsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = songsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinySong songsItem = songsList.get(i);
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                }
                songsOsList.setRow(i, cacheItemIndexsongs);
            }
        } else {
            songsOsList.removeAll();
            if (songsList != null) {
                for (TinySong songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk form of insertOrUpdate, with the table, pointer and column keys fetched once.
        // Cached objects are skipped, and objects managed at the same path are only cached with
        // their existing key.
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativePtr();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class);
        SongRelationship object = null;
        while (objects.hasNext()) {
            object = (SongRelationship) objects.next();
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
            String realmGet$type = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
            }

            OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
            RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$songs();
            if (songsList != null && songsList.size() == songsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = songsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinySong songsItem = songsList.get(i);
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.setRow(i, cacheItemIndexsongs);
                }
            } else {
                songsOsList.removeAll();
                if (songsList != null) {
                    for (TinySong songsItem : songsList) {
                        Long cacheItemIndexsongs = cache.get(songsItem);
                        if (cacheItemIndexsongs == null) {
                            cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                        }
                        songsOsList.addRow(cacheItemIndexsongs);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    public static SongRelationship createDetachedCopy(SongRelationship realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy, following songs down to maxDepth. A depth above maxDepth, or a
        // null source, gives null. The cache maps each managed object to its copy together with
        // the shallowest depth at which it was reached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SongRelationship unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SongRelationship();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SongRelationship) cachedObject.object;
            }
            unmanagedObject = (SongRelationship) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface realmSource = (com_jaldarix_android_core_model_SongRelationshipRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of songs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$songs(null);
        } else {
            RealmList<TinySong> managedsongsList = realmSource.realmGet$songs();
            RealmList<TinySong> unmanagedsongsList = new RealmList<TinySong>();
            unmanagedCopy.realmSet$songs(unmanagedsongsList);
            int nextDepth = currentDepth + 1;
            // Each element is detached through the TinySong proxy with the shared cache, so a
            // TinySong that appears twice yields one unmanaged instance in both slots.
            int size = managedsongsList.size();
            for (int i = 0; i < size; i++) {
                TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(managedsongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when the object is no longer valid. Otherwise it prints type
        // and lastWriteDate, writing null as the word null. songs appears only as its size, for
        // example RealmList<TinySong>[3], so no linked rows are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongRelationship = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songs:");
        stringBuilder.append("RealmList<TinySong>[").append(realmGet$songs().size()).append("]");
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
        // Combines the Realm path, the table name and the row object key with the 17/31 scheme.
        // The key's high and low 32 bits are XORed, so key 5 contributes 5. Field values play no
        // part, so editing type or songs leaves the hash unchanged.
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
        // Two proxies are equal only when their Realms share a path, a frozen state and a version,
        // and they point to the same table and object key. Field contents are never compared.
        // Anything not of this exact proxy class, including an unmanaged SongRelationship, is
        // unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_SongRelationshipRealmProxy aSongRelationship = (com_jaldarix_android_core_model_SongRelationshipRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSongRelationship.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file but at different versions, such as a frozen snapshot and a
        // later one, compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSongRelationship.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSongRelationship.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
