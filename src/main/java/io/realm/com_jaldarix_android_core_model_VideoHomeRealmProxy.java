/*
 * Backs a VideoHome model with one row of a Realm table, so reads and writes through the
 * realmGet$/realmSet$ accessors go to stored columns rather than Java fields. Each instance gets
 * its realm, row and column keys from the thread's BaseRealm.objectContext, which creators set
 * before construction and clear afterwards. Static helpers declare the expected schema: an integer
 * primary key id, a nullable date, one VideoSeries link and one VideoSeries list. Other static
 * helpers bring data in from JSONObject, from a streaming JsonReader, by copying or updating an
 * object graph, or by insert paths that write through native table calls. createDetachedCopy goes
 * the other way, building unmanaged copies down to a depth limit, and the copy, update, insert and
 * detached-copy paths share a cache map so a repeated or circular reference is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.core.model.VideoSeries;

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

/**
 * Extends VideoHome so a managed instance can be used wherever the model type is expected. Its
 * accessors read and write the bound row through proxyState instead of plain fields.
 */
public class com_jaldarix_android_core_model_VideoHomeRealmProxy extends VideoHome
    implements RealmObjectProxy, com_jaldarix_android_core_model_VideoHomeRealmProxyInterface {

    /**
     * Holds the column keys of the four VideoHome properties, resolved against the opened schema.
     * Every accessor, builder and native insert call in this class addresses columns through these
     * keys.
     */
    static final class VideoHomeColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long suggestedVideosColKey;
        long videoSeriesColKey;

        /**
         * super(4) sizes the info for four columns. Each addColumnDetails call looks a property up
         * by the same name in both of its name arguments and returns the key that later row and
         * table calls use.
         */
        VideoHomeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoHome");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.suggestedVideosColKey = addColumnDetails("suggestedVideos", "suggestedVideos", objectSchemaInfo);
            this.videoSeriesColKey = addColumnDetails("videoSeries", "videoSeries", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone the info with a new mutability flag. copy(src, this) then
         * fills the four key fields from src.
         */
        VideoHomeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoHomeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to VideoHomeColumnInfo, so passing the info of another model
         * class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoHomeColumnInfo src = (VideoHomeColumnInfo) rawSrc;
            final VideoHomeColumnInfo dst = (VideoHomeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.suggestedVideosColKey = src.suggestedVideosColKey;
            dst.videoSeriesColKey = src.videoSeriesColKey;
        }
    }

    /**
     * Passed as the public-name argument wherever the schema builder asks for one.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, so every accessor depends on that injection
     * having happened.
     */
    private VideoHomeColumnInfo columnInfo;
    /**
     * Holds the owning realm, the bound row, the construction flag and the default-value and
     * exclusion settings that the setters consult.
     */
    private ProxyState<VideoHome> proxyState;
    /**
     * Caches the wrapper around the row's list column; realmGet$videoSeries builds it on first use
     * and returns the same instance afterwards.
     */
    private RealmList<VideoSeries> videoSeriesRealmList;

    /**
     * proxyState is set only by realm$injectObjectContext, so that must have run before this body,
     * or this line throws NullPointerException. Setters that run before this point see
     * isUnderConstruction() as true and take their default-value branch.
     */
    com_jaldarix_android_core_model_VideoHomeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call keeps the first binding. Otherwise it
     * copies the realm, row, column info, default-value flag and excluded field names from the
     * per-thread context, which a caller must therefore have set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoHomeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoHome>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid is called before the row is read; every accessor in this class guards itself
     * the same way.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Because id is the primary key, a value passed during construction is ignored silently, so
     * the key given when the row was created is kept. After construction, every call throws once
     * the realm has been checked.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Checks for null first because the column is nullable; otherwise the stored timestamp is
     * returned as a Date.
     */
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * During construction, values are written only when defaults are accepted, and they go through
     * the Table with the default flag set to true. After construction, a null value clears the
     * column and any other value overwrites it.
     */
    public void realmSet$lastWriteDate(java.util.Date value) {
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
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    /**
     * Each call builds a fresh proxy for the linked row through realm.get; unlike the list
     * accessor, nothing is cached here.
     */
    public VideoSeries realmGet$suggestedVideos() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.suggestedVideosColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoSeries.class, proxyState.getRow$realm().getLink(columnInfo.suggestedVideosColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped when defaults are refused or the field is
     * excluded, which lets the JSON path set the link itself. An unmanaged value is first copied
     * in with copyToRealmOrUpdate so that it has a row key. After construction, the value must
     * already be a valid object of this realm before its key is linked.
     */
    public void realmSet$suggestedVideos(VideoSeries value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("suggestedVideos")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.suggestedVideosColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.suggestedVideosColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction a null value clears the link, and any other value must pass
        // checkValidObject before its row key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.suggestedVideosColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.suggestedVideosColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The wrapper is live over the row's OsList, so caching it does not hide later changes to the
     * stored list.
     */
    public RealmList<VideoSeries> realmGet$videoSeries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videoSeriesRealmList != null) {
            return videoSeriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoSeriesColKey);
            videoSeriesRealmList = new RealmList<VideoSeries>(VideoSeries.class, osList, proxyState.getRealm$realm());
            return videoSeriesRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt with managed items: null and already
     * managed entries are kept as they are, and others go through copyToRealmOrUpdate. Unlike the
     * other setters, this branch does not return, so the resulting list is then written by the
     * code below.
     */
    public void realmSet$videoSeries(RealmList<VideoSeries> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoSeries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoSeries> original = value;
                value = new RealmList<VideoSeries>();
                for (VideoSeries item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoSeriesColKey);
        // A null value counts as zero items, so it is handled by the same size comparison as a
        // list.
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we're able to just update the list
        if (objects == osList.size()) {
            for (int i=0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a managed object of this realm, because its row key is read
                // through its proxyState.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise clear the list and add all the new objects back in
            osList.removeAll();
            // A null value ends here with the stored list emptied.
            if (value == null) {
                return;
            }
            for (int i=0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares four persisted properties and no computed ones; that count has to match the add
     * calls below. id is flagged as the required primary key, lastWriteDate is optional, and the
     * last two link to the VideoSeries class as an object link and a list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VideoHome", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "suggestedVideos", RealmFieldType.OBJECT, "VideoSeries");
        builder.addPersistedLinkProperty(NO_ALIAS, "videoSeries", RealmFieldType.LIST, "VideoSeries");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an opened schema; the result becomes the columnInfo that
     * proxies and the static helpers receive.
     */
    public static VideoHomeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoHomeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoHome";
    }

    /**
     * Exposes the stored class name that this proxy also uses for schema lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoHome";
    }

    /**
     * When update is set and id is present and non-null, the existing row with that id is bound to
     * a new proxy. Otherwise a row is created from id, and a missing id key throws even when
     * update is true. Only keys present in the JSON are then applied, so absent keys leave stored
     * or default values untouched.
     */
    @SuppressWarnings("cast")
    public static VideoHome createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects at most the two link fields that the JSON will set, so construction does not
        // create default linked objects for them.
        final List<String> excludeFields = new ArrayList<String>(2);
        VideoHome obj = null;
        if (update) {
            Table table = realm.getTable(VideoHome.class);
            VideoHomeColumnInfo columnInfo = (VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays NO_MATCH when id is null or absent, which sends control to the create branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false so that binding a proxy to an existing row
                    // does not overwrite its values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoHome.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this binding
                    // for later constructors on the same thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excludes a link even when its JSON value is null, because the code below then sets
            // it explicitly.
            if (json.has("suggestedVideos")) {
                excludeFields.add("suggestedVideos");
            }
            if (json.has("videoSeries")) {
                excludeFields.add("videoSeries");
            }
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed on as a null primary key value.
            if(json.isNull("id")) {
                obj = (io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy) realm.createObjectInternal(VideoHome.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy) realm.createObjectInternal(VideoHome.class, json.getLong("id"), true, excludeFields);
            }
        }

        final com_jaldarix_android_core_model_VideoHomeRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A String value is parsed by JsonUtils.stringToDate; any other value is read as
                // epoch milliseconds, so 1000 becomes one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("suggestedVideos")) {
            if (json.isNull("suggestedVideos")) {
                objProxy.realmSet$suggestedVideos(null);
            } else {
                // The nested object is created or updated recursively with the same update flag
                // before it is linked.
                VideoSeries suggestedVideosObj = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("suggestedVideos"), update);
                objProxy.realmSet$suggestedVideos(suggestedVideosObj);
            }
        }
        if (json.has("videoSeries")) {
            if (json.isNull("videoSeries")) {
                objProxy.realmSet$videoSeries(null);
            } else {
                // Clearing removes only the links in the list; each array element is then created
                // or updated and appended in order.
                objProxy.realmGet$videoSeries().clear();
                JSONArray array = json.getJSONArray("videoSeries");
                for (int i = 0; i < array.length(); i++) {
                    VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videoSeries().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged VideoHome from the stream and stores it at the end with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped, and properties missing from the stream keep the values the VideoHome constructor
     * gave them.
     */
    @SuppressWarnings("cast")
    public static VideoHome createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VideoHome obj = new VideoHome();
        final com_jaldarix_android_core_model_VideoHomeRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, which leaves the reader past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain VideoHome, so this calls the model's own setter and not the
                    // proxy rule that rejects id changes.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. For example, -5 is read and
                    // dropped, which leaves the field as constructed.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("suggestedVideos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$suggestedVideos(null);
                } else {
                    final VideoSeries suggestedVideosObj = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$suggestedVideos(suggestedVideosObj);
                }
            } else if (name.equals("videoSeries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoSeries(null);
                } else {
                    // A fresh list replaces any constructed default, and each array element is
                    // parsed and appended in stream order.
                    objProxy.realmSet$videoSeries(new RealmList<VideoSeries>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videoSeries().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so the reader is already past the
        // object when it throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. Passing false for accepting defaults makes the setters
     * skip every write during construction, so no linked objects are created from field
     * initializers.
     */
    static com_jaldarix_android_core_model_VideoHomeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoHome.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy obj = new io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of a realm with the same path is returned as it is, and one from another thread
     * is rejected. Frozen objects bypass this and are copied. A source already in cache returns
     * its earlier copy. With update set, a row with the same id is bound, cached and overwritten
     * by update; if none is found, or update is false, copy creates a new row.
     */
    public static VideoHome copyOrUpdate(Realm realm, VideoHomeColumnInfo columnInfo, VideoHome object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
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
            return (VideoHome) cachedRealmObject;
        }

        VideoHome realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoHome.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy();
                    // Caching before update runs lets a circular reference back to this source
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields through an OsObjectBuilder and creates the row. The proxy is cached
     * before any link is set so that cycles find it. Each link then resolves through the cache or
     * a recursive VideoSeries copyOrUpdate carrying the same update flag.
     */
    public static VideoHome copy(Realm realm, VideoHomeColumnInfo columnInfo, VideoHome newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoHome) cachedRealmObject;
        }

        final com_jaldarix_android_core_model_VideoHomeRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) newObject;

        Table table = realm.getTable(VideoHome.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_VideoHomeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        VideoSeries suggestedVideosObj = realmObjectSource.realmGet$suggestedVideos();
        if (suggestedVideosObj == null) {
            realmObjectCopy.realmSet$suggestedVideos(null);
        } else {
            VideoSeries cachesuggestedVideos = (VideoSeries) cache.get(suggestedVideosObj);
            if (cachesuggestedVideos != null) {
                realmObjectCopy.realmSet$suggestedVideos(cachesuggestedVideos);
            } else {
                realmObjectCopy.realmSet$suggestedVideos(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), suggestedVideosObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order.
        RealmList<VideoSeries> videoSeriesList = realmObjectSource.realmGet$videoSeries();
        if (videoSeriesList != null) {
            RealmList<VideoSeries> videoSeriesRealmList = realmObjectCopy.realmGet$videoSeries();
            videoSeriesRealmList.clear();
            for (int i = 0; i < videoSeriesList.size(); i++) {
                VideoSeries videoSeriesItem = videoSeriesList.get(i);
                VideoSeries cachevideoSeries = (VideoSeries) cache.get(videoSeriesItem);
                if (cachevideoSeries != null) {
                    videoSeriesRealmList.add(cachevideoSeries);
                } else {
                    videoSeriesRealmList.add(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), videoSeriesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through native table calls without building proxies and returns the row's
     * object key. A live object of a realm with the same path returns its own key. If a row with
     * the same id exists, throwDuplicatePrimaryKeyException is called.
     */
    public static long insert(Realm realm, VideoHome object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoHome.class);
        long tableNativePtr = table.getNativePtr();
        VideoHomeColumnInfo columnInfo = (VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written so that a cycle back to this object reuses
        // the row instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface)object).realmGet$lastWriteDate();
        // A null date or a null link is simply not written, so the new row keeps its column
        // defaults.
        if (realmGet$lastWriteDate != null) {
            // Stored as epoch milliseconds from getTime; the final false marks the value as not a
            // default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        VideoSeries suggestedVideosObj = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$suggestedVideos();
        if (suggestedVideosObj != null) {
            Long cacheSuggestedVideos = cache.get(suggestedVideosObj);
            if (cacheSuggestedVideos == null) {
                cacheSuggestedVideos = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, suggestedVideosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex, cacheSuggestedVideos, false);
        }

        RealmList<VideoSeries> videoSeriesList = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$videoSeries();
        if (videoSeriesList != null) {
            // Wraps the new row's list column; items are appended in source order, each inserted
            // first if the cache has no key for it.
            OsList videoSeriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoSeriesColKey);
            for (VideoSeries videoSeriesItem : videoSeriesList) {
                Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                if (cacheItemIndexvideoSeries == null) {
                    cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, videoSeriesItem, cache);
                }
                videoSeriesOsList.addRow(cacheItemIndexvideoSeries);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The iterator must yield only VideoHome objects because of the cast.
     * Objects already in cache are skipped, and live objects of a realm with the same path just
     * record their key. The rest go through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoHome.class);
        long tableNativePtr = table.getNativePtr();
        VideoHomeColumnInfo columnInfo = (VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoHome object = null;
        while (objects.hasNext()) {
            object = (VideoHome) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface)object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            VideoSeries suggestedVideosObj = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$suggestedVideos();
            if (suggestedVideosObj != null) {
                Long cacheSuggestedVideos = cache.get(suggestedVideosObj);
                if (cacheSuggestedVideos == null) {
                    cacheSuggestedVideos = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, suggestedVideosObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex, cacheSuggestedVideos, false);
            }

            RealmList<VideoSeries> videoSeriesList = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$videoSeries();
            if (videoSeriesList != null) {
                OsList videoSeriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoSeriesColKey);
                for (VideoSeries videoSeriesItem : videoSeriesList) {
                    Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                    if (cacheItemIndexvideoSeries == null) {
                        cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, videoSeriesItem, cache);
                    }
                    videoSeriesOsList.addRow(cacheItemIndexvideoSeries);
                }
            }

        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of raising a duplicate
     * error. Every field is then overwritten, including nulls: the date is set to null, the link
     * is nullified and the list is replaced, so no stale value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, VideoHome object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoHome.class);
        long tableNativePtr = table.getNativePtr();
        VideoHomeColumnInfo columnInfo = (VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        VideoSeries suggestedVideosObj = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$suggestedVideos();
        if (suggestedVideosObj != null) {
            Long cacheSuggestedVideos = cache.get(suggestedVideosObj);
            if (cacheSuggestedVideos == null) {
                cacheSuggestedVideos = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, suggestedVideosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex, cacheSuggestedVideos, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex);
        }

        OsList videoSeriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoSeriesColKey);
        RealmList<VideoSeries> videoSeriesList = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$videoSeries();
        // Equal sizes are overwritten slot by slot. Otherwise the list is cleared and refilled.
        // For example, 2 stored items and 4 new ones give removeAll and then four addRow calls,
        // and a null list leaves it empty.
        if (videoSeriesList != null && videoSeriesList.size() == videoSeriesOsList.size()) {
            int objectCount = videoSeriesList.size();
            for (int i = 0; i < objectCount; i++) {
                VideoSeries videoSeriesItem = videoSeriesList.get(i);
                Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                if (cacheItemIndexvideoSeries == null) {
                    cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoSeriesItem, cache);
                }
                videoSeriesOsList.setRow(i, cacheItemIndexvideoSeries);
            }
        } else {
            videoSeriesOsList.removeAll();
            if (videoSeriesList != null) {
                for (VideoSeries videoSeriesItem : videoSeriesList) {
                    Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                    if (cacheItemIndexvideoSeries == null) {
                        cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoSeriesItem, cache);
                    }
                    videoSeriesOsList.addRow(cacheItemIndexvideoSeries);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skipping rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoHome.class);
        long tableNativePtr = table.getNativePtr();
        VideoHomeColumnInfo columnInfo = (VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoHome object = null;
        while (objects.hasNext()) {
            object = (VideoHome) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface)object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            VideoSeries suggestedVideosObj = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$suggestedVideos();
            if (suggestedVideosObj != null) {
                Long cacheSuggestedVideos = cache.get(suggestedVideosObj);
                if (cacheSuggestedVideos == null) {
                    cacheSuggestedVideos = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, suggestedVideosObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex, cacheSuggestedVideos, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.suggestedVideosColKey, rowIndex);
            }

            OsList videoSeriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoSeriesColKey);
            RealmList<VideoSeries> videoSeriesList = ((com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) object).realmGet$videoSeries();
            if (videoSeriesList != null && videoSeriesList.size() == videoSeriesOsList.size()) {
                int objectCount = videoSeriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    VideoSeries videoSeriesItem = videoSeriesList.get(i);
                    Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                    if (cacheItemIndexvideoSeries == null) {
                        cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoSeriesItem, cache);
                    }
                    videoSeriesOsList.setRow(i, cacheItemIndexvideoSeries);
                }
            } else {
                videoSeriesOsList.removeAll();
                if (videoSeriesList != null) {
                    for (VideoSeries videoSeriesItem : videoSeriesList) {
                        Long cacheItemIndexvideoSeries = cache.get(videoSeriesItem);
                        if (cacheItemIndexvideoSeries == null) {
                            cacheItemIndexvideoSeries = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoSeriesItem, cache);
                        }
                        videoSeriesOsList.addRow(cacheItemIndexvideoSeries);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy, returning null once currentDepth passes maxDepth. cache maps each
     * managed object to its copy and the shallowest depth it was reached at. With maxDepth 1, the
     * root at depth 0 copies its list items at depth 1, and at depth 1 the list is set null
     * because currentDepth equals maxDepth.
     */
    public static VideoHome createDetachedCopy(VideoHome realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoHome unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoHome();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoHome) cachedObject.object;
            }
            unmanagedObject = (VideoHome) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_VideoHomeRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_VideoHomeRealmProxyInterface realmSource = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of suggestedVideos
        unmanagedCopy.realmSet$suggestedVideos(com_jaldarix_android_core_model_VideoSeriesRealmProxy.createDetachedCopy(realmSource.realmGet$suggestedVideos(), nextDepth, maxDepth, cache));

        // Deep copy of videoSeries
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$videoSeries(null);
        } else {
            RealmList<VideoSeries> managedlistValue = realmSource.realmGet$videoSeries();
            RealmList<VideoSeries> unmanagedlistValue = new RealmList<VideoSeries>();
            unmanagedCopy.realmSet$videoSeries(unmanagedlistValue);
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rebuilds every column of the existing row from newObject and writes it with
     * updateExistingTopLevelObject. A null link is stored as null and a null list as empty. Linked
     * VideoSeries go through copyOrUpdate with update forced to true, whatever flag the caller
     * used. The returned object is the proxy already bound to the row.
     */
    static VideoHome update(Realm realm, VideoHomeColumnInfo columnInfo, VideoHome realmObject, VideoHome newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_VideoHomeRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_VideoHomeRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_VideoHomeRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoHome.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        VideoSeries suggestedVideosObj = realmObjectSource.realmGet$suggestedVideos();
        if (suggestedVideosObj == null) {
            builder.addNull(columnInfo.suggestedVideosColKey);
        } else {
            VideoSeries cachesuggestedVideos = (VideoSeries) cache.get(suggestedVideosObj);
            if (cachesuggestedVideos != null) {
                builder.addObject(columnInfo.suggestedVideosColKey, cachesuggestedVideos);
            } else {
                builder.addObject(columnInfo.suggestedVideosColKey, com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), suggestedVideosObj, true, cache, flags));
            }
        }

        RealmList<VideoSeries> videoSeriesList = realmObjectSource.realmGet$videoSeries();
        if (videoSeriesList != null) {
            RealmList<VideoSeries> videoSeriesManagedCopy = new RealmList<VideoSeries>();
            for (int i = 0; i < videoSeriesList.size(); i++) {
                VideoSeries videoSeriesItem = videoSeriesList.get(i);
                VideoSeries cachevideoSeries = (VideoSeries) cache.get(videoSeriesItem);
                if (cachevideoSeries != null) {
                    videoSeriesManagedCopy.add(cachevideoSeries);
                } else {
                    videoSeriesManagedCopy.add(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), videoSeriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videoSeriesColKey, videoSeriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.videoSeriesColKey, new RealmList<VideoSeries>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid objects print a placeholder. Links are shown only as a type name or null and the
     * list only by its size, for example VideoHome =
     * proxy[{id:7},{lastWriteDate:null},{suggestedVideos:null},{videoSeries:RealmList<VideoSeries>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoHome = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestedVideos:");
        stringBuilder.append(realmGet$suggestedVideos() != null ? "VideoSeries" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoSeries:");
        stringBuilder.append("RealmList<VideoSeries>[").append(realmGet$videoSeries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies call this to read the bound row's object key when linking to this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, the long key being folded as key ^ (key >>>
     * 32); for key 5 that is 5. Equal objects always share all three inputs, so the hash agrees
     * with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only if they have the same class, realm path, frozen state, realm version,
     * table name and object key. Two proxies for the same row read at different versions therefore
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_VideoHomeRealmProxy aVideoHome = (com_jaldarix_android_core_model_VideoHomeRealmProxy)o;

        BaseRealm otherRealm = aVideoHome.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoHome.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVideoHome.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
