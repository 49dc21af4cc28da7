/*
 * Binds the Annotation model to a Realm database row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * AnnotationColumnInfo. Static methods move whole objects in and out of the database: JSON objects
 * and streams become managed rows, unmanaged graphs are copied or merged by the primary key id,
 * the insert and insertOrUpdate family writes rows straight through native Table calls, and
 * createDetachedCopy builds unmanaged copies down to a depth limit. Each graph walk shares one
 * cache map, filled before links are followed, so shared or circular references end on one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.UserMetadata;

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
 * A proxy only works after realm$injectObjectContext has filled columnInfo and proxyState from the
 * thread's object context. newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate each
 * set that context immediately before calling the constructor and clear it afterwards, so the
 * context applies to exactly one construction.
 */
public class com_jaldarix_android_core_model_AnnotationRealmProxy extends Annotation
        implements RealmObjectProxy, com_jaldarix_android_core_model_AnnotationRealmProxyInterface {

    /**
     * Holds the 15 column keys of the Annotation table as resolved against one schema, so
     * accessors index the row by key instead of looking up a column name on every call.
     */
    static final class AnnotationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; copyOrUpdate, createOrUpdateUsingJsonObject and the
         * insert methods search this column to find an existing row for an id.
         */
        long idColKey;
        long lastWriteDateColKey;
        /**
         * verifiedBy, body and currentUserMetadata are single-link columns holding one row key or
         * nothing; cosignedBy and authors are list columns that accessors open through
         * getModelList.
         */
        long verifiedByColKey;
        long cosignedByColKey;
        long urlColKey;
        long shareUrlColKey;
        long stateColKey;
        long votesTotalColKey;
        long pinnedColKey;
        long bodyColKey;
        long authorsColKey;
        long commentCountColKey;
        long currentUserMetadataColKey;
        long twitterShareMessageColKey;
        long createdAtColKey;

        /**
         * Each key comes from the "Annotation" object schema. The 15 passed to super matches the
         * fifteen addColumnDetails calls and the property count given to the schema builder below,
         * so adding a field means changing all three places together.
         */
        AnnotationColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Annotation");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.verifiedByColKey = addColumnDetails("verifiedBy", "verifiedBy", objectSchemaInfo);
            this.cosignedByColKey = addColumnDetails("cosignedBy", "cosignedBy", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.shareUrlColKey = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.votesTotalColKey = addColumnDetails("votesTotal", "votesTotal", objectSchemaInfo);
            this.pinnedColKey = addColumnDetails("pinned", "pinned", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.authorsColKey = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.currentUserMetadataColKey = addColumnDetails("currentUserMetadata", "currentUserMetadata", objectSchemaInfo);
            this.twitterShareMessageColKey = addColumnDetails("twitterShareMessage", "twitterShareMessage", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Copy constructor: super takes the base class's share of src and the mutable flag, then
         * copy(src, this) moves every key, so the new instance starts with the same keys as src.
         */
        AnnotationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class when a separate copy of the keys is needed; the result is
            // built by the copy constructor above.
            return new AnnotationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so any other ColumnInfo subclass fails with ClassCastException.
         * Every key field must appear in this list, or a copy made through the copy constructor
         * would hold 0 for the missing one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnnotationColumnInfo src = (AnnotationColumnInfo) rawSrc;
            final AnnotationColumnInfo dst = (AnnotationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.verifiedByColKey = src.verifiedByColKey;
            dst.cosignedByColKey = src.cosignedByColKey;
            dst.urlColKey = src.urlColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
            dst.stateColKey = src.stateColKey;
            dst.votesTotalColKey = src.votesTotalColKey;
            dst.pinnedColKey = src.pinnedColKey;
            dst.bodyColKey = src.bodyColKey;
            dst.authorsColKey = src.authorsColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.currentUserMetadataColKey = src.currentUserMetadataColKey;
            dst.twitterShareMessageColKey = src.twitterShareMessageColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the columns this proxy expects the table to
     * have, and getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread's object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    private AnnotationColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * while isUnderConstruction reports true the setters take their default-value branches instead
     * of the checked writes.
     */
    private ProxyState<Annotation> proxyState;
    /**
     * Wrapper over the cosignedBy link list, built on the first read and reused afterwards, so
     * repeated reads return the same RealmList instance.
     */
    private RealmList<TinyUser> cosignedByRealmList;
    /**
     * Wrapper over the authors link list, built lazily the same way as cosignedByRealmList.
     */
    private RealmList<Author> authorsRealmList;

    /**
     * The body has no guard: proxyState must already be set when it runs, which
     * realm$injectObjectContext does from the thread's object context. Marking construction
     * finished moves every setter off the default-value branch and onto the checked write that
     * follows it.
     */
    com_jaldarix_android_core_model_AnnotationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already injected, so a second call keeps the first binding. Otherwise the
     * caller must have set BaseRealm.objectContext on this thread, since realm, row, column info,
     * the accept-default flag and the exclude list are all read from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnnotationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Annotation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid runs before the native read so a closed Realm or a call from the wrong
        // thread fails with an exception instead of touching the row; every getter below opens the
        // same way.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is being constructed any value is dropped, because the row was created with
     * its id already. After construction every call throws, even one that passes the current id,
     * but only after the validity check so a closed Realm reports that first.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, make sure that the primary key is not changed after it has been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // lastWriteDate is optional, so a null cell is answered with null here rather than passed
        // to getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Two paths. During construction the value is written only if the context accepts defaults,
     * through the table with the final true flag that marks it as a default value. Afterwards it
     * is written straight to the row after checkIfValid. A null value clears the cell on either
     * path, which the schema allows because this column is not required.
     */
    @Override
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @Override
    public TinyUser realmGet$verifiedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null; otherwise get builds a TinyUser proxy for the linked row,
        // with no default values applied and no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.verifiedByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.verifiedByColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$verifiedBy(TinyUser value) {
        // The Realm is fetched before the construction check because the default-value branch may
        // need it to store an unmanaged value first.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists the link fields its JSON will set, so a default
            // from the model constructor is skipped here instead of being written and then
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("verifiedBy")) {
                return;
            }
            // An unmanaged default is stored first with copyToRealmOrUpdate, which updates a row
            // sharing its primary key instead of adding a second one, so the link can point at a
            // real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.verifiedByColKey);
            } else {
                // checkValidObject tests that the value is a usable managed object of this Realm
                // before its row key is read for the link.
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.verifiedByColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null clears the link, and any other value must already be managed
        // here: no copy is made on this path, so checkValidObject decides whether the link is
        // written.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.verifiedByColKey);
        } else {
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.verifiedByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<TinyUser> realmGet$cosignedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cosignedByRealmList != null) {
            return cosignedByRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cosignedByColKey);
            cosignedByRealmList = new RealmList<TinyUser>(TinyUser.class, osList, proxyState.getRealm$realm());
            return cosignedByRealmList;
        }
    }

    @Override
    public void realmSet$cosignedBy(RealmList<TinyUser> value) {
        // Unlike the single-link setters, the construction branch does not return after its
        // checks: it swaps in a list of managed items and then falls through to the same write as
        // a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cosignedBy")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList: null and already managed items
            // are kept as they are, others are stored with copyToRealmOrUpdate. The list the
            // caller passed is not modified.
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

        // Both paths meet here; a list that was already managed skipped the rebuild above, so its
        // items are linked as they are.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cosignedByColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    TinyUser linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        // url is optional; a null cell comes back as null through getString.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Follows the same default-value and checked-write split as the date setter, using setString
     * for a value and setNull for null.
     */
    @Override
    public void realmSet$url(String value) {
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

    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as url; shareUrl is also an optional string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlColKey);
    }

    /**
     * Same two paths as the url setter, writing the shareUrl column; a null value clears the cell.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareUrlColKey, value);
        }
    }

    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // state is an optional string column and comes back null when unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Same two paths as the other string setters, writing the state column; a null value clears
     * the cell.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$votesTotal() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and returned unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.votesTotalColKey);
    }

    /**
     * A primitive setter has no null branch: the column is required and a long cannot be null. The
     * default path still needs the accept-default flag before it writes.
     */
    @Override
    public void realmSet$votesTotal(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.votesTotalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.votesTotalColKey, value);
    }

    @Override
    public boolean realmGet$pinned() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so the row always has a value to return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pinnedColKey);
    }

    /**
     * Same default-value and checked-write split as the other primitive setters, using setBoolean.
     */
    @Override
    public void realmSet$pinned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pinnedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pinnedColKey, value);
    }

    @Override
    public RichText realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null; otherwise a RichText proxy is built for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RichText.class, proxyState.getRow$realm().getLink(columnInfo.bodyColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$body(RichText value) {
        // Same structure as the verifiedBy setter, but an unmanaged default goes in through
        // copyToRealm, which always adds a new RichText row rather than merging with an existing
        // one by key.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set body itself, so the constructor's default is
            // not stored first.
            if (proxyState.getExcludeFields$realm().contains("body")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.bodyColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the link, and a non-null value must already be managed
        // in this Realm for checkValidObject to accept it.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyColKey);
        } else {
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.bodyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Author> realmGet$authors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (authorsRealmList != null) {
            return authorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
            authorsRealmList = new RealmList<Author>(Author.class, osList, proxyState.getRealm$realm());
            return authorsRealmList;
        }
    }

    @Override
    public void realmSet$authors(RealmList<Author> value) {
        // Mirrors the cosignedBy setter, except that unmanaged Author items are stored with
        // copyToRealm, so each one becomes a new row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
            // Only an unmanaged list is rebuilt; null and managed items pass through unchanged,
            // and the caller's list is left as it was.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Author> original = value;
                value = new RealmList<Author>();

                for (Author item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Author linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    Author linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; values written through realmSet$commentCount come from an int,
        // so the (int) cast narrows them back without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    /**
     * The int is widened to long for setLong; e.g. -1 is stored as the long -1.
     */
    @Override
    public void realmSet$commentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountColKey, value);
    }

    @Override
    public UserMetadata realmGet$currentUserMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null; otherwise a UserMetadata proxy is built for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserMetadataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserMetadata.class, proxyState.getRow$realm().getLink(columnInfo.currentUserMetadataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentUserMetadata(UserMetadata value) {
        // Same structure as the body setter: an unmanaged default is stored with copyToRealm,
        // adding a new row, before it is linked.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set currentUserMetadata itself.
            if (proxyState.getExcludeFields$realm().contains("currentUserMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentUserMetadataColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.currentUserMetadataColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the link and a non-null value must already be managed
        // in this Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentUserMetadataColKey);
        } else {
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.currentUserMetadataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$twitterShareMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column; returns null when unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterShareMessageColKey);
    }

    /**
     * Same two paths as the other string setters; a null value clears this optional column.
     */
    @Override
    public void realmSet$twitterShareMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterShareMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.twitterShareMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterShareMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.twitterShareMessageColKey, value);
        }
    }

    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain long with no unit conversion; the stored number is returned as written.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Required long column written like votesTotal: default-value branch during construction,
     * checked write afterwards.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Declares the expected table: "Annotation", not embedded, with 15 persisted and 0 computed
     * properties. For addPersistedProperty the three flags are primary key, indexed and required:
     * only id is the primary key, the date and the strings are optional, and the integers and
     * boolean are required, which is why the JSON readers reject null for them. Link properties
     * name their target class and use OBJECT for one link and LIST for many.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Annotation", false, 15, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "verifiedBy", RealmFieldType.OBJECT, "TinyUser");
        builder.addPersistedLinkProperty("", "cosignedBy", RealmFieldType.LIST, "TinyUser");
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "votesTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pinned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "body", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedLinkProperty("", "authors", RealmFieldType.LIST, "Author");
        builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "currentUserMetadata", RealmFieldType.OBJECT, "UserMetadata");
        builder.addPersistedProperty("", "twitterShareMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new AnnotationColumnInfo with keys resolved against the given schema.
     */
    public static AnnotationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnotationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in createExpectedObjectSchemaInfo and the
     * AnnotationColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "Annotation";
    }

    /**
     * Holds the internal table name as a constant; it matches getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Annotation";
    }

    /**
     * With update true, a row whose id matches the JSON is wrapped and overwritten; otherwise a
     * new row is created with the JSON id. Each key present in the JSON is then applied through
     * the proxy setters in a fixed order, absent keys leave the row unchanged, and nested objects
     * and list items are created or updated by their own proxy classes with the same update flag.
     */
    public static Annotation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 5 fits the five link and list fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_jaldarix_android_core_model_AnnotationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Annotation.class);
            long pkColumnKey = ((AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class)).idColKey;
            // Stays NO_MATCH when id is missing or JSON null, because JSONObject.isNull is true in
            // both cases, so the update path falls back to creating a row.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the constructor writes no defaults over the
                    // stored row; the finally clears the thread context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Annotation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Listing every link field the JSON will set keeps the constructor's default for it
            // from being written, and possibly copied into the Realm, only to be replaced a few
            // lines later.
            if (json.has("verifiedBy")) {
                excludeFields.add("verifiedBy");
            }
            if (json.has("cosignedBy")) {
                excludeFields.add("cosignedBy");
            }
            if (json.has("body")) {
                excludeFields.add("body");
            }
            if (json.has("authors")) {
                excludeFields.add("authors");
            }
            if (json.has("currentUserMetadata")) {
                excludeFields.add("currentUserMetadata");
            }
            // A JSON null id passes null as the key to createObjectInternal; a missing id throws
            // before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy) realm.createObjectInternal(Annotation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy) realm.createObjectInternal(Annotation.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is set, either to the matched row or to the new one, and every write goes
        // through its setters after construction has finished.
        final com_jaldarix_android_core_model_AnnotationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) obj;
        // lastWriteDate accepts a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch; e.g. 1000 becomes new Date(1000), one second after the
        // epoch.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // A non-null object is first stored by the TinyUser proxy and then linked, because the
        // setter outside construction only accepts managed values.
        if (json.has("verifiedBy")) {
            if (json.isNull("verifiedBy")) {
                objProxy.realmSet$verifiedBy(null);
            } else {
                TinyUser verifiedByObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("verifiedBy"), update);
                objProxy.realmSet$verifiedBy(verifiedByObj);
            }
        }
        // A present array replaces the list: the managed list is cleared, then each element is
        // created or updated and appended in order. A non-object element makes getJSONObject throw
        // JSONException, after the earlier elements have already been added.
        if (json.has("cosignedBy")) {
            if (json.isNull("cosignedBy")) {
                objProxy.realmSet$cosignedBy(null);
            } else {
                objProxy.realmGet$cosignedBy().clear();
                JSONArray array = json.getJSONArray("cosignedBy");
                for (int i = 0; i < array.length(); i++) {
                    TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cosignedBy().add(item);
                }
            }
        }
        // Optional string keys: JSON null clears the column, any other value is read with
        // getString.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                objProxy.realmSet$shareUrl(null);
            } else {
                objProxy.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        // Required columns: an explicit JSON null throws instead of storing 0, while a missing key
        // leaves the current value alone.
        if (json.has("votesTotal")) {
            if (json.isNull("votesTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'votesTotal' to null.");
            } else {
                objProxy.realmSet$votesTotal((long) json.getLong("votesTotal"));
            }
        }
        if (json.has("pinned")) {
            if (json.isNull("pinned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinned' to null.");
            } else {
                objProxy.realmSet$pinned((boolean) json.getBoolean("pinned"));
            }
        }
        // Same create-then-link order as verifiedBy, using the RichText proxy for the nested
        // object.
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.realmSet$body(bodyObj);
            }
        }
        // Replaces the authors list the same way as cosignedBy: clear, then create or update each
        // element and append it.
        if (json.has("authors")) {
            if (json.isNull("authors")) {
                objProxy.realmSet$authors(null);
            } else {
                objProxy.realmGet$authors().clear();
                JSONArray array = json.getJSONArray("authors");
                for (int i = 0; i < array.length(); i++) {
                    Author item = com_jaldarix_android_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$authors().add(item);
                }
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                // getInt converts the JSON number to int; a fractional value such as 3.7 becomes
                // 3.
                objProxy.realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        // Same create-then-link order as verifiedBy, using the UserMetadata proxy.
        if (json.has("currentUserMetadata")) {
            if (json.isNull("currentUserMetadata")) {
                objProxy.realmSet$currentUserMetadata(null);
            } else {
                UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentUserMetadata"), update);
                objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
            }
        }
        if (json.has("twitterShareMessage")) {
            if (json.isNull("twitterShareMessage")) {
                objProxy.realmSet$twitterShareMessage(null);
            } else {
                objProxy.realmSet$twitterShareMessage((String) json.getString("twitterShareMessage"));
            }
        }
        // Another required column: null throws, a number is read with getLong.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                objProxy.realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        // Returns the managed proxy, now holding the matched row's old values overlaid by every
        // key the JSON carried.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Annotation, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * The top-level object stays unmanaged until that final copy.
     */
    @SuppressWarnings("cast")
    public static Annotation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain Annotation, so its realmSet$ calls go to the model's own accessors, not
        // to the proxy setters above.
        Annotation obj = new Annotation();
        final com_jaldarix_android_core_model_AnnotationRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) obj;
        // Records whether an id key appeared; it is checked only after the whole object has been
        // read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader sits after the value;
                // the exception still ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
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
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("verifiedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$verifiedBy(null);
                } else {
                    // The nested call consumes the whole sub-object, leaving this reader on the
                    // next name.
                    TinyUser verifiedByObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$verifiedBy(verifiedByObj);
                }
            } else if (name.equals("cosignedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cosignedBy(null);
                } else {
                    // A fresh unmanaged list is installed first so that items can be appended
                    // through the getter; beginArray and endArray bracket the elements.
                    objProxy.realmSet$cosignedBy(new RealmList<TinyUser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cosignedBy().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("url")) {
                // String fields check for a non-null token first and read it with nextString; null
                // is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shareUrl(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("votesTotal")) {
                // Required fields reject a JSON null after consuming it; otherwise nextLong reads
                // the number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'votesTotal' to null.");
                } else {
                    objProxy.realmSet$votesTotal((long) reader.nextLong());
                }
            } else if (name.equals("pinned")) {
                // nextBoolean reads the pinned value; a null token throws after being consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pinned' to null.");
                } else {
                    objProxy.realmSet$pinned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    // Parsed by the RichText proxy's stream reader, which consumes the nested
                    // object.
                    RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else if (name.equals("authors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authors(null);
                } else {
                    // Same array handling as cosignedBy: a new unmanaged list, then each element
                    // parsed by the Author proxy and appended.
                    objProxy.realmSet$authors(new RealmList<Author>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Author item = com_jaldarix_android_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$authors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                } else {
                    // nextInt reads commentCount; a null token throws after being consumed.
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("currentUserMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentUserMetadata(null);
                } else {
                    // Parsed by the UserMetadata proxy's stream reader, which consumes the nested
                    // object.
                    UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
                }
            } else if (name.equals("twitterShareMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$twitterShareMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$twitterShareMessage(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    // createdAt is required: null throws, otherwise nextLong reads it.
                    objProxy.realmSet$createdAt((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without id is rejected only after it has been fully read, so the reader is
        // already past its end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate merges by id, so reading the same id twice updates one row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false, so the constructor writes
     * nothing to the row, and the context is cleared afterwards so later constructions on this
     * thread do not pick it up.
     */
    static com_jaldarix_android_core_model_AnnotationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Annotation.class), false, Collections.<String> emptyList());
        io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy obj = new io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an Annotation into this Realm. Checks in order: a live managed
     * object from the same Realm file is returned unchanged, one from another thread is rejected,
     * and frozen or foreign objects fall through. With update true and a row holding the same id,
     * that row is wrapped and overwritten by update; otherwise copy creates a new row.
     */
    public static Annotation copyOrUpdate(Realm realm, AnnotationColumnInfo columnInfo, Annotation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks and are always copied.
            if (!RealmObject.isFrozen(cachedRealmObject)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // Objects of a Realm opened on another thread cannot be read here, so they are
                    // refused before any field is touched.
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same file on the same thread means the object already lives here, so it is
                    // returned without copying or updating.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object handled in this copy to its managed result, so a graph
        // that reaches this Annotation twice ends on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Annotation) cachedRealmObject;
        }

        io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy realmObject = null;
        // canUpdate turns false when no row has this id, sending the object to copy, which still
        // gets the caller's update flag for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Annotation.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_AnnotationRealmProxy();
                    // Cached before update runs, so links that lead back to this object reuse the
                    // wrapped row instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's fields. Scalar columns go into an OsObjectBuilder in one
     * batch; links are then set on the managed copy through its setters, with nested objects
     * passed to their proxies' copyOrUpdate along with the same update flag, cache and flags.
     */
    public static Annotation copy(Realm realm, AnnotationColumnInfo columnInfo, Annotation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Annotation) cachedRealmObject;
        }

        final com_jaldarix_android_core_model_AnnotationRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) newObject;

        Table table = realm.getTable(Annotation.class);
        // flags are the caller's import flags; the same set is passed on to every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addString(columnInfo.shareUrlColKey, unmanagedSource.realmGet$shareUrl());
        builder.addString(columnInfo.stateColKey, unmanagedSource.realmGet$state());
        builder.addInteger(columnInfo.votesTotalColKey, unmanagedSource.realmGet$votesTotal());
        builder.addBoolean(columnInfo.pinnedColKey, unmanagedSource.realmGet$pinned());
        builder.addInteger(columnInfo.commentCountColKey, unmanagedSource.realmGet$commentCount());
        builder.addString(columnInfo.twitterShareMessageColKey, unmanagedSource.realmGet$twitterShareMessage());
        builder.addInteger(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jaldarix_android_core_model_AnnotationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before any link is followed, so a link chain that comes back to newObject
        // finds this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyUser verifiedByObj = unmanagedSource.realmGet$verifiedBy();
        // A null link is written explicitly on the new row.
        if (verifiedByObj == null) {
            realmObjectCopy.realmSet$verifiedBy(null);
        } else {
            // A linked object already copied earlier in this graph is reused from the cache rather
            // than copied twice.
            TinyUser cachedverifiedBy = (TinyUser) cache.get(verifiedByObj);
            if (cachedverifiedBy != null) {
                realmObjectCopy.realmSet$verifiedBy(cachedverifiedBy);
            } else {
                com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo columnInfoverifiedBy = (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
                TinyUser copyverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, columnInfoverifiedBy, verifiedByObj, update, cache, flags);
                realmObjectCopy.realmSet$verifiedBy(copyverifiedBy);
            }
        }

        RealmList<TinyUser> cosignedByList = unmanagedSource.realmGet$cosignedBy();
        // A non-null source list is copied in order into the managed list, which is cleared first;
        // a null source list skips this, leaving the list as the builder created it.
        if (cosignedByList != null) {
            RealmList<TinyUser> cosignedByManagedCopy = realmObjectCopy.realmGet$cosignedBy();
            cosignedByManagedCopy.clear();
            for (int i = 0; i < cosignedByList.size(); i++) {
                TinyUser cosignedByItem = cosignedByList.get(i);
                TinyUser cachecosignedBy = (TinyUser) cache.get(cosignedByItem);
                // Items already copied in this graph are linked from the cache; others go through
                // the TinyUser proxy's copyOrUpdate.
                if (cachecosignedBy != null) {
                    cosignedByManagedCopy.add(cachecosignedBy);
                } else {
                    com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo columnInfocosignedBy = (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
                    TinyUser copycosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, columnInfocosignedBy, cosignedByItem, update, cache, flags);
                    cosignedByManagedCopy.add(copycosignedBy);
                }
            }
        }

        // Same cache-then-copy pattern as verifiedBy, for the RichText link.
        RichText bodyObj = unmanagedSource.realmGet$body();
        if (bodyObj == null) {
            realmObjectCopy.realmSet$body(null);
        } else {
            RichText cachedbody = (RichText) cache.get(bodyObj);
            if (cachedbody != null) {
                realmObjectCopy.realmSet$body(cachedbody);
            } else {
                com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo columnInfobody = (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
                RichText copybody = com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, columnInfobody, bodyObj, update, cache, flags);
                realmObjectCopy.realmSet$body(copybody);
            }
        }

        // Same clear-and-refill as cosignedBy, with items copied through the Author proxy.
        RealmList<Author> authorsList = unmanagedSource.realmGet$authors();
        if (authorsList != null) {
            RealmList<Author> authorsManagedCopy = realmObjectCopy.realmGet$authors();
            authorsManagedCopy.clear();
            for (int i = 0; i < authorsList.size(); i++) {
                Author authorsItem = authorsList.get(i);
                Author cacheauthors = (Author) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsManagedCopy.add(cacheauthors);
                } else {
                    com_jaldarix_android_core_model_AuthorRealmProxy.AuthorColumnInfo columnInfoauthors = (com_jaldarix_android_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
                    Author copyauthors = com_jaldarix_android_core_model_AuthorRealmProxy.copyOrUpdate(realm, columnInfoauthors, authorsItem, update, cache, flags);
                    authorsManagedCopy.add(copyauthors);
                }
            }
        }

        // Same cache-then-copy pattern for the UserMetadata link.
        UserMetadata currentUserMetadataObj = unmanagedSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            realmObjectCopy.realmSet$currentUserMetadata(null);
        } else {
            UserMetadata cachedcurrentUserMetadata = (UserMetadata) cache.get(currentUserMetadataObj);
            if (cachedcurrentUserMetadata != null) {
                realmObjectCopy.realmSet$currentUserMetadata(cachedcurrentUserMetadata);
            } else {
                com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo columnInfocurrentUserMetadata = (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
                UserMetadata copycurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, columnInfocurrentUserMetadata, currentUserMetadataObj, update, cache, flags);
                realmObjectCopy.realmSet$currentUserMetadata(copycurrentUserMetadata);
            }
        }

        // Returns the new managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native Table calls without building proxies, and
     * returns its object key. A live managed object of this Realm returns its own key untouched.
     * An id already in the table throws instead of merging, and null fields are skipped, leaving
     * the new row's default.
     */
    public static long insert(Realm realm, Annotation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Annotation.class);
        long tableNativePtr = table.getNativePtr();
        AnnotationColumnInfo columnInfo = (AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class);
        long pkColumnKey = columnInfo.idColKey;
        // Autoboxed from the primitive id, so it is never null and the lookup below always runs.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
        } else {
            // A duplicate id throws here, before any field of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before links are followed, so a chain that leads back to this object links to
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as milliseconds from getTime(); e.g. new Date(1500) is stored as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        TinyUser verifiedByObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$verifiedBy();
        if (verifiedByObj != null) {
            // A linked object already written in this call reuses its key; otherwise it is
            // inserted by its own proxy, which may recurse further.
            Long cacheverifiedBy = cache.get(verifiedByObj);
            if (cacheverifiedBy == null) {
                cacheverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, verifiedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, cacheverifiedBy, false);
        }

        RealmList<TinyUser> cosignedByList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$cosignedBy();
        if (cosignedByList != null) {
            // The OsList is opened on the new row, which has no entries yet, so items are only
            // appended.
            OsList cosignedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cosignedByColKey);
            for (TinyUser cosignedByItem : cosignedByList) {
                Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                if (cacheItemIndexcosignedBy == null) {
                    cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, cosignedByItem, cache);
                }
                cosignedByOsList.addRow(cacheItemIndexcosignedBy);
            }
        }

        String realmGet$url = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$shareUrl = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$state = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        // Required columns are written without a null check; the primitives always carry a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.votesTotalColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$votesTotal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$pinned(), false);

        // Same cache-or-insert pattern for the body link, through the RichText proxy.
        RichText bodyObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
        }

        RealmList<Author> authorsList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$authors();
        if (authorsList != null) {
            // Author items are appended in source order, each reusing a cached key or inserted by
            // the Author proxy.
            OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
            for (Author authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insert(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$commentCount(), false);

        // Same cache-or-insert pattern for the UserMetadata link.
        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$createdAt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once for the whole
     * iterator. Each element is cast to Annotation, so an iterator holding another model class
     * fails with ClassCastException. Objects already in the cache, whether from earlier in this
     * batch or written as links of another object, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annotation.class);
        long tableNativePtr = table.getNativePtr();
        AnnotationColumnInfo columnInfo = (AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Annotation) objects.next();
            if (!cache.containsKey(object)) {
                // A live managed object of this Realm only records its existing key; none of its
                // fields are rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
                } else {
                    // A duplicate id throws mid-batch; rows written for earlier elements stay in
                    // the table unless the surrounding write transaction is cancelled.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Stored before the links of this element are followed, for the same cycle reason
                // as in the single-object insert.
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }

                TinyUser verifiedByObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$verifiedBy();
                if (verifiedByObj != null) {
                    Long cacheverifiedBy = cache.get(verifiedByObj);
                    if (cacheverifiedBy == null) {
                        cacheverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, verifiedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, cacheverifiedBy, false);
                }

                RealmList<TinyUser> cosignedByList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$cosignedBy();
                if (cosignedByList != null) {
                    // Appends to the empty list of the new row, reusing cached keys where
                    // possible.
                    OsList cosignedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cosignedByColKey);
                    for (TinyUser cosignedByItem : cosignedByList) {
                        Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                        if (cacheItemIndexcosignedBy == null) {
                            cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, cosignedByItem, cache);
                        }
                        cosignedByOsList.addRow(cacheItemIndexcosignedBy);
                    }
                }

                String realmGet$url = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                String realmGet$shareUrl = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$state = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.votesTotalColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$votesTotal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$pinned(), false);

                RichText bodyObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
                }

                RealmList<Author> authorsList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$authors();
                if (authorsList != null) {
                    // Author items appended in order, each either cached or inserted by the Author
                    // proxy.
                    OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
                    for (Author authorsItem : authorsList) {
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                            cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insert(realm, authorsItem, cache);
                        }
                        authorsOsList.addRow(cacheItemIndexauthors);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$commentCount(), false);

                UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$currentUserMetadata();
                if (currentUserMetadataObj != null) {
                    Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                    if (cachecurrentUserMetadata == null) {
                        cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
                }

                String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$twitterShareMessage();
                if (realmGet$twitterShareMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$createdAt(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten, and every column is
     * written, nulls included, so a field that is null on the object is cleared on an existing
     * row. Linked objects go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Annotation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Annotation.class);
        long tableNativePtr = table.getNativePtr();
        AnnotationColumnInfo columnInfo = (AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id; otherwise the found row is reused
            // with no duplicate error.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // An explicit null is needed because the reused row may still hold an older date.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        TinyUser verifiedByObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$verifiedBy();
        if (verifiedByObj != null) {
            Long cacheverifiedBy = cache.get(verifiedByObj);
            if (cacheverifiedBy == null) {
                cacheverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, cacheverifiedBy, false);
        } else {
            // nativeNullifyLink clears any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex);
        }

        // The OsList is opened before the source list is read so its current size can choose how
        // the list is rewritten.
        OsList cosignedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cosignedByColKey);
        RealmList<TinyUser> cosignedByList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$cosignedBy();
        // Example: a stored list of 2 keys and a source of 2 items overwrites positions 0 and 1; a
        // source of 3 items, or null, empties the list first and then appends, so null ends as an
        // empty list.
        if (cosignedByList != null && cosignedByList.size() == cosignedByOsList.size()) {
            int objectCount = cosignedByList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyUser cosignedByItem = cosignedByList.get(i);
                Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                if (cacheItemIndexcosignedBy == null) {
                    cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, cosignedByItem, cache);
                }
                cosignedByOsList.setRow(i, cacheItemIndexcosignedBy);
            }
        } else {
            cosignedByOsList.removeAll();
            if (cosignedByList != null) {
              for (TinyUser cosignedByItem : cosignedByList) {
                Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                if (cacheItemIndexcosignedBy == null) {
                  cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, cosignedByItem, cache);
                }
                cosignedByOsList.addRow(cacheItemIndexcosignedBy);
              }
            }
        }

        String realmGet$url = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            // Optional strings are set to null explicitly so a reused row loses any old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$shareUrl = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
        }
        String realmGet$state = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.votesTotalColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$votesTotal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$pinned(), false);

        RichText bodyObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
        } else {
            // A null body clears the link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
        }

        // Same size-steered rewrite as cosignedBy, applied to the authors list.
        OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
        RealmList<Author> authorsList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$authors();
        if (authorsList != null && authorsList.size() == authorsOsList.size()) {
            int objectCount = authorsList.size();
            for (int i = 0; i < objectCount; i++) {
                Author authorsItem = authorsList.get(i);
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.setRow(i, cacheItemIndexauthors);
            }
        } else {
            authorsOsList.removeAll();
            if (authorsList != null) {
              for (Author authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                  cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
              }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$commentCount(), false);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        } else {
            // A null metadata link clears whatever the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$createdAt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and one column info for the whole
     * iterator; each element is cast to Annotation.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Annotation.class);
        long tableNativePtr = table.getNativePtr();
        AnnotationColumnInfo columnInfo = (AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Annotation) objects.next();
            // cache.containsKey also covers objects written earlier in this batch as links of
            // another Annotation, so each is written once per call.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
                }
                // No duplicate check here: a matching row is simply reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
                }

                TinyUser verifiedByObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$verifiedBy();
                if (verifiedByObj != null) {
                    Long cacheverifiedBy = cache.get(verifiedByObj);
                    if (cacheverifiedBy == null) {
                        cacheverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, cacheverifiedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.verifiedByColKey, rowIndex);
                }

                // Same size-steered list rewrite as the single-object form: equal sizes overwrite
                // in place, otherwise clear and append.
                OsList cosignedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cosignedByColKey);
                RealmList<TinyUser> cosignedByList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$cosignedBy();
                if (cosignedByList != null && cosignedByList.size() == cosignedByOsList.size()) {
                    int objectCount = cosignedByList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TinyUser cosignedByItem = cosignedByList.get(i);
                        Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                        if (cacheItemIndexcosignedBy == null) {
                            cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, cosignedByItem, cache);
                        }
                        cosignedByOsList.setRow(i, cacheItemIndexcosignedBy);
                    }
                } else {
                    cosignedByOsList.removeAll();
                    if (cosignedByList != null) {
                      for (TinyUser cosignedByItem : cosignedByList) {
                        Long cacheItemIndexcosignedBy = cache.get(cosignedByItem);
                        if (cacheItemIndexcosignedBy == null) {
                          cacheItemIndexcosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, cosignedByItem, cache);
                        }
                        cosignedByOsList.addRow(cacheItemIndexcosignedBy);
                      }
                    }
                }

                String realmGet$url = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                String realmGet$shareUrl = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
                }
                String realmGet$state = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.votesTotalColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$votesTotal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$pinned(), false);

                RichText bodyObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
                }

                // The authors list is rewritten the same way, using the Author proxy's
                // insertOrUpdate for uncached items.
                OsList authorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorsColKey);
                RealmList<Author> authorsList = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$authors();
                if (authorsList != null && authorsList.size() == authorsOsList.size()) {
                    int objectCount = authorsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Author authorsItem = authorsList.get(i);
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                            cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                        }
                        authorsOsList.setRow(i, cacheItemIndexauthors);
                    }
                } else {
                    authorsOsList.removeAll();
                    if (authorsList != null) {
                      for (Author authorsItem : authorsList) {
                        Long cacheItemIndexauthors = cache.get(authorsItem);
                        if (cacheItemIndexauthors == null) {
                          cacheItemIndexauthors = com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                        }
                        authorsOsList.addRow(cacheItemIndexauthors);
                      }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$commentCount(), false);

                UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$currentUserMetadata();
                if (currentUserMetadataObj != null) {
                    Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                    if (cachecurrentUserMetadata == null) {
                        cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
                }

                String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$twitterShareMessage();
                if (realmGet$twitterShareMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((com_jaldarix_android_core_model_AnnotationRealmProxyInterface)object).realmGet$createdAt(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Annotation from a managed one, following links down to maxDepth levels.
     * Single links and list items are copied at currentDepth + 1, with the cut-off left to the
     * linked class; lists become null at maxDepth. The cache records the shallowest depth at which
     * each object was copied, so a shared object yields one unmanaged instance.
     */
    public static Annotation createDetachedCopy(Annotation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which the caller stores in the
        // parent's link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Annotation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Annotation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Annotation) cachedObject.object;
            }
            unmanagedObject = (Annotation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_AnnotationRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_AnnotationRealmProxyInterface realmSource = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of verifiedBy
        unmanagedCopy.realmSet$verifiedBy(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$verifiedBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cosignedBy
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cosignedBy(null);
        } else {
            RealmList<TinyUser> managedcosignedByList = realmSource.realmGet$cosignedBy();
            RealmList<TinyUser> unmanagedcosignedByList = new RealmList<TinyUser>();
            unmanagedCopy.realmSet$cosignedBy(unmanagedcosignedByList);
            // nextDepth never exceeds maxDepth here, because this branch runs only while
            // currentDepth is below it.
            int nextDepth = currentDepth + 1;
            int size = managedcosignedByList.size();
            for (int i = 0; i < size; i++) {
                TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(managedcosignedByList.get(i), nextDepth, maxDepth, cache);
                unmanagedcosignedByList.add(item);
            }
        }

        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$votesTotal(realmSource.realmGet$votesTotal());
        unmanagedCopy.realmSet$pinned(realmSource.realmGet$pinned());

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of authors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$authors(null);
        } else {
            RealmList<Author> managedauthorsList = realmSource.realmGet$authors();
            RealmList<Author> unmanagedauthorsList = new RealmList<Author>();
            unmanagedCopy.realmSet$authors(unmanagedauthorsList);
            int nextDepth = currentDepth + 1;
            int size = managedauthorsList.size();
            for (int i = 0; i < size; i++) {
                Author item = com_jaldarix_android_core_model_AuthorRealmProxy.createDetachedCopy(managedauthorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauthorsList.add(item);
            }
        }

        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of currentUserMetadata
        unmanagedCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy(realmSource.realmGet$currentUserMetadata(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$twitterShareMessage(realmSource.realmGet$twitterShareMessage());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one OsObjectBuilder pass that
     * ends in updateExistingTopLevelObject. Nested objects are merged with copyOrUpdate forced to
     * update true, whatever flag the top call received. A null list is written as an empty list,
     * so stored entries are removed rather than kept.
     */
    static Annotation update(Realm realm, AnnotationColumnInfo columnInfo, Annotation realmObject, Annotation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_AnnotationRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_AnnotationRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AnnotationRealmProxyInterface) newObject;
        Table table = realm.getTable(Annotation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written too; it equals the stored one because the row was found by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Add 'verifiedBy' to the builder.
        TinyUser verifiedByObj = realmObjectSource.realmGet$verifiedBy();
        if (verifiedByObj == null) {
            builder.addNull(columnInfo.verifiedByColKey);
        } else {
            // A link already handled in this graph is taken from the cache instead of being copied
            // again.
            TinyUser cacheverifiedBy = (TinyUser) cache.get(verifiedByObj);
            if (cacheverifiedBy != null) {
                builder.addObject(columnInfo.verifiedByColKey, cacheverifiedBy);
            } else {
                com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo columnInfoverifiedBy = (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
                TinyUser copyverifiedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, columnInfoverifiedBy, verifiedByObj, true, cache, flags);
                builder.addObject(columnInfo.verifiedByColKey, copyverifiedBy);
            }
        }

        // Add 'cosignedBy' to the builder.
        RealmList<TinyUser> cosignedByList = realmObjectSource.realmGet$cosignedBy();
        if (cosignedByList != null) {
            RealmList<TinyUser> cosignedByManagedCopy = new RealmList<TinyUser>();
            for (int i = 0; i < cosignedByList.size(); i++) {
                TinyUser cosignedByItem = cosignedByList.get(i);
                TinyUser cachecosignedBy = (TinyUser) cache.get(cosignedByItem);
                if (cachecosignedBy != null) {
                    cosignedByManagedCopy.add(cachecosignedBy);
                } else {
                    com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo columnInfocosignedBy = (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class);
                    TinyUser copycosignedBy = com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, columnInfocosignedBy, cosignedByItem, true, cache, flags);
                    cosignedByManagedCopy.add(copycosignedBy);
                }
            }
            // addObjectList replaces the whole stored list with these managed items in source
            // order.
            builder.addObjectList(columnInfo.cosignedByColKey, cosignedByManagedCopy);
        } else {
            // A null source list clears the stored cosignedBy list.
            builder.addObjectList(columnInfo.cosignedByColKey, new RealmList<TinyUser>());
        }

        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.shareUrlColKey, realmObjectSource.realmGet$shareUrl());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addInteger(columnInfo.votesTotalColKey, realmObjectSource.realmGet$votesTotal());
        builder.addBoolean(columnInfo.pinnedColKey, realmObjectSource.realmGet$pinned());

        // Add 'body' to the builder.
        RichText bodyObj = realmObjectSource.realmGet$body();
        // A null body queues a null link, clearing the row's old body link.
        if (bodyObj == null) {
            builder.addNull(columnInfo.bodyColKey);
        } else {
            RichText cachebody = (RichText) cache.get(bodyObj);
            if (cachebody != null) {
                builder.addObject(columnInfo.bodyColKey, cachebody);
            } else {
                com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo columnInfobody = (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class);
                RichText copybody = com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, columnInfobody, bodyObj, true, cache, flags);
                builder.addObject(columnInfo.bodyColKey, copybody);
            }
        }

        // Add 'authors' to the builder.
        RealmList<Author> authorsList = realmObjectSource.realmGet$authors();
        if (authorsList != null) {
            RealmList<Author> authorsManagedCopy = new RealmList<Author>();
            for (int i = 0; i < authorsList.size(); i++) {
                Author authorsItem = authorsList.get(i);
                Author cacheauthors = (Author) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsManagedCopy.add(cacheauthors);
                } else {
                    com_jaldarix_android_core_model_AuthorRealmProxy.AuthorColumnInfo columnInfoauthors = (com_jaldarix_android_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
                    Author copyauthors = com_jaldarix_android_core_model_AuthorRealmProxy.copyOrUpdate(realm, columnInfoauthors, authorsItem, true, cache, flags);
                    authorsManagedCopy.add(copyauthors);
                }
            }
            builder.addObjectList(columnInfo.authorsColKey, authorsManagedCopy);
        } else {
            // A null source list clears the stored authors list.
            builder.addObjectList(columnInfo.authorsColKey, new RealmList<Author>());
        }

        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());

        // Add 'currentUserMetadata' to the builder.
        UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            builder.addNull(columnInfo.currentUserMetadataColKey);
        } else {
            UserMetadata cachecurrentUserMetadata = (UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                builder.addObject(columnInfo.currentUserMetadataColKey, cachecurrentUserMetadata);
            } else {
                com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo columnInfocurrentUserMetadata = (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class);
                UserMetadata copycurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, columnInfocurrentUserMetadata, currentUserMetadataObj, true, cache, flags);
                builder.addObject(columnInfo.currentUserMetadataColKey, copycurrentUserMetadata);
            }
        }

        builder.addString(columnInfo.twitterShareMessageColKey, realmObjectSource.realmGet$twitterShareMessage());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        // Writes every queued column to the existing row that has this id, under the import flags
        // the builder was given.
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy that was passed in; it now reads the new values.
        return realmObject;
    }

    /**
     * Prints each field in schema order. Linked objects appear only as their class name or null,
     * and lists as their size, so the text never walks the object graph. An invalid object, such
     * as a deleted one, prints "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Annotation = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastWriteDate:");
            stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{verifiedBy:");
            stringBuilder.append(realmGet$verifiedBy() != null ? "TinyUser" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cosignedBy:");
            stringBuilder.append("RealmList<TinyUser>[").append(realmGet$cosignedBy().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shareUrl:");
            stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{state:");
            stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{votesTotal:");
            stringBuilder.append(realmGet$votesTotal());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pinned:");
            stringBuilder.append(realmGet$pinned());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body:");
            stringBuilder.append(realmGet$body() != null ? "RichText" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{authors:");
            stringBuilder.append("RealmList<Author>[").append(realmGet$authors().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{commentCount:");
            stringBuilder.append(realmGet$commentCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{currentUserMetadata:");
            stringBuilder.append(realmGet$currentUserMetadata() != null ? "UserMetadata" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{twitterShareMessage:");
            stringBuilder.append(realmGet$twitterShareMessage() != null ? realmGet$twitterShareMessage() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{createdAt:");
            stringBuilder.append(realmGet$createdAt());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the Realm and row binding; the setters above use it on other proxies to read
        // their row keys.
        return proxyState;
    }

    /**
     * Hashes database identity, not field values: Realm path, table name and object key. The key's
     * two 32-bit halves are folded with XOR, e.g. key 5 gives 5 and key 4294967296 gives 1.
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

    /**
     * Equal only when both objects are this exact class and point at the same object key in the
     * same table of the same Realm file, with equal frozen state and equal Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_AnnotationRealmProxy aAnnotation = (com_jaldarix_android_core_model_AnnotationRealmProxy)o;

        BaseRealm otherRealm = aAnnotation.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match as well, so two frozen snapshots of one row taken at different
        // versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnnotation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aAnnotation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
