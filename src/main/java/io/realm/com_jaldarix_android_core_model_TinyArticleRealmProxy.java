/*
 * Maps TinyArticle objects onto rows of a Realm table and back, for objects managed by a Realm and
 * for plain objects being copied into one. Each proxy instance holds a ProxyState (the Realm, the
 * row and construction flags) and a column-key map, and every realmGet$/realmSet$ accessor reads
 * or writes that row through those keys. Static methods bring data in from a JSONObject, from a
 * JsonReader stream, by copying or updating an unmanaged TinyArticle, or by writing straight into
 * the native table. Detached copies go the other way. Lookups by the primary key 'id' decide
 * whether a row is created or reused. Links to TinyUser are handed to the matching TinyUser proxy
 * methods with the same cache map, so each user object is written once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TinyArticle;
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
 * Proxy subclass whose accessors redirect every field of TinyArticle to a table row; instances are
 * only usable after realm$injectObjectContext has filled columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_jaldarix_android_core_model_TinyArticleRealmProxy extends TinyArticle implements RealmObjectProxy, com_jaldarix_android_core_model_TinyArticleRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local object context;
     * null until realm$injectObjectContext runs.
     */
    private TinyArticleColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the under-construction flag, the accept-default flag and the
     * excluded field names; a non-null value is what marks the proxy as already initialised.
     */
    private ProxyState<TinyArticle> proxyState;

    /**
     * Resolves each TinyArticle field name to its column key in a given schema, so accessors can
     * address columns by key instead of looking up names on every call.
     */
    static final class TinyArticleColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field; all twelve are filled by the schema constructor and copied
         * one for one by copy(src, dst).
         */
        long articleTypeColKey;
        long authorColKey;
        long dekColKey;
        long draftColKey;
        long idColKey;
        long lastWriteDateColKey;
        long previewImageColKey;
        long pyongsCountColKey;
        long publishedAtColKey;
        long titleColKey;
        long urlColKey;
        long votesTotalColKey;

        /**
         * Looks up every column of the "TinyArticle" object schema by name and stores the returned
         * keys in the matching fields.
         */
        TinyArticleColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the twelve columns registered below; the count matches the twelve
            // properties declared in createExpectedObjectSchemaInfo.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinyArticle");
            // Public and internal names are passed as the same string, since no field in this
            // class is given an alias.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.articleTypeColKey = addColumnDetails("articleType", "articleType", objectSchemaInfo);
            this.pyongsCountColKey = addColumnDetails("pyongsCount", "pyongsCount", objectSchemaInfo);
            this.votesTotalColKey = addColumnDetails("votesTotal", "votesTotal", objectSchemaInfo);
            this.previewImageColKey = addColumnDetails("previewImage", "previewImage", objectSchemaInfo);
            this.draftColKey = addColumnDetails("draft", "draft", objectSchemaInfo);
            this.publishedAtColKey = addColumnDetails("publishedAt", "publishedAt", objectSchemaInfo);
            this.dekColKey = addColumnDetails("dek", "dek", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutability flag and the
         * key fields are then duplicated from src.
         */
        TinyArticleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep all keys at zero, since the superclass
            // constructor only handles the shared state.
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            // Produces an independent copy so a caller can hold column keys that keep their values
            // if the source instance later changes.
            return new TinyArticleColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are TinyArticleColumnInfo; any other ColumnInfo
            // type fails here with ClassCastException.
            TinyArticleColumnInfo src = (TinyArticleColumnInfo) rawSrc;
            TinyArticleColumnInfo dst = (TinyArticleColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.titleColKey = src.titleColKey;
            dst.authorColKey = src.authorColKey;
            dst.urlColKey = src.urlColKey;
            dst.articleTypeColKey = src.articleTypeColKey;
            dst.pyongsCountColKey = src.pyongsCountColKey;
            dst.votesTotalColKey = src.votesTotalColKey;
            dst.previewImageColKey = src.previewImageColKey;
            dst.draftColKey = src.draftColKey;
            dst.publishedAtColKey = src.publishedAtColKey;
            dst.dekColKey = src.dekColKey;
        }
    }

    /**
     * Needs proxyState to be non-null when this body runs, so realm$injectObjectContext must
     * already have run from the context the caller set.
     */
    com_jaldarix_android_core_model_TinyArticleRealmProxy() {
        // Ends the construction phase; from here on setters write straight to the row instead of
        // taking the default-value path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column keys and construction options from the thread-local object
     * context that the caller set just before constructing this proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a proxy that already has a state keeps its original row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with TinyArticle column info, as every caller here
        // does through getColumnInfo(TinyArticle.class).
        this.columnInfo = (TinyArticleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Copies the per-construction options so the setters can decide whether to take default
        // values and which links to skip.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public long realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$id(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The validity check runs first so a closed or wrong-thread Realm reports that error
            // before the primary-key one.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public Date realmGet$lastWriteDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.lastWriteDateColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$lastWriteDate(Date value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears the column instead of storing a Date, which the nullable DATE column
                // allows.
                this.proxyState.getRow$realm().setNull(this.columnInfo.lastWriteDateColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.lastWriteDateColKey, value);
                return;
            }
        }
        // Reached only while under construction; writes through the table with the trailing flag
        // true, which marks the write as a default value.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The row itself is not ready for plain writes yet, so the table is addressed with
                // the column key and the row's object key.
                row.getTable().setNull(this.columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$title(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // During construction with default values accepted, null is stored as a
                // default-flagged null.
                row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public TinyUser realmGet$author() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.authorColKey)) {
            return null;
        }
        // The false flag and empty exclusion list build the user proxy with default values off and
        // no fields skipped.
        return (TinyUser) this.proxyState.getRealm$realm().get(TinyUser.class, this.proxyState.getRow$realm().getLink(this.columnInfo.authorColKey), false, Collections.emptyList());
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$author(TinyUser value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.authorColKey);
                return;
            } else {
                // Rejects a user that is not a valid managed object of this Realm before its
                // object key is used as the link target.
                this.proxyState.checkValidObject(value);
                // Stores only the target row's object key; the user object is not copied on this
                // path, so it must already be managed.
                this.proxyState.getRow$realm().setLink(this.columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
                return;
            }
        }
        // The default-value path is skipped when "author" is listed in the excluded fields, which
        // createOrUpdateUsingJsonObject does when the JSON carries its own author.
        if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("author")) {
            // Unmanaged users are copied into the Realm before linking
            TinyUser managedUser = (value == null || RealmObject.isManaged(value)) ? value : realm.copyToRealmOrUpdate(value);
            // Holds the user that is actually linked: null and managed users pass through,
            // unmanaged ones are copied in first and may update an existing user.
            Row row = this.proxyState.getRow$realm();
            if (managedUser == null) {
                // Null clears the link instead of writing a default value.
                row.nullifyLink(this.columnInfo.authorColKey);
            } else {
                this.proxyState.checkValidObject(managedUser);
                // The trailing true marks this link write as a default value, as the scalar
                // setters do on this path.
                row.getTable().setLink(this.columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) managedUser).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$url(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null write used only while the object is still being built.
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public String realmGet$articleType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.articleTypeColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$articleType(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.articleTypeColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.articleTypeColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null write, used only during construction.
                row.getTable().setNull(this.columnInfo.articleTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.articleTypeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public int realmGet$pyongsCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.pyongsCountColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$pyongsCount(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The int widens to long for storage, so any int value round-trips unchanged.
            this.proxyState.getRow$realm().setLong(this.columnInfo.pyongsCountColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Default-flagged write used only while the object is still being built.
            row.getTable().setLong(this.columnInfo.pyongsCountColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public long realmGet$votesTotal() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.votesTotalColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$votesTotal(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.votesTotalColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Default-flagged write used only during construction.
            row.getTable().setLong(this.columnInfo.votesTotalColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public String realmGet$previewImage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.previewImageColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$previewImage(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.previewImageColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.previewImageColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null write, used only during construction.
                row.getTable().setNull(this.columnInfo.previewImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.previewImageColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public boolean realmGet$draft() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.draftColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$draft(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.draftColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Default-flagged write used only while the object is still being built.
            row.getTable().setBoolean(this.columnInfo.draftColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public long realmGet$publishedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.publishedAtColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$publishedAt(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.publishedAtColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Default-flagged write used only during construction.
            row.getTable().setLong(this.columnInfo.publishedAtColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public String realmGet$dek() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dekColKey);
    }

    @Override // com.jaldarix.android.core.model.TinyArticle, io.realm.com_jaldarix_android_core_model_TinyArticleRealmProxyInterface
    public void realmSet$dek(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dekColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dekColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null write, used only during construction.
                row.getTable().setNull(this.columnInfo.dekColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dekColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Declares the expected table layout: twelve persisted properties, with id as the required
     * primary key, the string and date fields nullable, the counters, publishedAt and draft
     * required, and author as a link to TinyUser.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments give the number of persisted properties (12) and computed
        // properties (0); the false means this is not an embedded object.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinyArticle", false, 12, 0);
        // The three flags mark id as primary key, not indexed and required; the other integer and
        // boolean fields below are required but not keys.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // Link properties carry no nullability flags here; the target class name "TinyUser" ties
        // this column to the TinyUser table.
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "TinyUser");
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pyongsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "votesTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "previewImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "draft", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "publishedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dek", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, never a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new key map for the given schema, resolving every column name again.
     */
    public static TinyArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TinyArticleColumnInfo(schemaInfo);
    }

    /**
     * The name used for this class in the schema and its tables.
     */
    public static String getSimpleClassName() {
        return "TinyArticle";
    }

    /**
     * Writes one JSON object into the Realm. With update set, an existing row whose id matches is
     * reused and only the keys present in the JSON are changed; otherwise a new row is created.
     * Example: with update true and a stored row 7, {"id":7,"title":"x"} changes only title on row
     * 7.
     */
    public static TinyArticle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_jaldarix_android_core_model_TinyArticleRealmProxy proxy;
        // Collects fields whose default values must not be applied when a new object is created,
        // because the JSON will set them right after.
        List<String> excludeFields = new ArrayList<>(1);
        if (update) {
            Table table = realm.getTable(TinyArticle.class);
            long idColKey = ((TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class)).idColKey;
            // A null or missing "id" gives -1, so the update path falls through to creating a new
            // object.
            long findFirstLong = !json.isNull("id") ? table.findFirstLong(idColKey, json.getLong("id")) : -1L;
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context has to be set before the proxy is constructed, because the
                    // constructor reads it through realm$injectObjectContext.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.getSchema().getColumnInfo(TinyArticle.class), false, Collections.emptyList());
                    proxy = new com_jaldarix_android_core_model_TinyArticleRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread-local context for the next proxy.
                    realmObjectContext.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            // Excluding author stops the TinyArticle default author from being linked, and so
            // stops an unmanaged default user being copied in, when the JSON supplies its own
            // value.
            if (json.has("author")) {
                excludeFields.add("author");
            }
            // Checked only when a new object must be created; a reused row already has its key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit null id is passed to createObjectInternal as a null primary key value.
            if (json.isNull("id")) {
                proxy = (com_jaldarix_android_core_model_TinyArticleRealmProxy) realm.createObjectInternal(TinyArticle.class, null, true, excludeFields);
            } else {
                // Creates the row with its key already set, which is why realmSet$id has nothing
                // to do during construction.
                proxy = (com_jaldarix_android_core_model_TinyArticleRealmProxy) realm.createObjectInternal(TinyArticle.class, Long.valueOf(json.getLong("id")), true, excludeFields);
            }
        }
        com_jaldarix_android_core_model_TinyArticleRealmProxy target = proxy;
        // Keys absent from the JSON leave the field as it is: untouched on an updated row, or at
        // its construction-time value on a new one.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                target.realmSet$lastWriteDate(null);
            } else {
                Object obj = json.get("lastWriteDate");
                // A string is handed to JsonUtils.stringToDate; any other value is read with
                // getLong as epoch milliseconds.
                if (obj instanceof String) {
                    target.realmSet$lastWriteDate(JsonUtils.stringToDate((String) obj));
                } else {
                    target.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                target.realmSet$title(null);
            } else {
                target.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                target.realmSet$author(null);
            } else {
                // The nested author object goes through the TinyUser proxy with the same update
                // flag, so a matching user row may be updated too.
                target.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                target.realmSet$url(null);
            } else {
                target.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("articleType")) {
            if (json.isNull("articleType")) {
                target.realmSet$articleType(null);
            } else {
                target.realmSet$articleType(json.getString("articleType"));
            }
        }
        // Required fields reject explicit null with IllegalArgumentException; by then a new row
        // may already exist and earlier fields may already be written.
        if (json.has("pyongsCount")) {
            if (json.isNull("pyongsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
            }
            // getInt coerces JSON numbers and numeric strings the way org.json does.
            target.realmSet$pyongsCount(json.getInt("pyongsCount"));
        }
        if (json.has("votesTotal")) {
            if (json.isNull("votesTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'votesTotal' to null.");
            }
            target.realmSet$votesTotal(json.getLong("votesTotal"));
        }
        if (json.has("previewImage")) {
            if (json.isNull("previewImage")) {
                target.realmSet$previewImage(null);
            } else {
                target.realmSet$previewImage(json.getString("previewImage"));
            }
        }
        if (json.has("draft")) {
            if (json.isNull("draft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
            }
            // getBoolean accepts a boolean or the strings "true" and "false", per org.json; other
            // values throw JSONException.
            target.realmSet$draft(json.getBoolean("draft"));
        }
        if (json.has("publishedAt")) {
            if (json.isNull("publishedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
            }
            target.realmSet$publishedAt(json.getLong("publishedAt"));
        }
        if (json.has("dek")) {
            if (json.isNull("dek")) {
                target.realmSet$dek(null);
            } else {
                target.realmSet$dek(json.getString("dek"));
            }
        }
        // Returns the proxy that was written to, whether it wraps a reused row or a new one.
        return proxy;
    }

    /**
     * Streams one JSON object into a plain TinyArticle, then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same id is updated in full instead of
     * duplicated.
     */
    public static TinyArticle createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Fields absent from the stream keep the values TinyArticle's own constructor gives them,
        // and those values are what get written.
        TinyArticle tinyArticle = new TinyArticle();
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
        jsonReader.beginObject();
        // Tracks whether an id appeared; the check waits until the whole object has been read so
        // the reader is left past its end.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("id")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // pointing at it.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // The object is unmanaged here, so this setter is the TinyArticle field setter and
                // the id is really stored.
                proxyInterface.realmSet$id(jsonReader.nextLong());
                hasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$lastWriteDate(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long timestamp = jsonReader.nextLong();
                    // A negative timestamp is ignored and the field keeps its prior value; 0 still
                    // becomes the epoch Date.
                    if (timestamp > -1) {
                        proxyInterface.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than NULL or NUMBER is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    proxyInterface.realmSet$lastWriteDate(JsonUtils.stringToDate(jsonReader.nextString()));
                }
            } else if (name.equals("title")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$title(null);
                } else {
                    proxyInterface.realmSet$title(jsonReader.nextString());
                }
            } else if (name.equals("author")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$author(null);
                } else {
                    // Reads the nested author object from the same reader, which leaves the reader
                    // just after it.
                    proxyInterface.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (name.equals("url")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$url(null);
                } else {
                    proxyInterface.realmSet$url(jsonReader.nextString());
                }
            } else if (name.equals("articleType")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$articleType(null);
                } else {
                    proxyInterface.realmSet$articleType(jsonReader.nextString());
                }
            } else if (name.equals("pyongsCount")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // Required fields reject null after the token is consumed, as for id.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
                }
                // nextInt fails with NumberFormatException when the number does not fit in an int.
                proxyInterface.realmSet$pyongsCount(jsonReader.nextInt());
            } else if (name.equals("votesTotal")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'votesTotal' to null.");
                }
                proxyInterface.realmSet$votesTotal(jsonReader.nextLong());
            } else if (name.equals("previewImage")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$previewImage(null);
                } else {
                    proxyInterface.realmSet$previewImage(jsonReader.nextString());
                }
            } else if (name.equals("draft")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
                }
                proxyInterface.realmSet$draft(jsonReader.nextBoolean());
            } else if (name.equals("publishedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
                }
                proxyInterface.realmSet$publishedAt(jsonReader.nextLong());
            } else if (name.equals("dek")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$dek(null);
                } else {
                    proxyInterface.realmSet$dek(jsonReader.nextString());
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields are ignored.
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace; it must run before returning so the caller's reader stays in
        // step.
        jsonReader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object and any user copied into it are written in one call; the returned value
        // is the managed proxy.
        return realm.copyToRealmOrUpdate(tinyArticle);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing and
     * then clearing it; the order matters because the constructor reads the context.
     */
    static com_jaldarix_android_core_model_TinyArticleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The false and the empty list mean no default values are applied and no fields are
        // excluded.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(TinyArticle.class), false, Collections.emptyList());
        com_jaldarix_android_core_model_TinyArticleRealmProxy proxy = new com_jaldarix_android_core_model_TinyArticleRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed TinyArticle for the given object. Objects already managed by a Realm with
     * the same path come back unchanged; others are updated in place when update is set and a row
     * with the same id exists, or else copied into a new row.
     */
    public static TinyArticle copyOrUpdate(Realm realm, TinyArticleColumnInfo tinyArticleColumnInfo, TinyArticle tinyArticle, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects from another live Realm on a different thread fail this test; they fall
        // through to the IllegalArgumentException at the end.
        if (!(tinyArticle instanceof RealmObjectProxy) || RealmObject.isFrozen(tinyArticle) || ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() == null || ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
            // A live object of a Realm at the same path needs no copying and is returned as is.
            if ((tinyArticle instanceof RealmObjectProxy) && !RealmObject.isFrozen(tinyArticle) && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return tinyArticle;
            }
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cache maps source objects to proxies already produced in this operation, so one
            // object reached through several links is written once.
            RealmObjectProxy cachedProxy = cache.get(tinyArticle);
            if (cachedProxy != null) {
                return (TinyArticle) cachedProxy;
            }
            com_jaldarix_android_core_model_TinyArticleRealmProxy proxy = null;
            // Starts from update and is turned off when no row has the given id, which sends the
            // object down the copy path instead.
            boolean updateExisting = update;
            if (update) {
                Table table = realm.getTable(TinyArticle.class);
                long idColKey = tinyArticleColumnInfo.idColKey;
                long primaryKey = ((com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle).realmGet$id();
                // Example: with id 42 and no row holding 42, rowKey is -1 and the object is copied
                // into a new row.
                long rowKey = table.findFirstLong(idColKey, primaryKey);
                if (rowKey == -1) {
                    updateExisting = false;
                } else {
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(rowKey), tinyArticleColumnInfo, false, Collections.emptyList());
                        proxy = new com_jaldarix_android_core_model_TinyArticleRealmProxy();
                        // Cached before update runs, so nested objects that lead back to this
                        // article reuse this proxy.
                        cache.put(tinyArticle, proxy);
                    } finally {
                        realmObjectContext.clear();
                    }
                }
            }
            if (updateExisting) {
                return update(realm, tinyArticleColumnInfo, proxy, tinyArticle, cache, flags);
            }
            // The update flag is passed on so linked users are also copied or updated.
            return copy(realm, tinyArticleColumnInfo, tinyArticle, update, cache, flags);
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    /**
     * Creates a new row from all non-link fields of the source in one builder call, then sets the
     * author link on the new proxy.
     */
    public static TinyArticle copy(Realm realm, TinyArticleColumnInfo tinyArticleColumnInfo, TinyArticle tinyArticle, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gives back the proxy this operation already made for the same source, if any.
        RealmObjectProxy cachedProxy = cache.get(tinyArticle);
        if (cachedProxy != null) {
            return (TinyArticle) cachedProxy;
        }
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
        Table table = realm.getTable(TinyArticle.class);
        // The builder gathers all column values before the row is created, so the row comes into
        // being with every field set at once.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addInteger(tinyArticleColumnInfo.idColKey, Long.valueOf(proxyInterface.realmGet$id()));
        osObjectBuilder.addDate(tinyArticleColumnInfo.lastWriteDateColKey, proxyInterface.realmGet$lastWriteDate());
        osObjectBuilder.addString(tinyArticleColumnInfo.titleColKey, proxyInterface.realmGet$title());
        osObjectBuilder.addString(tinyArticleColumnInfo.urlColKey, proxyInterface.realmGet$url());
        osObjectBuilder.addString(tinyArticleColumnInfo.articleTypeColKey, proxyInterface.realmGet$articleType());
        osObjectBuilder.addInteger(tinyArticleColumnInfo.pyongsCountColKey, Integer.valueOf(proxyInterface.realmGet$pyongsCount()));
        osObjectBuilder.addInteger(tinyArticleColumnInfo.votesTotalColKey, Long.valueOf(proxyInterface.realmGet$votesTotal()));
        osObjectBuilder.addString(tinyArticleColumnInfo.previewImageColKey, proxyInterface.realmGet$previewImage());
        osObjectBuilder.addBoolean(tinyArticleColumnInfo.draftColKey, proxyInterface.realmGet$draft());
        osObjectBuilder.addInteger(tinyArticleColumnInfo.publishedAtColKey, Long.valueOf(proxyInterface.realmGet$publishedAt()));
        osObjectBuilder.addString(tinyArticleColumnInfo.dekColKey, proxyInterface.realmGet$dek());
        // createNewObject adds the row with the gathered values; newProxyInstance then wraps that
        // row.
        com_jaldarix_android_core_model_TinyArticleRealmProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Cached before the author is handled so that recursion through the user can find this
        // article's proxy instead of copying it again.
        cache.put(tinyArticle, proxy);
        TinyUser author = proxyInterface.realmGet$author();
        if (author == null) {
            // The proxy is no longer under construction, so this is a plain managed write that
            // clears the link.
            proxy.realmSet$author(null);
        } else {
            TinyUser cachedAuthor = (TinyUser) cache.get(author);
            if (cachedAuthor != null) {
                proxy.realmSet$author(cachedAuthor);
            } else {
                // Users not yet handled in this operation are copied or updated through the
                // TinyUser proxy with the same update flag and cache.
                proxy.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), author, update, cache, flags));
            }
        }
        return proxy;
    }

    /**
     * Inserts one object straight into the native table and returns its object key, without
     * building a proxy for the result; an id already in the table throws.
     */
    public static long insert(Realm realm, TinyArticle tinyArticle, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing key is returned.
        if ((tinyArticle instanceof RealmObjectProxy) && !RealmObject.isFrozen(tinyArticle) && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TinyArticle.class);
        long ptr = table.getNativePtr();
        TinyArticleColumnInfo tinyArticleColumnInfo = (TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class);
        long idColKey = tinyArticleColumnInfo.idColKey;
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
        // The primitive id is boxed here, so the null test below is always true and a lookup
        // always runs.
        Long id = proxyInterface.realmGet$id();
        long rowKey = id != null ? Table.nativeFindFirstInt(ptr, idColKey, proxyInterface.realmGet$id()) : -1L;
        if (rowKey == -1) {
            // No row has this id, so one is created with the key column already set.
            rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, proxyInterface.realmGet$id());
        } else {
            // A match means the id is taken; this call throws instead of overwriting the row.
            Table.throwDuplicatePrimaryKeyException(id);
        }
        long objectKey = rowKey;
        // Recorded before the author is inserted, so the TinyUser insert sees this article as
        // already done if it reaches it.
        cache.put(tinyArticle, Long.valueOf(objectKey));
        Date lastWriteDate = proxyInterface.realmGet$lastWriteDate();
        // Only non-null values are written; since the row is new, a skipped nullable column keeps
        // the value the fresh row holds.
        if (lastWriteDate != null) {
            Table.nativeSetTimestamp(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, lastWriteDate.getTime(), false);
        }
        String title = proxyInterface.realmGet$title();
        if (title != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.titleColKey, objectKey, title, false);
        }
        TinyUser author = proxyInterface.realmGet$author();
        if (author != null) {
            // Users already inserted in this operation are linked by their cached key instead of
            // being inserted again.
            Long authorKey = cache.get(author);
            if (authorKey == null) {
                // Inserts the user with the same cache and takes the key it returns.
                authorKey = Long.valueOf(com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, author, cache));
            }
            Table.nativeSetLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey, authorKey.longValue(), false);
        }
        String url = proxyInterface.realmGet$url();
        if (url != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.urlColKey, objectKey, url, false);
        }
        String articleType = proxyInterface.realmGet$articleType();
        if (articleType != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, articleType, false);
        }
        // Required columns are always written, since the primitive getters cannot return null.
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.pyongsCountColKey, objectKey, proxyInterface.realmGet$pyongsCount(), false);
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.votesTotalColKey, objectKey, proxyInterface.realmGet$votesTotal(), false);
        String previewImage = proxyInterface.realmGet$previewImage();
        if (previewImage != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, previewImage, false);
        }
        Table.nativeSetBoolean(ptr, tinyArticleColumnInfo.draftColKey, objectKey, proxyInterface.realmGet$draft(), false);
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.publishedAtColKey, objectKey, proxyInterface.realmGet$publishedAt(), false);
        String dek = proxyInterface.realmGet$dek();
        if (dek != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.dekColKey, objectKey, dek, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert: each object not yet in the cache is either recorded by its existing
     * key when already managed here, or inserted as a new row; any id already in the table throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are looked up once for the whole batch instead
        // of once per object.
        Table table = realm.getTable(TinyArticle.class);
        long ptr = table.getNativePtr();
        TinyArticleColumnInfo tinyArticleColumnInfo = (TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class);
        long idColKey = tinyArticleColumnInfo.idColKey;
        while (it.hasNext()) {
            TinyArticle tinyArticle = (TinyArticle) it.next();
            // Objects already handled, in this batch or by an earlier nested insert, are skipped.
            if (!cache.containsKey(tinyArticle)) {
                if ((tinyArticle instanceof RealmObjectProxy) && !RealmObject.isFrozen(tinyArticle) && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm only have their key recorded; no row is
                    // written for them.
                    cache.put(tinyArticle, Long.valueOf(((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
                    Long id = proxyInterface.realmGet$id();
                    long rowKey = id != null ? Table.nativeFindFirstInt(ptr, idColKey, proxyInterface.realmGet$id()) : -1L;
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, proxyInterface.realmGet$id());
                    } else {
                        // Throws on the first clashing id; rows inserted earlier in the loop are
                        // not undone here.
                        Table.throwDuplicatePrimaryKeyException(id);
                    }
                    long objectKey = rowKey;
                    // Recorded before the author is handled, as in the single-object insert.
                    cache.put(tinyArticle, Long.valueOf(objectKey));
                    Date lastWriteDate = proxyInterface.realmGet$lastWriteDate();
                    if (lastWriteDate != null) {
                        Table.nativeSetTimestamp(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, lastWriteDate.getTime(), false);
                    }
                    String title = proxyInterface.realmGet$title();
                    if (title != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.titleColKey, objectKey, title, false);
                    }
                    TinyUser author = proxyInterface.realmGet$author();
                    if (author != null) {
                        Long authorKey = cache.get(author);
                        if (authorKey == null) {
                            // A user not yet in the cache is inserted once and its key reused for
                            // later articles in the batch.
                            authorKey = Long.valueOf(com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, author, cache));
                        }
                        Table.nativeSetLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey, authorKey.longValue(), false);
                    }
                    String url = proxyInterface.realmGet$url();
                    if (url != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.urlColKey, objectKey, url, false);
                    }
                    String articleType = proxyInterface.realmGet$articleType();
                    if (articleType != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, articleType, false);
                    }
                    // Required fields are always written, with no null check.
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.pyongsCountColKey, objectKey, proxyInterface.realmGet$pyongsCount(), false);
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.votesTotalColKey, objectKey, proxyInterface.realmGet$votesTotal(), false);
                    String previewImage = proxyInterface.realmGet$previewImage();
                    if (previewImage != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, previewImage, false);
                    }
                    Table.nativeSetBoolean(ptr, tinyArticleColumnInfo.draftColKey, objectKey, proxyInterface.realmGet$draft(), false);
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.publishedAtColKey, objectKey, proxyInterface.realmGet$publishedAt(), false);
                    String dek = proxyInterface.realmGet$dek();
                    if (dek != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.dekColKey, objectKey, dek, false);
                    }
                }
            }
        }
    }

    /**
     * Inserts or overwrites the row for the object's id and returns its object key. Every column
     * is written, nulls included, so a matched row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, TinyArticle tinyArticle, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is returned by key without being
        // rewritten.
        if ((tinyArticle instanceof RealmObjectProxy) && !RealmObject.isFrozen(tinyArticle) && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TinyArticle.class);
        long ptr = table.getNativePtr();
        TinyArticleColumnInfo tinyArticleColumnInfo = (TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class);
        long idColKey = tinyArticleColumnInfo.idColKey;
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
        // The boxed id is never null, so the lookup always runs; -1 means no row yet holds this
        // id.
        long rowKey = Long.valueOf(proxyInterface.realmGet$id()) != null ? Table.nativeFindFirstInt(ptr, idColKey, proxyInterface.realmGet$id()) : -1L;
        if (rowKey == -1) {
            // Only created when no row matched; a match is reused, unlike insert, which throws on
            // it.
            rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, proxyInterface.realmGet$id());
        }
        long objectKey = rowKey;
        // Cached before the author is handled, as in insert.
        cache.put(tinyArticle, Long.valueOf(objectKey));
        Date lastWriteDate = proxyInterface.realmGet$lastWriteDate();
        if (lastWriteDate != null) {
            Table.nativeSetTimestamp(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, lastWriteDate.getTime(), false);
        } else {
            // Nulls are written too, clearing any value left in a reused row.
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, false);
        }
        String title = proxyInterface.realmGet$title();
        if (title != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.titleColKey, objectKey, title, false);
        } else {
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.titleColKey, objectKey, false);
        }
        TinyUser author = proxyInterface.realmGet$author();
        if (author != null) {
            Long authorKey = cache.get(author);
            if (authorKey == null) {
                // Users not yet in the cache go through the TinyUser insertOrUpdate, so a matching
                // user row is overwritten as well.
                authorKey = Long.valueOf(com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, author, cache));
            }
            Table.nativeSetLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey, authorKey.longValue(), false);
        } else {
            // A null author clears any link the reused row had.
            Table.nativeNullifyLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey);
        }
        String url = proxyInterface.realmGet$url();
        if (url != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.urlColKey, objectKey, url, false);
        } else {
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.urlColKey, objectKey, false);
        }
        String articleType = proxyInterface.realmGet$articleType();
        if (articleType != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, articleType, false);
        } else {
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, false);
        }
        // Required fields are always overwritten with the object's current values.
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.pyongsCountColKey, objectKey, proxyInterface.realmGet$pyongsCount(), false);
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.votesTotalColKey, objectKey, proxyInterface.realmGet$votesTotal(), false);
        String previewImage = proxyInterface.realmGet$previewImage();
        if (previewImage != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, previewImage, false);
        } else {
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, false);
        }
        Table.nativeSetBoolean(ptr, tinyArticleColumnInfo.draftColKey, objectKey, proxyInterface.realmGet$draft(), false);
        Table.nativeSetLong(ptr, tinyArticleColumnInfo.publishedAtColKey, objectKey, proxyInterface.realmGet$publishedAt(), false);
        String dek = proxyInterface.realmGet$dek();
        if (dek != null) {
            Table.nativeSetString(ptr, tinyArticleColumnInfo.dekColKey, objectKey, dek, false);
        } else {
            Table.nativeSetNull(ptr, tinyArticleColumnInfo.dekColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache is recorded if already
     * managed here, or else written over its matching row or into a new one, with every column
     * set.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinyArticle.class);
        long ptr = table.getNativePtr();
        TinyArticleColumnInfo tinyArticleColumnInfo = (TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class);
        long idColKey = tinyArticleColumnInfo.idColKey;
        while (it.hasNext()) {
            TinyArticle tinyArticle = (TinyArticle) it.next();
            // Skips objects already handled in this batch or by a nested call that shares the
            // cache.
            if (!cache.containsKey(tinyArticle)) {
                if ((tinyArticle instanceof RealmObjectProxy) && !RealmObject.isFrozen(tinyArticle) && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm only have their key recorded; their rows are
                    // left as they are.
                    cache.put(tinyArticle, Long.valueOf(((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    com_jaldarix_android_core_model_TinyArticleRealmProxyInterface proxyInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
                    long rowKey = Long.valueOf(proxyInterface.realmGet$id()) != null ? Table.nativeFindFirstInt(ptr, idColKey, proxyInterface.realmGet$id()) : -1L;
                    // A matching id reuses that row, so later objects in the batch with the same
                    // id overwrite earlier ones.
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, proxyInterface.realmGet$id());
                    }
                    long objectKey = rowKey;
                    // Cached before the author is handled, so a link that leads back here reuses
                    // this key.
                    cache.put(tinyArticle, Long.valueOf(objectKey));
                    Date lastWriteDate = proxyInterface.realmGet$lastWriteDate();
                    if (lastWriteDate != null) {
                        Table.nativeSetTimestamp(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, lastWriteDate.getTime(), false);
                    } else {
                        // Nulls clear columns on reused rows, so no value from an older version of
                        // the row survives.
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.lastWriteDateColKey, objectKey, false);
                    }
                    String title = proxyInterface.realmGet$title();
                    if (title != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.titleColKey, objectKey, title, false);
                    } else {
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.titleColKey, objectKey, false);
                    }
                    TinyUser author = proxyInterface.realmGet$author();
                    if (author != null) {
                        Long authorKey = cache.get(author);
                        if (authorKey == null) {
                            authorKey = Long.valueOf(com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, author, cache));
                        }
                        Table.nativeSetLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey, authorKey.longValue(), false);
                    } else {
                        // A null author clears the link even when the reused row had one.
                        Table.nativeNullifyLink(ptr, tinyArticleColumnInfo.authorColKey, objectKey);
                    }
                    String url = proxyInterface.realmGet$url();
                    if (url != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.urlColKey, objectKey, url, false);
                    } else {
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.urlColKey, objectKey, false);
                    }
                    String articleType = proxyInterface.realmGet$articleType();
                    if (articleType != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, articleType, false);
                    } else {
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.articleTypeColKey, objectKey, false);
                    }
                    // Required fields are always overwritten, with no null check.
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.pyongsCountColKey, objectKey, proxyInterface.realmGet$pyongsCount(), false);
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.votesTotalColKey, objectKey, proxyInterface.realmGet$votesTotal(), false);
                    String previewImage = proxyInterface.realmGet$previewImage();
                    if (previewImage != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, previewImage, false);
                    } else {
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.previewImageColKey, objectKey, false);
                    }
                    Table.nativeSetBoolean(ptr, tinyArticleColumnInfo.draftColKey, objectKey, proxyInterface.realmGet$draft(), false);
                    Table.nativeSetLong(ptr, tinyArticleColumnInfo.publishedAtColKey, objectKey, proxyInterface.realmGet$publishedAt(), false);
                    String dek = proxyInterface.realmGet$dek();
                    if (dek != null) {
                        Table.nativeSetString(ptr, tinyArticleColumnInfo.dekColKey, objectKey, dek, false);
                    } else {
                        Table.nativeSetNull(ptr, tinyArticleColumnInfo.dekColKey, objectKey, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TinyArticle, following the author link to at most
     * maxDepth levels. Example: with maxDepth 0 the article is copied at depth 0 and its author,
     * at depth 1, comes back null.
     */
    public static TinyArticle createDetachedCopy(TinyArticle tinyArticle, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        TinyArticle unmanagedObject;
        // Past the depth limit, or given null, no copy is made; the caller stores the null as the
        // link value.
        if (currentDepth > maxDepth || tinyArticle == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(tinyArticle);
        // First visit: a new plain object is registered before its fields are filled, so a path
        // that leads back to this article gets the same copy.
        if (cacheData == null) {
            unmanagedObject = new TinyArticle();
            cache.put(tinyArticle, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth, so the existing copy already has at
            // least as many levels of links as this visit could give.
            if (currentDepth >= cacheData.minDepth) {
                return (TinyArticle) cacheData.object;
            }
            unmanagedObject = (TinyArticle) cacheData.object;
            // Reached at a shallower depth than before, so the copy is filled again below and its
            // links can now reach further.
            cacheData.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) tinyArticle;
        Realm realm = (Realm) ((RealmObjectProxy) tinyArticle).realmGet$proxyState().getRealm$realm();
        // The target is a plain TinyArticle, so these setters store values directly, including the
        // id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // The author is copied one level deeper with the same cache, so a user shared by several
        // articles becomes one unmanaged object.
        unmanagedCopy.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$articleType(realmSource.realmGet$articleType());
        unmanagedCopy.realmSet$pyongsCount(realmSource.realmGet$pyongsCount());
        unmanagedCopy.realmSet$votesTotal(realmSource.realmGet$votesTotal());
        unmanagedCopy.realmSet$previewImage(realmSource.realmGet$previewImage());
        unmanagedCopy.realmSet$draft(realmSource.realmGet$draft());
        unmanagedCopy.realmSet$publishedAt(realmSource.realmGet$publishedAt());
        unmanagedCopy.realmSet$dek(realmSource.realmGet$dek());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * nulls and the author link, and returns realmObject itself.
     */
    static TinyArticle update(Realm realm, TinyArticleColumnInfo tinyArticleColumnInfo, TinyArticle realmObject, TinyArticle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface realmObjectInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_TinyArticleRealmProxyInterface newObjectInterface = (com_jaldarix_android_core_model_TinyArticleRealmProxyInterface) newObject;
        Table table = realm.getTable(TinyArticle.class);
        // All values, links included, are gathered in the builder and written in one step at the
        // end.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // The id is written too; it comes from newObject, which copyOrUpdate matched to this row
        // by that same id.
        osObjectBuilder.addInteger(tinyArticleColumnInfo.idColKey, Long.valueOf(newObjectInterface.realmGet$id()));
        osObjectBuilder.addDate(tinyArticleColumnInfo.lastWriteDateColKey, newObjectInterface.realmGet$lastWriteDate());
        osObjectBuilder.addString(tinyArticleColumnInfo.titleColKey, newObjectInterface.realmGet$title());
        TinyUser author = newObjectInterface.realmGet$author();
        if (author == null) {
            // A null author is written as an explicit null so a link held by the old row is
            // cleared.
            osObjectBuilder.addNull(tinyArticleColumnInfo.authorColKey);
        } else {
            TinyUser cachedAuthor = (TinyUser) cache.get(author);
            if (cachedAuthor != null) {
                osObjectBuilder.addObject(tinyArticleColumnInfo.authorColKey, cachedAuthor);
            } else {
                // Unseen users are always copied with update true, so a user row with the same key
                // is overwritten as well.
                osObjectBuilder.addObject(tinyArticleColumnInfo.authorColKey, com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), author, true, cache, flags));
            }
        }
        osObjectBuilder.addString(tinyArticleColumnInfo.urlColKey, newObjectInterface.realmGet$url());
        osObjectBuilder.addString(tinyArticleColumnInfo.articleTypeColKey, newObjectInterface.realmGet$articleType());
        osObjectBuilder.addInteger(tinyArticleColumnInfo.pyongsCountColKey, Integer.valueOf(newObjectInterface.realmGet$pyongsCount()));
        osObjectBuilder.addInteger(tinyArticleColumnInfo.votesTotalColKey, Long.valueOf(newObjectInterface.realmGet$votesTotal()));
        osObjectBuilder.addString(tinyArticleColumnInfo.previewImageColKey, newObjectInterface.realmGet$previewImage());
        osObjectBuilder.addBoolean(tinyArticleColumnInfo.draftColKey, newObjectInterface.realmGet$draft());
        osObjectBuilder.addInteger(tinyArticleColumnInfo.publishedAtColKey, Long.valueOf(newObjectInterface.realmGet$publishedAt()));
        osObjectBuilder.addString(tinyArticleColumnInfo.dekColKey, newObjectInterface.realmGet$dek());
        // Writes the gathered values onto the existing row instead of creating a new one.
        osObjectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        // Gives the Realm internals access to this proxy's row and Realm; null until
        // realm$injectObjectContext has run.
        return this.proxyState;
    }

    /**
     * Built from the Realm path, table name and object key, the fields equals compares besides the
     * version, so equal proxies always hash alike. Example: null path, null name and key 5 give
     * (527 times 31) times 31 plus 5, which is 506452.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Folds the 64-bit key into an int by XOR of its high and low halves before adding it.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of a Realm at
     * the same path, with the same frozen state and the same version; field values are not
     * compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared exactly, so a plain TinyArticle is never equal to a proxy, even
        // with the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_jaldarix_android_core_model_TinyArticleRealmProxy other = (com_jaldarix_android_core_model_TinyArticleRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Proxies from a frozen and a live Realm, or from two different versions, are treated as
        // different objects even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of table names, with the same rule as for the paths.
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        // With path, state, version and table all matching, the object key alone decides.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
