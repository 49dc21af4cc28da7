/*
 * Maps the Attributes model onto a database row: each realmGet$/realmSet$ pair reads or writes one
 * column through a ProxyState that holds the owning Realm and Row, and AttributesColumnInfo
 * supplies the column keys resolved once from the schema. Proxies come from newProxyInstance,
 * which fills a thread-local object context that realm$injectObjectContext reads during
 * construction, so that context has to be set before a proxy is built and cleared afterwards. The
 * static helpers bring data in from a JSONObject, from a streamed JsonReader, by copying an object
 * field by field (copyOrUpdate and copy), or by writing rows directly through native table calls
 * (insert and insertOrUpdate). createDetachedCopy moves the data back out into an unmanaged
 * Attributes. Equality and hashing identify a proxy by Realm file path, table name and object key,
 * not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.node.Attributes;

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
 * Subclass of Attributes whose accessors go to the row instead of plain fields. The static helpers
 * cast to the proxy interface so the same realmGet$/realmSet$ calls work whether the Attributes in
 * hand is this proxy or a plain instance, as the casts on new Attributes() in
 * createUsingJsonStream and createDetachedCopy show.
 */
public class com_jaldarix_android_core_model_node_AttributesRealmProxy extends Attributes
    implements RealmObjectProxy, com_jaldarix_android_core_model_node_AttributesRealmProxyInterface {
    /**
     * Holds the native column key of each of the ten persisted fields, so the accessors index the
     * row by number instead of looking columns up by name on every read or write.
     */
    static final class AttributesColumnInfo extends ColumnInfo {
        /**
         * Each key is meaningful only for the schema it was resolved from; copy carries them over
         * unchanged when a duplicate ColumnInfo is made.
         */
        long keyColKey;
        long valueColKey;
        long idColKey;
        long hrefColKey;
        long srcColKey;
        long widthColKey;
        long heightColKey;
        long classesColKey;
        long sizesColKey;
        long lastWriteDateColKey;

        /**
         * Resolves every column key from the "Attributes" object schema. The count passed to super
         * equals the ten columns registered below, and each name here has to match a property
         * added in createExpectedObjectSchemaInfo, since both describe the same table.
         */
        AttributesColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attributes");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.hrefColKey = addColumnDetails("href", "href", objectSchemaInfo);
            this.srcColKey = addColumnDetails("src", "src", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.classesColKey = addColumnDetails("classes", "classes", objectSchemaInfo);
            this.sizesColKey = addColumnDetails("sizes", "sizes", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag and the field-by-field
         * copy that follows fills in all ten keys from src.
         */
        AttributesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttributesColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to AttributesColumnInfo, so passing any other ColumnInfo throws
         * ClassCastException. A field added to the model has to be copied here as well, or a
         * duplicated ColumnInfo keeps that key at Java's default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttributesColumnInfo src = (AttributesColumnInfo) rawSrc;
            final AttributesColumnInfo dst = (AttributesColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
            dst.idColKey = src.idColKey;
            dst.hrefColKey = src.hrefColKey;
            dst.srcColKey = src.srcColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.classesColKey = src.classesColKey;
            dst.sizesColKey = src.sizesColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned by every call to getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt for each Realm that opens.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * proxyState and columnInfo, so a proxy used before injection fails with a
     * NullPointerException.
     */
    private AttributesColumnInfo columnInfo;
    private ProxyState<Attributes> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have filled it before this line;
     * marking construction finished switches the setters from the construction-time branch to the
     * live-write branch.
     */
    com_jaldarix_android_core_model_node_AttributesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes the method run once per proxy, so an already bound proxy is never
        // rebound to whatever context the thread holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is filled by newProxyInstance just before the
        // constructor runs; it supplies the Realm, the row to wrap, the column keys, whether
        // default values may be written and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttributesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Attributes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // checkIfValid runs before each read, so a read on a closed Realm or from the wrong thread
        // fails before touching the row; the cast only restates the declared return type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Two paths: during construction the write goes straight to the table flagged as a default,
     * and after construction it goes through the row after the Realm is validated.
     */
    @Override
    public void realmSet$key(String value) {
        // A write made while the constructor is still running, such as one from a field
        // initializer, lands on the row only when the context allowed default values, as with
        // createObjectInternal(..., true, ...); proxies built by newProxyInstance pass false, so
        // such writes are dropped and the stored data of an existing row survives.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null need separate table calls; the trailing true marks the write
                // as a default value rather than an ordinary edit.
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm must be valid; null takes the setNull call because the
        // key column is declared nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Same construction-time and live-write paths as realmSet$key, applied to the value column.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Same two paths as realmSet$key, for the id column; the schema declares id neither primary
     * key nor indexed, so duplicate ids are stored as given.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$href() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefColKey);
    }

    /**
     * Same two paths as realmSet$key, for the href column.
     */
    @Override
    public void realmSet$href(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrefColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrefColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrefColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hrefColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$src() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.srcColKey);
    }

    /**
     * Same two paths as realmSet$key, for the src column.
     */
    @Override
    public void realmSet$src(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srcColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.srcColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srcColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.srcColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed to int here; values written through
        // realmSet$width start as int, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    /**
     * No null branch: width is a primitive int and the schema marks the column required.
     */
    @Override
    public void realmSet$width(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the table call; the trailing true flags it as a
            // default-value write, as in the string setters.
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 64-bit read and narrowing to int as realmGet$width.
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    /**
     * Same construction-time and live paths as realmSet$width, with no null case.
     */
    @Override
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$classes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classesColKey);
    }

    /**
     * Same two paths as realmSet$key, for the classes column.
     */
    @Override
    public void realmSet$classes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sizes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizesColKey);
    }

    /**
     * Same two paths as realmSet$key, for the sizes column.
     */
    @Override
    public void realmSet$sizes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sizesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sizesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first so an unset date returns null instead of asking the row for a
        // date from an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Same two-path structure as the string setters, using setDate for non-null values and setNull
     * for null.
     */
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
     * Describes the table the proxy expects: ten persisted properties, none marked primary key or
     * indexed, and only width and height flagged required, matching their int type and the null
     * rejection in both JSON readers. The capacity of 10 passed to the builder equals the number
     * of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Attributes", false, 10, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "href", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "classes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sizes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers get the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys afresh against the given schema.
     */
    public static AttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttributesColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "Attributes" name that the schema builder, the column lookup and
     * ClassNameHelper use; all four have to agree.
     */
    public static String getSimpleClassName() {
        return "Attributes";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Attributes";
    }

    /**
     * Creates a managed Attributes row first and then applies only the keys present in json. A
     * missing key leaves the value the object got on creation, while an explicit JSON null clears
     * a nullable field. Like any Realm write it needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static Attributes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true lets construction-time writes reach the row, so any defaults set while
        // constructing the object are stored before the JSON values overwrite them.
        Attributes obj = realm.createObjectInternal(Attributes.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_node_AttributesRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                // Android's JSONObject.getString coerces non-string values to text, so a JSON
                // number 5 under "key" is stored as the string "5".
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("href")) {
            if (json.isNull("href")) {
                objProxy.realmSet$href(null);
            } else {
                objProxy.realmSet$href((String) json.getString("href"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.realmSet$src(null);
            } else {
                objProxy.realmSet$src((String) json.getString("src"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                // width and height can't hold null, so an explicit null throws; by then the object
                // already exists in the Realm with the fields before this one written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                // getInt coerces numbers and numeric strings, so 120, 120.0 and "120" all store
                // 120.
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("classes")) {
            if (json.isNull("classes")) {
                objProxy.realmSet$classes(null);
            } else {
                objProxy.realmSet$classes((String) json.getString("classes"));
            }
        }
        if (json.has("sizes")) {
            if (json.isNull("sizes")) {
                objProxy.realmSet$sizes(null);
            } else {
                objProxy.realmSet$sizes((String) json.getString("sizes"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 1000 becomes a Date one second after the epoch.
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
     * Fills a plain unmanaged Attributes from the stream and copies it into the Realm only at the
     * end, so an exception mid-stream leaves no row behind. Names outside the model are skipped
     * with their values, and a name repeated in the object keeps its last value.
     */
    @SuppressWarnings("cast")
    public static Attributes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Attributes obj = new Attributes();
        final com_jaldarix_android_core_model_node_AttributesRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // peek chooses between a value and JSON null; the null is consumed with skipValue
                // so the next nextName call finds a name rather than the leftover null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("href")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$src((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$src(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a value that isn't
                    // exactly an int, such as 1.5, while the string "7" is accepted.
                    objProxy.realmSet$width((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing; the half-filled object is simply
                    // dropped, since nothing has reached the Realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
            } else if (name.equals("classes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$classes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$classes(null);
                }
            } else if (name.equals("sizes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sizes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sizes(null);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds; only values above -1 are applied, so 0 gives
                    // the epoch itself while -5 is read and dropped, leaving the field as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Skipping consumes the whole value, nested objects and arrays included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not obj, which stays an unmanaged
        // instance.
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_node_AttributesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Loads the thread-local context with the Realm, the row to wrap and that Realm's column
        // keys for the constructor to read; the false matches the note above and the empty list
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Attributes.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_node_AttributesRealmProxy obj = new io.realm.com_jaldarix_android_core_model_node_AttributesRealmProxy();
        // Cleared right after construction so the next object built on this thread doesn't pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of the same Realm file, throws when it is
     * live on another thread, and otherwise copies it, reusing a copy this import already made.
     * Frozen objects skip the first check and are always copied.
     */
    public static Attributes copyOrUpdate(Realm realm, AttributesColumnInfo columnInfo, Attributes object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live object from another
                // thread is rejected even when it belongs to this very file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it in this import, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attributes) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all ten fields of newObject into a new row through one OsObjectBuilder, wraps the row
     * in a proxy and records it in cache. Reads go through the proxy interface, so the source can
     * be an unmanaged object or a proxy from another file.
     */
    public static Attributes copy(Realm realm, AttributesColumnInfo columnInfo, Attributes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Attributes) cachedRealmObject;
        }

        com_jaldarix_android_core_model_node_AttributesRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) newObject;

        Table table = realm.getTable(Attributes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.hrefColKey, realmObjectSource.realmGet$href());
        builder.addString(columnInfo.srcColKey, realmObjectSource.realmGet$src());
        // width and height go in as integers with no null case; the string and date getters may
        // return null, which is handed to the builder as is.
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addString(columnInfo.classesColKey, realmObjectSource.realmGet$classes());
        builder.addString(columnInfo.sizesColKey, realmObjectSource.realmGet$sizes());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance ignores default values, so building the proxy can't overwrite the data
        // just written to the row.
        io.realm.com_jaldarix_android_core_model_node_AttributesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into a new row through native table calls, without building a
     * proxy, and returns the row's object key. A live proxy of the same file just returns its
     * existing key, so nothing is duplicated; every other object, frozen ones included, gets a new
     * row.
     */
    public static long insert(Realm realm, Attributes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attributes.class);
        long tableNativePtr = table.getNativePtr();
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        // The new key is put in cache before any field is written, so callers can map the source
        // object to its row.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$key = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$key();
        // A null string is not written at all, leaving the fresh row's cell as created;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        }
        String realmGet$value = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        }
        String realmGet$id = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        }
        String realmGet$href = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowKey, realmGet$href, false);
        }
        String realmGet$src = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowKey, realmGet$src, false);
        }
        // width and height are always written; the trailing false marks these as ordinary writes
        // rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$classes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$classes();
        if (realmGet$classes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classesColKey, rowKey, realmGet$classes, false);
        }
        String realmGet$sizes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$sizes();
        if (realmGet$sizes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizesColKey, rowKey, realmGet$sizes, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as getTime milliseconds, so new Date(1500) becomes timestamp 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Inserts each object from the iterator, looking up the table, native pointer and column keys
     * once for the whole batch. An object already in cache is skipped, so a duplicate in the
     * iterator, or one inserted earlier in this import, gets no second row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attributes.class);
        long tableNativePtr = table.getNativePtr();
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        Attributes object = null;
        while (objects.hasNext()) {
            object = (Attributes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of this file is recorded with its existing key and not copied, so
                // later references to it resolve to that row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the per-field writes match the single-object insert, nulls left unwritten.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$key = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
            }
            String realmGet$value = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            }
            String realmGet$id = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            }
            String realmGet$href = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$href();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowKey, realmGet$href, false);
            }
            String realmGet$src = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowKey, realmGet$src, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$height(), false);
            String realmGet$classes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$classes();
            if (realmGet$classes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classesColKey, rowKey, realmGet$classes, false);
            }
            String realmGet$sizes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$sizes();
            if (realmGet$sizes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizesColKey, rowKey, realmGet$sizes, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Same flow as insert except that every nullable column gets an explicit write, null included.
     * The schema declares no primary key, so there is no existing row to match, and a new row is
     * created whenever the object isn't a live proxy of this file.
     */
    public static long insertOrUpdate(Realm realm, Attributes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Attributes.class);
        long tableNativePtr = table.getNativePtr();
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$key = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        } else {
            // nativeSetNull writes the null explicitly instead of leaving the cell as created,
            // which is the one difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
        }
        String realmGet$value = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowKey, false);
        }
        String realmGet$id = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
        }
        String realmGet$href = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowKey, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, rowKey, false);
        }
        String realmGet$src = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowKey, realmGet$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$classes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$classes();
        if (realmGet$classes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classesColKey, rowKey, realmGet$classes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classesColKey, rowKey, false);
        }
        String realmGet$sizes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$sizes();
        if (realmGet$sizes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizesColKey, rowKey, realmGet$sizes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizesColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: same cache skipping and live-proxy shortcut as the batch
     * insert, with explicit null writes for every nullable column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Attributes.class);
        long tableNativePtr = table.getNativePtr();
        AttributesColumnInfo columnInfo = (AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class);
        Attributes object = null;
        while (objects.hasNext()) {
            object = (Attributes) objects.next();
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
            String realmGet$key = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
            }
            String realmGet$value = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowKey, false);
            }
            String realmGet$id = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
            }
            String realmGet$href = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$href();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowKey, realmGet$href, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, rowKey, false);
            }
            String realmGet$src = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowKey, realmGet$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$height(), false);
            String realmGet$classes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$classes();
            if (realmGet$classes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classesColKey, rowKey, realmGet$classes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classesColKey, rowKey, false);
            }
            String realmGet$sizes = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$sizes();
            if (realmGet$sizes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizesColKey, rowKey, realmGet$sizes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizesColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged Attributes. cache maps each source to its copy and
     * the shallowest depth it was copied at; null comes back past maxDepth, so currentDepth 3 with
     * maxDepth 2 returns null, as does a null realmObject.
     */
    public static Attributes createDetachedCopy(Attributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attributes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Attributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper than recorded: the existing copy is
                // returned, so a source cached at minDepth 1 and seen again at depth 2 reuses that
                // copy.
                return (Attributes) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is refilled
            // and minDepth lowered, say from 2 to 1, so later lookups compare against the lower
            // value.
            unmanagedObject = (Attributes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read through the source's getters, which check the Realm's validity, and
        // written through the copy's setters; Attributes has no links to other objects, so depth
        // affects only this entry.
        com_jaldarix_android_core_model_node_AttributesRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_node_AttributesRealmProxyInterface realmSource = (com_jaldarix_android_core_model_node_AttributesRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of key
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of value
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of href
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());

        // Deep copy of src
        unmanagedCopy.realmSet$src(realmSource.realmGet$src());

        // Deep copy of width
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());

        // Deep copy of height
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());

        // Deep copy of classes
        unmanagedCopy.realmSet$classes(realmSource.realmGet$classes());

        // Deep copy of sizes
        unmanagedCopy.realmSet$sizes(realmSource.realmGet$sizes());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose Realm is closed prints as "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists each field in schema order, for example Attributes =
        // proxy[{key:a},{value:null},…,{width:0},…]; each getter is called again for the append,
        // so every value is read from the row twice.
        StringBuilder stringBuilder = new StringBuilder("Attributes = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classes:");
        stringBuilder.append(realmGet$classes() != null ? realmGet$classes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizes:");
        stringBuilder.append(realmGet$sizes() != null ? realmGet$sizes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        // A non-null date is appended through Date.toString.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives copyOrUpdate, insert, insertOrUpdate and createDetachedCopy access to the Realm and
     * row an object is bound to; null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the 17/31 scheme, so every
     * proxy for the same row of the same file hashes alike. The transaction version compared by
     * equals is left out; equal proxies still share a hash because every input here is also
     * compared there.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 contributes 5, and key 2^32
        // gives 2^32+1, which narrows to 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity of the stored row, not field values; the class check rejects a
        // plain Attributes even with identical data.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_node_AttributesRealmProxy aAttributes = (com_jaldarix_android_core_model_node_AttributesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAttributes.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies seeing different transaction versions differ, so two frozen snapshots of one row
        // taken at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttributes.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key make the last test; passing it means both proxies point
        // at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAttributes.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
