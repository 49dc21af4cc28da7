/*
 * Binds the UserMetadata model to a row of a Realm table, with three columns: a list of links to
 * RealmString rows, one link to an Interactions row, and a nullable date. Each accessor reads or
 * writes its column through the ProxyState, which holds the realm and the row, using column keys
 * resolved once into UserMetadataColumnInfo. newProxyInstance fills a thread-local object context,
 * and realm$injectObjectContext takes the proxy's realm, row and column keys from it. The
 * constructor body needs proxyState to be set by then. Static helpers build rows from JSON,
 * unmanaged objects or iterators and recurse into the RealmString and Interactions proxies,
 * sharing a cache map so an object reached twice is written only once. createDetachedCopy works
 * the other way, turning managed rows into unmanaged objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Interactions;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.UserMetadata;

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
 * Instances are managed views over one table row; every getter and setter goes to the database
 * instead of to fields inherited from UserMetadata.
 */
public class com_jaldarix_android_core_model_UserMetadataRealmProxy extends UserMetadata
    implements RealmObjectProxy, com_jaldarix_android_core_model_UserMetadataRealmProxyInterface {
    /**
     * Holds the key of each persisted column, found by name in the "UserMetadata" object schema.
     * Accessors index the row with these keys, so they must describe the same table as the proxy's
     * row.
     */
    static final class UserMetadataColumnInfo extends ColumnInfo {
        /**
         * Each key is set either by addColumnDetails or by copy, never by the accessors.
         */
        long permissionsColKey;
        long interactionsColKey;
        long lastWriteDateColKey;

        UserMetadataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below and the three
            // properties declared in createExpectedObjectSchemaInfo; adding a field means changing
            // all three places.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserMetadata");
            // The Java field name and the internal column name are the same string here; the
            // returned key is what every accessor later passes to the row.
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.interactionsColKey = addColumnDetails("interactions", "interactions", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * The copy constructor gets its keys from copy(src, this), so any new key field must also
         * be added to that method or copies will hold a zero key for it.
         */
        UserMetadataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserMetadataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserMetadataColumnInfo src = (UserMetadataColumnInfo) rawSrc;
            final UserMetadataColumnInfo dst = (UserMetadataColumnInfo) rawDst;
            dst.permissionsColKey = src.permissionsColKey;
            dst.interactionsColKey = src.interactionsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, which is why every accessor can assume it once
     * construction has started.
     */
    private UserMetadataColumnInfo columnInfo;
    private ProxyState<UserMetadata> proxyState;
    /**
     * Lazily created wrapper around the native list; it stays valid across calls because it reads
     * through to the row, so it is built at most once per proxy.
     */
    private RealmList<RealmString> permissionsRealmList;

    /**
     * Package-private and reached through newProxyInstance; it calls into proxyState, so the
     * object context must already have been injected or this throws a NullPointerException.
     */
    com_jaldarix_android_core_model_UserMetadataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of reading the thread-local context
        // again, which may by then describe another row or be cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is the thread-local one that newProxyInstance sets just before construction
        // and clears right after, so this only sees valid data during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserMetadataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserMetadata>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter called while the proxy is still under construction
        // returns without writing; newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<RealmString> realmGet$permissions() {
        // checkIfValid fails if the realm is closed or used from the wrong thread, before any row
        // access is tried.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (permissionsRealmList != null) {
            return permissionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);
            permissionsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return permissionsRealmList;
        }
    }

    @Override
    public void realmSet$permissions(RealmList<RealmString> value) {
        // During construction a write goes ahead only if default values are accepted and the field
        // is not in the excluded list; createOrUpdateUsingJsonObject excludes fields it will fill
        // from JSON itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);
        // Equal sizes overwrite slot by slot, and other sizes clear then append. For example,
        // input size 2 against stored size 2 does setRow(0) and setRow(1); input size 3 against
        // stored size 1 removes the one entry and adds three.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                // checkValidObject must accept the element before the cast below, which needs a
                // managed proxy of this realm to read its object key.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // After clearing, a null input ends here, so null and an empty list leave the column
            // in the same state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Interactions realmGet$interactions() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without building a proxy for any row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.interactionsColKey)) {
            return null;
        }
        // Builds a fresh Interactions proxy for the linked row on each call, with defaults ignored
        // and no excluded fields, so two calls return distinct but equal objects.
        return proxyState.getRealm$realm().get(Interactions.class, proxyState.getRow$realm().getLink(columnInfo.interactionsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$interactions(Interactions value) {
        BaseRealm realm = proxyState.getRealm$realm();
        // While under construction the link is written straight through the table, and the final
        // true marks it as a default-value write; normal writes take the branch after this block.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("interactions")) {
                return;
            }
            // An unmanaged Interactions is first copied into this realm so that it has an object
            // key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.interactionsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.interactionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link instead of pointing at any row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.interactionsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The target must be a valid managed object of this realm; its object key is what gets
        // stored in the link column.
        proxyState.getRow$realm().setLink(columnInfo.interactionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is checked before getDate to return null rather than
        // read a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Unlike the two link setters, this checks only acceptDefaultValue and not the
        // excluded-field list; createOrUpdateUsingJsonObject never excludes lastWriteDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a null cell, and the final true again marks a default-value
                // write made during construction.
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
        // Declares the "UserMetadata" class with three persisted properties and no computed ones,
        // matching the three column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserMetadata", false, 3, 0);
        // permissions is a list of links into the RealmString table, and interactions is a single
        // link into the Interactions table.
        builder.addPersistedLinkProperty("", "permissions", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "interactions", RealmFieldType.OBJECT, "Interactions");
        // The false flags declare the date as not a primary key, not indexed and not required, so
        // the column accepts null as the accessors expect.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the live schema, so the keys reflect the table actually opened and not the expected
     * schema above.
     */
    public static UserMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMetadataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserMetadata";
    }

    public static final class ClassNameHelper {
        /**
         * Matches the table name used in the schema info and the column-info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "UserMetadata";
    }

    /**
     * The new row is made with defaults accepted, except for fields present in the JSON, which are
     * excluded from defaults and then set from the JSON. Keys missing from the JSON keep the row's
     * defaults. The update flag is only passed on to the nested proxies, and this object is always
     * a new row.
     */
    @SuppressWarnings("cast")
    public static UserMetadata createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("permissions")) {
            excludeFields.add("permissions");
        }
        if (json.has("interactions")) {
            excludeFields.add("interactions");
        }
        // Passing true accepts default values for fields not in excludeFields, so a JSON with only
        // lastWriteDate still gets the model's default list and link.
        UserMetadata obj = realm.createObjectInternal(UserMetadata.class, true, excludeFields);

        final com_jaldarix_android_core_model_UserMetadataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) obj;
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                // The list is cleared first, so any default entries are dropped before each JSON
                // element is appended; getJSONObject throws JSONException if an element is not an
                // object.
                objProxy.realmGet$permissions().clear();
                JSONArray array = json.getJSONArray("permissions");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$permissions().add(item);
                }
            }
        }
        if (json.has("interactions")) {
            if (json.isNull("interactions")) {
                objProxy.realmSet$interactions(null);
            } else {
                // The nested object goes through the Interactions proxy with the same update flag,
                // and the returned object is then linked here.
                Interactions interactionsObj = com_jaldarix_android_core_model_InteractionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("interactions"), update);
                objProxy.realmSet$interactions(interactionsObj);
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds, so 1000 becomes new Date(1000).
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
    public static UserMetadata createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields from the stream are gathered into an unmanaged instance and written in one
        // copyToRealm at the end; names other than the three fields are skipped with skipValue.
        final UserMetadata obj = new UserMetadata();
        final com_jaldarix_android_core_model_UserMetadataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                } else {
                    // A fresh unmanaged list is set before reading the array, so the elements
                    // added below land in that list.
                    objProxy.realmSet$permissions(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$permissions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("interactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$interactions(null);
                } else {
                    Interactions interactionsObj = com_jaldarix_android_core_model_InteractionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$interactions(interactionsObj);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number leaves the field unset, for example -5 is dropped, while 0
                    // is stored as new Date(0).
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes this object and whatever its list and link reach, and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters: the context is set, the proxy is constructed and reads the context through
     * realm$injectObjectContext, then the context is cleared so a later construction cannot pick
     * up this row.
     */
    static com_jaldarix_android_core_model_UserMetadataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so setters run during construction cannot write to the
        // existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserMetadata.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxy obj = new io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static UserMetadata copyOrUpdate(Realm realm, UserMetadataColumnInfo columnInfo, UserMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is rejected, and one from a realm at the same
        // path is returned as is. A frozen object, or one from another path, is copied.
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
        // A source already copied during this operation maps to its earlier copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMetadata) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserMetadata copy(Realm realm, UserMetadataColumnInfo columnInfo, UserMetadata newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserMetadata) cachedRealmObject;
        }

        com_jaldarix_android_core_model_UserMetadataRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) newObject;

        Table table = realm.getTable(UserMetadata.class);
        // The builder collects scalar columns, and createNewObject writes them into a new row in
        // one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before any link is followed. If the linked objects lead back to this
        // source, the nested copyOrUpdate finds it here instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> permissionsList = realmObjectSource.realmGet$permissions();
        if (permissionsList != null) {
            RealmList<RealmString> permissionsRealmList = realmObjectCopy.realmGet$permissions();
            // The new row's list is cleared, then filled in source order, using cached copies
            // where present and otherwise copying each RealmString.
            permissionsRealmList.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                RealmString permissionsItem = permissionsList.get(i);
                RealmString cachepermissions = (RealmString) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    permissionsRealmList.add(com_jaldarix_android_core_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), permissionsItem, update, cache, flags));
                }
            }
        }

        Interactions interactionsObj = realmObjectSource.realmGet$interactions();
        // A null source link is written as null explicitly.
        if (interactionsObj == null) {
            realmObjectCopy.realmSet$interactions(null);
        } else {
            Interactions cacheinteractions = (Interactions) cache.get(interactionsObj);
            if (cacheinteractions != null) {
                realmObjectCopy.realmSet$interactions(cacheinteractions);
            } else {
                realmObjectCopy.realmSet$interactions(com_jaldarix_android_core_model_InteractionsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_InteractionsRealmProxy.InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class), interactionsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * A managed object of the same realm path just returns its existing key. Otherwise a new row
     * is created and cached before its links are followed, which breaks cycles. Null link and date
     * fields are not written and keep whatever the new row holds.
     */
    public static long insert(Realm realm, UserMetadata object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserMetadata.class);
        long tableNativePtr = table.getNativePtr();
        UserMetadataColumnInfo columnInfo = (UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        RealmList<RealmString> permissionsList = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$permissions();
        if (permissionsList != null) {
            // The native list is opened on the new row and filled by appending each item's key,
            // inserting items not yet in the cache.
            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permissionsColKey);
            for (RealmString permissionsItem : permissionsList) {
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, permissionsItem, cache);
                }
                permissionsOsList.addRow(cacheItemIndexpermissions);
            }
        }

        Interactions interactionsObj = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$interactions();
        if (interactionsObj != null) {
            Long cacheItemIndexinteractions = cache.get(interactionsObj);
            if (cacheItemIndexinteractions == null) {
                cacheItemIndexinteractions = com_jaldarix_android_core_model_InteractionsRealmProxy.insert(realm, interactionsObj, cache);
            }
            // Writes the link by table pointer, row key and column key; the final false marks it
            // as a normal, not default, write.
            Table.nativeSetLink(tableNativePtr, columnInfo.interactionsColKey, rowKey, cacheItemIndexinteractions, false);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // The date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Writes many objects with one lookup of the table and column info. Objects already in the
     * cache are skipped, whether seen earlier in the iterator or reached through a link. A managed
     * object of the same realm only has its key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserMetadata.class);
        long tableNativePtr = table.getNativePtr();
        UserMetadataColumnInfo columnInfo = (UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
        UserMetadata object = null;
        while (objects.hasNext()) {
            object = (UserMetadata) objects.next();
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
            // Each object not skipped above gets its own new row, cached before its links for the
            // same cycle reason as in the single-object insert.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);

            RealmList<RealmString> permissionsList = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null) {
                OsList permissionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permissionsColKey);
                for (RealmString permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }

            Interactions interactionsObj = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$interactions();
            if (interactionsObj != null) {
                Long cacheItemIndexinteractions = cache.get(interactionsObj);
                if (cacheItemIndexinteractions == null) {
                    cacheItemIndexinteractions = com_jaldarix_android_core_model_InteractionsRealmProxy.insert(realm, interactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.interactionsColKey, rowKey, cacheItemIndexinteractions, false);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly, the list is cleared, and nested objects
     * go through insertOrUpdate. The object still always gets a new row, since this table has no
     * key to match an existing row.
     */
    public static long insertOrUpdate(Realm realm, UserMetadata object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserMetadata.class);
        long tableNativePtr = table.getNativePtr();
        UserMetadataColumnInfo columnInfo = (UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permissionsColKey);
        RealmList<RealmString> permissionsList = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$permissions();
        // A freshly created row has an empty list, so this branch is taken only for an empty input
        // list, where the loop runs zero times.
        if (permissionsList != null && permissionsList.size() == permissionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = permissionsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString permissionsItem = permissionsList.get(i);
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                }
                permissionsOsList.setRow(i, cacheItemIndexpermissions);
            }
        } else {
            // Clears before appending, so a null input list leaves the column empty.
            permissionsOsList.removeAll();
            if (permissionsList != null) {
                for (RealmString permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }
        }

        Interactions interactionsObj = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$interactions();
        if (interactionsObj != null) {
            Long cacheItemIndexinteractions = cache.get(interactionsObj);
            if (cacheItemIndexinteractions == null) {
                cacheItemIndexinteractions = com_jaldarix_android_core_model_InteractionsRealmProxy.insertOrUpdate(realm, interactionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.interactionsColKey, rowKey, cacheItemIndexinteractions, false);
        } else {
            // A null source link is written as a nullified link rather than left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.interactionsColKey, rowKey);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // A null date is written as a null cell, the final false marking it as a normal write.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache and same-realm skipping as the iterator
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserMetadata.class);
        long tableNativePtr = table.getNativePtr();
        UserMetadataColumnInfo columnInfo = (UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
        UserMetadata object = null;
        while (objects.hasNext()) {
            object = (UserMetadata) objects.next();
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

            // The list handling follows the single-object insertOrUpdate: equal sizes overwrite
            // each slot, other sizes clear then append.
            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permissionsColKey);
            RealmList<RealmString> permissionsList = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null && permissionsList.size() == permissionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = permissionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString permissionsItem = permissionsList.get(i);
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.setRow(i, cacheItemIndexpermissions);
                }
            } else {
                permissionsOsList.removeAll();
                if (permissionsList != null) {
                    for (RealmString permissionsItem : permissionsList) {
                        Long cacheItemIndexpermissions = cache.get(permissionsItem);
                        if (cacheItemIndexpermissions == null) {
                            cacheItemIndexpermissions = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                        }
                        permissionsOsList.addRow(cacheItemIndexpermissions);
                    }
                }
            }

            Interactions interactionsObj = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$interactions();
            if (interactionsObj != null) {
                Long cacheItemIndexinteractions = cache.get(interactionsObj);
                if (cacheItemIndexinteractions == null) {
                    cacheItemIndexinteractions = com_jaldarix_android_core_model_InteractionsRealmProxy.insertOrUpdate(realm, interactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.interactionsColKey, rowKey, cacheItemIndexinteractions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.interactionsColKey, rowKey);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed source to its
     * unmanaged copy and the smallest depth it was filled at. A source met again at the same or a
     * greater depth returns that copy. A source met at a smaller depth is filled again, so deeper
     * links now get copied.
     */
    public static UserMetadata createDetachedCopy(UserMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMetadata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source first copied at depth 1 and met again at depth 2 returns
                // the depth-1 copy unchanged.
                return (UserMetadata) cachedObject.object;
            }
            // For example, with maxDepth 2, a source first met at depth 2 got a null list; met
            // again at depth 0, its minDepth drops to 0 and the same instance is refilled with its
            // full list.
            unmanagedObject = (UserMetadata) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_UserMetadataRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_UserMetadataRealmProxyInterface realmSource = (com_jaldarix_android_core_model_UserMetadataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$permissions(null);
        } else {
            RealmList<RealmString> managedpermissionsList = realmSource.realmGet$permissions();
            RealmList<RealmString> unmanagedpermissionsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper and shares the same cache, so a
                // RealmString reached twice becomes one unmanaged object.
                RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createDetachedCopy(managedpermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(item);
            }
        }

        // Deep copy of interactions
        unmanagedCopy.realmSet$interactions(com_jaldarix_android_core_model_InteractionsRealmProxy.createDetachedCopy(realmSource.realmGet$interactions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // The same instance placed in the cache is returned, so callers reached through cycles
        // hold the filled object.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields fixed text without touching the row. Otherwise the list is
        // shown only by its size and the link only by its type name or null, for example
        // UserMetadata =
        // proxy[{permissions:RealmList<RealmString>[2]},{interactions:null},{lastWriteDate:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserMetadata = proxy[");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactions:");
        stringBuilder.append(realmGet$interactions() != null ? "Interactions" : "null");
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

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and object key, the same parts equals compares, so
        // equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves, so keys that differ only in
        // the upper 32 bits still hash differently.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged UserMetadata never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_UserMetadataRealmProxy aUserMetadata = (com_jaldarix_android_core_model_UserMetadataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserMetadata.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two views of one row differ if one is frozen and the other live, or if they are at
        // different versions of the realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserMetadata.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, state, version and table leave the object key to tell rows apart.
        if (proxyState.getRow$realm().getObjectKey() != aUserMetadata.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
