/*
 * Backs the Message model with a row in the "Message" table: each realmGet$/realmSet$ accessor
 * reads or writes one column through the ProxyState's Row, using column keys resolved once in
 * MessageColumnInfo. A proxy is built only while the thread-local RealmObjectContext holds a
 * realm, row and column info; realm$injectObjectContext pulls them in, so callers set the context,
 * construct, then clear it. Static methods import from a JSONObject or a JsonReader, copy
 * unmanaged objects in, write rows through native Table calls, and build detached copies. The
 * sender and body links go to the TinyUser and RichText proxies' matching methods, sharing one
 * identity cache per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyUser;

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
 * Subclasses Message so a managed instance can be returned wherever a Message is expected; every
 * overridden accessor goes to the bound database row through proxyState, and the static methods
 * below are the entry points the realm calls for creating, importing and copying Message objects.
 */
public class com_jaldarix_android_core_model_MessageRealmProxy extends Message
    implements RealmObjectProxy, com_jaldarix_android_core_model_MessageRealmProxyInterface {
    /**
     * Maps each of the seven persisted Message properties to its column key in the opened schema,
     * so accessors index columns by a stored long instead of looking names up on every call;
     * super(7) sizes the base name-to-details map for exactly those seven columns.
     */
    static final class MessageColumnInfo extends ColumnInfo {
        /**
         * One column key per persisted property; each is filled from the schema in the first
         * constructor or copied in copy(ColumnInfo, ColumnInfo), so a new property needs a field
         * here and a line in both places or its key stays 0 in copies.
         */
        long bodyPreviewColKey;
        long conversationIdColKey;
        long idColKey;
        long lastWriteDateColKey;
        long sentAtColKey;
        long senderColKey;
        long bodyColKey;

        /**
         * Resolves every key against the "Message" object schema; addColumnDetails registers the
         * Java name and the stored name, identical for each property here, and returns the key
         * that the matching field keeps.
         */
        MessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Message");
            this.bodyPreviewColKey = addColumnDetails("bodyPreview", "bodyPreview", objectSchemaInfo);
            this.conversationIdColKey = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.sentAtColKey = addColumnDetails("sentAt", "sentAt", objectSchemaInfo);
            this.senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
        }

        /**
         * Builds a snapshot from an existing column info: the base constructor copies the shared
         * name map with the requested mutability, and copy(src, this) then carries over the seven
         * keys that the base class does not know about.
         */
        MessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this column info as a mutable or an immutable snapshot without
         * knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            final MessageColumnInfo dst = (MessageColumnInfo) rawDst;
            dst.bodyPreviewColKey = src.bodyPreviewColKey;
            dst.conversationIdColKey = src.conversationIdColKey;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.sentAtColKey = src.sentAtColKey;
            dst.senderColKey = src.senderColKey;
            dst.bodyColKey = src.bodyColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo; it
     * describes the table shape this proxy needs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext binds this instance, and every accessor
     * dereferences them, so a proxy must not be used before that binding.
     */
    private MessageColumnInfo columnInfo;
    private ProxyState<Message> proxyState;

    /**
     * Marks construction as finished; from here on the setters skip their under-construction
     * branch and write through the validated row path.
     */
    com_jaldarix_android_core_model_MessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the accept-default flag and excluded field names out of the
     * thread-local context set by the creator; the early return keeps a second call from rebinding
     * an instance that already has state, and the context must be set before construction and
     * cleared after it, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Message>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bodyPreview() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bodyPreviewColKey);
    }

    @Override
    public void realmSet$bodyPreview(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyPreviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bodyPreviewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyPreviewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bodyPreviewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$conversationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.conversationIdColKey);
    }

    @Override
    public void realmSet$conversationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.conversationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.conversationIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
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

    @Override
    @SuppressWarnings("cast")
    public long realmGet$sentAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sentAtColKey);
    }

    @Override
    public void realmSet$sentAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sentAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sentAtColKey, value);
    }

    @Override
    public TinyUser realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.senderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.senderColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sender(TinyUser value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sender")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The realm is cast to Realm here, so this branch expects the proxy to belong to a
                // typed Realm instance.
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.senderColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.senderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.senderColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.senderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RichText realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RichText.class, proxyState.getRow$realm().getLink(columnInfo.bodyColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$body(RichText value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("body")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bodyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bodyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: seven persisted properties and no computed ones,
     * each scalar with flags for primary key, indexed and required; bodyPreview and lastWriteDate
     * are nullable, conversationId, id and sentAt are required, and id is the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Message", false, 7, 0);
        builder.addPersistedProperty("", "bodyPreview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conversationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "sentAt", RealmFieldType.INTEGER, false, false, true);
        // The two link columns point to the "TinyUser" and "RichText" tables by their stored class
        // names, and an object link is always nullable.
        builder.addPersistedLinkProperty("", "sender", RealmFieldType.OBJECT, "TinyUser");
        builder.addPersistedLinkProperty("", "body", RealmFieldType.OBJECT, "RichText");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh column info for the given schema, resolving all seven keys against it.
     */
    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageColumnInfo(schemaInfo);
    }

    /**
     * The stored class name, which is also the table name that realm.getTable(Message.class)
     * resolves to.
     */
    public static String getSimpleClassName() {
        return "Message";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Message";
    }

    @SuppressWarnings("cast")
    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields that the JSON will supply, so that creating the row does not also
        // create default linked objects that would then be replaced.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_jaldarix_android_core_model_MessageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Message.class);
            MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // A JSON null id skips the lookup, so rowKey stays NO_MATCH and a new object is
                // created below.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row with defaults not accepted, so constructing the proxy
                    // cannot overwrite stored values; the finally block clears the thread-local
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Message.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_MessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the id key must be present, and a JSON
        // null id is passed to createObjectInternal as a null primary key.
        if (obj == null) {
            if (json.has("sender")) {
                excludeFields.add("sender");
            }
            if (json.has("body")) {
                excludeFields.add("body");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_MessageRealmProxy) realm.createObjectInternal(Message.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_MessageRealmProxy) realm.createObjectInternal(Message.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_jaldarix_android_core_model_MessageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_MessageRealmProxyInterface) obj;
        // bodyPreview is nullable, so an explicit JSON null clears the column instead of throwing.
        if (json.has("bodyPreview")) {
            if (json.isNull("bodyPreview")) {
                objProxy.realmSet$bodyPreview(null);
            } else {
                objProxy.realmSet$bodyPreview((String) json.getString("bodyPreview"));
            }
        }
        // conversationId is required, so an explicit null throws IllegalArgumentException, while a
        // missing key leaves the current value alone.
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversationId' to null.");
            } else {
                objProxy.realmSet$conversationId((long) json.getLong("conversationId"));
            }
        }
        // Accepts either a date string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch; for example 86400000 becomes one day after the epoch.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // Same rule as conversationId: an explicit null for the required sentAt throws, and a
        // missing key keeps the current value.
        if (json.has("sentAt")) {
            if (json.isNull("sentAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sentAt' to null.");
            } else {
                objProxy.realmSet$sentAt((long) json.getLong("sentAt"));
            }
        }
        // A nested sender object is imported by the TinyUser proxy with the same update flag, and
        // the resulting managed object is then linked; JSON null clears the link.
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                objProxy.realmSet$sender(null);
            } else {
                TinyUser senderObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sender"), update);
                objProxy.realmSet$sender(senderObj);
            }
        }
        // A nested body object goes through the RichText proxy's import with the same update flag
        // before being linked.
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.realmSet$body(bodyObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Message createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The setters called on obj fill an unmanaged object's own values; nothing reaches the
        // database until the final copyToRealmOrUpdate.
        final Message obj = new Message();
        final com_jaldarix_android_core_model_MessageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_MessageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bodyPreview")) {
                // A JSON null for the nullable bodyPreview is consumed with skipValue before the
                // field is cleared, keeping the reader positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bodyPreview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bodyPreview(null);
                }
            } else if (name.equals("conversationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationId((long) reader.nextLong());
                } else {
                    // The null token is consumed before throwing for the required conversationId,
                    // though the whole import is abandoned by the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversationId' to null.");
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The id can appear at any position in the object because the presence check
                    // happens only after the loop ends.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps above -1 are stored: 0 becomes the epoch and 1500 becomes
                    // 1.5 seconds after it, while -1 or any smaller number is read and dropped,
                    // leaving lastWriteDate unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("sentAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sentAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sentAt' to null.");
                }
            } else if (name.equals("sender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sender(null);
                } else {
                    // The nested object is consumed from the same reader by the TinyUser proxy, so
                    // the loop resumes at the next property of this Message.
                    TinyUser senderObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sender(senderObj);
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else {
                // Unknown property names are skipped with their whole value, so extra JSON fields
                // are ignored instead of failing the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context, constructing, and
     * clearing it again, so realm$injectObjectContext picks up this row and column info.
     */
    static com_jaldarix_android_core_model_MessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Message.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_MessageRealmProxy obj = new io.realm.com_jaldarix_android_core_model_MessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by this realm unchanged, rejects managed objects from a
     * realm on another thread, and otherwise copies; frozen objects are always copied. With update
     * true and a row matching the object's id, that row is overwritten through update(); if no row
     * matches, canUpdate becomes false and copy() adds a new row.
     */
    public static Message copyOrUpdate(Realm realm, MessageColumnInfo columnInfo, Message object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so there
                // is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made during this call, so an
        // object reached twice, including through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        Message realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Message.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_MessageRealmProxy();
                    // The proxy is cached before update() walks the links, so a link back to this
                    // source object resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from an unmanaged Message: scalar columns, including the id, go into an
     * OsObjectBuilder and are written together when createNewObject makes the row; links are set
     * afterwards through the new proxy.
     */
    public static Message copy(Realm realm, MessageColumnInfo columnInfo, Message newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        com_jaldarix_android_core_model_MessageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_MessageRealmProxyInterface) newObject;

        Table table = realm.getTable(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.bodyPreviewColKey, realmObjectSource.realmGet$bodyPreview());
        builder.addInteger(columnInfo.conversationIdColKey, realmObjectSource.realmGet$conversationId());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.sentAtColKey, realmObjectSource.realmGet$sentAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_MessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so later lookups for the same source, including from
        // linked objects pointing back, reuse this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyUser senderObj = realmObjectSource.realmGet$sender();
        // A null sender clears the link; a sender already copied in this call is reused from the
        // cache; anything else goes through the TinyUser proxy's copyOrUpdate with the same update
        // flag.
        if (senderObj == null) {
            realmObjectCopy.realmSet$sender(null);
        } else {
            TinyUser cachesender = (TinyUser) cache.get(senderObj);
            if (cachesender != null) {
                realmObjectCopy.realmSet$sender(cachesender);
            } else {
                realmObjectCopy.realmSet$sender(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), senderObj, update, cache, flags));
            }
        }

        // body follows the same three cases as sender, handled by the RichText proxy.
        RichText bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            realmObjectCopy.realmSet$body(null);
        } else {
            RichText cachebody = (RichText) cache.get(bodyObj);
            if (cachebody != null) {
                realmObjectCopy.realmSet$body(cachebody);
            } else {
                realmObjectCopy.realmSet$body(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), bodyObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls, without making a proxy, and
     * returns its object key; an object already managed by this realm returns its existing key. An
     * id that already has a row raises a duplicate primary key error instead of overwriting it.
     */
    public static long insert(Realm realm, Message object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // Boxed only to be passed to throwDuplicatePrimaryKeyException, which reports the clashing
        // value.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a linked object pointing back to this one finds
        // this key instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$bodyPreview = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$bodyPreview();
        // On a freshly created row a null value needs no write, so null strings and dates are
        // skipped rather than set to null.
        if (realmGet$bodyPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, realmGet$bodyPreview, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$conversationId(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sentAt(), false);

        TinyUser senderObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            // A linked TinyUser already written in this call reuses its cached key; otherwise it
            // is inserted recursively and its key returned for the link.
            Long cacheItemIndexsender = cache.get(senderObj);
            if (cacheItemIndexsender == null) {
                cacheItemIndexsender = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowKey, cacheItemIndexsender, false);
        }

        RichText bodyObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            Long cacheItemIndexbody = cache.get(bodyObj);
            if (cacheItemIndexbody == null) {
                cacheItemIndexbody = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowKey, cacheItemIndexbody, false);
        }

        return rowKey;
    }

    /**
     * Bulk form of insert: objects already in the cache are skipped, so an object repeated in the
     * iterator is written once, and objects already managed by this realm are only recorded with
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.idColKey;
        Message object = null;
        while (objects.hasNext()) {
            object = (Message) objects.next();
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
            // From here the body repeats the single-object insert for each element, including the
            // duplicate-key error for an id that already has a row.
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$bodyPreview = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$bodyPreview();
            if (realmGet$bodyPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, realmGet$bodyPreview, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$conversationId(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sentAt(), false);

            TinyUser senderObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sender();
            if (senderObj != null) {
                Long cacheItemIndexsender = cache.get(senderObj);
                if (cacheItemIndexsender == null) {
                    cacheItemIndexsender = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowKey, cacheItemIndexsender, false);
            }

            RichText bodyObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$body();
            if (bodyObj != null) {
                Long cacheItemIndexbody = cache.get(bodyObj);
                if (cacheItemIndexbody == null) {
                    cacheItemIndexbody = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowKey, cacheItemIndexbody, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten;
     * null values are written as null and null links are cleared, so old data never survives.
     * Example: row 3 holds bodyPreview "hi"; inserting a Message with id 3 and a null bodyPreview
     * leaves that column null.
     */
    public static long insertOrUpdate(Realm realm, Message object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
        }
        // A missing row is created with the id; an existing one is simply written over, with no
        // duplicate error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$bodyPreview = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$bodyPreview();
        if (realmGet$bodyPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, realmGet$bodyPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$conversationId(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sentAt(), false);

        TinyUser senderObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            Long cacheItemIndexsender = cache.get(senderObj);
            if (cacheItemIndexsender == null) {
                // Linked objects are written with insertOrUpdate too, so a linked TinyUser with an
                // existing key is overwritten in the same way.
                cacheItemIndexsender = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowKey, cacheItemIndexsender, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowKey);
        }

        RichText bodyObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            Long cacheItemIndexbody = cache.get(bodyObj);
            if (cacheItemIndexbody == null) {
                cacheItemIndexbody = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowKey, cacheItemIndexbody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowKey);
        }

        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skipping rules as the bulk insert: cached objects
     * are skipped and same-realm managed ones only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.idColKey;
        Message object = null;
        while (objects.hasNext()) {
            object = (Message) objects.next();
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
            // Each remaining element is found by id or created, then every column, including
            // nulls, is overwritten as in the single-object version.
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$bodyPreview = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$bodyPreview();
            if (realmGet$bodyPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, realmGet$bodyPreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyPreviewColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$conversationId(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, rowKey, ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sentAt(), false);

            TinyUser senderObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$sender();
            if (senderObj != null) {
                Long cacheItemIndexsender = cache.get(senderObj);
                if (cacheItemIndexsender == null) {
                    cacheItemIndexsender = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowKey, cacheItemIndexsender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowKey);
            }

            RichText bodyObj = ((com_jaldarix_android_core_model_MessageRealmProxyInterface) object).realmGet$body();
            if (bodyObj != null) {
                Long cacheItemIndexbody = cache.get(bodyObj);
                if (cacheItemIndexbody == null) {
                    cacheItemIndexbody = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowKey, cacheItemIndexbody, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Message up to maxDepth link levels; beyond it links
     * come back as null. Example: with maxDepth 0 all scalars are copied, but sender and body are
     * asked for at depth 1, which exceeds 0, so both are null.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Message unmanagedObject;
        // The cache records the shallowest depth at which each source was copied: meeting it again
        // at the same or a deeper level reuses the copy, while meeting it at a shallower level
        // fills the same object again so links cut off earlier can now be followed.
        if (cachedObject == null) {
            unmanagedObject = new Message();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Message) cachedObject.object;
            }
            unmanagedObject = (Message) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_MessageRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_MessageRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_MessageRealmProxyInterface realmSource = (com_jaldarix_android_core_model_MessageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of bodyPreview
        unmanagedCopy.realmSet$bodyPreview(realmSource.realmGet$bodyPreview());

        // Deep copy of conversationId
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of sentAt
        unmanagedCopy.realmSet$sentAt(realmSource.realmGet$sentAt());

        // Deep copy of sender
        unmanagedCopy.realmSet$sender(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$sender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject: all scalar columns, including the
     * unchanged id, and both links go into one builder, and updateExistingTopLevelObject writes
     * them to the row found by primary key. Linked objects not yet in the cache are copied with
     * update forced to true, and the managed realmObject passed in is returned.
     */
    static Message update(Realm realm, MessageColumnInfo columnInfo, Message realmObject, Message newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_MessageRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_MessageRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_MessageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_MessageRealmProxyInterface) newObject;
        Table table = realm.getTable(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.bodyPreviewColKey, realmObjectSource.realmGet$bodyPreview());
        builder.addInteger(columnInfo.conversationIdColKey, realmObjectSource.realmGet$conversationId());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.sentAtColKey, realmObjectSource.realmGet$sentAt());

        TinyUser senderObj = realmObjectSource.realmGet$sender();
        // A null sender is written as a null link, so updating with an object that has no sender
        // clears the stored link.
        if (senderObj == null) {
            builder.addNull(columnInfo.senderColKey);
        } else {
            TinyUser cachesender = (TinyUser) cache.get(senderObj);
            if (cachesender != null) {
                builder.addObject(columnInfo.senderColKey, cachesender);
            } else {
                builder.addObject(columnInfo.senderColKey, com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), senderObj, true, cache, flags));
            }
        }

        RichText bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            builder.addNull(columnInfo.bodyColKey);
        } else {
            RichText cachebody = (RichText) cache.get(bodyObj);
            if (cachebody != null) {
                builder.addObject(columnInfo.bodyColKey, cachebody);
            } else {
                builder.addObject(columnInfo.bodyColKey, com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), bodyObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = proxy[");
        stringBuilder.append("{bodyPreview:");
        stringBuilder.append(realmGet$bodyPreview() != null ? realmGet$bodyPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationId:");
        stringBuilder.append(realmGet$conversationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentAt:");
        stringBuilder.append(realmGet$sentAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "TinyUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to static code such as copyOrUpdate and insert, which use it to check
     * whether an object already belongs to this realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals compares: realm path, table name and object key,
     * combined with the usual 17/31 scheme; the 64-bit key is folded by xoring its two halves. The
     * realm version is left out, so two instances that equals treats as equal always share a hash.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key, so the same row read through realms at different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_MessageRealmProxy aMessage = (com_jaldarix_android_core_model_MessageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
