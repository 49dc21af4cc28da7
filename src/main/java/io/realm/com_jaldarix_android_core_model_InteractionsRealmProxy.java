/*
 * Backs the Interactions model with a Realm row: this proxy subclass reads and writes four columns
 * through the row held in proxyState. Those columns are vote (string), cosign and following
 * (booleans) and lastWriteDate (date), addressed by column keys resolved once into
 * InteractionsColumnInfo. Static helpers declare the expected schema, create managed objects from
 * a JSONObject or a JsonReader stream, copy unmanaged objects in through an OsObjectBuilder,
 * bulk-insert through native table setters, and build detached unmanaged copies. newProxyInstance
 * must place the realm, row and column info in the thread's object context before constructing a
 * proxy, because realm$injectObjectContext pulls them from there. copy and the iterator-based
 * inserts consult a cache keyed by source object, so a source already handled is reused rather
 * than written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Interactions;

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

public class com_jaldarix_android_core_model_InteractionsRealmProxy extends Interactions
    implements RealmObjectProxy, com_jaldarix_android_core_model_InteractionsRealmProxyInterface {
    /**
     * Maps each of the four property names to its native column key, looked up in the
     * "Interactions" object schema; accessors and insert helpers pass these keys straight to Row
     * and Table calls.
     */
    static final class InteractionsColumnInfo extends ColumnInfo {
        long voteColKey;
        long cosignColKey;
        long followingColKey;
        long lastWriteDateColKey;

        InteractionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the base class must stay equal to the number of addColumnDetails
            // calls below and to the persisted properties declared in
            // createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Interactions");
            this.voteColKey = addColumnDetails("vote", "vote", objectSchemaInfo);
            this.cosignColKey = addColumnDetails("cosign", "cosign", objectSchemaInfo);
            this.followingColKey = addColumnDetails("following", "following", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag, and
         * copy(src, this) then fills the four keys from the source.
         */
        InteractionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InteractionsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume InteractionsColumnInfo instances; passing any other ColumnInfo
            // subtype ends in a ClassCastException before any key is copied.
            final InteractionsColumnInfo src = (InteractionsColumnInfo) rawSrc;
            final InteractionsColumnInfo dst = (InteractionsColumnInfo) rawDst;
            dst.voteColKey = src.voteColKey;
            dst.cosignColKey = src.cosignColKey;
            dst.followingColKey = src.followingColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class initialises, so every call to getExpectedObjectSchemaInfo returns
     * the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, toString,
     * hashCode and equals dereferences proxyState, so they need injection to have happened first.
     */
    private InteractionsColumnInfo columnInfo;
    private ProxyState<Interactions> proxyState;

    com_jaldarix_android_core_model_InteractionsRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext from the context that
        // newProxyInstance fills. Marking construction finished closes the window in which setters
        // go through the table with the default flag.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the realm, row and
        // column info from the first rather than reading whatever the thread context holds now.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InteractionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Interactions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters called during construction may write is decided here; newProxyInstance
        // passes false, createObjectInternal in the JSON importer passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vote() {
        // checkIfValid rejects use of a closed or wrongly threaded Realm before the row is read,
        // so a stale proxy fails here instead of reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voteColKey);
    }

    @Override
    public void realmSet$vote(String value) {
        // While the object is still under construction, a setter either drops the value
        // (acceptDefaultValue false, so the stored row data survives the model's field
        // initialisers) or writes it through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // vote is declared non-required in the schema, so null is stored as a real column null
        // rather than rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.voteColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$cosign() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cosignColKey);
    }

    @Override
    public void realmSet$cosign(boolean value) {
        // Same construction-time rule as realmSet$vote, but with no null branch because the
        // primitive boolean cannot be null and the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cosignColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cosignColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$following() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.followingColKey);
    }

    @Override
    public void realmSet$following(boolean value) {
        // Mirrors realmSet$cosign for the following column: construction-time writes are dropped
        // or marked as defaults, and later writes go straight to the row after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.followingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.followingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so a null stored date comes back as Java null; only a
        // non-null column is read with getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Construction-time handling matches realmSet$vote: a null date becomes a column null and
        // a non-null date is written with the default flag.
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
     * The 4 and 0 count the persisted and computed properties declared below. The last flag of
     * addPersistedProperty is true only for cosign and following, the two columns the JSON
     * importers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Interactions", false, 4, 0);
        builder.addPersistedProperty("", "vote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cosign", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "following", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys against the given schema; the result is what copyOrUpdate and
     * copy expect as their columnInfo argument.
     */
    public static InteractionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InteractionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Interactions";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Interactions";
    }

    /**
     * Creates the managed row first and then applies only the keys present in the JSON; absent
     * keys leave whatever the new row already holds. A null for cosign or following throws
     * IllegalArgumentException after the row has been created, so callers relying on rollback need
     * a transaction around the call.
     */
    @SuppressWarnings("cast")
    public static Interactions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // true lets the model's default values be written into the new row, and the empty list
        // excludes no fields from that.
        Interactions obj = realm.createObjectInternal(Interactions.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_InteractionsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_InteractionsRealmProxyInterface) obj;
        if (json.has("vote")) {
            if (json.isNull("vote")) {
                objProxy.realmSet$vote(null);
            } else {
                objProxy.realmSet$vote((String) json.getString("vote"));
            }
        }
        if (json.has("cosign")) {
            if (json.isNull("cosign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cosign' to null.");
            } else {
                objProxy.realmSet$cosign((boolean) json.getBoolean("cosign"));
            }
        }
        if (json.has("following")) {
            if (json.isNull("following")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'following' to null.");
            } else {
                objProxy.realmSet$following((boolean) json.getBoolean("following"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // lastWriteDate accepts two forms: a string goes through JsonUtils.stringToDate,
                // anything else is read as epoch milliseconds, e.g. 1000 becomes one second after
                // 1970-01-01T00:00Z.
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
     * Parses into an unmanaged Interactions and copies it into the Realm only after endObject. A
     * parse failure or a null boolean therefore throws before anything is written. Names other
     * than the four properties are skipped with skipValue, so extra JSON keys are tolerated.
     */
    @SuppressWarnings("cast")
    public static Interactions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Interactions obj = new Interactions();
        final com_jaldarix_android_core_model_InteractionsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_InteractionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("vote")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vote(null);
                }
            } else if (name.equals("cosign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cosign((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before throwing so the reader is left positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cosign' to null.");
                }
            } else if (name.equals("following")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$following((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'following' to null.");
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
                    // Any token that is neither NULL nor NUMBER is read as a string and converted
                    // with JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed row and returns the managed
        // instance, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes realm, row and column info in the thread's object context for
     * realm$injectObjectContext to read during construction. false turns off construction-time
     * setter writes so the row's stored values are kept.
     */
    static com_jaldarix_android_core_model_InteractionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Interactions.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_InteractionsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_InteractionsRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by the
        // next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * A live (non-frozen) proxy already in a Realm on another thread is rejected, and one in a
     * Realm with the same file path is returned unchanged. Frozen objects, unmanaged objects and
     * proxies of other paths fall through to the cache lookup and then to copy.
     */
    public static Interactions copyOrUpdate(Realm realm, InteractionsColumnInfo columnInfo, Interactions object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (Interactions) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all four values into an OsObjectBuilder and creates the row in one call, then wraps
     * it in a proxy. The proxy is cached under the source object so later references to the same
     * source in this copy reuse it instead of creating a second row.
     */
    public static Interactions copy(Realm realm, InteractionsColumnInfo columnInfo, Interactions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Interactions) cachedRealmObject;
        }

        com_jaldarix_android_core_model_InteractionsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_InteractionsRealmProxyInterface) newObject;

        Table table = realm.getTable(Interactions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.voteColKey, realmObjectSource.realmGet$vote());
        builder.addBoolean(columnInfo.cosignColKey, realmObjectSource.realmGet$cosign());
        builder.addBoolean(columnInfo.followingColKey, realmObjectSource.realmGet$following());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_InteractionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table setters without building a proxy and returns its
     * object key. An unfrozen proxy already in this Realm's file just returns its existing key.
     * Null vote or date values are not written, so the new row keeps its column defaults for them.
     */
    public static long insert(Realm realm, Interactions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Interactions.class);
        long tableNativePtr = table.getNativePtr();
        InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class);
        long rowKey = OsObject.createRow(table);
        // The source is cached against its new key before the columns are filled, so callers
        // walking object graphs can find it by the same map.
        cache.put(object, rowKey);
        String realmGet$vote = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$vote();
        if (realmGet$vote != null) {
            // The trailing false marks the write as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.voteColKey, rowKey, realmGet$vote, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$cosign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followingColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$following(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as timestamps built from getTime(), the milliseconds since the
            // epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert that resolves table pointer and column info once for the whole
     * iterator. Sources already in the cache are skipped, and unfrozen proxies of this Realm's
     * file are recorded with their existing key without being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Interactions.class);
        long tableNativePtr = table.getNativePtr();
        InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class);
        Interactions object = null;
        while (objects.hasNext()) {
            object = (Interactions) objects.next();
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
            String realmGet$vote = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$vote();
            if (realmGet$vote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voteColKey, rowKey, realmGet$vote, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$cosign(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followingColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$following(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Creates a row with OsObject.createRow as insert does, but also writes explicit nulls when
     * vote or lastWriteDate is null, so every column is set from the source object.
     */
    public static long insertOrUpdate(Realm realm, Interactions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Interactions.class);
        long tableNativePtr = table.getNativePtr();
        InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$vote = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$vote();
        if (realmGet$vote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voteColKey, rowKey, realmGet$vote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voteColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$cosign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followingColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$following(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-file proxy shortcut as the
     * iterator insert; null vote and date become explicit column nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Interactions.class);
        long tableNativePtr = table.getNativePtr();
        InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class);
        Interactions object = null;
        while (objects.hasNext()) {
            object = (Interactions) objects.next();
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
            String realmGet$vote = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$vote();
            if (realmGet$vote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voteColKey, rowKey, realmGet$vote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voteColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$cosign(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followingColKey, rowKey, ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$following(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_InteractionsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, e.g. maxDepth 0 with currentDepth 1. A
     * cached copy is returned as is when the current depth is not shallower than the depth it was
     * first reached at. If it was first reached at depth 2 and is now reached at depth 1, the same
     * object is refilled and minDepth drops to 1.
     */
    public static Interactions createDetachedCopy(Interactions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Interactions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Interactions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Interactions) cachedObject.object;
            }
            unmanagedObject = (Interactions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_InteractionsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_InteractionsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_InteractionsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_InteractionsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of vote
        unmanagedCopy.realmSet$vote(realmSource.realmGet$vote());

        // Deep copy of cosign
        unmanagedCopy.realmSet$cosign(realmSource.realmGet$cosign());

        // Deep copy of following
        unmanagedCopy.realmSet$following(realmSource.realmGet$following());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first keeps toString from touching the row of a deleted or closed
        // object, which the getters would reject.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "Interactions =
        // proxy[{vote:null},{cosign:true},{following:false},{lastWriteDate:null}]", with null
        // fields spelled out as "null".
        StringBuilder stringBuilder = new StringBuilder("Interactions = proxy[");
        stringBuilder.append("{vote:");
        stringBuilder.append(realmGet$vote() != null ? realmGet$vote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cosign:");
        stringBuilder.append(realmGet$cosign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{following:");
        stringBuilder.append(realmGet$following());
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
     * Combines Realm path, table name and object key, the same parts equals compares, so equal
     * proxies hash alike. The 64-bit key is folded by XORing its halves: 0x100000002 ^ 0x1 gives
     * 0x100000003, which casts to 3.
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
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and object key. Two proxies for the same row read at different versions, such as
     * frozen snapshots taken at different times, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_InteractionsRealmProxy aInteractions = (com_jaldarix_android_core_model_InteractionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInteractions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInteractions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInteractions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
