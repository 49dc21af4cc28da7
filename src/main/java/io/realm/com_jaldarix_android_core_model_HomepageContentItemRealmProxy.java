/*
 * Backs HomepageContentItem with a database row: each getter and setter reads or writes one column
 * of the row held in proxyState, using column keys that HomepageContentItemColumnInfo looks up by
 * name in the schema. Static helpers bring data in: two JSON importers, copy/copyOrUpdate for
 * object graphs, and insert/insertOrUpdate for direct native writes. All of them recurse into the
 * TinyVideo and TinyArticle proxies for the two links and share an identity cache, so a linked
 * object reached twice is handled only once. createDetachedCopy brings data back out into plain
 * objects, down to a depth limit. A proxy gets its realm, row and column info from a thread-local
 * context that newProxyInstance fills before construction and clears afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyVideo;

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

public class com_jaldarix_android_core_model_HomepageContentItemRealmProxy extends HomepageContentItem
    implements RealmObjectProxy, com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface {
    /**
     * Resolves and holds the column key of each of the five persisted fields. Accessors index the
     * row with these keys, so they must come from the same schema as the table the row belongs to.
     */
    static final class HomepageContentItemColumnInfo extends ColumnInfo {
        long contentTypeColKey;
        long videoColKey;
        long articleColKey;
        long displayStyleColKey;
        long lastWriteDateColKey;

        HomepageContentItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base class is the number of columns registered below. Adding a
            // field means raising it, adding a key here and in the key-copying method, and adding
            // the property in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomepageContentItem");
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.videoColKey = addColumnDetails("video", "video", objectSchemaInfo);
            this.articleColKey = addColumnDetails("article", "article", objectSchemaInfo);
            this.displayStyleColKey = addColumnDetails("displayStyle", "displayStyle", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The mutable flag goes to the base class, and
         * copy(src, this) fills in the five keys that the base class does not handle.
         */
        HomepageContentItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomepageContentItemColumnInfo(this, mutable);
        }

        /**
         * Copies each key field one by one. A key left out here would keep the long default of 0
         * in copies, because the copy constructor sets keys only through this method.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomepageContentItemColumnInfo src = (HomepageContentItemColumnInfo) rawSrc;
            final HomepageContentItemColumnInfo dst = (HomepageContentItemColumnInfo) rawDst;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.videoColKey = src.videoColKey;
            dst.articleColKey = src.articleColKey;
            dst.displayStyleColKey = src.displayStyleColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor below
     * dereferences them without a check.
     */
    private HomepageContentItemColumnInfo columnInfo;
    private ProxyState<HomepageContentItem> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be filled from the thread-local
     * context before this runs. Marking construction finished moves every setter from its
     * default-value path to its normal path.
     */
    com_jaldarix_android_core_model_HomepageContentItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value policy and excluded fields from the
     * current thread's context. The early return turns repeat calls into no-ops, so a proxy stays
     * bound to the first context it received.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomepageContentItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomepageContentItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
    }

    @Override
    public void realmSet$contentType(String value) {
        // While the object is still being built, a write is either dropped, when default values
        // are not accepted (as for proxies made by newProxyInstance), or sent through the table
        // with the default flag set to true. The realm validity check is skipped on this path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null clears the column and any other string overwrites it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
    }

    @Override
    public TinyVideo realmGet$video() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyVideo.class, proxyState.getRow$realm().getLink(columnInfo.videoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$video(TinyVideo value) {
        // The JSON importer lists "video" as excluded when its input sets the link itself, so the
        // model's default value is not written first and then replaced.
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("video")) {
                return;
            }
            // An unmanaged default value is copied into the realm, or updated there, so that it
            // has a row key to link to. The cast to Realm requires this proxy to live in a Realm
            // and not in another BaseRealm type.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.videoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction path, nothing is copied here. The cast to RealmObjectProxy means
        // the value must already be a managed object, and checkValidObject runs on it before its
        // row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.videoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public TinyArticle realmGet$article() {
        // Same null-link rule as realmGet$video, resolved against the TinyArticle table.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.articleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyArticle.class, proxyState.getRow$realm().getLink(columnInfo.articleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$article(TinyArticle value) {
        // Mirrors realmSet$video for the article link, with the same exclusion, copy and
        // managed-object rules.
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("article")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.articleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.articleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.articleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.articleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayStyle() {
        // Same validity check as the other getters, applied to the displayStyle column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayStyleColKey);
    }

    @Override
    public void realmSet$displayStyle(String value) {
        // Follows the same construction-time and null rules as realmSet$contentType.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayStyleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayStyleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayStyleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayStyleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that an empty date column returns null instead of being
        // read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Same construction-time and null rules as the string setters, with dates written through
        // setDate.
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
        // The class name here must match the name used by the column info and ClassNameHelper. The
        // 5 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomepageContentItem", false, 5, 0);
        // The three false flags leave this column without a primary key, index or required
        // constraint, so it may hold null. With no primary key, nothing in this class looks up an
        // existing row by value.
        builder.addPersistedProperty("", "contentType", RealmFieldType.STRING, false, false, false);
        // Links are stored as references to rows of the named TinyVideo and TinyArticle tables.
        builder.addPersistedLinkProperty("", "video", RealmFieldType.OBJECT, "TinyVideo");
        builder.addPersistedLinkProperty("", "article", RealmFieldType.OBJECT, "TinyArticle");
        builder.addPersistedProperty("", "displayStyle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HomepageContentItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomepageContentItemColumnInfo(schemaInfo);
    }

    /**
     * Both this value and INTERNAL_CLASS_NAME must stay equal to the name given to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "HomepageContentItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomepageContentItem";
    }

    @SuppressWarnings("cast")
    public static HomepageContentItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Links present in the JSON are excluded from the default-value pass of
        // createObjectInternal. Its true argument still lets the other defaults be written, so
        // each link is set only once, from the JSON.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("video")) {
            excludeFields.add("video");
        }
        if (json.has("article")) {
            excludeFields.add("article");
        }
        // A new row is always created. The update flag is never used to find an existing
        // HomepageContentItem; it only reaches the nested TinyVideo and TinyArticle importers.
        HomepageContentItem obj = realm.createObjectInternal(HomepageContentItem.class, true, excludeFields);

        final com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface objProxy = (com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) obj;
        // A key missing from the JSON leaves the field as construction left it, while an explicit
        // JSON null clears it.
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                objProxy.realmSet$contentType(null);
            } else {
                objProxy.realmSet$contentType((String) json.getString("contentType"));
            }
        }
        if (json.has("video")) {
            if (json.isNull("video")) {
                objProxy.realmSet$video(null);
            } else {
                // The nested object is imported recursively with the same realm and flag, and the
                // result is then linked.
                TinyVideo videoObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("video"), update);
                objProxy.realmSet$video(videoObj);
            }
        }
        if (json.has("article")) {
            if (json.isNull("article")) {
                objProxy.realmSet$article(null);
            } else {
                TinyArticle articleObj = com_jaldarix_android_core_model_TinyArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("article"), update);
                objProxy.realmSet$article(articleObj);
            }
        }
        if (json.has("displayStyle")) {
            if (json.isNull("displayStyle")) {
                objProxy.realmSet$displayStyle(null);
            } else {
                objProxy.realmSet$displayStyle((String) json.getString("displayStyle"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the epoch, so 1000 becomes one second after the epoch, and
                // getLong throws JSONException if the value is not numeric.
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
    public static HomepageContentItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The item is filled while unmanaged and copied into the realm only after its whole JSON
        // object has been read. A stream error therefore stops the method before this item is
        // stored.
        final HomepageContentItem obj = new HomepageContentItem();
        final com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface objProxy = (com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("contentType")) {
                // A JSON null must still be consumed with skipValue, or the reader would not move
                // on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
            } else if (name.equals("video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$video(null);
                } else {
                    TinyVideo videoObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$video(videoObj);
                }
            } else if (name.equals("article")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$article(null);
                } else {
                    TinyArticle articleObj = com_jaldarix_android_core_model_TinyArticleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$article(articleObj);
                }
            } else if (name.equals("displayStyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayStyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayStyle(null);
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
                // An unknown name is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_HomepageContentItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is the default-value policy that realm$injectObjectContext reads. The
        // context must be set before the constructor runs and cleared after it, so this row does
        // not carry over to a later construction on the same thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomepageContentItem.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_HomepageContentItemRealmProxy obj = new io.realm.com_jaldarix_android_core_model_HomepageContentItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live managed object of the same realm file, and
     * throws when it belongs to a realm on another thread. Otherwise it checks the cache and
     * copies. Frozen objects and objects from another realm file are always copied.
     */
    public static HomepageContentItem copyOrUpdate(Realm realm, HomepageContentItemColumnInfo columnInfo, HomepageContentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // An object already copied earlier in this operation returns that copy instead of creating
        // a second row.
        if (cachedRealmObject != null) {
            return (HomepageContentItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged or foreign object into this realm. Scalar columns go into the builder
     * first, then the row is created and cached, and only then are links resolved.
     */
    public static HomepageContentItem copy(Realm realm, HomepageContentItemColumnInfo columnInfo, HomepageContentItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomepageContentItem) cachedRealmObject;
        }

        com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) newObject;

        Table table = realm.getTable(HomepageContentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.contentTypeColKey, realmObjectSource.realmGet$contentType());
        builder.addString(columnInfo.displayStyleColKey, realmObjectSource.realmGet$displayStyle());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_HomepageContentItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyVideo videoObj = realmObjectSource.realmGet$video();
        // Each link is cleared when null, reuses a copy already in the cache, or is copied
        // recursively with the linked type's own column info. realmObjectCopy has finished
        // construction, so its setters take the normal path.
        if (videoObj == null) {
            realmObjectCopy.realmSet$video(null);
        } else {
            TinyVideo cachevideo = (TinyVideo) cache.get(videoObj);
            if (cachevideo != null) {
                realmObjectCopy.realmSet$video(cachevideo);
            } else {
                realmObjectCopy.realmSet$video(com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), videoObj, update, cache, flags));
            }
        }

        TinyArticle articleObj = realmObjectSource.realmGet$article();
        if (articleObj == null) {
            realmObjectCopy.realmSet$article(null);
        } else {
            TinyArticle cachearticle = (TinyArticle) cache.get(articleObj);
            if (cachearticle != null) {
                realmObjectCopy.realmSet$article(cachearticle);
            } else {
                realmObjectCopy.realmSet$article(com_jaldarix_android_core_model_TinyArticleRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArticleRealmProxy.TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class), articleObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row key. A live object
     * already managed by the same realm file is not written again; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, HomepageContentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomepageContentItem.class);
        long tableNativePtr = table.getNativePtr();
        HomepageContentItemColumnInfo columnInfo = (HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class);
        // The key is cached before any link is followed. A linked object that points back here
        // then reuses this row instead of inserting it again.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$contentType = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$contentType();
        // A null value is not written at all and leaves the new row's initial value in place;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowKey, realmGet$contentType, false);
        }

        TinyVideo videoObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
            // A linked object already handled in this operation reuses its cached row key.
            // Otherwise it is inserted recursively and the key it returns is linked.
            Long cacheItemIndexvideo = cache.get(videoObj);
            if (cacheItemIndexvideo == null) {
                cacheItemIndexvideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, cacheItemIndexvideo, false);
        }

        TinyArticle articleObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cacheItemIndexarticle = cache.get(articleObj);
            if (cacheItemIndexarticle == null) {
                cacheItemIndexarticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleColKey, rowKey, cacheItemIndexarticle, false);
        }

        String realmGet$displayStyle = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$displayStyle();
        if (realmGet$displayStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStyleColKey, rowKey, realmGet$displayStyle, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as their millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * all objects, and every element must be a HomepageContentItem or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomepageContentItem.class);
        long tableNativePtr = table.getNativePtr();
        HomepageContentItemColumnInfo columnInfo = (HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class);
        HomepageContentItem object = null;
        while (objects.hasNext()) {
            object = (HomepageContentItem) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or objects reached
            // earlier through a link, are skipped, so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm file is recorded with its existing key
                    // and not written, so later links to it resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$contentType = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowKey, realmGet$contentType, false);
            }

            TinyVideo videoObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$video();
            if (videoObj != null) {
                Long cacheItemIndexvideo = cache.get(videoObj);
                if (cacheItemIndexvideo == null) {
                    cacheItemIndexvideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, cacheItemIndexvideo, false);
            }

            TinyArticle articleObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$article();
            if (articleObj != null) {
                Long cacheItemIndexarticle = cache.get(articleObj);
                if (cacheItemIndexarticle == null) {
                    cacheItemIndexarticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, articleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.articleColKey, rowKey, cacheItemIndexarticle, false);
            }

            String realmGet$displayStyle = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$displayStyle();
            if (realmGet$displayStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStyleColKey, rowKey, realmGet$displayStyle, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Same steps as insert, but null fields are written as null and null links are cleared
     * explicitly. With no primary key a new row is still created for each unmanaged object, so two
     * calls with the same object and fresh caches add two rows.
     */
    public static long insertOrUpdate(Realm realm, HomepageContentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomepageContentItem.class);
        long tableNativePtr = table.getNativePtr();
        HomepageContentItemColumnInfo columnInfo = (HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$contentType = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowKey, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, rowKey, false);
        }

        TinyVideo videoObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
            Long cacheItemIndexvideo = cache.get(videoObj);
            if (cacheItemIndexvideo == null) {
                // Linked objects go through their own insertOrUpdate, so the linked types apply
                // their own update handling.
                cacheItemIndexvideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, cacheItemIndexvideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowKey);
        }

        TinyArticle articleObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cacheItemIndexarticle = cache.get(articleObj);
            if (cacheItemIndexarticle == null) {
                cacheItemIndexarticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleColKey, rowKey, cacheItemIndexarticle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColKey, rowKey);
        }

        String realmGet$displayStyle = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$displayStyle();
        if (realmGet$displayStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStyleColKey, rowKey, realmGet$displayStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStyleColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch insertOrUpdate with the same cache and managed-object skipping rules as the batch
     * insert, and the explicit null writes of the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomepageContentItem.class);
        long tableNativePtr = table.getNativePtr();
        HomepageContentItemColumnInfo columnInfo = (HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class);
        HomepageContentItem object = null;
        while (objects.hasNext()) {
            object = (HomepageContentItem) objects.next();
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
            String realmGet$contentType = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, rowKey, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, rowKey, false);
            }

            TinyVideo videoObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$video();
            if (videoObj != null) {
                Long cacheItemIndexvideo = cache.get(videoObj);
                if (cacheItemIndexvideo == null) {
                    cacheItemIndexvideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, cacheItemIndexvideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowKey);
            }

            TinyArticle articleObj = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$article();
            if (articleObj != null) {
                Long cacheItemIndexarticle = cache.get(articleObj);
                if (cacheItemIndexarticle == null) {
                    cacheItemIndexarticle = com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.articleColKey, rowKey, cacheItemIndexarticle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColKey, rowKey);
            }

            String realmGet$displayStyle = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$displayStyle();
            if (realmGet$displayStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStyleColKey, rowKey, realmGet$displayStyle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayStyleColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds unmanaged copies down to maxDepth, returning null once currentDepth exceeds it. With
     * maxDepth 0 the item is copied with video and article set to null. With maxDepth 1 both are
     * copied at depth 1, and anything below them gets depth 2 and is cut off.
     */
    public static HomepageContentItem createDetachedCopy(HomepageContentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomepageContentItem unmanagedObject;
        // On the first visit the copy is created and cached together with the depth at which it
        // was reached.
        if (cachedObject == null) {
            unmanagedObject = new HomepageContentItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomepageContentItem) cachedObject.object;
            }
            // When the object was first reached deeper, for example at depth 2 and now at depth 1,
            // the same instance is filled again so its links get one more level, and minDepth
            // drops to 1.
            unmanagedObject = (HomepageContentItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar values are copied directly. Both links recurse with currentDepth + 1 through the
        // linked types' own createDetachedCopy and share the same cache.
        com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface realmSource = (com_jaldarix_android_core_model_HomepageContentItemRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of contentType
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());

        // Deep copy of video
        unmanagedCopy.realmSet$video(com_jaldarix_android_core_model_TinyVideoRealmProxy.createDetachedCopy(realmSource.realmGet$video(), currentDepth + 1, maxDepth, cache));

        // Deep copy of article
        unmanagedCopy.realmSet$article(com_jaldarix_android_core_model_TinyArticleRealmProxy.createDetachedCopy(realmSource.realmGet$article(), currentDepth + 1, maxDepth, cache));

        // Deep copy of displayStyle
        unmanagedCopy.realmSet$displayStyle(realmSource.realmGet$displayStyle());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * A proxy whose realm or row is no longer valid prints "Invalid object" instead of reading its
     * columns.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomepageContentItem = proxy[");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        // Links print only their type name, as in {video:TinyVideo}, so printing never reads into
        // linked objects.
        stringBuilder.append(realmGet$video() != null ? "TinyVideo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        stringBuilder.append(realmGet$article() != null ? "TinyArticle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayStyle:");
        stringBuilder.append(realmGet$displayStyle() != null ? realmGet$displayStyle() : "null");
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
     * Combines only the realm path, table name and object key, not field values, so the hash stays
     * the same when fields change. The 64-bit key is folded as objKey ^ (objKey >>> 32); for
     * example, key 5 contributes 5.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. A frozen proxy and a live proxy of the same row are therefore
     * never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_HomepageContentItemRealmProxy aHomepageContentItem = (com_jaldarix_android_core_model_HomepageContentItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomepageContentItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means two proxies of the same row read at different versions of
        // one realm are not equal. hashCode leaves the version out, which still gives equal
        // objects equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomepageContentItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHomepageContentItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
