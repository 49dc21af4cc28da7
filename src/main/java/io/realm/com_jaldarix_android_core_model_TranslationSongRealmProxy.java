/*
 * Maps the TranslationSong model onto a Realm table with a long songId key and six nullable string
 * columns, and implements managed reads and writes, JSON import, copying into and out of a Realm,
 * bulk insertion and identity. A proxy instance does nothing until realm$injectObjectContext has
 * taken the Realm, row and column keys from the thread's BaseRealm.objectContext, so every factory
 * sets that context, constructs the proxy, then clears the context. Managed objects reach the
 * table through columnInfo keys and the row held in proxyState. Unmanaged TranslationSong
 * instances reach the table through copy/update via OsObjectBuilder, or through the insert and
 * insertOrUpdate helpers that write native columns directly. A shared cache map passed between
 * these helpers keeps one source object from being written or wrapped twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TranslationSong;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for TranslationSong when an object is managed: each realmGet$/realmSet$ call goes to
 * the row in proxyState instead of to Java fields, so values read are always the current row
 * contents.
 */
public class com_jaldarix_android_core_model_TranslationSongRealmProxy extends TranslationSong
    implements RealmObjectProxy, com_jaldarix_android_core_model_TranslationSongRealmProxyInterface {
    /**
     * Holds the column keys of the seven TranslationSong columns, looked up by name once per
     * schema so accessors can address columns by key instead of by name on each call.
     */
    static final class TranslationSongColumnInfo extends ColumnInfo {
        /**
         * Each key field below stays fixed for the life of this ColumnInfo; the copy methods move
         * all seven together so a copy never mixes keys from two schemas.
         */
        long songIdColKey;
        long apiPathColKey;
        long languageColKey;
        long lyricsStateColKey;
        long pathColKey;
        long titleColKey;
        long urlColKey;

        TranslationSongColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of column details registered below; it must grow if a persisted
            // field is added.
            super(7);
            // The schema object is looked up under the internal class name, which must match
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TranslationSong");
            this.songIdColKey = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.lyricsStateColKey = addColumnDetails("lyricsState", "lyricsState", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Builds a copy of another TranslationSongColumnInfo, with the mutable flag passed through
         * to the base class.
         */
        TranslationSongColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies base-class state only; this call copies the seven
            // subclass key fields, which would otherwise stay at zero.
            copy(src, this);
        }

        /**
         * Lets the base class make a typed copy without knowing the subclass fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TranslationSongColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TranslationSongColumnInfo, so passing column info for another
         * class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TranslationSongColumnInfo src = (TranslationSongColumnInfo) rawSrc;
            final TranslationSongColumnInfo dst = (TranslationSongColumnInfo) rawDst;
            dst.songIdColKey = src.songIdColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.languageColKey = src.languageColKey;
            dst.lyricsStateColKey = src.lyricsStateColKey;
            dst.pathColKey = src.pathColKey;
            dst.titleColKey = src.titleColKey;
            dst.urlColKey = src.urlColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private TranslationSongColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, row, default-value flag and
     * excluded fields for this proxy.
     */
    private ProxyState<TranslationSong> proxyState;

    com_jaldarix_android_core_model_TranslationSongRealmProxy() {
        // Relies on realm$injectObjectContext having already filled proxyState; marking
        // construction finished switches the setters from their default-value branch to the
        // managed-write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once on a second call, so state injected the first time is never replaced. The
     * context must have been set by the caller beforehand, as newProxyInstance and the update
     * branches do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read from the thread-local BaseRealm.objectContext, so the proxy must be
        // built on the same thread that set it and before that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TranslationSongColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TranslationSong>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write default values
        // into the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$songId() {
        // Reading a closed or invalid Realm fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.songIdColKey);
    }

    /**
     * songId is the key used by every lookup in this class, so it is fixed once the row exists.
     */
    @Override
    public void realmSet$songId(long value) {
        // During construction the key value is already set on the row, so a field-initializer
        // assignment is dropped silently instead of failing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call, even with the same value, throws once the Realm is
        // confirmed valid.
        throw new RealmException("Primary key field 'songId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the apiPath column holds null; the other string getters behave the same
     * way for their columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Shows the pattern all six string setters follow: a construction-time branch and a managed
     * branch, each mapping null to setNull and other values to setString.
     */
    @Override
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned by field initializers during
            // construction are dropped, leaving the row's stored values intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true marks the write as a default value rather than an explicit user
            // change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm is checked first, so a write after close fails before
        // reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColKey);
    }

    /**
     * Same two-branch logic as realmSet$apiPath, applied to languageColKey.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.languageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lyricsState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricsStateColKey);
    }

    /**
     * Same two-branch logic as realmSet$apiPath, applied to lyricsStateColKey.
     */
    @Override
    public void realmSet$lyricsState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricsStateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lyricsStateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricsStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lyricsStateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    /**
     * Same two-branch logic as realmSet$apiPath, applied to pathColKey.
     */
    @Override
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-branch logic as realmSet$apiPath, applied to titleColKey.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same two-branch logic as realmSet$apiPath, applied to urlColKey.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * Declares the table this class expects; the schema checker compares it with the stored
     * schema, so property names, types and flags here must agree with the accessors and with
     * TranslationSongColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here counts the persisted properties added below and the 0 counts computed ones;
        // the counts must match the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TranslationSong", false, 7, 0);
        // songId is the only INTEGER column and the only one whose flags differ from the string
        // columns, matching its use as the lookup key in findFirstLong and
        // createRowWithPrimaryKey.
        builder.addPersistedProperty("", "songId", RealmFieldType.INTEGER, true, false, true);
        // All six string columns share the same flags, and the setters and insertOrUpdate store
        // null in them, so they are treated as nullable.
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lyricsState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema; the schema must contain a TranslationSong object
     * schema or the name lookup in the constructor fails.
     */
    public static TranslationSongColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TranslationSongColumnInfo(schemaInfo);
    }

    /**
     * The simple name equals the internal table name here, both being TranslationSong.
     */
    public static String getSimpleClassName() {
        return "TranslationSong";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TranslationSong";
    }

    /**
     * With update false, or when no row has the given songId, a new row is created with that key.
     * Otherwise the existing row is wrapped and only keys present in the JSON overwrite its
     * columns. For example, with update true, a row 42 and input {"songId":42,"title":"A"}, only
     * title changes and the other five strings keep their stored values.
     */
    @SuppressWarnings("cast")
    public static TranslationSong createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_TranslationSongRealmProxy obj = null;
        // The lookup is skipped when update is false, so a duplicate key then reaches
        // createObjectInternal.
        if (update) {
            Table table = realm.getTable(TranslationSong.class);
            TranslationSongColumnInfo columnInfo = (TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class);
            long pkColumnKey = columnInfo.songIdColKey;
            long rowKey = Table.NO_MATCH;
            // org.json isNull is true both for a JSON null and for a missing key, so either case
            // leaves rowKey at NO_MATCH and defers to the checks below.
            if (!json.isNull("songId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("songId"));
            }
            // Only a found row is wrapped; the default-value flag is false so construction cannot
            // overwrite stored columns.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs because
                    // realm$injectObjectContext reads it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(TranslationSong.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving stale state on
                    // this thread's context.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no matching row was found.
        if (obj == null) {
            if (json.has("songId")) {
                // A present but null songId is passed on as a null key; a missing key throws
                // below.
                if (json.isNull("songId")) {
                    obj = (io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy) realm.createObjectInternal(TranslationSong.class, null, true, Collections.<String> emptyList());
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy) realm.createObjectInternal(TranslationSong.class, json.getLong("songId"), true, Collections.<String> emptyList());
                }
            } else {
                // Missing songId is rejected, since the new row cannot be created without a key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'songId'.");
            }
        }

        final com_jaldarix_android_core_model_TranslationSongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) obj;
        // Each string field is set only when its key appears; an explicit JSON null writes null,
        // while an absent key leaves the column as created or as stored.
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("lyricsState")) {
            if (json.isNull("lyricsState")) {
                objProxy.realmSet$lyricsState(null);
            } else {
                objProxy.realmSet$lyricsState((String) json.getString("lyricsState"));
            }
        }
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged TranslationSong and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same songId is updated rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    public static TranslationSong createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The parse target is a plain TranslationSong, so the realmSet$ calls below store into its
        // own fields and write nothing to the Realm until the final copy.
        final TranslationSong obj = new TranslationSong();
        final com_jaldarix_android_core_model_TranslationSongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched case-sensitively; the order of keys in the stream does not matter.
            if (name.equals("songId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // The null value is consumed before throwing so the reader's position stays
                    // consistent; a null key is rejected outright.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'songId' to null.");
                }
                // Marked only after a non-null key was read, since the null case has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                }
            } else if (name.equals("lyricsState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lyricsState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lyricsState(null);
                }
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else {
                // Unknown keys and their values, including nested objects or arrays, are skipped
                // without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so a stream without songId fails only once
        // endObject has returned.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'songId'.");
        }
        // The object is not managed before this call; the returned value is the managed instance,
        // not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row for internal callers, such as copy after
     * createNewObject.
     */
    static com_jaldarix_android_core_model_TranslationSongRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The default-value flag is false, so field initializers run during construction cannot
        // overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TranslationSong.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy();
        // Cleared only on the success path; unlike the other factories this is not inside a
        // try/finally.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in this Realm, choosing between returning it
     * unchanged, reusing a cached copy, updating an existing row or creating a new one.
     */
    public static TranslationSong copyOrUpdate(Realm realm, TranslationSongColumnInfo columnInfo, TranslationSong object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are always copied, even if they come from the same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected before any
                // path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same file path is returned as is,
                // with nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this call tree, so an object reached twice
        // maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TranslationSong) cachedRealmObject;
        }

        TranslationSong realmObject = null;
        // canUpdate falls back to false when no row has the object's songId, turning the update
        // into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TranslationSong.class);
            long pkColumnKey = columnInfo.songIdColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
            // NO_MATCH means no existing row; copy then creates one with this songId.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The wrapped row is registered in the cache before update writes to it, so
                    // repeated references resolve to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row from object; copy inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all seven values of newObject and returns a proxy over it; the
     * cache check first returns an earlier copy of the same source.
     */
    public static TranslationSong copy(Realm realm, TranslationSongColumnInfo columnInfo, TranslationSong newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TranslationSong) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TranslationSongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) newObject;

        Table table = realm.getTable(TranslationSong.class);
        // The builder collects column values first and creates the row in one step, taking the
        // import flags into account.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.songIdColKey, realmObjectSource.realmGet$songId());
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.lyricsStateColKey, realmObjectSource.realmGet$lyricsState());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, which sets and clears the thread's
        // object context.
        io.realm.com_jaldarix_android_core_model_TranslationSongRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy under the source object lets later references to the same source reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row without creating a proxy and returns its object key; an existing
     * row with the same songId causes an exception instead of an overwrite.
     */
    public static long insert(Realm realm, TranslationSong object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not inserted again;
        // its current object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TranslationSong.class);
        long tableNativePtr = table.getNativePtr();
        TranslationSongColumnInfo columnInfo = (TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class);
        long pkColumnKey = columnInfo.songIdColKey;
        long rowKey = Table.NO_MATCH;
        // realmGet$songId returns a long, so this boxed value is used for the lookup below and for
        // the duplicate-key exception message.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
        }
        // Only an unused key gets a new row; the row is created with its key set first, before any
        // other column.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
        } else {
            // This call raises the duplicate-key exception, so no column of the existing row is
            // touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached against its row key so callers handling the same object again can
        // find its row.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$apiPath();
        // Null strings are skipped because the new row has no earlier value to clear;
        // insertOrUpdate differs here.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        }
        String realmGet$language = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowKey, realmGet$language, false);
        }
        String realmGet$lyricsState = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$lyricsState();
        if (realmGet$lyricsState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, realmGet$lyricsState, false);
        }
        String realmGet$path = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        return rowKey;
    }

    /**
     * Inserts every object from the iterator in turn with the same rules as the single-object
     * insert, resolving the table and column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TranslationSong.class);
        long tableNativePtr = table.getNativePtr();
        TranslationSongColumnInfo columnInfo = (TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class);
        long pkColumnKey = columnInfo.songIdColKey;
        TranslationSong object = null;
        while (objects.hasNext()) {
            object = (TranslationSong) objects.next();
            // Objects already present in the cache, from this batch or an earlier call, are
            // skipped so none is inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // An unfrozen object managed by a Realm with the same path contributes its existing
            // key to the cache instead of a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
            }
            // A songId already in the table, including one inserted earlier in this batch, throws
            // and stops the loop part-way through.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            }
            String realmGet$language = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowKey, realmGet$language, false);
            }
            String realmGet$lyricsState = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$lyricsState();
            if (realmGet$lyricsState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, realmGet$lyricsState, false);
            }
            String realmGet$path = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same songId is reused and overwritten, and
     * the returned key is that row's key.
     */
    public static long insertOrUpdate(Realm realm, TranslationSong object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TranslationSong.class);
        long tableNativePtr = table.getNativePtr();
        TranslationSongColumnInfo columnInfo = (TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class);
        long pkColumnKey = columnInfo.songIdColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
        }
        // A found row keeps its key; only a missing key leads to a new row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
        }
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        } else {
            // Null is written explicitly because the row may be an existing one whose old value
            // must be cleared; all six string columns follow this rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
        }
        String realmGet$language = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowKey, false);
        }
        String realmGet$lyricsState = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$lyricsState();
        if (realmGet$lyricsState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, realmGet$lyricsState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, false);
        }
        String realmGet$path = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowKey, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: each object either creates a row or overwrites all string
     * columns of the row with its songId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TranslationSong.class);
        long tableNativePtr = table.getNativePtr();
        TranslationSongColumnInfo columnInfo = (TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class);
        long pkColumnKey = columnInfo.songIdColKey;
        TranslationSong object = null;
        while (objects.hasNext()) {
            object = (TranslationSong) objects.next();
            // Skipping cached objects keeps a repeated object from being written twice in one
            // batch; later objects with the same songId still overwrite the earlier row.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$songId());
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
            }
            String realmGet$language = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowKey, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowKey, false);
            }
            String realmGet$lyricsState = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$lyricsState();
            if (realmGet$lyricsState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, realmGet$lyricsState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lyricsStateColKey, rowKey, false);
            }
            String realmGet$path = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowKey, false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged TranslationSong, returning null when
     * realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at
     * depth 0 copies, while a call at depth 1 returns null.
     */
    public static TranslationSong createDetachedCopy(TranslationSong realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so no cache entry is made for objects beyond the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TranslationSong unmanagedObject;
        // The cache entry is added before fields are copied, so a second visit to the same object
        // at equal or deeper depth returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new TranslationSong();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before, the earlier copy is already
                // complete enough to return unchanged.
                return (TranslationSong) cachedObject.object;
            }
            // Reached at a shallower level than before, the cached copy is reused but refilled,
            // and minDepth is lowered so later visits compare against the new depth.
            unmanagedObject = (TranslationSong) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TranslationSongRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TranslationSongRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) realmObject;
        // objectRealm is read from the proxy state, so realmObject must be a managed proxy; an
        // unmanaged instance fails the cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of songId
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of language
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());

        // Deep copy of lyricsState
        unmanagedCopy.realmSet$lyricsState(realmSource.realmGet$lyricsState());

        // Deep copy of path
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values from newObject and
     * returns the same realmObject, with no new proxy created.
     */
    static TranslationSong update(Realm realm, TranslationSongColumnInfo columnInfo, TranslationSong realmObject, TranslationSong newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_TranslationSongRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_TranslationSongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TranslationSongRealmProxyInterface) newObject;
        Table table = realm.getTable(TranslationSong.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // songId is passed in too, so the builder can match the row it updates; the value equals
        // the target's key because copyOrUpdate found the row by it.
        builder.addInteger(columnInfo.songIdColKey, realmObjectSource.realmGet$songId());
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.lyricsStateColKey, realmObjectSource.realmGet$lyricsState());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        // Writes the collected values to the existing row instead of creating one; null source
        // strings become nulls in the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm has closed, prints a fixed
        // text instead of reading columns that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TranslationSong = proxy[{songId:7},{apiPath:null},...,{url:x}], with
        // null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("TranslationSong = proxy[");
        stringBuilder.append("{songId:");
        stringBuilder.append(realmGet$songId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricsState:");
        stringBuilder.append(realmGet$lyricsState() != null ? realmGet$lyricsState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part in by multiplying by 31, with null strings counted as
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for key 5 both the
        // shift and the result stay 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table in the same Realm
     * file, at the same frozen state and version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged TranslationSong never equals a
        // proxy even with matching values.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_TranslationSongRealmProxy aTranslationSong = (com_jaldarix_android_core_model_TranslationSongRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTranslationSong.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy over the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions compare unequal even over the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTranslationSong.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks that rule out different files,
        // versions or tables.
        if (proxyState.getRow$realm().getObjectKey() != aTranslationSong.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
