/*
 * Maps a Conversation onto one row of the Realm table named "Conversation". Column keys are
 * resolved once per schema into ConversationColumnInfo, and every accessor checks the realm and
 * then reads or writes that row through proxyState. Static helpers bring data in from a
 * JSONObject, a JsonReader stream, an unmanaged object graph (copyOrUpdate, copy, update) or bulk
 * native writes (insert, insertOrUpdate), and createDetachedCopy brings data out into plain
 * objects up to a depth limit. Linked Message and TinyUser values go through the matching static
 * methods of their own proxy classes, with a cache map keyed by source object so that shared or
 * cyclic references end up as one row. A proxy takes its realm, row and column info from the
 * thread's BaseRealm.objectContext, which creators set just before construction and clear just
 * after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Conversation;
import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.TinyUser;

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

public class com_jaldarix_android_core_model_ConversationRealmProxy extends Conversation
    implements RealmObjectProxy, com_jaldarix_android_core_model_ConversationRealmProxyInterface {
    /**
     * Holds the native column key for each of the nine persisted Conversation properties. Row and
     * Table calls address columns by these keys rather than by name, so every getter, setter and
     * bulk writer in this class reads one of these fields.
     */
    static final class ConversationColumnInfo extends ColumnInfo {
        /**
         * Each key is 0 until the schema constructor or copy fills it in. The values only mean
         * something for the schema they were read from.
         */
        long idColKey;
        long pathColKey;
        long unreadColKey;
        long unreadMessagesCountColKey;
        long latestMessagePreviewColKey;
        long latestMessageColKey;
        long contactsColKey;
        long lastWriteDateColKey;
        long messagesColKey;

        ConversationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the base info for exactly nine columns. It must agree with the nine
            // addColumnDetails calls below and the nine properties in
            // createExpectedObjectSchemaInfo, so adding a property means changing all three
            // places.
            super(9);
            // Looks the table up by the internal name "Conversation", the same string that
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Conversation");
            // The Java field name and the stored column name are identical for every property, and
            // each call returns the column key that the matching field keeps.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.unreadColKey = addColumnDetails("unread", "unread", objectSchemaInfo);
            this.unreadMessagesCountColKey = addColumnDetails("unreadMessagesCount", "unreadMessagesCount", objectSchemaInfo);
            this.latestMessagePreviewColKey = addColumnDetails("latestMessagePreview", "latestMessagePreview", objectSchemaInfo);
            this.latestMessageColKey = addColumnDetails("latestMessage", "latestMessage", objectSchemaInfo);
            this.contactsColKey = addColumnDetails("contacts", "contacts", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.messagesColKey = addColumnDetails("messages", "messages", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared details with the requested mutability, and
         * copy(src, this) then transfers the nine keys that only this subclass knows about.
         */
        ConversationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // The base ColumnInfo calls this to get a copy with a chosen mutability, and it routes
            // through the copy constructor above.
            return new ConversationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo for another class is passed in.
            // Any key field left out of this method would stay 0 in the copies and address the
            // wrong column.
            final ConversationColumnInfo src = (ConversationColumnInfo) rawSrc;
            final ConversationColumnInfo dst = (ConversationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pathColKey = src.pathColKey;
            dst.unreadColKey = src.unreadColKey;
            dst.unreadMessagesCountColKey = src.unreadMessagesCountColKey;
            dst.latestMessagePreviewColKey = src.latestMessagePreviewColKey;
            dst.latestMessageColKey = src.latestMessageColKey;
            dst.contactsColKey = src.contactsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.messagesColKey = src.messagesColKey;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this single
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext. Until then, every accessor that reads a column
     * key would throw NullPointerException.
     */
    private ConversationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method uses the null check to tell whether
     * injection has already happened.
     */
    private ProxyState<Conversation> proxyState;
    /**
     * Lazily built wrapper over the row's native contacts list. Later calls to realmGet$contacts
     * return this same instance instead of wrapping the list again.
     */
    private RealmList<TinyUser> contactsRealmList;
    /**
     * Lazily built wrapper over the row's native messages list, reused by realmGet$messages in the
     * same way as the contacts cache.
     */
    private RealmList<Message> messagesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it.
     * Marking construction finished switches every setter from its under-construction branch to
     * the normal, validated write path.
     */
    com_jaldarix_android_core_model_ConversationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that already has a realm and row never has
        // them replaced by whatever context the thread holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Creators such as newProxyInstance and copyOrUpdate set it
        // right before calling the constructor and clear it right after, so only a call made
        // inside that window receives a row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry the column info of the Conversation table, or this cast throws.
        this.columnInfo = (ConversationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Conversation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, setters called during construction return without
        // writing. newProxyInstance passes false so that field defaults cannot overwrite or create
        // data in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter validates the realm before touching the row, so a read from a realm that
        // can't be used fails here and not inside the native row call.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the primary key was already fixed when the row was created, so an
        // assignment from field initialization is ignored. Once construction has finished, any
        // call reaches the throw below, so the id of a managed object can't change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // Validation runs first, so on an unusable realm the caller sees that failure rather than
        // the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    @Override
    public void realmSet$path(String value) {
        // The construction branch writes through the Table with a trailing true, which marks the
        // write as a default value. The normal branch below writes through the Row after
        // validating.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // path is not required in the schema, so null is stored as a real null rather than as
            // an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null path clears the column through setNull. This is the only way a
        // managed path becomes null again.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$unread() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unreadColKey);
    }

    @Override
    public void realmSet$unread(boolean value) {
        // Same pattern as path, minus the null case, because a Java boolean can't be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unreadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unreadColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadMessagesCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits. Every writer in
        // this class stores an int value, so values written here convert back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadMessagesCountColKey);
    }

    @Override
    public void realmSet$unreadMessagesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column, so for example 3 is stored as 3L.
            row.getTable().setLong(columnInfo.unreadMessagesCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadMessagesCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$latestMessagePreview() {
        proxyState.getRealm$realm().checkIfValid();
        // latestMessagePreview is nullable like path, so a null column comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latestMessagePreviewColKey);
    }

    @Override
    public void realmSet$latestMessagePreview(String value) {
        // Same default-value handling as realmSet$path: it is skipped unless acceptDefaultValue is
        // set, and null is stored as null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestMessagePreviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.latestMessagePreviewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestMessagePreviewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latestMessagePreviewColKey, value);
    }

    @Override
    public Message realmGet$latestMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column with no target returns null at once instead of asking the realm for an
        // object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestMessageColKey)) {
            return null;
        }
        // Wraps the linked row as a Message proxy. The false and the empty list stand for no
        // default values and no excluded fields, so wrapping never writes to the linked row.
        return proxyState.getRealm$realm().get(Message.class, proxyState.getRow$realm().getLink(columnInfo.latestMessageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$latestMessage(Message value) {
        // The realm is read before the branch because the construction path may need it to copy an
        // unmanaged Message into the database.
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "latestMessage" in the excluded fields when the
            // JSON supplies it. Skipping the default here avoids creating a Message that the
            // import would replace right away.
            if (proxyState.getExcludeFields$realm().contains("latestMessage")) {
                return;
            }
            // A link must point at an existing row, so an unmanaged Message is first copied in, or
            // matched by its primary key and updated. The cast assumes this proxy belongs to a
            // Realm and not to another BaseRealm kind.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears any link the row already holds.
                row.nullifyLink(columnInfo.latestMessageColKey);
            } else {
                // The value must pass checkValidObject before its row's object key is taken. Only
                // that key is stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.latestMessageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // On a managed object, null clears the link. The Message row it pointed to stays in
            // its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.latestMessageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction path, this branch does not copy unmanaged objects in, so the
        // value must already be a managed object that passes checkValidObject.
        proxyState.getRow$realm().setLink(columnInfo.latestMessageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<TinyUser> realmGet$contacts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactsRealmList != null) {
            return contactsRealmList;
        } else {
            // The native list is bound to this row's contacts column, so changes made through the
            // cached RealmList go straight to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactsColKey);
            contactsRealmList = new RealmList<TinyUser>(TinyUser.class, osList, proxyState.getRealm$realm());
            return contactsRealmList;
        }
    }

    @Override
    public void realmSet$contacts(RealmList<TinyUser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when a JSON import will fill contacts itself, for the same reason as
            // latestMessage above.
            if (proxyState.getExcludeFields$realm().contains("contacts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinyUser> original = value;
                value = new RealmList<TinyUser>();
                for (TinyUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction branch does not return, so both paths share the list-writing code from
        // here on.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.contactsColKey);
        // Example of the equal-size branch: the row holds [A, B] and the value is [B, A], so
        // setRow(0, B) and setRow(1, A) reorder the list without ever emptying it.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example of the other branch: the row holds [A, B, C] and the value is [D]. The list
            // is first emptied and D is then appended. A null value leaves the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element is appended by the object key of its row, so the list stores
                // references and does not copy TinyUser data.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // lastWriteDate is nullable, so a null timestamp column returns null instead of a Date.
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
                // A null default stores a real null. A Date value is stored as a timestamp through
                // setDate.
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
    public RealmList<Message> realmGet$messages() {
        // Mirrors realmGet$contacts: the messages list is wrapped once and cached in
        // messagesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesColKey);
            messagesRealmList = new RealmList<Message>(Message.class, osList, proxyState.getRealm$realm());
            return messagesRealmList;
        }
    }

    @Override
    public void realmSet$messages(RealmList<Message> value) {
        // Same steps as realmSet$contacts, applied to the messages column with Message elements,
        // including the "messages" exclusion used by JSON import.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messages")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Message> original = value;
                value = new RealmList<Message>();
                for (Message item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.messagesColKey);
        // Equal lengths are overwritten slot by slot, and any other length is rebuilt from empty,
        // as in realmSet$contacts.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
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
                Message linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "Conversation" is the internal class name used throughout this class, and 9 matches the
        // nine properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Conversation", false, 9, 0);
        // id is the only property flagged as primary key, which is the column that findFirstLong
        // and nativeFindFirstInt search. Its required flag matches the JSON readers, which reject
        // a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // path, latestMessagePreview and lastWriteDate are added with the last flag false,
        // matching the setters that accept null. unread and unreadMessagesCount use true, matching
        // the JSON import that rejects null for them.
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unread", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "unreadMessagesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latestMessagePreview", RealmFieldType.STRING, false, false, false);
        // Link properties name the target table: OBJECT is a single link to a Message row, and
        // LIST is an ordered list of TinyUser or Message rows.
        builder.addPersistedLinkProperty("", "latestMessage", RealmFieldType.OBJECT, "Message");
        builder.addPersistedLinkProperty("", "contacts", RealmFieldType.LIST, "TinyUser");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "messages", RealmFieldType.LIST, "Message");
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller shares one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys for the given schema.
     */
    public static ConversationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConversationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Conversation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Conversation";
    }

    @SuppressWarnings("cast")
    public static Conversation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 matches the three link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_jaldarix_android_core_model_ConversationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Conversation.class);
            ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A null or missing id skips the lookup, so the code falls through to creating a new
            // object.
            if (!json.isNull("id")) {
                // json.getLong coerces a numeric or numeric-string id. findFirstLong returns
                // Table.NO_MATCH when no row has that key.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so that field initializers of the wrapper can't
                    // overwrite the existing row. The finally clears the context even if
                    // construction fails, so the thread is not left with a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Conversation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ConversationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Any link field present in the JSON is excluded from defaults here, because the code
            // below assigns it explicitly.
            if (json.has("latestMessage")) {
                excludeFields.add("latestMessage");
            }
            if (json.has("contacts")) {
                excludeFields.add("contacts");
            }
            if (json.has("messages")) {
                excludeFields.add("messages");
            }
            // A null id is passed on as a null primary key, while a missing id throws before
            // anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_ConversationRealmProxy) realm.createObjectInternal(Conversation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ConversationRealmProxy) realm.createObjectInternal(Conversation.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Writes go through the proxy interface, so each one lands in the row through the proxy
        // setters defined above.
        final com_jaldarix_android_core_model_ConversationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) obj;
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("unread")) {
            if (json.isNull("unread")) {
                // Reached when the key is present with a JSON null. Setters that already ran have
                // written their values by this point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
            } else {
                objProxy.realmSet$unread((boolean) json.getBoolean("unread"));
            }
        }
        if (json.has("unreadMessagesCount")) {
            if (json.isNull("unreadMessagesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessagesCount' to null.");
            } else {
                objProxy.realmSet$unreadMessagesCount((int) json.getInt("unreadMessagesCount"));
            }
        }
        if (json.has("latestMessagePreview")) {
            if (json.isNull("latestMessagePreview")) {
                objProxy.realmSet$latestMessagePreview(null);
            } else {
                objProxy.realmSet$latestMessagePreview((String) json.getString("latestMessagePreview"));
            }
        }
        if (json.has("latestMessage")) {
            if (json.isNull("latestMessage")) {
                objProxy.realmSet$latestMessage(null);
            } else {
                // The nested object is imported recursively with the same update flag, so an
                // existing Message row with the same key can be updated in place.
                Message latestMessageObj = com_jaldarix_android_core_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestMessage"), update);
                objProxy.realmSet$latestMessage(latestMessageObj);
            }
        }
        if (json.has("contacts")) {
            if (json.isNull("contacts")) {
                objProxy.realmSet$contacts(null);
            } else {
                // The list is cleared and each array element is imported and appended, so the JSON
                // array replaces the whole list and an empty array leaves it empty.
                objProxy.realmGet$contacts().clear();
                JSONArray array = json.getJSONArray("contacts");
                for (int i = 0; i < array.length(); i++) {
                    TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$contacts().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the Unix epoch, so 1500 becomes 1.5 seconds after it.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("messages")) {
            if (json.isNull("messages")) {
                objProxy.realmSet$messages(null);
            } else {
                // Same replace-by-clear-and-append rule as contacts, using the Message importer
                // for each element.
                objProxy.realmGet$messages().clear();
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    Message item = com_jaldarix_android_core_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$messages().add(item);
                }
            }
        }
        // The returned object is the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Conversation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only after a non-null id has been read, and checked once the whole object has been
        // consumed, because id may come after other keys.
        boolean jsonHasPrimaryKey = false;
        // The object stays unmanaged while parsing, so nothing reaches the database until the copy
        // at the end.
        final Conversation obj = new Conversation();
        final com_jaldarix_android_core_model_ConversationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    // The null token is consumed before throwing so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                }
            } else if (name.equals("unread")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unread((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
                }
            } else if (name.equals("unreadMessagesCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unreadMessagesCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessagesCount' to null.");
                }
            } else if (name.equals("latestMessagePreview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestMessagePreview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latestMessagePreview(null);
                }
            } else if (name.equals("latestMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latestMessage(null);
                } else {
                    // The nested Message is parsed from the same reader, which advances past that
                    // object before the next key is read.
                    Message latestMessageObj = com_jaldarix_android_core_model_MessageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$latestMessage(latestMessageObj);
                }
            } else if (name.equals("contacts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contacts(null);
                } else {
                    // A fresh empty list is set before reading the array, so the stream's array
                    // becomes the full list and an empty array gives an empty list.
                    objProxy.realmSet$contacts(new RealmList<TinyUser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contacts().add(item);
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
            } else if (name.equals("messages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messages(null);
                } else {
                    objProxy.realmSet$messages(new RealmList<Message>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Message item = com_jaldarix_android_core_model_MessageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$messages().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this class doesn't know are skipped along with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The completed object is copied into the realm. If a row with the same id exists it is
        // updated, otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_jaldarix_android_core_model_ConversationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before construction so the constructor can bind this row through
        // realm$injectObjectContext, and it is cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Conversation.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_ConversationRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ConversationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Example: an unmanaged Conversation with id 9 and update true, where row 9 exists, goes to
     * update. If row 9 doesn't exist, or update is false, it goes to copy, which creates a new
     * row.
     */
    public static Conversation copyOrUpdate(Realm realm, ConversationColumnInfo columnInfo, Conversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy of a realm with the same file path is already stored there, so it
                // is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made earlier in the same operation,
        // so an object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        Conversation realmObject = null;
        // canUpdate turns false when no row has the id, but the original update flag is still
        // passed into copy so linked children can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Conversation.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ConversationRealmProxy();
                    // The existing row goes into the cache before update runs, so a child that
                    // links back to this Conversation resolves to that row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Conversation copy(Realm realm, ConversationColumnInfo columnInfo, Conversation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Conversation) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ConversationRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) newObject;

        Table table = realm.getTable(Conversation.class);
        // The import flags are passed to the builder, which uses them when it creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addBoolean(columnInfo.unreadColKey, realmObjectSource.realmGet$unread());
        builder.addInteger(columnInfo.unreadMessagesCountColKey, realmObjectSource.realmGet$unreadMessagesCount());
        builder.addString(columnInfo.latestMessagePreviewColKey, realmObjectSource.realmGet$latestMessagePreview());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_ConversationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy before the links are set lets a cyclic child find it instead of
        // copying this object again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Message latestMessageObj = realmObjectSource.realmGet$latestMessage();
        if (latestMessageObj == null) {
            realmObjectCopy.realmSet$latestMessage(null);
        } else {
            Message cachelatestMessage = (Message) cache.get(latestMessageObj);
            if (cachelatestMessage != null) {
                realmObjectCopy.realmSet$latestMessage(cachelatestMessage);
            } else {
                // An uncached Message goes through its own copyOrUpdate, which may return an
                // existing row, update one or create one, and which adds it to the cache.
                realmObjectCopy.realmSet$latestMessage(com_jaldarix_android_core_model_MessageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), latestMessageObj, update, cache, flags));
            }
        }

        RealmList<TinyUser> contactsList = realmObjectSource.realmGet$contacts();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // refilled so it holds exactly the source items in their order.
        if (contactsList != null) {
            RealmList<TinyUser> contactsRealmList = realmObjectCopy.realmGet$contacts();
            contactsRealmList.clear();
            for (int i = 0; i < contactsList.size(); i++) {
                TinyUser contactsItem = contactsList.get(i);
                TinyUser cachecontacts = (TinyUser) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsRealmList.add(cachecontacts);
                } else {
                    // Each TinyUser is resolved through the cache first, so the same source
                    // element appearing twice links to one row both times.
                    contactsRealmList.add(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), contactsItem, update, cache, flags));
                }
            }
        }

        RealmList<Message> messagesList = realmObjectSource.realmGet$messages();
        // Same cache-then-copyOrUpdate treatment as contacts, applied to each message in order.
        if (messagesList != null) {
            RealmList<Message> messagesRealmList = realmObjectCopy.realmGet$messages();
            messagesRealmList.clear();
            for (int i = 0; i < messagesList.size(); i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    messagesRealmList.add(com_jaldarix_android_core_model_MessageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to native table pointers without building proxy objects and returns the row
     * key. A Conversation whose id already has a row makes Table.throwDuplicatePrimaryKeyException
     * throw.
     */
    public static long insert(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again, and
            // its existing row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // The primitive id is boxed here so that it can be passed to the duplicate-key exception.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Creates the row with its primary key set, which is why id never appears among the
            // column writes below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
        } else {
            // Example: a row with id 7 exists and an unmanaged Conversation with id 7 is inserted,
            // so this throws and no other column of it is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are followed, so a child that links back to this
        // object gets rowKey from the cache.
        cache.put(object, rowKey);
        String realmGet$path = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$path();
        // Null strings are not written at all, so the fresh row keeps its initial value for that
        // column.
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unread(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
        String realmGet$latestMessagePreview = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessagePreview();
        if (realmGet$latestMessagePreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, realmGet$latestMessagePreview, false);
        }

        Message latestMessageObj = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessage();
        if (latestMessageObj != null) {
            // A Message inserted earlier in the same operation is reused by its cached row key.
            // Otherwise it is inserted recursively and its new key is used.
            Long cacheItemIndexlatestMessage = cache.get(latestMessageObj);
            if (cacheItemIndexlatestMessage == null) {
                cacheItemIndexlatestMessage = com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, latestMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey, cacheItemIndexlatestMessage, false);
        }

        RealmList<TinyUser> contactsList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$contacts();
        if (contactsList != null) {
            // The OsList is bound to the new row's contacts column, and items are appended in
            // source order by their row keys.
            OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
            for (TinyUser contactsItem : contactsList) {
                Long cacheItemIndexcontacts = cache.get(contactsItem);
                if (cacheItemIndexcontacts == null) {
                    cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, contactsItem, cache);
                }
                contactsOsList.addRow(cacheItemIndexcontacts);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // The Date is stored as its getTime milliseconds through the native timestamp setter.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<Message> messagesList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$messages();
        if (messagesList != null) {
            OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
            for (Message messagesItem : messagesList) {
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, messagesItem, cache);
                }
                messagesOsList.addRow(cacheItemIndexmessages);
            }
        }

        return rowKey;
    }

    /**
     * Applies the single-object insert logic to each element of the iterator, sharing one cache so
     * objects linked from several elements are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnKey = columnInfo.idColKey;
        Conversation object = null;
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
            // Skips objects that were already written, for example as a child of an earlier
            // element.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is not rewritten, but its key is cached so
                    // later links to it resolve.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single insert, an id that already has a row throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$path = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unread(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
            String realmGet$latestMessagePreview = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessagePreview();
            if (realmGet$latestMessagePreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, realmGet$latestMessagePreview, false);
            }

            Message latestMessageObj = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessage();
            if (latestMessageObj != null) {
                Long cacheItemIndexlatestMessage = cache.get(latestMessageObj);
                if (cacheItemIndexlatestMessage == null) {
                    cacheItemIndexlatestMessage = com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, latestMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey, cacheItemIndexlatestMessage, false);
            }

            RealmList<TinyUser> contactsList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$contacts();
            if (contactsList != null) {
                OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
                for (TinyUser contactsItem : contactsList) {
                    Long cacheItemIndexcontacts = cache.get(contactsItem);
                    if (cacheItemIndexcontacts == null) {
                        cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, contactsItem, cache);
                    }
                    contactsOsList.addRow(cacheItemIndexcontacts);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }

            RealmList<Message> messagesList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$messages();
            if (messagesList != null) {
                OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
                for (Message messagesItem : messagesList) {
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, messagesItem, cache);
                    }
                    messagesOsList.addRow(cacheItemIndexmessages);
                }
            }
        }
    }

    /**
     * Works like insert but reuses the row with the same id instead of throwing. Nulls are written
     * explicitly, so every column ends up holding the source's value, including clearing old ones.
     */
    public static long insertOrUpdate(Realm realm, Conversation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Creation is needed only when no row has this id. When one does, that row is
            // overwritten in place.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$path = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
        } else {
            // Explicit null clears a value the reused row may already hold. insert can skip this
            // step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unread(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
        String realmGet$latestMessagePreview = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessagePreview();
        if (realmGet$latestMessagePreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, realmGet$latestMessagePreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, false);
        }

        Message latestMessageObj = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessage();
        if (latestMessageObj != null) {
            Long cacheItemIndexlatestMessage = cache.get(latestMessageObj);
            if (cacheItemIndexlatestMessage == null) {
                cacheItemIndexlatestMessage = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, latestMessageObj, cache);
            }
            // The link target is resolved by cache or by a recursive insertOrUpdate, which may
            // update an existing Message.
            Table.nativeSetLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey, cacheItemIndexlatestMessage, false);
        } else {
            // A null source link clears any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey);
        }

        // The native list is opened before the source is read, so a null source list still empties
        // the row's existing contacts in the branch below.
        OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
        RealmList<TinyUser> contactsList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$contacts();
        if (contactsList != null && contactsList.size() == contactsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = contactsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyUser contactsItem = contactsList.get(i);
                Long cacheItemIndexcontacts = cache.get(contactsItem);
                if (cacheItemIndexcontacts == null) {
                    cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                }
                // Slots are overwritten in place when the lengths match, the same approach the
                // list setters use.
                contactsOsList.setRow(i, cacheItemIndexcontacts);
            }
        } else {
            // Example: the row held [A, B] and the source is null, so the list becomes empty. If
            // the source is [C], the list becomes [C].
            contactsOsList.removeAll();
            if (contactsList != null) {
                for (TinyUser contactsItem : contactsList) {
                    Long cacheItemIndexcontacts = cache.get(contactsItem);
                    if (cacheItemIndexcontacts == null) {
                        cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                    }
                    contactsOsList.addRow(cacheItemIndexcontacts);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // A null source date clears the stored timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }

        // Same in-place-or-rebuild handling as contacts, applied to the messages column.
        OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
        RealmList<Message> messagesList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$messages();
        if (messagesList != null && messagesList.size() == messagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = messagesList.size();
            for (int i = 0; i < objectCount; i++) {
                Message messagesItem = messagesList.get(i);
                Long cacheItemIndexmessages = cache.get(messagesItem);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                }
                messagesOsList.setRow(i, cacheItemIndexmessages);
            }
        } else {
            messagesOsList.removeAll();
            if (messagesList != null) {
                for (Message messagesItem : messagesList) {
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                    }
                    messagesOsList.addRow(cacheItemIndexmessages);
                }
            }
        }

        return rowKey;
    }

    /**
     * Runs the insertOrUpdate steps for each element of the iterator with a shared cache, skipping
     * elements already cached or already managed by this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Conversation.class);
        long tableNativePtr = table.getNativePtr();
        ConversationColumnInfo columnInfo = (ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class);
        long pkColumnKey = columnInfo.idColKey;
        Conversation object = null;
        while (objects.hasNext()) {
            object = (Conversation) objects.next();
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                // No row has this id yet, so one is created. Otherwise the existing row is reused
                // and every column below is overwritten.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$path = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unread(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowKey, ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
            String realmGet$latestMessagePreview = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessagePreview();
            if (realmGet$latestMessagePreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, realmGet$latestMessagePreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestMessagePreviewColKey, rowKey, false);
            }

            Message latestMessageObj = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$latestMessage();
            if (latestMessageObj != null) {
                Long cacheItemIndexlatestMessage = cache.get(latestMessageObj);
                if (cacheItemIndexlatestMessage == null) {
                    cacheItemIndexlatestMessage = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, latestMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey, cacheItemIndexlatestMessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.latestMessageColKey, rowKey);
            }

            // The native list is opened before reading the source, so a null source list empties
            // the existing contacts.
            OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
            RealmList<TinyUser> contactsList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$contacts();
            if (contactsList != null && contactsList.size() == contactsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = contactsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyUser contactsItem = contactsList.get(i);
                    Long cacheItemIndexcontacts = cache.get(contactsItem);
                    if (cacheItemIndexcontacts == null) {
                        cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                    }
                    contactsOsList.setRow(i, cacheItemIndexcontacts);
                }
            } else {
                contactsOsList.removeAll();
                if (contactsList != null) {
                    for (TinyUser contactsItem : contactsList) {
                        Long cacheItemIndexcontacts = cache.get(contactsItem);
                        if (cacheItemIndexcontacts == null) {
                            cacheItemIndexcontacts = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                        }
                        contactsOsList.addRow(cacheItemIndexcontacts);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }

            // Messages follow the same equal-length overwrite or clear-and-append rule.
            OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
            RealmList<Message> messagesList = ((com_jaldarix_android_core_model_ConversationRealmProxyInterface) object).realmGet$messages();
            if (messagesList != null && messagesList.size() == messagesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = messagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Message messagesItem = messagesList.get(i);
                    Long cacheItemIndexmessages = cache.get(messagesItem);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                    }
                    messagesOsList.setRow(i, cacheItemIndexmessages);
                }
            } else {
                messagesOsList.removeAll();
                if (messagesList != null) {
                    for (Message messagesItem : messagesList) {
                        Long cacheItemIndexmessages = cache.get(messagesItem);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, messagesItem, cache);
                        }
                        messagesOsList.addRow(cacheItemIndexmessages);
                    }
                }
            }
        }
    }

    /**
     * Example with maxDepth 1: this object at depth 0 is copied, its linked messages and contacts
     * at depth 1 are copied with null lists of their own, and anything at depth 2 becomes null.
     */
    public static Conversation createDetachedCopy(Conversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Both a null source and a depth past the limit give null, which callers store as a
        // missing link or list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Conversation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Conversation();
            // The plain object is cached before its fields are filled, so cyclic references return
            // this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Conversation) cachedObject.object;
            }
            unmanagedObject = (Conversation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ConversationRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ConversationRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of path
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());

        // Deep copy of unread
        unmanagedCopy.realmSet$unread(realmSource.realmGet$unread());

        // Deep copy of unreadMessagesCount
        unmanagedCopy.realmSet$unreadMessagesCount(realmSource.realmGet$unreadMessagesCount());

        // Deep copy of latestMessagePreview
        unmanagedCopy.realmSet$latestMessagePreview(realmSource.realmGet$latestMessagePreview());

        // Deep copy of latestMessage
        unmanagedCopy.realmSet$latestMessage(com_jaldarix_android_core_model_MessageRealmProxy.createDetachedCopy(realmSource.realmGet$latestMessage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contacts
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$contacts(null);
        } else {
            RealmList<TinyUser> managedcontactsList = realmSource.realmGet$contacts();
            RealmList<TinyUser> unmanagedcontactsList = new RealmList<TinyUser>();
            unmanagedCopy.realmSet$contacts(unmanagedcontactsList);
            int nextDepth = currentDepth + 1;
            // Each element is detached one level deeper through the shared cache, so an element
            // that appears twice maps to one plain object.
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(managedcontactsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of messages
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$messages(null);
        } else {
            RealmList<Message> managedmessagesList = realmSource.realmGet$messages();
            RealmList<Message> unmanagedmessagesList = new RealmList<Message>();
            unmanagedCopy.realmSet$messages(unmanagedmessagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmessagesList.size();
            for (int i = 0; i < size; i++) {
                Message item = com_jaldarix_android_core_model_MessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessagesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row of realmObject with one builder pass
     * and returns realmObject. Linked objects are resolved through the cache or copied in with
     * update true.
     */
    static Conversation update(Realm realm, ConversationColumnInfo columnInfo, Conversation realmObject, Conversation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ConversationRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ConversationRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ConversationRealmProxyInterface) newObject;
        Table table = realm.getTable(Conversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included, and updateExistingTopLevelObject uses it to find the row to overwrite.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addBoolean(columnInfo.unreadColKey, realmObjectSource.realmGet$unread());
        builder.addInteger(columnInfo.unreadMessagesCountColKey, realmObjectSource.realmGet$unreadMessagesCount());
        builder.addString(columnInfo.latestMessagePreviewColKey, realmObjectSource.realmGet$latestMessagePreview());

        Message latestMessageObj = realmObjectSource.realmGet$latestMessage();
        if (latestMessageObj == null) {
            // A null source link is written as null, clearing the old link.
            builder.addNull(columnInfo.latestMessageColKey);
        } else {
            Message cachelatestMessage = (Message) cache.get(latestMessageObj);
            if (cachelatestMessage != null) {
                builder.addObject(columnInfo.latestMessageColKey, cachelatestMessage);
            } else {
                // The update flag is forced to true for children here, so linked Messages that
                // share a key with existing rows are updated.
                builder.addObject(columnInfo.latestMessageColKey, com_jaldarix_android_core_model_MessageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), latestMessageObj, true, cache, flags));
            }
        }

        RealmList<TinyUser> contactsList = realmObjectSource.realmGet$contacts();
        if (contactsList != null) {
            // A new list of managed objects is built first and then handed to the builder as a
            // whole.
            RealmList<TinyUser> contactsManagedCopy = new RealmList<TinyUser>();
            for (int i = 0; i < contactsList.size(); i++) {
                TinyUser contactsItem = contactsList.get(i);
                TinyUser cachecontacts = (TinyUser) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsManagedCopy.add(cachecontacts);
                } else {
                    contactsManagedCopy.add(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), contactsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.contactsColKey, contactsManagedCopy);
        } else {
            // A null source list writes an empty list, so the row's old contacts are removed.
            builder.addObjectList(columnInfo.contactsColKey, new RealmList<TinyUser>());
        }
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        RealmList<Message> messagesList = realmObjectSource.realmGet$messages();
        if (messagesList != null) {
            RealmList<Message> messagesManagedCopy = new RealmList<Message>();
            for (int i = 0; i < messagesList.size(); i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesManagedCopy.add(cachemessages);
                } else {
                    messagesManagedCopy.add(com_jaldarix_android_core_model_MessageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.messagesColKey, messagesManagedCopy);
        } else {
            // Like contacts, a null source messages list clears the stored messages.
            builder.addObjectList(columnInfo.messagesColKey, new RealmList<Message>());
        }

        // Applies all collected values to the row that has the matching primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid returns a fixed text instead of reading columns that
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Conversation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unread:");
        stringBuilder.append(realmGet$unread());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessagesCount:");
        stringBuilder.append(realmGet$unreadMessagesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestMessagePreview:");
        stringBuilder.append(realmGet$latestMessagePreview() != null ? realmGet$latestMessagePreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestMessage:");
        // A link is shown only as present or null, so printing never walks into the linked
        // Message.
        stringBuilder.append(realmGet$latestMessage() != null ? "Message" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        // Lists are shown by type and size only. For example, three contacts print as
        // RealmList<TinyUser>[3].
        stringBuilder.append("RealmList<TinyUser>[").append(realmGet$contacts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$messages().size()).append("]");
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
        // The hash is built from the realm path, table name and object key, the same identity
        // equals compares, so two proxies of one row in one file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 2^32 + 5 XOR (its upper half 1) gives
        // 2^32 + 4, and the cast keeps 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain unmanaged Conversation never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ConversationRealmProxy aConversation = (com_jaldarix_android_core_model_ConversationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConversation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must also be at the same version, so two frozen snapshots of one row taken
        // at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConversation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table, so the object key alone decides whether the rows
        // are the same.
        if (proxyState.getRow$realm().getObjectKey() != aConversation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
