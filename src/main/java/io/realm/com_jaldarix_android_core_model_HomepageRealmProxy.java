/*
 * Maps the Homepage model onto a Realm table row: the proxy subclass reads and writes four columns
 * (an integer primary key id, a nullable date, a list of TinySong links and a single TinyArticle
 * link) through a ProxyState holding the Realm and Row, with HomepageColumnInfo supplying the
 * column keys. Static helpers bring outside data in by several routes: JSON objects and streams,
 * copyOrUpdate/copy/update for unmanaged objects, and insert/insertOrUpdate that write straight to
 * the native table. The copy, insert and detach routes pass an identity cache through nested
 * TinySong and TinyArticle calls, so an object reached twice maps to one row or copy and cycles
 * end. createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 * Proxies must be built while BaseRealm.objectContext holds the realm, row and column info, and
 * that context is cleared right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinySong;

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

public class com_jaldarix_android_core_model_HomepageRealmProxy extends Homepage
    implements RealmObjectProxy, com_jaldarix_android_core_model_HomepageRealmProxyInterface {

    /**
     * Holds the native column keys of the four Homepage columns, looked up by name from the
     * schema, so accessors index the row by key rather than resolving names on every call.
     */
    static final class HomepageColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long songsColKey;
        long featuredArticleColKey;

        /**
         * Resolves each key from the object schema registered under the internal name Homepage;
         * the capacity passed to super matches the four columns added here, and each
         * addColumnDetails call maps a Java field name to the same internal column name.
         */
        HomepageColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Homepage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.songsColKey = addColumnDetails("songs", "songs", objectSchemaInfo);
            this.featuredArticleColKey = addColumnDetails("featuredArticle", "featuredArticle", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info instance; the mutable flag goes to ColumnInfo, and
         * copy then transfers the four key fields, which the base class does not hold.
         */
        HomepageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets ColumnInfo produce a duplicate of this exact subtype, so copies keep the
         * Homepage-specific key fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomepageColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to HomepageColumnInfo, so passing column info of any other model
         * fails with a ClassCastException; all four keys in dst are overwritten.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomepageColumnInfo src = (HomepageColumnInfo) rawSrc;
            final HomepageColumnInfo dst = (HomepageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.songsColKey = src.songsColKey;
            dst.featuredArticleColKey = src.featuredArticleColKey;
        }
    }

    /**
     * Schema this proxy expects for Homepage, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this object belongs to; set only by realm$injectObjectContext from
     * the thread's object context.
     */
    private HomepageColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<Homepage> proxyState;
    /**
     * Lazily created wrapper around the native songs list, kept so repeated realmGet$songs calls
     * return the same RealmList instance.
     */
    private RealmList<TinySong> songsRealmList;

    /**
     * Marks construction finished so later setter calls take the write path instead of the
     * under-construction path; this relies on proxyState having been filled by
     * realm$injectObjectContext, and every creator shown here sets BaseRealm.objectContext before
     * calling this constructor and clears it afterwards.
     */
    com_jaldarix_android_core_model_HomepageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs its body once per proxy: a second call returns at once, so an existing binding to a
        // row is never replaced.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded field names that the
        // caller placed in the thread-local context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomepageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Homepage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row after checkIfValid confirms the Realm can still
     * be accessed from this call.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is being built the row already carries its key, so the passed value is
        // dropped; afterwards any call, even with the current value, throws RealmException once
        // the Realm check passes.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null stored date comes back as null; otherwise the row's timestamp is returned as a
     * java.util.Date.
     */
    @Override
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
            // During construction a write happens only when default values are accepted;
            // newProxyInstance and the row lookups in createOrUpdateUsingJsonObject and
            // copyOrUpdate pass false, so setter calls made while those proxies are built leave
            // the row untouched.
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
        // After construction, null clears the column and any other Date is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @Override
    public RealmList<TinySong> realmGet$songs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (songsRealmList != null) {
            return songsRealmList;
        } else {
            // The first call wraps the row's native link list; the wrapper is backed by the row,
            // so later changes to the row show through the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
            songsRealmList = new RealmList<TinySong>(TinySong.class, osList, proxyState.getRealm$realm());
            return songsRealmList;
        }
    }

    /**
     * Replaces the linked songs with the given list, keeping its order; every element must pass
     * checkValidObject by the time it reaches the write loops, or the write is rejected.
     */
    @Override
    public void realmSet$songs(RealmList<TinySong> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left alone during construction;
            // createOrUpdateUsingJsonObject excludes songs when the JSON carries them and fills
            // the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("songs")) {
                return;
            }
            // An unmanaged input list is rebuilt so each non-null unmanaged item is first copied
            // into the Realm with copyToRealmOrUpdate; null and already managed items are kept as
            // they are. The cast means this path needs the proxy's BaseRealm to be a Realm.
            if (value != null && !value.isManaged()) {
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

        // The under-construction branch has no return, so a list that passed its checks falls
        // through to this same write path.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.songsColKey);
        // Example: a row holding 3 songs given a 3-item list gets setRow at positions 0, 1 and 2;
        // a 2-item list instead takes the else branch, which empties the row's list and appends
        // both items.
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
            // Clearing comes first, so a null value leaves the row with an empty songs list rather
            // than keeping the old links.
            modelList.removeAll();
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
    public TinyArticle realmGet$featuredArticle() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link reads as null; otherwise the linked row is returned as a TinyArticle
        // object of the same Realm with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.featuredArticleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyArticle.class, proxyState.getRow$realm().getLink(columnInfo.featuredArticleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$featuredArticle(TinyArticle value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featuredArticle")) {
                return;
            }
            // During construction an unmanaged article is first copied into the Realm so the link
            // can point at a real row; a managed one is linked directly after checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.featuredArticleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.featuredArticleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link; a non-null value must pass
        // checkValidObject before its object key is stored, and unlike the construction branch no
        // copy into the Realm happens here.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.featuredArticleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.featuredArticleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the expected table: four persisted properties, matching the count given to the
     * builder, with id as primary key and the two link columns pointing at the TinySong and
     * TinyArticle tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Homepage", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // lastWriteDate is declared not required, which is why its accessors and importers handle
        // null; id is declared required.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "songs", RealmFieldType.LIST, "TinySong");
        builder.addPersistedLinkProperty("", "featuredArticle", RealmFieldType.OBJECT, "TinyArticle");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info whose keys come from the given schema, so each schema passed in gets keys
     * that match its own tables.
     */
    public static HomepageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomepageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Homepage";
    }

    /**
     * Holds the internal table name as a constant, the same name used for the schema lookups
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Homepage";
    }

    /**
     * Creates or updates a managed Homepage from a JSON object. With update set, an existing row
     * whose id matches is wrapped and its fields overwritten; otherwise a new row is created, and
     * a JSON object lacking the id key throws IllegalArgumentException. Only keys present in the
     * JSON are written, so absent fields keep their current or default values.
     */
    public static Homepage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_jaldarix_android_core_model_HomepageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Homepage.class);
            long pkColumnKey = ((HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class)).idColKey;
            long rowKey = Table.NO_MATCH;
            // A null id skips the lookup, so no existing row matches and the code goes on to
            // create one.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread-local context must be set for the constructor to bind the proxy
                    // to this row; the finally block clears it even if construction throws, so the
                    // row is not left in the context for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Homepage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_HomepageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from default-value handling at
            // creation, since they are filled from the JSON just below; absent ones keep what the
            // model's defaults give.
            if (json.has("songs")) {
                excludeFields.add("songs");
            }
            if (json.has("featuredArticle")) {
                excludeFields.add("featuredArticle");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on to createObjectInternal as a null
                    // primary key.
                    obj = (io.realm.com_jaldarix_android_core_model_HomepageRealmProxy) realm.createObjectInternal(Homepage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_HomepageRealmProxy) realm.createObjectInternal(Homepage.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_jaldarix_android_core_model_HomepageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string date is parsed with JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch through getLong, so for example 0 becomes the epoch
                // start.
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
                // The managed list is cleared before refilling, so the JSON array replaces the
                // songs rather than appending; each element goes through TinySong's own JSON
                // import with the same update flag.
                objProxy.realmGet$songs().clear();
                JSONArray array = json.getJSONArray("songs");
                for (int i = 0; i < array.length(); i++) {
                    TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$songs().add(item);
                }
            }
        }
        if (json.has("featuredArticle")) {
            if (json.isNull("featuredArticle")) {
                objProxy.realmSet$featuredArticle(null);
            } else {
                // A nested article object is imported through TinyArticle's JSON path first and
                // then linked; a JSON null clears the link instead.
                TinyArticle featuredArticleObj = com_jaldarix_android_core_model_TinyArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("featuredArticle"), update);
                objProxy.realmSet$featuredArticle(featuredArticleObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Homepage, then copies it into the
     * Realm with copyToRealmOrUpdate, so a row with the same id is updated instead of duplicated.
     * Unknown keys are skipped, and the id check happens only after the whole object is read.
     */
    public static Homepage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Homepage obj = new Homepage();
        final com_jaldarix_android_core_model_HomepageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed before throwing, so the reader is already past the value
                // when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric timestamp is taken as milliseconds; a negative value is consumed
                    // but not stored, so for example -1 leaves lastWriteDate at whatever the new
                    // Homepage already held.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("songs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songs(null);
                } else {
                    // A fresh unmanaged list is installed first so the following realmGet$songs
                    // calls append to it; each array element is read as a nested TinySong object
                    // from the same stream.
                    objProxy.realmSet$songs(new RealmList<TinySong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$songs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("featuredArticle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featuredArticle(null);
                } else {
                    TinyArticle featuredArticleObj = com_jaldarix_android_core_model_TinyArticleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$featuredArticle(featuredArticleObj);
                }
            } else {
                // Unrecognised keys are skipped whole, including any nested objects or arrays they
                // hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a stream lacking id has already been consumed up to
        // the object's end when this throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by setting the thread-local context, constructing, then
     * clearing it so the next proxy built on this thread does not pick up this row.
     */
    static com_jaldarix_android_core_model_HomepageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Homepage.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_HomepageRealmProxy obj = new io.realm.com_jaldarix_android_core_model_HomepageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Homepage for the given object: the same object if it already belongs to
     * a Realm at this path, the cached result if this operation already handled it, the existing
     * row updated in place when update is true and its id is found, or otherwise a newly created
     * copy.
     */
    public static Homepage copyOrUpdate(Realm realm, HomepageColumnInfo columnInfo, Homepage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are treated like unmanaged input and their
        // data is copied or merged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object managed by a Realm on another thread is rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned unchanged; a managed object from a different path falls through and
                // is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for this whole operation, so an
        // object reached twice, through two songs lists or a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Homepage) cachedRealmObject;
        }

        Homepage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Homepage.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
            // No row with this id means there is nothing to update, so control falls to copy,
            // which creates the row.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is cached before update runs, so nested
                    // references back to this Homepage resolve to it instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_HomepageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and the row was found, which is exactly
        // when realmObject is non-null.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Homepage: scalar columns go into the OsObjectBuilder,
     * the row is created, then the songs list and article link are filled through the managed
     * proxy, recursing into TinySong and TinyArticle copyOrUpdate with the same update flag and
     * cache.
     */
    public static Homepage copy(Realm realm, HomepageColumnInfo columnInfo, Homepage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Homepage) cachedRealmObject;
        }

        com_jaldarix_android_core_model_HomepageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) newObject;

        Table table = realm.getTable(Homepage.class);
        // The builder collects id and lastWriteDate so both are written when createNewObject makes
        // the row, with the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_HomepageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<TinySong> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null) {
            RealmList<TinySong> songsRealmList = realmObjectCopy.realmGet$songs();
            // The new row's list is cleared before adding, so only the source items end up in it,
            // in source order; a null source list leaves the songs column as the row was created.
            songsRealmList.clear();
            for (int i = 0; i < songsList.size(); i++) {
                TinySong songsItem = songsList.get(i);
                // An item already copied in this operation is reused from the cache instead of
                // being copied again.
                TinySong cacheitem = (TinySong) cache.get(songsItem);
                if (cacheitem != null) {
                    songsRealmList.add(cacheitem);
                } else {
                    songsRealmList.add(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), songsItem, update, cache, flags));
                }
            }
        }

        TinyArticle featuredArticleObj = realmObjectSource.realmGet$featuredArticle();
        // A null source article clears the link explicitly; otherwise the cached copy or a fresh
        // copyOrUpdate result is linked.
        if (featuredArticleObj == null) {
            realmObjectCopy.realmSet$featuredArticle(null);
        } else {
            TinyArticle cachefeaturedArticle = (TinyArticle) cache.get(featuredArticleObj);
            if (cachefeaturedArticle != null) {
                realmObjectCopy.realmSet$featuredArticle(cachefeaturedArticle);
            } else {
                realmObjectCopy.realmSet$featuredArticle(com_jaldarix_android_core_model_TinyArticleRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArticleRealmProxy.TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class), featuredArticleObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Homepage straight to the native table without building a proxy and returns its
     * object key. An object already managed by a Realm at this path is returned by key without
     * writing; otherwise a new row is created, and an existing row with the same id makes it
     * throw.
     */
    public static long insert(Realm realm, Homepage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // The id is kept as a boxed value so a duplicate can be reported with it below.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
        } else {
            // Finding the id means another row already holds it, so this plain insert throws;
            // insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a nested object that points back to this
        // Homepage reuses this row.
        cache.put(object, rowKey);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date writes nothing, leaving the new row's column at its initial value; a set
        // date goes in as the milliseconds from getTime.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$songs();
        if (songsList != null) {
            // Each song is appended by object key, inserted first through TinySong's insert unless
            // the cache already holds its key; a null songs list leaves the list column untouched.
            OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
            for (TinySong songsItem : songsList) {
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, songsItem, cache);
                }
                songsOsList.addRow(cacheItemIndexsongs);
            }
        }

        TinyArticle featuredArticleObj = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$featuredArticle();
        // The article link is set only when non-null, inserting the article first if the cache has
        // no key for it.
        if (featuredArticleObj != null) {
            Long cacheItemIndexfeaturedArticle = cache.get(featuredArticleObj);
            if (cacheItemIndexfeaturedArticle == null) {
                cacheItemIndexfeaturedArticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, featuredArticleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey, cacheItemIndexfeaturedArticle, false);
        }

        return rowKey;
    }

    /**
     * Bulk form of insert over an iterator of Homepage objects, sharing one table lookup and
     * column info; an object already in the cache is skipped, and one managed by a Realm at this
     * path is only recorded by key. A duplicate id throws part-way, after the earlier objects were
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnKey = columnInfo.idColKey;
        Homepage object = null;
        while (objects.hasNext()) {
            object = (Homepage) objects.next();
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
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }

            RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$songs();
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

            TinyArticle featuredArticleObj = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$featuredArticle();
            if (featuredArticleObj != null) {
                Long cacheItemIndexfeaturedArticle = cache.get(featuredArticleObj);
                if (cacheItemIndexfeaturedArticle == null) {
                    cacheItemIndexfeaturedArticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, featuredArticleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey, cacheItemIndexfeaturedArticle, false);
            }
        }
    }

    /**
     * Like insert, but a row with an existing id is reused and overwritten instead of throwing,
     * and null values clear the date and article link rather than leaving them as they were.
     */
    public static long insertOrUpdate(Realm realm, Homepage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date is written as an explicit null because the row may be an existing one still
        // holding an older date.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }

        // The list is opened before the comparison because its current length decides between
        // overwriting in place and rebuilding.
        OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
        RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$songs();
        // Example: an existing row with 2 songs receiving 2 songs gets positions 0 and 1
        // overwritten; receiving 3 takes the else branch, which clears the list and then appends
        // all 3.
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
            // A null source list ends here with an empty songs list, since removeAll has already
            // run.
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

        TinyArticle featuredArticleObj = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$featuredArticle();
        if (featuredArticleObj != null) {
            Long cacheItemIndexfeaturedArticle = cache.get(featuredArticleObj);
            if (cacheItemIndexfeaturedArticle == null) {
                cacheItemIndexfeaturedArticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, featuredArticleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey, cacheItemIndexfeaturedArticle, false);
        } else {
            // A null article removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey);
        }

        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same per-object steps as the single version run for each
     * Homepage from the iterator, with cached objects skipped and same-path managed objects only
     * recorded by key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnKey = columnInfo.idColKey;
        Homepage object = null;
        while (objects.hasNext()) {
            object = (Homepage) objects.next();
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
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }

            OsList songsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songsColKey);
            RealmList<TinySong> songsList = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$songs();
            // Same rule as the single-object insertOrUpdate: equal lengths overwrite by position,
            // any other case clears and appends.
            if (songsList != null && songsList.size() == songsOsList.size()) {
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

            TinyArticle featuredArticleObj = ((com_jaldarix_android_core_model_HomepageRealmProxyInterface) object).realmGet$featuredArticle();
            if (featuredArticleObj != null) {
                Long cacheItemIndexfeaturedArticle = cache.get(featuredArticleObj);
                if (cacheItemIndexfeaturedArticle == null) {
                    cacheItemIndexfeaturedArticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, featuredArticleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey, cacheItemIndexfeaturedArticle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.featuredArticleColKey, rowKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Homepage, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so shared
     * and cyclic references reuse one copy.
     */
    public static Homepage createDetachedCopy(Homepage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object, which is how links at the edge
        // of the copy end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Homepage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Homepage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower already reaches far enough and is returned as
            // is. Example: cached at depth 2 and reached again at depth 1, the check fails, so the
            // same copy is refilled with minDepth lowered to 1 and its links followed one level
            // further.
            if (currentDepth >= cachedObject.minDepth) {
                return (Homepage) cachedObject.object;
            }
            unmanagedObject = (Homepage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_HomepageRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_HomepageRealmProxyInterface realmSource = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of songs
        if (currentDepth == maxDepth) {
            // At the depth limit the songs list is set to null rather than copied; below it each
            // song is copied at depth currentDepth + 1.
            unmanagedCopy.realmSet$songs(null);
        } else {
            RealmList<TinySong> managedsongsList = realmSource.realmGet$songs();
            RealmList<TinySong> unmanagedsongsList = new RealmList<TinySong>();
            // The empty list is attached before filling, so the copy already holds it if a nested
            // copy reaches this Homepage again through the cache.
            unmanagedCopy.realmSet$songs(unmanagedsongsList);
            int nextDepth = currentDepth + 1;
            int size = managedsongsList.size();
            for (int i = 0; i < size; i++) {
                TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(managedsongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongsList.add(item);
            }
        }

        // Deep copy of featuredArticle
        unmanagedCopy.realmSet$featuredArticle(com_jaldarix_android_core_model_TinyArticleRealmProxy.createDetachedCopy(realmSource.realmGet$featuredArticle(), currentDepth + 1, maxDepth, cache));

        // featuredArticle was copied just above with depth currentDepth + 1 and no check here, so
        // at maxDepth the nested call receives a depth above the limit.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, id included, in one
     * updateExistingTopLevelObject call. Nested songs and the article are merged with copyOrUpdate
     * with update forced to true, and a null source list is written as an empty list.
     */
    static Homepage update(Realm realm, HomepageColumnInfo columnInfo, Homepage realmObject, Homepage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_HomepageRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_HomepageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_HomepageRealmProxyInterface) newObject;
        Table table = realm.getTable(Homepage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        RealmList<TinySong> songsList = realmObjectSource.realmGet$songs();
        if (songsList != null) {
            RealmList<TinySong> songsManagedCopy = new RealmList<TinySong>();
            for (int i = 0; i < songsList.size(); i++) {
                TinySong songsItem = songsList.get(i);
                TinySong cache_songs = (TinySong) cache.get(songsItem);
                if (cache_songs != null) {
                    songsManagedCopy.add(cache_songs);
                } else {
                    songsManagedCopy.add(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), songsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.songsColKey, songsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.songsColKey, new RealmList<TinySong>());
        }

        TinyArticle featuredArticleObj = realmObjectSource.realmGet$featuredArticle();
        // A null article is written as a null link, clearing any link the row held.
        if (featuredArticleObj == null) {
            builder.addNull(columnInfo.featuredArticleColKey);
        } else {
            TinyArticle cache_featuredArticle = (TinyArticle) cache.get(featuredArticleObj);
            if (cache_featuredArticle != null) {
                builder.addObject(columnInfo.featuredArticleColKey, cache_featuredArticle);
            } else {
                builder.addObject(columnInfo.featuredArticleColKey, com_jaldarix_android_core_model_TinyArticleRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArticleRealmProxy.TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class), featuredArticleObj, true, cache, flags));
            }
        }

        // All collected values are applied to the existing row at once; the same realmObject proxy
        // is returned, now reading the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm is closed, prints a
        // fixed marker rather than touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Homepage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songs:");
        // Songs are shown only as a count and the article only as its type name or null, so
        // printing does not walk linked objects. Example: 3 songs and a linked article print as
        // RealmList<TinySong>[3] and TinyArticle.
        stringBuilder.append("RealmList<TinySong>[").append(realmGet$songs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredArticle:");
        stringBuilder.append(realmGet$featuredArticle() != null ? "TinyArticle" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same identity equals compares apart
     * from version and frozen state, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: key 0x100000001 gives
        // 0x100000001 ^ 0x1 = 0x100000000, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * Realm at the same path, both frozen or both live, and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_HomepageRealmProxy aHomepage = (com_jaldarix_android_core_model_HomepageRealmProxy)o;

        BaseRealm otherRealm = aHomepage.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs make even the same row unequal, so proxies of one object read from
        // two different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = aHomepage.proxyState.getRow$realm().getTable().getName();
        String otherTableName = this.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (aHomepage.proxyState.getRow$realm().getObjectKey() != this.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
