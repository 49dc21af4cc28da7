/*
 * Maps the Flags model onto a Realm table row. Instance getters and setters read and write that
 * row through column keys cached in FlagsColumnInfo. Static helpers create, copy, update, insert
 * and detach Flags objects. A proxy is bound to its row by realm$injectObjectContext, which takes
 * the realm, row and column info from the thread's BaseRealm.objectContext, so factories set that
 * context, construct the proxy, then clear it. Writes go either through OsObjectBuilder (copy,
 * update) or through native Table calls (insert, insertOrUpdate), and both look rows up by the
 * primary key id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Flags;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Flags. Every getter and every post-construction setter first calls
 * checkIfValid on the realm, so use of an invalid realm is reported at the first field access
 * rather than when the row is touched.
 */
public class com_jaldarix_android_core_model_FlagsRealmProxy extends Flags
    implements RealmObjectProxy, com_jaldarix_android_core_model_FlagsRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, resolved by name against a given
     * schema. The keys are opaque longs that only have meaning for the table they were looked up
     * in.
     */
    static final class FlagsColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long idColKey;
        long enableGracenoteColKey;
        long siziesTemplateColKey;
        long enableAdsColKey;
        long mobileTranslationAnnouncementPostColKey;

        FlagsColumnInfo(OsSchemaInfo schemaInfo) {
            // super(6) sizes the base for six columns, which must agree with the six
            // addColumnDetails calls below and with the property count passed to the schema
            // builder further down.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Flags");
            // Each call registers the column under its Java name and internal name, which are
            // identical here, and returns the key used by every accessor.
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.enableGracenoteColKey = addColumnDetails("enableGracenote", "enableGracenote", objectSchemaInfo);
            this.siziesTemplateColKey = addColumnDetails("siziesTemplate", "siziesTemplate", objectSchemaInfo);
            this.enableAdsColKey = addColumnDetails("enableAds", "enableAds", objectSchemaInfo);
            this.mobileTranslationAnnouncementPostColKey = addColumnDetails("mobileTranslationAnnouncementPost", "mobileTranslationAnnouncementPost", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor only handles the generic ColumnInfo part, so
         * copy(src, this) fills the six key fields afterwards.
         */
        FlagsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FlagsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FlagsColumnInfo src = (FlagsColumnInfo) rawSrc;
            final FlagsColumnInfo dst = (FlagsColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.idColKey = src.idColKey;
            dst.enableGracenoteColKey = src.enableGracenoteColKey;
            dst.siziesTemplateColKey = src.siziesTemplateColKey;
            dst.enableAdsColKey = src.enableAdsColKey;
            dst.mobileTranslationAnnouncementPostColKey = src.mobileTranslationAnnouncementPostColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, so all callers of getExpectedObjectSchemaInfo share
     * the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy cannot be used before injection.
     */
    private FlagsColumnInfo columnInfo;
    private ProxyState<Flags> proxyState;

    com_jaldarix_android_core_model_FlagsRealmProxy() {
        // proxyState must already be set when this runs, and realm$injectObjectContext is what
        // sets it from the thread context. That is why the factories fill the context before
        // calling new. Marking construction finished switches the setters from the default-value
        // path to direct row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once bound, a second call leaves the realm, row and column
        // info untouched.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FlagsColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Flags>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setters called while still under
        // construction write to the row. Every factory in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // Validation comes before any row access, which is the same order used by every getter
        // below.
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable, so the null check comes first and getDate is only called
        // when a value is stored.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    public void realmSet$lastWriteDate(java.util.Date value) {
        // While under construction, a write counts as a default value. It is dropped unless
        // defaults are accepted; otherwise it goes through the table with the trailing default
        // flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: validate the realm, then write the row. A null argument
        // clears the column through setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is required and primitive, so there is no null check; the stored long is returned
        // directly.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(long value) {
        // Calls made during construction are ignored, because the row already received its id when
        // it was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is the Primary Key and it is already set (Immutable).
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even if the value equals the current id. A
        // managed object's id can only be changed by deleting the object and creating a new one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public boolean realmGet$enableGracenote() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is required, so no null check is needed before getBoolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableGracenoteColKey);
    }

    public void realmSet$enableGracenote(boolean value) {
        // Same two-phase pattern as the date setter, but without a null branch because a primitive
        // boolean cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableGracenoteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableGracenoteColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$siziesTemplate() {
        proxyState.getRealm$realm().checkIfValid();
        // The string column is nullable; getString's result is returned as is, so null means the
        // column is empty.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siziesTemplateColKey);
    }

    public void realmSet$siziesTemplate(java.lang.String value) {
        // Mirrors the date setter: null maps to setNull in both the construction path and the
        // normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siziesTemplateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siziesTemplateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siziesTemplateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siziesTemplateColKey, value);
        }
    }

    public boolean realmGet$enableAds() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other boolean getter, this reads a required column with no null handling.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableAdsColKey);
    }

    public void realmSet$enableAds(boolean value) {
        // Same default-value handling as the other boolean setter. Only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableAdsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableAdsColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$mobileTranslationAnnouncementPost() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable string column is returned unchanged, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileTranslationAnnouncementPostColKey);
    }

    public void realmSet$mobileTranslationAnnouncementPost(java.lang.String value) {
        // Same null-to-setNull mapping as the other string setter, in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileTranslationAnnouncementPostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobileTranslationAnnouncementPostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileTranslationAnnouncementPostColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileTranslationAnnouncementPostColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told to expect six persisted properties and zero computed ones, which
        // must match the six additions below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Flags", false, 6, 0);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // The flags make id the one primary key and mark it required. The date and both strings
        // are left nullable and the booleans required, which matches the setters that accept null
        // and the JSON paths that reject it.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "enableGracenote", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "siziesTemplate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enableAds", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileTranslationAnnouncementPost", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned keys are resolved against the schema passed in, so the same class can yield
     * different keys for different realm files.
     */
    public static FlagsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FlagsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Flags";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name, kept equal to getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Flags";
    }

    /**
     * With update true, it first looks up a row by the JSON id and binds a proxy to it. Otherwise,
     * or when nothing matches, it creates a row through createObjectInternal. It then applies each
     * known key present in the JSON through the setters: absent keys leave a column alone,
     * explicit null clears nullable columns, and null throws for the booleans. Example:
     * {"id":7,"enableAds":true} with update true and an existing id 7 changes only enableAds on
     * that row.
     */
    public static Flags createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_jaldarix_android_core_model_FlagsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Flags.class);
            long pkColumnKey = ((FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH, so the create branch
            // below runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context carries defaults off and no excluded fields, and the proxy
                    // constructor reads it. The finally clears it so a later construction on this
                    // thread does not bind to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Flags.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_FlagsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id is rejected only on the create path. With update true and a match, an
            // id was necessarily present.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed to createObjectInternal as a null primary key value.
                obj = (io.realm.com_jaldarix_android_core_model_FlagsRealmProxy) realm.createObjectInternal(Flags.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_jaldarix_android_core_model_FlagsRealmProxy) realm.createObjectInternal(Flags.class, json.getLong("id"), true, excludeFields);
            }
        }

        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // json.get returns the raw value. A String is parsed with JsonUtils.stringToDate;
                // any other type is read as epoch milliseconds via getLong, so 1000 becomes one
                // second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$lastWriteDate(io.realm.internal.android.JsonUtils.stringToDate((String)timestamp));
                } else {
                    ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$lastWriteDate(new java.util.Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("enableGracenote")) {
            if (json.isNull("enableGracenote")) {
                // Explicit null for a required boolean is rejected, whereas an absent key simply
                // leaves the column unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableGracenote' to null.");
            } else {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$enableGracenote((boolean) json.getBoolean("enableGracenote"));
            }
        }
        // The string column is nullable, so explicit null clears it instead of throwing.
        if (json.has("siziesTemplate")) {
            if (json.isNull("siziesTemplate")) {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$siziesTemplate(null);
            } else {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$siziesTemplate((java.lang.String) json.getString("siziesTemplate"));
            }
        }
        if (json.has("enableAds")) {
            if (json.isNull("enableAds")) {
                // Same rule as the other boolean: present but null throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableAds' to null.");
            } else {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$enableAds((boolean) json.getBoolean("enableAds"));
            }
        }
        // Same handling as the other nullable string: a present null clears the column.
        if (json.has("mobileTranslationAnnouncementPost")) {
            if (json.isNull("mobileTranslationAnnouncementPost")) {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$mobileTranslationAnnouncementPost(null);
            } else {
                ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj).realmSet$mobileTranslationAnnouncementPost((java.lang.String) json.getString("mobileTranslationAnnouncementPost"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Flags createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Flags obj = new Flags();
        com_jaldarix_android_core_model_FlagsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader is positioned on the next
                    // name before the loop continues.
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For example, -5 is consumed but
                    // lastWriteDate keeps whatever value new Flags() gave it.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new java.util.Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(io.realm.internal.android.JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // This is reached only after a successful read, since the null branch throws. The
                // flag feeds the check after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("enableGracenote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableGracenote' to null.");
                } else {
                    objProxy.realmSet$enableGracenote((boolean) reader.nextBoolean());
                }
            } else if (name.equals("siziesTemplate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$siziesTemplate(null);
                } else {
                    objProxy.realmSet$siziesTemplate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("enableAds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableAds' to null.");
                } else {
                    objProxy.realmSet$enableAds((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mobileTranslationAnnouncementPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileTranslationAnnouncementPost(null);
                } else {
                    objProxy.realmSet$mobileTranslationAnnouncementPost((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON fields are tolerated and
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is detected only after the whole object is consumed, because keys may
        // arrive in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // This is an upsert by primary key: an existing row with the same id is updated, and
        // otherwise a new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread context, constructing, then
     * clearing, so the constructor's injection picks up this row.
     */
    static com_jaldarix_android_core_model_FlagsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Flags.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_FlagsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_FlagsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live managed object of this same realm file,
     * and throws when it is managed by a realm on another thread. Otherwise it checks the cache.
     * With update true it looks up the id: a match goes to update, while no match or update false
     * goes to copy.
     */
    public static Flags copyOrUpdate(Realm realm, FlagsColumnInfo columnInfo, Flags object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen managed objects skip this shortcut and are always copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed. A managed object from a
                // different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their results for one whole copy operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Flags) cachedRealmObject;
        }

        Flags realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Flags.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_FlagsRealmProxy();
                    // The source is mapped to the bound proxy before update runs, so a later
                    // lookup of the same source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false when update was false or no row has this id, so copy creates a fresh
        // row. copy still receives the caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Loads all six values, including id, into one OsObjectBuilder and creates the row in a single
     * createNewObject call, then wraps the new row with newProxyInstance. A source already in the
     * cache is returned without writing.
     */
    public static Flags copy(Realm realm, FlagsColumnInfo columnInfo, Flags newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Flags) cachedRealmObject;
        }

        com_jaldarix_android_core_model_FlagsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) newObject;

        Table table = realm.getTable(Flags.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.enableGracenoteColKey, realmObjectSource.realmGet$enableGracenote());
        builder.addString(columnInfo.siziesTemplateColKey, realmObjectSource.realmGet$siziesTemplate());
        builder.addBoolean(columnInfo.enableAdsColKey, realmObjectSource.realmGet$enableAds());
        builder.addString(columnInfo.mobileTranslationAnnouncementPostColKey, realmObjectSource.realmGet$mobileTranslationAnnouncementPost());

        // Create the underlying object and cache it.
        com_jaldarix_android_core_model_FlagsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a repeat reference within the same operation returns this
        // proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);


        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its object key without building a
     * proxy. A managed object of the same realm file just returns its existing key. An id already
     * present leads to throwDuplicatePrimaryKeyException; otherwise a row is created with the id
     * and the remaining columns are set. Null date and strings are skipped, leaving the fresh
     * row's columns as created.
     */
    public static long insert(Realm realm, Flags object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Flags.class);
        // The native pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        FlagsColumnInfo columnInfo = (FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
        } else {
            // Plain insert never overwrites: an existing row with this id is reported as a
            // duplicate key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its new key before the columns are written.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$lastWriteDate();
        // Only a non-null date is written; a freshly created row needs no explicit null. The
        // trailing false marks this as an ordinary write, not a default.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        // Booleans are always written, because a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGracenoteColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableGracenote(), false);
        String realmGet$siziesTemplate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$siziesTemplate();
        if (realmGet$siziesTemplate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, realmGet$siziesTemplate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableAdsColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableAds(), false);
        String realmGet$mobileTranslationAnnouncementPost = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$mobileTranslationAnnouncementPost();
        if (realmGet$mobileTranslationAnnouncementPost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, realmGet$mobileTranslationAnnouncementPost, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, sharing one table pointer and one
     * column info. Elements already in the cache are skipped, so a repeated element is written
     * once. Managed objects of this realm file only record their existing key. Nothing is
     * returned; callers read keys from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Flags.class);
        long tableNativePtr = table.getNativePtr();
        FlagsColumnInfo columnInfo = (FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class);
        long pkColumnKey = columnInfo.idColKey;
        Flags object = null;
        while (objects.hasNext()) {
            object = (Flags) objects.next();
            // Skipping cached elements also keeps one source object from hitting the duplicate-key
            // check against the row it created itself.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The continue avoids writing a row that already belongs to this realm
                        // file.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
                } else {
                    // Throwing here stops the loop. Elements before this one have already been
                    // written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGracenoteColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableGracenote(), false);
                String realmGet$siziesTemplate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$siziesTemplate();
                if (realmGet$siziesTemplate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, realmGet$siziesTemplate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableAdsColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableAds(), false);
                String realmGet$mobileTranslationAnnouncementPost = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$mobileTranslationAnnouncementPost();
                if (realmGet$mobileTranslationAnnouncementPost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, realmGet$mobileTranslationAnnouncementPost, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing id reuses that row instead of throwing, and nulls are
     * written as explicit nulls so every column ends up matching the source. Example: if row id 3
     * holds siziesTemplate "a" and an object with id 3 and a null template is passed, the column
     * is cleared.
     */
    public static long insertOrUpdate(Realm realm, Flags object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Flags.class);
        long tableNativePtr = table.getNativePtr();
        FlagsColumnInfo columnInfo = (FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // An explicit null is needed because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGracenoteColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableGracenote(), false);
        String realmGet$siziesTemplate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$siziesTemplate();
        if (realmGet$siziesTemplate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, realmGet$siziesTemplate, false);
        } else {
            // The same reasoning applies: without setNull, a stale string would survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableAdsColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableAds(), false);
        String realmGet$mobileTranslationAnnouncementPost = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$mobileTranslationAnnouncementPost();
        if (realmGet$mobileTranslationAnnouncementPost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, realmGet$mobileTranslationAnnouncementPost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert. Existing ids are updated in place and never rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Flags.class);
        long tableNativePtr = table.getNativePtr();
        FlagsColumnInfo columnInfo = (FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class);
        long pkColumnKey = columnInfo.idColKey;
        Flags object = null;
        while (objects.hasNext()) {
            object = (Flags) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file is recorded by key and left
                        // unwritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableGracenoteColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableGracenote(), false);
                String realmGet$siziesTemplate = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$siziesTemplate();
                if (realmGet$siziesTemplate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, realmGet$siziesTemplate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siziesTemplateColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableAdsColKey, rowIndex, ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$enableAds(), false);
                String realmGet$mobileTranslationAnnouncementPost = ((com_jaldarix_android_core_model_FlagsRealmProxyInterface) object).realmGet$mobileTranslationAnnouncementPost();
                if (realmGet$mobileTranslationAnnouncementPost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, realmGet$mobileTranslationAnnouncementPost, false);
                } else {
                    // Every nullable column is written on each pass, so the row mirrors the
                    // element regardless of its previous contents.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileTranslationAnnouncementPostColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Flags holding the managed object's current values. It returns null past
     * maxDepth or for a null input. The cache, keyed by the managed object, records the shallowest
     * depth at which each object was copied.
     */
    public static Flags createDetachedCopy(Flags realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Flags unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Flags();
            // A new entry stores the current depth as the minimum seen so far.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object if it was reached at the same or a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                Flags unchecked = (Flags) cachedObject.object;
                return unchecked;
            }
            // Reached at a shallower depth than before: the same instance is reused, its minDepth
            // is lowered, and the fields below are copied again. For example, an entry cached at
            // depth 2 and now reached at depth 1 gets minDepth 1.
            unmanagedObject = (Flags) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_jaldarix_android_core_model_FlagsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_FlagsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copy/update property values.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        // The copy is a plain Flags created with new, not this proxy class, so the throwing
        // primary-key setter above is not the one called here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$enableGracenote(realmSource.realmGet$enableGracenote());
        unmanagedCopy.realmSet$siziesTemplate(realmSource.realmGet$siziesTemplate());
        unmanagedCopy.realmSet$enableAds(realmSource.realmGet$enableAds());
        unmanagedCopy.realmSet$mobileTranslationAnnouncementPost(realmSource.realmGet$mobileTranslationAnnouncementPost());

        return unmanagedObject;
    }

    /**
     * Loads all six source values, including id, into an OsObjectBuilder and overwrites the
     * existing row in place through updateExistingTopLevelObject. It returns the proxy already
     * bound to that row. Every column is passed to the builder, not only the ones that differ.
     */
    static Flags update(Realm realm, FlagsColumnInfo columnInfo, Flags realmObject, Flags newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_FlagsRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_FlagsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_FlagsRealmProxyInterface) newObject;
        Table table = realm.getTable(Flags.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.enableGracenoteColKey, realmObjectSource.realmGet$enableGracenote());
        builder.addString(columnInfo.siziesTemplateColKey, realmObjectSource.realmGet$siziesTemplate());
        builder.addBoolean(columnInfo.enableAdsColKey, realmObjectSource.realmGet$enableAds());
        builder.addString(columnInfo.mobileTranslationAnnouncementPostColKey, realmObjectSource.realmGet$mobileTranslationAnnouncementPost());

        // The id given to the builder matches the row's key because copyOrUpdate found this row by
        // that id.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid returns a fixed string instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the shape Flags = proxy[{lastWriteDate:null},{id:7},...], with each field
        // in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Flags = proxy[");
        stringBuilder.append("{lastWriteDate:");
        // Each nullable getter is called twice, once for the test and once for the value, and a
        // null value prints as the word null.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableGracenote:");
        stringBuilder.append(realmGet$enableGracenote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siziesTemplate:");
        stringBuilder.append(realmGet$siziesTemplate() != null ? realmGet$siziesTemplate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableAds:");
        stringBuilder.append(realmGet$enableAds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileTranslationAnnouncementPost:");
        stringBuilder.append(realmGet$mobileTranslationAnnouncementPost() != null ? realmGet$mobileTranslationAnnouncementPost() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * The hash uses realm path, table name and object key, not field values, so two proxies for
     * the same row hash alike even after the row's fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967297 has high and low words of
        // 1; XOR with 1 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share class, realm path, frozen state, realm version, table
     * name and object key; field values are never compared. Proxies of the same row read at
     * different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes plain Flags instances, so a managed proxy never equals
        // an unmanaged object with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_FlagsRealmProxy aFlags = (com_jaldarix_android_core_model_FlagsRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aFlags.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null-safe comparison: two null paths count as equal, and one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each realm's shared realm, so a frozen snapshot and a live
        // instance at another version compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aFlags.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is compared last, once the same file, version and table are confirmed,
        // since keys are only unique within one table.
        if (proxyState.getRow$realm().getObjectKey() != aFlags.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
