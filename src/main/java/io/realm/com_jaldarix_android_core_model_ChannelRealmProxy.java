/*
 * Maps the Channel model onto a Realm table with four columns (id, primaryColor, name,
 * lastWriteDate), and moves Channel values between plain Java objects, JSON and stored rows.
 * Managed instances read and write their row through proxyState, which is filled from the thread's
 * BaseRealm.objectContext while the proxy is being constructed; every caller that creates a proxy
 * sets that context first and clears it afterwards. The static methods copy, update, insert,
 * import from JSON and detach objects, and all of them find rows by the integer id primary key.
 * Caches keyed by source object make each source object be written, or wrapped, at most once per
 * operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Channel;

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
 * Managed form of Channel: every accessor override goes to the backing row instead of the Java
 * fields, so a value is only readable while its Realm is open and the row is valid.
 */
public class com_jaldarix_android_core_model_ChannelRealmProxy extends Channel
    implements RealmObjectProxy, com_jaldarix_android_core_model_ChannelRealmProxyInterface {
    /**
     * Holds the column keys of the four Channel columns, resolved by name from the open schema, so
     * the accessors and the static writers can address columns without looking names up again.
     */
    static final class ChannelColumnInfo extends ColumnInfo {
        long idColKey;
        long primaryColorColKey;
        long nameColKey;
        long lastWriteDateColKey;

        ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // Four matches the number of columns registered below.
            super(4);
            // The lookup name "Channel" must match the class name used in
            // createExpectedObjectSchemaInfo and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.primaryColorColKey = addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the field-by-field copy below is what carries
         * the column keys over, since the superclass constructor only gets the generic ColumnInfo.
         */
        ChannelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChannelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ChannelColumnInfo instances; any other ColumnInfo subclass
         * makes the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
            final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.primaryColorColKey = src.primaryColorColKey;
            dst.nameColKey = src.nameColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private ChannelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy built
     * without a thread object context fails on first use.
     */
    private ProxyState<Channel> proxyState;

    /**
     * proxyState must already be set when this body runs, which is why each shown caller sets
     * BaseRealm.objectContext just before calling new and clears it after; marking construction
     * finished switches the setters from default-value handling to real writes.
     */
    com_jaldarix_android_core_model_ChannelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value and excluded-field settings out of the
     * thread-local context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so an already bound proxy keeps its original row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChannelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Channel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and on a valid thread before reading, then narrows the
     * stored long to int, so a stored value outside the int range comes back truncated.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is ignored, and
     * afterwards it always throws, after the validity check.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryColorColKey);
    }

    /**
     * Has two modes: while the proxy is under construction, the value is a Java default and is
     * written only if the context accepted defaults, with the table-level call flagged as a
     * default; afterwards the setter does a checked write to the row. realmSet$name and
     * realmSet$lastWriteDate follow the same pattern.
     */
    @Override
    public void realmSet$primaryColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every shown caller sets acceptDefaultValue to false, so for those proxies field
            // initializers never overwrite the stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.primaryColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null, which the column allows because it is not marked required
        // in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryColorColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Unlike the string getters, checks isNull first so a missing date comes back as null instead
     * of being read as a timestamp.
     */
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
     * Describes the table layout this class expects: four persisted properties and no computed
     * ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Channel", false, 4, 0);
        // id is flagged as the primary key and as required, matching its non-null int accessor;
        // the other three columns are optional.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "primaryColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain a "Channel" table.
     */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Channel";
    }

    /**
     * Exposes the table name as a constant for code that needs it without a Channel instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Channel";
    }

    /**
     * Imports one JSONObject. With update set, an existing row whose id matches is wrapped and
     * changed in place; otherwise a new row is created with the JSON id. Only keys present in the
     * JSON are written, so absent keys keep their current values, while keys explicitly set to
     * JSON null store null.
     */
    @SuppressWarnings("cast")
    public static Channel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_ChannelRealmProxy obj = null;
        // The lookup runs only with update set; without it a new row is always created, and the
        // create call is left to deal with an id that already exists.
        if (update) {
            Table table = realm.getTable(Channel.class);
            ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowKey stays NO_MATCH and the code falls through
            // to creating an object.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally so a failing constructor cannot leave a
                    // stale row bound to this thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ChannelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                // A JSON null id is passed on as a null primary key value; the key itself is still
                // mandatory, as the throw below shows.
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_ChannelRealmProxy) realm.createObjectInternal(Channel.class, null, true, Collections.<String> emptyList());
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ChannelRealmProxy) realm.createObjectInternal(Channel.class, json.getLong("id"), true, Collections.<String> emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Fields are set through the proxy interface so each write goes to the row just found or
        // created.
        final com_jaldarix_android_core_model_ChannelRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) obj;
        if (json.has("primaryColor")) {
            if (json.isNull("primaryColor")) {
                objProxy.realmSet$primaryColor(null);
            } else {
                objProxy.realmSet$primaryColor((String) json.getString("primaryColor"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts either form: a string is parsed by JsonUtils.stringToDate, anything else
                // is read with getLong as milliseconds, so {"lastWriteDate": 1000} becomes one
                // second after the epoch.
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
     * Streams one JSON object into an unmanaged Channel and then copies it in with
     * copyToRealmOrUpdate, so a matching id replaces every field of the stored row, not only the
     * ones in the JSON.
     */
    @SuppressWarnings("cast")
    public static Channel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values go into a plain unmanaged Channel first because the row to write into cannot be
        // chosen until the id has been read, and keys may come in any order.
        final Channel obj = new Channel();
        final com_jaldarix_android_core_model_ChannelRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing so the reader is left positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Only set once a non-null id was read; a null id throws before reaching here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("primaryColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryColor(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("lastWriteDate")) {
                // peek is called for each branch; null and numbers are handled here and any other
                // token is read as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied: 0 sets the epoch, while -1 or less is
                    // consumed and leaves the field as it was.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object is consumed before a missing id is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // A missing optional key leaves that field at Channel's Java default, and that default is
        // what gets stored.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy using the schema's column info, with defaults rejected
     * and no excluded fields.
     */
    static com_jaldarix_android_core_model_ChannelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Channel.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_ChannelRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ChannelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. A live object that this Realm already
     * manages is returned unchanged; otherwise the object becomes either an in-place update of the
     * row with the same id or a brand-new row.
     */
    public static Channel copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, Channel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread is checked before path, so an object from another thread is refused even
                // when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this operation; returning the stored proxy
        // keeps one source object from being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        Channel realmObject = null;
        boolean canUpdate = update;
        // Without update the id is never looked up and copy creates a row, which fails if the id
        // already exists.
        if (canUpdate) {
            Table table = realm.getTable(Channel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
            // No row with this id: fall back to creating one, even though an update was asked for.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ChannelRealmProxy();
                    // Cached before update runs so later references to the same source object in
                    // this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the row found above; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all four values of newObject and returns a managed proxy for it,
     * caching the result under the source object.
     */
    public static Channel copy(Realm realm, ChannelColumnInfo columnInfo, Channel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ChannelRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) newObject;

        Table table = realm.getTable(Channel.class);
        // The builder gathers every column value, so the row is created in one step with all
        // fields set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.primaryColorColKey, realmObjectSource.realmGet$primaryColor());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_ChannelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Later copies of the same source object in this operation return this proxy via the check
        // at the top.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Fast insert that returns the object key of the new row instead of a proxy. Unlike
     * insertOrUpdate, an id that already exists throws, and null fields are not written at all.
     */
    public static long insert(Realm realm, Channel object, Map<RealmModel, Long> cache) {
        // An object this Realm already manages is not inserted again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id leads to a new row; a match goes to the duplicate-key exception, so
        // nothing is written for that object.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key under the source object so callers can resolve it without another
        // lookup.
        cache.put(object, rowKey);
        // Null strings and dates are skipped here; a freshly created row keeps whatever value the
        // new row starts with.
        String realmGet$primaryColor = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowKey, realmGet$primaryColor, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: shares one table handle and column info across all objects and applies
     * the same duplicate-id rule to each.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnKey = columnInfo.idColKey;
        Channel object = null;
        while (objects.hasNext()) {
            object = (Channel) objects.next();
            // An object already in the cache was handled earlier in this operation and is skipped,
            // so repeating it in the iterator does not raise a duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects this Realm already manages are only recorded with their current row key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$primaryColor = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$primaryColor();
            if (realmGet$primaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowKey, realmGet$primaryColor, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, and it returns
     * that row's key.
     */
    public static long insertOrUpdate(Realm realm, Channel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
        }
        // No exception on a match: the found row is simply written over.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the field writes, matching insert, so the key is known even for a row only
        // partly written.
        cache.put(object, rowKey);
        String realmGet$primaryColor = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowKey, realmGet$primaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowKey, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate; each object either overwrites the row with its id or creates
     * one, with nulls clearing stored values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
        long pkColumnKey = columnInfo.idColKey;
        Channel object = null;
        while (objects.hasNext()) {
            object = (Channel) objects.next();
            // Skips objects already processed in this operation, so for a repeated object only its
            // first occurrence is written.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$id());
            }
            // Cache keys are the source objects, so two distinct objects sharing an id both map to
            // the same row key and the later one's values win.
            cache.put(object, rowKey);
            String realmGet$primaryColor = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$primaryColor();
            if (realmGet$primaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryColorColKey, rowKey, realmGet$primaryColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorColKey, rowKey, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Channel holding the managed object's current values. The depth bounds
     * and the cache are shared with detaching of other object types, and they limit how deep a
     * graph is copied.
     */
    public static Channel createDetachedCopy(Channel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; with maxDepth 0 only the
        // top-level call at depth 0 returns a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth it was
        // reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Channel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Channel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Channel) cachedObject.object;
            }
            unmanagedObject = (Channel) cachedObject.object;
            // Example: first reached at depth 2, then again at depth 1, the same copy is refilled
            // and minDepth drops to 1, so deeper levels allowed from there are not cut off.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ChannelRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ChannelRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of primaryColor
        unmanagedCopy.realmSet$primaryColor(realmSource.realmGet$primaryColor());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Writes every value of newObject over the existing row that realmObject wraps and returns
     * that same managed proxy.
     */
    static Channel update(Realm realm, ChannelColumnInfo columnInfo, Channel realmObject, Channel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ChannelRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ChannelRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ChannelRealmProxyInterface) newObject;
        Table table = realm.getTable(Channel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written here is the value used to find the row in copyOrUpdate, so the key is
        // unchanged.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.primaryColorColKey, realmObjectSource.realmGet$primaryColor());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Applies every collected value in one operation, nulls included, so fields left null in
        // newObject become null in the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints every field through the accessors, for example Channel =
     * proxy[{id:7},{primaryColor:null},{name:News},{lastWriteDate:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the accessors would throw on a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Channel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryColor:");
        stringBuilder.append(realmGet$primaryColor() != null ? realmGet$primaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static helpers, which use it to tell whether an object is
     * already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash comes from Realm path, table name and object key, matching the identity that equals
     * compares, and not from field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 5 adds 5, and a key of 2^32 adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same file at the same
     * Realm version, with the same frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ChannelRealmProxy aChannel = (com_jaldarix_android_core_model_ChannelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChannel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of one row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm count as different, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChannel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check: same row key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aChannel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
