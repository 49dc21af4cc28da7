/*
 * Maps the TinyUser model onto a Realm table so that each instance is either a live view of one
 * database row or is copied into, out of, or written over such a row. The nested column-info type
 * resolves property names to column keys once per schema, and every getter and setter goes through
 * those keys plus the shared ProxyState holding the Realm, row and construction flags. Objects
 * enter the database by JSON (object or stream), by copy/copyOrUpdate/update through an
 * OsObjectBuilder, or by the faster insert/insertOrUpdate paths that write table columns directly.
 * The Avatar link is handled by calling the matching static methods of the Avatar proxy, with
 * identity caches shared across the whole call tree.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Avatar;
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
 * Managed subclass of TinyUser: every accessor is overridden so reads and writes go to the bound
 * database row instead of the Java fields, which the subclass never uses once constructed.
 */
public class com_jaldarix_android_core_model_TinyUserRealmProxy extends TinyUser
    implements RealmObjectProxy, com_jaldarix_android_core_model_TinyUserRealmProxyInterface {
    /**
     * Per-schema lookup table of column keys, one per persisted property, read by every accessor
     * and bulk writer instead of resolving names at each access.
     */
    static final class TinyUserColumnInfo extends ColumnInfo {
        long apiPathColKey;
        long avatarColKey;
        long idColKey;
        long iqColKey;
        long isMemeVerifiedColKey;
        long lastWriteDateColKey;
        long loginColKey;
        long nameColKey;
        long roleForDisplayColKey;
        long urlColKey;
        long verifiedColKey;

        /**
         * Resolves each property of the "TinyUser" object schema to its column key; the schema
         * must already contain that class and all eleven properties, and each call to
         * addColumnDetails also records the name-to-key mapping in the base class.
         */
        TinyUserColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for exactly eleven columns; this count has to match the
            // addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo, so adding a field means updating all three places.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinyUser");
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.iqColKey = addColumnDetails("iq", "iq", objectSchemaInfo);
            this.isMemeVerifiedColKey = addColumnDetails("isMemeVerified", "isMemeVerified", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.loginColKey = addColumnDetails("login", "login", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.roleForDisplayColKey = addColumnDetails("roleForDisplay", "roleForDisplay", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.verifiedColKey = addColumnDetails("verified", "verified", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own name map and
         * mutability, then copy(src, this) fills in the typed key fields.
         */
        TinyUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the typed keys would stay at zero and every accessor on the copy
            // would address the wrong column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TinyUserColumnInfo(this, mutable);
        }

        /**
         * Moves all eleven keys one field at a time; both arguments must really be
         * TinyUserColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TinyUserColumnInfo src = (TinyUserColumnInfo) rawSrc;
            final TinyUserColumnInfo dst = (TinyUserColumnInfo) rawDst;
            dst.apiPathColKey = src.apiPathColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.idColKey = src.idColKey;
            dst.iqColKey = src.iqColKey;
            dst.isMemeVerifiedColKey = src.isMemeVerifiedColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.loginColKey = src.loginColKey;
            dst.nameColKey = src.nameColKey;
            dst.roleForDisplayColKey = src.roleForDisplayColKey;
            dst.urlColKey = src.urlColKey;
            dst.verifiedColKey = src.verifiedColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it is null on an instance that was never bound to a
     * row.
     */
    private TinyUserColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this instance; also serves
     * as the "already injected" marker checked in realm$injectObjectContext.
     */
    private ProxyState<TinyUser> proxyState;

    /**
     * Package-private so that instances are only created after BaseRealm.objectContext has been
     * loaded with a realm and a row, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do; field initializers in TinyUser run while proxyState still
     * reports construction, and this call switches the setters to normal checked writes.
     */
    com_jaldarix_android_core_model_TinyUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the realm, row, column info and flags that the caller placed in the
     * thread-local object context just before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already bound, so a second call cannot replace the row or reset the
        // construction state of a live object.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it has to be set and used on the same thread as the
        // constructor call, and callers clear it afterwards so a later construction cannot pick up
        // a stale row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TinyUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TinyUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made during construction (for example by field initializers in
        // TinyUser) are dropped, so the existing row values are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the caller will fill itself; realmSet$avatar skips them during
        // construction so no throwaway Avatar is written to the database.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the Realm is still open and used on its own thread, then
     * reads straight from the row; a string column that holds null comes back as Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Pattern shared by every scalar setter: during construction the value is written only if
     * default values are accepted, flagged as a default through the Table call; after construction
     * the Realm is checked and the row updated, with null stored as a real null because the column
     * is nullable.
     */
    @Override
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy wrapping an existing row is built with this flag false, so a field
            // initializer cannot overwrite stored data.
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

        // Writes outside construction must happen on the Realm's thread with the instance still
        // open; the row call itself needs an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    /**
     * Returns null when the link column is empty; otherwise asks the Realm for a managed Avatar
     * proxy on the linked object key, so each call returns a new proxy object for the same row.
     */
    @Override
    public Avatar realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarColKey)) {
            return null;
        }
        // The false argument and empty exclusion list make the returned Avatar ignore its own
        // field initializers, so reading the link never changes the Avatar row.
        return proxyState.getRealm$realm().get(Avatar.class, proxyState.getRow$realm().getLink(columnInfo.avatarColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setting the link needs a managed Avatar in the same Realm; during construction an unmanaged
     * one is copied in first, while after construction checkValidObject rejects one that does not
     * belong here.
     */
    @Override
    public void realmSet$avatar(Avatar value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default value when the caller will set avatar itself, as
            // createOrUpdateUsingJsonObject does when the JSON contains an "avatar" key.
            if (proxyState.getExcludeFields$realm().contains("avatar")) {
                return;
            }
            // An unmanaged default Avatar is copied into the Realm so the link can target a real
            // row; the cast assumes this proxy lives in a Realm and not in another BaseRealm
            // subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.avatarColKey);
            } else {
                // Rejects an Avatar that is unmanaged, deleted, or from another Realm before its
                // object key is used as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.avatarColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.avatarColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.avatarColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The id column is read as a long; it is the primary key and required, so it is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Primary key values are set only when the row is created (through createObjectInternal or
     * OsObjectBuilder), so an assignment during construction is ignored.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction is refused, even when the value is the same as the current
        // one; the validity check runs first, so a closed Realm gives that error instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * iq is stored as a 64-bit integer column and narrowed to int here, so a stored value outside
     * the int range would be truncated by the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$iq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iqColKey);
    }

    /**
     * Required column, so the setter has no null branch; the int widens to long for storage.
     */
    @Override
    public void realmSet$iq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iqColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iqColKey, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMemeVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMemeVerifiedColKey);
    }

    @Override
    public void realmSet$isMemeVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMemeVerifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMemeVerifiedColKey, value);
    }

    /**
     * Date column is nullable, so null is checked before getDate, which cannot return a missing
     * value.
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

    /**
     * Same pattern as the string setters: null clears the column, otherwise the Date is stored as
     * a timestamp.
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
     * login, name, roleForDisplay and url below all use the same nullable string accessor pattern
     * as apiPath.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColKey);
    }

    @Override
    public void realmSet$login(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.loginColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginColKey, value);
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
    public String realmGet$roleForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleForDisplayColKey);
    }

    @Override
    public void realmSet$roleForDisplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleForDisplayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roleForDisplayColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roleForDisplayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roleForDisplayColKey, value);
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
     * Required boolean, read like isMemeVerified.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedColKey);
    }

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
     * Describes the schema this class expects: object "TinyUser", not embedded, with 11 persisted
     * properties and 0 computed ones; the boolean flags on each property are primary key, indexed
     * and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinyUser", false, 11, 0);
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "avatar", RealmFieldType.OBJECT, "Avatar");
        // id is the primary key and required; all lookups in this class that find a row by id rely
        // on this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // iq, isMemeVerified and verified are required, which is why the JSON paths throw when
        // they get null for them, while the strings and lastWriteDate are optional.
        builder.addPersistedProperty("", "iq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMemeVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "login", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roleForDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Lets the schema setup compare or create the table from this fixed description without
     * rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a concrete schema; the caller has to pass a schema that already
     * contains TinyUser.
     */
    public static TinyUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TinyUserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TinyUser";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TinyUser";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed object; must run inside a
     * write transaction, and only keys present in the JSON are written, so with update=true any
     * field the JSON leaves out keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static TinyUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Used only to carry "avatar" into createObjectInternal; capacity 1 because that is the
        // only link field.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_jaldarix_android_core_model_TinyUserRealmProxy obj = null;
        // With update=true an existing row is looked up by id; a missing or null id leaves rowKey
        // at NO_MATCH and drops to the create path below.
        if (update) {
            Table table = realm.getTable(TinyUser.class);
            TinyUserColumnInfo columnInfo = (TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // JSON null counts as "no key value", so no lookup is made.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag keeps TinyUser field initializers from overwriting the row;
                    // the finally block clears the context even if construction throws, so a later
                    // proxy on this thread cannot pick it up.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(TinyUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id; a new row is created with the id
        // taken from the JSON.
        if (obj == null) {
            // Excluding avatar stops a default Avatar from being created during construction,
            // since the JSON value below replaces it; a JSON null still counts, because has() is
            // true for it.
            if (json.has("avatar")) {
                excludeFields.add("avatar");
            }
            if (json.has("id")) {
                // A null id is passed as a null primary key; with a required integer key the
                // library is expected to refuse it.
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy) realm.createObjectInternal(TinyUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy) realm.createObjectInternal(TinyUser.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON without an "id" key cannot create a row, because the key has to be known
                // when the row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // id is not copied in the field section below, because it was fixed when the row was found
        // or created and its setter would throw.
        final com_jaldarix_android_core_model_TinyUserRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) obj;
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        // A nested avatar object is imported recursively with the same update flag, so an Avatar
        // with a matching key is updated instead of duplicated.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                Avatar avatarObj = com_jaldarix_android_core_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("avatar"), update);
                objProxy.realmSet$avatar(avatarObj);
            }
        }
        // Required fields fail on JSON null with IllegalArgumentException; rows already written in
        // this transaction stay unless the caller cancels it.
        if (json.has("iq")) {
            if (json.isNull("iq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
            } else {
                objProxy.realmSet$iq((int) json.getInt("iq"));
            }
        }
        if (json.has("isMemeVerified")) {
            if (json.isNull("isMemeVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMemeVerified' to null.");
            } else {
                objProxy.realmSet$isMemeVerified((boolean) json.getBoolean("isMemeVerified"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts either a string, parsed by JsonUtils.stringToDate, or a number taken as
                // milliseconds since the epoch; for example 0 gives 1970-01-01T00:00:00Z.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("login")) {
            if (json.isNull("login")) {
                objProxy.realmSet$login(null);
            } else {
                objProxy.realmSet$login((String) json.getString("login"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("roleForDisplay")) {
            if (json.isNull("roleForDisplay")) {
                objProxy.realmSet$roleForDisplay(null);
            } else {
                objProxy.realmSet$roleForDisplay((String) json.getString("roleForDisplay"));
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                objProxy.realmSet$verified((boolean) json.getBoolean("verified"));
            }
        }
        // Returns the proxy whose row now holds the merged values.
        return obj;
    }

    /**
     * Streams one JSON object into a detached TinyUser, then stores it with copyToRealmOrUpdate,
     * so an existing row with the same id is overwritten by every field, including those the JSON
     * did not mention.
     */
    @SuppressWarnings("cast")
    public static TinyUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The plain model object is used here, so its setters write Java fields and no database
        // row is touched until the final copy.
        final TinyUser obj = new TinyUser();
        final com_jaldarix_android_core_model_TinyUserRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched one at a time in stream order; a key that appears twice is applied
            // twice and the later value wins.
            if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    // The nested avatar is parsed by the Avatar proxy, which may store it in the
                    // Realm right away; the returned object is then linked here.
                    Avatar avatarObj = com_jaldarix_android_core_model_AvatarRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$avatar(avatarObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Set only after a non-null id was read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("iq")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iq((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
                }
            } else if (name.equals("isMemeVerified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isMemeVerified((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMemeVerified' to null.");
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
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("login")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$login((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$login(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("roleForDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roleForDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roleForDisplay(null);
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
                // Unknown keys are consumed and ignored so the reader stays in step with the
                // stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so a stream without "id" fails only once all its
        // keys have been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Needs a write transaction; the avatar reached through the detached object goes through
        // the same cache-aware copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the row must belong to TinyUser's table in the given
     * realm.
     */
    static com_jaldarix_android_core_model_TinyUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty exclusion list works because default values are turned off anyway, so no
        // setter writes during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TinyUser.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy();
        // Cleared so a later constructor on this thread does not bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate: returns the object itself when it is
     * already managed by this Realm file, returns a cached copy if one exists, and otherwise
     * either updates the row with the same id or creates a new one.
     */
    public static TinyUser copyOrUpdate(Realm realm, TinyUserColumnInfo columnInfo, TinyUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are, even from the same file; they fall
        // through and are copied into this live Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their Realm's thread, and reading them from another
                // thread would fail, so the copy is refused early.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so there is
                // nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one top-level call, so an
        // object reached twice through links is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TinyUser) cachedRealmObject;
        }

        TinyUser realmObject = null;
        boolean canUpdate = update;
        // With update=true, the source's id decides between overwriting an existing row and
        // inserting a new one.
        if (canUpdate) {
            Table table = realm.getTable(TinyUser.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
            // No row with this id exists, so the method falls back to copy, which also creates the
            // row; the update flag is still passed on so nested avatars can be updated.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with default values off, so the proxy's construction
                    // cannot change stored data before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy();
                    // Cached before update runs, so a cycle that leads back to this object reuses
                    // this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Either overwrites all fields of the found row or creates a new row holding all fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object; a primary key that already exists is
     * expected to be refused by the builder unless the flags allow otherwise.
     */
    public static TinyUser copy(Realm realm, TinyUserColumnInfo columnInfo, TinyUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, for example by other proxies.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TinyUser) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TinyUserRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) newObject;

        Table table = realm.getTable(TinyUser.class);
        // The builder collects column values in memory and writes them all at once, so the row
        // never exists half filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.iqColKey, realmObjectSource.realmGet$iq());
        builder.addBoolean(columnInfo.isMemeVerifiedColKey, realmObjectSource.realmGet$isMemeVerified());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.loginColKey, realmObjectSource.realmGet$login());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.roleForDisplayColKey, realmObjectSource.realmGet$roleForDisplay());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created before the link is set, because the avatar setter needs a managed
        // target row.
        io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is resolved lets an Avatar that links back reach this object
        // through the cache instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Avatar avatarObj = realmObjectSource.realmGet$avatar();
        // A null avatar clears the link; otherwise the cached managed copy is used, or the Avatar
        // proxy copies or updates it with the same flags.
        if (avatarObj == null) {
            realmObjectCopy.realmSet$avatar(null);
        } else {
            Avatar cacheavatar = (Avatar) cache.get(avatarObj);
            if (cacheavatar != null) {
                realmObjectCopy.realmSet$avatar(cacheavatar);
            } else {
                realmObjectCopy.realmSet$avatar(com_jaldarix_android_core_model_AvatarRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), avatarObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast path for Realm.insert: writes the columns directly without creating proxies and returns
     * the row key; an id already in the table throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, TinyUser object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TinyUser.class);
        long tableNativePtr = table.getNativePtr();
        TinyUserColumnInfo columnInfo = (TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // id is a primitive long, so boxing it here gives a non-null Long.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with its key in one step, since the primary key has to be set when
        // the row is made.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the avatar is written, so an Avatar that links back finds
        // this row in the cache.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$apiPath();
        // A null value is skipped and not written, leaving the new row's column at its empty
        // value; insertOrUpdate instead writes null on purpose.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        }

        Avatar avatarObj = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            // The cache maps objects to row keys, so an Avatar already written in this batch is
            // linked by key and not inserted again.
            Long cacheItemIndexavatar = cache.get(avatarObj);
            if (cacheItemIndexavatar == null) {
                cacheItemIndexavatar = com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, avatarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowKey, cacheItemIndexavatar, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$iq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemeVerifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$isMemeVerified(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example a Date of 1000 ms
            // is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$login = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowKey, realmGet$login, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        String realmGet$roleForDisplay = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$roleForDisplay();
        if (realmGet$roleForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, realmGet$roleForDisplay, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$verified(), false);
        return rowKey;
    }

    /**
     * Batch form of insert that reuses one table, column info and native pointer for every object;
     * each TinyUser goes through the same duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinyUser.class);
        long tableNativePtr = table.getNativePtr();
        TinyUserColumnInfo columnInfo = (TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
        long pkColumnKey = columnInfo.idColKey;
        TinyUser object = null;
        while (objects.hasNext()) {
            object = (TinyUser) objects.next();
            // Skips objects already written earlier in this call or reached through another
            // object's link, so repeated items in the iterator are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed in this file is not written again; its key is recorded
                // so links from later objects can reach it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            }

            Avatar avatarObj = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$avatar();
            if (avatarObj != null) {
                Long cacheItemIndexavatar = cache.get(avatarObj);
                if (cacheItemIndexavatar == null) {
                    cacheItemIndexavatar = com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, avatarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowKey, cacheItemIndexavatar, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$iq(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemeVerifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$isMemeVerified(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
            String realmGet$login = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowKey, realmGet$login, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            String realmGet$roleForDisplay = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$roleForDisplay();
            if (realmGet$roleForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, realmGet$roleForDisplay, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$verified(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected, and
     * every nullable column and the link is written, including nulls, so old values cannot
     * survive.
     */
    public static long insertOrUpdate(Realm realm, TinyUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TinyUser.class);
        long tableNativePtr = table.getNativePtr();
        TinyUserColumnInfo columnInfo = (TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: a found row is reused as the target and its columns are
        // overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
        }
        // Recorded before the avatar is processed so link cycles resolve through the cache.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        } else {
            // Explicit null is needed because the row may be an existing one that still holds an
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
        }

        Avatar avatarObj = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            Long cacheItemIndexavatar = cache.get(avatarObj);
            if (cacheItemIndexavatar == null) {
                cacheItemIndexavatar = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, avatarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowKey, cacheItemIndexavatar, false);
        } else {
            // Clears any old link when the source has no avatar.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowKey);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$iq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemeVerifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$isMemeVerified(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        String realmGet$login = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowKey, realmGet$login, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, rowKey, false);
        }
        String realmGet$name = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        String realmGet$roleForDisplay = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$roleForDisplay();
        if (realmGet$roleForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, realmGet$roleForDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$verified(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate; objects already in the cache are skipped, and each remaining
     * one either reuses the row with its id or gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinyUser.class);
        long tableNativePtr = table.getNativePtr();
        TinyUserColumnInfo columnInfo = (TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
        long pkColumnKey = columnInfo.idColKey;
        TinyUser object = null;
        while (objects.hasNext()) {
            object = (TinyUser) objects.next();
            // Repeated items write once, so the first occurrence in the iterator decides the
            // stored values for this call.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
            }

            Avatar avatarObj = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$avatar();
            if (avatarObj != null) {
                Long cacheItemIndexavatar = cache.get(avatarObj);
                if (cacheItemIndexavatar == null) {
                    cacheItemIndexavatar = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, avatarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowKey, cacheItemIndexavatar, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowKey);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.iqColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$iq(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemeVerifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$isMemeVerified(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
            String realmGet$login = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowKey, realmGet$login, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, rowKey, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            String realmGet$roleForDisplay = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$roleForDisplay();
            if (realmGet$roleForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, realmGet$roleForDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roleForDisplayColKey, rowKey, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_TinyUserRealmProxyInterface) object).realmGet$verified(), false);
        }
    }

    /**
     * Builds unmanaged copies of a managed object graph down to maxDepth; the cache holds one copy
     * per source object together with the smallest depth at which it was filled.
     */
    public static TinyUser createDetachedCopy(TinyUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the link becomes null; for example with maxDepth 0 the TinyUser is
        // copied but its avatar, asked for at depth 1, is returned as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TinyUser unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle back to
        // it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new TinyUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TinyUser) cachedObject.object;
            }
            // Seen before but deeper than now: the cached instance is refilled at the shallower
            // depth so links cut off last time can be included; for example first seen at depth 2
            // with maxDepth 2 (avatar cut), then at depth 1, the avatar is now copied at depth 2.
            unmanagedObject = (TinyUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TinyUserRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TinyUserRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of avatar
        unmanagedCopy.realmSet$avatar(com_jaldarix_android_core_model_AvatarRealmProxy.createDetachedCopy(realmSource.realmGet$avatar(), currentDepth + 1, maxDepth, cache));

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of iq
        unmanagedCopy.realmSet$iq(realmSource.realmGet$iq());

        // Deep copy of isMemeVerified
        unmanagedCopy.realmSet$isMemeVerified(realmSource.realmGet$isMemeVerified());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of login
        unmanagedCopy.realmSet$login(realmSource.realmGet$login());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of roleForDisplay
        unmanagedCopy.realmSet$roleForDisplay(realmSource.realmGet$roleForDisplay());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of verified
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the source's values and returns the
     * same managed object; this needs a write transaction and a target row whose id equals the
     * source's.
     */
    static TinyUser update(Realm realm, TinyUserColumnInfo columnInfo, TinyUser realmObject, TinyUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_TinyUserRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_TinyUserRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyUserRealmProxyInterface) newObject;
        Table table = realm.getTable(TinyUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Unlike copy, the link is added to the builder too, because the row already exists and
        // can be written in one step.
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());

        Avatar avatarObj = realmObjectSource.realmGet$avatar();
        if (avatarObj == null) {
            // A null avatar clears the stored link.
            builder.addNull(columnInfo.avatarColKey);
        } else {
            Avatar cacheavatar = (Avatar) cache.get(avatarObj);
            if (cacheavatar != null) {
                builder.addObject(columnInfo.avatarColKey, cacheavatar);
            } else {
                // Non-cached avatars are copied or updated with update forced to true, matching
                // this method's overwrite behavior.
                builder.addObject(columnInfo.avatarColKey, com_jaldarix_android_core_model_AvatarRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), avatarObj, true, cache, flags));
            }
        }
        // The id is written back with its current value; it matches the target row because
        // copyOrUpdate found that row by this id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.iqColKey, realmObjectSource.realmGet$iq());
        builder.addBoolean(columnInfo.isMemeVerifiedColKey, realmObjectSource.realmGet$isMemeVerified());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.loginColKey, realmObjectSource.realmGet$login());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.roleForDisplayColKey, realmObjectSource.realmGet$roleForDisplay());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());

        // Applies all collected values to the row whose primary key matches, under the flags given
        // to the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a readable dump of the row's fields; the avatar shows only as the word "Avatar",
     * which keeps the text short and avoids following links that could loop.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed text is returned instead of
        // letting a getter throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TinyUser = proxy[");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? "Avatar" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iq:");
        stringBuilder.append(realmGet$iq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMemeVerified:");
        stringBuilder.append(realmGet$isMemeVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login() != null ? realmGet$login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleForDisplay:");
        stringBuilder.append(realmGet$roleForDisplay() != null ? realmGet$roleForDisplay() : "null");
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

    /**
     * Lets the library reach the shared state of any managed object through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same identity equals uses, so two
     * proxies for one row get equal hashes; the field values are left out, so the hash stays the
     * same when the row changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix starting from 17; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for example key 5 gives 5, and
        // key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same Realm file, with the same
     * frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a proxy is never equal to an unmanaged TinyUser.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_TinyUserRealmProxy aTinyUser = (com_jaldarix_android_core_model_TinyUserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTinyUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions are treated as different, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTinyUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row's object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aTinyUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
