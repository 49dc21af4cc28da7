/*
 * Binds the Annotatable model to an eight-column Realm table, so reads and writes on a managed
 * instance go to a database row rather than to Java fields. A nested column-info type resolves
 * each column key once per schema. Each proxy takes its Realm, row and column info from the
 * calling thread's object context while it is being constructed, and every accessor then checks
 * the Realm before it touches the row. Static helpers bring data in from a JSONObject, a
 * JsonReader, an unmanaged object or raw native inserts, and createDetachedCopy copies data back
 * out. The id column is the primary key: every import path looks rows up by it, and it never
 * changes once a row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Annotatable;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so that code holding a plain Annotatable reference reaches these
 * row-backed accessors. The two instance fields below stay null until realm$injectObjectContext
 * fills them.
 */
public class com_jaldarix_android_core_model_AnnotatableRealmProxy extends Annotatable
    implements RealmObjectProxy, com_jaldarix_android_core_model_AnnotatableRealmProxyInterface {
    /**
     * Holds the column keys of the Annotatable table for one schema. The keys are found by column
     * name, so these longs only hold for the schema they were read from.
     */
    static final class AnnotatableColumnInfo extends ColumnInfo {
        long apiPathColKey;
        long contextColKey;
        long idColKey;
        long linkTitleColKey;
        long titleColKey;
        long typeColKey;
        long urlColKey;
        long lastWriteDateColKey;

        /**
         * Looks up all eight keys in the "Annotatable" object schema. The 8 passed to the parent
         * matches the number of columns registered here, so adding a column means changing both
         * the count and the lookups.
         */
        AnnotatableColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Annotatable");
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.contextColKey = addColumnDetails("context", "context", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.linkTitleColKey = addColumnDetails("linkTitle", "linkTitle", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor. The parent constructor handles its own state, and copy(src, this) then
         * moves the eight keys, because those live only in this subtype's fields.
         */
        AnnotatableColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Makes a duplicate with the requested mutability by way of the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnnotatableColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of dst with the matching key of src. Both arguments must be this
         * subtype, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnnotatableColumnInfo src = (AnnotatableColumnInfo) rawSrc;
            final AnnotatableColumnInfo dst = (AnnotatableColumnInfo) rawDst;
            dst.apiPathColKey = src.apiPathColKey;
            dst.contextColKey = src.contextColKey;
            dst.idColKey = src.idColKey;
            dst.linkTitleColKey = src.linkTitleColKey;
            dst.titleColKey = src.titleColKey;
            dst.typeColKey = src.typeColKey;
            dst.urlColKey = src.urlColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Schema the model expects. It is built once when the class loads and shared by every caller
     * of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row's schema. Only realm$injectObjectContext sets this field, and every
     * accessor reads it to address a column.
     */
    private AnnotatableColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and construction state.
     * realm$injectObjectContext uses its null check so that it runs only once per instance.
     */
    private ProxyState<Annotatable> proxyState;

    /**
     * Expects proxyState to be set by realm$injectObjectContext before this body runs. Marking
     * construction finished moves every setter out of the default-value branch and into the
     * checked row-write branch.
     */
    com_jaldarix_android_core_model_AnnotatableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. The early return makes a second call a no-op, so a proxy can
     * never be moved onto another row. The context must be filled before construction;
     * newProxyInstance and the lookup paths below fill it and then clear it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnnotatableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Annotatable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        // Validates the owning Realm before reading, so an invalid Realm fails here rather than in
        // the row read. A null column reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    @Override
    public void realmSet$apiPath(String value) {
        // There are two modes. While the proxy is under construction, a value is written only if
        // the context accepts defaults, and it goes through the table with the default flag set.
        // After construction, the Realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the column. The schema allows this because apiPath is not marked
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once the proxy is built, a null value maps to setNull and any other value to setString
        // on the live row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$context() {
        // Same Realm check as realmGet$apiPath, here for the context column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contextColKey);
    }

    @Override
    public void realmSet$context(String value) {
        // Follows the same two modes as realmSet$apiPath: a default-value write during
        // construction, otherwise a checked write to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // The cast from getLong is a no-op. id is a required column, so there is no null branch
        // here.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the call is ignored, because the row already holds its primary key.
        // After construction, the call throws as soon as the Realm check passes, so the id of a
        // managed row can never be changed through the proxy.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkTitle() {
        // Reads linkTitle from the row after the same Realm check as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkTitleColKey);
    }

    @Override
    public void realmSet$linkTitle(String value) {
        // Follows the same two modes as realmSet$apiPath, for the linkTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Reads title from the row after the Realm check; a null column gives null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Follows the same two modes as realmSet$apiPath, for the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        // Reads type from the row after the Realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the same two modes as realmSet$apiPath, for the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Reads url from the row after the Realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Follows the same two modes as realmSet$apiPath, for the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Tests for null before asking the row for a Date, so an unset timestamp comes back as
        // null and not as a Date object.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Follows the same two modes as the string setters, but writes with setDate. A null value
        // clears the timestamp column.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a table named "Annotatable" with 8 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Annotatable", false, 8, 0);
        // The three flags on each property are primary key, indexed and required. Every string and
        // date column leaves all three false, so each of them accepts null.
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "context", RealmFieldType.STRING, false, false, false);
        // id is the only column flagged as both primary key and required. This is why the JSON
        // readers reject a null id and why realmSet$id refuses changes.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "linkTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; it is never rebuilt.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema. Its keys are valid only for that schema.
     */
    public static AnnotatableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnotatableColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Annotatable";
    }

    /**
     * Exposes the same table name that getSimpleClassName returns, as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Annotatable";
    }

    /**
     * Applies a JSONObject to a managed Annotatable. With update set and an id that matches a row,
     * that row is reused. Otherwise a new row is created from the JSON id. Only keys present in
     * the JSON are written, so a partial object changes only those columns.
     */
    @SuppressWarnings("cast")
    public static Annotatable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_AnnotatableRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Annotatable.class);
            AnnotatableColumnInfo columnInfo = (AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class);
            long pkColumnKey = columnInfo.idColKey;
            // A missing or null id leaves rowKey at NO_MATCH, so the code falls through to
            // creating a row.
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // Wraps the existing row in a proxy through the object context. The finally block
                // clears the context even if construction throws, so the next proxy built on this
                // thread does not pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Annotatable.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update was off or no row matched. A non-null JSON id becomes the new row's
        // key, a JSON null id is passed on as a null key, and a missing id key throws before
        // anything is written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy) realm.createObjectInternal(Annotatable.class, null, true, Collections.<String> emptyList());
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy) realm.createObjectInternal(Annotatable.class, json.getLong("id"), true, Collections.<String> emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // id is not applied here, because it was fixed when the row was created or matched. A key
        // present with JSON null clears its column; an absent key leaves the column as it was.
        final com_jaldarix_android_core_model_AnnotatableRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) obj;
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("context")) {
            if (json.isNull("context")) {
                objProxy.realmSet$context(null);
            } else {
                objProxy.realmSet$context((String) json.getString("context"));
            }
        }
        if (json.has("linkTitle")) {
            if (json.isNull("linkTitle")) {
                objProxy.realmSet$linkTitle(null);
            } else {
                objProxy.realmSet$linkTitle((String) json.getString("linkTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long of epoch milliseconds; for example, 1000 becomes one second after the
                // epoch.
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
     * Reads one JSON object into a new unmanaged Annotatable, then hands it to
     * copyToRealmOrUpdate, so a matching id updates that row and a new id inserts one. Values are
     * applied in stream order, so a key that appears twice ends with its last value. Unknown keys
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static Annotatable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Annotatable obj = new Annotatable();
        final com_jaldarix_android_core_model_AnnotatableRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("apiPath")) {
                // A null token still has to be consumed with skipValue, so that the reader moves
                // on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("context")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$context((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$context(null);
                }
            } else if (name.equals("id")) {
                // A numeric id is set on the unmanaged object's field. A JSON null id is consumed
                // and then rejected, because the column is required.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Marks that an id was seen. Because the check runs after the loop, the id may
                // appear anywhere in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("linkTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("lastWriteDate")) {
                // Three token kinds are accepted: null clears the date, a number is taken as epoch
                // milliseconds, and anything else is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored. For example, -5 is read and then
                    // dropped, so this key leaves the field unchanged, while 0 is stored as the
                    // epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped whole, including nested values, so extra JSON fields
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check runs only after endObject, so the whole object has been consumed
        // even when it fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object becomes managed only here. A matching id updates the stored row
        // instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy on a row that already exists. The context is filled, the constructor picks it
     * up through realm$injectObjectContext, and the context is cleared straight after, so the next
     * proxy built on this thread starts clean.
     */
    static com_jaldarix_android_core_model_AnnotatableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Annotatable.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy obj = new io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an object enters this Realm. A live managed object from another thread is
     * rejected, and one already in this Realm (same path) is returned as is. With update set, a
     * row with a matching id is wrapped and overwritten by update. With no match, or with update
     * off, copy inserts a new row.
     */
    public static Annotatable copyOrUpdate(Realm realm, AnnotatableColumnInfo columnInfo, Annotatable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied even if they came from this
        // Realm.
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
        // The cache holds one managed copy per source object for the whole call tree, so the same
        // source reached twice maps to the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Annotatable) cachedRealmObject;
        }

        Annotatable realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Annotatable.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup reads the id through the source's getter, which works for unmanaged and
            // managed sources alike.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
            // Without a match, the update path is abandoned and copy runs with the original update
            // flag.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy();
                    // The proxy is cached before update runs, so a repeat of this source within
                    // the same copy reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eight values of newObject and returns a proxy on it. The flags
     * are passed straight to the builder. A source already in the cache returns its earlier copy
     * without writing.
     */
    public static Annotatable copy(Realm realm, AnnotatableColumnInfo columnInfo, Annotatable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Annotatable) cachedRealmObject;
        }

        com_jaldarix_android_core_model_AnnotatableRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) newObject;

        Table table = realm.getTable(Annotatable.class);
        // The builder gathers every value first and creates the row in one step at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.contextColKey, realmObjectSource.realmGet$context());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.linkTitleColKey, realmObjectSource.realmGet$linkTitle());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_AnnotatableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the source-to-copy mapping, so copyOrUpdate and copy return this same proxy if
        // the source is reached again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without building a proxy and returns the row key. An
     * object already managed by this Realm returns its own key. Otherwise a row is created with
     * the object's id, and an id that already exists makes throwDuplicatePrimaryKeyException
     * throw.
     */
    public static long insert(Realm realm, Annotatable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Annotatable.class);
        // The native pointer is taken once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        AnnotatableColumnInfo columnInfo = (AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any fields are written. The bulk insert reads the same map to
        // skip objects it has already handled.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$apiPath();
        // Null fields are skipped, so those columns keep whatever the new row was created with.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        }
        String realmGet$context = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$context();
        if (realmGet$context != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, realmGet$context, false);
        }
        String realmGet$linkTitle = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, rowKey, realmGet$linkTitle, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$type = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Runs the single-object insert steps for each element, reading the table, pointer and column
     * info once for the whole batch. Elements already in the cache are skipped. Elements already
     * managed by this Realm only have their existing key recorded. A duplicate id still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annotatable.class);
        long tableNativePtr = table.getNativePtr();
        AnnotatableColumnInfo columnInfo = (AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class);
        long pkColumnKey = columnInfo.idColKey;
        Annotatable object = null;
        while (objects.hasNext()) {
            object = (Annotatable) objects.next();
            // Skipping cached objects means a source that appears twice in the iterator is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this Realm is not written again; only its existing key
                    // is recorded for later lookups.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            }
            String realmGet$context = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$context();
            if (realmGet$context != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, realmGet$context, false);
            }
            String realmGet$linkTitle = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, rowKey, realmGet$linkTitle, false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$type = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways. A matching id reuses that row instead of throwing, and
     * every null field writes an explicit null so stale values are cleared. For example, a stored
     * row with title "A", given an object whose title is null, ends with a null title.
     */
    public static long insertOrUpdate(Realm realm, Annotatable object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Annotatable.class);
        long tableNativePtr = table.getNativePtr();
        AnnotatableColumnInfo columnInfo = (AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row. A found row is overwritten in place, and its key is
        // returned.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$apiPath();
        // Both branches write, so every column of the row ends up reflecting this object,
        // including its nulls.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
        }
        String realmGet$context = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$context();
        if (realmGet$context != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, realmGet$context, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contextColKey, rowKey, false);
        }
        String realmGet$linkTitle = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, rowKey, realmGet$linkTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleColKey, rowKey, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$type = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each element, reading table, pointer and
     * column info once. Cached elements and elements already in this Realm are skipped. Existing
     * ids are overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annotatable.class);
        long tableNativePtr = table.getNativePtr();
        AnnotatableColumnInfo columnInfo = (AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class);
        long pkColumnKey = columnInfo.idColKey;
        Annotatable object = null;
        while (objects.hasNext()) {
            object = (Annotatable) objects.next();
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
            }
            // A new row is created only when the id is absent. Otherwise the found row is
            // rewritten, and null fields become explicit nulls.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
            }
            String realmGet$context = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$context();
            if (realmGet$context != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextColKey, rowKey, realmGet$context, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextColKey, rowKey, false);
            }
            String realmGet$linkTitle = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, rowKey, realmGet$linkTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleColKey, rowKey, false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$type = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowKey, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Annotatable whose values no longer follow the row. It returns null when
     * realmObject is null or when currentDepth exceeds maxDepth; for example, currentDepth 1 with
     * maxDepth 0 gives null, while 0 with 0 gives a copy.
     */
    public static Annotatable createDetachedCopy(Annotatable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Annotatable unmanagedObject;
        // On a first visit the copy is cached with its depth. On later visits the cache decides
        // whether to reuse or refill it.
        if (cachedObject == null) {
            unmanagedObject = new Annotatable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Annotatable) cachedObject.object;
            }
            unmanagedObject = (Annotatable) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_AnnotatableRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_AnnotatableRealmProxyInterface realmSource = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of context
        unmanagedCopy.realmSet$context(realmSource.realmGet$context());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of linkTitle
        unmanagedCopy.realmSet$linkTitle(realmSource.realmGet$linkTitle());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls included, in one
     * updateExistingTopLevelObject call. The builder receives only the table and the values, id
     * among them, not the target row. It returns the realmObject it was given.
     */
    static Annotatable update(Realm realm, AnnotatableColumnInfo columnInfo, Annotatable realmObject, Annotatable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_AnnotatableRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_AnnotatableRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AnnotatableRealmProxyInterface) newObject;
        Table table = realm.getTable(Annotatable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.contextColKey, realmObjectSource.realmGet$context());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.linkTitleColKey, realmObjectSource.realmGet$linkTitle());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm is closed, is reported
        // without any row reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces a string like "Annotatable =
        // proxy[{apiPath:null},{context:x},...,{lastWriteDate:...}]", with null shown as the text
        // null and the date in Date's own toString form.
        StringBuilder stringBuilder = new StringBuilder("Annotatable = proxy[");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{context:");
        stringBuilder.append(realmGet$context() != null ? realmGet$context() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle:");
        stringBuilder.append(realmGet$linkTitle() != null ? realmGet$linkTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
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
        // Exposes the Realm and row that copyOrUpdate, insert and insertOrUpdate read to tell
        // whether an object already belongs to a given Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: the Realm path, the table name and the row key, combined
        // with the 17/31 scheme. Two proxies on the same row hash alike whatever their field
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves. For example, key 5 gives 5,
        // and key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are this exact class, the same frozen state and the same
     * version ID, and point at the same row of the same table in the same Realm file. So a frozen
     * snapshot never equals its live row, and snapshots taken at different versions differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_AnnotatableRealmProxy aAnnotatable = (com_jaldarix_android_core_model_AnnotatableRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAnnotatable.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check uses sharedRealm directly. It runs after the path and frozen checks
        // have passed.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnnotatable.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, the same way as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key settles it: same file, table and version with a different key means
        // different objects.
        if (proxyState.getRow$realm().getObjectKey() != aAnnotatable.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
