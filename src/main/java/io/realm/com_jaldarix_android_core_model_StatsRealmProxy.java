/*
 * Maps the Stats model onto a five-column table in a Realm database: this subclass overrides every
 * field accessor so that reads and writes go to a native row instead of Java fields.
 * StatsColumnInfo looks up each column key once from the schema. realm$injectObjectContext takes
 * the realm, row and column info from a thread-local object context, which newProxyInstance fills
 * just before constructing a proxy and clears just after. Static helpers build objects from JSON,
 * copy unmanaged Stats into the database, write rows directly through native setters, and make
 * detached unmanaged copies. Each helper keeps a caller-supplied cache keyed by source object so
 * that a repeated object can be matched to a row already made.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Stats;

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

public class com_jaldarix_android_core_model_StatsRealmProxy extends Stats
    implements RealmObjectProxy, com_jaldarix_android_core_model_StatsRealmProxyInterface {
    /**
     * Holds the column key of each of the five persisted fields; super(5) sizes the base for
     * exactly these five. Keys are found by property name in the "Stats" object schema, so a
     * renamed field has to change here, in the copy method below and in
     * createExpectedObjectSchemaInfo together.
     */
    static final class StatsColumnInfo extends ColumnInfo {
        long concurrentsColKey;
        long contributorsColKey;
        long hotColKey;
        long lastWriteDateColKey;
        long pageviewsColKey;

        StatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stats");
            this.concurrentsColKey = addColumnDetails("concurrents", "concurrents", objectSchemaInfo);
            this.contributorsColKey = addColumnDetails("contributors", "contributors", objectSchemaInfo);
            this.hotColKey = addColumnDetails("hot", "hot", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.pageviewsColKey = addColumnDetails("pageviews", "pageviews", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); after the base constructor runs, copy(src, this)
         * fills in the five keys this subclass adds.
         */
        StatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatsColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is a ColumnInfo of another model,
         * so callers must pair it only with another StatsColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatsColumnInfo src = (StatsColumnInfo) rawSrc;
            final StatsColumnInfo dst = (StatsColumnInfo) rawDst;
            dst.concurrentsColKey = src.concurrentsColKey;
            dst.contributorsColKey = src.contributorsColKey;
            dst.hotColKey = src.hotColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.pageviewsColKey = src.pageviewsColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; it describes the table layout
     * the accessors below rely on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private StatsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * is only usable after that injection.
     */
    private ProxyState<Stats> proxyState;

    /**
     * No assignment to proxyState appears in this constructor, so it must already be non-null here
     * or this call throws. Until this call, setters take their under-construction branch, which
     * decides whether initial field values written while the object is being built reach the row.
     */
    com_jaldarix_android_core_model_StatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot swap the row or realm of a live
        // proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and set by newProxyInstance for the duration of one
        // construction; reading it here binds this proxy to the row that caller chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Stats>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$concurrents() {
        // Checks that the owning realm instance can still be used before the row is touched; every
        // getter and non-construction setter repeats this check.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, so the cast keeps only the low 32 bits of any value outside
        // the int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.concurrentsColKey);
    }

    @Override
    public void realmSet$concurrents(int value) {
        // While the proxy is still being built, the write goes through the table using the row's
        // object key instead of through the row accessor.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so initial values assigned while
            // a proxy for an existing row is being built are dropped rather than overwriting data
            // already stored in that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.concurrentsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.concurrentsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$contributors() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contributorsColKey);
    }

    @Override
    public void realmSet$contributors(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contributorsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contributorsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hot() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hotColKey);
    }

    @Override
    public void realmSet$hot(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hotColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // lastWriteDate is the only nullable column, so the null test must come first; the date
        // read is only valid for a non-null cell.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Date cannot be passed to setDate, so null is routed to setNull in both the
            // construction branch and the normal branch.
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pageviews() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageviewsColKey);
    }

    @Override
    public void realmSet$pageviews(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageviewsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageviewsColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five addPersistedProperty calls below and has to be kept in step with
        // them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stats", false, 5, 0);
        // The final flag is true for the four primitive fields and false only for lastWriteDate,
        // the one column the accessors allow to be null.
        builder.addPersistedProperty("", "concurrents", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "contributors", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hot", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "pageviews", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the fixed expected schema, this resolves live column keys against the schema actually
     * opened, so it must be called with the schema of the realm that will be used.
     */
    public static StatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Stats";
    }

    /**
     * Must match the name passed to getObjectSchemaInfo in StatsColumnInfo and to the schema
     * builder; a mismatch makes column lookups miss the table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Stats";
    }

    /**
     * Creates the object first, then sets only the keys present in the JSON; absent keys keep
     * whatever value the new object already has. Setters on the created object write straight
     * through, so fields set before an exception stay set on the new object.
     */
    @SuppressWarnings("cast")
    public static Stats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Stats obj = realm.createObjectInternal(Stats.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_StatsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_StatsRealmProxyInterface) obj;
        if (json.has("concurrents")) {
            if (json.isNull("concurrents")) {
                // A JSON null for any of the four primitive fields is rejected with
                // IllegalArgumentException rather than being stored as zero or false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'concurrents' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so {"concurrents": 3.9}
                // stores 3 and {"concurrents": "12"} stores 12.
                objProxy.realmSet$concurrents((int) json.getInt("concurrents"));
            }
        }
        if (json.has("contributors")) {
            if (json.isNull("contributors")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contributors' to null.");
            } else {
                objProxy.realmSet$contributors((int) json.getInt("contributors"));
            }
        }
        if (json.has("hot")) {
            if (json.isNull("hot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hot' to null.");
            } else {
                objProxy.realmSet$hot((boolean) json.getBoolean("hot"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts either a string, parsed by JsonUtils.stringToDate, or a number of
                // milliseconds since the epoch; for example {"lastWriteDate": 1000} becomes a Date
                // one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("pageviews")) {
            if (json.isNull("pageviews")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageviews' to null.");
            } else {
                objProxy.realmSet$pageviews((int) json.getInt("pageviews"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Stats while reading the stream and writes it to the database only at the
     * end, so an exception during parsing leaves no new row behind. Names it does not recognise
     * are skipped, whatever their value.
     */
    @SuppressWarnings("cast")
    public static Stats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Stats obj = new Stats();
        final com_jaldarix_android_core_model_StatsRealmProxyInterface objProxy = (com_jaldarix_android_core_model_StatsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("concurrents")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$concurrents((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing so the reader is past the value;
                    // the exception still ends the parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'concurrents' to null.");
                }
            } else if (name.equals("contributors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contributors((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contributors' to null.");
                }
            } else if (name.equals("hot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hot((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hot' to null.");
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied: 0 gives the epoch, while -5 leaves
                    // lastWriteDate at its initial value. The JSONObject path above takes any
                    // long, so the two JSON entry points differ here.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pageviews")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pageviews((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageviews' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy that copyToRealm produces; the unmanaged obj built above is not
        // itself attached to the database.
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_StatsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false as the accept-default flag is what makes the setters' construction branch
        // drop initial field values for this proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Stats.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_StatsRealmProxy obj = new io.realm.com_jaldarix_android_core_model_StatsRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot pick
        // up this row or realm from a stale context.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm with the same path is returned as is, and one managed
     * on another thread is rejected. Frozen objects always fall through to a fresh copy. Otherwise
     * the cache is checked before copy, so an object seen earlier in the same operation maps to
     * its existing proxy.
     */
    public static Stats copyOrUpdate(Realm realm, StatsColumnInfo columnInfo, Stats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm with a different path falls through and is copied
                // as new data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Stats) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values through the source's getters, which works whether the source is
     * unmanaged or managed elsewhere, then creates the row in one step with OsObjectBuilder. The
     * flags are handed to the builder unchanged.
     */
    public static Stats copy(Realm realm, StatsColumnInfo columnInfo, Stats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stats) cachedRealmObject;
        }

        com_jaldarix_android_core_model_StatsRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_StatsRealmProxyInterface) newObject;

        Table table = realm.getTable(Stats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.concurrentsColKey, realmObjectSource.realmGet$concurrents());
        builder.addInteger(columnInfo.contributorsColKey, realmObjectSource.realmGet$contributors());
        builder.addBoolean(columnInfo.hotColKey, realmObjectSource.realmGet$hot());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.pageviewsColKey, realmObjectSource.realmGet$pageviews());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_StatsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by the source object means a later copy of the same source in this operation
        // returns this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a row through native setters without building a proxy and returns its object key. An
     * object already managed by a realm with the same path yields its own key and no new row. This
     * single-object form does not look the object up in the cache first; it only records the new
     * key.
     */
    public static long insert(Realm realm, Stats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Stats.class);
        long tableNativePtr = table.getNativePtr();
        StatsColumnInfo columnInfo = (StatsColumnInfo) realm.getSchema().getColumnInfo(Stats.class);
        long rowKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the cache already holds the object
        // while its row is being filled.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$concurrents(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributorsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$contributors(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$hot(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date is left unwritten here, whereas insertOrUpdate writes an explicit null.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        return rowKey;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so iterating [a, a] creates one row for a.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Stats.class);
        long tableNativePtr = table.getNativePtr();
        StatsColumnInfo columnInfo = (StatsColumnInfo) realm.getSchema().getColumnInfo(Stats.class);
        Stats object = null;
        while (objects.hasNext()) {
            object = (Stats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm managed object is recorded with its existing key instead of
                    // being inserted, which also makes any later repeat of it hit the containsKey
                    // skip.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$concurrents(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.contributorsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$contributors(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hotColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$hot(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        }
    }

    /**
     * Creates a new row exactly as insert does; the only difference in the written fields is that
     * a null lastWriteDate is stored as an explicit null rather than left untouched.
     */
    public static long insertOrUpdate(Realm realm, Stats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Stats.class);
        long tableNativePtr = table.getNativePtr();
        StatsColumnInfo columnInfo = (StatsColumnInfo) realm.getSchema().getColumnInfo(Stats.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$concurrents(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributorsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$contributors(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$hot(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Writes null explicitly so the column holds null even when the row already carried a
            // date.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert and the same
     * explicit-null handling for lastWriteDate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Stats.class);
        long tableNativePtr = table.getNativePtr();
        StatsColumnInfo columnInfo = (StatsColumnInfo) realm.getSchema().getColumnInfo(Stats.class);
        Stats object = null;
        while (objects.hasNext()) {
            object = (Stats) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$concurrents(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.contributorsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$contributors(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hotColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$hot(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsColKey, rowKey, ((com_jaldarix_android_core_model_StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input; for example currentDepth 1 with maxDepth 0
     * gives null. The cache stores each copy with the smallest depth it was reached at, so an
     * object met again no shallower than that reuses the cached copy.
     */
    public static Stats createDetachedCopy(Stats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Stats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Stats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Here currentDepth is at least the cached minDepth, so the existing copy is
                // already at least as complete.
                return (Stats) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same unmanaged instance is refilled
            // and its minDepth lowered, so references to it stay shared.
            unmanagedObject = (Stats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_StatsRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_StatsRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_StatsRealmProxyInterface realmSource = (com_jaldarix_android_core_model_StatsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of concurrents
        unmanagedCopy.realmSet$concurrents(realmSource.realmGet$concurrents());

        // Deep copy of contributors
        unmanagedCopy.realmSet$contributors(realmSource.realmGet$contributors());

        // Deep copy of hot
        unmanagedCopy.realmSet$hot(realmSource.realmGet$hot());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of pageviews
        unmanagedCopy.realmSet$pageviews(realmSource.realmGet$pageviews());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row can no longer be read returns this placeholder instead of calling
        // getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Stats =
        // proxy[{concurrents:2},{contributors:0},{hot:true},{lastWriteDate:null},{pageviews:10}].
        StringBuilder stringBuilder = new StringBuilder("Stats = proxy[");
        stringBuilder.append("{concurrents:");
        stringBuilder.append(realmGet$concurrents());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contributors:");
        stringBuilder.append(realmGet$contributors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hot:");
        stringBuilder.append(realmGet$hot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        // A null date prints as the literal text null.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageviews:");
        stringBuilder.append(realmGet$pageviews());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, so two proxies for the same row hash alike
     * even though they are distinct Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves, the same way Long.hashCode does;
        // a key of 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged Stats never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_StatsRealmProxy aStats = (com_jaldarix_android_core_model_StatsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStats.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions compare unequal. Version is not part
        // of hashCode, which is still consistent because objects that are equal always hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStats.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row is finally identified by its object key within the table already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aStats.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
