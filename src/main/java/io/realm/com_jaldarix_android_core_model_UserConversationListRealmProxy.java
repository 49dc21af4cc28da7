/*
 * Stores UserConversationList objects in a Realm table with three columns: an integer primary key
 * id, a required date lastWriteDate, and a list of links to Conversation rows. The proxy subclass
 * reads and writes these columns through a ProxyState holding its Realm and row.
 * realm$injectObjectContext fills that state from a thread-local object context, which the static
 * factories set before each constructor call and clear after it. The static methods turn JSON,
 * unmanaged objects or object iterators into rows, calling into the Conversation proxy for list
 * elements and sharing a per-call cache so a source object reached twice maps to one row.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Conversation;
import com.jaldarix.android.core.model.UserConversationList;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class com_jaldarix_android_core_model_UserConversationListRealmProxy extends UserConversationList
    implements RealmObjectProxy, com_jaldarix_android_core_model_UserConversationListRealmProxyInterface {

    /**
     * Holds the column keys of the three fields, looked up by name in the schema passed in, so the
     * accessors below never depend on fixed column positions.
     */
    static final class UserConversationListColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long conversationsColKey;

        UserConversationListColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 reserves room for exactly the three columns added below; adding a persisted
            // field means raising this count and the property count in
            // createExpectedObjectSchemaInfo together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserConversationList");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.conversationsColKey = addColumnDetails("conversations", "conversations", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copy(src, this) moves the three keys into the
         * new instance.
         */
        UserConversationListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserConversationListColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info of any other class throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserConversationListColumnInfo src = (UserConversationListColumnInfo) rawSrc;
            final UserConversationListColumnInfo dst = (UserConversationListColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.conversationsColKey = src.conversationsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext and read by every accessor to find the right column
     * key.
     */
    private UserConversationListColumnInfo columnInfo;
    private ProxyState<UserConversationList> proxyState;
    /**
     * Lazily created wrapper over the conversations column; realmGet$conversations builds it once
     * and then returns the same instance for the life of the proxy.
     */
    private RealmList<Conversation> conversationsRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * call throws NullPointerException; the factories below set the thread-local context before
     * constructing for that reason. Setters called before this line see isUnderConstruction() as
     * true.
     */
    com_jaldarix_android_core_model_UserConversationListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when already injected, so a second call cannot replace the state. It copies
     * the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context, so the caller must have set that context on the same thread just
     * before.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserConversationListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserConversationList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid runs before every read and write, so a closed Realm or wrong thread fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // Both the JSON path and the copy path write the key when the row is created, so a value
        // assigned by the model constructor is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined should be set.
            // it can only be set if the proxy is under construction to avoid setting the column to the same value twice.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when value equals the stored key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, a value assigned by the model
            // constructor is discarded and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The schema marks this column required, so null is rejected here and again below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
            }
            // During construction the write goes through the table using the row's object key; the
            // final true is passed as the extra flag of Table.setDate.
            row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    /**
     * Returns a live view of the stored list; changes to it write straight into the row.
     */
    @Override
    public RealmList<Conversation> realmGet$conversations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conversationsRealmList != null) {
            return conversationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversationsColKey);
            conversationsRealmList = new RealmList<Conversation>(Conversation.class, osList, proxyState.getRealm$realm());
            return conversationsRealmList;
        }
    }

    @Override
    public void realmSet$conversations(RealmList<Conversation> value) {
        // During construction the value is only used when defaults are accepted and the field was
        // not excluded; createOrUpdateUsingJsonObject excludes this field when the JSON supplies
        // it, so a constructor default does not add Conversation rows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conversations")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: null and managed entries are kept
            // as they are, unmanaged ones are replaced by the result of copyToRealmOrUpdate, which
            // adds or updates that Conversation in the same Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Conversation> original = value;
                value = new RealmList<Conversation>();
                for (Conversation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Equal sizes go down the slot-by-slot path. For example, a stored [A, B] set to [B, A]
        // gets setRow(0, B) and setRow(1, A) with no removeAll, so a value that is a view over
        // this same list is not emptied before it is read.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversationsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a filtered view of the same list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Conversation linkedObject = value.get(i);
                // Each element is passed to checkValidObject and then cast to RealmObjectProxy to
                // read its object key, so it must be a managed proxy; null or unmanaged elements
                // fail here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a size mismatch or null value the stored links are removed first; null leaves
            // the list empty, otherwise the elements are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Conversation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The capacity 3 matches the three properties added below; the flag comment lists what the
     * three booleans of addPersistedProperty mean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserConversationList", false, 3, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // lastWriteDate is not a primary key, not indexed, and required, matching the null checks
        // in its setter.
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, true);
        // conversations is a list column whose entries link to rows of the Conversation table.
        builder.addPersistedLinkProperty(NO_ALIAS, "conversations", RealmFieldType.LIST, "Conversation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema given; a schema without a UserConversationList
     * class cannot supply them.
     */
    public static UserConversationListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserConversationListColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema class and the table lookups in this class.
     */
    public static String getSimpleClassName() {
        return "UserConversationList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserConversationList";
    }

    /**
     * With update set, an existing row is looked up by id and wrapped; otherwise a new row is
     * created with the JSON id. Only keys present in the JSON are written, so an absent
     * lastWriteDate or conversations keeps the row's current value. Conversation elements follow
     * the same update flag.
     */
    public static UserConversationList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_jaldarix_android_core_model_UserConversationListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserConversationList.class);
            long pkColumnKey = ((UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json treats a missing key the same as an explicit null here, so with no id the
            // lookup is skipped and control reaches the create branch below, which throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false stops the constructor's default values from being written over the
                    // existing row; clearing in finally keeps a failed construction from leaving
                    // this context on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserConversationList.class), false, Collections.<String> emptyList());
                    obj = new com_jaldarix_android_core_model_UserConversationListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding conversations when the JSON has it keeps the model constructor's default
            // list from being stored, since the JSON list replaces it below.
            if (json.has("conversations")) {
                excludeFields.add("conversations");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes a null key to createObjectInternal; a non-null id is
                    // read with getLong, so a non-numeric string throws JSONException.
                    obj = (com_jaldarix_android_core_model_UserConversationListRealmProxy) realm.createObjectInternal(UserConversationList.class, null, true, excludeFields);
                } else {
                    obj = (com_jaldarix_android_core_model_UserConversationListRealmProxy) realm.createObjectInternal(UserConversationList.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_jaldarix_android_core_model_UserConversationListRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) obj;
        // A JSON null reaches the setter, which throws IllegalArgumentException because the column
        // is required.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                // String values are parsed with JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 1500 becomes new Date(1500).
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("conversations")) {
            if (json.isNull("conversations")) {
                objProxy.realmSet$conversations(null);
            } else {
                // The stored list is cleared and refilled in array order; each element is created
                // or updated through the Conversation proxy with the same update flag, so a
                // repeated element id resolves to one Conversation row.
                objProxy.realmGet$conversations().clear();
                JSONArray array = json.getJSONArray("conversations");
                for (int i = 0; i < array.length(); i++) {
                    Conversation item = com_jaldarix_android_core_model_ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conversations().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged UserConversationList, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than rejected. Keys other
     * than the three fields are skipped, and the id check runs only after endObject, so key order
     * in the stream does not matter.
     */
    @SuppressWarnings("cast")
    public static UserConversationList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UserConversationList obj = new UserConversationList();
        final com_jaldarix_android_core_model_UserConversationListRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed before throwing so the reader has moved past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied; -1 or any smaller number leaves
                    // the field at the value the model constructor gave it, while 0 sets the epoch
                    // start.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("conversations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conversations(null);
                } else {
                    // A fresh list is set first so the elements read below are appended to it
                    // rather than to any list from the constructor.
                    objProxy.realmSet$conversations(new RealmList<Conversation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the Conversation proxy from the same
                        // reader, which must consume exactly one object so the next hasNext sees
                        // the following element.
                        Conversation item = com_jaldarix_android_core_model_ConversationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conversations().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: the context is set with defaults refused and no excluded fields, the
     * constructor picks it up through realm$injectObjectContext, and the context is cleared so the
     * next proxy built on this thread does not reuse it.
     */
    static com_jaldarix_android_core_model_UserConversationListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserConversationList.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_UserConversationListRealmProxy obj = new com_jaldarix_android_core_model_UserConversationListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in a Realm at this path is returned unchanged, and one from another
     * thread's Realm throws. Frozen objects and proxies from a Realm at another path fall through
     * and are copied like unmanaged ones.
     */
    public static UserConversationList copyOrUpdate(Realm realm, UserConversationListColumnInfo columnInfo, UserConversationList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this call, so an
        // object reached twice through lists yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserConversationList) cachedRealmObject;
        }

        UserConversationList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserConversationList.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the object's id; with no matching row, canUpdate turns false and a
            // new row is created by copy instead.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldarix_android_core_model_UserConversationListRealmProxy();
                    // The proxy is cached before update runs, so a Conversation that links back to
                    // this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with the source's fields; copy creates a new row and
        // passes on the caller's update flag for nested elements.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object: scalar fields go through the builder first, then
     * the list is filled once the proxy exists.
     */
    public static UserConversationList copy(Realm realm, UserConversationListColumnInfo columnInfo, UserConversationList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserConversationList) cachedRealmObject;
        }

        com_jaldarix_android_core_model_UserConversationListRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) newObject;

        Table table = realm.getTable(UserConversationList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Caching the new proxy before filling the list lets a Conversation that links back to
        // this object find it in the cache instead of creating another row.
        com_jaldarix_android_core_model_UserConversationListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Conversation> conversationsList = realmObjectSource.realmGet$conversations();
        if (conversationsList != null) {
            RealmList<Conversation> conversationsRealmList = realmObjectCopy.realmGet$conversations();
            // The list belongs to the row just created; clear() runs before elements are appended
            // in source order.
            conversationsRealmList.clear();
            for (int i = 0; i < conversationsList.size(); i++) {
                Conversation conversationsItem = conversationsList.get(i);
                Conversation cacheconversations = (Conversation) cache.get(conversationsItem);
                if (cacheconversations != null) {
                    conversationsRealmList.add(cacheconversations);
                } else {
                    com_jaldarix_android_core_model_ConversationRealmProxy.ConversationColumnInfo conversationColumnInfo = (com_jaldarix_android_core_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
                    // Elements not yet in the cache are copied or updated through the Conversation
                    // proxy with the caller's update flag and cache, so each shared element is
                    // written once.
                    Conversation createconversations = com_jaldarix_android_core_model_ConversationRealmProxy.copyOrUpdate(realm, conversationColumnInfo, conversationsItem, update, cache, flags);
                    conversationsRealmList.add(createconversations);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating proxies and returns the object key of its row. A live
     * proxy from a Realm at the same path returns its own key with nothing written. An id that
     * already exists throws through throwDuplicatePrimaryKeyException instead of overwriting the
     * row.
     */
    public static long insert(Realm realm, UserConversationList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserConversationList.class);
        long tableNativePtr = table.getNativePtr();
        UserConversationListColumnInfo columnInfo = (UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so a Conversation that refers back to this object
        // finds its key in the cache.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date is not written here, so the new row keeps whatever the column held after
        // createRowWithPrimaryKey.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<Conversation> conversationsList = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$conversations();
        if (conversationsList != null) {
            OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsColKey);
            for (Conversation conversationsItem : conversationsList) {
                // Each element's key is taken from the cache when present, otherwise it is
                // inserted through the Conversation proxy; links are appended in source order.
                Long cacheItemIndexconversations = cache.get(conversationsItem);
                if (cacheItemIndexconversations == null) {
                    cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insert(realm, conversationsItem, cache);
                }
                conversationsOsList.addRow(cacheItemIndexconversations);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert sharing one cache: objects already in the cache are skipped, live
     * proxies at the same path are only recorded, and the rest go through the same per-object
     * steps. When a duplicate id throws, objects earlier in the iterator have already been
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserConversationList.class);
        long tableNativePtr = table.getNativePtr();
        UserConversationListColumnInfo columnInfo = (UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class);
        long pkColumnKey = columnInfo.idColKey;
        UserConversationList object = null;
        while (objects.hasNext()) {
            object = (UserConversationList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }

                RealmList<Conversation> conversationsList = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$conversations();
                if (conversationsList != null) {
                    OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsColKey);
                    for (Conversation conversationsItem : conversationsList) {
                        Long cacheItemIndexconversations = cache.get(conversationsItem);
                        if (cacheItemIndexconversations == null) {
                            cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insert(realm, conversationsItem, cache);
                        }
                        conversationsOsList.addRow(cacheItemIndexconversations);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. A null date is written as null here rather than skipped, and the list column is
     * made to match the source list exactly.
     */
    public static long insertOrUpdate(Realm realm, UserConversationList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserConversationList.class);
        long tableNativePtr = table.getNativePtr();
        UserConversationListColumnInfo columnInfo = (UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        // The stored list is compared with the source by size: equal sizes are overwritten slot by
        // slot with setRow, otherwise all links are removed and the source is appended. A null
        // source list removes every link; for example, 3 stored links and 2 incoming ones give
        // removeAll followed by two addRow calls.
        OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsColKey);
        RealmList<Conversation> conversationsList = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$conversations();
        if (conversationsList != null && conversationsList.size() == conversationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a backlink.
            int objectCount = conversationsList.size();
            for (int i = 0; i < objectCount; i++) {
                Conversation conversationsItem = conversationsList.get(i);
                Long cacheItemIndexconversations = cache.get(conversationsItem);
                if (cacheItemIndexconversations == null) {
                    // Elements not in the cache are inserted or updated through the Conversation
                    // proxy, which records them so later references reuse the same key.
                    cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                }
                conversationsOsList.setRow(i, cacheItemIndexconversations);
            }
        } else {
            conversationsOsList.removeAll();
            if (conversationsList != null) {
                for (Conversation conversationsItem : conversationsList) {
                    Long cacheItemIndexconversations = cache.get(conversationsItem);
                    if (cacheItemIndexconversations == null) {
                        cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                    }
                    conversationsOsList.addRow(cacheItemIndexconversations);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate sharing one cache across the iterator; objects already in the
     * cache are skipped and live proxies at the same path are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserConversationList.class);
        long tableNativePtr = table.getNativePtr();
        UserConversationListColumnInfo columnInfo = (UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class);
        long pkColumnKey = columnInfo.idColKey;
        UserConversationList object = null;
        while (objects.hasNext()) {
            object = (UserConversationList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
                }

                OsList conversationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsColKey);
                RealmList<Conversation> conversationsList = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) object).realmGet$conversations();
                // Same length rule as the single-object form: equal sizes overwrite in place,
                // otherwise the links are removed and rebuilt, and a null list leaves them empty.
                if (conversationsList != null && conversationsList.size() == conversationsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a backlink.
                    int objectCount = conversationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Conversation conversationsItem = conversationsList.get(i);
                        Long cacheItemIndexconversations = cache.get(conversationsItem);
                        if (cacheItemIndexconversations == null) {
                            cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                        }
                        conversationsOsList.setRow(i, cacheItemIndexconversations);
                    }
                } else {
                    conversationsOsList.removeAll();
                    if (conversationsList != null) {
                        for (Conversation conversationsItem : conversationsList) {
                            Long cacheItemIndexconversations = cache.get(conversationsItem);
                            if (cacheItemIndexconversations == null) {
                                cacheItemIndexconversations = com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, conversationsItem, cache);
                            }
                            conversationsOsList.addRow(cacheItemIndexconversations);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null above maxDepth or for null input. The cache keeps each copy together with the
     * shallowest depth it was filled at, so a shared object becomes one unmanaged instance.
     */
    public static UserConversationList createDetachedCopy(UserConversationList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserConversationList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserConversationList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserConversationList)cachedObject.object;
            }
            unmanagedObject = (UserConversationList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_UserConversationListRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_UserConversationListRealmProxyInterface realmSource = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of conversations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conversations(null);
        } else {
            RealmList<Conversation> managedconversationsList = realmSource.realmGet$conversations();
            RealmList<Conversation> unmanagedconversationsList = new RealmList<Conversation>();
            // The empty list is attached before the loop, so a cycle that comes back to this
            // object through the cache sees the same list instance.
            unmanagedCopy.realmSet$conversations(unmanagedconversationsList);
            int nextDepth = currentDepth + 1;
            int size = managedconversationsList.size();
            for (int i = 0; i < size; i++) {
                Conversation item = com_jaldarix_android_core_model_ConversationRealmProxy.createDetachedCopy(managedconversationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconversationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject through one builder write. Unlike
     * copy, nested Conversation elements are always copied or updated with update set to true,
     * whatever flag the caller used.
     */
    static UserConversationList update(Realm realm, UserConversationListColumnInfo columnInfo, UserConversationList realmObject, UserConversationList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_UserConversationListRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_UserConversationListRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) newObject;
        Table table = realm.getTable(UserConversationList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) realmObjectSource).realmGet$lastWriteDate());

        // Add all "object reference" fields
        RealmList<Conversation> conversationsList = ((com_jaldarix_android_core_model_UserConversationListRealmProxyInterface) realmObjectSource).realmGet$conversations();
        // A null source list is written as an empty list, so it removes all of the row's links
        // rather than keeping them.
        if (conversationsList != null) {
            RealmList<Conversation> conversationsManagedCopy = new RealmList<Conversation>();
            for (int i = 0; i < conversationsList.size(); i++) {
                Conversation conversationsItem = conversationsList.get(i);
                Conversation cacheconversations = (Conversation) cache.get(conversationsItem);
                if (cacheconversations != null) {
                    conversationsManagedCopy.add(cacheconversations);
                } else {
                    com_jaldarix_android_core_model_ConversationRealmProxy.ConversationColumnInfo conversationColumnInfo = (com_jaldarix_android_core_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
                    Conversation createconversations = com_jaldarix_android_core_model_ConversationRealmProxy.copyOrUpdate(realm, conversationColumnInfo, conversationsItem, true, cache, flags);
                    conversationsManagedCopy.add(createconversations);
                }
            }
            builder.addObjectList(columnInfo.conversationsColKey, conversationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.conversationsColKey,  new RealmList<Conversation>());
        }

        // The builder writes id, date and list into the existing row together; the proxy passed in
        // is returned, not a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one in a closed Realm prints as "Invalid object" rather than
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserConversationList = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversations:");
        // The list is shown only by its size, for example RealmList<Conversation>[2], so printing
        // never walks the linked Conversation objects.
        stringBuilder.append("RealmList<Conversation>[").append(realmGet$conversations().size()).append("]");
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
        // The hash mixes the Realm path, table name and object key with the usual 31 multiplier;
        // the 64-bit key is folded by XOR-ing its two halves, so key 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so a proxy never equals an
        // unmanaged UserConversationList.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_UserConversationListRealmProxy aUserConversationList = (com_jaldarix_android_core_model_UserConversationListRealmProxy)o;

        BaseRealm otherRealm = aUserConversationList.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies on the same row are unequal when one is frozen and the other is not, or when
        // their Realms are at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserConversationList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, the two are equal exactly when their
        // object keys match.
        if (proxyState.getRow$realm().getObjectKey() != aUserConversationList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
