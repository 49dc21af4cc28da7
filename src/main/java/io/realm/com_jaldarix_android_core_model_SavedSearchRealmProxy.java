/*
 * Backs the SavedSearch model with a stored Realm row: each getter and setter reads or writes one
 * column of the bound row through proxyState, addressing it by the keys held in
 * SavedSearchColumnInfo. The static methods move SavedSearch data between forms. JSON objects and
 * streams come in, unmanaged instances are copied in by copyOrUpdate, copy and update, insert and
 * insertOrUpdate write straight to the native table, and createDetachedCopy reads rows back out
 * into plain objects. The query string is the primary key, so a lookup by query decides whether a
 * row is reused, overwritten or rejected as a duplicate. The four link fields recurse into the
 * TinySong, TinyArtist, TinyAlbum and TinyUser counterparts of the same method, sharing one
 * identity cache per call so that an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.SavedSearch;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;

import io.realm.exceptions.RealmException;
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

/**
 * The constructor calls proxyState.setConstructionFinished(), so proxyState must already be set
 * when it runs. Each construction site in this class first fills BaseRealm.objectContext for the
 * target row and clears it afterwards; that context is the data realm$injectObjectContext reads
 * into columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_jaldarix_android_core_model_SavedSearchRealmProxy extends SavedSearch
        implements RealmObjectProxy, com_jaldarix_android_core_model_SavedSearchRealmProxyInterface {

    /**
     * Maps the seven SavedSearch properties to their column keys in the open schema, so accessors
     * address columns by key rather than by name. The 7 passed to super equals the number of
     * columns registered below. A new property needs a key field, a line in the schema constructor
     * and a line in copy.
     */
    static final class SavedSearchColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; every lookup by query in the static methods searches this
         * column.
         */
        long queryColKey;
        long associatedSongColKey;
        long associatedArtistColKey;
        long associatedAlbumColKey;
        long associatedUserColKey;
        long searchDateColKey;
        long lastWriteDateColKey;

        /**
         * Resolves each property against the SavedSearch object schema and stores the returned
         * key. Both name arguments are the same string for every property here.
         */
        SavedSearchColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SavedSearch");
            this.queryColKey = addColumnDetails("query", "query", objectSchemaInfo);
            this.associatedSongColKey = addColumnDetails("associatedSong", "associatedSong", objectSchemaInfo);
            this.associatedArtistColKey = addColumnDetails("associatedArtist", "associatedArtist", objectSchemaInfo);
            this.associatedAlbumColKey = addColumnDetails("associatedAlbum", "associatedAlbum", objectSchemaInfo);
            this.associatedUserColKey = addColumnDetails("associatedUser", "associatedUser", objectSchemaInfo);
            this.searchDateColKey = addColumnDetails("searchDate", "searchDate", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). It copies every key from src, so the new instance addresses the
         * same columns, and passes mutable on to ColumnInfo.
         */
        SavedSearchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SavedSearchColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SavedSearchColumnInfo src = (SavedSearchColumnInfo) rawSrc;
            final SavedSearchColumnInfo dst = (SavedSearchColumnInfo) rawDst;
            dst.queryColKey = src.queryColKey;
            dst.associatedSongColKey = src.associatedSongColKey;
            dst.associatedArtistColKey = src.associatedArtistColKey;
            dst.associatedAlbumColKey = src.associatedAlbumColKey;
            dst.associatedUserColKey = src.associatedUserColKey;
            dst.searchDateColKey = src.searchDateColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them. After that they stay bound to the same schema keys and row.
     */
    private SavedSearchColumnInfo columnInfo;
    private ProxyState<SavedSearch> proxyState;

    @SuppressWarnings("unused")
    com_jaldarix_android_core_model_SavedSearchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SavedSearchColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SavedSearch>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields drive the under-construction branch of every setter
        // below. When acceptDefaultValue is false, values the model assigns while it is being
        // constructed are dropped instead of written over the stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$query() {
        // The Realm is checked before the row is read. The value is returned as stored, with no
        // null handling of its own.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryColKey);
    }

    @Override
    public void realmSet$query(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'query' cannot be changed after object was created.");
    }

    @Override
    public TinySong realmGet$associatedSong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.associatedSongColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinySong.class, proxyState.getRow$realm().getLink(columnInfo.associatedSongColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$associatedSong(TinySong value) {
        // The cast to Realm is needed for copyToRealmOrUpdate, which only the construction branch
        // calls.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                // Excluded fields are ones the caller sets itself right after creation, as
                // createOrUpdateUsingJsonObject does for links present in the JSON. The
                // constructor's value is therefore skipped rather than written and then
                // overwritten.
                if (proxyState.getExcludeFields$realm().contains("associatedSong")) {
                    return;
                }
                // An unmanaged TinySong has no row key to link to, so it is copied in first and
                // the managed copy that is returned replaces value.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.associatedSongColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // While building, the link is set through the table with the trailing true.
                    // The finished-object path below uses Row.setLink on the bound row instead.
                    row.getTable().setLink(columnInfo.associatedSongColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.associatedSongColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.associatedSongColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public TinyArtist realmGet$associatedArtist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.associatedArtistColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyArtist.class, proxyState.getRow$realm().getLink(columnInfo.associatedArtistColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$associatedArtist(TinyArtist value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("associatedArtist")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.associatedArtistColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.associatedArtistColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.associatedArtistColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.associatedArtistColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public TinyAlbum realmGet$associatedAlbum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.associatedAlbumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyAlbum.class, proxyState.getRow$realm().getLink(columnInfo.associatedAlbumColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$associatedAlbum(TinyAlbum value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("associatedAlbum")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.associatedAlbumColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.associatedAlbumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.associatedAlbumColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.associatedAlbumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public TinyUser realmGet$associatedUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.associatedUserColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.associatedUserColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$associatedUser(TinyUser value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("associatedUser")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.associatedUserColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.associatedUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.associatedUserColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.associatedUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$searchDate() {
        // Returned as stored. Neither setter path below ever writes null to this column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.searchDateColKey);
    }

    @Override
    public void realmSet$searchDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
                }
                row.getTable().setDate(columnInfo.searchDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.searchDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
                }
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this proxy expects the SavedSearch table to have. The 7 given to
        // the builder matches the seven properties added below, and the 0 matches the absence of
        // any computed property. Each link property names its target class, so TinySong,
        // TinyArtist, TinyAlbum and TinyUser must be in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SavedSearch", false, 7, 0);
        // query is the only property registered with true as its first flag. It is the column
        // every primary-key lookup in this class searches.
        builder.addPersistedProperty("", "query", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "associatedSong", RealmFieldType.OBJECT, "TinySong");
        builder.addPersistedLinkProperty("", "associatedArtist", RealmFieldType.OBJECT, "TinyArtist");
        builder.addPersistedLinkProperty("", "associatedAlbum", RealmFieldType.OBJECT, "TinyAlbum");
        builder.addPersistedLinkProperty("", "associatedUser", RealmFieldType.OBJECT, "TinyUser");
        // Both date columns are registered with identical flags, and both setters refuse null.
        builder.addPersistedProperty("", "searchDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SavedSearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new key map bound to the keys found in schemaInfo for the SavedSearch object.
        return new SavedSearchColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SavedSearch";
    }

    /**
     * Holds the same table name that getSimpleClassName returns, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SavedSearch";
    }

    @SuppressWarnings("cast")
    public static SavedSearch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 4 fits the four link names, the only entries this method ever adds.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_jaldarix_android_core_model_SavedSearchRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SavedSearch.class);
            SavedSearchColumnInfo columnInfo = (SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class);
            long pkColumnKey = columnInfo.queryColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null query skips the search. colKey stays NO_MATCH, and the object falls
            // through to creation with a null key.
            if (!json.isNull("query")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("query"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is set immediately before the proxy is constructed and cleared in
                // finally, so it never outlives this one construction, even if the constructor
                // throws. acceptDefaultValue false keeps the constructor's values off the existing
                // row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SavedSearch.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links present in the JSON are excluded, so values set by the SavedSearch constructor
            // are not written for them; they are set from the JSON just below. Date fields are
            // never added to this list.
            if (json.has("associatedSong")) {
                excludeFields.add("associatedSong");
            }
            if (json.has("associatedArtist")) {
                excludeFields.add("associatedArtist");
            }
            if (json.has("associatedAlbum")) {
                excludeFields.add("associatedAlbum");
            }
            if (json.has("associatedUser")) {
                excludeFields.add("associatedUser");
            }
            if (json.has("query")) {
                if (json.isNull("query")) {
                    // json.has is true for an explicit null, so {"query": null} creates an object
                    // with a null key instead of reaching the missing-key exception.
                    obj = (io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy) realm.createObjectInternal(SavedSearch.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy) realm.createObjectInternal(SavedSearch.class, json.getString("query"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
            }
        }
        final com_jaldarix_android_core_model_SavedSearchRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) obj;
        // has guards every field, so on update any property missing from the JSON keeps its stored
        // value. isNull then separates an explicit null, which clears the link, from a nested
        // object to import.
        if (json.has("associatedSong")) {
            if (json.isNull("associatedSong")) {
                objProxy.realmSet$associatedSong(null);
            } else {
                TinySong associatedSongObj = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("associatedSong"), update);
                objProxy.realmSet$associatedSong(associatedSongObj);
            }
        }
        if (json.has("associatedArtist")) {
            if (json.isNull("associatedArtist")) {
                objProxy.realmSet$associatedArtist(null);
            } else {
                TinyArtist associatedArtistObj = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("associatedArtist"), update);
                objProxy.realmSet$associatedArtist(associatedArtistObj);
            }
        }
        if (json.has("associatedAlbum")) {
            if (json.isNull("associatedAlbum")) {
                objProxy.realmSet$associatedAlbum(null);
            } else {
                TinyAlbum associatedAlbumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("associatedAlbum"), update);
                objProxy.realmSet$associatedAlbum(associatedAlbumObj);
            }
        }
        if (json.has("associatedUser")) {
            if (json.isNull("associatedUser")) {
                objProxy.realmSet$associatedUser(null);
            } else {
                TinyUser associatedUserObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("associatedUser"), update);
                objProxy.realmSet$associatedUser(associatedUserObj);
            }
        }
        // A date may be a string, parsed by JsonUtils.stringToDate, or a number read with getLong
        // as milliseconds since the epoch; for example, 1000 becomes one second after the epoch.
        // An explicit null reaches realmSet$searchDate(null), which throws
        // IllegalArgumentException because the field is required.
        if (json.has("searchDate")) {
            if (json.isNull("searchDate")) {
                objProxy.realmSet$searchDate(null);
            } else {
                Object timestamp = json.get("searchDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$searchDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$searchDate(new Date(json.getLong("searchDate")));
                }
            }
        }
        // Same string-or-number handling as searchDate; an explicit null throws in the setter.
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
    public static SavedSearch createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SavedSearch obj = new SavedSearch();
        final com_jaldarix_android_core_model_SavedSearchRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("query")) {
                // A null token must still be consumed with skipValue. Otherwise the reader stays
                // on the value, and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$query((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$query(null);
                }
                // This is set for both a value and an explicit null, so {"query": null} passes the
                // check made after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("associatedSong")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$associatedSong(null);
                } else {
                    // The nested object is read from the same reader, so parsing resumes at the
                    // next name of this object once that call returns.
                    TinySong associatedSongObj = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$associatedSong(associatedSongObj);
                }
            } else if (name.equals("associatedArtist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$associatedArtist(null);
                } else {
                    TinyArtist associatedArtistObj = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$associatedArtist(associatedArtistObj);
                }
            } else if (name.equals("associatedAlbum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$associatedAlbum(null);
                } else {
                    TinyAlbum associatedAlbumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$associatedAlbum(associatedAlbumObj);
                }
            } else if (name.equals("associatedUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$associatedUser(null);
                } else {
                    TinyUser associatedUserObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$associatedUser(associatedUserObj);
                }
            } else if (name.equals("searchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$searchDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$searchDate(JsonUtils.stringToDate(reader.nextString()));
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
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'query'.");
        }
        // The write happens here, and the managed result is returned rather than the unmanaged obj
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_jaldarix_android_core_model_SavedSearchRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The row already holds its values when this runs. copy calls it right after
        // builder.createNewObject, so the new proxy reads what the builder wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SavedSearch.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy obj = new io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SavedSearch copyOrUpdate(Realm realm, SavedSearchColumnInfo columnInfo, SavedSearch object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object whose Realm is on another thread throws. One already in a
        // Realm with this path is returned unchanged, since there is nothing to copy.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        ) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole recursive call. A
        // source object reached a second time, including through a cycle of links, returns the
        // first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SavedSearch) cachedRealmObject;
        }

        SavedSearch realmObject = null;
        // canUpdate starts as update and drops to false when no row has this key. copy still
        // receives the original update flag and passes it on to the nested links.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SavedSearch.class);
            long pkColumnKey = columnInfo.queryColKey;
            String value = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$query();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally even if proxy construction fails.
                    // acceptDefaultValue false keeps constructor values off the existing row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy();
                    // The entry is cached before update runs, so a link back to this object found
                    // during the nested copies resolves to this proxy instead of starting another
                    // update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SavedSearch copy(Realm realm, SavedSearchColumnInfo columnInfo, SavedSearch newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from newObject. Scalar columns, including the query key, go into one
        // OsObjectBuilder and the row is created. Only then are links set through the new proxy's
        // setters, which need the row to exist. Each non-null link reuses a cached result or
        // recurses through the target's copyOrUpdate with the same update flag, cache and flags.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SavedSearch) cachedRealmObject;
        }

        com_jaldarix_android_core_model_SavedSearchRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) newObject;

        Table table = realm.getTable(SavedSearch.class);
        // flags are the caller's import flags; the builder applies them when it writes the scalar
        // columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.queryColKey, realmObjectSource.realmGet$query());
        builder.addDate(columnInfo.searchDateColKey, realmObjectSource.realmGet$searchDate());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_SavedSearchRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinySong associatedSongObj = realmObjectSource.realmGet$associatedSong();
        // Null clears the link. Otherwise a cached managed result, or the result of the nested
        // copyOrUpdate, is linked by its row key through the finished proxy's setter.
        if (associatedSongObj == null) {
            realmObjectCopy.realmSet$associatedSong(null);
        } else {
            TinySong cachedassociatedSong = (TinySong) cache.get(associatedSongObj);
            if (cachedassociatedSong != null) {
                realmObjectCopy.realmSet$associatedSong(cachedassociatedSong);
            } else {
                realmObjectCopy.realmSet$associatedSong(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), associatedSongObj, update, cache, flags));
            }
        }

        // Same cache-or-recurse handling as the song link, applied to TinyArtist.
        TinyArtist associatedArtistObj = realmObjectSource.realmGet$associatedArtist();
        if (associatedArtistObj == null) {
            realmObjectCopy.realmSet$associatedArtist(null);
        } else {
            TinyArtist cachedassociatedArtist = (TinyArtist) cache.get(associatedArtistObj);
            if (cachedassociatedArtist != null) {
                realmObjectCopy.realmSet$associatedArtist(cachedassociatedArtist);
            } else {
                realmObjectCopy.realmSet$associatedArtist(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), associatedArtistObj, update, cache, flags));
            }
        }

        // Same cache-or-recurse handling as the song link, applied to TinyAlbum.
        TinyAlbum associatedAlbumObj = realmObjectSource.realmGet$associatedAlbum();
        if (associatedAlbumObj == null) {
            realmObjectCopy.realmSet$associatedAlbum(null);
        } else {
            TinyAlbum cachedassociatedAlbum = (TinyAlbum) cache.get(associatedAlbumObj);
            if (cachedassociatedAlbum != null) {
                realmObjectCopy.realmSet$associatedAlbum(cachedassociatedAlbum);
            } else {
                realmObjectCopy.realmSet$associatedAlbum(com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), associatedAlbumObj, update, cache, flags));
            }
        }

        // Same cache-or-recurse handling as the song link, applied to TinyUser.
        TinyUser associatedUserObj = realmObjectSource.realmGet$associatedUser();
        if (associatedUserObj == null) {
            realmObjectCopy.realmSet$associatedUser(null);
        } else {
            TinyUser cachedassociatedUser = (TinyUser) cache.get(associatedUserObj);
            if (cachedassociatedUser != null) {
                realmObjectCopy.realmSet$associatedUser(cachedassociatedUser);
            } else {
                realmObjectCopy.realmSet$associatedUser(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), associatedUserObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table without building managed proxies and returns its
     * object key. A managed, non-frozen object already in a Realm with this path short-circuits to
     * its own key. A non-null query that already exists throws through
     * throwDuplicatePrimaryKeyException. A null query skips the search and goes straight to
     * createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, SavedSearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SavedSearch.class);
        long tableNativePtr = table.getNativePtr();
        SavedSearchColumnInfo columnInfo = (SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class);
        long pkColumnKey = columnInfo.queryColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$query();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any link is followed, so a cycle that leads back to this object
        // finds its key instead of inserting the object again.
        cache.put(object, rowIndex);

        // On this fresh row only non-null links and dates are written; fields left null are simply
        // not set.
        TinySong associatedSongObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedSong();
        if (associatedSongObj != null) {
            Long cacheassociatedSong = cache.get(associatedSongObj);
            if (cacheassociatedSong == null) {
                cacheassociatedSong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, associatedSongObj, cache);
            }
            // The target key comes from the cache, or else from the target's own insert. The
            // trailing false is passed on every native write in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex, cacheassociatedSong, false);
        }

        TinyArtist associatedArtistObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedArtist();
        if (associatedArtistObj != null) {
            Long cacheassociatedArtist = cache.get(associatedArtistObj);
            if (cacheassociatedArtist == null) {
                cacheassociatedArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, associatedArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex, cacheassociatedArtist, false);
        }

        TinyAlbum associatedAlbumObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedAlbum();
        if (associatedAlbumObj != null) {
            Long cacheassociatedAlbum = cache.get(associatedAlbumObj);
            if (cacheassociatedAlbum == null) {
                cacheassociatedAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, associatedAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex, cacheassociatedAlbum, false);
        }

        TinyUser associatedUserObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedUser();
        if (associatedUserObj != null) {
            Long cacheassociatedUser = cache.get(associatedUserObj);
            if (cacheassociatedUser == null) {
                cacheassociatedUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, associatedUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex, cacheassociatedUser, false);
        }
        // A date is stored as its getTime() milliseconds through nativeSetTimestamp; for example,
        // new Date(0) stores 0.
        java.util.Date realmGet$searchDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$searchDate();
        if (realmGet$searchDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.searchDateColKey, rowIndex, realmGet$searchDate.getTime(), false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer, column info and primary-key
     * column once, then applies the single-object steps to each element. Elements already in the
     * cache are skipped entirely, so one repeated in the iterator, or already written as a link
     * target, is handled once. Every element must be a SavedSearch, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SavedSearch.class);
        long tableNativePtr = table.getNativePtr();
        SavedSearchColumnInfo columnInfo = (SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class);
        long pkColumnKey = columnInfo.queryColKey;
        SavedSearch object = null;
        while (objects.hasNext()) {
            object = (SavedSearch) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object already in this Realm only records its existing key, which
                    // lets later links to it resolve through the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$query();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key found in the table throws, so a batch containing two distinct objects
                    // with the same query fails at the second one.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                TinySong associatedSongObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedSong();
                if (associatedSongObj != null) {
                    Long cacheassociatedSong = cache.get(associatedSongObj);
                    if (cacheassociatedSong == null) {
                        cacheassociatedSong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, associatedSongObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex, cacheassociatedSong, false);
                }
                TinyArtist associatedArtistObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedArtist();
                if (associatedArtistObj != null) {
                    Long cacheassociatedArtist = cache.get(associatedArtistObj);
                    if (cacheassociatedArtist == null) {
                        cacheassociatedArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, associatedArtistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex, cacheassociatedArtist, false);
                }
                TinyAlbum associatedAlbumObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedAlbum();
                if (associatedAlbumObj != null) {
                    Long cacheassociatedAlbum = cache.get(associatedAlbumObj);
                    if (cacheassociatedAlbum == null) {
                        cacheassociatedAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, associatedAlbumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex, cacheassociatedAlbum, false);
                }
                TinyUser associatedUserObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedUser();
                if (associatedUserObj != null) {
                    Long cacheassociatedUser = cache.get(associatedUserObj);
                    if (cacheassociatedUser == null) {
                        cacheassociatedUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, associatedUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex, cacheassociatedUser, false);
                }
                java.util.Date realmGet$searchDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$searchDate();
                if (realmGet$searchDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.searchDateColKey, rowIndex, realmGet$searchDate.getTime(), false);
                }
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same query is reused instead of throwing, and every field is
     * written. Null links are cleared with nativeNullifyLink and null dates with nativeSetNull, so
     * the stored row ends up matching object field by field. Nested links recurse through the
     * targets' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SavedSearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SavedSearch.class);
        long tableNativePtr = table.getNativePtr();
        SavedSearchColumnInfo columnInfo = (SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class);
        long pkColumnKey = columnInfo.queryColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$query();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no else branch: a match keeps its rowIndex, and the writes below overwrite that
        // row in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        TinySong associatedSongObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedSong();
        if (associatedSongObj != null) {
            Long cacheassociatedSong = cache.get(associatedSongObj);
            if (cacheassociatedSong == null) {
                cacheassociatedSong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, associatedSongObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex, cacheassociatedSong, false);
        } else {
            // Clearing in the else branch is what lets a null link on object remove a link stored
            // earlier on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex);
        }

        TinyArtist associatedArtistObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedArtist();
        if (associatedArtistObj != null) {
            Long cacheassociatedArtist = cache.get(associatedArtistObj);
            if (cacheassociatedArtist == null) {
                cacheassociatedArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, associatedArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex, cacheassociatedArtist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex);
        }

        TinyAlbum associatedAlbumObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedAlbum();
        if (associatedAlbumObj != null) {
            Long cacheassociatedAlbum = cache.get(associatedAlbumObj);
            if (cacheassociatedAlbum == null) {
                cacheassociatedAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, associatedAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex, cacheassociatedAlbum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex);
        }

        TinyUser associatedUserObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedUser();
        if (associatedUserObj != null) {
            Long cacheassociatedUser = cache.get(associatedUserObj);
            if (cacheassociatedUser == null) {
                cacheassociatedUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, associatedUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex, cacheassociatedUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex);
        }
        java.util.Date realmGet$searchDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$searchDate();
        if (realmGet$searchDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.searchDateColKey, rowIndex, realmGet$searchDate.getTime(), false);
        } else {
            // Writing null here, rather than skipping the field, lets a missing date replace one
            // stored earlier on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.searchDateColKey, rowIndex, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same caching rules as the bulk insert. Cached objects
     * are skipped, managed objects of this Realm only record their key, and every other element is
     * created or overwritten field by field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SavedSearch.class);
        long tableNativePtr = table.getNativePtr();
        SavedSearchColumnInfo columnInfo = (SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class);
        long pkColumnKey = columnInfo.queryColKey;
        SavedSearch object = null;
        while (objects.hasNext()) {
           object = (SavedSearch) objects.next();
           if(!cache.containsKey(object)) {
               if (object instanceof RealmObjectProxy
                       && !RealmObject.isFrozen(object)
                       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                       && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                   cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                   continue;
               }
               long rowIndex = Table.NO_MATCH;
               Object primaryKeyValue = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$query();
               if (primaryKeyValue != null) {
                   rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
               }
               // A key already present keeps its row instead of throwing, so later elements with
               // the same query overwrite earlier ones in iteration order.
               if (rowIndex == Table.NO_MATCH) {
                   rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
               }
               cache.put(object, rowIndex);
                   TinySong associatedSongObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedSong();
               if (associatedSongObj != null) {
                   Long cacheassociatedSong = cache.get(associatedSongObj);
                   if (cacheassociatedSong == null) {
                       cacheassociatedSong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, associatedSongObj, cache);
                   }
                   Table.nativeSetLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex, cacheassociatedSong, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedSongColKey, rowIndex);
               }
                   TinyArtist associatedArtistObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedArtist();
               if (associatedArtistObj != null) {
                   Long cacheassociatedArtist = cache.get(associatedArtistObj);
                   if (cacheassociatedArtist == null) {
                       cacheassociatedArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, associatedArtistObj, cache);
                   }
                   Table.nativeSetLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex, cacheassociatedArtist, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedArtistColKey, rowIndex);
               }
                   TinyAlbum associatedAlbumObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedAlbum();
               if (associatedAlbumObj != null) {
                   Long cacheassociatedAlbum = cache.get(associatedAlbumObj);
                   if (cacheassociatedAlbum == null) {
                       cacheassociatedAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, associatedAlbumObj, cache);
                   }
                   Table.nativeSetLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex, cacheassociatedAlbum, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedAlbumColKey, rowIndex);
               }
                   TinyUser associatedUserObj = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$associatedUser();
               if (associatedUserObj != null) {
                   Long cacheassociatedUser = cache.get(associatedUserObj);
                   if (cacheassociatedUser == null) {
                       cacheassociatedUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, associatedUserObj, cache);
                   }
                   Table.nativeSetLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex, cacheassociatedUser, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedUserColKey, rowIndex);
               }
                   java.util.Date realmGet$searchDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$searchDate();
               if (realmGet$searchDate != null) {
                   Table.nativeSetTimestamp(tableNativePtr, columnInfo.searchDateColKey, rowIndex, realmGet$searchDate.getTime(), false);
               } else {
                   Table.nativeSetNull(tableNativePtr, columnInfo.searchDateColKey, rowIndex, false);
               }
                   java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) object).realmGet$lastWriteDate();
               if (realmGet$lastWriteDate != null) {
                   Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
               } else {
                   Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
               }
           }
        }
    }

    /**
     * Copies a managed SavedSearch into a plain unmanaged one, following links down to maxDepth.
     * Past maxDepth, or for null input, it returns null, so links beyond the limit come back null.
     * The cache records each copy with the shallowest depth at which it was reached. For example,
     * a search first reached at depth 3 and later at depth 1 keeps its cached object, which is
     * refilled from depth 1 so its links are followed two levels further.
     */
    public static SavedSearch createDetachedCopy(SavedSearch realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SavedSearch unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SavedSearch();
            // The copy is cached before its fields are filled, so a link cycle leading back to
            // realmObject returns this same unfinished object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SavedSearch) cachedObject.object;
            }
            unmanagedObject = (SavedSearch) cachedObject.object;
            // Lowering minDepth before refilling means later visits at this depth or deeper reuse
            // the object without copying it again.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_SavedSearchRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_SavedSearchRealmProxyInterface realmSource = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each link is copied one level deeper. With maxDepth 0, every link of the top object
        // comes back null.
        int nextDepth = currentDepth + 1;
        // These setters act on the plain SavedSearch instance, not on a proxy of this class, so
        // the primary-key setter above is not involved.
        unmanagedCopy.realmSet$query(realmSource.realmGet$query());

        // Deep copy of associatedSong
        unmanagedCopy.realmSet$associatedSong(com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(realmSource.realmGet$associatedSong(), nextDepth, maxDepth, cache));

        // Deep copy of associatedArtist
        unmanagedCopy.realmSet$associatedArtist(com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(realmSource.realmGet$associatedArtist(), nextDepth, maxDepth, cache));

        // Deep copy of associatedAlbum
        unmanagedCopy.realmSet$associatedAlbum(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createDetachedCopy(realmSource.realmGet$associatedAlbum(), nextDepth, maxDepth, cache));

        // Deep copy of associatedUser
        unmanagedCopy.realmSet$associatedUser(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$associatedUser(), nextDepth, maxDepth, cache));
        // Dates are passed by reference from the getter.
        unmanagedCopy.realmSet$searchDate(realmSource.realmGet$searchDate());
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    static SavedSearch update(Realm realm, SavedSearchColumnInfo columnInfo, SavedSearch realmObject, SavedSearch newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row behind realmObject with every field of newObject in one
        // builder pass, applies it with updateExistingTopLevelObject, and returns realmObject.
        // Null links are written with addNull. Non-null links use a cached result or the target's
        // copyOrUpdate with update forced to true, so linked objects are updated rather than only
        // inserted.
        com_jaldarix_android_core_model_SavedSearchRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_SavedSearchRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SavedSearchRealmProxyInterface) newObject;
        Table table = realm.getTable(SavedSearch.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // query is written with the same value the row was found by in copyOrUpdate, so the key
        // does not change.
        builder.addString(columnInfo.queryColKey, realmObjectSource.realmGet$query());

        TinySong associatedSongObj = realmObjectSource.realmGet$associatedSong();
        if (associatedSongObj == null) {
            builder.addNull(columnInfo.associatedSongColKey);
        } else {
            TinySong cacheassociatedSong = (TinySong) cache.get(associatedSongObj);
            if (cacheassociatedSong != null) {
                builder.addObject(columnInfo.associatedSongColKey, cacheassociatedSong);
            } else {
                builder.addObject(columnInfo.associatedSongColKey, com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), associatedSongObj, true, cache, flags));
            }
        }

        TinyArtist associatedArtistObj = realmObjectSource.realmGet$associatedArtist();
        if (associatedArtistObj == null) {
            builder.addNull(columnInfo.associatedArtistColKey);
        } else {
            TinyArtist cacheassociatedArtist = (TinyArtist) cache.get(associatedArtistObj);
            if (cacheassociatedArtist != null) {
                builder.addObject(columnInfo.associatedArtistColKey, cacheassociatedArtist);
            } else {
                builder.addObject(columnInfo.associatedArtistColKey, com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), associatedArtistObj, true, cache, flags));
            }
        }

        TinyAlbum associatedAlbumObj = realmObjectSource.realmGet$associatedAlbum();
        if (associatedAlbumObj == null) {
            builder.addNull(columnInfo.associatedAlbumColKey);
        } else {
            TinyAlbum cacheassociatedAlbum = (TinyAlbum) cache.get(associatedAlbumObj);
            if (cacheassociatedAlbum != null) {
                builder.addObject(columnInfo.associatedAlbumColKey, cacheassociatedAlbum);
            } else {
                builder.addObject(columnInfo.associatedAlbumColKey, com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), associatedAlbumObj, true, cache, flags));
            }
        }

        TinyUser associatedUserObj = realmObjectSource.realmGet$associatedUser();
        if (associatedUserObj == null) {
            builder.addNull(columnInfo.associatedUserColKey);
        } else {
            TinyUser cacheassociatedUser = (TinyUser) cache.get(associatedUserObj);
            if (cacheassociatedUser != null) {
                builder.addObject(columnInfo.associatedUserColKey, cacheassociatedUser);
            } else {
                builder.addObject(columnInfo.associatedUserColKey, com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), associatedUserObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.searchDateColKey, realmObjectSource.realmGet$searchDate());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        // Nothing reaches the row until this call; all columns gathered above are applied together
        // here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SavedSearch = proxy[");
        stringBuilder.append("{query:");
        stringBuilder.append(realmGet$query());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedSong:");
        stringBuilder.append(realmGet$associatedSong() != null ? "TinySong" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedArtist:");
        stringBuilder.append(realmGet$associatedArtist() != null ? "TinyArtist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedAlbum:");
        stringBuilder.append(realmGet$associatedAlbum() != null ? "TinyAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedUser:");
        stringBuilder.append(realmGet$associatedUser() != null ? "TinyUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchDate:");
        stringBuilder.append(realmGet$searchDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate());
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
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_SavedSearchRealmProxy aSavedSearch = (com_jaldarix_android_core_model_SavedSearchRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy)aSavedSearch).realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a null against a non-null path as
        // different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through each Realm's sharedRealm, so proxies read at different
        // transaction versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = ((RealmObjectProxy)aSavedSearch).realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, once path, version and table are known to match,
        // because a key alone is meaningful only within one table.
        if (proxyState.getRow$realm().getObjectKey() != ((RealmObjectProxy)aSavedSearch).realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }

}
