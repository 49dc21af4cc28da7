/*
 * Backs a Reason object with a row in the realm's "Reason" table, so that its realmGet$/realmSet$
 * accessors read and write database columns instead of Java fields. ReasonColumnInfo resolves a
 * column key for each of the nine properties from the open schema, and each proxy keeps a
 * ProxyState (realm plus row) that it copies from the thread-local BaseRealm.objectContext while
 * it is being built. Static helpers declare the expected schema, create or update rows from a
 * JSONObject or a JsonReader stream, copy objects in (copyOrUpdate picks update or copy by looking
 * up the id), write rows straight through native Table calls for bulk insert, and build detached
 * unmanaged copies. The integer id is the primary key: lookups by it decide between creating and
 * updating a row, and once a proxy is built its id setter rejects any change. Every construction
 * site sets the object context before calling the constructor and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Reason;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_jaldarix_android_core_model_ReasonRealmProxy extends Reason
    implements RealmObjectProxy, com_jaldarix_android_core_model_ReasonRealmProxyInterface {

    /**
     * Maps each persisted Reason property to its column key. The keys are looked up by property
     * name in the open realm's "Reason" schema, so they come from the file itself and not from the
     * order of the declarations below. Every getter and setter in the proxy indexes its row with
     * one of these fields.
     */
    static final class ReasonColumnInfo extends ColumnInfo {
        /**
         * Each key stays at Java's default of 0 until a constructor or copy(ColumnInfo,
         * ColumnInfo) assigns it.
         */
        long lastWriteDateColKey;
        long idColKey;
        long nameColKey;
        long handleColKey;
        long slugColKey;
        long rawNameColKey;
        long contextUrlColKey;
        long displayCharacterColKey;
        long requiresBodyColKey;

        /**
         * Looks up all nine keys by name. The 9 passed to super matches the nine addColumnDetails
         * calls below. A new property needs a key field, a call here, a line in copy(ColumnInfo,
         * ColumnInfo) and a matching addPersistedProperty in createExpectedObjectSchemaInfo.
         */
        ReasonColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reason");
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.handleColKey = addColumnDetails("handle", "handle", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.rawNameColKey = addColumnDetails("rawName", "rawName", objectSchemaInfo);
            this.contextUrlColKey = addColumnDetails("contextUrl", "contextUrl", objectSchemaInfo);
            this.displayCharacterColKey = addColumnDetails("displayCharacter", "displayCharacter", objectSchemaInfo);
            this.requiresBodyColKey = addColumnDetails("requiresBody", "requiresBody", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). super copies the base details and the mutable
         * flag, then copy(src, this) moves the nine key fields across.
         */
        ReasonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the requested mutability, so the caller does not share
         * this object's key fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReasonColumnInfo(this, mutable);
        }

        /**
         * Copies every key field one by one. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass. A key left out of this list would stay 0 in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReasonColumnInfo src = (ReasonColumnInfo) rawSrc;
            final ReasonColumnInfo dst = (ReasonColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.handleColKey = src.handleColKey;
            dst.slugColKey = src.slugColKey;
            dst.rawNameColKey = src.rawNameColKey;
            dst.contextUrlColKey = src.contextUrlColKey;
            dst.displayCharacterColKey = src.displayCharacterColKey;
            dst.requiresBodyColKey = src.requiresBodyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. The accessors dereference it without checking,
     * so they throw NullPointerException on a proxy whose context was never injected.
     */
    private ReasonColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes. It also carries the under-construction
     * flag, the accept-default-value flag and the excluded fields that the setters consult.
     */
    private ProxyState<Reason> proxyState;

    /**
     * Package-private. The body dereferences proxyState, and only realm$injectObjectContext
     * assigns it, so that method must have run during the Reason superclass constructor. From this
     * point on, setters leave the construction-time branch and take the validated path that writes
     * to the row.
     */
    com_jaldarix_android_core_model_ReasonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * current thread's object context. The early return makes a second call keep the first state
     * rather than read a context that the caller may already have cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The slot is thread-local. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill it on the same thread just before they call the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ReasonColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Reason>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before touching the row. The cast only narrows the static type.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null is tested first and returned as null, so getDate is called only for cells
        // that hold a value.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Works in two modes. While the proxy is under construction, the value is written straight
     * through the table with the default flag set, and only when default values are accepted.
     * Afterwards the realm is checked and the row is set, or nulled when the value is null.
     */
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table by object key rather than through the Row; the trailing
                // true flags the write as a default value.
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Past construction, every write first checks the realm, then nulls the cell or stores the
        // date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
    }

    /**
     * The id sits in an integer column read as long and cast to int. Every write path in this
     * class supplies an int, except the JSON lookup, which only searches with getLong.
     */
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call returns
     * without effect, and afterwards every call throws RealmException, even one that passes the
     * current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Unlike the date and Boolean getters, no isNull check comes first; the String is returned as
     * the Row hands it back.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Uses the same two-mode pattern as realmSet$lastWriteDate, with setString for non-null
     * values.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A null value clears the cell rather than storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the handle column after the realm check, with no separate null test.
     */
    public String realmGet$handle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.handleColKey);
    }

    /**
     * Uses the same construction and validated write paths as realmSet$name, aimed at the handle
     * column.
     */
    public void realmSet$handle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.handleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.handleColKey, value);
    }

    /**
     * Reads the slug column after the realm check.
     */
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Uses the same two-mode setter pattern; a null value clears the slug cell.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    /**
     * Reads the rawName column after the realm check.
     */
    public String realmGet$rawName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rawNameColKey);
    }

    /**
     * Uses the same two-mode setter pattern for rawName. During construction, writing only happens
     * when default values are accepted.
     */
    public void realmSet$rawName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rawNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rawNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rawNameColKey, value);
    }

    /**
     * Reads the contextUrl column as a plain string, after the realm check.
     */
    public String realmGet$contextUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextUrlColKey);
    }

    /**
     * Uses the same two-mode setter pattern for contextUrl; null maps to setNull in both modes.
     */
    public void realmSet$contextUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contextUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contextUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contextUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contextUrlColKey, value);
    }

    /**
     * Reads the displayCharacter column as a String of any length; the code does not limit it to
     * one character.
     */
    public String realmGet$displayCharacter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayCharacterColKey);
    }

    /**
     * Uses the same two-mode setter pattern for displayCharacter.
     */
    public void realmSet$displayCharacter(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayCharacterColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayCharacterColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayCharacterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayCharacterColKey, value);
    }

    /**
     * Returns a boxed Boolean so that a null cell comes back as null rather than false. The isNull
     * test runs before getBoolean for that reason.
     */
    public Boolean realmGet$requiresBody() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requiresBodyColKey)) {
            return null;
        }
        return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresBodyColKey);
    }

    /**
     * Uses the same two-mode pattern; a null Boolean is stored as a null cell, not as false.
     */
    public void realmSet$requiresBody(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiresBodyColKey, row.getObjectKey(), true);
            } else {
                // Auto-unboxes value. The null case is handled just above, so this unboxing cannot
                // throw.
                row.getTable().setBoolean(columnInfo.requiresBodyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requiresBodyColKey);
            return;
        }
        // Reached only with a non-null value, so the unboxing here cannot throw either.
        proxyState.getRow$realm().setBoolean(columnInfo.requiresBodyColKey, value);
    }

    /**
     * Declares the table shape this class expects: an internal name of "Reason", not embedded,
     * sized for nine persisted properties and no computed ones. id is the only required and
     * primary-key property; the other eight are nullable and unindexed. Names and types must match
     * the ones ReasonColumnInfo looks up and the ones the accessors use.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Reason", false, 9, 0);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // The primary-key column is REQUIRED, so its cell can never hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "handle", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "rawName", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "contextUrl", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "displayCharacter", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "requiresBody", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema; the keys are resolved in the
     * ReasonColumnInfo constructor.
     */
    public static ReasonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReasonColumnInfo(schemaInfo);
    }

    /**
     * The simple class name used for this model.
     */
    public static String getSimpleClassName() {
        return "Reason";
    }

    /**
     * Exposes the internal table name "Reason" as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Reason";
    }

    /**
     * With update true, looks up a row whose id matches the JSON "id" and wraps it in a proxy. If
     * update is false or no row matches, a new row is created with the JSON id as its primary key.
     * Each property key present in the JSON is then written. A key that is absent leaves that
     * column untouched, and an explicit JSON null stores null.
     */
    public static Reason createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        Reason obj = null;
        if (update) {
            Table table = realm.getTable(Reason.class);
            ReasonColumnInfo columnInfo = (ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowKey stays NO_MATCH and the code below takes
            // the create branch.
            if (!json.isNull("id")) {
                // Searches with getLong. For example, {"id":7} returns the key of the first row
                // whose id is 7, or NO_MATCH if there is none.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The context must be set before the proxy is constructed. It is cleared in
                // finally, so a throwing constructor does not leave this row behind for the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Reason.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ReasonRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached on plain insert, or on update when no row matched. JSON with no "id" key throws
        // IllegalArgumentException before any row is created. An id given as JSON null passes null
        // as the primary-key value.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_ReasonRealmProxy) realm.createObjectInternal(Reason.class, null, true, Collections.<String>emptyList());
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ReasonRealmProxy) realm.createObjectInternal(Reason.class, json.getInt("id"), true, Collections.<String>emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The object is now a fully constructed proxy, so each setter below checks the realm and
        // writes its row directly.
        final com_jaldarix_android_core_model_ReasonRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) obj;
        // Absent keys are skipped entirely, so on the update path a partial JSON object changes
        // only the fields it names.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts either a string, which JsonUtils.stringToDate parses, or a number read
                // as epoch milliseconds. For example, 1500 gives new Date(1500), one and a half
                // seconds after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString also turns a non-string JSON value into its text form, so {"name":5}
                // stores "5".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("handle")) {
            if (json.isNull("handle")) {
                objProxy.realmSet$handle(null);
            } else {
                objProxy.realmSet$handle((String) json.getString("handle"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("rawName")) {
            if (json.isNull("rawName")) {
                objProxy.realmSet$rawName(null);
            } else {
                objProxy.realmSet$rawName((String) json.getString("rawName"));
            }
        }
        if (json.has("contextUrl")) {
            if (json.isNull("contextUrl")) {
                objProxy.realmSet$contextUrl(null);
            } else {
                objProxy.realmSet$contextUrl((String) json.getString("contextUrl"));
            }
        }
        if (json.has("displayCharacter")) {
            if (json.isNull("displayCharacter")) {
                objProxy.realmSet$displayCharacter(null);
            } else {
                objProxy.realmSet$displayCharacter((String) json.getString("displayCharacter"));
            }
        }
        if (json.has("requiresBody")) {
            if (json.isNull("requiresBody")) {
                objProxy.realmSet$requiresBody(null);
            } else {
                // org.json's getBoolean accepts true and false, and also the strings "true" and
                // "false" in any letter case.
                objProxy.realmSet$requiresBody((boolean) json.getBoolean("requiresBody"));
            }
        }
        // Returns the proxy that was found or created, already holding every field written above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new Reason, then passes it to
     * copyToRealmOrUpdate, so a row that already has the same id is updated. Unknown names are
     * skipped. A null id throws at once; an absent id throws only after the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    public static Reason createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Reason made with new, not a proxy. The parsed values reach the realm only
        // through copyToRealmOrUpdate at the end.
        Reason obj = new Reason();
        final com_jaldarix_android_core_model_ReasonRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // The token is peeked first so that a JSON null is consumed with skipValue and
                // stored as null. Calling nextLong or nextString on a null token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed as a date.
                    objProxy.realmSet$lastWriteDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Unlike the JSONObject path, which passes a null key on, this path rejects a
                    // null id.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for numbers that are not exact ints,
                    // such as 3.5, or ones beyond int range.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, because the null branch has already
                // thrown.
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                // Each string property follows the same rule: read the value when it is present,
                // otherwise consume the null and store null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("handle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$handle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$handle(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("rawName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rawName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rawName(null);
                }
            } else if (name.equals("contextUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contextUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contextUrl(null);
                }
            } else if (name.equals("displayCharacter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayCharacter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayCharacter(null);
                }
            } else if (name.equals("requiresBody")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only JSON true or false tokens.
                    objProxy.realmSet$requiresBody((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requiresBody(null);
                }
            } else {
                // Skips unrecognised names whole, including any nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any caller
        // that reads on.
        reader.endObject();
        // Checked after endObject, so the stream is fully consumed even when the id is absent.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate decides between insert and update by the parsed id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Column info comes from the realm's schema, defaults
     * are not accepted, and no fields are excluded. The context is filled for this thread just
     * before construction and cleared right after.
     */
    static com_jaldarix_android_core_model_ReasonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reason.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_ReasonRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ReasonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy whose realm is at the same path is returned as is. A live proxy from another
     * thread is rejected. Frozen proxies and unmanaged objects go on to the cache check and then
     * to the id lookup. With update true and a matching row, the values go onto that row through
     * update; otherwise copy creates a new row.
     */
    public static Reason copyOrUpdate(Realm realm, ReasonColumnInfo columnInfo, Reason object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks, so they are copied even when they
            // come from this same file.
            if (!RealmObject.isFrozen(object)) {
                if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    // Tested before the path, so an object from another thread throws even if its
                    // realm uses the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it during this operation, so
        // an object reached twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reason) cachedRealmObject;
        }

        Reason realmObject = null;
        // canUpdate drops to false when no row holds the id, so update true still inserts ids it
        // has not seen before.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Reason.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source's id in this realm. For example, a source with id 7 that matches
            // row key 42 gives a proxy for row 42, and that proxy receives the new values.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ReasonRealmProxy();
                    // Cached before update runs, so a repeat visit to the same source returns this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row, and copy creates a new one. copy receives the
        // original update flag but never reads it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all nine of the source's values through a single OsObjectBuilder,
     * then returns a proxy for it. A cached source returns its earlier proxy without creating a
     * second row.
     */
    public static Reason copy(Realm realm, ReasonColumnInfo columnInfo, Reason newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reason) cachedRealmObject;
        }

        // Casts the source to the interface, so the values are read through its accessors, whether
        // it is unmanaged or a proxy from elsewhere.
        com_jaldarix_android_core_model_ReasonRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) newObject;

        Table table = realm.getTable(Reason.class);
        // flags are handed to the builder unchanged, so ImportFlag options affect how it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        // The id goes in with the other values, so createNewObject receives the primary key
        // together with the row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.handleColKey, realmObjectSource.realmGet$handle());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.rawNameColKey, realmObjectSource.realmGet$rawName());
        builder.addString(columnInfo.contextUrlColKey, realmObjectSource.realmGet$contextUrl());
        builder.addString(columnInfo.displayCharacterColKey, realmObjectSource.realmGet$displayCharacter());
        builder.addBoolean(columnInfo.requiresBodyColKey, realmObjectSource.realmGet$requiresBody());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance handles the thread-local context around the construction of this proxy.
        com_jaldarix_android_core_model_ReasonRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, matching the lookup at the start of this method.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native Table calls without building a proxy and returns its row
     * key. A proxy already living in this realm's file returns its own row key and nothing is
     * written. For any other object, an id that is already present goes to
     * throwDuplicatePrimaryKeyException before any field is written. Null properties are skipped,
     * so those cells keep the value a new row starts with.
     */
    public static long insert(Realm realm, Reason object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Reason.class);
        // The native pointer lets every write below go straight to the table, without creating Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        ReasonColumnInfo columnInfo = (ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so the later field writes only
            // need its key.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
        } else {
            // Insert never reuses a row: an existing id goes to throwDuplicatePrimaryKeyException
            // instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this object before its fields are written.
        cache.put(object, rowKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Stores the date as epoch milliseconds from getTime; the final false means this is
            // not a default-value write.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        String realmGet$handle = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$handle();
        if (realmGet$handle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handleColKey, rowKey, realmGet$handle, false);
        }
        String realmGet$slug = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowKey, realmGet$slug, false);
        }
        String realmGet$rawName = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$rawName();
        if (realmGet$rawName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawNameColKey, rowKey, realmGet$rawName, false);
        }
        String realmGet$contextUrl = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$contextUrl();
        if (realmGet$contextUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextUrlColKey, rowKey, realmGet$contextUrl, false);
        }
        String realmGet$displayCharacter = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$displayCharacter();
        if (realmGet$displayCharacter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, realmGet$displayCharacter, false);
        }
        Boolean realmGet$requiresBody = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$requiresBody();
        if (realmGet$requiresBody != null) {
            // The Boolean is unboxed only after the null check above.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, realmGet$requiresBody, false);
        }
        return rowKey;
    }

    /**
     * Applies single-object insert rules to each element, but resolves the table, column info and
     * primary-key column once for the whole iterator. Each element is cast to Reason, so any other
     * model type throws ClassCastException. An element already in cache is skipped, so an object
     * that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reason.class);
        long tableNativePtr = table.getNativePtr();
        ReasonColumnInfo columnInfo = (ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class);
        long pkColumnKey = columnInfo.idColKey;
        Reason object;
        while (objects.hasNext()) {
            object = (Reason) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A proxy that already lives in this realm's file is only recorded
                            // with its own row key; its fields are not rewritten.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in single insert, a second object with an existing id stops the batch
                    // here. Rows already written for earlier elements are not removed by this
                    // method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching here lets the containsKey test above skip later repeats of this same
                // object.
                cache.put(object, rowKey);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$name = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
                }
                String realmGet$handle = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$handle();
                if (realmGet$handle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handleColKey, rowKey, realmGet$handle, false);
                }
                String realmGet$slug = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowKey, realmGet$slug, false);
                }
                String realmGet$rawName = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$rawName();
                if (realmGet$rawName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawNameColKey, rowKey, realmGet$rawName, false);
                }
                String realmGet$contextUrl = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$contextUrl();
                if (realmGet$contextUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contextUrlColKey, rowKey, realmGet$contextUrl, false);
                }
                String realmGet$displayCharacter = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$displayCharacter();
                if (realmGet$displayCharacter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, realmGet$displayCharacter, false);
                }
                Boolean realmGet$requiresBody = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$requiresBody();
                if (realmGet$requiresBody != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, realmGet$requiresBody, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused, and every column is written, with
     * null properties stored as null. So a source whose name is null clears the stored name, where
     * insert would simply not have written that column.
     */
    public static long insertOrUpdate(Realm realm, Reason object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Reason.class);
        long tableNativePtr = table.getNativePtr();
        ReasonColumnInfo columnInfo = (ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row has this id; otherwise the writes below overwrite
        // the matched row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // The explicit null writes make the row match the object exactly, even when the reused
            // row held values before.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        String realmGet$handle = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$handle();
        if (realmGet$handle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handleColKey, rowKey, realmGet$handle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handleColKey, rowKey, false);
        }
        String realmGet$slug = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowKey, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowKey, false);
        }
        String realmGet$rawName = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$rawName();
        if (realmGet$rawName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawNameColKey, rowKey, realmGet$rawName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawNameColKey, rowKey, false);
        }
        String realmGet$contextUrl = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$contextUrl();
        if (realmGet$contextUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextUrlColKey, rowKey, realmGet$contextUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contextUrlColKey, rowKey, false);
        }
        String realmGet$displayCharacter = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$displayCharacter();
        if (realmGet$displayCharacter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, realmGet$displayCharacter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, false);
        }
        // A null Boolean clears the cell and is not stored as false.
        Boolean realmGet$requiresBody = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$requiresBody();
        if (realmGet$requiresBody != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, realmGet$requiresBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies single-object insertOrUpdate rules to each element, with the table, column info and
     * key column resolved once. Elements already in cache are skipped, and a proxy already in this
     * realm's file is only recorded with its row key. For every other element, its values
     * overwrite the row that holds its id, or go into a newly created row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reason.class);
        long tableNativePtr = table.getNativePtr();
        ReasonColumnInfo columnInfo = (ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class);
        long pkColumnKey = columnInfo.idColKey;
        Reason object;
        while (objects.hasNext()) {
            object = (Reason) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowKey = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate check here: an existing id simply sends the writes to the matched
                // row.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$id());
                }
                // Cached before the writes, so the same object later in the iterator is skipped.
                cache.put(object, rowKey);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
                }
                String realmGet$name = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
                }
                String realmGet$handle = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$handle();
                if (realmGet$handle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handleColKey, rowKey, realmGet$handle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handleColKey, rowKey, false);
                }
                String realmGet$slug = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowKey, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowKey, false);
                }
                String realmGet$rawName = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$rawName();
                if (realmGet$rawName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawNameColKey, rowKey, realmGet$rawName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rawNameColKey, rowKey, false);
                }
                String realmGet$contextUrl = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$contextUrl();
                if (realmGet$contextUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contextUrlColKey, rowKey, realmGet$contextUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contextUrlColKey, rowKey, false);
                }
                String realmGet$displayCharacter = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$displayCharacter();
                if (realmGet$displayCharacter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, realmGet$displayCharacter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayCharacterColKey, rowKey, false);
                }
                Boolean realmGet$requiresBody = ((com_jaldarix_android_core_model_ReasonRealmProxyInterface) object).realmGet$requiresBody();
                if (realmGet$requiresBody != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, realmGet$requiresBody, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requiresBodyColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Reason holding the same nine values. Returns null for a null source, or
     * when currentDepth is past maxDepth. For each source, the cache keeps the copy and the
     * shallowest depth at which it was reached.
     */
    public static Reason createDetachedCopy(Reason realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Reason unmanagedObject;
        // On a first visit, a new copy is created and recorded with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new Reason();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= ((CacheData)cachedObject).minDepth) {
            return (Reason)((CacheData)cachedObject).object;
        } else {
            // A shallower visit reuses the same instance, refills it below, and lowers minDepth.
            // For example, a copy first reached at depth 2 and now at depth 1 ends with minDepth
            // 1.
            unmanagedObject = (Reason) ((CacheData)cachedObject).object;
            ((CacheData)cachedObject).minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ReasonRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ReasonRealmProxyInterface)unmanagedObject;
        com_jaldarix_android_core_model_ReasonRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$lastWriteDate((Date)realmSource.realmGet$lastWriteDate());
        // unmanagedCopy is a plain Reason made with new, not a proxy, so this call does not reach
        // the proxy's id setter that throws.
        unmanagedCopy.realmSet$id((int)realmSource.realmGet$id());
        unmanagedCopy.realmSet$name((String)realmSource.realmGet$name());
        unmanagedCopy.realmSet$handle((String)realmSource.realmGet$handle());
        unmanagedCopy.realmSet$slug((String)realmSource.realmGet$slug());
        unmanagedCopy.realmSet$rawName((String)realmSource.realmGet$rawName());
        unmanagedCopy.realmSet$contextUrl((String)realmSource.realmGet$contextUrl());
        unmanagedCopy.realmSet$displayCharacter((String)realmSource.realmGet$displayCharacter());
        unmanagedCopy.realmSet$requiresBody((Boolean)realmSource.realmGet$requiresBody());
        return unmanagedObject;
    }

    /**
     * Writes all nine of the source's values onto realmObject's existing row through
     * updateExistingTopLevelObject, then returns the same proxy. The id in the builder equals the
     * one copyOrUpdate used to find this row. The cache parameter is not read here.
     */
    static Reason update(Realm realm, ReasonColumnInfo columnInfo, Reason realmObject, Reason newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ReasonRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ReasonRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ReasonRealmProxyInterface) newObject;
        Table table = realm.getTable(Reason.class);
        // flags are handed to the builder, which applies them during the update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.handleColKey, realmObjectSource.realmGet$handle());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.rawNameColKey, realmObjectSource.realmGet$rawName());
        builder.addString(columnInfo.contextUrlColKey, realmObjectSource.realmGet$contextUrl());
        builder.addString(columnInfo.displayCharacterColKey, realmObjectSource.realmGet$displayCharacter());
        builder.addBoolean(columnInfo.requiresBodyColKey, realmObjectSource.realmGet$requiresBody());
        // Applies the collected values to the row that already exists, rather than creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A proxy that fails RealmObject.isValid prints "Invalid object" rather than reading its row.
     * Otherwise every property is listed as {name:value}, with null shown as the text null, for
     * example Reason = proxy[{lastWriteDate:null},{id:3},...]. Each non-null value is read twice,
     * once for the test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The type label is fixed text, not taken from getClass.
        StringBuilder stringBuilder = new StringBuilder("Reason = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("handle:");
        stringBuilder.append(realmGet$handle() != null ? realmGet$handle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rawName:");
        stringBuilder.append(realmGet$rawName() != null ? realmGet$rawName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contextUrl:");
        stringBuilder.append(realmGet$contextUrl() != null ? realmGet$contextUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayCharacter:");
        stringBuilder.append(realmGet$displayCharacter() != null ? realmGet$displayCharacter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("requiresBody:");
        stringBuilder.append(realmGet$requiresBody() != null ? realmGet$requiresBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to another proxy's realm and row, for the path, thread and
     * row-key checks they make.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key using the 17/31 scheme, so the hash identifies
     * the row, not its field values. equals also compares frozen state and version, but two
     * objects it calls equal always share these three inputs, so the hashCode contract holds.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 1
        // gives 1, and key 2^32 also gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same
     * frozen state, the same version, the same table name and the same row key. Field values are
     * never compared, so two rows holding identical data are unequal, and a live proxy never
     * equals a frozen one for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison, not instanceof, so a plain Reason never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_ReasonRealmProxy aReason = (com_jaldarix_android_core_model_ReasonRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReason.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different versions of the same row compare unequal, even when the row's data
        // did not change.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReason.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, after the realm-level and table-level checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aReason.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

}
