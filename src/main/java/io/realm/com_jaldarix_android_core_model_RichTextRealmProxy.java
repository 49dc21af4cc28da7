/*
 * Maps the RichText model onto a Realm table with five columns: a nullable timestamp, a link to
 * one Node, and three nullable strings. A proxy instance stands for one stored row. Its accessors
 * read and write that row through a per-instance ProxyState and the column keys held in
 * RichTextColumnInfo. Both are filled by realm$injectObjectContext from a per-thread context that
 * newProxyInstance sets just before construction and clears just after. Static helpers bring data
 * in from JSON objects, JSON streams or unmanaged instances; the copy and insert helpers pass the
 * dom link on to the matching Node proxy helper and share an identity cache, so an object reached
 * twice in one operation is stored once. createDetachedCopy goes the other way, building unmanaged
 * RichText graphs up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.RichText;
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

public class com_jaldarix_android_core_model_RichTextRealmProxy extends RichText
    implements RealmObjectProxy, com_jaldarix_android_core_model_RichTextRealmProxyInterface {

    /**
     * Holds the key of each of the five columns in the "RichText" table. The keys are resolved
     * once from the schema so that every accessor can address a column by key rather than by name.
     */
    static final class RichTextColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long domColKey;
        long plainColKey;
        long markdownColKey;
        long htmlColKey;

        RichTextColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the five addColumnDetails calls below, so a new
            // persisted field needs both a new call and a larger count.
            super(5);
            // The lookup uses the internal name "RichText". It is the same string used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, and these
            // must stay equal for the lookup to find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichText");
            // Each call passes the same string as both the Java field name and the stored column
            // name, so no field is stored under a different name.
            this.lastWriteDateColKey = this.addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.domColKey = this.addColumnDetails("dom", "dom", objectSchemaInfo);
            this.plainColKey = this.addColumnDetails("plain", "plain", objectSchemaInfo);
            this.markdownColKey = this.addColumnDetails("markdown", "markdown", objectSchemaInfo);
            this.htmlColKey = this.addColumnDetails("html", "html", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes care of the mutable flag, and
         * copy(src, this) then fills in the five keys from the source.
         */
        RichTextColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RichTextColumnInfo(this, mutable);
        }

        /**
         * Copies only the five key fields. A key field added to this class but left out here would
         * keep its default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RichTextColumnInfo src = (RichTextColumnInfo) rawSrc;
            final RichTextColumnInfo dst = (RichTextColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.domColKey = src.domColKey;
            dst.plainColKey = src.plainColKey;
            dst.markdownColKey = src.markdownColKey;
            dst.htmlColKey = src.htmlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private RichTextColumnInfo columnInfo;
    private ProxyState<RichText> proxyState;

    /**
     * The body already dereferences proxyState, so the context must be injected before this line
     * runs. Marking construction finished ends the phase in which setters write through the
     * default-value branch.
     */
    com_jaldarix_android_core_model_RichTextRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call never replaces a state that is already set up.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills right before it constructs a
        // proxy and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RichTextColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RichText>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything at all;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        // Confirms the owning Realm is still usable before the row is touched; all getters and the
        // post-construction setter branches start this way.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared nullable, so a null cell yields null here rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    public void realmSet$lastWriteDate(Date value) {
        // During construction, writes go through the Table with the trailing flag set to true, not
        // through the row's regular setters as in the branch below.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is dropped, so an assignment made
            // during construction cannot overwrite data already stored in the row.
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

        // After construction, a null value clears the cell with setNull; any other value is
        // written with setDate.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Node realmGet$dom() {
        proxyState.getRealm$realm().checkIfValid();
        // dom is a link column, so emptiness is tested with isNullLink rather than isNull.
        if (proxyState.getRow$realm().isNullLink(columnInfo.domColKey)) {
            return null;
        }
        // Resolves the linked Node from the object key stored in the link and returns it as a
        // managed object of the same Realm, with no excluded fields.
        return proxyState.getRealm$realm().get(Node.class, proxyState.getRow$realm().getLink(columnInfo.domColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$dom(Node value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "dom" in the exclude list when its JSON carries
            // that key. The construction-time value is then skipped, and the value from the JSON
            // is set afterwards.
            if (proxyState.getExcludeFields$realm().contains("dom")) {
                return;
            }
            // A link can only hold the key of a stored object, so an unmanaged Node is first
            // copied into the Realm and the managed copy is used.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm((Node) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.domColKey);
            } else {
                // The Node is validated before its row's object key is read and written into the
                // link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.domColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.domColKey);
        } else {
            proxyState.checkValidObject(value);
            // Only the Node's object key is stored. Unlike the construction branch, no copy into
            // the Realm is made here.
            proxyState.getRow$realm().setLink(columnInfo.domColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$plain() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the date getter, there is no separate null test; the result of getString is
        // returned as is.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plainColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$lastWriteDate; realmSet$markdown and
     * realmSet$html below repeat it for their own columns.
     */
    public void realmSet$plain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plainColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.plainColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plainColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plainColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$markdown() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markdownColKey);
    }

    public void realmSet$markdown(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markdownColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.markdownColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markdownColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.markdownColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$html() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.htmlColKey);
    }

    public void realmSet$html(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.htmlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.htmlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.htmlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.htmlColKey, value);
        }
    }

    /**
     * Describes the table layout the stored file is checked against: DATE for lastWriteDate, an
     * OBJECT link to "Node" for dom, and STRING for the other three. The property names and types
     * here must agree with RichTextColumnInfo and with the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RichText", false, 5, 0);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // dom is declared as a link to the "Node" class; realmGet$dom relies on such a link being
        // able to be empty.
        builder.addPersistedLinkProperty("", "dom", RealmFieldType.OBJECT, "Node");
        builder.addPersistedProperty("", "plain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "markdown", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "html", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened file, yielding the
     * RichTextColumnInfo the accessors use.
     */
    public static RichTextColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RichTextColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RichText";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RichText";
    }

    /**
     * Creates the managed object first and then sets only the keys present in the JSON. Absent
     * keys keep whatever the constructor set, and an explicit JSON null sets null. The update flag
     * is only forwarded to the nested Node.
     */
    @SuppressWarnings("cast")
    public static RichText createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Only dom can ever be excluded, so the list is sized for a single entry.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding dom keeps the construction phase from copying a default Node into the Realm
        // when the JSON brings its own value.
        if (json.has("dom")) {
            excludeFields.add("dom");
        }
        RichText obj = realm.createObjectInternal(RichText.class, true, excludeFields);

        final com_jaldarix_android_core_model_RichTextRealmProxyInterface objProxy = (com_jaldarix_android_core_model_RichTextRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts either a string, parsed by JsonUtils.stringToDate, or a number read as
                // milliseconds since the epoch. For example, 1000 becomes new Date(1000), one
                // second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("dom")) {
            if (json.isNull("dom")) {
                objProxy.realmSet$dom(null);
            } else {
                // The nested object is created through the Node proxy with the same update flag,
                // and the returned managed Node is then linked.
                Node domObj = com_jaldarix_android_core_model_node_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dom"), update);
                objProxy.realmSet$dom(domObj);
            }
        }
        if (json.has("plain")) {
            if (json.isNull("plain")) {
                objProxy.realmSet$plain(null);
            } else {
                objProxy.realmSet$plain((String) json.getString("plain"));
            }
        }
        if (json.has("markdown")) {
            if (json.isNull("markdown")) {
                objProxy.realmSet$markdown(null);
            } else {
                objProxy.realmSet$markdown((String) json.getString("markdown"));
            }
        }
        if (json.has("html")) {
            if (json.isNull("html")) {
                objProxy.realmSet$html(null);
            } else {
                objProxy.realmSet$html((String) json.getString("html"));
            }
        }
        return obj;
    }

    /**
     * Collects values into an unmanaged RichText and copies it into the Realm only after the
     * closing brace is read, so no RichText row is created for a stream that fails partway
     * through.
     */
    @SuppressWarnings("cast")
    public static RichText createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RichText obj = new RichText();
        final com_jaldarix_android_core_model_RichTextRealmProxyInterface objProxy = (com_jaldarix_android_core_model_RichTextRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as epoch milliseconds. Only values above -1 are used: 0
                    // gives new Date(0), while -1 or -5 are consumed and ignored, leaving the
                    // field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed. An object, array or boolean
                    // here makes nextString throw.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dom(null);
                } else {
                    // The nested object is read from the same reader, which leaves the stream
                    // positioned after it for the next key.
                    Node domObj = com_jaldarix_android_core_model_node_NodeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dom(domObj);
                }
            } else if (name.equals("plain")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plain((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plain(null);
                }
            } else if (name.equals("markdown")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$markdown((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$markdown(null);
                }
            } else if (name.equals("html")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$html((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$html(null);
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra JSON properties
                // do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the collected values and returns the managed copy; the unmanaged obj
        // is not used after this.
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_RichTextRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the Realm, the row, the column info, a false accept-default flag and
        // no excluded fields; realm$injectObjectContext picks all of these up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RichText.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_RichTextRealmProxy obj = new com_jaldarix_android_core_model_RichTextRealmProxy();
        // Cleared right after the constructor, because only that constructor's injection reads
        // this context.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in a Realm at the same path is returned unchanged, and one owned by
     * another thread is rejected. Otherwise the copy made earlier in this operation is reused, or
     * a new copy is made. A frozen proxy skips these checks and is always copied.
     */
    public static RichText copyOrUpdate(Realm realm, RichTextColumnInfo columnInfo, RichText object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so even a proxy of the same file
                // held by another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one operation, so a
        // RichText reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RichText) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row on every call that misses the cache. The update flag is only forwarded to
     * the Node copy.
     */
    public static RichText copy(Realm realm, RichTextColumnInfo columnInfo, RichText newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RichText) cachedRealmObject;
        }

        final com_jaldarix_android_core_model_RichTextRealmProxyInterface realmObjectCopy = (com_jaldarix_android_core_model_RichTextRealmProxyInterface) newObject;

        Table table = realm.getTable(RichText.class);
        // The builder collects the plain values and creates the row in one step when
        // createNewObject is called below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectCopy.realmGet$lastWriteDate());
        builder.addString(columnInfo.plainColKey, realmObjectCopy.realmGet$plain());
        builder.addString(columnInfo.markdownColKey, realmObjectCopy.realmGet$markdown());
        builder.addString(columnInfo.htmlColKey, realmObjectCopy.realmGet$html());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache. Since all other
        // fields in the object are already copied we won't override any of these fields with
        // invalid results when updating this object.
        com_jaldarix_android_core_model_RichTextRealmProxy realmObjectCopy2 = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy2);

        // Finally handle all object references (all non-list references will be in the top-level
        // of the object. Objects nested in lists are handled in their respective copy/copyToRealm-methods).
        Node domObj = realmObjectCopy.realmGet$dom();
        if (domObj == null) {
            realmObjectCopy2.realmSet$dom(null);
        } else {
            // A Node already copied earlier in this operation is reused, which keeps a shared Node
            // from being stored twice.
            Node cache_dom = (Node) cache.get(domObj);
            if (cache_dom != null) {
                realmObjectCopy2.realmSet$dom(cache_dom);
            } else {
                // Otherwise Node's copyOrUpdate copies it, or returns it unchanged when it is
                // already managed by this Realm.
                realmObjectCopy2.realmSet$dom(com_jaldarix_android_core_model_node_NodeRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class), domObj, update, cache, flags));
            }
        }

        return realmObjectCopy2;
    }

    /**
     * Writes a new row directly through native table calls without building a proxy and returns
     * its object key. Null fields are not written at all, whereas insertOrUpdate writes explicit
     * nulls.
     */
    public static long insert(Realm realm, RichText object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already stored in a Realm at the same path gives back its own key, and
            // nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RichText.class);
        long tableNativePtr = table.getNativePtr();
        RichTextColumnInfo columnInfo = (RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before dom is handled, so a path through the Node graph that leads
        // back to this object resolves to objKey instead of inserting it again.
        cache.put(object, objKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // getTime supplies the epoch milliseconds that nativeSetTimestamp stores.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        }

        Node domObj = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$dom();
        if (domObj != null) {
            // Reuses the key of a Node already inserted in this batch, or inserts the Node
            // recursively with the same cache.
            Long cachelink_dom = cache.get(domObj);
            if (cachelink_dom == null) {
                cachelink_dom = com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, domObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.domColKey, objKey, cachelink_dom, false);
        }

        String realmGet$plain = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$plain();
        if (realmGet$plain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainColKey, objKey, realmGet$plain, false);
        }

        String realmGet$markdown = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$markdown();
        if (realmGet$markdown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markdownColKey, objKey, realmGet$markdown, false);
        }

        String realmGet$html = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$html();
        if (realmGet$html != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlColKey, objKey, realmGet$html, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch. Objects
     * already in the cache are skipped, so an object listed twice yields one row. Every item must
     * be a RichText, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RichText.class);
        long tableNativePtr = table.getNativePtr();
        RichTextColumnInfo columnInfo = (RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
        RichText object = null;
        while (objects.hasNext()) {
            object = (RichText) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-stored objects record their existing key so that links from later
                    // objects in the batch can point to them.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            }

            Node domObj = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$dom();
            if (domObj != null) {
                Long cachelink_dom = cache.get(domObj);
                if (cachelink_dom == null) {
                    cachelink_dom = com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, domObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.domColKey, objKey, cachelink_dom, false);
            }

            String realmGet$plain = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$plain();
            if (realmGet$plain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plainColKey, objKey, realmGet$plain, false);
            }

            String realmGet$markdown = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$markdown();
            if (realmGet$markdown != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markdownColKey, objKey, realmGet$markdown, false);
            }

            String realmGet$html = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$html();
            if (realmGet$html != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.htmlColKey, objKey, realmGet$html, false);
            }
        }
    }

    /**
     * Like the single-object insert, but every null field is written as an explicit null and an
     * absent dom clears the link. A new row is still created for any object not already stored in
     * this Realm.
     */
    public static long insertOrUpdate(Realm realm, RichText object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RichText.class);
        long tableNativePtr = table.getNativePtr();
        RichTextColumnInfo columnInfo = (RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Writing null explicitly rather than skipping is the difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }

        Node domObj = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$dom();
        if (domObj != null) {
            Long cachelink_dom = cache.get(domObj);
            if (cachelink_dom == null) {
                cachelink_dom = com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, domObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.domColKey, objKey, cachelink_dom, false);
        } else {
            // With no Node, the link is explicitly cleared rather than left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.domColKey, objKey);
        }

        String realmGet$plain = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$plain();
        if (realmGet$plain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainColKey, objKey, realmGet$plain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plainColKey, objKey, false);
        }

        String realmGet$markdown = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$markdown();
        if (realmGet$markdown != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markdownColKey, objKey, realmGet$markdown, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markdownColKey, objKey, false);
        }

        String realmGet$html = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$html();
        if (realmGet$html != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlColKey, objKey, realmGet$html, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.htmlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and already-stored rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RichText.class);
        long tableNativePtr = table.getNativePtr();
        RichTextColumnInfo columnInfo = (RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
        RichText object = null;
        while (objects.hasNext()) {
            object = (RichText) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
            }

            Node domObj = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$dom();
            if (domObj != null) {
                Long cachelink_dom = cache.get(domObj);
                if (cachelink_dom == null) {
                    cachelink_dom = com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, domObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.domColKey, objKey, cachelink_dom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.domColKey, objKey);
            }

            String realmGet$plain = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$plain();
            if (realmGet$plain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plainColKey, objKey, realmGet$plain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plainColKey, objKey, false);
            }

            String realmGet$markdown = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$markdown();
            if (realmGet$markdown != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markdownColKey, objKey, realmGet$markdown, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markdownColKey, objKey, false);
            }

            String realmGet$html = ((com_jaldarix_android_core_model_RichTextRealmProxyInterface) object).realmGet$html();
            if (realmGet$html != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.htmlColKey, objKey, realmGet$html, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.htmlColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. With maxDepth 1, the RichText at depth 0
     * and its dom at depth 1 are copied, but a call at depth 2 returns null. The cache maps each
     * source to its unmanaged copy and the smallest depth at which it was filled.
     */
    public static RichText createDetachedCopy(RichText realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RichText unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RichText();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 2 and met again at depth 3 is returned as
                // is, since 3 >= 2.
                return (RichText) cachedObject.object;
            }
            // Met again at depth 1 instead, the same instance is refilled and minDepth becomes 1,
            // so its dom can now be copied one level deeper than before.
            unmanagedObject = (RichText) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_RichTextRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_RichTextRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_RichTextRealmProxyInterface realmSource = (com_jaldarix_android_core_model_RichTextRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of dom
        unmanagedCopy.realmSet$dom(com_jaldarix_android_core_model_node_NodeRealmProxy.createDetachedCopy(realmSource.realmGet$dom(), currentDepth + 1, maxDepth, cache));

        // Deep copy of plain
        unmanagedCopy.realmSet$plain(realmSource.realmGet$plain());

        // Deep copy of markdown
        unmanagedCopy.realmSet$markdown(realmSource.realmGet$markdown());

        // Deep copy of html
        unmanagedCopy.realmSet$html(realmSource.realmGet$html());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid yields fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RichText = proxy[");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dom:");
        // dom is shown only as "Node" or "null", so printing never walks into the linked object.
        // An example result is RichText =
        // proxy[{lastWriteDate:null},{dom:Node},{plain:hi},{markdown:null},{html:null}].
        stringBuilder.append(realmGet$dom() != null ? "Node" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plain:");
        stringBuilder.append(realmGet$plain() != null ? realmGet$plain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markdown:");
        stringBuilder.append(realmGet$markdown() != null ? realmGet$markdown() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{html:");
        stringBuilder.append(realmGet$html() != null ? realmGet$html() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies' copy and insert helpers read a source object's Realm and row through this
        // accessor.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, not from field
        // values, so it stays consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. A key of 5
        // contributes 5 unchanged.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an unmanaged RichText never equals a proxy, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_RichTextRealmProxy aRichText = (com_jaldarix_android_core_model_RichTextRealmProxy)o;

        BaseRealm otherRealm = aRichText.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen and a live object for the same row are unequal, as are two objects read at
        // different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRichText.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the Realm, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aRichText.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
