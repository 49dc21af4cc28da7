/*
 * Maps the ActivityStream model onto a table with three columns: a long primary key id, a list of
 * links to ActivityStreamLineItem, and a required date. It does so by overriding the model's
 * accessors so that every read and write goes through the row held in a ProxyState. The static
 * helpers move data between unmanaged objects, JSON and the table. copyOrUpdate chooses between
 * copy and update after a primary key lookup, insert and insertOrUpdate write through native table
 * calls, and createDetachedCopy builds unmanaged copies down to a given depth. The helpers here
 * fill a thread-local object context before constructing a proxy and clear it afterwards, because
 * realm$injectObjectContext takes the realm, row, column keys and default-value flags from that
 * context. Caches passed through the helpers let line items already handled in one operation be
 * reused rather than written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.ActivityStreamLineItem;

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
public class com_jaldarix_android_core_model_ActivityStreamRealmProxy extends ActivityStream
    implements RealmObjectProxy, com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface {

    /**
     * Holds the column keys of the three fields, resolved by name against the "ActivityStream"
     * object schema. Every accessor and static helper in this class reads these keys, so they must
     * match the table of the realm the proxy belongs to.
     */
    static final class ActivityStreamColumnInfo extends ColumnInfo {
        long idColKey;
        long lineItemsColKey;
        long lastWriteDateColKey;

        ActivityStreamColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for three columns, and each addColumnDetails call returns the key
            // that the matching field stores.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityStream");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lineItemsColKey = addColumnDetails("lineItems", "lineItems", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state according to the mutable flag, then
         * copy(src, this) carries over the three field keys.
         */
        ActivityStreamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityStreamColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume ActivityStream column info; passing the column info of another
            // model would throw ClassCastException here.
            final ActivityStreamColumnInfo src = (ActivityStreamColumnInfo) rawSrc;
            final ActivityStreamColumnInfo dst = (ActivityStreamColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lineItemsColKey = src.lineItemsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, from createExpectedObjectSchemaInfo, and returned
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor
     * dereferences them, so a proxy whose context was never injected fails on first use.
     */
    private ActivityStreamColumnInfo columnInfo;
    private ProxyState<ActivityStream> proxyState;
    /**
     * Caches the managed list wrapper so that repeated realmGet$lineItems calls return one
     * instance instead of building a new wrapper each time.
     */
    private RealmList<ActivityStreamLineItem> lineItemsRealmList;

    /**
     * setConstructionFinished needs proxyState to be non-null already. Every call site in this
     * class fills the thread-local object context before new so that injection can supply it.
     */
    com_jaldarix_android_core_model_ActivityStreamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes a second call a no-op, so an injected proxy keeps its realm and row.
     * The context is read once, and its exclude fields and default-value flag steer the setters
     * only while construction is unfinished.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityStreamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityStream>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every row read here, so a proxy used after its realm is closed, or
     * on the wrong thread, throws instead of reading.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is written only when a row is created, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. During construction a set is silently ignored,
     * and afterwards every set throws after the validity check.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<ActivityStreamLineItem> realmGet$lineItems() {
        // On the first call the wrapper is built over the row's OsList for the lineItems column
        // and cached. Later calls return the same wrapper, which stays bound to this row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lineItemsRealmList != null) {
            return lineItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lineItemsColKey);
            lineItemsRealmList = new RealmList<ActivityStreamLineItem>(ActivityStreamLineItem.class, osList, proxyState.getRealm$realm());
            return lineItemsRealmList;
        }
    }

    /**
     * During construction the write happens only if defaults are accepted and lineItems is not in
     * the exclude fields. An unmanaged incoming list is first rebuilt so that its unmanaged
     * elements are copied into the realm. The stored link list is then rewritten from the result.
     */
    public void realmSet$lineItems(RealmList<ActivityStreamLineItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lineItems")) {
                return;
            }
            // A new list is built, so the caller's list is left untouched. Null and managed
            // elements are kept as they are, and unmanaged ones are replaced by copyToRealm
            // results; for example, [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ActivityStreamLineItem> original = value;
                value = new RealmList<ActivityStreamLineItem>();
                for (ActivityStreamLineItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.lineItemsColKey);
        // With equal sizes the links are overwritten by position; for example, 3 stored links and
        // a 3-element value give three setRow calls and no removal. Any other case, including
        // null, clears the list first, and null then leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityStreamLineItem linkedObject = value.get(i);
                // checkValidObject vets each element before the cast to RealmObjectProxy that
                // reads its object key, so an element unfit for this realm fails before anything
                // is linked.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityStreamLineItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * The field is non-nullable, so null throws IllegalArgumentException on both paths. During
     * construction the date is written through the table using the row's object key, after the
     * default-value check; otherwise it goes through the row accessor after checkIfValid.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            String errorMessage = "Trying to set non-nullable field 'lastWriteDate' to null.";
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException(errorMessage);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
        }
    }

    /**
     * Declares three persisted properties and no computed ones: id, an INTEGER used as the primary
     * key; lineItems, a LIST linking to ActivityStreamLineItem; and lastWriteDate, a DATE that the
     * setters treat as non-nullable. The property count passed to the builder must stay in step
     * with the calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ActivityStream", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "lineItems", RealmFieldType.LIST, "ActivityStreamLineItem");
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the copy constructor is what duplicates
     * an existing set.
     */
    public static ActivityStreamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityStreamColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivityStream";
    }

    /**
     * Exposes the table's internal class name as a constant, the same name used for the schema
     * lookup and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityStream";

    }

    /**
     * With update, the json id is looked up and a matching row is wrapped in a proxy. Otherwise a
     * new row is created with that id, and a missing id key throws. Only lineItems and
     * lastWriteDate present in the JSON are then applied; absent keys leave the stored values as
     * they are.
     */
    @SuppressWarnings("cast")
    public static ActivityStream createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for one entry, because lineItems is the only field that can be excluded from
        // default values.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_jaldarix_android_core_model_ActivityStreamRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ActivityStream.class);
            ActivityStreamColumnInfo columnInfo = (ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a missing or null id skips the
            // lookup and leads to the create path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting defaults keeps construction from writing
                    // defaults into the existing row. The finally block clears the context even if
                    // construction throws, so the thread is not left holding this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityStream.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ActivityStreamRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding lineItems stops realmSet$lineItems from applying a default during
            // construction, since the JSON list is applied afterwards anyway.
            if (json.has("lineItems")) {
                excludeFields.add("lineItems");
            }
            if (json.has("id")) {
                // A present but null id is passed on as a null primary key, unlike the stream
                // reader below, which rejects a null id.
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_ActivityStreamRealmProxy) realm.createObjectInternal(ActivityStream.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ActivityStreamRealmProxy) realm.createObjectInternal(ActivityStream.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) obj;
        if (json.has("lineItems")) {
            if (json.isNull("lineItems")) {
                objProxy.realmSet$lineItems(null);
            } else {
                // The stored list is emptied and then refilled in JSON order. Each element is
                // built by the line item proxy's own JSON helper with the same update flag.
                objProxy.realmGet$lineItems().clear();
                JSONArray array = json.getJSONArray("lineItems");
                for (int i = 0; i < array.length(); i++) {
                    ActivityStreamLineItem item = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$lineItems().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate, and any other value is read
                // as milliseconds; for example, 1000 gives a Date one second after the epoch. A
                // JSON null reaches the setter, which throws because the field is non-nullable.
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
     * Fills an unmanaged ActivityStream field by field and only then calls copyToRealmOrUpdate, so
     * an existing row with the same id is updated rather than duplicated. Unknown names are
     * skipped, and a missing id throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static ActivityStream createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ActivityStream obj = new ActivityStream();
        final com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lineItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lineItems(null);
                } else {
                    // The empty list is set first so that realmGet$lineItems returns it for
                    // appending. Each array element is parsed by the line item proxy's stream
                    // helper.
                    objProxy.realmSet$lineItems(new RealmList<ActivityStreamLineItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ActivityStreamLineItem item = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$lineItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps above -1 are applied; for example, -5 leaves the field
                    // unset, while 0 gives the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The nested line items are still unmanaged at this point and go into the realm together
        // with the parent in this one call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row without accepting defaults and without excluded fields, so building
     * the proxy never writes to the row. The context is cleared immediately after construction.
     */
    static com_jaldarix_android_core_model_ActivityStreamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies of existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityStream.class), false, Collections.<String>emptyList());
        com_jaldarix_android_core_model_ActivityStreamRealmProxy obj = new com_jaldarix_android_core_model_ActivityStreamRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in the same realm file is returned as is, and one from another thread
     * throws. Next the cache is checked. With update, a row whose id matches is wrapped, cached
     * and overwritten by update; otherwise copy creates a new row.
     */
    public static ActivityStream copyOrUpdate(Realm realm, ActivityStreamColumnInfo columnInfo, ActivityStream object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // throws even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already produced in this operation,
        // so an object reached twice resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityStream) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ActivityStreamRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ActivityStream.class);
            long pkColumnKey = columnInfo.idColKey;
            // A missing id turns off updating, and copy then creates a row carrying the source's
            // id.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
                realmObject = null;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldarix_android_core_model_ActivityStreamRealmProxy();
                    // The proxy is cached before update runs, so line items that lead back to this
                    // object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the id and date into a builder, creates the row, and caches the new proxy before
     * handling the list. A line item that refers back to this object therefore finds the cached
     * proxy. The list is then filled in source order from the cache or through the line item's
     * copyOrUpdate.
     */
    public static ActivityStream copy(Realm realm, ActivityStreamColumnInfo columnInfo, ActivityStream newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityStream) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) newObject;

        Table table = realm.getTable(ActivityStream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jaldarix_android_core_model_ActivityStreamRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ActivityStreamLineItem> lineItemsList = unmanagedSource.realmGet$lineItems();
        if (lineItemsList != null) {
            RealmList<ActivityStreamLineItem> lineItemsManagedCopy = realmObject.realmGet$lineItems();
            // Clearing first makes the managed list match the source exactly; for example, source
            // [X, Y] yields exactly [X', Y'].
            lineItemsManagedCopy.clear();
            for (int i = 0; i < lineItemsList.size(); i++) {
                ActivityStreamLineItem lineItemsItem = lineItemsList.get(i);
                ActivityStreamLineItem cachelineItems = (ActivityStreamLineItem) cache.get(lineItemsItem);
                if (cachelineItems != null) {
                    lineItemsManagedCopy.add(cachelineItems);
                } else {
                    lineItemsManagedCopy.add(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(ActivityStreamLineItem.class), lineItemsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes straight through native table calls without building proxies and returns the row's
     * object key. A managed object already in the same file just returns its key. An existing row
     * with the same id throws the duplicate-key exception, so insert never overwrites. A null date
     * is skipped and not written.
     */
    public static long insert(Realm realm, ActivityStream object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityStream.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStreamColumnInfo columnInfo = (ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the line items are handled, so a line item that points back to
        // this object finds the key instead of inserting the object again.
        cache.put(object, rowIndex);
        RealmList<ActivityStreamLineItem> lineItemsList = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lineItems();
        if (lineItemsList != null) {
            OsList lineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lineItemsColKey);
            for (ActivityStreamLineItem lineItemsItem : lineItemsList) {
                // A line item already inserted in this operation reuses its cached key. Otherwise
                // the line item's insert creates its row, using the same cache.
                Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                if (cacheItemIndexlineItems == null) {
                    cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, lineItemsItem, cache);
                }
                lineItemsOsList.addRow(cacheItemIndexlineItems);
            }
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object steps for each object in the iterator, looking up the table and
     * column info only once. Objects already cached are skipped, so one that appears twice is
     * written once. Managed objects from the same file are only recorded by key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityStream.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStreamColumnInfo columnInfo = (ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class);
        long pkColumnKey = columnInfo.idColKey;
        ActivityStream object = null;
        while (objects.hasNext()) {
            object = (ActivityStream) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<ActivityStreamLineItem> lineItemsList = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lineItems();
            if (lineItemsList != null) {
                OsList lineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lineItemsColKey);
                for (ActivityStreamLineItem lineItemsItem : lineItemsList) {
                    Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                    if (cacheItemIndexlineItems == null) {
                        cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, lineItemsItem, cache);
                    }
                    lineItemsOsList.addRow(cacheItemIndexlineItems);
                }
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row whose id already exists is reused and overwritten instead of
     * rejected. The link list is rewritten by position when the sizes match and cleared and
     * rebuilt otherwise. A null date writes null into the column.
     */
    public static long insertOrUpdate(Realm realm, ActivityStream object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityStream.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStreamColumnInfo columnInfo = (ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        // The OsList is opened in every case because the stored list is always rewritten; a null
        // source list leaves it cleared.
        OsList lineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lineItemsColKey);
        RealmList<ActivityStreamLineItem> lineItemsList = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lineItems();
        if (lineItemsList != null && lineItemsList.size() == lineItemsOsList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = lineItemsList.size();
            for (int i = 0; i < objects; i++) {
                ActivityStreamLineItem lineItemsItem = lineItemsList.get(i);
                Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                if (cacheItemIndexlineItems == null) {
                    // Nested items go through the line item's insertOrUpdate, so existing line
                    // item rows are overwritten too, rather than rejected as insert would.
                    cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, lineItemsItem, cache);
                }
                lineItemsOsList.setRow(i, cacheItemIndexlineItems);
            }
        } else {
            lineItemsOsList.removeAll();
            if (lineItemsList != null) {
                for (ActivityStreamLineItem lineItemsItem : lineItemsList) {
                    Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                    if (cacheItemIndexlineItems == null) {
                        cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, lineItemsItem, cache);
                    }
                    lineItemsOsList.addRow(cacheItemIndexlineItems);
                }
            }
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Unlike insert, a null date is actively written as null, which clears any value an
            // existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each iterated object, sharing one cache.
     * Cached objects are skipped, and managed objects in the same file are only recorded by key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityStream.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStreamColumnInfo columnInfo = (ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class);
        long pkColumnKey = columnInfo.idColKey;
        ActivityStream object = null;
        while (objects.hasNext()) {
            object = (ActivityStream) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            OsList lineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lineItemsColKey);
            RealmList<ActivityStreamLineItem> lineItemsList = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lineItems();
            if (lineItemsList != null && lineItemsList.size() == lineItemsOsList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectcount = lineItemsList.size();
                for (int i = 0; i < objectcount; i++) {
                    ActivityStreamLineItem lineItemsItem = lineItemsList.get(i);
                    Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                    if (cacheItemIndexlineItems == null) {
                        cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, lineItemsItem, cache);
                    }
                    lineItemsOsList.setRow(i, cacheItemIndexlineItems);
                }
            } else {
                lineItemsOsList.removeAll();
                if (lineItemsList != null) {
                    for (ActivityStreamLineItem lineItemsItem : lineItemsList) {
                        Long cacheItemIndexlineItems = cache.get(lineItemsItem);
                        if (cacheItemIndexlineItems == null) {
                            cacheItemIndexlineItems = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, lineItemsItem, cache);
                        }
                        lineItemsOsList.addRow(cacheItemIndexlineItems);
                    }
                }
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null for a null object or past maxDepth. The cache records the shallowest depth each
     * object was copied at: a copy made at the same or a shallower depth is reused, while reaching
     * it shallower than before refills the same instance so that its list can go deeper. For
     * example, with maxDepth 1 an object first met at depth 1 gets a null list, and meeting it
     * again at depth 0 fills that list.
     */
    public static ActivityStream createDetachedCopy(ActivityStream realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ActivityStream unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityStream();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityStream) cachedObject.object;
            }
            unmanagedObject = (ActivityStream) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lineItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lineItems(null);
        } else {
            RealmList<ActivityStreamLineItem> managedlineItemsList = realmSource.realmGet$lineItems();
            RealmList<ActivityStreamLineItem> unmanagedlineItemsList = new RealmList<ActivityStreamLineItem>();
            unmanagedCopy.realmSet$lineItems(unmanagedlineItemsList);
            // Each line item is copied one level deeper with the same cache, so items shared
            // between streams become one unmanaged instance per copy operation.
            int nextDepth = currentDepth + 1;
            int size = managedlineItemsList.size();
            for (int i = 0; i < size; i++) {
                ActivityStreamLineItem item = com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createDetachedCopy(managedlineItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlineItemsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Rewrites every field of the existing row from newObject through one builder and returns the
     * same proxy. List elements resolve through the cache or through the line item's copyOrUpdate
     * with update forced to true. A null source list stores an empty list.
     */
    static ActivityStream update(Realm realm, ActivityStreamColumnInfo columnInfo, ActivityStream realmObject, ActivityStream newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityStream.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Add all "object reference" fields
        RealmList<ActivityStreamLineItem> lineItemsList = realmObjectSource.realmGet$lineItems();
        if (lineItemsList != null) {
            RealmList<ActivityStreamLineItem> lineItemsManagedCopy = new RealmList<ActivityStreamLineItem>();
            for (int i = 0; i < lineItemsList.size(); i++) {
                ActivityStreamLineItem lineItemsItem = lineItemsList.get(i);
                ActivityStreamLineItem cachelineItems = (ActivityStreamLineItem) cache.get(lineItemsItem);
                if (cachelineItems != null) {
                    lineItemsManagedCopy.add(cachelineItems);
                } else {
                    lineItemsManagedCopy.add(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(ActivityStreamLineItem.class), lineItemsItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, so the stored list is replaced as a unit
            // rather than changed by position.
            builder.addObjectList(columnInfo.lineItemsColKey, lineItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.lineItemsColKey, new RealmList<ActivityStreamLineItem>());
        }
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // The builder applies its values to the row matching the id added above, which is why the
        // id is written even though it cannot change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints a fixed marker instead of reading columns. lineItems is shown by
     * size only; for example, a stream with id 7 and two items gives "ActivityStream =
     * proxy[{id:7},{lineItems:RealmList<ActivityStreamLineItem>[2]},{lastWriteDate:...}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityStream = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineItems:");
        stringBuilder.append("RealmList<ActivityStreamLineItem>[").append(realmGet$lineItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which are all parts that equals also
     * compares, so equal proxies hash alike. The long key is folded into an int with key ^ (key
     * >>> 32); for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, realm path, frozen state, realm version,
     * table name and object key. As a result, proxies of one row taken at different versions
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ActivityStreamRealmProxy aActivityStream = (com_jaldarix_android_core_model_ActivityStreamRealmProxy)o;

        BaseRealm otherRealm = aActivityStream.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityStream.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aActivityStream.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
