/*
 * Backs the User model with a row in a Realm database. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, addressing columns through keys resolved once
 * into UserColumnInfo from the "User" object schema. Static helpers move User data into a Realm
 * along several paths: JSON objects and streams, copy and copyOrUpdate through OsObjectBuilder,
 * and insert and insertOrUpdate through direct native table calls. Each path recurses into the
 * proxies of linked types and shares an identity cache, so an object reached twice, or through a
 * cycle, maps to one row. createDetachedCopy goes the other way, building unmanaged User objects
 * down to a depth limit. A proxy gets its realm and row from the thread-local
 * BaseRealm.objectContext, its setters behave differently while it is still under construction,
 * and the primary key id cannot change after creation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of User whose accessors read and write the row in proxyState instead of Java fields.
 * The static helpers cast both these proxies and plain new User objects to the accessor interface,
 * so User itself must implement that interface as well, or those casts throw ClassCastException.
 */
public class com_jaldarix_android_core_model_UserRealmProxy
    extends com.jaldarix.android.core.model.User
    implements RealmObjectProxy, com_jaldarix_android_core_model_UserRealmProxyInterface {

    /**
     * Schema this class expects for the "User" table, built once when the class initializes. It
     * can use NO_ALIAS even though that field is declared below, because a static final String
     * initialised with a literal is a compile-time constant and is inlined.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Shared first name argument for the class builder and for every property added in
     * createExpectedObjectSchemaInfo.
     */
    private static final java.lang.String NO_ALIAS = "";
    /**
     * Lazily created wrapper over this row's identities list column. realmGet$identities builds it
     * on its first call and returns the same instance afterwards, so all callers of one proxy
     * share it.
     */
    private RealmList<com.jaldarix.android.core.model.Identity> identitiesRealmList;
    /**
     * Lazily created wrapper over the channelIqs list column, cached the same way as
     * identitiesRealmList.
     */
    private RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsRealmList;
    /**
     * Lazily created wrapper over the rolesForDisplay list column, cached the same way as the two
     * list fields above.
     */
    private RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayRealmList;

    /**
     * Holds the column key of each of the 20 User properties. Every accessor and static helper
     * addresses columns only through these keys, so a property added to the schema needs a field
     * here, a lookup in the schema-reading constructor, and a line in copy(src, dst).
     */
    static final class UserColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long tinyUserColKey;
        long urlColKey;
        long apiPathColKey;
        long aboutMeColKey;
        long identitiesColKey;
        long artistColKey;
        long channelIqsColKey;
        long loginColKey;
        long emailColKey;
        long unreadMessagesCountColKey;
        long unreadMainActivityInboxCountColKey;
        long rolesForDisplayColKey;
        long humanReadableRoleForDisplayColKey;
        long headerImageUrlColKey;
        long aboutMeSummaryColKey;
        long currentUserMetadataColKey;
        long trackingPathsColKey;
        long userLiveDataColKey;

        /**
         * Resolves every key by name from the "User" entry of the given schema. super(20) sizes
         * the base for the 20 properties looked up below, the same count handed to the schema
         * builder in createExpectedObjectSchemaInfo.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            // Each call passes one name twice, once as the Java field name and once as the stored
            // column name. For every User property the two are identical.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.tinyUserColKey = addColumnDetails("tinyUser", "tinyUser", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.aboutMeColKey = addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            this.identitiesColKey = addColumnDetails("identities", "identities", objectSchemaInfo);
            this.artistColKey = addColumnDetails("artist", "artist", objectSchemaInfo);
            this.channelIqsColKey = addColumnDetails("channelIqs", "channelIqs", objectSchemaInfo);
            this.loginColKey = addColumnDetails("login", "login", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.unreadMessagesCountColKey = addColumnDetails("unreadMessagesCount", "unreadMessagesCount", objectSchemaInfo);
            this.unreadMainActivityInboxCountColKey = addColumnDetails("unreadMainActivityInboxCount", "unreadMainActivityInboxCount", objectSchemaInfo);
            this.rolesForDisplayColKey = addColumnDetails("rolesForDisplay", "rolesForDisplay", objectSchemaInfo);
            this.humanReadableRoleForDisplayColKey = addColumnDetails("humanReadableRoleForDisplay", "humanReadableRoleForDisplay", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.aboutMeSummaryColKey = addColumnDetails("aboutMeSummary", "aboutMeSummary", objectSchemaInfo);
            this.currentUserMetadataColKey = addColumnDetails("currentUserMetadata", "currentUserMetadata", objectSchemaInfo);
            this.trackingPathsColKey = addColumnDetails("trackingPaths", "trackingPaths", objectSchemaInfo);
            this.userLiveDataColKey = addColumnDetails("userLiveData", "userLiveData", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base copies its own state with the requested mutability, then
         * copy(src, this) transfers the 20 key fields, which the base class does not know about.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.tinyUserColKey = src.tinyUserColKey;
            dst.urlColKey = src.urlColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.aboutMeColKey = src.aboutMeColKey;
            dst.identitiesColKey = src.identitiesColKey;
            dst.artistColKey = src.artistColKey;
            dst.channelIqsColKey = src.channelIqsColKey;
            dst.loginColKey = src.loginColKey;
            dst.emailColKey = src.emailColKey;
            dst.unreadMessagesCountColKey = src.unreadMessagesCountColKey;
            dst.unreadMainActivityInboxCountColKey = src.unreadMainActivityInboxCountColKey;
            dst.rolesForDisplayColKey = src.rolesForDisplayColKey;
            dst.humanReadableRoleForDisplayColKey = src.humanReadableRoleForDisplayColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.aboutMeSummaryColKey = src.aboutMeSummaryColKey;
            dst.currentUserMetadataColKey = src.currentUserMetadataColKey;
            dst.trackingPathsColKey = src.trackingPathsColKey;
            dst.userLiveDataColKey = src.userLiveDataColKey;
        }
    }

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext.
     */
    private UserColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy. Like columnInfo it has no initializer, so a
     * value stored before the constructor body runs is not overwritten when the body starts.
     */
    private ProxyState<com.jaldarix.android.core.model.User> proxyState;

    /**
     * Relies on realm$injectObjectContext having filled proxyState already; otherwise this call
     * throws NullPointerException. Once construction is marked finished, every setter leaves the
     * default-value path and takes the checked write path.
     */
    com_jaldarix_android_core_model_UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context lives in a thread-local slot, so only a context staged on the current thread
        // is seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jaldarix.android.core.model.User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While under construction the call is silently dropped. Afterwards it always throws once the
     * Realm check passes, because id is the primary key. A new row's id is therefore supplied when
     * the row is created, for example by createObjectInternal or by builder.addInteger in copy.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Has two write paths. While under construction it writes through the table with a trailing
     * true flag, and only if default values are accepted. After construction it checks the Realm
     * and writes through the row. A null value clears the column on both paths, since
     * lastWriteDate is nullable in the schema.
     */
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // Drops writes made during construction when the context refused default values, as
            // newProxyInstance and the primary-key lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject do.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Past construction, every write first checks the Realm, the same as the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.TinyUser realmGet$tinyUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinyUserColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.TinyUser) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.tinyUserColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a TinyUser. During construction the write is dropped when defaults are
     * refused or when tinyUser is in excludeFields, and an unmanaged value is first copied in with
     * copyToRealmOrUpdate so that it has a row to link to. After construction the value must
     * already be a valid managed object.
     */
    public void realmSet$tinyUser(com.jaldarix.android.core.model.TinyUser value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left for the caller, such as the JSON importer, to
            // set. A default assigned during construction therefore cannot replace data the caller
            // is about to write.
            if (proxyState.getExcludeFields$realm().contains("tinyUser")) {
                return;
            }
            // A value that already has a row is linked as it is; only an unmanaged value is copied
            // into the Realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tinyUserColKey);
            } else {
                // checkValidObject runs before the target's object key is read, so an invalid
                // value fails here instead of leaving a link to nothing.
                proxyState.checkValidObject(value);
                // Writes the link by the target row's object key, with the same trailing true flag
                // as the other construction-time writes.
                row.getTable().setLink(columnInfo.tinyUserColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link instead of failing.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tinyUserColKey);
            return;
        }
        // No copying happens on this path: an unmanaged value reaches checkValidObject as it is
        // and is rejected there.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tinyUserColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$url() {
        // Returns null when the stored string is null; the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same two-path pattern as lastWriteDate: construction-time writes go through the table and
     * respect the default-value policy, later writes check the Realm first. Null clears the
     * column.
     */
    public void realmSet$url(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$apiPath() {
        // Reads the nullable apiPath string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Writes apiPath following the same rules as url, including null clearing the column.
     */
    public void realmSet$apiPath(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.RichText realmGet$aboutMe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aboutMeColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.RichText) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.RichText.class, proxyState.getRow$realm().getLink(columnInfo.aboutMeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tinyUser, with one difference during construction: an unmanaged
     * RichText is copied with copyToRealm, not copyToRealmOrUpdate.
     */
    public void realmSet$aboutMe(com.jaldarix.android.core.model.RichText value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aboutMe")) {
                return;
            }
            // copyToRealm is used here rather than copyToRealmOrUpdate, unlike the tinyUser,
            // artist and userLiveData setters.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aboutMeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.aboutMeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction the RichText must already be a valid managed object; null clears the
        // link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aboutMeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.aboutMeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public RealmList<com.jaldarix.android.core.model.Identity> realmGet$identities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (identitiesRealmList != null) {
            return identitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesColKey);
            identitiesRealmList = new RealmList<com.jaldarix.android.core.model.Identity>(com.jaldarix.android.core.model.Identity.class, osList, proxyState.getRealm$realm());
            return identitiesRealmList;
        }
    }

    /**
     * Replaces the whole identities list. During construction an unmanaged list is rebuilt first,
     * with each unmanaged item copied through copyToRealmOrUpdate and null or managed items kept
     * as they are. Unlike the single-link setters, that branch has no return, so it falls through
     * to the common write below.
     */
    public void realmSet$identities(RealmList<com.jaldarix.android.core.model.Identity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("identities")) {
                return;
            }
            // A managed list is used directly; only an unmanaged one needs its items brought into
            // the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.Identity> original = value;
                value = new RealmList<com.jaldarix.android.core.model.Identity>();
                for (com.jaldarix.android.core.model.Identity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction no conversion happens, so every element must already be a valid
        // managed object, or checkValidObject rejects it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.identitiesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: stored list [A, B, C] and a value of size 3 take this path, and slot i is
            // overwritten with value[i]. With sizes 3 and 2, the else branch runs removeAll and
            // then appends two rows.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Identity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Running removeAll first also covers the null case, so a null value leaves the stored
            // list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Identity linkedObject = value.get(i);
                // Each element is validated before its key is appended, so an invalid element
                // stops the loop part way with the earlier elements already added.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.Artist realmGet$artist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.artistColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.Artist) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.Artist.class, proxyState.getRow$realm().getLink(columnInfo.artistColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tinyUser. During construction an unmanaged Artist is copied with
     * copyToRealmOrUpdate; afterwards it must already be managed and valid.
     */
    public void realmSet$artist(com.jaldarix.android.core.model.Artist value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer has listed artist because it assigns that field
            // itself.
            if (proxyState.getExcludeFields$realm().contains("artist")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.artistColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.artistColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.artistColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.artistColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public RealmList<com.jaldarix.android.core.model.ChannelIq> realmGet$channelIqs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelIqsRealmList != null) {
            return channelIqsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelIqsColKey);
            channelIqsRealmList = new RealmList<com.jaldarix.android.core.model.ChannelIq>(com.jaldarix.android.core.model.ChannelIq.class, osList, proxyState.getRealm$realm());
            return channelIqsRealmList;
        }
    }

    /**
     * Same flow as realmSet$identities, except that unmanaged ChannelIq items are copied with
     * copyToRealm rather than copyToRealmOrUpdate. The construction branch again falls through to
     * the common list write.
     */
    public void realmSet$channelIqs(RealmList<com.jaldarix.android.core.model.ChannelIq> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channelIqs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.ChannelIq> original = value;
                value = new RealmList<com.jaldarix.android.core.model.ChannelIq>();
                for (com.jaldarix.android.core.model.ChannelIq item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the logic matches the identities setter: equal sizes overwrite slot by slot,
        // any other size clears the list and appends, and null ends with an empty list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelIqsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.ChannelIq linkedObject = value.get(i);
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
                com.jaldarix.android.core.model.ChannelIq linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColKey);
    }

    /**
     * Writes login with the same rules as url: construction-time writes respect the default-value
     * policy, and null clears the column.
     */
    public void realmSet$login(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.loginColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Writes email with the same two-path rules as the other nullable string setters.
     */
    public void realmSet$email(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$unreadMessagesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadMessagesCountColKey);
    }

    /**
     * A primitive int cannot be null, so there is no null branch. During construction the value is
     * written only when default values are accepted.
     */
    public void realmSet$unreadMessagesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadMessagesCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadMessagesCountColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$unreadMainActivityInboxCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadMainActivityInboxCountColKey);
    }

    /**
     * Required integer column, written like unreadMessagesCount.
     */
    public void realmSet$unreadMainActivityInboxCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadMainActivityInboxCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadMainActivityInboxCountColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<com.jaldarix.android.core.model.RealmString> realmGet$rolesForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rolesForDisplayRealmList != null) {
            return rolesForDisplayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesForDisplayColKey);
            rolesForDisplayRealmList = new RealmList<com.jaldarix.android.core.model.RealmString>(com.jaldarix.android.core.model.RealmString.class, osList, proxyState.getRealm$realm());
            return rolesForDisplayRealmList;
        }
    }

    /**
     * Same flow as realmSet$channelIqs: unmanaged RealmString items are copied with copyToRealm
     * during construction, then the common list write runs.
     */
    public void realmSet$rolesForDisplay(RealmList<com.jaldarix.android.core.model.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rolesForDisplay")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.RealmString> original = value;
                value = new RealmList<com.jaldarix.android.core.model.RealmString>();
                for (com.jaldarix.android.core.model.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Equal sizes overwrite in place; other sizes, or a null value, go through removeAll
        // first.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesForDisplayColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.RealmString linkedObject = value.get(i);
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
                com.jaldarix.android.core.model.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$humanReadableRoleForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.humanReadableRoleForDisplayColKey);
    }

    /**
     * Writes humanReadableRoleForDisplay with the same rules as the other nullable string setters.
     */
    public void realmSet$humanReadableRoleForDisplay(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.humanReadableRoleForDisplayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.humanReadableRoleForDisplayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.humanReadableRoleForDisplayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.humanReadableRoleForDisplayColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    /**
     * Writes headerImageUrl; null clears the column on both paths.
     */
    public void realmSet$headerImageUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.headerImageUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$aboutMeSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutMeSummaryColKey);
    }

    /**
     * Writes aboutMeSummary with the same two-path rules as url.
     */
    public void realmSet$aboutMeSummary(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutMeSummaryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aboutMeSummaryColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutMeSummaryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aboutMeSummaryColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.UserMetadata realmGet$currentUserMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserMetadataColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.UserMetadata) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.UserMetadata.class, proxyState.getRow$realm().getLink(columnInfo.currentUserMetadataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$aboutMe: an unmanaged UserMetadata is copied with copyToRealm during
     * construction, and a managed, valid object is required afterwards.
     */
    public void realmSet$currentUserMetadata(com.jaldarix.android.core.model.UserMetadata value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentUserMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentUserMetadataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentUserMetadataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentUserMetadataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentUserMetadataColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackingPathsColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.TrackingPaths) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.TrackingPaths.class, proxyState.getRow$realm().getLink(columnInfo.trackingPathsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$aboutMe: copyToRealm for an unmanaged value during construction, and
     * a valid managed object afterwards.
     */
    public void realmSet$trackingPaths(com.jaldarix.android.core.model.TrackingPaths value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingPaths")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackingPathsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trackingPathsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackingPathsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trackingPathsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.UserLiveData realmGet$userLiveData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userLiveDataColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.UserLiveData) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.UserLiveData.class, proxyState.getRow$realm().getLink(columnInfo.userLiveDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tinyUser: an unmanaged UserLiveData is copied with
     * copyToRealmOrUpdate during construction.
     */
    public void realmSet$userLiveData(com.jaldarix.android.core.model.UserLiveData value) {
        @SuppressWarnings("unused")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userLiveData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userLiveDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userLiveDataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userLiveDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userLiveDataColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the 20 properties the "User" table must have, in the same order that
     * UserColumnInfo resolves their keys. For the scalar properties, the three flags after the
     * type are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder arguments: the class name "User", false for not embedded, and room for 20
        // persisted and 0 computed properties, matching the 20 calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "User", false, 20, 0);
        // id is the only property marked as primary key, and it is required. Every findFirstLong
        // and nativeFindFirstInt lookup in this class searches this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Nullable date column, which is why the date setter and the JSON readers accept null.
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class. OBJECT holds at most one link, and LIST holds
        // an ordered list of links.
        builder.addPersistedLinkProperty(NO_ALIAS, "tinyUser", RealmFieldType.OBJECT, "TinyUser");
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "aboutMe", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedLinkProperty(NO_ALIAS, "identities", RealmFieldType.LIST, "Identity");
        builder.addPersistedLinkProperty(NO_ALIAS, "artist", RealmFieldType.OBJECT, "Artist");
        builder.addPersistedLinkProperty(NO_ALIAS, "channelIqs", RealmFieldType.LIST, "ChannelIq");
        builder.addPersistedProperty(NO_ALIAS, "login", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        // Both counters are required, which is why the JSON readers throw on a null count instead
        // of storing it.
        builder.addPersistedProperty(NO_ALIAS, "unreadMessagesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unreadMainActivityInboxCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "rolesForDisplay", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty(NO_ALIAS, "humanReadableRoleForDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aboutMeSummary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "currentUserMetadata", RealmFieldType.OBJECT, "UserMetadata");
        builder.addPersistedLinkProperty(NO_ALIAS, "trackingPaths", RealmFieldType.OBJECT, "TrackingPaths");
        builder.addPersistedLinkProperty(NO_ALIAS, "userLiveData", RealmFieldType.OBJECT, "UserLiveData");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization, so repeated calls share one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, as opposed to describing the expected one.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Table name of this model, the same string used in UserColumnInfo and the schema builder.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * Constant form of the same internal class name, "User".
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    /**
     * Creates or updates a managed User from a JSONObject. With update and a JSON id that matches
     * an existing row, that row is reused; otherwise a new row is created. Only keys present in
     * the JSON are assigned. Nested objects and list elements are created or updated by their own
     * proxies with the same update flag. Throws IllegalArgumentException when a new object's JSON
     * has no "id" key, or when a required counter is JSON null.
     */
    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 9 equals the number of link and list properties that may be added below.
        final List<String> excludeFields = new ArrayList<String>(9);
        com.jaldarix.android.core.model.User obj = null;
        // With update, a JSON id matching an existing row makes obj a proxy on that row. A missing
        // or null id leaves rowIndex at NO_MATCH, and a new object is created further down.
        if (update) {
            Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
            long pkColumnKey = ((UserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // The lookup runs only for a non-null id, since getLong cannot read a JSON null.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused, so writes made while the proxy is constructed
                    // are ignored and the stored row keeps its data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_UserRealmProxy();
                } finally {
                    // Cleared in finally, so a failing construction does not leave this thread's
                    // context set for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link or list key present in the
        // JSON is excluded from construction-time defaults, because the code below assigns it from
        // the JSON.
        if (obj == null) {
            if (json.has("tinyUser")) {
                excludeFields.add("tinyUser");
            }
            if (json.has("aboutMe")) {
                excludeFields.add("aboutMe");
            }
            if (json.has("identities")) {
                excludeFields.add("identities");
            }
            if (json.has("artist")) {
                excludeFields.add("artist");
            }
            if (json.has("channelIqs")) {
                excludeFields.add("channelIqs");
            }
            if (json.has("rolesForDisplay")) {
                excludeFields.add("rolesForDisplay");
            }
            if (json.has("currentUserMetadata")) {
                excludeFields.add("currentUserMetadata");
            }
            if (json.has("trackingPaths")) {
                excludeFields.add("trackingPaths");
            }
            if (json.has("userLiveData")) {
                excludeFields.add("userLiveData");
            }
            // The key must be present, but its value may be JSON null, which passes a null primary
            // key to createObjectInternal. The true argument lets construction-time default values
            // be written, apart from the excluded fields.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_UserRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.User.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_UserRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.User.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is read. On the update path with a matching row this
                // check is never reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on fields are assigned through the interface. A key absent from the JSON
        // leaves the field as it was, which on an updated row keeps the stored value.
        final com_jaldarix_android_core_model_UserRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 1000 means one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("tinyUser")) {
            if (json.isNull("tinyUser")) {
                objProxy.realmSet$tinyUser(null);
            } else {
                // The TinyUser proxy creates or updates the nested object with the same update
                // flag, and the returned object is then linked.
                com.jaldarix.android.core.model.TinyUser tinyUserObj = io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tinyUser"), update);
                objProxy.realmSet$tinyUser(tinyUserObj);
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("aboutMe")) {
            if (json.isNull("aboutMe")) {
                objProxy.realmSet$aboutMe(null);
            } else {
                // The RichText sub-object is created or updated by its proxy before it is linked
                // here.
                com.jaldarix.android.core.model.RichText aboutMeObj = io.realm.com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aboutMe"), update);
                objProxy.realmSet$aboutMe(aboutMeObj);
            }
        }
        if (json.has("identities")) {
            if (json.isNull("identities")) {
                objProxy.realmSet$identities(null);
            } else {
                // Clears the stored list, then appends each array element after the Identity proxy
                // has created or updated it. An empty array leaves the list empty, while a JSON
                // null goes through the setter, which also clears it.
                objProxy.realmGet$identities().clear();
                JSONArray array = json.getJSONArray("identities");
                for (int i = 0; i < array.length(); i++) {
                    com.jaldarix.android.core.model.Identity item = com_jaldarix_android_core_model_IdentityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$identities().add(item);
                }
            }
        }
        if (json.has("artist")) {
            if (json.isNull("artist")) {
                objProxy.realmSet$artist(null);
            } else {
                // The Artist sub-object is created or updated by its proxy, then linked.
                com.jaldarix.android.core.model.Artist artistObj = io.realm.com_jaldarix_android_core_model_ArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("artist"), update);
                objProxy.realmSet$artist(artistObj);
            }
        }
        if (json.has("channelIqs")) {
            if (json.isNull("channelIqs")) {
                objProxy.realmSet$channelIqs(null);
            } else {
                // Same clear-then-append handling as identities, with elements from the ChannelIq
                // proxy.
                objProxy.realmGet$channelIqs().clear();
                JSONArray array = json.getJSONArray("channelIqs");
                for (int i = 0; i < array.length(); i++) {
                    com.jaldarix.android.core.model.ChannelIq item = com_jaldarix_android_core_model_ChannelIqRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$channelIqs().add(item);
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
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("unreadMessagesCount")) {
            if (json.isNull("unreadMessagesCount")) {
                // Both counters are required, so JSON null throws. Any fields assigned before this
                // point have already been written to obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessagesCount' to null.");
            } else {
                // getInt converts the JSON value to an int; a value it cannot convert raises
                // JSONException.
                objProxy.realmSet$unreadMessagesCount((int) json.getInt("unreadMessagesCount"));
            }
        }
        if (json.has("unreadMainActivityInboxCount")) {
            if (json.isNull("unreadMainActivityInboxCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMainActivityInboxCount' to null.");
            } else {
                objProxy.realmSet$unreadMainActivityInboxCount((int) json.getInt("unreadMainActivityInboxCount"));
            }
        }
        if (json.has("rolesForDisplay")) {
            if (json.isNull("rolesForDisplay")) {
                objProxy.realmSet$rolesForDisplay(null);
            } else {
                // Same clear-then-append handling, with each element built by the RealmString
                // proxy.
                objProxy.realmGet$rolesForDisplay().clear();
                JSONArray array = json.getJSONArray("rolesForDisplay");
                for (int i = 0; i < array.length(); i++) {
                    com.jaldarix.android.core.model.RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$rolesForDisplay().add(item);
                }
            }
        }
        if (json.has("humanReadableRoleForDisplay")) {
            if (json.isNull("humanReadableRoleForDisplay")) {
                objProxy.realmSet$humanReadableRoleForDisplay(null);
            } else {
                objProxy.realmSet$humanReadableRoleForDisplay((String) json.getString("humanReadableRoleForDisplay"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("aboutMeSummary")) {
            if (json.isNull("aboutMeSummary")) {
                objProxy.realmSet$aboutMeSummary(null);
            } else {
                objProxy.realmSet$aboutMeSummary((String) json.getString("aboutMeSummary"));
            }
        }
        if (json.has("currentUserMetadata")) {
            if (json.isNull("currentUserMetadata")) {
                objProxy.realmSet$currentUserMetadata(null);
            } else {
                // Created or updated by the UserMetadata proxy, then linked.
                com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentUserMetadata"), update);
                objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
            }
        }
        if (json.has("trackingPaths")) {
            if (json.isNull("trackingPaths")) {
                objProxy.realmSet$trackingPaths(null);
            } else {
                // Created or updated by the TrackingPaths proxy, then linked.
                com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trackingPaths"), update);
                objProxy.realmSet$trackingPaths(trackingPathsObj);
            }
        }
        if (json.has("userLiveData")) {
            if (json.isNull("userLiveData")) {
                objProxy.realmSet$userLiveData(null);
            } else {
                // Created or updated by the UserLiveData proxy, then linked.
                com.jaldarix.android.core.model.UserLiveData userLiveDataObj = io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userLiveData"), update);
                objProxy.realmSet$userLiveData(userLiveDataObj);
            }
        }
        // Returns the managed object that was either found or created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged User, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Fields are assigned in stream order, and this path takes no update flag.
     */
    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.User createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id was read; it is checked only after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        final com.jaldarix.android.core.model.User obj = new com.jaldarix.android.core.model.User();
        final com_jaldarix_android_core_model_UserRealmProxyInterface objProxy = (com_jaldarix_android_core_model_UserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is consumed from the reader before the exception is thrown.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a successful read, since the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps above -1 are stored. 0 stores the epoch, while -1 or any
                    // lower number is consumed and ignored, leaving the field unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("tinyUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinyUser(null);
                } else {
                    // The nested object is read from the same stream position by the TinyUser
                    // proxy, which consumes the whole sub-object.
                    com.jaldarix.android.core.model.TinyUser tinyUserObj = io.realm.com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tinyUser(tinyUserObj);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("aboutMe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aboutMe(null);
                } else {
                    com.jaldarix.android.core.model.RichText aboutMeObj = io.realm.com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$aboutMe(aboutMeObj);
                }
            } else if (name.equals("identities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identities(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read. If
                    // "identities" appears twice in the JSON, the second array replaces the first
                    // instead of adding to it.
                    objProxy.realmSet$identities(new RealmList<com.jaldarix.android.core.model.Identity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.jaldarix.android.core.model.Identity item = com_jaldarix_android_core_model_IdentityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$identities().add(item);
                    }
                    // Closes the array so the next name can be read.
                    reader.endArray();
                }
            } else if (name.equals("artist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artist(null);
                } else {
                    com.jaldarix.android.core.model.Artist artistObj = io.realm.com_jaldarix_android_core_model_ArtistRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$artist(artistObj);
                }
            } else if (name.equals("channelIqs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channelIqs(null);
                } else {
                    // Same fresh-list handling as identities, with elements read by the ChannelIq
                    // proxy.
                    objProxy.realmSet$channelIqs(new RealmList<com.jaldarix.android.core.model.ChannelIq>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.jaldarix.android.core.model.ChannelIq item = com_jaldarix_android_core_model_ChannelIqRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$channelIqs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("login")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$login((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$login(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("unreadMessagesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMessagesCount' to null.");
                } else {
                    // nextInt reads the number as an int.
                    objProxy.realmSet$unreadMessagesCount((int) reader.nextInt());
                }
            } else if (name.equals("unreadMainActivityInboxCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadMainActivityInboxCount' to null.");
                } else {
                    objProxy.realmSet$unreadMainActivityInboxCount((int) reader.nextInt());
                }
            } else if (name.equals("rolesForDisplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rolesForDisplay(null);
                } else {
                    // Same fresh-list handling, with each element read by the RealmString proxy.
                    objProxy.realmSet$rolesForDisplay(new RealmList<com.jaldarix.android.core.model.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.jaldarix.android.core.model.RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$rolesForDisplay().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("humanReadableRoleForDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$humanReadableRoleForDisplay((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$humanReadableRoleForDisplay(null);
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("aboutMeSummary")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aboutMeSummary((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aboutMeSummary(null);
                }
            } else if (name.equals("currentUserMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentUserMetadata(null);
                } else {
                    com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
                }
            } else if (name.equals("trackingPaths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingPaths(null);
                } else {
                    com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = io.realm.com_jaldarix_android_core_model_TrackingPathsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trackingPaths(trackingPathsObj);
                }
            } else if (name.equals("userLiveData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userLiveData(null);
                } else {
                    com.jaldarix.android.core.model.UserLiveData userLiveDataObj = io.realm.com_jaldarix_android_core_model_UserLiveDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userLiveData(userLiveDataObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is reported only here, after every other field has been read and any nested
        // objects have gone through their proxies.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged User is copied in, updating the row that has the same id when there is
        // one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is staged on this thread so the
     * constructor's realm$injectObjectContext can pick it up, and it is cleared afterwards.
     */
    static com_jaldarix_android_core_model_UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_UserRealmProxy obj = new io.realm.com_jaldarix_android_core_model_UserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a User into the Realm. It returns the argument itself when it is
     * already live in this same Realm file, throws when it is live in a Realm on another thread,
     * and returns a cached result when this operation has already handled the object. Otherwise it
     * updates the row with the same id (update true and a match found) or creates a new row
     * through copy.
     */
    public static com.jaldarix.android.core.model.User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, com.jaldarix.android.core.model.User object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so a
        // User reached twice, or through a cycle, gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.User) cachedRealmObject;
        }

        com.jaldarix.android.core.model.User realmObject = null;
        boolean canUpdate = update;
        // Looks up the target row by the source's id. With no match, canUpdate turns false and the
        // code falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_UserRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites every field of the found row; copy creates a new row carrying the
            // source's id.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new User row from newObject. Scalar fields go into an OsObjectBuilder first; then
     * the row is created, wrapped and cached, and only after that are links and lists set through
     * the proxy's setters. Each linked object is taken from the cache or from its own proxy's
     * copyOrUpdate with the same update flag.
     */
    public static com.jaldarix.android.core.model.User copy(Realm realm, UserColumnInfo columnInfo, com.jaldarix.android.core.model.User newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.User) cachedRealmObject;
        }

        com_jaldarix_android_core_model_UserRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_UserRealmProxyInterface) newObject;

        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        // The import flags are passed to the builder and handed on to every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addString(columnInfo.apiPathColKey, unmanagedSource.realmGet$apiPath());
        builder.addString(columnInfo.loginColKey, unmanagedSource.realmGet$login());
        builder.addString(columnInfo.emailColKey, unmanagedSource.realmGet$email());
        builder.addInteger(columnInfo.unreadMessagesCountColKey, unmanagedSource.realmGet$unreadMessagesCount());
        builder.addInteger(columnInfo.unreadMainActivityInboxCountColKey, unmanagedSource.realmGet$unreadMainActivityInboxCount());
        builder.addString(columnInfo.humanReadableRoleForDisplayColKey, unmanagedSource.realmGet$humanReadableRoleForDisplay());
        builder.addString(columnInfo.headerImageUrlColKey, unmanagedSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.aboutMeSummaryColKey, unmanagedSource.realmGet$aboutMeSummary());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses default values, so the proxy's setters below take the
        // after-construction path and validate each linked object.
        com_jaldarix_android_core_model_UserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching here, before any link is followed, lets a cycle that leads back to newObject
        // resolve to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.jaldarix.android.core.model.TinyUser tinyUserObj = unmanagedSource.realmGet$tinyUser();
        if (tinyUserObj == null) {
            realmObjectCopy.realmSet$tinyUser(null);
        } else {
            // A TinyUser already copied in this operation is reused instead of being copied again.
            com.jaldarix.android.core.model.TinyUser cachetinyUser = (com.jaldarix.android.core.model.TinyUser) cache.get(tinyUserObj);
            if (cachetinyUser != null) {
                realmObjectCopy.realmSet$tinyUser(cachetinyUser);
            } else {
                realmObjectCopy.realmSet$tinyUser(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinyUser.class), tinyUserObj, update, cache, flags));
            }
        }
        com.jaldarix.android.core.model.RichText aboutMeObj = unmanagedSource.realmGet$aboutMe();
        if (aboutMeObj == null) {
            realmObjectCopy.realmSet$aboutMe(null);
        } else {
            // RichText follows the same cache-first rule as tinyUser.
            com.jaldarix.android.core.model.RichText cacheabout = (com.jaldarix.android.core.model.RichText) cache.get(aboutMeObj);
            if (cacheabout != null) {
                realmObjectCopy.realmSet$aboutMe(cacheabout);
            } else {
                realmObjectCopy.realmSet$aboutMe(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.RichText.class), aboutMeObj, update, cache, flags));
            }
        }
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order, reusing cache hits and copying other items
        // through the Identity proxy.
        RealmList<com.jaldarix.android.core.model.Identity> identitiesList = unmanagedSource.realmGet$identities();
        if (identitiesList != null) {
            RealmList<com.jaldarix.android.core.model.Identity> identitiesRealmList = realmObjectCopy.realmGet$identities();
            identitiesRealmList.clear();
            for (int i = 0; i < identitiesList.size(); i++) {
                com.jaldarix.android.core.model.Identity identitiesItem = identitiesList.get(i);
                com.jaldarix.android.core.model.Identity cacheidentities = (com.jaldarix.android.core.model.Identity) cache.get(identitiesItem);
                if (cacheidentities != null) {
                    identitiesRealmList.add(cacheidentities);
                } else {
                    identitiesRealmList.add(com_jaldarix_android_core_model_IdentityRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Identity.class), identitiesItem, update, cache, flags));
                }
            }
        }

        com.jaldarix.android.core.model.Artist artistObj = unmanagedSource.realmGet$artist();
        if (artistObj == null) {
            realmObjectCopy.realmSet$artist(null);
        } else {
            // Artist follows the same cache-first rule.
            com.jaldarix.android.core.model.Artist cacheartist = (com.jaldarix.android.core.model.Artist) cache.get(artistObj);
            if (cacheartist != null) {
                realmObjectCopy.realmSet$artist(cacheartist);
            } else {
                realmObjectCopy.realmSet$artist(com_jaldarix_android_core_model_ArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Artist.class), artistObj, update, cache, flags));
            }
        }
        // Same refill as identities, with items copied through the ChannelIq proxy.
        RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = unmanagedSource.realmGet$channelIqs();
        if (channelIqsList != null) {
            RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsRealmList = realmObjectCopy.realmGet$channelIqs();
            channelIqsRealmList.clear();
            for (int i = 0; i < channelIqsList.size(); i++) {
                com.jaldarix.android.core.model.ChannelIq channelIqsItem = channelIqsList.get(i);
                com.jaldarix.android.core.model.ChannelIq cachechannelIqs = (com.jaldarix.android.core.model.ChannelIq) cache.get(channelIqsItem);
                if (cachechannelIqs != null) {
                    channelIqsRealmList.add(cachechannelIqs);
                } else {
                    channelIqsRealmList.add(com_jaldarix_android_core_model_ChannelIqRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ChannelIqRealmProxy.ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class), channelIqsItem, update, cache, flags));
                }
            }
        }

        // Same refill, with items copied through the RealmString proxy.
        RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = unmanagedSource.realmGet$rolesForDisplay();
        if (rolesForDisplayList != null) {
            RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayRealmList = realmObjectCopy.realmGet$rolesForDisplay();
            rolesForDisplayRealmList.clear();
            for (int i = 0; i < rolesForDisplayList.size(); i++) {
                com.jaldarix.android.core.model.RealmString rolesForDisplayItem = rolesForDisplayList.get(i);
                com.jaldarix.android.core.model.RealmString cacherolesForDisplay = (com.jaldarix.android.core.model.RealmString) cache.get(rolesForDisplayItem);
                if (cacherolesForDisplay != null) {
                    rolesForDisplayRealmList.add(cacherolesForDisplay);
                } else {
                    rolesForDisplayRealmList.add(com_jaldarix_android_core_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.RealmString.class), rolesForDisplayItem, update, cache, flags));
                }
            }
        }

        com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = unmanagedSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            realmObjectCopy.realmSet$currentUserMetadata(null);
        } else {
            // UserMetadata follows the same cache-first rule.
            com.jaldarix.android.core.model.UserMetadata cachecurrentUserMetadata = (com.jaldarix.android.core.model.UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                realmObjectCopy.realmSet$currentUserMetadata(cachecurrentUserMetadata);
            } else {
                realmObjectCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.UserMetadata.class), currentUserMetadataObj, update, cache, flags));
            }
        }
        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = unmanagedSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            realmObjectCopy.realmSet$trackingPaths(null);
        } else {
            // TrackingPaths follows the same cache-first rule.
            com.jaldarix.android.core.model.TrackingPaths cachetrackingPaths = (com.jaldarix.android.core.model.TrackingPaths) cache.get(trackingPathsObj);
            if (cachetrackingPaths != null) {
                realmObjectCopy.realmSet$trackingPaths(cachetrackingPaths);
            } else {
                realmObjectCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TrackingPaths.class), trackingPathsObj, update, cache, flags));
            }
        }
        com.jaldarix.android.core.model.UserLiveData userLiveDataObj = unmanagedSource.realmGet$userLiveData();
        if (userLiveDataObj == null) {
            realmObjectCopy.realmSet$userLiveData(null);
        } else {
            // UserLiveData follows the same cache-first rule.
            com.jaldarix.android.core.model.UserLiveData cacheuserLiveData = (com.jaldarix.android.core.model.UserLiveData) cache.get(userLiveDataObj);
            if (cacheuserLiveData != null) {
                realmObjectCopy.realmSet$userLiveData(cacheuserLiveData);
            } else {
                realmObjectCopy.realmSet$userLiveData(com_jaldarix_android_core_model_UserLiveDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserLiveDataRealmProxy.UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.UserLiveData.class), userLiveDataObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which the cache also holds for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one User and everything it links to through native table calls without creating
     * proxies, and returns the new row's object key. A User already live in this same Realm file
     * is not written again; its current key is returned. An id that already exists makes
     * Table.throwDuplicatePrimaryKeyException throw, so this method never overwrites a row.
     */
    public static long insert(Realm realm, com.jaldarix.android.core.model.User object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a primitive long, so this boxed value is never null and the lookup
        // below always runs.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
        } else {
            // Reached when a row with this id already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is written, so a cycle back to this User finds its row key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$lastWriteDate();
        // Null fields are skipped, so the new row keeps its column as created; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$lastWriteDate != null) {
            // Stored as milliseconds since the epoch, taken from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        com.jaldarix.android.core.model.TinyUser tinyUserObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$tinyUser();
        if (tinyUserObj != null) {
            // A linked TinyUser is inserted through its own proxy only when the cache has no key
            // for it; either way the key becomes the link target.
            Long cachetinyUser = cache.get(tinyUserObj);
            if (cachetinyUser == null) {
                cachetinyUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, tinyUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex, cachetinyUser, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        }

        com.jaldarix.android.core.model.RichText aboutMeObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMe();
        if (aboutMeObj != null) {
            // RichText follows the same cache-or-insert rule.
            Long cacheabout = cache.get(aboutMeObj);
            if (cacheabout == null) {
                cacheabout = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, aboutMeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, cacheabout, false);
        }

        RealmList<com.jaldarix.android.core.model.Identity> identitiesList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$identities();
        if (identitiesList != null) {
            // The OsList points at the list column of the new row. Items are appended in source
            // order, and a null source list leaves the column untouched.
            OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
            for (com.jaldarix.android.core.model.Identity identitiesItem : identitiesList) {
                // A list item already inserted, perhaps as another object's link, is reused by key
                // rather than inserted twice.
                Long cacheIdentitiesItem = cache.get(identitiesItem);
                if (cacheIdentitiesItem == null) {
                    cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insert(realm, identitiesItem, cache);
                }
                identitiesOsList.addRow(cacheIdentitiesItem);
            }
        }

        com.jaldarix.android.core.model.Artist artistObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$artist();
        if (artistObj != null) {
            // Artist follows the same cache-or-insert rule.
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = com_jaldarix_android_core_model_ArtistRealmProxy.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
        }

        RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$channelIqs();
        if (channelIqsList != null) {
            // Same append-only handling for channelIqs.
            OsList channelIqsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelIqsColKey);
            for (com.jaldarix.android.core.model.ChannelIq channelIqsItem : channelIqsList) {
                Long cacheChannelIqsItem = cache.get(channelIqsItem);
                if (cacheChannelIqsItem == null) {
                    cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insert(realm, channelIqsItem, cache);
                }
                channelIqsOsList.addRow(cacheChannelIqsItem);
            }
        }

        String realmGet$login = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowIndex, realmGet$login, false);
        }
        String realmGet$email = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        // The counters are primitive ints, so they are always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMainActivityInboxCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMainActivityInboxCount(), false);

        RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$rolesForDisplay();
        if (rolesForDisplayList != null) {
            // Same append-only handling for rolesForDisplay.
            OsList rolesForDisplayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesForDisplayColKey);
            for (com.jaldarix.android.core.model.RealmString rolesForDisplayItem : rolesForDisplayList) {
                Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                if (cacheRolesForDisplayItem == null) {
                    cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, rolesForDisplayItem, cache);
                }
                rolesForDisplayOsList.addRow(cacheRolesForDisplayItem);
            }
        }

        String realmGet$humanReadableRoleForDisplay = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$humanReadableRoleForDisplay();
        if (realmGet$humanReadableRoleForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, realmGet$humanReadableRoleForDisplay, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        }
        String realmGet$aboutMeSummary = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMeSummary();
        if (realmGet$aboutMeSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, realmGet$aboutMeSummary, false);
        }

        com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            // UserMetadata follows the same cache-or-insert rule.
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        }

        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$trackingPaths();
        if (trackingPathsObj != null) {
            // TrackingPaths follows the same cache-or-insert rule.
            Long cachetrackingPaths = cache.get(trackingPathsObj);
            if (cachetrackingPaths == null) {
                cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, trackingPathsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
        }

        com.jaldarix.android.core.model.UserLiveData userLiveDataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$userLiveData();
        if (userLiveDataObj != null) {
            // UserLiveData follows the same cache-or-insert rule.
            Long cacheuserLiveData = cache.get(userLiveDataObj);
            if (cacheuserLiveData == null) {
                cacheuserLiveData = com_jaldarix_android_core_model_UserLiveDataRealmProxy.insert(realm, userLiveDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex, cacheuserLiveData, false);
        }
        // Returns the key of the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert. It runs the same per-object steps while resolving the table pointer
     * and column info only once. Objects already in the cache are skipped, and objects live in
     * this Realm file are only recorded in the cache with their current key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.User object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.User) objects.next();
            // Skips objects handled earlier in this batch or by a nested insert, for example a
            // User that was reached first as a link of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is not rewritten, but its key goes into the
                    // cache so later links to it resolve.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id throws here and stops the batch; rows written for earlier objects
                // stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links are followed, for the same cycle reason as in the single insert.
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            com.jaldarix.android.core.model.TinyUser tinyUserObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$tinyUser();
            if (tinyUserObj != null) {
                Long cachetinyUser = cache.get(tinyUserObj);
                if (cachetinyUser == null) {
                    cachetinyUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, tinyUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex, cachetinyUser, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            }

            com.jaldarix.android.core.model.RichText aboutMeObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMe();
            if (aboutMeObj != null) {
                Long cacheabout = cache.get(aboutMeObj);
                if (cacheabout == null) {
                    cacheabout = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, aboutMeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, cacheabout, false);
            }

            RealmList<com.jaldarix.android.core.model.Identity> identitiesList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$identities();
            if (identitiesList != null) {
                // The list column of the new row is only appended to; a null source list leaves it
                // untouched.
                OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
                for (com.jaldarix.android.core.model.Identity identitiesItem : identitiesList) {
                    Long cacheIdentitiesItem = cache.get(identitiesItem);
                    if (cacheIdentitiesItem == null) {
                        cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insert(realm, identitiesItem, cache);
                    }
                    identitiesOsList.addRow(cacheIdentitiesItem);
                }
            }

            com.jaldarix.android.core.model.Artist artistObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$artist();
            if (artistObj != null) {
                Long cacheartist = cache.get(artistObj);
                if (cacheartist == null) {
                    cacheartist = com_jaldarix_android_core_model_ArtistRealmProxy.insert(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
            }

            RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$channelIqs();
            if (channelIqsList != null) {
                OsList channelIqsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelIqsColKey);
                for (com.jaldarix.android.core.model.ChannelIq channelIqsItem : channelIqsList) {
                    Long cacheChannelIqsItem = cache.get(channelIqsItem);
                    if (cacheChannelIqsItem == null) {
                        cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insert(realm, channelIqsItem, cache);
                    }
                    channelIqsOsList.addRow(cacheChannelIqsItem);
                }
            }

            String realmGet$login = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowIndex, realmGet$login, false);
            }
            String realmGet$email = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            // Primitive counters are always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMainActivityInboxCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMainActivityInboxCount(), false);

            RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$rolesForDisplay();
            if (rolesForDisplayList != null) {
                OsList rolesForDisplayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesForDisplayColKey);
                for (com.jaldarix.android.core.model.RealmString rolesForDisplayItem : rolesForDisplayList) {
                    Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                    if (cacheRolesForDisplayItem == null) {
                        cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, rolesForDisplayItem, cache);
                    }
                    rolesForDisplayOsList.addRow(cacheRolesForDisplayItem);
                }
            }

            String realmGet$humanReadableRoleForDisplay = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$humanReadableRoleForDisplay();
            if (realmGet$humanReadableRoleForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, realmGet$humanReadableRoleForDisplay, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            }
            String realmGet$aboutMeSummary = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMeSummary();
            if (realmGet$aboutMeSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, realmGet$aboutMeSummary, false);
            }

            com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cachecurrentUserMetadata == null) {
                    cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
            }

            com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$trackingPaths();
            if (trackingPathsObj != null) {
                Long cachetrackingPaths = cache.get(trackingPathsObj);
                if (cachetrackingPaths == null) {
                    cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, trackingPathsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
            }

            com.jaldarix.android.core.model.UserLiveData userLiveDataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$userLiveData();
            if (userLiveDataObj != null) {
                Long cacheuserLiveData = cache.get(userLiveDataObj);
                if (cacheuserLiveData == null) {
                    cacheuserLiveData = com_jaldarix_android_core_model_UserLiveDataRealmProxy.insert(realm, userLiveDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex, cacheuserLiveData, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is rewritten: null values are written as null and absent links are nullified, so the
     * row ends up matching the object exactly. Linked objects go through their own proxies'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.core.model.User object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already live in this Realm file, so its key is returned without rewriting the
                // row.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row has this id; otherwise the found row is reused
        // with no error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are written, so a cycle back to this User resolves to this row.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Clearing the column explicitly removes any value left from the row's earlier
            // contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        com.jaldarix.android.core.model.TinyUser tinyUserObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$tinyUser();
        if (tinyUserObj != null) {
            Long cachetinyUser = cache.get(tinyUserObj);
            if (cachetinyUser == null) {
                cachetinyUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, tinyUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex, cachetinyUser, false);
        } else {
            // A null link removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            // Null clears the stored url rather than keeping the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
        }

        com.jaldarix.android.core.model.RichText aboutMeObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMe();
        if (aboutMeObj != null) {
            Long cacheabout = cache.get(aboutMeObj);
            if (cacheabout == null) {
                cacheabout = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, aboutMeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, cacheabout, false);
        } else {
            // Removes a stale aboutMe link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex);
        }
        // Built before the source list is read, so that the stored size can be compared with it.
        OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
        RealmList<com.jaldarix.android.core.model.Identity> identitiesList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$identities();
        // Example: 2 stored items and 2 source items are overwritten in place; 2 stored and 3
        // source items go through removeAll, then three appends.
        if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = identitiesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.jaldarix.android.core.model.Identity identitiesItem = identitiesList.get(i);
                Long cacheIdentitiesItem = cache.get(identitiesItem);
                if (cacheIdentitiesItem == null) {
                    cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                }
                identitiesOsList.setRow(i, cacheIdentitiesItem);
            }
        } else {
            // Also runs for a null source list, so a null list empties the stored one.
            identitiesOsList.removeAll();
            if (identitiesList != null) {
                for (com.jaldarix.android.core.model.Identity identitiesItem : identitiesList) {
                    Long cacheIdentitiesItem = cache.get(identitiesItem);
                    if (cacheIdentitiesItem == null) {
                        cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                    }
                    identitiesOsList.addRow(cacheIdentitiesItem);
                }
            }
        }

        com.jaldarix.android.core.model.Artist artistObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$artist();
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = com_jaldarix_android_core_model_ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
        } else {
            // Removes a stale artist link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColKey, rowIndex);
        }
        OsList channelIqsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelIqsColKey);
        RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$channelIqs();
        // Same equal-size rule as identities, applied to channelIqs.
        if (channelIqsList != null && channelIqsList.size() == channelIqsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = channelIqsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.jaldarix.android.core.model.ChannelIq channelIqsItem = channelIqsList.get(i);
                Long cacheChannelIqsItem = cache.get(channelIqsItem);
                if (cacheChannelIqsItem == null) {
                    cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, channelIqsItem, cache);
                }
                channelIqsOsList.setRow(i, cacheChannelIqsItem);
            }
        } else {
            channelIqsOsList.removeAll();
            if (channelIqsList != null) {
                for (com.jaldarix.android.core.model.ChannelIq channelIqsItem : channelIqsList) {
                    Long cacheChannelIqsItem = cache.get(channelIqsItem);
                    if (cacheChannelIqsItem == null) {
                        cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, channelIqsItem, cache);
                    }
                    channelIqsOsList.addRow(cacheChannelIqsItem);
                }
            }
        }

        String realmGet$login = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowIndex, realmGet$login, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, rowIndex, false);
        }
        String realmGet$email = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        // The counters are always overwritten, since primitive ints carry no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMainActivityInboxCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMainActivityInboxCount(), false);

        OsList rolesForDisplayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesForDisplayColKey);
        RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$rolesForDisplay();
        // Same equal-size rule, applied to rolesForDisplay.
        if (rolesForDisplayList != null && rolesForDisplayList.size() == rolesForDisplayOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = rolesForDisplayList.size();
            for (int i = 0; i < objectCount; i++) {
                com.jaldarix.android.core.model.RealmString rolesForDisplayItem = rolesForDisplayList.get(i);
                Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                if (cacheRolesForDisplayItem == null) {
                    cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, rolesForDisplayItem, cache);
                }
                rolesForDisplayOsList.setRow(i, cacheRolesForDisplayItem);
            }
        } else {
            rolesForDisplayOsList.removeAll();
            if (rolesForDisplayList != null) {
                for (com.jaldarix.android.core.model.RealmString rolesForDisplayItem : rolesForDisplayList) {
                    Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                    if (cacheRolesForDisplayItem == null) {
                        cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, rolesForDisplayItem, cache);
                    }
                    rolesForDisplayOsList.addRow(cacheRolesForDisplayItem);
                }
            }
        }

        String realmGet$humanReadableRoleForDisplay = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$humanReadableRoleForDisplay();
        if (realmGet$humanReadableRoleForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, realmGet$humanReadableRoleForDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
        }
        String realmGet$aboutMeSummary = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMeSummary();
        if (realmGet$aboutMeSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, realmGet$aboutMeSummary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, false);
        }

        com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        } else {
            // Removes a stale metadata link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
        }

        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$trackingPaths();
        if (trackingPathsObj != null) {
            Long cachetrackingPaths = cache.get(trackingPathsObj);
            if (cachetrackingPaths == null) {
                cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, trackingPathsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
        } else {
            // Removes a stale trackingPaths link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex);
        }

        com.jaldarix.android.core.model.UserLiveData userLiveDataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$userLiveData();
        if (userLiveDataObj != null) {
            Long cacheuserLiveData = cache.get(userLiveDataObj);
            if (cacheuserLiveData == null) {
                cacheuserLiveData = com_jaldarix_android_core_model_UserLiveDataRealmProxy.insertOrUpdate(realm, userLiveDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex, cacheuserLiveData, false);
        } else {
            // Removes a stale userLiveData link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column info once, skips objects
     * already in the cache, records objects live in this Realm file without rewriting them, and
     * otherwise creates or overwrites each row exactly as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.User.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.User object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.User) objects.next();
            // Skips objects handled earlier in this batch or reached as links of earlier objects.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Unlike the batch insert, an existing id is not an error; the found row is
                // overwritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$id());
            }
            // Cached before links so cycles resolve to this row.
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                // Explicit nulls make the stored row match the source even when the source field
                // is empty.
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            com.jaldarix.android.core.model.TinyUser tinyUserObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$tinyUser();
            if (tinyUserObj != null) {
                Long cachetinyUser = cache.get(tinyUserObj);
                if (cachetinyUser == null) {
                    cachetinyUser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, tinyUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex, cachetinyUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyUserColKey, rowIndex);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
            }

            com.jaldarix.android.core.model.RichText aboutMeObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMe();
            if (aboutMeObj != null) {
                Long cacheabout = cache.get(aboutMeObj);
                if (cacheabout == null) {
                    cacheabout = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, aboutMeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, cacheabout, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.aboutMeColKey, rowIndex);
            }
            OsList identitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.identitiesColKey);
            RealmList<com.jaldarix.android.core.model.Identity> identitiesList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$identities();
            // Same equal-size rule as in the single insertOrUpdate: sizes that match are
            // overwritten slot by slot, and any other size clears and appends.
            if (identitiesList != null && identitiesList.size() == identitiesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = identitiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.jaldarix.android.core.model.Identity identitiesItem = identitiesList.get(i);
                    Long cacheIdentitiesItem = cache.get(identitiesItem);
                    if (cacheIdentitiesItem == null) {
                        cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                    }
                    identitiesOsList.setRow(i, cacheIdentitiesItem);
                }
            } else {
                // Runs for a null source too, leaving the stored list empty.
                identitiesOsList.removeAll();
                if (identitiesList != null) {
                    for (com.jaldarix.android.core.model.Identity identitiesItem : identitiesList) {
                        Long cacheIdentitiesItem = cache.get(identitiesItem);
                        if (cacheIdentitiesItem == null) {
                            cacheIdentitiesItem = com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, identitiesItem, cache);
                        }
                        identitiesOsList.addRow(cacheIdentitiesItem);
                    }
                }
            }

            com.jaldarix.android.core.model.Artist artistObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$artist();
            if (artistObj != null) {
                Long cacheartist = cache.get(artistObj);
                if (cacheartist == null) {
                    cacheartist = com_jaldarix_android_core_model_ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColKey, rowIndex);
            }
            OsList channelIqsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelIqsColKey);
            RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$channelIqs();
            // Same equal-size rule for channelIqs.
            if (channelIqsList != null && channelIqsList.size() == channelIqsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = channelIqsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.jaldarix.android.core.model.ChannelIq channelIqsItem = channelIqsList.get(i);
                    Long cacheChannelIqsItem = cache.get(channelIqsItem);
                    if (cacheChannelIqsItem == null) {
                        cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, channelIqsItem, cache);
                    }
                    channelIqsOsList.setRow(i, cacheChannelIqsItem);
                }
            } else {
                channelIqsOsList.removeAll();
                if (channelIqsList != null) {
                    for (com.jaldarix.android.core.model.ChannelIq channelIqsItem : channelIqsList) {
                        Long cacheChannelIqsItem = cache.get(channelIqsItem);
                        if (cacheChannelIqsItem == null) {
                            cacheChannelIqsItem = com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, channelIqsItem, cache);
                        }
                        channelIqsOsList.addRow(cacheChannelIqsItem);
                    }
                }
            }

            String realmGet$login = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, rowIndex, realmGet$login, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, rowIndex, false);
            }
            String realmGet$email = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            // Primitive counters are always overwritten.
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessagesCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMessagesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadMainActivityInboxCountColKey, rowIndex, ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$unreadMainActivityInboxCount(), false);

            OsList rolesForDisplayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesForDisplayColKey);
            RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$rolesForDisplay();
            // Same equal-size rule for rolesForDisplay.
            if (rolesForDisplayList != null && rolesForDisplayList.size() == rolesForDisplayOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = rolesForDisplayList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.jaldarix.android.core.model.RealmString rolesForDisplayItem = rolesForDisplayList.get(i);
                    Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                    if (cacheRolesForDisplayItem == null) {
                        cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, rolesForDisplayItem, cache);
                    }
                    rolesForDisplayOsList.setRow(i, cacheRolesForDisplayItem);
                }
            } else {
                rolesForDisplayOsList.removeAll();
                if (rolesForDisplayList != null) {
                    for (com.jaldarix.android.core.model.RealmString rolesForDisplayItem : rolesForDisplayList) {
                        Long cacheRolesForDisplayItem = cache.get(rolesForDisplayItem);
                        if (cacheRolesForDisplayItem == null) {
                            cacheRolesForDisplayItem = com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, rolesForDisplayItem, cache);
                        }
                        rolesForDisplayOsList.addRow(cacheRolesForDisplayItem);
                    }
                }
            }

            String realmGet$humanReadableRoleForDisplay = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$humanReadableRoleForDisplay();
            if (realmGet$humanReadableRoleForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, realmGet$humanReadableRoleForDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.humanReadableRoleForDisplayColKey, rowIndex, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
            }
            String realmGet$aboutMeSummary = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$aboutMeSummary();
            if (realmGet$aboutMeSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, realmGet$aboutMeSummary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeSummaryColKey, rowIndex, false);
            }

            com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cachecurrentUserMetadata == null) {
                    cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
            } else {
                // Nullifies the link when the source has no metadata.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
            }

            com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$trackingPaths();
            if (trackingPathsObj != null) {
                Long cachetrackingPaths = cache.get(trackingPathsObj);
                if (cachetrackingPaths == null) {
                    cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, trackingPathsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex);
            }

            com.jaldarix.android.core.model.UserLiveData userLiveDataObj = ((com_jaldarix_android_core_model_UserRealmProxyInterface) object).realmGet$userLiveData();
            if (userLiveDataObj != null) {
                Long cacheuserLiveData = cache.get(userLiveDataObj);
                if (cacheuserLiveData == null) {
                    cacheuserLiveData = com_jaldarix_android_core_model_UserLiveDataRealmProxy.insertOrUpdate(realm, userLiveDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex, cacheuserLiveData, false);
            } else {
                // Nullifies the link when the source has no userLiveData.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userLiveDataColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed User, following links down to maxDepth. The cache maps
     * each managed object to its unmanaged copy and the shallowest depth it was copied at, so
     * shared or cyclic references map to one copy. Returns null for a null object, or when
     * currentDepth is greater than maxDepth.
     */
    public static com.jaldarix.android.core.model.User createDetachedCopy(com.jaldarix.android.core.model.User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        com.jaldarix.android.core.model.User unmanagedObject;
        // First visit creates and caches a new unmanaged User before any field is copied, so a
        // cycle back to this object returns this copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Not cached yet: create a new unmanaged object
            unmanagedObject = new com.jaldarix.android.core.model.User();
            // Records the depth of this visit as the shallowest depth seen so far.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the existing copy is already as
                // complete as this visit could make it, so it is returned.
                return (com.jaldarix.android.core.model.User) cachedObject.object;
            }
            // Met at a shallower depth: the same copy is refilled, because a shallower visit can
            // follow links further. Example with maxDepth 2: copied first at depth 2 with null
            // lists, then met at depth 1, the same object is refilled and now gets its lists.
            unmanagedObject = (com.jaldarix.android.core.model.User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are viewed through the accessor interface. unmanagedCopy is a plain User,
        // so its setters, realmSet$id included, are User's own and not the primary-key guard in
        // this class. Single links are copied at currentDepth + 1; at maxDepth those calls return
        // null because the next depth exceeds the limit.
        com_jaldarix_android_core_model_UserRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_UserRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_UserRealmProxyInterface realmSource = (com_jaldarix_android_core_model_UserRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of tinyUser
        unmanagedCopy.realmSet$tinyUser(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$tinyUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of aboutMe
        unmanagedCopy.realmSet$aboutMe(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$aboutMe(), currentDepth + 1, maxDepth, cache));

        // Deep copy of identities
        if (currentDepth == maxDepth) {
            // At maxDepth the list becomes null rather than empty. Example: maxDepth 0 yields a
            // User with scalar fields only, while all links and lists are null.
            unmanagedCopy.realmSet$identities(null);
        } else {
            // Below maxDepth a new list is attached first and then filled with copies made at the
            // next depth, keeping source order.
            RealmList<com.jaldarix.android.core.model.Identity> managedidentitiesList = realmSource.realmGet$identities();
            RealmList<com.jaldarix.android.core.model.Identity> unmanagedidentitiesList = new RealmList<com.jaldarix.android.core.model.Identity>();
            unmanagedCopy.realmSet$identities(unmanagedidentitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedidentitiesList.size();
            for (int i = 0; i < size; i++) {
                // An element deeper than allowed comes back null and is still added, so the copied
                // list keeps the source's length.
                com.jaldarix.android.core.model.Identity item = com_jaldarix_android_core_model_IdentityRealmProxy.createDetachedCopy(managedidentitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedidentitiesList.add(item);
            }
        }

        // Deep copy of artist
        unmanagedCopy.realmSet$artist(com_jaldarix_android_core_model_ArtistRealmProxy.createDetachedCopy(realmSource.realmGet$artist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of channelIqs
        if (currentDepth == maxDepth) {
            // Same depth cut-off for channelIqs.
            unmanagedCopy.realmSet$channelIqs(null);
        } else {
            // Same fill as identities, with elements copied through the ChannelIq proxy.
            RealmList<com.jaldarix.android.core.model.ChannelIq> manangedchannelIqsList = realmSource.realmGet$channelIqs();
            RealmList<com.jaldarix.android.core.model.ChannelIq> unmanangedchannelIqsList = new RealmList<com.jaldarix.android.core.model.ChannelIq>();
            unmanagedCopy.realmSet$channelIqs(unmanangedchannelIqsList);
            int nextDepth = currentDepth + 1;
            int size = manangedchannelIqsList.size();
            for (int i = 0; i < size; i++) {
                com.jaldarix.android.core.model.ChannelIq item = com_jaldarix_android_core_model_ChannelIqRealmProxy.createDetachedCopy(manangedchannelIqsList.get(i), nextDepth, maxDepth, cache);
                unmanangedchannelIqsList.add(item);
            }
        }

        // Deep copy of login
        unmanagedCopy.realmSet$login(realmSource.realmGet$login());

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of unreadMessagesCount
        unmanagedCopy.realmSet$unreadMessagesCount(realmSource.realmGet$unreadMessagesCount());

        // Deep copy of unreadMainActivityInboxCount
        unmanagedCopy.realmSet$unreadMainActivityInboxCount(realmSource.realmGet$unreadMainActivityInboxCount());

        // Deep copy of rolesForDisplay
        if (currentDepth == maxDepth) {
            // Same depth cut-off for rolesForDisplay.
            unmanagedCopy.realmSet$rolesForDisplay(null);
        } else {
            // Same fill, with elements copied through the RealmString proxy.
            RealmList<com.jaldarix.android.core.model.RealmString> manangedrolesForDisplayList = realmSource.realmGet$rolesForDisplay();
            RealmList<com.jaldarix.android.core.model.RealmString> unmanangedrolesForDisplayList = new RealmList<com.jaldarix.android.core.model.RealmString>();
            unmanagedCopy.realmSet$rolesForDisplay(unmanangedrolesForDisplayList);
            int nextDepth = currentDepth + 1;
            int size = manangedrolesForDisplayList.size();
            for (int i = 0; i < size; i++) {
                com.jaldarix.android.core.model.RealmString item = com_jaldarix_android_core_model_RealmStringRealmProxy.createDetachedCopy(manangedrolesForDisplayList.get(i), nextDepth, maxDepth, cache);
                unmanangedrolesForDisplayList.add(item);
            }
        }

        // Deep copy of humanReadableRoleForDisplay
        unmanagedCopy.realmSet$humanReadableRoleForDisplay(realmSource.realmGet$humanReadableRoleForDisplay());

        // Deep copy of headerImageUrl
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());

        // Deep copy of aboutMeSummary
        unmanagedCopy.realmSet$aboutMeSummary(realmSource.realmGet$aboutMeSummary());

        // Deep copy of currentUserMetadata
        unmanagedCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy(realmSource.realmGet$currentUserMetadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of trackingPaths
        unmanagedCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createDetachedCopy(realmSource.realmGet$trackingPaths(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userLiveData
        unmanagedCopy.realmSet$userLiveData(com_jaldarix_android_core_model_UserLiveDataRealmProxy.createDetachedCopy(realmSource.realmGet$userLiveData(), currentDepth + 1, maxDepth, cache));

        // Returns the copy that is now cached for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id included,
     * through one OsObjectBuilder. Linked objects are taken from the cache or passed to their
     * proxies' copyOrUpdate with update forced to true. A null single link is written as null, and
     * a null list as an empty list. updateExistingTopLevelObject then applies the builder, and
     * realmObject is returned.
     */
    static com.jaldarix.android.core.model.User update(Realm realm, UserColumnInfo columnInfo, com.jaldarix.android.core.model.User realmObject, com.jaldarix.android.core.model.User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_UserRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_UserRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_UserRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_UserRealmProxyInterface) newObject;
        Table table = realm.getTable(com.jaldarix.android.core.model.User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id written here equals the one copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        com.jaldarix.android.core.model.TinyUser tinyUserObj = realmObjectSource.realmGet$tinyUser();
        if (tinyUserObj == null) {
            // A null source link clears the stored link rather than keeping the old one.
            builder.addNull(columnInfo.tinyUserColKey);
        } else {
            com.jaldarix.android.core.model.TinyUser cachetinyUser = (com.jaldarix.android.core.model.TinyUser) cache.get(tinyUserObj);
            if (cachetinyUser != null) {
                builder.addObject(columnInfo.tinyUserColKey, cachetinyUser);
            } else {
                // Nested copies always run with update true here, whatever flag the caller of
                // copyOrUpdate held.
                builder.addObject(columnInfo.tinyUserColKey, com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinyUser.class), tinyUserObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());

        com.jaldarix.android.core.model.RichText aboutMeObj = realmObjectSource.realmGet$aboutMe();
        if (aboutMeObj == null) {
            builder.addNull(columnInfo.aboutMeColKey);
        } else {
            com.jaldarix.android.core.model.RichText cacheabout = (com.jaldarix.android.core.model.RichText) cache.get(aboutMeObj);
            if (cacheabout != null) {
                builder.addObject(columnInfo.aboutMeColKey, cacheabout);
            } else {
                builder.addObject(columnInfo.aboutMeColKey, com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.RichText.class), aboutMeObj, true, cache, flags));
            }
        }

        RealmList<com.jaldarix.android.core.model.Identity> identitiesList = realmObjectSource.realmGet$identities();
        if (identitiesList != null) {
            // Items are gathered into a separate list and handed to the builder whole, rather than
            // being written one by one into the stored list.
            RealmList<com.jaldarix.android.core.model.Identity> identitiesManagedCopy = new RealmList<com.jaldarix.android.core.model.Identity>();
            for (int i = 0; i < identitiesList.size(); i++) {
                com.jaldarix.android.core.model.Identity identitiesItem = identitiesList.get(i);
                com.jaldarix.android.core.model.Identity cacheidentities = (com.jaldarix.android.core.model.Identity) cache.get(identitiesItem);
                if (cacheidentities != null) {
                    identitiesManagedCopy.add(cacheidentities);
                } else {
                    identitiesManagedCopy.add(com_jaldarix_android_core_model_IdentityRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Identity.class), identitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.identitiesColKey, identitiesManagedCopy);
        } else {
            // A null source list empties the stored list.
            builder.addObjectList(columnInfo.identitiesColKey, new RealmList<com.jaldarix.android.core.model.Identity>());
        }

        com.jaldarix.android.core.model.Artist artistObj = realmObjectSource.realmGet$artist();
        if (artistObj == null) {
            builder.addNull(columnInfo.artistColKey);
        } else {
            com.jaldarix.android.core.model.Artist cacheartist = (com.jaldarix.android.core.model.Artist) cache.get(artistObj);
            if (cacheartist != null) {
                builder.addObject(columnInfo.artistColKey, cacheartist);
            } else {
                builder.addObject(columnInfo.artistColKey, com_jaldarix_android_core_model_ArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Artist.class), artistObj, true, cache, flags));
            }
        }

        RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsList = realmObjectSource.realmGet$channelIqs();
        if (channelIqsList != null) {
            RealmList<com.jaldarix.android.core.model.ChannelIq> channelIqsManagedCopy = new RealmList<com.jaldarix.android.core.model.ChannelIq>();
            for (int i = 0; i < channelIqsList.size(); i++) {
                com.jaldarix.android.core.model.ChannelIq channelIqsItem = channelIqsList.get(i);
                com.jaldarix.android.core.model.ChannelIq cachechannelIqs = (com.jaldarix.android.core.model.ChannelIq) cache.get(channelIqsItem);
                if (cachechannelIqs != null) {
                    channelIqsManagedCopy.add(cachechannelIqs);
                } else {
                    channelIqsManagedCopy.add(com_jaldarix_android_core_model_ChannelIqRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ChannelIqRealmProxy.ChannelIqColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ChannelIq.class), channelIqsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.channelIqsColKey, channelIqsManagedCopy);
        } else {
            // A null source list empties the stored channelIqs.
            builder.addObjectList(columnInfo.channelIqsColKey, new RealmList<com.jaldarix.android.core.model.ChannelIq>());
        }

        builder.addString(columnInfo.loginColKey, realmObjectSource.realmGet$login());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        // Counters are added unconditionally because primitive ints cannot be null.
        builder.addInteger(columnInfo.unreadMessagesCountColKey, realmObjectSource.realmGet$unreadMessagesCount());
        builder.addInteger(columnInfo.unreadMainActivityInboxCountColKey, realmObjectSource.realmGet$unreadMainActivityInboxCount());

        RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayList = realmObjectSource.realmGet$rolesForDisplay();
        if (rolesForDisplayList != null) {
            RealmList<com.jaldarix.android.core.model.RealmString> rolesForDisplayManagedCopy = new RealmList<com.jaldarix.android.core.model.RealmString>();
            for (int i = 0; i < rolesForDisplayList.size(); i++) {
                com.jaldarix.android.core.model.RealmString rolesForDisplayItem = rolesForDisplayList.get(i);
                com.jaldarix.android.core.model.RealmString cacherolesForDisplay = (com.jaldarix.android.core.model.RealmString) cache.get(rolesForDisplayItem);
                if (cacherolesForDisplay != null) {
                    rolesForDisplayManagedCopy.add(cacherolesForDisplay);
                } else {
                    rolesForDisplayManagedCopy.add(com_jaldarix_android_core_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.RealmString.class), rolesForDisplayItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rolesForDisplayColKey, rolesForDisplayManagedCopy);
        } else {
            // A null source list empties the stored rolesForDisplay.
            builder.addObjectList(columnInfo.rolesForDisplayColKey, new RealmList<com.jaldarix.android.core.model.RealmString>());
        }

        builder.addString(columnInfo.humanReadableRoleForDisplayColKey, realmObjectSource.realmGet$humanReadableRoleForDisplay());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.aboutMeSummaryColKey, realmObjectSource.realmGet$aboutMeSummary());

        com.jaldarix.android.core.model.UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            // A null source link clears the stored metadata link.
            builder.addNull(columnInfo.currentUserMetadataColKey);
        } else {
            com.jaldarix.android.core.model.UserMetadata cachecurrentUserMetadata = (com.jaldarix.android.core.model.UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                builder.addObject(columnInfo.currentUserMetadataColKey, cachecurrentUserMetadata);
            } else {
                builder.addObject(columnInfo.currentUserMetadataColKey, com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.UserMetadata.class), currentUserMetadataObj, true, cache, flags));
            }
        }

        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = realmObjectSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            builder.addNull(columnInfo.trackingPathsColKey);
        } else {
            com.jaldarix.android.core.model.TrackingPaths cachetrackingPaths = (com.jaldarix.android.core.model.TrackingPaths) cache.get(trackingPathsObj);
            if (cachetrackingPaths != null) {
                builder.addObject(columnInfo.trackingPathsColKey, cachetrackingPaths);
            } else {
                builder.addObject(columnInfo.trackingPathsColKey, com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TrackingPaths.class), trackingPathsObj, true, cache, flags));
            }
        }

        com.jaldarix.android.core.model.UserLiveData userLiveDataObj = realmObjectSource.realmGet$userLiveData();
        if (userLiveDataObj == null) {
            builder.addNull(columnInfo.userLiveDataColKey);
        } else {
            com.jaldarix.android.core.model.UserLiveData cacheuserLiveData = (com.jaldarix.android.core.model.UserLiveData) cache.get(userLiveDataObj);
            if (cacheuserLiveData != null) {
                builder.addObject(columnInfo.userLiveDataColKey, cacheuserLiveData);
            } else {
                builder.addObject(columnInfo.userLiveDataColKey, com_jaldarix_android_core_model_UserLiveDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserLiveDataRealmProxy.UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.UserLiveData.class), userLiveDataObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; everything above only fills the builder.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, which now reflects the new values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid; otherwise it lists every
     * field in schema order. Links show only the target type name or null, and lists show only
     * their size, for example {identities:RealmList<Identity>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        // Each nullable getter is read twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinyUser:");
        stringBuilder.append(realmGet$tinyUser() != null ? "TinyUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMe:");
        stringBuilder.append(realmGet$aboutMe() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identities:");
        // Calling size here goes through realmGet$identities, which builds and caches the list
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<Identity>[").append(realmGet$identities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(realmGet$artist() != null ? "Artist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelIqs:");
        stringBuilder.append("RealmList<ChannelIq>[").append(realmGet$channelIqs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login() != null ? realmGet$login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessagesCount:");
        stringBuilder.append(realmGet$unreadMessagesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMainActivityInboxCount:");
        stringBuilder.append(realmGet$unreadMainActivityInboxCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rolesForDisplay:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$rolesForDisplay().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{humanReadableRoleForDisplay:");
        stringBuilder.append(realmGet$humanReadableRoleForDisplay() != null ? realmGet$humanReadableRoleForDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImageUrl:");
        stringBuilder.append(realmGet$headerImageUrl() != null ? realmGet$headerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMeSummary:");
        stringBuilder.append(realmGet$aboutMeSummary() != null ? realmGet$aboutMeSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserMetadata:");
        stringBuilder.append(realmGet$currentUserMetadata() != null ? "UserMetadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingPaths:");
        stringBuilder.append(realmGet$trackingPaths() != null ? "TrackingPaths" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLiveData:");
        stringBuilder.append(realmGet$userLiveData() != null ? "UserLiveData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key using the usual 17/31 scheme. The
     * key's high and low 32 bits are XORed into one int, so key 5 contributes 5. The Realm version
     * is not read, and objects that equals accepts share path, table and key, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share the Realm file path,
     * frozen state, Realm version, table name and object key. A frozen and a live proxy of the
     * same row are therefore unequal, and so are two frozen proxies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison, not instanceof, so a plain User never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_UserRealmProxy aUser = (com_jaldarix_android_core_model_UserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the file are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares object keys, which identify the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
