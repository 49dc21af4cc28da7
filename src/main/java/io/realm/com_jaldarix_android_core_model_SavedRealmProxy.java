/*
 * Binds the Saved model to its Realm table. Each managed instance wraps one table row through a
 * ProxyState, and its realmGet$ and realmSet$ accessors read and write the id, lastWriteDate and
 * songs columns using keys held in SavedColumnInfo. Static helpers bring data in from JSON
 * objects, JSON streams or unmanaged Saved instances, by copying, inserting or updating rows keyed
 * by the integer id, and turn managed rows back into unmanaged copies. A proxy takes its realm,
 * row and column keys from the thread-local BaseRealm.objectContext, so creators set that context
 * just before constructing a proxy and clear it right after. Songs are handled by delegating to
 * the Song proxy's matching methods, with identity maps passed through every call so an object
 * reached twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.Song;

import io.realm.exceptions.RealmException;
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

public class com_jaldarix_android_core_model_SavedRealmProxy extends Saved
    implements RealmObjectProxy, com_jaldarix_android_core_model_SavedRealmProxyInterface {

    /**
     * Holds the native column keys of the three persisted Saved columns. They are looked up once
     * by name from the schema, so the accessors can address cells without repeating name lookups.
     */
    static final class SavedColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long songsColKey;

        SavedColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns registered by the addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Saved");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.songsColKey = addColumnDetails("songs", "songs", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag is handed to ColumnInfo unchanged, and copy(src,
         * this) copies the three keys over.
         */
        SavedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SavedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SavedColumnInfo src = (SavedColumnInfo) rawSrc;
            final SavedColumnInfo dst = (SavedColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.songsColKey = src.songsColKey;
        }
    }

    /**
     * Passed as the alias argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Set only by realm$injectObjectContext. It is null until then, and every accessor
     * dereferences it.
     */
    private SavedColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It is set once in realm$injectObjectContext and never
     * replaced.
     */
    private ProxyState<Saved> proxyState;
    /**
     * Built lazily by realmGet$songs and reused for the life of this proxy.
     */
    private RealmList<Song> songsRealmList;

    /**
     * proxyState must already be non-null here, which means realm$injectObjectContext has to have
     * run before this body. Marking construction as finished makes later setter calls write
     * through to the row instead of being handled as default values.
     */
    com_jaldarix_android_core_model_SavedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SavedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Saved>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Throws if the realm is closed or is used from the wrong thread, and does so before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is being constructed, any id assignment is dropped, because the row
        // already carries the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even when the value equals the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null flag is checked first because the accessors treat this column as nullable, and
        // getDate alone cannot express an absent value.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // During construction the value is written only when default values are accepted, and it
        // is then marked as a default write on the table. Proxies made by newProxyInstance or by
        // wrapping an existing row pass false, so their stored dates are left alone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a write needs a valid realm. A null value clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Song> realmGet$songs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (songsRealmList != null) {
            return songsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
            songsRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return songsRealmList;
        }
    }

    @Override
    public void realmSet$songs(RealmList<Song> value) {
        // During construction, a default list is applied only when defaults are accepted and songs
        // is not on the exclude list. JSON creation puts songs on that list so that its own array
        // is written instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("songs")) {
                return;
            }
            // An unmanaged list is rebuilt with managed elements. Null entries and songs that are
            // already managed are kept as they are, and the others are copied into the realm or
            // merged into it by primary key. The caller's list object is replaced locally and is
            // not itself changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Song> original = value;
                value = new RealmList<Song>();
                for (Song item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
        // When the new list has the same length as the stored links, each slot is overwritten in
        // place. Otherwise the links are cleared and refilled. Example: with 3 stored links, a
        // value of 3 songs gives three setRow calls, while a value of 2 songs gives removeAll and
        // then two addRow calls. A null value only clears the links.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an element that is unmanaged or belongs to another realm, before its
                // object key is read.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this code expects: an integer id used as the primary key, a date column
     * lastWriteDate, and a songs list linking to the Song class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Saved", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "songs", RealmFieldType.LIST, "Song");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class initialises, and returned by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The schema must contain a Saved class, because the constructor resolves all three column
     * keys from it.
     */
    public static SavedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SavedColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Saved";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Saved";
    }

    /**
     * Creates or updates a managed Saved from a JSONObject, and must run inside a write
     * transaction on realm. When update is true and the JSON id matches an existing row, that row
     * is wrapped and its fields are overwritten; otherwise a new object is created with the JSON
     * id. Only keys present in the JSON are written, so on update any missing key leaves its
     * stored value alone.
     */
    public static Saved createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_SavedRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Saved.class);
            SavedColumnInfo columnInfo = (SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is missing, so both a null id and an absent id
            // skip the lookup and fall through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused (false), so wrapping an existing row never
                    // overwrites its stored fields. The finally block clears the thread-local
                    // context even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Saved.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_SavedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Holds songs when the JSON carries that key. The list is passed to
            // createObjectInternal as its field list, so no songs default is written before the
            // JSON array below replaces it.
            final List<String> jsonFieldNames = new ArrayList<String>(1);
            if (json.has("songs")) {
                jsonFieldNames.add("songs");
            }
            if (json.has("id")) {
                // An explicit JSON null id is passed on as a null primary key, while an absent id
                // is rejected below.
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_SavedRealmProxy) realm.createObjectInternal(Saved.class, null, true, jsonFieldNames);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_SavedRealmProxy) realm.createObjectInternal(Saved.class, json.getLong("id"), true, jsonFieldNames);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_jaldarix_android_core_model_SavedRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SavedRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // String timestamps go through JsonUtils.stringToDate, and any other value is read
                // as a long count of milliseconds since the epoch. For example, 1000 gives a Date
                // one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("songs")) {
            if (json.isNull("songs")) {
                objProxy.realmSet$songs(null);
            } else {
                // Existing links are cleared first, so the stored list ends up being exactly the
                // JSON array in its order. Each element is created or updated by the Song proxy
                // using the same update flag.
                objProxy.realmGet$songs().clear();
                JSONArray array = json.getJSONArray("songs");
                for (int i = 0; i < array.length(); i++) {
                    Song item = com_jaldarix_android_core_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$songs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Saved, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Unknown names are skipped, and the id must be present and non-null.
     */
    @SuppressWarnings("cast")
    public static Saved createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Saved, not a proxy. It reaches the realm only through the copyToRealmOrUpdate
        // call at the end.
        Saved obj = new Saved();
        final com_jaldarix_android_core_model_SavedRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SavedRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numeric timestamps are skipped and leave lastWriteDate unset. A
                    // value of 0 or more becomes a Date that many milliseconds after the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("songs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songs(null);
                } else {
                    // Starts from an empty list and appends each Song parsed from the array, in
                    // array order.
                    objProxy.realmSet$songs(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_jaldarix_android_core_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$songs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the id key may appear in any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with default values refused. The context is set right
     * before new so that realm$injectObjectContext picks it up, and it is cleared afterwards so a
     * later construction on this thread does not reuse it.
     */
    static com_jaldarix_android_core_model_SavedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Saved.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_SavedRealmProxy obj = new io.realm.com_jaldarix_android_core_model_SavedRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Saved for object in realm, by reusing, updating or copying it. A live
     * proxy already in a realm with the same path is returned unchanged, and a proxy from a realm
     * on another thread is rejected. Frozen proxies skip these checks and are copied like
     * unmanaged objects. The cache maps source objects to their managed results for the length of
     * one import.
     */
    public static Saved copyOrUpdate(Realm realm, SavedColumnInfo columnInfo, Saved object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so a proxy from another thread fails even when
                // the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this import returns the object that was made for it then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Saved) cachedRealmObject;
        } else {
            com_jaldarix_android_core_model_SavedRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update set, the row with the same id is looked up. A match is wrapped, cached
            // and then overwritten by update. No match falls back to copy, which creates the row.
            if (canUpdate) {
                Table table = realm.getTable(Saved.class);
                long pkColumnKey = columnInfo.idColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_SavedRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_jaldarix_android_core_model_SavedRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the fields of newObject and returns a proxy over it. A source already
     * in the cache returns its earlier result instead, which stops cycles from creating
     * duplicates.
     */
    public static Saved copy(Realm realm, SavedColumnInfo columnInfo, Saved newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Saved) cachedRealmObject;
        }

        com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) newObject;
        Table table = realm.getTable(Saved.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jaldarix_android_core_model_SavedRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Song> songsList = realmObjectSource.realmGet$songs();
        // A null source list leaves the new row's link list as it was created.
        if (songsList != null) {
            RealmList<Song> songsRealmList = realmObjectCopy.realmGet$songs();
            // The new row's list is cleared before elements are added, so it holds exactly the
            // source list in order. Each song comes from the cache when it was already handled in
            // this import; otherwise it comes from the Song proxy's copyOrUpdate with the same
            // update flag.
            songsRealmList.clear();
            for (int i = 0; i < songsList.size(); i++) {
                Song songsItem = songsList.get(i);
                Song cachesongs = (Song) cache.get(songsItem);
                if (cachesongs != null) {
                    songsRealmList.add(cachesongs);
                } else {
                    songsRealmList.add(com_jaldarix_android_core_model_SongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRealmProxy.SongColumnInfo) realm.getSchema().getColumnInfo(Song.class), songsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies, and returns the row's object key. A
     * live proxy from a realm with the same path returns its own key and writes nothing. An
     * existing row with the same id causes throwDuplicatePrimaryKeyException to throw.
     */
    public static long insert(Realm realm, Saved object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Saved.class);
        long tableNativePtr = table.getNativePtr();
        SavedColumnInfo columnInfo = (SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class);
        long pkColumnKey = columnInfo.idColKey;
        com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = realmObjectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
        }
        // When no row has this id yet, createRowWithPrimaryKey creates one that carries the id.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the songs are written, so any path that leads back to this object reuses
        // the row instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
        // A null date is not written, which leaves the column as the new row has it.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<Song> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null) {
            OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsColKey);
            for (Song songsItem : songsList) {
                // Songs already written in this import are linked by their cached key. Others are
                // inserted through the Song proxy and linked by the key it returns.
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insert(realm, songsItem, cache);
                }
                songsOsList.addRow(cacheItemIndexsongs);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table, column info and primary key column once, then
     * handles each object as the single version does. Objects already in the cache are skipped,
     * and live proxies of the same realm path only record their own key. Every object from the
     * iterator is cast to Saved.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Saved.class);
        long tableNativePtr = table.getNativePtr();
        SavedColumnInfo columnInfo = (SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class);
        long pkColumnKey = columnInfo.idColKey;
        Saved object = null;
        while (objects.hasNext()) {
            object = (Saved) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) object;
            Object primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            RealmList<Song> songsList = realmObjectSource.realmGet$songs();
            if (songsList != null) {
                OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsColKey);
                for (Song songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insert(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Every column is written: a null date sets the cell to null, and the songs list is
     * reconciled with the source list.
     */
    public static long insertOrUpdate(Realm realm, Saved object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Saved.class);
        long tableNativePtr = table.getNativePtr();
        SavedColumnInfo columnInfo = (SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class);
        long pkColumnKey = columnInfo.idColKey;
        com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = realmObjectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
        }
        // Only a missing id creates a row. A match is overwritten in place rather than treated as
        // a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        // Follows the same rule as realmSet$songs. Equal lengths are overwritten slot by slot with
        // setRow, other lengths are cleared and then appended to, and a null source list leaves
        // the stored list empty.
        OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsColKey);
        RealmList<Song> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null && songsList.size() == songsOsList.size()) {
            int objectCount = songsList.size();
            for (int i = 0; i < objectCount; i++) {
                Song songsItem = songsList.get(i);
                // A cached key is reused; otherwise the song is inserted or updated through the
                // Song proxy.
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                }
                songsOsList.setRow(i, cacheItemIndexsongs);
            }
        } else {
            songsOsList.removeAll();
            if (songsList != null) {
                for (Song songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, applying the same rules to each object. Objects already in the
     * cache are skipped, and live proxies of the same realm path only record their own key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Saved.class);
        long tableNativePtr = table.getNativePtr();
        SavedColumnInfo columnInfo = (SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class);
        long pkColumnKey = columnInfo.idColKey;
        Saved object = null;
        while (objects.hasNext()) {
            object = (Saved) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) object;
            Object primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$id());
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsColKey);
            RealmList<Song> songsList = realmObjectSource.realmGet$songs();
            if (songsList != null && songsList.size() == songsOsList.size()) {
                int objectCount = songsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Song songsItem = songsList.get(i);
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.setRow(i, cacheItemIndexsongs);
                }
            } else {
                songsOsList.removeAll();
                if (songsList != null) {
                    for (Song songsItem : songsList) {
                        Long cacheItemIndexsongs = cache.get(songsItem);
                        if (cacheItemIndexsongs == null) {
                            cacheItemIndexsongs = com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                        }
                        songsOsList.addRow(cacheItemIndexsongs);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Saved, following songs down to maxDepth levels. It
     * returns null past maxDepth or for a null input. For each managed object, the cache keeps its
     * copy and the smallest depth at which that copy was filled, so shared or cyclic references
     * map to a single copy.
     */
    public static Saved createDetachedCopy(Saved realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Saved unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Saved();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already holds at least as many
            // levels, so it is returned as is. Reaching it at a shallower depth refills the same
            // instance with deeper links and records the new depth. Example: an object first met
            // at depth 2 and then at depth 1 is refilled from depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Saved) cachedObject.object;
            }
            unmanagedObject = (Saved) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_SavedRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_SavedRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_SavedRealmProxyInterface realmSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of songs
        if (currentDepth == maxDepth) {
            // At the last level the list is set to null rather than to an empty list, so a copy
            // made with maxDepth 0 has null songs even when the stored list has items.
            unmanagedCopy.realmSet$songs(null);
        } else {
            RealmList<Song> managedsongsList = realmSource.realmGet$songs();
            RealmList<Song> unmanagedsongsList = new RealmList<Song>();
            unmanagedCopy.realmSet$songs(unmanagedsongsList);
            // Each song is copied one level deeper. For example, with maxDepth 1 and this object
            // at depth 0, its songs are copied at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsongsList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_jaldarix_android_core_model_SongRealmProxy.createDetachedCopy(managedsongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with every field of newObject and returns
     * realmObject. The songs are resolved first: cached results are reused, and the others go
     * through the Song proxy's copyOrUpdate with update set to true. A null source list is written
     * as an empty list, so it clears the stored links.
     */
    static Saved update(Realm realm, SavedColumnInfo columnInfo, Saved realmObject, Saved newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_SavedRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_SavedRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedRealmProxyInterface) newObject;
        Table table = realm.getTable(Saved.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Add all elements in "object references" to cache before updating the object
        RealmList<Song> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null) {
            RealmList<Song> songsManagedCopy = new RealmList<Song>();
            for (int i = 0; i < songsList.size(); i++) {
                Song songsItem = songsList.get(i);
                Song cachesongs = (Song) cache.get(songsItem);
                if (cachesongs != null) {
                    songsManagedCopy.add(cachesongs);
                } else {
                    songsManagedCopy.add(com_jaldarix_android_core_model_SongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRealmProxy.SongColumnInfo) realm.getSchema().getColumnInfo(Song.class), songsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.songsColKey, songsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.songsColKey, new RealmList<Song>());
        }

        // Applies all the collected values to the existing object in one call; nothing is written
        // before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one deleted or from a closed realm, prints fixed text instead
        // of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id 7, no date and two songs give Saved =
        // proxy[{id:7},{lastWriteDate:null},{songs:RealmList<Song>[2]}]. Songs are shown only as a
        // count.
        StringBuilder stringBuilder = new StringBuilder("Saved = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songs:");
        stringBuilder.append("RealmList<Song>[").append(realmGet$songs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // The static helpers use this to reach the realm and row of another proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the object key, which are all parts that
        // equals also compares, so equal proxies hash equally. The high and low 32 bits of the key
        // are folded together with XOR: key 5 contributes 5, and key 4294967297 (2^32 + 1)
        // contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and point at the same object key
        // in the same table, in realms with the same path, the same frozen state and the same
        // version. An unmanaged Saved has a different class, so it never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_SavedRealmProxy aSaved = (com_jaldarix_android_core_model_SavedRealmProxy)o;

        BaseRealm otherRealm = aSaved.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions compare as unequal even for the same row, for example two frozen
        // snapshots taken at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSaved.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aSaved.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
