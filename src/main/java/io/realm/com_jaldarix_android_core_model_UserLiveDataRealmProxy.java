/*
 * Backs the UserLiveData model with a row in a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column keys resolved once into
 * UserLiveDataColumnInfo. The static methods move data between unmanaged objects, JSON and the
 * database: the JSON readers and copyOrUpdate end in copy or update, which fill an
 * OsObjectBuilder, while insert and insertOrUpdate write columns straight through the native table
 * pointer. Managed instances built here are made by loading the thread-local
 * BaseRealm.objectContext with realm, row and column info, constructing the proxy, and clearing
 * the context again. The row has an integer primary key id that cannot change once the row exists,
 * nine nullable string columns and one nullable date column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.UserLiveData;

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
 * Managed counterpart of UserLiveData: it overrides every field accessor so that reads and writes
 * go to the bound database row instead of Java fields. Equality and hashing follow row identity
 * (Realm path, table name, object key) rather than field values, so two proxies over the same row
 * compare equal even if loaded separately.
 */
public class com_jaldarix_android_core_model_UserLiveDataRealmProxy extends UserLiveData
    implements RealmObjectProxy, com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface {
    /**
     * Holds the column key for each of the eleven persisted properties of the UserLiveData table.
     * Every accessor and writer in the outer class indexes the row through these keys, so adding
     * or renaming a property means updating the schema-reading constructor, both copy methods and
     * createExpectedObjectSchemaInfo together, or lookups will use a stale or zero key.
     */
    static final class UserLiveDataColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque handles returned by addColumnDetails; they are not positions and
         * must not be computed or reordered by hand.
         */
        long idColKey;
        long aboutColKey;
        long ageColKey;
        long displayNameColKey;
        long firstNameColKey;
        long genderColKey;
        long interestedInColKey;
        long mediaIdColKey;
        long profilePhotoUrlLargeColKey;
        long profilePhotoUrlSquareColKey;
        long lastWriteDateColKey;

        /**
         * Resolves each column key from the live schema of the open Realm, looking every property
         * up by the same name for its Java side and its stored side.
         */
        UserLiveDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly eleven column entries, matching the eleven
            // addColumnDetails calls below; the count must track the property list.
            super(11);
            // The schema lookup uses the internal class name, the same string exposed by
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLiveData");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
            this.ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.interestedInColKey = addColumnDetails("interestedIn", "interestedIn", objectSchemaInfo);
            this.mediaIdColKey = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
            this.profilePhotoUrlLargeColKey = addColumnDetails("profilePhotoUrlLarge", "profilePhotoUrlLarge", objectSchemaInfo);
            this.profilePhotoUrlSquareColKey = addColumnDetails("profilePhotoUrlSquare", "profilePhotoUrlSquare", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of an existing column info, used by copy(boolean); the superclass
         * copies its own bookkeeping and copy(src, this) then copies the eleven key fields.
         */
        UserLiveDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at zero and read the wrong
            // column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserLiveDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserLiveDataColumnInfo src = (UserLiveDataColumnInfo) rawSrc;
            final UserLiveDataColumnInfo dst = (UserLiveDataColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.ageColKey = src.ageColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.genderColKey = src.genderColKey;
            dst.interestedInColKey = src.interestedInColKey;
            dst.mediaIdColKey = src.mediaIdColKey;
            dst.profilePhotoUrlLargeColKey = src.profilePhotoUrlLargeColKey;
            dst.profilePhotoUrlSquareColKey = src.profilePhotoUrlSquareColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null on an instance that has not gone through
     * injection.
     */
    private UserLiveDataColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound row, the accept-default-value flag and the exclude list
     * for this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<UserLiveData> proxyState;

    /**
     * Relies on proxyState already being non-null here, filled from the thread-local context that
     * each caller in this class sets before new and clears after; marking construction finished
     * switches the setters from default-value mode to normal writes.
     */
    com_jaldarix_android_core_model_UserLiveDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first binding rather than rebinding
        // to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot, so it only holds the values a caller on this same
        // thread has just set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the caller to have stored a UserLiveDataColumnInfo; a column info for
        // another class would fail here.
        this.columnInfo = (UserLiveDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserLiveData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters may write while under construction; newProxyInstance and the update
        // paths here store false, so those proxies ignore setter calls made during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Validity is checked before any row access so that a closed or wrong-thread Realm fails
        // fast instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // The Realm is checked first so that an invalid Realm reports that error rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown even when value equals the stored id, since the value is never compared.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutColKey);
    }

    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, construction-time assignments are discarded so the
            // row keeps whatever was already stored in it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's object key and a
            // default-value flag of true, rather than through the row itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit null cell, because the column is declared
                // nullable in the expected schema.
                row.getTable().setNull(columnInfo.aboutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aboutColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction path: validate the Realm, then write null or the string directly to
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ageColKey);
    }

    @Override
    public void realmSet$age(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$interestedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interestedInColKey);
    }

    @Override
    public void realmSet$interestedIn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interestedInColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.interestedInColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interestedInColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.interestedInColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaIdColKey);
    }

    @Override
    public void realmSet$mediaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profilePhotoUrlLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePhotoUrlLargeColKey);
    }

    @Override
    public void realmSet$profilePhotoUrlLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePhotoUrlLargeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profilePhotoUrlLargeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePhotoUrlLargeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profilePhotoUrlLargeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profilePhotoUrlSquare() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePhotoUrlSquareColKey);
    }

    @Override
    public void realmSet$profilePhotoUrlSquare(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePhotoUrlSquareColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profilePhotoUrlSquareColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePhotoUrlSquareColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profilePhotoUrlSquareColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as a null Date instead of being passed to getDate.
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
                // During construction the Date is written through the table with the default-value
                // flag set, like the string columns.
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        // Normal path: the Date is handed to the row as is; null was already handled by setNull
        // above.
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    /**
     * Describes the schema this proxy expects the stored UserLiveData table to have; it is
     * compared with or used to create the actual table, so its order and flags must match the Java
     * fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the eleven persisted properties added below and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserLiveData", false, 11, 0);
        // id is the only integer column and the only one flagged with true in the first and last
        // flag positions, the primary-key and required flags in the builder's order of primary
        // key, indexed, required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Each string column has all three flags false: not a primary key, not indexed and
        // nullable, which is why every string setter accepts null.
        builder.addPersistedProperty("", "about", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "age", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "interestedIn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profilePhotoUrlLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profilePhotoUrlSquare", RealmFieldType.STRING, false, false, false);
        // The date column is nullable as well, matching the null checks in realmGet$lastWriteDate
        // and realmSet$lastWriteDate.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys of the UserLiveData table out of the given schema; the result is what
     * the static writers later cast and use.
     */
    public static UserLiveDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLiveDataColumnInfo(schemaInfo);
    }

    /**
     * Same string used for the schema lookup and for ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UserLiveData";
    }

    /**
     * Exposes the stored class name as a compile-time constant so other code can refer to it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserLiveData";
    }

    @SuppressWarnings("cast")
    public static UserLiveData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com_jaldarix_android_core_model_UserLiveDataRealmProxy obj = null;
        // The lookup is only attempted when the caller asked for update semantics; with update
        // false a new row is always requested below.
        if (update) {
            Table table = realm.getTable(UserLiveData.class);
            UserLiveDataColumnInfo columnInfo = (UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A missing or null id leaves rowKey at NO_MATCH, so the lookup is skipped and the
            // creation branch runs instead.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // For example with update true and {"id": 42}, a stored row whose id is 42 gives a
            // real row key and this branch binds a proxy to that row.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default-value is false and no fields are excluded, so the bound proxy
                    // does not overwrite the existing row while it is being constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(UserLiveData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched the id.
        if (obj == null) {
            // The primary key is mandatory: JSON without an id key is rejected before any object
            // is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key; what the Realm does with
                    // it is decided by createObjectInternal.
                    obj = (io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy) realm.createObjectInternal(UserLiveData.class, null, true, Collections.<String> emptyList());
                } else {
                    // json.getLong converts the id value to a long, so numeric strings are
                    // accepted as well as numbers; a value that cannot be converted throws
                    // JSONException.
                    obj = (io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy) realm.createObjectInternal(UserLiveData.class, json.getLong("id"), true, Collections.<String> emptyList());
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The remaining fields are written through the interface setters; obj is fully constructed
        // by now, so these take the normal post-construction path and write straight to the row.
        final com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) obj;
        // Each field follows the same rule: absent key means no change, explicit JSON null stores
        // null, anything else is read with getString, which also turns numbers into their text
        // form.
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                objProxy.realmSet$about((String) json.getString("about"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                objProxy.realmSet$age(null);
            } else {
                objProxy.realmSet$age((String) json.getString("age"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("interestedIn")) {
            if (json.isNull("interestedIn")) {
                objProxy.realmSet$interestedIn(null);
            } else {
                objProxy.realmSet$interestedIn((String) json.getString("interestedIn"));
            }
        }
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                objProxy.realmSet$mediaId(null);
            } else {
                objProxy.realmSet$mediaId((String) json.getString("mediaId"));
            }
        }
        if (json.has("profilePhotoUrlLarge")) {
            if (json.isNull("profilePhotoUrlLarge")) {
                objProxy.realmSet$profilePhotoUrlLarge(null);
            } else {
                objProxy.realmSet$profilePhotoUrlLarge((String) json.getString("profilePhotoUrlLarge"));
            }
        }
        if (json.has("profilePhotoUrlSquare")) {
            if (json.isNull("profilePhotoUrlSquare")) {
                objProxy.realmSet$profilePhotoUrlSquare(null);
            } else {
                objProxy.realmSet$profilePhotoUrlSquare((String) json.getString("profilePhotoUrlSquare"));
            }
        }
        // The date accepts two encodings: a string parsed by JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // The raw value is fetched first so its Java type decides which conversion to use.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Non-string values go through getLong, so for example 1000 becomes a Date one
                    // second after the epoch; a value that is neither a string nor convertible to
                    // long throws JSONException.
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserLiveData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an id key was seen, since a stream cannot be asked afterwards which keys
        // it contained.
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged instance collects the values; nothing touches the database until the
        // final copy.
        final UserLiveData obj = new UserLiveData();
        final com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject fail.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly and case-sensitively; keys with other spellings are skipped
            // by the last branch.
            if (name.equals("id")) {
                // Peeking before reading lets a JSON null be told apart from a number without
                // consuming the token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing so the reader is left positioned
                    // after the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Only set after a successful read; the null case has already thrown by then.
                jsonHasPrimaryKey = true;
            } else if (name.equals("about")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$about((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                }
            } else if (name.equals("age")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$age((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("interestedIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$interestedIn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$interestedIn(null);
                }
            } else if (name.equals("mediaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaId(null);
                }
            } else if (name.equals("profilePhotoUrlLarge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profilePhotoUrlLarge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profilePhotoUrlLarge(null);
                }
            } else if (name.equals("profilePhotoUrlSquare")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profilePhotoUrlSquare((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profilePhotoUrlSquare(null);
                }
            } else if (name.equals("lastWriteDate")) {
                // The date field accepts null, a number of milliseconds, or any other token read
                // as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values of zero or more are stored; for example -5 is consumed but
                    // dropped, leaving lastWriteDate at whatever the new UserLiveData held.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read with nextString, so a value that is
                    // not a string or number makes the reader throw.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are consumed with skipValue so the loop stays aligned on the next
                // name, even when the value is a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so the reader is already past the
        // closing brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object produced by copyToRealmOrUpdate, not the unmanaged instance
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by loading the thread-local context, constructing, and
     * clearing it. Callers must pass a row belonging to the UserLiveData table of that realm.
     */
    static com_jaldarix_android_core_model_UserLiveDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Accept-default-value is false, so setter calls made while the proxy is under
        // construction are discarded instead of written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserLiveData.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy obj = new io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserLiveData in realm for the given object. Objects already managed by
     * this same Realm file are returned unchanged; otherwise, with update true and a matching id,
     * the stored row is overwritten through update, and in all other cases a new row is created
     * through copy. The cache maps source objects to their managed results within one copy
     * operation.
     */
    public static UserLiveData copyOrUpdate(Realm realm, UserLiveDataColumnInfo columnInfo, UserLiveData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are inspected here; unmanaged objects and frozen objects skip
        // this block and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to the thread of their Realm, so an object from a
                // Realm instance on another thread is rejected instead of being read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored where it is
                // wanted, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object met earlier in the same operation maps to the proxy already produced for
        // it, so it is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLiveData) cachedRealmObject;
        }

        UserLiveData realmObject = null;
        // canUpdate starts as the caller's wish and is turned off when no row with this id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserLiveData.class);
            long pkColumnKey = columnInfo.idColKey;
            // The stored row is found through the source object's id; for an unmanaged object that
            // is the plain field value.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
            // No stored row: the call falls through to copy, which creates a fresh row with this
            // id.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults off, so construction does not
                    // overwrite its current values.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy();
                    // Cached before update runs, so any further lookup of the same source object
                    // in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Dispatch: update overwrites every column of the found row from the source object; copy
        // inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven values of newObject and returns a proxy bound to it.
     * Unlike copyOrUpdate it does not look for an existing row, so an id already in the table is
     * reported by createNewObject. The update argument is not read here.
     */
    public static UserLiveData copy(Realm realm, UserLiveDataColumnInfo columnInfo, UserLiveData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserLiveData) cachedRealmObject;
        }

        com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) newObject;

        Table table = realm.getTable(UserLiveData.class);
        // The builder collects all column values and writes them in one step; flags come from the
        // caller and are applied by OsObjectBuilder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Null strings are handed to the builder as they are; the columns are nullable, so null is
        // a valid stored value.
        builder.addString(columnInfo.aboutColKey, realmObjectSource.realmGet$about());
        builder.addString(columnInfo.ageColKey, realmObjectSource.realmGet$age());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.interestedInColKey, realmObjectSource.realmGet$interestedIn());
        builder.addString(columnInfo.mediaIdColKey, realmObjectSource.realmGet$mediaId());
        builder.addString(columnInfo.profilePhotoUrlLargeColKey, realmObjectSource.realmGet$profilePhotoUrlLarge());
        builder.addString(columnInfo.profilePhotoUrlSquareColKey, realmObjectSource.realmGet$profilePhotoUrlSquare());
        // A null date is passed through as well, matching the nullable date column.
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults off, so binding it to the new row does not change the
        // values just written.
        io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source object now maps to the managed copy for the rest of this operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key, writing columns through the native table pointer
     * rather than building proxies. An object already managed by this Realm file returns its
     * existing key; a new object whose id is already stored is rejected as a duplicate. Only
     * non-null values are written, since the row is brand new.
     */
    public static long insert(Realm realm, UserLiveData object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this shortcut and are inserted as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Compared by file path only; the same key is returned without writing anything.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserLiveData.class);
        long tableNativePtr = table.getNativePtr();
        UserLiveDataColumnInfo columnInfo = (UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class);
        long pkColumnKey = columnInfo.idColKey;
        // NO_MATCH is the sentinel for "no row has this id"; it stays so unless the lookup finds
        // one.
        long rowKey = Table.NO_MATCH;
        // The long id is boxed here so it can be handed to throwDuplicatePrimaryKeyException
        // below.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with the primary key already set, so the id column is filled before
        // any other column.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
        } else {
            // insert does not overwrite: an existing id raises a duplicate-primary-key error and
            // nothing is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the other columns are written, so the map holds the key even if a later
        // column write fails.
        cache.put(object, rowKey);
        String realmGet$about = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$about();
        // Null fields are skipped rather than set to null, so a freshly created row keeps its
        // initial value in that column.
        if (realmGet$about != null) {
            // The final false marks the value as an explicit write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowKey, realmGet$about, false);
        }
        String realmGet$age = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageColKey, rowKey, realmGet$age, false);
        }
        String realmGet$displayName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowKey, realmGet$displayName, false);
        }
        String realmGet$firstName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
        }
        String realmGet$gender = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
        }
        String realmGet$interestedIn = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$interestedIn();
        if (realmGet$interestedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestedInColKey, rowKey, realmGet$interestedIn, false);
        }
        String realmGet$mediaId = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, rowKey, realmGet$mediaId, false);
        }
        String realmGet$profilePhotoUrlLarge = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlLarge();
        if (realmGet$profilePhotoUrlLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, realmGet$profilePhotoUrlLarge, false);
        }
        String realmGet$profilePhotoUrlSquare = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlSquare();
        if (realmGet$profilePhotoUrlSquare != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, realmGet$profilePhotoUrlSquare, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as milliseconds since the epoch taken from Date.getTime, for
            // example a Date of 1000 ms is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        // The returned key is the new row's object key, also stored in the cache.
        return rowKey;
    }

    /**
     * Bulk form of insert for many objects of this type, with the table, column info and native
     * pointer fetched once for the whole batch. The cache is shared across the loop, so an object
     * that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLiveData.class);
        long tableNativePtr = table.getNativePtr();
        UserLiveDataColumnInfo columnInfo = (UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class);
        long pkColumnKey = columnInfo.idColKey;
        UserLiveData object = null;
        // Each element is cast to UserLiveData; elements of another model class throw
        // ClassCastException.
        while (objects.hasNext()) {
            object = (UserLiveData) objects.next();
            // Objects already handled in this batch, or earlier with the same cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of the same Realm file are only recorded with their existing
                // key; their rows are not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object insert, an id already stored stops the batch with a
                // duplicate-key error; rows inserted before this point in the batch have already
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before columns are set, matching the single-object version.
            cache.put(object, rowKey);
            String realmGet$about = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowKey, realmGet$about, false);
            }
            String realmGet$age = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$age();
            if (realmGet$age != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ageColKey, rowKey, realmGet$age, false);
            }
            String realmGet$displayName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowKey, realmGet$displayName, false);
            }
            String realmGet$firstName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
            }
            String realmGet$gender = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
            }
            String realmGet$interestedIn = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$interestedIn();
            if (realmGet$interestedIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interestedInColKey, rowKey, realmGet$interestedIn, false);
            }
            String realmGet$mediaId = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, rowKey, realmGet$mediaId, false);
            }
            String realmGet$profilePhotoUrlLarge = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlLarge();
            if (realmGet$profilePhotoUrlLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, realmGet$profilePhotoUrlLarge, false);
            }
            String realmGet$profilePhotoUrlSquare = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlSquare();
            if (realmGet$profilePhotoUrlSquare != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, realmGet$profilePhotoUrlSquare, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is written, and null values are stored as explicit nulls, so fields that are null on
     * the object clear what the row held before. Returns the key of the created or reused row.
     */
    public static long insertOrUpdate(Realm realm, UserLiveData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserLiveData.class);
        long tableNativePtr = table.getNativePtr();
        UserLiveDataColumnInfo columnInfo = (UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused without any duplicate error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the column writes so that repeated references resolve to this row.
        cache.put(object, rowKey);
        String realmGet$about = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowKey, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowKey, false);
        }
        String realmGet$age = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageColKey, rowKey, realmGet$age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, rowKey, false);
        }
        String realmGet$displayName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowKey, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowKey, false);
        }
        String realmGet$firstName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowKey, false);
        }
        String realmGet$gender = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowKey, false);
        }
        String realmGet$interestedIn = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$interestedIn();
        if (realmGet$interestedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestedInColKey, rowKey, realmGet$interestedIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interestedInColKey, rowKey, false);
        }
        String realmGet$mediaId = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, rowKey, realmGet$mediaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, rowKey, false);
        }
        String realmGet$profilePhotoUrlLarge = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlLarge();
        if (realmGet$profilePhotoUrlLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, realmGet$profilePhotoUrlLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, false);
        }
        String realmGet$profilePhotoUrlSquare = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlSquare();
        if (realmGet$profilePhotoUrlSquare != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, realmGet$profilePhotoUrlSquare, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, false);
        }
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Non-null dates are stored as epoch milliseconds, as in insert.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // A null date clears any timestamp the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate sharing one table handle and one cache across all objects; each
     * object either creates a row or overwrites the row with the same id, with nulls written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLiveData.class);
        long tableNativePtr = table.getNativePtr();
        UserLiveDataColumnInfo columnInfo = (UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class);
        long pkColumnKey = columnInfo.idColKey;
        UserLiveData object = null;
        while (objects.hasNext()) {
            object = (UserLiveData) objects.next();
            // Cache hits are skipped so an object repeated in the iterator is written only once.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
            }
            // No duplicate check here: a matching id means the existing row is updated in place.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$about = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowKey, realmGet$about, false);
            } else {
                // Each null field is written as null, so the stored row ends up matching the
                // object exactly.
                Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowKey, false);
            }
            String realmGet$age = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$age();
            if (realmGet$age != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ageColKey, rowKey, realmGet$age, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, rowKey, false);
            }
            String realmGet$displayName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowKey, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowKey, false);
            }
            String realmGet$firstName = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowKey, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowKey, false);
            }
            String realmGet$gender = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowKey, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowKey, false);
            }
            String realmGet$interestedIn = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$interestedIn();
            if (realmGet$interestedIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interestedInColKey, rowKey, realmGet$interestedIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interestedInColKey, rowKey, false);
            }
            String realmGet$mediaId = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, rowKey, realmGet$mediaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, rowKey, false);
            }
            String realmGet$profilePhotoUrlLarge = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlLarge();
            if (realmGet$profilePhotoUrlLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, realmGet$profilePhotoUrlLarge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoUrlLargeColKey, rowKey, false);
            }
            String realmGet$profilePhotoUrlSquare = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$profilePhotoUrlSquare();
            if (realmGet$profilePhotoUrlSquare != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, realmGet$profilePhotoUrlSquare, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoUrlSquareColKey, rowKey, false);
            }
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed UserLiveData, returning null when the object is null
     * or currentDepth already exceeds maxDepth. The cache records each copy with the shallowest
     * depth at which it was reached, so one source object maps to one unmanaged copy within a
     * call.
     */
    public static UserLiveData createDetachedCopy(UserLiveData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and holds the copy plus its minimum
        // depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLiveData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserLiveData();
            // First visit: the new copy is recorded with the current depth before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met before at the same or a shallower depth, so the existing copy is already
                // complete enough; for example cached at depth 1 and met again at depth 2 returns
                // the cached copy.
                return (UserLiveData) cachedObject.object;
            }
            // Met before only at a deeper level, for example cached at depth 3 and now met at
            // depth 1: the same instance is refilled and its depth lowered so later visits compare
            // against 1.
            unmanagedObject = (UserLiveData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface realmSource = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of about
        unmanagedCopy.realmSet$about(realmSource.realmGet$about());

        // Deep copy of age
        unmanagedCopy.realmSet$age(realmSource.realmGet$age());

        // Deep copy of displayName
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());

        // Deep copy of firstName
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of interestedIn
        unmanagedCopy.realmSet$interestedIn(realmSource.realmGet$interestedIn());

        // Deep copy of mediaId
        unmanagedCopy.realmSet$mediaId(realmSource.realmGet$mediaId());

        // Deep copy of profilePhotoUrlLarge
        unmanagedCopy.realmSet$profilePhotoUrlLarge(realmSource.realmGet$profilePhotoUrlLarge());

        // Deep copy of profilePhotoUrlSquare
        unmanagedCopy.realmSet$profilePhotoUrlSquare(realmSource.realmGet$profilePhotoUrlSquare());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // The returned object is the same instance stored in the cache, now holding all eleven
        // values.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row behind realmObject with the values of
     * newObject, then returns realmObject. Callers must pass a proxy already bound to the row
     * whose id equals newObject's id, as copyOrUpdate does.
     */
    static UserLiveData update(Realm realm, UserLiveDataColumnInfo columnInfo, UserLiveData realmObject, UserLiveData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserLiveDataRealmProxyInterface) newObject;
        Table table = realm.getTable(UserLiveData.class);
        // The builder gathers all column values first and applies them together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written along with the other columns; it equals the found row's id because the
        // row was located by this value.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.aboutColKey, realmObjectSource.realmGet$about());
        builder.addString(columnInfo.ageColKey, realmObjectSource.realmGet$age());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.interestedInColKey, realmObjectSource.realmGet$interestedIn());
        builder.addString(columnInfo.mediaIdColKey, realmObjectSource.realmGet$mediaId());
        builder.addString(columnInfo.profilePhotoUrlLargeColKey, realmObjectSource.realmGet$profilePhotoUrlLarge());
        builder.addString(columnInfo.profilePhotoUrlSquareColKey, realmObjectSource.realmGet$profilePhotoUrlSquare());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Applies the collected values to the existing row that carries the same primary key
        // instead of creating a new row.
        builder.updateExistingTopLevelObject();
        // Returns the managed target proxy, not the source object.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm was closed, prints a
        // fixed marker instead of reading columns, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix uses the stored class name, not the proxy class name.
        StringBuilder stringBuilder = new StringBuilder("UserLiveData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        // Each getter is called twice, once for the null test and once for the value, and null
        // fields are shown as the text null.
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? realmGet$age() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interestedIn:");
        stringBuilder.append(realmGet$interestedIn() != null ? realmGet$interestedIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId() != null ? realmGet$mediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePhotoUrlLarge:");
        stringBuilder.append(realmGet$profilePhotoUrlLarge() != null ? realmGet$profilePhotoUrlLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePhotoUrlSquare:");
        stringBuilder.append(realmGet$profilePhotoUrlSquare() != null ? realmGet$profilePhotoUrlSquare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        // The Date is appended through its own toString.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination of path, table name and object key; null strings count as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves; for example key 5 has a zero
        // upper half and contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged UserLiveData is never equal to a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_UserLiveDataRealmProxy aUserLiveData = (com_jaldarix_android_core_model_UserLiveDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserLiveData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different database versions compare unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLiveData.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as for the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks that rule out a different file,
        // version or table.
        if (proxyState.getRow$realm().getObjectKey() != aUserLiveData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
