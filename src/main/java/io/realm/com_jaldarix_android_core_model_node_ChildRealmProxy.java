/*
 * Binds the Child model to a Realm table with three columns: a nullable date, a nullable string
 * and a single link to a Node row. A managed instance is a proxy whose getters and setters read
 * and write the row held in its ProxyState. The static methods bring data in by several routes:
 * from a JSONObject, from a JsonReader stream, by copying an unmanaged object graph through an
 * OsObjectBuilder, or by native inserts that return object keys. Each route handles the node link
 * by calling the Node proxy's matching method and passing along a shared per-call cache, so an
 * object reached twice in one call maps to one row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Node;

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
 * Overrides each Child accessor so that reads and writes go to the backing Realm row rather than
 * to a plain Java object.
 */
public class com_jaldarix_android_core_model_node_ChildRealmProxy extends Child
    implements RealmObjectProxy, com_jaldarix_android_core_model_node_ChildRealmProxyInterface {

    /**
     * Holds the column keys for the "Child" table as resolved from the opened schema; every getter
     * and setter indexes the row by these keys.
     */
    static final class ChildColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long stringColKey;
        long nodeColKey;

        ChildColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns registered below and must change together with the
            // addColumnDetails calls.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Child");
            // Looks up the column by name in the object schema and keeps its key; the Java field
            // name and the stored name are the same for all three columns.
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.stringColKey = addColumnDetails("string", "string", objectSchemaInfo);
            this.nodeColKey = addColumnDetails("node", "node", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone the key set; the mutable flag goes to the base class and
         * copy(src, this) then transfers the three keys.
         */
        ChildColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChildColumnInfo(this, mutable);
        }

        /**
         * Copies only the three keys, so a column added to this class also needs a line here, or
         * copies keep the default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildColumnInfo src = (ChildColumnInfo) rawSrc;
            final ChildColumnInfo dst = (ChildColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.stringColKey = src.stringColKey;
            dst.nodeColKey = src.nodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    private ChildColumnInfo columnInfo;
    private ProxyState<Child> proxyState;

    /**
     * Ends the under-construction phase; before this point the setters only write when the context
     * accepts default values. The body needs proxyState to be set already, which comes from the
     * thread's object context that newProxyInstance fills before it calls this constructor.
     */
    com_jaldarix_android_core_model_node_ChildRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent, so a second call cannot replace the state of
        // a proxy that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller set just before construction; the cast
        // assumes that its column info belongs to Child.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Child>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // checkIfValid runs before any row access, so a proxy whose Realm is no longer usable
        // fails here and not in native code.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable (its schema entry is not required), so a null cell is checked
        // first and returned as null.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        // During construction, a setter call only reaches the row when the context accepts default
        // values. newProxyInstance passes false, so the row keeps what it was created with.
        // createOrUpdateUsingJsonObject asks for true, so defaults are written into the new row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than a normal
                // update.
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
            }
            return;
        }

        // After construction, writes go straight to the row once the Realm has been checked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$string() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the date getter, there is no isNull check here; the value is returned exactly as
        // the row gives it.
        return (String) proxyState.getRow$realm().getString(columnInfo.stringColKey);
    }

    @Override
    public void realmSet$string(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stringColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stringColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Node realmGet$node() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is checked first; otherwise the target's object key is turned into a Node
        // proxy with no excluded fields and default values switched off.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Node.class, proxyState.getRow$realm().getLink(columnInfo.nodeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$node(Node value) {
        // The cast assumes the owning Realm is a typed Realm, since copyToRealm below is called on
        // that type.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // A field listed in the exclude set is skipped. createOrUpdateUsingJsonObject puts
            // "node" there when its JSON carries a node, so no default Node gets created before
            // the JSON value is applied.
            if (!proxyState.getExcludeFields$realm().contains("node")) {
                // A link can only store an object key, so an unmanaged default Node is first
                // copied into the Realm to obtain one.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.nodeColKey);
                } else {
                    // must not be a frozen object across threads
                    proxyState.checkValidObject(value);
                    // The link column stores the object key of the target's row, taken from the
                    // target proxy's own ProxyState.
                    row.getTable().setLink(columnInfo.nodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Unlike the construction path, there is no copyToRealm here, so the value has to be a
        // managed proxy already; checkValidObject runs before the cast to RealmObjectProxy below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nodeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.nodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted properties and zero computed ones; these counts must match the
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Child", false, 3, 0);
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, which is what makes the getters' null checks necessary.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "string", RealmFieldType.STRING, false, false, false);
        // An OBJECT link to the "Node" class stores one object key per row, not a list.
        builder.addPersistedLinkProperty("", "node", RealmFieldType.OBJECT, "Node");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the expected schema above carries no keys.
     */
    public static ChildColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Child";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Child";
    }

    @SuppressWarnings("cast")
    public static Child createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only "node" can be excluded because it is the only link field; excluding it keeps the
        // construction-time setter from writing a default link that the JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("node")) {
            excludeFields.add("node");
        }
        // The true lets constructor defaults be written into the new row. The update flag is never
        // applied to Child itself, because every call creates a fresh row; the flag is only
        // forwarded to the nested Node.
        Child obj = realm.createObjectInternal(Child.class, true, excludeFields);

        final com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) obj;
        // A key missing from the JSON leaves the default in place, while an explicit JSON null
        // stores null.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 0 gives the epoch instant.
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("string")) {
            if (json.isNull("string")) {
                objProxy.realmSet$string(null);
            } else {
                objProxy.realmSet$string((String) json.getString("string"));
            }
        }
        if (json.has("node")) {
            if (json.isNull("node")) {
                objProxy.realmSet$node(null);
            } else {
                // A nested object is created or updated through the Node proxy with the same
                // update flag, and the managed result is then linked.
                Node nodeObj = com_jaldarix_android_core_model_node_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("node"), update);
                objProxy.realmSet$node(nodeObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Child createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected into an unmanaged Child and copied into the Realm at the end, so
        // the nested Node built by the stream reader is attached to a plain object first.
        final Child obj = new Child();
        final com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) obj;
        reader.beginObject();
        // The loop uses one name per iteration and must consume exactly one value for it, or the
        // reader loses its place in the stream.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither NULL nor NUMBER is read as a string and parsed as
                    // a date.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("string")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$string(null);
                } else {
                    objProxy.realmSet$string((String) reader.nextString());
                }
            } else if (name.equals("node")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$node(null);
                } else {
                    Node nodeObj = com_jaldarix_android_core_model_node_NodeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$node(nodeObj);
                }
            } else {
                // Unknown keys are skipped so that extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the unmanaged object that was filled above.
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_node_ChildRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the Realm, the row, Child's column info, acceptDefaultValue false
        // and an empty exclude list; realm$injectObjectContext reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Child.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_node_ChildRealmProxy obj = new com_jaldarix_android_core_model_node_ChildRealmProxy();
        // Clearing the context keeps these values from reaching the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    public static Child copyOrUpdate(Realm realm, ChildColumnInfo columnInfo, Child object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, unfrozen proxies can short-circuit; frozen and unmanaged objects always go
        // through the cache and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final ProxyState currentState = objProxy.realmGet$proxyState();
            if (currentState.getRealm$realm() != null) {
                // A managed object from a Realm on another thread cannot be copied in, so it is
                // rejected instead.
                if (currentState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already in this Realm, so it is
                // returned without copying.
                if (currentState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object met again during the
        // same call returns the copy that was already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Child) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row, because Child has no primary key to match against. The source is
     * read through its accessors whether it is unmanaged or managed in another Realm.
     */
    public static Child copy(Realm realm, ChildColumnInfo columnInfo, Child newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Child) cachedRealmObject;
        }

        final com_jaldarix_android_core_model_node_ChildRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) newObject;

        Table table = realm.getTable(Child.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.stringColKey, unmanagedSource.realmGet$string());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped in a proxy before any link is set. If a Node's graph leads back to
        // this same Child, the cache hit returns this copy instead of recursing forever.
        com_jaldarix_android_core_model_node_ChildRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Node nodeObj = unmanagedSource.realmGet$node();
        if (nodeObj == null) {
            realmObjectCopy.realmSet$node(null);
        } else {
            // Checking the cache first means a Node that is referenced twice in one call is copied
            // only once.
            Node cachenodeObj = (Node) cache.get(nodeObj);
            if (cachenodeObj != null) {
                realmObjectCopy.realmSet$node(cachenodeObj);
            } else {
                // Node's column info comes from this Realm's schema, and the update flag and cache
                // pass through unchanged.
                realmObjectCopy.realmSet$node(com_jaldarix_android_core_model_node_NodeRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class), nodeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through the table's native pointer without building proxies, and returns the
     * new row's object key. A managed, unfrozen object already in this Realm file is not inserted
     * again; its existing key is returned.
     */
    public static long insert(Realm realm, Child object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Child.class);
        long tableNativePtr = table.getNativePtr();
        ChildColumnInfo columnInfo = (ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a recursive Node insert that reaches
        // this Child again reuses the key rather than making a second row.
        cache.put(object, objKey);
        com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) object;
        java.util.Date lastWriteDate = objProxy.realmGet$lastWriteDate();
        // A null date is skipped and the fresh row keeps its initial value; insertOrUpdate writes
        // the null explicitly instead.
        if (lastWriteDate != null) {
            // Dates are stored as getTime() milliseconds; the false marks a normal write, not a
            // default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, lastWriteDate.getTime(), false);
        }
        String realmGet$string = objProxy.realmGet$string();
        if (realmGet$string != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringColKey, objKey, realmGet$string, false);
        }

        Node nodeObj = objProxy.realmGet$node();
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            // A Node not yet seen in this call is inserted first, and its returned key becomes the
            // link target.
            if (cachenode == null) {
                cachenode = com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, nodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, objKey, cachenode, false);
        }
        return objKey;
    }

    /**
     * Table and column info are looked up once for the whole batch. An object that is already in
     * the cache is skipped, so a duplicate in the iterator is inserted once, and a managed object
     * from this Realm only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Child.class);
        long tableNativePtr = table.getNativePtr();
        ChildColumnInfo columnInfo = (ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class);
        Child object = null;
        while (objects.hasNext()) {
            object = (Child) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) object;
            java.util.Date lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, lastWriteDate.getTime(), false);
            }
            String realmGet$string = objProxy.realmGet$string();
            if (realmGet$string != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringColKey, objKey, realmGet$string, false);
            }

            Node nodeObj = objProxy.realmGet$node();
            if (nodeObj != null) {
                Long cachenode = cache.get(nodeObj);
                if (cachenode == null) {
                    cachenode = com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, nodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, objKey, cachenode, false);
            }
        }
    }

    /**
     * Same flow as insert, but null values and a missing node are written explicitly, and the Node
     * goes through insertOrUpdate. With no primary key on Child, a new row is still created on
     * every call.
     */
    public static long insertOrUpdate(Realm realm, Child object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Child.class);
        long tableNativePtr = table.getNativePtr();
        ChildColumnInfo columnInfo = (ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) object;
        java.util.Date lastWriteDate = objProxy.realmGet$lastWriteDate();
        if (lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, lastWriteDate.getTime(), false);
        } else {
            // The null is written explicitly, unlike in insert, which leaves the column alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }
        String realmGet$string = objProxy.realmGet$string();
        if (realmGet$string != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringColKey, objKey, realmGet$string, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stringColKey, objKey, false);
        }

        Node nodeObj = objProxy.realmGet$node();
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            if (cachenode == null) {
                cachenode = com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, objKey, cachenode, false);
        } else {
            // A null node clears the link instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same skipping rules as the batch insert, plus the explicit
     * null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Child.class);
        long tableNativePtr = table.getNativePtr();
        ChildColumnInfo columnInfo = (ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class);
        Child object = null;
        while (objects.hasNext()) {
            object = (Child) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_node_ChildRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) object;
            java.util.Date lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
            }
            String realmGet$string = objProxy.realmGet$string();
            if (realmGet$string != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringColKey, objKey, realmGet$string, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stringColKey, objKey, false);
            }

            Node nodeObj = objProxy.realmGet$node();
            if (nodeObj != null) {
                Long cachenode = cache.get(nodeObj);
                if (cachenode == null) {
                    cachenode = com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nodeColKey, objKey, cachenode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, objKey);
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth. For example, with maxDepth 1 the Child at
     * depth 0 and its Node at depth 1 are copied, but whatever that Node links at depth 2 becomes
     * null.
     */
    public static Child createDetachedCopy(Child realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Child unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Child();
            // The cache records the depth at which each copy was made, so that a later visit can
            // tell whether the copy went deep enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or shallower already reaches at least as far, so
                // it is reused as it is.
                return (Child)cachedObject.object;
            } else {
                // Met at a shallower depth, for example 1 after an earlier visit at 2, the same
                // object is refilled with minDepth 1 so that its links can go one level deeper.
                unmanagedObject = (Child)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_jaldarix_android_core_model_node_ChildRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_node_ChildRealmProxyInterface realmSource = (com_jaldarix_android_core_model_node_ChildRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of string
        unmanagedCopy.realmSet$string(realmSource.realmGet$string());

        // Deep copy of node
        unmanagedCopy.realmSet$node(com_jaldarix_android_core_model_node_NodeRealmProxy.createDetachedCopy(realmSource.realmGet$node(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object reads nothing from its row and returns a fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Child = proxy[");
        {
            stringBuilder.append("{lastWriteDate:");
            stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{string:");
            stringBuilder.append(realmGet$string() != null ? realmGet$string() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{node:");
            // The node is shown only by its class name, which keeps the string short and avoids
            // walking into linked objects.
            stringBuilder.append(realmGet$node() != null ? "Node" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the object key, the fields that equals also
        // compares, so proxies that are equal get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; for key 5 the high
        // half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain Child never equals a proxy, even when their values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_node_ChildRealmProxy aChild = (com_jaldarix_android_core_model_node_ChildRealmProxy)o;

        final BaseRealm otherRealm = aChild.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();

        final String path1 = thisRealm.getPath();
        final String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // The same row seen through a frozen and a live Realm, or at different versions, counts as
        // unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChild.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, version and table match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aChild.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
