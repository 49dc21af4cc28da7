/*
 * Backs the Node model with a row in the "Node" table: each realmGet$/realmSet$ pair reads or
 * writes one column of that row through ProxyState, using column keys resolved once into
 * NodeColumnInfo. Static helpers bring data in and out of the realm: createOrUpdateUsingJsonObject
 * and createUsingJsonStream build objects from JSON, copyOrUpdate and copy turn an unmanaged
 * object graph into managed rows, the insert and insertOrUpdate variants write straight to the
 * native table, and createDetachedCopy turns a managed object back into plain Node objects down to
 * a depth limit. Each graph walk shares an identity map (the cache argument) with the Attributes,
 * Data and Child proxies, so a shared or cyclic object becomes a single row. A proxy has to be
 * created through newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.node.Attributes;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Data;
import com.jaldarix.android.core.model.node.Node;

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

public class com_jaldarix_android_core_model_node_NodeRealmProxy extends Node
    implements RealmObjectProxy, com_jaldarix_android_core_model_node_NodeRealmProxyInterface {
    /**
     * Maps the five persisted Node properties to their column keys in the live "Node" object
     * schema, so the accessors can address columns by key instead of by name on every read and
     * write.
     */
    static final class NodeColumnInfo extends ColumnInfo {
        long tagColKey;
        long attributesColKey;
        long dataColKey;
        long childrenColKey;
        long lastWriteDateColKey;

        /**
         * Looks up each key by property name in the schema that was actually opened; super(5)
         * sizes the base mapping for the five columns registered below, and the Java field name
         * and the internal column name are the same for every property.
         */
        NodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Node");
            this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.attributesColKey = addColumnDetails("attributes", "attributes", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) fills in the
         * five key fields that only this subclass knows about.
         */
        NodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance carrying the same keys, with the requested mutability
            // passed to the base class.
            return new NodeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NodeColumnInfo src = (NodeColumnInfo) rawSrc;
            final NodeColumnInfo dst = (NodeColumnInfo) rawDst;
            dst.tagColKey = src.tagColKey;
            dst.attributesColKey = src.attributesColKey;
            dst.dataColKey = src.dataColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the schema shape this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; set once by realm$injectObjectContext from
     * the thread-local object context.
     */
    private NodeColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this object; while it
     * reports isUnderConstruction the setters take their construction path.
     */
    private ProxyState<Node> proxyState;
    /**
     * Cached live wrapper over the row's children list, created on the first realmGet$children
     * call and then reused.
     */
    private RealmList<Child> childrenRealmList;

    /**
     * Relies on proxyState having already been set by realm$injectObjectContext from the context
     * that newProxyInstance fills before calling new; marking construction finished switches the
     * setters from their construction path to normal writes.
     */
    com_jaldarix_android_core_model_node_NodeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Node>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagColKey);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagColKey, value);
    }

    @Override
    public Attributes realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attributesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attributes.class, proxyState.getRow$realm().getLink(columnInfo.attributesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attributes(Attributes value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attributesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.attributesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copying takes place, so the value has to pass checkValidObject as
        // given before its row key is read and stored as the link; null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attributesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.attributesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Data realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Data.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(Data value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<Child> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
            childrenRealmList = new RealmList<Child>(Child.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    @Override
    public void realmSet$children(RealmList<Child> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Child> original = value;
                value = new RealmList<Child>();
                for (Child item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction nothing is converted, so every element of value must pass
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // Example: if value is this same row's three-item children list, clearing first would
        // empty the source before it is read, so the three positions are overwritten one by one
        // with setRow.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Child linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, the stored list is emptied and rebuilt in input order; a null
            // value stops right after clearing, leaving an empty list rather than a null one.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Child linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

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
     * Declares the five properties of "Node" in the same order as NodeColumnInfo: tag as a string,
     * attributes and data as single links to the Attributes and Data classes, children as a list
     * of Child links, and lastWriteDate as a date.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Node", false, 5, 0);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "attributes", RealmFieldType.OBJECT, "Attributes");
        builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "Data");
        builder.addPersistedLinkProperty("", "children", RealmFieldType.LIST, "Child");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema that was actually opened, as opposed to the
     * expected schema above.
     */
    public static NodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NodeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Node";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Node";
    }

    @SuppressWarnings("cast")
    public static Node createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("attributes")) {
            excludeFields.add("attributes");
        }
        if (json.has("data")) {
            excludeFields.add("data");
        }
        if (json.has("children")) {
            excludeFields.add("children");
        }
        Node obj = realm.createObjectInternal(Node.class, true, excludeFields);

        final com_jaldarix_android_core_model_node_NodeRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_NodeRealmProxyInterface) obj;
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                objProxy.realmSet$attributes(null);
            } else {
                Attributes attributesObj = com_jaldarix_android_core_model_node_AttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attributes"), update);
                objProxy.realmSet$attributes(attributesObj);
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                Data dataObj = com_jaldarix_android_core_model_node_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        if (json.has("children")) {
            if (json.isNull("children")) {
                objProxy.realmSet$children(null);
            } else {
                // The list is cleared and then filled in array order; each element is created or
                // updated by the Child proxy before being appended.
                objProxy.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    Child item = com_jaldarix_android_core_model_node_ChildRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$children().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value goes through JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 1500 gives a Date 1.5 seconds after
                // the epoch.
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
    public static Node createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Node obj = new Node();
        final com_jaldarix_android_core_model_node_NodeRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_NodeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tag")) {
                // A JSON null has to be consumed with skipValue before the field is set to null,
                // otherwise the reader would stay on that token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attributes(null);
                } else {
                    Attributes attributesObj = com_jaldarix_android_core_model_node_AttributesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$attributes(attributesObj);
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    Data dataObj = com_jaldarix_android_core_model_node_DataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // An empty list is installed first so that realmGet$children on the unmanaged
                    // object has a list to append to; the array brackets are consumed around the
                    // loop.
                    objProxy.realmSet$children(new RealmList<Child>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Child item = com_jaldarix_android_core_model_node_ChildRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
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
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole unmanaged graph built above, nested objects and children included, into
        // the realm in one call and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with the realm, row and Node column info before the
     * constructor runs, because realm$injectObjectContext reads it there; clearing it afterwards
     * keeps a later construction on this thread from picking up this row.
     */
    static com_jaldarix_android_core_model_node_NodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Node.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_node_NodeRealmProxy obj = new io.realm.com_jaldarix_android_core_model_node_NodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object from a realm on another thread is rejected with
     * IllegalArgumentException, and one already in a realm at the same path is returned as it is.
     * Frozen objects and objects from a different path go on to be copied. A cache hit returns the
     * copy made earlier in the same walk, so an object reached twice becomes a single row.
     */
    public static Node copyOrUpdate(Realm realm, NodeColumnInfo columnInfo, Node object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (Node) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalar columns are written by OsObjectBuilder when the row is created; link and list columns
     * are set afterwards through the new proxy, each reusing a cached copy or recursing into the
     * linked class's copyOrUpdate with that class's column info. Example: if this Node's children
     * contain an object that leads back to this Node, the recursion finds the Node in the cache,
     * which is filled before any link is set.
     */
    public static Node copy(Realm realm, NodeColumnInfo columnInfo, Node newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Node) cachedRealmObject;
        }

        com_jaldarix_android_core_model_node_NodeRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_node_NodeRealmProxyInterface) newObject;

        Table table = realm.getTable(Node.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tagColKey, realmObjectSource.realmGet$tag());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_node_NodeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Attributes attributesObj = realmObjectSource.realmGet$attributes();
        // A null source link is written as null explicitly, so the new row never points anywhere
        // the source does not.
        if (attributesObj == null) {
            realmObjectCopy.realmSet$attributes(null);
        } else {
            Attributes cacheattributes = (Attributes) cache.get(attributesObj);
            if (cacheattributes != null) {
                realmObjectCopy.realmSet$attributes(cacheattributes);
            } else {
                realmObjectCopy.realmSet$attributes(com_jaldarix_android_core_model_node_AttributesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_AttributesRealmProxy.AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class), attributesObj, update, cache, flags));
            }
        }

        Data dataObj = realmObjectSource.realmGet$data();
        if (dataObj == null) {
            realmObjectCopy.realmSet$data(null);
        } else {
            Data cachedata = (Data) cache.get(dataObj);
            if (cachedata != null) {
                realmObjectCopy.realmSet$data(cachedata);
            } else {
                realmObjectCopy.realmSet$data(com_jaldarix_android_core_model_node_DataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(Data.class), dataObj, update, cache, flags));
            }
        }

        RealmList<Child> childrenList = realmObjectSource.realmGet$children();
        // The new row's list is cleared and then filled in source order; a null source list leaves
        // the new row's list untouched.
        if (childrenList != null) {
            RealmList<Child> childrenRealmList = realmObjectCopy.realmGet$children();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                Child childrenItem = childrenList.get(i);
                Child cachechildren = (Child) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_jaldarix_android_core_model_node_ChildRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_ChildRealmProxy.ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class), childrenItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * An object already managed by a realm at the same path returns its existing key and nothing
     * is written. Otherwise a row is created and entered in the cache before any link is followed,
     * so a cycle leading back here reuses rowKey instead of creating another row. Only non-null
     * values are written; a null field leaves the new row's initial value in place.
     */
    public static long insert(Realm realm, Node object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$tag = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowKey, realmGet$tag, false);
        }

        Attributes attributesObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$attributes();
        if (attributesObj != null) {
            Long cacheItemIndexattributes = cache.get(attributesObj);
            if (cacheItemIndexattributes == null) {
                cacheItemIndexattributes = com_jaldarix_android_core_model_node_AttributesRealmProxy.insert(realm, attributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attributesColKey, rowKey, cacheItemIndexattributes, false);
        }

        Data dataObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cacheItemIndexdata = cache.get(dataObj);
            if (cacheItemIndexdata == null) {
                cacheItemIndexdata = com_jaldarix_android_core_model_node_DataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowKey, cacheItemIndexdata, false);
        }

        RealmList<Child> childrenList = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            // Opens the new row's children list directly by column key; each child is appended in
            // iteration order, using its cached row key or a key from a recursive insert.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.childrenColKey);
            for (Child childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as the millisecond value returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, and objects already managed in a realm at the same path are only
     * recorded with their existing key; each remaining object is written the same way as in the
     * single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        Node object = null;
        while (objects.hasNext()) {
            object = (Node) objects.next();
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
            String realmGet$tag = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowKey, realmGet$tag, false);
            }

            Attributes attributesObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$attributes();
            if (attributesObj != null) {
                Long cacheItemIndexattributes = cache.get(attributesObj);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = com_jaldarix_android_core_model_node_AttributesRealmProxy.insert(realm, attributesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attributesColKey, rowKey, cacheItemIndexattributes, false);
            }

            Data dataObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cacheItemIndexdata = cache.get(dataObj);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_jaldarix_android_core_model_node_DataRealmProxy.insert(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowKey, cacheItemIndexdata, false);
            }

            RealmList<Child> childrenList = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$children();
            if (childrenList != null) {
                OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.childrenColKey);
                for (Child childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insert(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Unlike insert, every column is written: a null tag or date is stored as null and a null link
     * is cleared with nativeNullifyLink. Nested objects go through the insertOrUpdate variants of
     * their proxies.
     */
    public static long insertOrUpdate(Realm realm, Node object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$tag = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowKey, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, rowKey, false);
        }

        Attributes attributesObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$attributes();
        if (attributesObj != null) {
            Long cacheItemIndexattributes = cache.get(attributesObj);
            if (cacheItemIndexattributes == null) {
                cacheItemIndexattributes = com_jaldarix_android_core_model_node_AttributesRealmProxy.insertOrUpdate(realm, attributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attributesColKey, rowKey, cacheItemIndexattributes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attributesColKey, rowKey);
        }

        Data dataObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cacheItemIndexdata = cache.get(dataObj);
            if (cacheItemIndexdata == null) {
                cacheItemIndexdata = com_jaldarix_android_core_model_node_DataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowKey, cacheItemIndexdata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowKey);
        }

        // For a row that createRow has just made, the list starts empty, so the equal-size branch
        // runs only when the source list is empty as well; for example, three children take the
        // removeAll and addRow path.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.childrenColKey);
        RealmList<Child> childrenList = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = childrenList.size();
            for (int i = 0; i < objectCount; i++) {
                Child childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            // A null source list only clears the stored list; a non-null one is appended in
            // iteration order.
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (Child childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips cached objects, records already managed objects from
     * the same path, and writes every column of each remaining object, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        Node object = null;
        while (objects.hasNext()) {
            object = (Node) objects.next();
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
            String realmGet$tag = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowKey, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, rowKey, false);
            }

            Attributes attributesObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$attributes();
            if (attributesObj != null) {
                Long cacheItemIndexattributes = cache.get(attributesObj);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = com_jaldarix_android_core_model_node_AttributesRealmProxy.insertOrUpdate(realm, attributesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attributesColKey, rowKey, cacheItemIndexattributes, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attributesColKey, rowKey);
            }

            Data dataObj = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cacheItemIndexdata = cache.get(dataObj);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_jaldarix_android_core_model_node_DataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowKey, cacheItemIndexdata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowKey);
            }

            OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.childrenColKey);
            RealmList<Child> childrenList = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$children();
            if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = childrenList.size();
                for (int i = 0; i < objectCount; i++) {
                    Child childrenItem = childrenList.get(i);
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.setRow(i, cacheItemIndexchildren);
                }
            } else {
                childrenOsList.removeAll();
                if (childrenList != null) {
                    for (Child childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_NodeRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache maps each managed object to its
     * unmanaged copy and the lowest depth at which it has been filled, so shared objects come out
     * as one shared copy.
     */
    public static Node createDetachedCopy(Node realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Node unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Node();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Node) cachedObject.object;
            }
            unmanagedObject = (Node) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_node_NodeRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_node_NodeRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_node_NodeRealmProxyInterface realmSource = (com_jaldarix_android_core_model_node_NodeRealmProxyInterface) realmObject;
        // Attributes and data are copied at currentDepth + 1, so at maxDepth their copies come
        // back null from the depth check at the top of their own methods.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of tag
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());

        // Deep copy of attributes
        unmanagedCopy.realmSet$attributes(com_jaldarix_android_core_model_node_AttributesRealmProxy.createDetachedCopy(realmSource.realmGet$attributes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of data
        unmanagedCopy.realmSet$data(com_jaldarix_android_core_model_node_DataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<Child> managedchildrenList = realmSource.realmGet$children();
            RealmList<Child> unmanagedchildrenList = new RealmList<Child>();
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            // Elements are copied at the next depth into a new unmanaged list, keeping order;
            // elements shared with other parts of the graph come back as the same copy through the
            // cache.
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                Child item = com_jaldarix_android_core_model_node_ChildRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading any column. Otherwise links
        // are shown only by type name or "null" and children only by size, so with tag "x", data
        // set and two children the result reads Node =
        // proxy[{tag:x},{attributes:null},{data:Data},{children:RealmList<Child>[2]},{lastWriteDate:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Node = proxy[");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        stringBuilder.append(realmGet$attributes() != null ? "Attributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? "Data" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<Child>[").append(realmGet$children().size()).append("]");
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
        // Identity comes from the realm path, the table name and the object key; two proxies that
        // equals accepts share all three, so their hash codes match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves, so keys that differ
        // only above bit 31 still change the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_node_NodeRealmProxy aNode = (com_jaldarix_android_core_model_node_NodeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNode.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNode.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aNode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
