/*
 * Lets a ChannelIq model object live as a row of a Realm table, mapping its lastWriteDate, channel
 * and iq fields onto columns whose keys ChannelIqColumnInfo resolves from the schema.
 * newProxyInstance puts the realm, row and column info into a thread-local object context just
 * before constructing a proxy. realm$injectObjectContext copies that context into proxyState, and
 * every accessor then reads or writes the row through proxyState. Static helpers describe the
 * expected schema, import from a JSON object or stream, copy unmanaged objects into a Realm,
 * bulk-insert through native table calls and build detached unmanaged copies. The copy, insert and
 * detached-copy helpers share a caller-supplied cache, so each source object maps to a single row
 * or copy and a reference met twice resolves to the same result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_jaldarix_android_core_model_ChannelIqRealmProxy extends com.jaldarix.android.core.model.ChannelIq
    implements RealmObjectProxy, com_jaldarix_android_core_model_ChannelIqRealmProxyInterface {

    /**
     * Holds the native column key of each of the three persisted fields. Keys are looked up by
     * property name, so they stay correct however the schema orders its columns.
     */
    static final class ChannelIqColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long channelColKey;
        long iqColKey;

        ChannelIqColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChannelIq");
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.iqColKey = addColumnDetails("iq", "iq", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base class records the mutable flag, then copy(src, this)
         * carries over the three keys.
         */
        ChannelIqColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChannelIqColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model's
            // column info.
            final ChannelIqColumnInfo src = (ChannelIqColumnInfo) rawSrc;
            final ChannelIqColumnInfo dst = (ChannelIqColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.channelColKey = src.channelColKey;
            dst.iqColKey = src.iqColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor that runs before
     * that would throw a NullPointerException.
     */
    private ChannelIqColumnInfo columnInfo;
    private ProxyState<com.jaldarix.android.core.model.ChannelIq> proxyState;

    com_jaldarix_android_core_model_ChannelIqRealmProxy() {
        // This assumes proxyState is already set. Setter calls made before this line take the
        // under-construction path, which honours acceptDefaultValue and the exclude list.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard that makes injection happen only once per proxy. Later calls keep the realm and
        // row bound first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance stored on this thread just before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChannelIqColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jaldarix.android.core.model.ChannelIq>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // Validates the owning Realm before the row is touched, as every accessor here does.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so an empty cell maps to null rather than to a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // While a proxy built by newProxyInstance is being constructed, acceptDefaultValue is
            // false. Values assigned during construction are then dropped instead of overwriting
            // what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the default-value flag, marking this as a write made
                // during construction.
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
            }
        } else {
            // After construction, each write validates the Realm and goes straight to the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
            }
        }
    }

    public com.jaldarix.android.core.model.Channel realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null. Otherwise the linked row is wrapped in a Channel proxy,
        // with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.channelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.jaldarix.android.core.model.Channel.class, proxyState.getRow$realm().getLink(columnInfo.channelColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$channel(com.jaldarix.android.core.model.Channel value) {
        // Cast done up front because only a Realm offers copyToRealmOrUpdate, which is needed
        // below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "channel" on the exclude list when the JSON
            // carries that key. Any value assigned during construction is then ignored, and the
            // JSON value set afterwards is the only one written.
            if (proxyState.getExcludeFields$realm().contains("channel")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged Channel is first copied into
            // this Realm and the managed result is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.channelColKey);
            } else {
                // Checks the value against this proxy's Realm before its row key is used as the
                // link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.channelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.channelColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores the target's object key in the link column. Passing null above clears the
                // link instead.
                proxyState.getRow$realm().setLink(columnInfo.channelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public int realmGet$iq() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits. A stored 2147483648
        // (2^31) therefore reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.iqColKey);
    }

    public void realmSet$iq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Widened to long because the integer column stores 64-bit values.
            row.getTable().setLong(columnInfo.iqColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.iqColKey, (long) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the code expects: the class name ChannelIq and three persisted
        // properties, in the order added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChannelIq", false, 3, 0);
        // The last flag is false, so lastWriteDate may be null. iq below passes true, which
        // matches the JSON importers rejecting a null iq.
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // An OBJECT link column whose target is the Channel class.
        builder.addPersistedLinkProperty(NO_ALIAS, "channel", RealmFieldType.OBJECT, "Channel");
        builder.addPersistedProperty(NO_ALIAS, "iq", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema passed in, not from the expected schema above.
     */
    public static ChannelIqColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelIqColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChannelIq";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChannelIq";
    }

    /**
     * Creates the managed object first and then assigns each field present in the JSON. Keys that
     * are absent leave the new row's values untouched. The update flag only travels on to the
     * nested Channel import.
     */
    public static com.jaldarix.android.core.model.ChannelIq createOrUpdateUsingJsonObject(Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // Capacity 1 because channel is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("channel")) {
            excludeFields.add("channel");
        }
        com.jaldarix.android.core.model.ChannelIq obj = realm.createObjectInternal(com.jaldarix.android.core.model.ChannelIq.class, true, excludeFields);

        final com_jaldarix_android_core_model_ChannelIqRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                // A string date is parsed by JsonUtils.stringToDate. Any other value is read as
                // epoch milliseconds, so 1000 becomes one second past 1970-01-01 UTC.
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new java.util.Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                objProxy.realmSet$channel(null);
            } else {
                // The nested object is imported by the Channel proxy with the same update flag,
                // and the row it returns is then linked.
                com.jaldarix.android.core.model.Channel channelObj = com_jaldarix_android_core_model_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("channel"), update);
                objProxy.realmSet$channel(channelObj);
            }
        }
        if (json.has("iq")) {
            if (json.isNull("iq")) {
                // iq is a required int column, so an explicit JSON null fails with
                // IllegalArgumentException rather than storing a value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
            } else {
                objProxy.realmSet$iq((int) json.getInt("iq"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged ChannelIq while streaming the JSON, then copies it into the Realm in one
     * step at the end. Keys that appear more than once are applied in order, so the last one wins.
     */
    public static com.jaldarix.android.core.model.ChannelIq createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        final com.jaldarix.android.core.model.ChannelIq obj = new com.jaldarix.android.core.model.ChannelIq();
        final com_jaldarix_android_core_model_ChannelIqRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored and leave the field unset. -1 stores nothing,
                    // while 0 stores the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new java.util.Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("channel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channel(null);
                } else {
                    // The reader is positioned at the nested object, which the Channel proxy
                    // consumes in full before the loop continues.
                    com.jaldarix.android.core.model.Channel channelObj = com_jaldarix_android_core_model_ChannelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$channel(channelObj);
                }
            } else if (name.equals("iq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, so the reader is not left
                    // holding it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
                } else {
                    objProxy.realmSet$iq((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_ChannelIqRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Use the Columninfo and row to create a new object of type ChannelIq which wraps the Row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Order matters: the context must be set before the constructor runs so injection can read
        // it, and cleared afterwards so a later construction on this thread cannot pick up this
        // row. The false here disables default values during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class), false, Collections.<String>emptyList());
        com_jaldarix_android_core_model_ChannelIqRealmProxy obj = new com_jaldarix_android_core_model_ChannelIqRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether a copy is needed at all. An object already managed by a Realm at the same
     * path is returned unchanged. Frozen objects always go on to be copied.
     */
    public static com.jaldarix.android.core.model.ChannelIq copyOrUpdate(Realm realm, ChannelIqColumnInfo columnInfo, com.jaldarix.android.core.model.ChannelIq object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm instance on another thread are rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this pass returns its earlier copy, which keeps shared
        // references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.ChannelIq) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields through an OsObjectBuilder and creates the row, then wraps it in a
     * proxy. The channel link is set last.
     */
    public static com.jaldarix.android.core.model.ChannelIq copy(Realm realm, ChannelIqColumnInfo columnInfo, com.jaldarix.android.core.model.ChannelIq newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.ChannelIq) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ChannelIqRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) newObject;

        Table table = realm.getTable(com.jaldarix.android.core.model.ChannelIq.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.iqColKey, realmObjectSource.realmGet$iq());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jaldarix_android_core_model_ChannelIqRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before links are followed. A reference that leads back to newObject
        // then finds this proxy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.jaldarix.android.core.model.Channel channelObj = realmObjectSource.realmGet$channel();
        if (channelObj == null) {
            realmObjectCopy.realmSet$channel(null);
        } else {
            // A Channel copied earlier in the same pass is linked directly. Otherwise the Channel
            // proxy copies it, sharing the same cache and flags.
            com.jaldarix.android.core.model.Channel cachedchannel = (com.jaldarix.android.core.model.Channel) cache.get(channelObj);
            if (cachedchannel != null) {
                realmObjectCopy.realmSet$channel(cachedchannel);
            } else {
                realmObjectCopy.realmSet$channel(com_jaldarix_android_core_model_ChannelRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Channel.class), channelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields through native table calls without creating a proxy, and returns
     * the row key. The key is cached before the channel is followed, so a cycle back here reuses
     * it.
     */
    public static long insert(Realm realm, com.jaldarix.android.core.model.ChannelIq object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already stored at this Realm's path is not inserted again. Its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.ChannelIq.class);
        long tableNativePtr = table.getNativePtr();
        ChannelIqColumnInfo columnInfo = (ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date writes nothing, so the new row keeps that column's default value.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        }

        com.jaldarix.android.core.model.Channel channelObj = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$channel();
        if (channelObj != null) {
            Long cacheitem_channel = cache.get(channelObj);
            // An unseen Channel is inserted first, and its returned key becomes the link target.
            if (cacheitem_channel == null) {
                cacheitem_channel = com_jaldarix_android_core_model_ChannelRealmProxy.insert(realm, channelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cacheitem_channel, false);
        }
        // iq is always written because the int field cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, objKey, ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$iq(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that looks up the table, native pointer and column info once for the
     * whole iterator.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.ChannelIq.class);
        long tableNativePtr = table.getNativePtr();
        ChannelIqColumnInfo columnInfo = (ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class);
        com.jaldarix.android.core.model.ChannelIq object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.ChannelIq) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or one inserted
            // earlier as a link target, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-Realm managed object only records its existing key, and no row is
                        // created.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
                }

                com.jaldarix.android.core.model.Channel channelObj = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$channel();
                if (channelObj != null) {
                    Long cacheitem_channel = cache.get(channelObj);
                    if (cacheitem_channel == null) {
                        cacheitem_channel = com_jaldarix_android_core_model_ChannelRealmProxy.insert(realm, channelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cacheitem_channel, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, objKey, ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$iq(), false);
            }
        }
    }

    /**
     * Same flow as insert, except that null values are written out explicitly. A null date sets
     * the column to null, and a null channel clears the link.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.core.model.ChannelIq object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.ChannelIq.class);
        long tableNativePtr = table.getNativePtr();
        ChannelIqColumnInfo columnInfo = (ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }
        com.jaldarix.android.core.model.Channel channelObj = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$channel();
        if (channelObj != null) {
            Long cacheitem_channel = cache.get(channelObj);
            if (cacheitem_channel == null) {
                // Nested channels go through the Channel proxy's insertOrUpdate rather than
                // insert.
                cacheitem_channel = com_jaldarix_android_core_model_ChannelRealmProxy.insertOrUpdate(realm, channelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cacheitem_channel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, objKey, ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$iq(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules and the same skipping of cached
     * objects.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.ChannelIq.class);
        long tableNativePtr = table.getNativePtr();
        ChannelIqColumnInfo columnInfo = (ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class);
        com.jaldarix.android.core.model.ChannelIq object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.ChannelIq) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
                }

                com.jaldarix.android.core.model.Channel channelObj = ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$channel();
                if (channelObj != null) {
                    Long cacheitem_channel = cache.get(channelObj);
                    if (cacheitem_channel == null) {
                        cacheitem_channel = com_jaldarix_android_core_model_ChannelRealmProxy.insertOrUpdate(realm, channelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cacheitem_channel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, objKey, ((com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) object).realmGet$iq(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Links found below that depth
     * become null. The cache records, for each source object, its copy and the shallowest depth it
     * was filled at.
     */
    public static com.jaldarix.android.core.model.ChannelIq createDetachedCopy(com.jaldarix.android.core.model.ChannelIq realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth starts at currentDepth and each link adds one. With maxDepth 0, the root is copied
        // and its channel becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.jaldarix.android.core.model.ChannelIq unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldarix.android.core.model.ChannelIq();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or a shallower one is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.core.model.ChannelIq) cachedObject.object;
            }
            // Reached again at a shallower depth, the same unmanaged instance is refilled so that
            // deeper links can now be copied. With maxDepth 1, an object first met at depth 1 gets
            // a null channel (depth 2). Met later at depth 0, it is refilled and its channel is
            // copied at depth 1.
            unmanagedObject = (com.jaldarix.android.core.model.ChannelIq) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ChannelIqRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ChannelIqRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ChannelIqRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of channel
        unmanagedCopy.realmSet$channel(com_jaldarix_android_core_model_ChannelRealmProxy.createDetachedCopy(realmSource.realmGet$channel(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$iq(realmSource.realmGet$iq());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChannelIq = proxy[");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        // The linked object is printed only as its type name, which keeps the output short and
        // avoids walking further links.
        stringBuilder.append(realmGet$channel() != null ? "Channel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iq:");
        stringBuilder.append(realmGet$iq());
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
        // The hash combines Realm path, table name and object key. These are also checked by
        // equals, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. A key of 2^32+5 gives (2^32+5)
        // XOR 1 = 2^32+4, which casts to 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged ChannelIq never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ChannelIqRealmProxy aChannelIq = (com_jaldarix_android_core_model_ChannelIqRealmProxy)o;

        BaseRealm otherRealm = ((com_jaldarix_android_core_model_ChannelIqRealmProxy)o).proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, but a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live one never compare equal, even when they point to the same
        // row.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Objects from different versions of the Realm are not considered equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        // After the Realm checks, identity comes down to the same table and the same object key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChannelIq.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aChannelIq.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
