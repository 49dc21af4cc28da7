/*
 * Binds the Configuration model to a Realm table: a proxy subclass sends the model's field reads
 * and writes to a native row, and static helpers create, copy, insert, update, detach and import
 * JSON into rows of that table. ConfigurationColumnInfo resolves the five column keys from a
 * schema, and each proxy reads them through its columnInfo field together with a ProxyState that
 * holds the owning Realm and row. Proxies are built only while the thread-local
 * BaseRealm.objectContext holds a realm, row and column info, which realm$injectObjectContext
 * copies into the instance. Links to Reason and Flags are passed to those classes' own proxy
 * helpers, which share one identity cache per operation, so a source object reached twice maps to
 * the row made the first time.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.Flags;
import com.jaldarix.android.core.model.Reason;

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

/**
 * Managed proxy for Configuration: an instance is bound to one row, and its overrides read and
 * write that row directly; the only Java-side state besides the column keys and proxy state is the
 * cached commentReasons list wrapper.
 */
public class com_jaldarix_android_core_model_ConfigurationRealmProxy extends Configuration
    implements RealmObjectProxy, com_jaldarix_android_core_model_ConfigurationRealmProxyInterface {

    /**
     * Holds the native column key for each of the five fields, resolved from the schema at hand;
     * every field accessor below reaches its column through one of these keys.
     */
    static final class ConfigurationColumnInfo extends ColumnInfo {
        /**
         * Each key is a native handle into the table's columns, not a position; a new field needs
         * a key here, a lookup in the schema constructor and a line in copy, or copies made
         * through copy(boolean) would lose it.
         */
        long idColKey;
        long lastWriteDateColKey;
        long commentReasonsColKey;
        long flagsColKey;
        long identifyProviderColKey;

        /**
         * super(5) reserves room for five columns; each addColumnDetails call registers the Java
         * field name against the internal column name, identical here, and returns the key found
         * in the object schema named Configuration.
         */
        ConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Configuration");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.commentReasonsColKey = addColumnDetails("commentReasons", "commentReasons", objectSchemaInfo);
            this.flagsColKey = addColumnDetails("flags", "flags", objectSchemaInfo);
            this.identifyProviderColKey = addColumnDetails("identifyProvider", "identifyProvider", objectSchemaInfo);
        }

        /**
         * Builds a copy of another instance: the base constructor takes the mutability flag, and
         * copy then moves the five keys across.
         */
        ConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigurationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationColumnInfo src = (ConfigurationColumnInfo) rawSrc;
            final ConfigurationColumnInfo dst = (ConfigurationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.commentReasonsColKey = src.commentReasonsColKey;
            dst.flagsColKey = src.flagsColKey;
            dst.identifyProviderColKey = src.identifyProviderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys and proxy state stay null until realm$injectObjectContext fills them; the field
     * accessors use proxyState without a null check.
     */
    private ConfigurationColumnInfo columnInfo;
    private ProxyState<Configuration> proxyState;
    /**
     * Wrapper around the native link list, made on the first read of commentReasons and reused
     * afterwards, so repeated reads return the same RealmList instance.
     */
    private RealmList<Reason> commentReasonsRealmList;

    /**
     * The proxy state must already exist when this body runs; each construction in this file
     * happens between objectContext.set and objectContext.clear, which supply the realm, row and
     * column info that realm$injectObjectContext copies in. Marking construction finished switches
     * the setters from default-value handling to normal writes.
     */
    com_jaldarix_android_core_model_ConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy keeps its state and row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so injection only sees what the current thread set just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Configuration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while construction is unfinished: whether default
        // values are written at all, and which link fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Fails fast when the owning Realm can no longer be used; every getter, and every setter
        // once construction is finished, begins with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        // During construction the model's own initial id is dropped, because the row was already
        // created with its primary key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once they are set.
        proxyState.getRealm$realm().checkIfValid();
        // Any later call fails, even when the passed value equals the stored one, so changing an
        // id means deleting and recreating the object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is checked first and returned as null instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Construction-time writes happen only when default values are accepted and go through the
        // table with the default flag true; proxies bound to existing rows in this file pass false
        // for acceptance, so model initialisers never overwrite their stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
            }
            return;
        }
        // After construction the value goes straight to the row; null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
        }
    }

    @Override
    public RealmList<Reason> realmGet$commentReasons() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentReasonsRealmList != null) {
            return commentReasonsRealmList;
        } else {
            // getModelList returns the row's native link list; the RealmList built around it is
            // kept in commentReasonsRealmList for later reads.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentReasonsColKey);
            commentReasonsRealmList = new RealmList<Reason>(Reason.class, osList, proxyState.getRealm$realm());
            return commentReasonsRealmList;
        }
    }

    @Override
    public void realmSet$commentReasons(RealmList<Reason> value) {
        // Under construction the default list is skipped when defaults are not accepted, or when
        // the JSON import listed commentReasons in excludeFields because it sets that list itself
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("commentReasons")) {
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Reason> original = value;
                value = new RealmList<Reason>();
                for (Reason item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here both construction-time and normal calls write to the live native list; a null
        // value empties it and stops.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentReasonsColKey);

        // For lists of equal lengths, set each element in place instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Flags realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null; otherwise the linked row key is turned into a Flags object
        // through the Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.flagsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Flags.class, proxyState.getRow$realm().getLink(columnInfo.flagsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$flags(Flags value) {
        // The cast to Realm is needed for copyToRealmOrUpdate on the construction path.
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("flags")) {
                return;
            } else if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.flagsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true writes the link as a default value, matching the other
                // construction-time writes.
                row.getTable().setLink(columnInfo.flagsColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null only clears the link; the Flags row it pointed to is left in the table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.flagsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.flagsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifyProvider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifyProviderColKey);
    }

    @Override
    public void realmSet$identifyProvider(String value) {
        // Follows the same default-value rules as lastWriteDate: ignored unless defaults are
        // accepted, otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifyProviderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identifyProviderColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifyProviderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identifyProviderColKey, (String) value);
        }
    }

    /**
     * Declares the schema this class expects: five persisted and zero computed properties under
     * the name Configuration. id is flagged as primary key and required, lastWriteDate and
     * identifyProvider as optional, commentReasons as a list of Reason and flags as a single Flags
     * link. The order and names must agree with ConfigurationColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Configuration", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "commentReasons", RealmFieldType.LIST, "Reason");
        builder.addPersistedLinkProperty("", "flags", RealmFieldType.OBJECT, "Flags");
        builder.addPersistedProperty("", "identifyProvider", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each instance keeps the keys of the schema it
     * was built from.
     */
    public static ConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which must match the name used in
     * createExpectedObjectSchemaInfo and ConfigurationColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Configuration";
    }

    /**
     * Constant form of the same internal table name, for use where a compile-time constant is
     * needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Configuration";
    }

    /**
     * Applies a JSON object to a Configuration row and returns the managed object. With update
     * true and a non-null id matching a stored row, that row is changed; otherwise a new row is
     * made with the id, and a JSON without an id key throws IllegalArgumentException. Only keys
     * present in the JSON are touched, so absent fields keep their stored or default values.
     * Nested Reason and Flags objects go through their own JSON import with the same update flag.
     */
    public static Configuration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set, so that creating a new object skips their
        // default values; the capacity of two matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_jaldarix_android_core_model_ConfigurationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Configuration.class);
            ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays NO_MATCH when id is null or missing, since isNull also reports true for an
            // absent key; such JSON never selects a stored row.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must be cleared even if construction throws, hence the finally;
                // otherwise later proxies made on this thread would bind to this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the model's initial values leave the stored
                    // row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Configuration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null in insert mode or when no stored row carries the id, so a new row is
        // needed.
        if (obj == null) {
            // Exclusions only matter here: an existing row gets no default values to suppress.
            if (json.has("commentReasons")) {
                excludeFields.add("commentReasons");
            }
            if (json.has("flags")) {
                excludeFields.add("flags");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary key.
                    obj = (io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxy) realm.createObjectInternal(Configuration.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxy) realm.createObjectInternal(Configuration.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Also reached in update mode, because an absent id finds no row above and leaves
                // obj null; no row is created in that case.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Setters on objProxy now write straight to the row, since construction is finished.
        final com_jaldarix_android_core_model_ConfigurationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("commentReasons")) {
            if (json.isNull("commentReasons")) {
                objProxy.realmSet$commentReasons(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces the links instead
                // of extending them; an empty array leaves the list empty.
                objProxy.realmGet$commentReasons().clear();
                JSONArray array = json.getJSONArray("commentReasons");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported, created or updated per the update flag, and then
                    // linked, keeping array order.
                    Reason item = com_jaldarix_android_core_model_ReasonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$commentReasons().add(item);
                }
            }
        }
        if (json.has("flags")) {
            if (json.isNull("flags")) {
                objProxy.realmSet$flags(null);
            } else {
                // The nested object is imported first and its result linked, so a Flags with the
                // same identity is updated in place when update is true.
                Flags flagsObj = com_jaldarix_android_core_model_FlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("flags"), update);
                objProxy.realmSet$flags(flagsObj);
            }
        }
        if (json.has("identifyProvider")) {
            if (json.isNull("identifyProvider")) {
                objProxy.realmSet$identifyProvider(null);
            } else {
                objProxy.realmSet$identifyProvider((String) json.getString("identifyProvider"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Configuration, then stores it with
     * copyToRealmOrUpdate, so a stored row with the same id is overwritten. Keys may come in any
     * order and unknown keys are skipped; the id key must be present with a non-null value or
     * IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    public static Configuration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracked separately because id is a primitive and its value cannot show whether the key
        // appeared.
        boolean foundPrimaryKey = false;
        final Configuration obj = new Configuration();
        final com_jaldarix_android_core_model_ConfigurationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Example: 0 sets the epoch; -5 is read from the stream but leaves
                    // lastWriteDate unset by this key.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("commentReasons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentReasons(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, because the
                    // loop appends through realmGet$commentReasons.
                    objProxy.realmSet$commentReasons(new RealmList<Reason>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested Reason is read from the same reader, which must leave it
                        // positioned after that element for the loop to continue.
                        Reason item = com_jaldarix_android_core_model_ReasonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$commentReasons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("flags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$flags(null);
                } else {
                    Flags flagsObj = com_jaldarix_android_core_model_FlagsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$flags(flagsObj);
                }
            } else if (name.equals("identifyProvider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifyProvider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifyProvider(null);
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays they
                // hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported once every
        // other key has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The Configuration row itself is written only here, after parsing has finished.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row through the thread-local context, which is cleared right
     * after so later constructions on this thread do not pick it up.
     */
    static com_jaldarix_android_core_model_ConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Configuration.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_ConfigurationRealmProxy realmObject = new io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxy();
        objectContext.clear();
        return realmObject;
    }

    /**
     * Returns a managed Configuration for object. A live proxy already in this Realm's file is
     * returned unchanged, and one from a Realm on another thread throws. Otherwise the cache is
     * consulted; then, with update true, the id is looked up: a match is bound to a proxy, cached
     * and overwritten through update, while no match or update false creates a new row through
     * copy.
     */
    public static Configuration copyOrUpdate(Realm realm, ConfigurationColumnInfo columnInfo, Configuration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled as plain data by the cache, update or
        // copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object already lives here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // shared or circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Configuration) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ConfigurationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Configuration.class);
            long pkColumnKey = columnInfo.idColKey;
            long pkColumnValue = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirstLong(pkColumnKey, pkColumnValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ConfigurationRealmProxy();
                    // Cached before update runs, so links back to this object met while updating
                    // resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate ends false when no row has the id, so update mode falls back to creating one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalar fields, including
     * the primary key, go into an OsObjectBuilder first, and links are added only once the row
     * exists.
     */
    public static Configuration copy(Realm realm, ConfigurationColumnInfo columnInfo, Configuration newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Configuration) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ConfigurationRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) newObject;

        Table table = realm.getTable(Configuration.class);
        // The builder is given the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.identifyProviderColKey, realmObjectSource.realmGet$identifyProvider());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jaldarix_android_core_model_ConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references
        // We do this after creating the object, so we can set circular references
        RealmList<Reason> commentReasonsList = realmObjectSource.realmGet$commentReasons();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order, each element taken from the cache or copied or updated with
        // the caller's update flag.
        if (commentReasonsList != null) {
            RealmList<Reason> commentReasonsRealmList = realmObjectCopy.realmGet$commentReasons();
            commentReasonsRealmList.clear();
            for (int i = 0; i < commentReasonsList.size(); i++) {
                Reason commentReasonsItem = commentReasonsList.get(i);
                Reason cachecommentReasons = (Reason) cache.get(commentReasonsItem);
                if (cachecommentReasons != null) {
                    commentReasonsRealmList.add(cachecommentReasons);
                } else {
                    commentReasonsRealmList.add(com_jaldarix_android_core_model_ReasonRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReasonRealmProxy.ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class), commentReasonsItem, update, cache, flags));
                }
            }
        }

        Flags flagsObj = realmObjectSource.realmGet$flags();
        // A null source writes a null link; otherwise the cached Flags or a newly copied or
        // updated one is linked.
        if (flagsObj == null) {
            realmObjectCopy.realmSet$flags(null);
        } else {
            Flags cacheflags = (Flags) cache.get(flagsObj);
            if (cacheflags != null) {
                realmObjectCopy.realmSet$flags(cacheflags);
            } else {
                realmObjectCopy.realmSet$flags(com_jaldarix_android_core_model_FlagsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_FlagsRealmProxy.FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class), flagsObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into the table without building proxies and returns its row key. A live object
     * already in this Realm returns its own key. An id that is already stored throws a duplicate
     * primary key exception, so this path only creates rows; null fields are not written and keep
     * the new row's initial values.
     */
    public static long insert(Realm realm, Configuration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Configuration.class);
        // The native table pointer lets the static Table calls write cells directly by column key
        // and row key.
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so Reason or Flags objects pointing back here link to
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // getTime gives milliseconds; the final false marks the write as not a default value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<Reason> commentReasonsList = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$commentReasons();
        if (commentReasonsList != null) {
            // Links are appended to the new row's list; a Reason not yet in the cache is inserted
            // first and its returned row key used.
            OsList commentReasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentReasonsColKey);
            for (Reason commentReasonsItem : commentReasonsList) {
                Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                if (cacheItemIndexcommentReasons == null) {
                    cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insert(realm, commentReasonsItem, cache);
                }
                commentReasonsOsList.addRow(cacheItemIndexcommentReasons);
            }
        }

        Flags flagsObj = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$flags();
        // A Flags not yet in the cache is inserted first; the link then stores its row key.
        if (flagsObj != null) {
            Long cacheflags = cache.get(flagsObj);
            if (cacheflags == null) {
                cacheflags = com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, flagsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, rowIndex, cacheflags, false);
        }
        String realmGet$identifyProvider = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$identifyProvider();
        if (realmGet$identifyProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, realmGet$identifyProvider, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a sequence of Configuration objects by the same rules as the single insert, sharing
     * one cache and resolving the table, pointer and column keys once for the whole batch. Objects
     * already in the cache, from earlier in the batch or reached through links, are skipped, and
     * live objects of this Realm are recorded with their own key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class);
        long pkColumnKey = columnInfo.idColKey;
        Configuration object = null;
        while (objects.hasNext()) {
            object = (Configuration) objects.next();
            // Example: the same object appearing twice in the iterator is written only on its
            // first visit.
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
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
            } else {
                // A second, distinct object with an already stored id stops the loop here; rows
                // written earlier in the loop are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            RealmList<Reason> commentReasonsList = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$commentReasons();
            if (commentReasonsList != null) {
                OsList commentReasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentReasonsColKey);
                for (Reason commentReasonsItem : commentReasonsList) {
                    Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                    if (cacheItemIndexcommentReasons == null) {
                        cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insert(realm, commentReasonsItem, cache);
                    }
                    commentReasonsOsList.addRow(cacheItemIndexcommentReasons);
                }
            }

            Flags flagsObj = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$flags();
            if (flagsObj != null) {
                Long cacheflags = cache.get(flagsObj);
                if (cacheflags == null) {
                    cacheflags = com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, flagsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, rowIndex, cacheflags, false);
            }
            String realmGet$identifyProvider = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$identifyProvider();
            if (realmGet$identifyProvider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, realmGet$identifyProvider, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused and overwritten: every field is
     * written, including nulls and an empty link, so nothing from the old row survives unless the
     * object holds it. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, Configuration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Null is written explicitly because a reused row may still hold an older date.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        // The list is read from the row as it stands: for a reused row it holds the old links, for
        // a new one it is empty.
        OsList commentReasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentReasonsColKey);
        RealmList<Reason> commentReasonsList = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$commentReasons();
        // Example: stored links [a, b] and object list [c, d] replace both slots in place; object
        // list [c] clears the list and appends c; a null object list clears it and leaves it
        // empty.
        if (commentReasonsList != null && commentReasonsList.size() == commentReasonsOsList.size()) {
            // For lists of equal lengths, set each element in place instead of clearing the list.
            int objects = commentReasonsList.size();
            for (int i = 0; i < objects; i++) {
                Reason commentReasonsItem = commentReasonsList.get(i);
                Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                if (cacheItemIndexcommentReasons == null) {
                    cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, commentReasonsItem, cache);
                }
                commentReasonsOsList.setRow(i, cacheItemIndexcommentReasons);
            }
        } else {
            commentReasonsOsList.removeAll();
            if (commentReasonsList != null) {
                for (Reason commentReasonsItem : commentReasonsList) {
                    Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                    if (cacheItemIndexcommentReasons == null) {
                        cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, commentReasonsItem, cache);
                    }
                    commentReasonsOsList.addRow(cacheItemIndexcommentReasons);
                }
            }
        }

        Flags flagsObj = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$flags();
        if (flagsObj != null) {
            Long cacheflags = cache.get(flagsObj);
            if (cacheflags == null) {
                cacheflags = com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, flagsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, rowIndex, cacheflags, false);
        } else {
            // An object without Flags removes any previous link from a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.flagsColKey, rowIndex);
        }
        String realmGet$identifyProvider = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$identifyProvider();
        if (realmGet$identifyProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, realmGet$identifyProvider, false);
        } else {
            // Null is written explicitly so a reused row does not keep an old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same per-object overwriting rules, one shared cache, and table
     * lookups done once; cached objects and live objects of this Realm are skipped as in the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class);
        long pkColumnKey = columnInfo.idColKey;
        Configuration object = null;
        while (objects.hasNext()) {
            object = (Configuration) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            OsList commentReasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentReasonsColKey);
            RealmList<Reason> commentReasonsList = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$commentReasons();
            if (commentReasonsList != null && commentReasonsList.size() == commentReasonsOsList.size()) {
                // For lists of equal lengths, set each element in place instead of clearing the list.
                int size = commentReasonsList.size();
                for (int i = 0; i < size; i++) {
                    Reason commentReasonsItem = commentReasonsList.get(i);
                    Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                    if (cacheItemIndexcommentReasons == null) {
                        cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, commentReasonsItem, cache);
                    }
                    commentReasonsOsList.setRow(i, cacheItemIndexcommentReasons);
                }
            } else {
                // A null list leaves the reused row with no links.
                commentReasonsOsList.removeAll();
                if (commentReasonsList != null) {
                    for (Reason commentReasonsItem : commentReasonsList) {
                        Long cacheItemIndexcommentReasons = cache.get(commentReasonsItem);
                        if (cacheItemIndexcommentReasons == null) {
                            cacheItemIndexcommentReasons = com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, commentReasonsItem, cache);
                        }
                        commentReasonsOsList.addRow(cacheItemIndexcommentReasons);
                    }
                }
            }

            Flags flagsObj = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$flags();
            if (flagsObj != null) {
                Long cacheflags = cache.get(flagsObj);
                if (cacheflags == null) {
                    cacheflags = com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, flagsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.flagsColKey, rowIndex, cacheflags, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.flagsColKey, rowIndex);
            }
            String realmGet$identifyProvider = ((com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) object).realmGet$identifyProvider();
            if (realmGet$identifyProvider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, realmGet$identifyProvider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifyProviderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Configuration into a plain object, following links up to maxDepth. Returns
     * null for a null object or when currentDepth exceeds maxDepth. The cache keeps one unmanaged
     * copy per source, tagged with the smallest depth at which it was reached.
     */
    public static Configuration createDetachedCopy(Configuration realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Configuration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Configuration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and met again at depth 2 is reused as
                // is; met again at depth 0, its fields are rewritten so one more level of links is
                // included.
                return (Configuration) cachedObject.object;
            }
            unmanagedObject = (Configuration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ConfigurationRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ConfigurationRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of commentReasons
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which marks
            // it as not copied.
            unmanagedCopy.realmSet$commentReasons(null);
        } else {
            final RealmList<Reason> managedcommentReasonsList = realmSource.realmGet$commentReasons();
            final RealmList<Reason> unmanagedcommentReasonsList = new RealmList<Reason>();
            unmanagedCopy.realmSet$commentReasons(unmanagedcommentReasonsList);
            // Elements are copied one level deeper; example: maxDepth 1 at depth 0 copies the
            // Reason objects at depth 1, and their own lists stop there.
            int nextDepth = currentDepth + 1;
            int size = managedcommentReasonsList.size();
            for (int i = 0; i < size; i++) {
                Reason item = com_jaldarix_android_core_model_ReasonRealmProxy.createDetachedCopy(managedcommentReasonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentReasonsList.add(item);
            }
        }

        // Deep copy of flags
        unmanagedCopy.realmSet$flags(com_jaldarix_android_core_model_FlagsRealmProxy.createDetachedCopy(realmSource.realmGet$flags(), currentDepth + 1, maxDepth, cache));

        // Deep copy of identifyProvider
        unmanagedCopy.realmSet$identifyProvider(realmSource.realmGet$identifyProvider());

        // Returns the copy filled here, the same instance any later visit at equal or greater
        // depth receives from the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject in one builder call.
     * Scalars, the full Reason list and the Flags link are gathered first; nested objects come
     * from the cache or are copied or updated with update forced to true. A null source list is
     * written as an empty list and a null Flags as a null link. Returns the proxy passed in, which
     * now shows the new values.
     */
    static Configuration update(Realm realm, ConfigurationColumnInfo columnInfo, Configuration realmObject, Configuration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ConfigurationRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ConfigurationRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ConfigurationRealmProxyInterface) newObject;
        Table table = realm.getTable(Configuration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written too; on the copyOrUpdate path it equals the stored key, since the row
        // was found by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        RealmList<Reason> commentReasonsRealmList = realmObjectSource.realmGet$commentReasons();
        if (commentReasonsRealmList != null) {
            // Elements are gathered into a new list so the builder replaces the stored list as a
            // whole.
            RealmList<Reason> commentReasonsManagedCopy = new RealmList<Reason>();
            for (int i = 0; i < commentReasonsRealmList.size(); i++) {
                Reason commentReasonsItem = commentReasonsRealmList.get(i);
                Reason cachecommentReasons = (Reason) cache.get(commentReasonsItem);
                if (cachecommentReasons != null) {
                    commentReasonsManagedCopy.add(cachecommentReasons);
                } else {
                    commentReasonsManagedCopy.add(com_jaldarix_android_core_model_ReasonRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReasonRealmProxy.ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class), commentReasonsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentReasonsColKey, commentReasonsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.commentReasonsColKey, new RealmList<Reason>());
        }

        Flags flagsObj = realmObjectSource.realmGet$flags();
        if (flagsObj == null) {
            builder.addNull(columnInfo.flagsColKey);
        } else {
            Flags cacheflags = (Flags) cache.get(flagsObj);
            if (cacheflags != null) {
                builder.addObject(columnInfo.flagsColKey, cacheflags);
            } else {
                builder.addObject(columnInfo.flagsColKey, com_jaldarix_android_core_model_FlagsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_FlagsRealmProxy.FlagsColumnInfo) realm.getSchema().getColumnInfo(Flags.class), flagsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.identifyProviderColKey, realmObjectSource.realmGet$identifyProvider());
        // Applies every value gathered above to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run for this instance.
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key, a subset of what equals compares, so equal
     * proxies always hash alike. The 64-bit key is folded as (int)(key ^ key >>> 32); example: key
     * 4294967297 folds to 0.
     */
    @Override
    public int hashCode() {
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
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_ConfigurationRealmProxy aConfiguration = (com_jaldarix_android_core_model_ConfigurationRealmProxy)o;

        BaseRealm otherRealm = aConfiguration.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different versions of the Realm are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfiguration.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfiguration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
