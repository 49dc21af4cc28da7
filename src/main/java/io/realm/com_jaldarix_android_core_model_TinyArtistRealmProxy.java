/*
 * Maps the TinyArtist model onto a Realm table of nine columns, with id as its required integer
 * primary key. A proxy wraps one row: each getter checks that the Realm is usable and reads a
 * column by the key held in TinyArtistColumnInfo, and each setter writes back through the same
 * key. Static methods bring data in from JSON objects and streams, through OsObjectBuilder in
 * copy, copyOrUpdate and update, and through native table calls in insert and insertOrUpdate;
 * createDetachedCopy copies it back out. Every proxy is built after the thread's
 * BaseRealm.objectContext is set, because realm$injectObjectContext reads its row and keys from
 * there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TinyArtist;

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
 * Subclasses TinyArtist so that every overridden realmGet$/realmSet$ accessor goes to the wrapped
 * row; the proxy keeps no field values of its own, only columnInfo and proxyState.
 */
public class com_jaldarix_android_core_model_TinyArtistRealmProxy extends TinyArtist
    implements RealmObjectProxy, com_jaldarix_android_core_model_TinyArtistRealmProxyInterface {
    /**
     * Holds the column key of each of the nine persisted fields, resolved from the schema of an
     * opened Realm. Every accessor and import path addresses a column through these keys, so
     * adding a field means adding a key here, in both copy paths and in
     * createExpectedObjectSchemaInfo.
     */
    static final class TinyArtistColumnInfo extends ColumnInfo {
        long apiPathColKey;
        long headerImageUrlColKey;
        long idColKey;
        long imageUrlColKey;
        long iqColKey;
        long lastWriteDateColKey;
        long nameColKey;
        long urlColKey;
        long verifiedColKey;

        /**
         * super(9) reserves room for nine columns; each addColumnDetails call looks the column up
         * in the "TinyArtist" object schema, records the field-to-column mapping and returns that
         * column's key.
         */
        TinyArtistColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinyArtist");
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.iqColKey = addColumnDetails("iq", "iq", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.verifiedColKey = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state with the mutable flag, then
         * copy(src, this) fills the nine key fields, which exist only in this subclass.
         */
        TinyArtistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TinyArtistColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TinyArtistColumnInfo, so a ColumnInfo of another model throws
         * ClassCastException. A key field left out here would keep its Java default in the copy
         * instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TinyArtistColumnInfo src = (TinyArtistColumnInfo) rawSrc;
            final TinyArtistColumnInfo dst = (TinyArtistColumnInfo) rawDst;
            dst.apiPathColKey = src.apiPathColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.idColKey = src.idColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.iqColKey = src.iqColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.nameColKey = src.nameColKey;
            dst.urlColKey = src.urlColKey;
            dst.verifiedColKey = src.verifiedColKey;
        }
    }

    /**
     * Built once when the class loads. It describes the columns this class expects the table to
     * have, and getExpectedObjectSchemaInfo returns this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm that owns this proxy's row, taken from the object context at
     * injection; null until realm$injectObjectContext runs.
     */
    private TinyArtistColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row, default-value policy and excluded fields, and records
     * whether construction is still in progress, which every setter branches on.
     */
    private ProxyState<TinyArtist> proxyState;

    /**
     * Ends construction, so later setter calls take the checked write path instead of the
     * default-value path. The body dereferences proxyState, so the object context must already
     * have been injected; every creation site in this class sets BaseRealm.objectContext before
     * calling new.
     */
    com_jaldarix_android_core_model_TinyArtistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, default policy and excluded fields from the thread-local
     * context into this proxy. It returns at once if proxyState is already set, so later calls
     * keep the first row. It only binds correctly while a creator has set that context for this
     * exact row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TinyArtistColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TinyArtist>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it calls checkIfValid first, so reading from a Realm that can no
     * longer be used fails before the row is touched. A null column yields a null String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Takes one of two paths. During construction the value comes from the model's initializers:
     * it is dropped when the context refused defaults, as when an existing row is wrapped, so
     * stored data survives; otherwise it is written through the table, with the trailing true
     * marking it as a default. After construction the Realm is checked and the value is set or
     * nulled on the row. The other nullable setters follow the same pattern.
     */
    @Override
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    @Override
    public void realmSet$headerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.headerImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerImageUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * id is the primary key, so values assigned during construction are ignored because the key
     * was fixed when the row was created. Any later call throws RealmException after the validity
     * check, even when the new value equals the current one.
     */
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
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * The column stores a nullable integer as a long, so isNull is checked first to return null
     * instead of 0. A stored long is narrowed to int, so a stored 130 returns 130.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$iq() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.iqColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.iqColKey);
    }

    /**
     * A non-null Integer is unboxed and widened to long for setLong. Null clears the column, which
     * the schema allows because iq is not required.
     */
    @Override
    public void realmSet$iq(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iqColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.iqColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iqColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.iqColKey, value);
    }

    /**
     * isNull is checked before getDate so that an empty column reads as null rather than being
     * converted to a Date.
     */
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
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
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

    /**
     * verified is a required column, so there is no null check and a boolean is always returned.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedColKey);
    }

    /**
     * The parameter is a primitive, so there is no null branch. During construction it follows the
     * same default-value rule as the other setters.
     */
    @Override
    public void realmSet$verified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.verifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.verifiedColKey, value);
    }

    /**
     * Describes the expected table: not embedded, nine persisted properties and no computed ones.
     * The three flags after each type are primary key, indexed and required. Only id is the
     * primary key, and only id and verified are required, so the other seven columns accept null.
     * A type or nullability change here must match the model and the accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinyArtist", false, 9, 0);
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iq", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are read from the supplied schema, so each schema needs its own instance rather than a
     * shared one.
     */
    public static TinyArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TinyArtistColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TinyArtist";
    }

    /**
     * Exposes the internal table name as a compile-time constant matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TinyArtist";
    }

    /**
     * Imports one JSON object. With update true and a non-null id, an existing row with that id is
     * wrapped, without accepting defaults, and its fields are overwritten. Otherwise a new row is
     * created with the JSON id, or with a null key when id is JSON null. A missing id key throws,
     * even when update is true. Only keys present in the JSON are written, so absent ones keep the
     * row's current or default values.
     */
    @SuppressWarnings("cast")
    public static TinyArtist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_TinyArtistRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TinyArtist.class);
            TinyArtistColumnInfo columnInfo = (TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowKey stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The context is set only for the constructor, which takes its row and column info
                // from it. The finally block clears it even if construction throws, so the next
                // proxy built on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(TinyArtist.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal is called with acceptDefaultValue true, so the model's
                    // initial values reach the new row; the JSON values set afterwards replace
                    // them.
                    obj = (io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy) realm.createObjectInternal(TinyArtist.class, null, true, Collections.<String> emptyList());
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy) realm.createObjectInternal(TinyArtist.class, json.getLong("id"), true, Collections.<String> emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // id is not among the keys copied below, because it was fixed when the row was created and
        // its setter throws on a constructed proxy.
        final com_jaldarix_android_core_model_TinyArtistRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) obj;
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("iq")) {
            if (json.isNull("iq")) {
                objProxy.realmSet$iq(null);
            } else {
                // getInt reads the JSON value as an int; a value that cannot be read as a number
                // makes JSONObject throw JSONException.
                objProxy.realmSet$iq((int) json.getInt("iq"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the epoch, so 1500 becomes a Date 1.5 seconds after the
                // epoch.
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
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                // verified is required, so an explicit JSON null is rejected rather than stored; a
                // missing key simply leaves the current value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                objProxy.realmSet$verified((boolean) json.getBoolean("verified"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain TinyArtist, then passes it to copyToRealmOrUpdate, so
     * an existing row with the same id is updated rather than duplicated. The id key must appear
     * with a non-null value. Unknown keys are skipped, and fields absent from the stream keep the
     * TinyArtist defaults.
     */
    @SuppressWarnings("cast")
    public static TinyArtist createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final TinyArtist obj = new TinyArtist();
        final com_jaldarix_android_core_model_TinyArtistRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before the field is set to
                    // null, or the next nextName call would fail on the unread value.
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Reached only after a non-null id was read, because the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("iq")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iq((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iq(null);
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
                    // A token that is neither null nor a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verified((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else {
                // An unknown key's whole value is skipped, including nested objects or arrays, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the primary-key check runs only after the whole
        // object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row through the thread's object context, and clears the
     * context once the constructor has taken row and column info from it.
     */
    static com_jaldarix_android_core_model_TinyArtistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TinyArtist.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TinyArtist for object. A live managed object from another thread is
     * rejected, and one already in this Realm file is returned unchanged. Frozen objects and
     * objects from other files fall through and are copied. The cache, shared across one copy
     * operation, returns any object already handled. With update true, a row matching the id is
     * updated in place; otherwise a new row is created by copy.
     */
    public static TinyArtist copyOrUpdate(Realm realm, TinyArtistColumnInfo columnInfo, TinyArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (TinyArtist) cachedRealmObject;
        }

        TinyArtist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TinyArtist.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the source's id. When no row matches, canUpdate becomes false and a
            // new row is created, even though update was requested.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy();
                    // The existing row's proxy is cached before update runs, so the same source
                    // object met again in this operation maps to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject. All nine values, including nulls, are
     * staged in OsObjectBuilder and written when createNewObject runs, so the row gets its primary
     * key and values in one step.
     */
    public static TinyArtist copy(Realm realm, TinyArtistColumnInfo columnInfo, TinyArtist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TinyArtist) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TinyArtistRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) newObject;

        Table table = realm.getTable(TinyArtist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.iqColKey, realmObjectSource.realmGet$iq());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row without accepting defaults, so the model's initializers
        // cannot overwrite the values just written.
        io.realm.com_jaldarix_android_core_model_TinyArtistRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object to the table through native calls, without building a proxy, and returns the
     * row key. An object already managed by this Realm file just returns its current key. An id
     * that already exists throws through throwDuplicatePrimaryKeyException, so insert never
     * overwrites a row. Null nullable fields are skipped, leaving those columns as the new row was
     * created; the trailing false marks each write as not a default.
     */
    public static long insert(Realm realm, TinyArtist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TinyArtist.class);
        long tableNativePtr = table.getNativePtr();
        TinyArtistColumnInfo columnInfo = (TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // cache maps the source object to its row key; the batch versions check this map to skip
        // objects already written.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, realmGet$headerImageUrl, false);
        }
        String realmGet$imageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
        }
        Number realmGet$iq = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$iq();
        if (realmGet$iq != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, realmGet$iq.longValue(), false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as their getTime milliseconds, so a Date 2 seconds after the epoch
            // is written as 2000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        // verified is a primitive, so it is always written, unlike the nullable columns above.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$verified(), false);
        return rowKey;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across all objects.
     * Objects already in cache are skipped, so an object repeated in the iterator is written once.
     * Objects already managed in this file only have their key recorded. A duplicate id throws,
     * and rows created earlier in the loop are not removed by this method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinyArtist.class);
        long tableNativePtr = table.getNativePtr();
        TinyArtistColumnInfo columnInfo = (TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class);
        long pkColumnKey = columnInfo.idColKey;
        TinyArtist object = null;
        while (objects.hasNext()) {
            object = (TinyArtist) objects.next();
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, realmGet$headerImageUrl, false);
            }
            String realmGet$imageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
            }
            Number realmGet$iq = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$iq();
            if (realmGet$iq != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, realmGet$iq.longValue(), false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$verified(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every nullable
     * column is written. For example, an object whose name is null, written over a row that holds
     * a name, leaves that column null.
     */
    public static long insertOrUpdate(Realm realm, TinyArtist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TinyArtist.class);
        long tableNativePtr = table.getNativePtr();
        TinyArtistColumnInfo columnInfo = (TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // When no row has this id, a row is created with it; otherwise rowKey already points
            // at the row to overwrite.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        } else {
            // Null is written explicitly so that a value left in a reused row is cleared; insert
            // can skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, false);
        }
        String realmGet$imageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowKey, false);
        }
        Number realmGet$iq = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$iq();
        if (realmGet$iq != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, realmGet$iq.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iqColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$verified(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. The cache check means an object repeated in the iterator
     * updates its row only once. Objects already managed in this file are recorded without being
     * rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinyArtist.class);
        long tableNativePtr = table.getNativePtr();
        TinyArtistColumnInfo columnInfo = (TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class);
        long pkColumnKey = columnInfo.idColKey;
        TinyArtist object = null;
        while (objects.hasNext()) {
            object = (TinyArtist) objects.next();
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, realmGet$headerImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowKey, false);
            }
            String realmGet$imageUrl = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowKey, false);
            }
            Number realmGet$iq = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$iq();
            if (realmGet$iq != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, realmGet$iq.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iqColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) object).realmGet$verified(), false);
        }
    }

    /**
     * Copies a managed TinyArtist into a plain object. A null input, or a depth beyond maxDepth,
     * returns null. The cache records the shallowest depth at which each source was reached.
     * Reached first at depth 3 and later at depth 1, the object is refilled and minDepth becomes
     * 1; reached again at depth 2, the cached copy is returned as is. Every field here is a plain
     * value, so depth only drives these checks.
     */
    public static TinyArtist createDetachedCopy(TinyArtist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TinyArtist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TinyArtist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TinyArtist) cachedObject.object;
            }
            unmanagedObject = (TinyArtist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through the managed getters, so the source's Realm must still be valid.
        // The copy is filled through the plain object's own setters, including id.
        com_jaldarix_android_core_model_TinyArtistRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TinyArtistRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of headerImageUrl
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of imageUrl
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of iq
        unmanagedCopy.realmSet$iq(realmSource.realmGet$iq());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of verified
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all nine values of newObject, including
     * nulls, and returns realmObject itself. updateExistingTopLevelObject matches the row by
     * primary key, so the staged id must be the one copyOrUpdate looked up. flags are passed to
     * the builder and control how it applies the writes.
     */
    static TinyArtist update(Realm realm, TinyArtistColumnInfo columnInfo, TinyArtist realmObject, TinyArtist newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_TinyArtistRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_TinyArtistRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyArtistRealmProxyInterface) newObject;
        Table table = realm.getTable(TinyArtist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.iqColKey, realmObjectSource.realmGet$iq());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A deleted or otherwise invalid object prints "Invalid object". Otherwise each field appears
     * as {name:value} in schema order, with nulls as the text null, as in TinyArtist =
     * proxy[{apiPath:null},...,{verified:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TinyArtist = proxy[");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImageUrl:");
        stringBuilder.append(realmGet$headerImageUrl() != null ? realmGet$headerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iq:");
        stringBuilder.append(realmGet$iq() != null ? realmGet$iq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, not the field values, so the hash
     * stays the same while fields change, and equal proxies always share it. The 64-bit key is
     * folded by XOR of its two halves: key 5 gives 5, and key 0x100000002 gives 0x100000003, which
     * the int cast turns into 3.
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
     * Two proxies are equal only when they point to the same object key in the same table of the
     * same Realm file, with the same frozen state and at the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain TinyArtist never equals a proxy, even when their
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_TinyArtistRealmProxy aTinyArtist = (com_jaldarix_android_core_model_TinyArtistRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTinyArtist.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps snapshots of one row taken at different versions unequal,
        // and likewise two live proxies whose Realms sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTinyArtist.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTinyArtist.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
