/*
 * Serves as the Realm proxy for Video: a subclass whose realmGet$/realmSet$ accessors read and
 * write one native row instead of Java fields, using column keys held in VideoColumnInfo. The row,
 * its Realm and the column keys reach an instance only through realm$injectObjectContext, which
 * reads a thread-local object context that callers set just before constructing a proxy and clear
 * just after. Static methods move Video data into a Realm from JSON objects or streams, from
 * unmanaged objects (copyOrUpdate choosing copy or update), and through native bulk writes
 * (insert, insertOrUpdate); createDetachedCopy moves data back out. Linked TinyVideo, DFPKV and
 * ProviderParams objects are handed to their own proxies' static methods, sharing one identity
 * cache per operation so each source object is written once and reference cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.Video;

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

@SuppressWarnings("all")
public class com_jaldarix_android_core_model_VideoRealmProxy extends Video
    implements RealmObjectProxy, com_jaldarix_android_core_model_VideoRealmProxyInterface {

    /**
     * Holds the 17 column keys of the "Video" table, resolved once per schema. Every accessor and
     * static writer addresses columns only through these keys, so adding or renaming a field means
     * matching edits here, in both copy paths below and in createExpectedObjectSchemaInfo.
     */
    static final class VideoColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long tinyVideoColKey;
        long apiPathColKey;
        long articleUrlColKey;
        long dekColKey;
        long descriptionColKey;
        long dfpkvsColKey;
        long durationColKey;
        long posterUrlColKey;
        long providerColKey;
        long providerIdColKey;
        long providerParamsColKey;
        long publishedAtColKey;
        long titleColKey;
        long urlColKey;
        long viewCountColKey;

        VideoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 17 equals the number of addColumnDetails calls that follow and the
            // property count declared in createExpectedObjectSchemaInfo.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Video");
            // Each call passes the Java field name and the stored column name, identical for every
            // field here, and returns the key that the accessors later use to reach that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.tinyVideoColKey = addColumnDetails("tinyVideo", "tinyVideo", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.articleUrlColKey = addColumnDetails("articleUrl", "articleUrl", objectSchemaInfo);
            this.dekColKey = addColumnDetails("dek", "dek", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.dfpkvsColKey = addColumnDetails("dfpkvs", "dfpkvs", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.posterUrlColKey = addColumnDetails("posterUrl", "posterUrl", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.providerIdColKey = addColumnDetails("providerId", "providerId", objectSchemaInfo);
            this.providerParamsColKey = addColumnDetails("providerParams", "providerParams", objectSchemaInfo);
            this.publishedAtColKey = addColumnDetails("publishedAt", "publishedAt", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.viewCountColKey = addColumnDetails("viewCount", "viewCount", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; the superclass
         * constructor records the mutability, then copy moves the 17 keys across.
         */
        VideoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the library obtain a copy of this key set with different mutability without
            // knowing the concrete subclass.
            return new VideoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoColumnInfo src = (VideoColumnInfo) rawSrc;
            final VideoColumnInfo dst = (VideoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.tinyVideoColKey = src.tinyVideoColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.articleUrlColKey = src.articleUrlColKey;
            dst.dekColKey = src.dekColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.dfpkvsColKey = src.dfpkvsColKey;
            dst.durationColKey = src.durationColKey;
            dst.posterUrlColKey = src.posterUrlColKey;
            dst.providerColKey = src.providerColKey;
            dst.providerIdColKey = src.providerIdColKey;
            dst.providerParamsColKey = src.providerParamsColKey;
            dst.publishedAtColKey = src.publishedAtColKey;
            dst.titleColKey = src.titleColKey;
            dst.urlColKey = src.urlColKey;
            dst.viewCountColKey = src.viewCountColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every getter and setter
     * reads column keys through it, so it must be non-null before any accessor runs.
     */
    private VideoColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row, and tracks whether construction has finished; the
     * setters use that flag to choose between their construction path and their normal path.
     */
    private ProxyState<Video> proxyState;
    /**
     * Lazily filled by realmGet$dfpkvs on first call and returned unchanged afterwards, so later
     * calls on the same proxy get the same RealmList instance.
     */
    private RealmList<DFPKV> dfpkvsRealmList;
    /**
     * Same lazy caching role as dfpkvsRealmList, for the providerParams column.
     */
    private RealmList<ProviderParams> providerParamsRealmList;

    com_jaldarix_android_core_model_VideoRealmProxy() {
        // Marks construction as finished; from here on, setters take their normal path (validity
        // check plus row write) instead of the default-value path. proxyState must already have
        // been set by realm$injectObjectContext when this body runs, or this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context, so a second call cannot rebind an
        // already built proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy; the row, Realm,
        // column info, default-value flag and excluded fields all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VideoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Video>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether default values written during construction reach the row; callers wrapping
        // existing rows pass false so construction does not overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names whose construction-time writes are skipped; the JSON import lists link
        // fields it will fill itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter calls checkIfValid first, so reading from a closed Realm or an object whose
        // row is gone fails here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the write is dropped, since each path that creates a row in this
        // file supplies the primary key up front; after construction any attempt throws, so the id
        // of a managed Video can never change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null must be checked first and returned as Java null; the date read path is
        // taken only for non-null cells.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // Construction path: writes go through the table with the default flag set to true, and
        // only when the context accepts default values; otherwise they are silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastWriteDateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.lastWriteDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal path: validity check, then a null clears the cell and any other date replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    @Override
    public TinyVideo realmGet$tinyVideo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null instead of reaching getLink, which needs an existing target.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinyVideoColKey)) {
            return null;
        }
        // Wraps the linked TinyVideo row in a fresh proxy each call with defaults refused and no
        // excluded fields, so repeated calls return distinct but equal objects.
        return proxyState.getRealm$realm().get(TinyVideo.class, proxyState.getRow$realm().getLink(columnInfo.tinyVideoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tinyVideo(TinyVideo value) {
        // The cast assumes the owning Realm is a typed Realm instance; the unmanaged-value copy
        // below needs its copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When JSON import has listed tinyVideo as excluded, the construction-time write is
            // skipped so that the import's own later write is the only one.
            if (proxyState.getExcludeFields$realm().contains("tinyVideo")) {
                return;
            }
            // An unmanaged TinyVideo is first copied into the Realm (inserting or updating by its
            // primary key) because a link can only point at a managed row.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.tinyVideoColKey);
                return;
            }
            // Rejects objects that are invalid or belong to another Realm before their row key is
            // read for the link.
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.tinyVideoColKey, row$realm.getObjectKey(),
                ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: null clears the link; otherwise the value must already be a valid managed
        // object of this Realm, since no copy is made here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tinyVideoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tinyVideoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column: a stored null comes back as Java null, as the null branches in
        // the setters and in insertOrUpdate write it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    @Override
    public void realmSet$apiPath(String value) {
        // Same two-path rule as the date setter: construction writes go through the table only
        // when defaults are accepted, later writes are validity-checked row writes with null
        // clearing the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.apiPathColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.apiPathColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // A null value clears the column instead of storing a string, matching the optional flag
        // given to apiPath in createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$articleUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleUrlColKey);
    }

    @Override
    public void realmSet$articleUrl(String value) {
        // Same shape as the other string setters; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.articleUrlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.articleUrlColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dek() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dekColKey);
    }

    @Override
    public void realmSet$dek(String value) {
        // Follows the string setter pattern; the field name is kept as it appears in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dekColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dekColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dekColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dekColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Follows the string setter pattern for the description column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DFPKV> realmGet$dfpkvs() {
        // The validity check runs even when the list is cached, so a cached list is never handed
        // out from a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dfpkvsRealmList != null) {
            // Returns the same instance on every later call, so callers adding through
            // realmGet$dfpkvs().add(...) in the JSON import all write into one wrapper.
            return dfpkvsRealmList;
        } else {
            // The wrapper is built on the native list of this row's dfpkvs column and bound to
            // this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dfpkvsColKey);
            dfpkvsRealmList = new RealmList<DFPKV>(DFPKV.class, osList, proxyState.getRealm$realm());
            return dfpkvsRealmList;
        }
    }

    @Override
    public void realmSet$dfpkvs(RealmList<DFPKV> value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused the construction write is dropped; with dfpkvs excluded it is
            // likewise dropped so JSON import fills the list itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dfpkvs")) {
                return;
            }
            // An unmanaged input list is rebuilt: null and already managed items are kept as they
            // are, while each unmanaged item is inserted with copyToRealm, so a second item with
            // an existing primary key makes that call fail instead of updating.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DFPKV> original = value;
                value = new RealmList<DFPKV>();
                for (DFPKV item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction writes that pass the checks above fall through to here and are written
        // exactly like normal writes.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dfpkvsColKey);
        // A null list counts as zero items; if the stored list is also empty the equal-length
        // branch runs zero times and the list stays empty, otherwise removeAll empties it and the
        // null return follows.
        int objects = (value == null) ? 0 : value.size();
        // Example: stored list holds 3 keys and value holds 3 items, so each index is overwritten
        // in place; with 2 items instead, all 3 are removed and 2 appended.
        if (objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid object of this Realm; its row key is what the native
                // list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, so the stored list is emptied and rebuilt in the input order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$duration() {
        // Required integer column, so there is no null check and the getter always returns a
        // number.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(long value) {
        // Primitive setter: only the default-value gate applies during construction, and there is
        // no null branch since a long cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.durationColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal path: validity check, then the value overwrites the column.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$posterUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.posterUrlColKey);
    }

    @Override
    public void realmSet$posterUrl(String value) {
        // Follows the string setter pattern for the posterUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.posterUrlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.posterUrlColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.posterUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.posterUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    @Override
    public void realmSet$provider(String value) {
        // Follows the string setter pattern for the provider column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.providerColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.providerColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$providerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.providerIdColKey);
    }

    @Override
    public void realmSet$providerId(long value) {
        // Same primitive pattern as realmSet$duration, on the providerId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.providerIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.providerIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ProviderParams> realmGet$providerParams() {
        // Same lazy-cache rule as realmGet$dfpkvs, for the providerParams column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (providerParamsRealmList != null) {
            return providerParamsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.providerParamsColKey);
            providerParamsRealmList = new RealmList<ProviderParams>(ProviderParams.class, osList, proxyState.getRealm$realm());
            return providerParamsRealmList;
        }
    }

    @Override
    public void realmSet$providerParams(RealmList<ProviderParams> value) {
        // Mirrors realmSet$dfpkvs: construction writes are gated by the default flag and the
        // excluded-field list, and unmanaged items are inserted with copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("providerParams")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProviderParams> original = value;
                value = new RealmList<ProviderParams>();
                for (ProviderParams item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.providerParamsColKey);
        // Null counts as zero items; equal sizes overwrite each position in place, different sizes
        // empty the stored list and append every item in order.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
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
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$publishedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.publishedAtColKey);
    }

    @Override
    public void realmSet$publishedAt(long value) {
        // Same primitive pattern, on the publishedAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.publishedAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Follows the string setter pattern for the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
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
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Follows the string setter pattern for the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.urlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.urlColKey, row$realm.getObjectKey(), value, true);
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
    public long realmGet$viewCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.viewCountColKey);
    }

    @Override
    public void realmSet$viewCount(long value) {
        // Same primitive pattern, on the viewCount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.viewCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewCountColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 17 is the number of persisted properties added below, and 0 is the number
        // of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Video", false, 17, 0);
        // The three flags of addPersistedProperty are primary key, indexed and required: id is the
        // required primary key, integers are required, while the date and every string may be
        // null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // Single link to a TinyVideo row; links carry no required flag, and an empty link is read
        // back as null.
        builder.addPersistedLinkProperty("", "tinyVideo", RealmFieldType.OBJECT, "TinyVideo");
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dek", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // List of links to DFPKV rows, matched by the native list code in the setters and insert
        // methods.
        builder.addPersistedLinkProperty("", "dfpkvs", RealmFieldType.LIST, "DFPKV");
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "posterUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "providerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "providerParams", RealmFieldType.LIST, "ProviderParams");
        builder.addPersistedProperty("", "publishedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewCount", RealmFieldType.INTEGER, false, false, true);
        // Built schema is stored in expectedObjectSchemaInfo when the class loads.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves a new set of column keys from the given schema.
        return new VideoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same name as the "Video" table used in the schema and in ClassNameHelper.
        return "Video";
    }

    @SuppressWarnings("cast")
    public static Video createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded from construction-time writes, because the
        // code below fills them from the JSON itself.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("tinyVideo")) {
            excludeFields.add("tinyVideo");
        }
        if (json.has("dfpkvs")) {
            excludeFields.add("dfpkvs");
        }
        if (json.has("providerParams")) {
            excludeFields.add("providerParams");
        }
        Video obj = null;
        // With update set, an existing row with the JSON id is looked up; a missing or null id
        // leaves rowIndex at NO_MATCH and falls through to creation.
        if (update) {
            Table table = realm.getTable(Video.class);
            final long pkColumnIndex = ((VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just for the constructor call and cleared in finally, so even
                // a failing construction cannot leave this row bound to the next proxy built on
                // this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused here so that constructing a proxy over an existing row
                    // does not overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Video.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_VideoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found or update was false; a new row is created with the JSON id as
        // its primary key, and defaults are accepted apart from the excluded link fields.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_VideoRealmProxy) realm.createObjectInternal(Video.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_VideoRealmProxy) realm.createObjectInternal(Video.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an "id" key is rejected before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each field is applied only if its key is present, so absent keys keep whatever
        // the row already holds, existing data on update or defaults on creation.
        final com_jaldarix_android_core_model_VideoRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate, any other value is read
                // as milliseconds; for example 1000 becomes one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("tinyVideo")) {
            if (json.isNull("tinyVideo")) {
                objProxy.realmSet$tinyVideo(null);
            } else {
                // The nested object is created or updated through the TinyVideo proxy with the
                // same update flag, and the result is linked here.
                TinyVideo tinyVideoObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tinyVideo"), update);
                objProxy.realmSet$tinyVideo(tinyVideoObj);
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("articleUrl")) {
            if (json.isNull("articleUrl")) {
                objProxy.realmSet$articleUrl(null);
            } else {
                objProxy.realmSet$articleUrl((String) json.getString("articleUrl"));
            }
        }
        if (json.has("dek")) {
            if (json.isNull("dek")) {
                objProxy.realmSet$dek(null);
            } else {
                objProxy.realmSet$dek((String) json.getString("dek"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("dfpkvs")) {
            if (json.isNull("dfpkvs")) {
                objProxy.realmSet$dfpkvs(null);
            } else {
                // The existing list is emptied first, so the JSON array replaces the stored items
                // instead of adding to them; each element goes through the DFPKV proxy with the
                // same update flag.
                objProxy.realmGet$dfpkvs().clear();
                JSONArray array = json.getJSONArray("dfpkvs");
                for (int i = 0; i < array.length(); i++) {
                    DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$dfpkvs().add(item);
                }
            }
        }
        // Required numeric fields reject an explicit JSON null with IllegalArgumentException;
        // nullable fields instead store null.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("posterUrl")) {
            if (json.isNull("posterUrl")) {
                objProxy.realmSet$posterUrl(null);
            } else {
                objProxy.realmSet$posterUrl((String) json.getString("posterUrl"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("providerId")) {
            if (json.isNull("providerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'providerId' to null.");
            } else {
                objProxy.realmSet$providerId((long) json.getLong("providerId"));
            }
        }
        if (json.has("providerParams")) {
            if (json.isNull("providerParams")) {
                objProxy.realmSet$providerParams(null);
            } else {
                // Same replace-then-append handling as dfpkvs, using the ProviderParams proxy for
                // each element.
                objProxy.realmGet$providerParams().clear();
                JSONArray array = json.getJSONArray("providerParams");
                for (int i = 0; i < array.length(); i++) {
                    ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$providerParams().add(item);
                }
            }
        }
        if (json.has("publishedAt")) {
            if (json.isNull("publishedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
            } else {
                objProxy.realmSet$publishedAt((long) json.getLong("publishedAt"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("viewCount")) {
            if (json.isNull("viewCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
            } else {
                objProxy.realmSet$viewCount((long) json.getLong("viewCount"));
            }
        }
        // Returns the managed proxy whose row now holds the JSON values.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Video createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        // The stream is read into a plain unmanaged Video first and copied into the Realm only
        // after the whole object has been read.
        final Video obj = new Video();
        final com_jaldarix_android_core_model_VideoRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoRealmProxyInterface) obj;
        // Tracks whether an id token was seen; the check happens after endObject so the reader has
        // consumed the whole object before a missing id is reported.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is consumed before throwing, so the exception leaves the reader past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numeric timestamps are stored; for example -5 is consumed
                    // and ignored, leaving lastWriteDate at whatever the new Video holds.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("tinyVideo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinyVideo(null);
                } else {
                    // The nested object is read from the same reader by the TinyVideo proxy, which
                    // consumes its braces, then set on the unmanaged Video.
                    TinyVideo tinyVideoObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tinyVideo(tinyVideoObj);
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                } else {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("articleUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleUrl(null);
                } else {
                    objProxy.realmSet$articleUrl((String) reader.nextString());
                }
            } else if (name.equals("dek")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dek(null);
                } else {
                    objProxy.realmSet$dek((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("dfpkvs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dfpkvs(null);
                } else {
                    // A fresh unmanaged list is set first so that the adds below fill it; each
                    // array element is read by the DFPKV proxy from the same reader.
                    objProxy.realmSet$dfpkvs(new RealmList<DFPKV>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dfpkvs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("duration")) {
                // A null for a required number throws after the null token is consumed, like the
                // id case.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    objProxy.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("posterUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$posterUrl(null);
                } else {
                    objProxy.realmSet$posterUrl((String) reader.nextString());
                }
            } else if (name.equals("provider")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                } else {
                    objProxy.realmSet$provider((String) reader.nextString());
                }
            } else if (name.equals("providerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'providerId' to null.");
                } else {
                    objProxy.realmSet$providerId((long) reader.nextLong());
                }
            } else if (name.equals("providerParams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$providerParams(null);
                } else {
                    // Same array handling as dfpkvs, using the ProviderParams proxy for each
                    // element.
                    objProxy.realmSet$providerParams(new RealmList<ProviderParams>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$providerParams().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("publishedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
                } else {
                    objProxy.realmSet$publishedAt((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("viewCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
                } else {
                    objProxy.realmSet$viewCount((long) reader.nextLong());
                }
            } else {
                // Names not belonging to Video are skipped with their whole value, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copying with update means an existing row with the same id is overwritten instead of
        // causing a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_jaldarix_android_core_model_VideoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context carries the row and column info into realm$injectObjectContext
        // during the constructor call below.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Video.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_VideoRealmProxy obj = new io.realm.com_jaldarix_android_core_model_VideoRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    public static Video copyOrUpdate(Realm realm, VideoColumnInfo columnInfo, Video object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. A live managed object from another
        // thread is rejected, and one already in this same Realm file is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source object was already copied during this operation, its copy is reused; this
        // also ends cycles through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        }

        Video realmObject = null;
        boolean canUpdate = update;
        // With update requested, an existing row with the same id is searched; no match switches
        // to a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(Video.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_VideoRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // source object resolve to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Matched row: its fields are overwritten from the source object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // We could have cloned the Object with the correct PK field, but we cannot rely on the equals/hashCode
            // implementations as they might be overridden and require other fields to be filled as well.
            // Using the object cache will prevent infinite loops if Objects have circular references even if the
            // hashCode/equals methods are overridden.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Video copy(Realm realm, VideoColumnInfo columnInfo, Video newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this source object in the current operation, if any.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        }

        com_jaldarix_android_core_model_VideoRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_VideoRealmProxyInterface) newObject;

        Table table = realm.getTable(Video.class);
        // Builder collects every scalar column value first so the new row is created in one native
        // step with all of them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$lastWriteDate());
        builder.addString(columnInfo.apiPathColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$apiPath());
        builder.addString(columnInfo.articleUrlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$articleUrl());
        builder.addString(columnInfo.dekColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$dek());
        builder.addString(columnInfo.descriptionColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$description());
        builder.addInteger(columnInfo.durationColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$duration());
        builder.addString(columnInfo.posterUrlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$posterUrl());
        builder.addString(columnInfo.providerColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$provider());
        builder.addInteger(columnInfo.providerIdColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$providerId());
        builder.addInteger(columnInfo.publishedAtColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$publishedAt());
        builder.addString(columnInfo.titleColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$title());
        builder.addString(columnInfo.urlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$url());
        builder.addInteger(columnInfo.viewCountColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$viewCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the newly created row in a proxy; construction finishes inside newProxyInstance,
        // so the setters below take their normal path.
        io.realm.com_jaldarix_android_core_model_VideoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$tinyVideo();
        // A null source link stores an empty link; otherwise an already copied target from the
        // cache is reused, or copyOrUpdate copies it with the same update flag and cache.
        if (tinyVideoObj == null) {
            ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectCopy).realmSet$tinyVideo(null);
        } else {
            TinyVideo cachetinyVideo = (TinyVideo) cache.get(tinyVideoObj);
            if (cachetinyVideo != null) {
                ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectCopy).realmSet$tinyVideo(cachetinyVideo);
            } else {
                ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectCopy).realmSet$tinyVideo(com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), tinyVideoObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it was created; otherwise the target
        // list is cleared and each item is taken from the cache or copied in order.
        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$dfpkvs();
        if (dfpkvsList != null) {
            RealmList<DFPKV> dfpkvsRealmList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectCopy).realmGet$dfpkvs();
            dfpkvsRealmList.clear();
            for (int i = 0; i < dfpkvsList.size(); i++) {
                DFPKV dfpkvsItem = dfpkvsList.get(i);
                DFPKV cachedice = (DFPKV) cache.get(dfpkvsItem);
                if (cachedice != null) {
                    dfpkvsRealmList.add(cachedice);
                } else {
                    dfpkvsRealmList.add(com_jaldarix_android_core_model_DFPKVRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_DFPKVRealmProxy.DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class), dfpkvsItem, update, cache, flags));
                }
            }
        }

        // Same list handling as dfpkvs for the ProviderParams items.
        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$providerParams();
        if (providerParamsList != null) {
            RealmList<ProviderParams> providerParamsRealmList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectCopy).realmGet$providerParams();
            providerParamsRealmList.clear();
            for (int i = 0; i < providerParamsList.size(); i++) {
                ProviderParams providerParamsItem = providerParamsList.get(i);
                ProviderParams cacheduple = (ProviderParams) cache.get(providerParamsItem);
                if (cacheduple != null) {
                    providerParamsRealmList.add(cacheduple);
                } else {
                    providerParamsRealmList.add(com_jaldarix_android_core_model_ProviderParamsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ProviderParamsRealmProxy.ProviderParamsColumnInfo) realm.getSchema().getColumnInfo(ProviderParams.class), providerParamsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Video object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file, and not frozen, needs no write; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxing the primitive id gives a non-null value here, so the lookup by id always runs.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id exists, so one is created with the id as primary key; a match
        // instead throws the duplicate primary key exception, so insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any links are written, so a link chain that returns to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$lastWriteDate();
        // Null optional values are skipped; the row is not written for them.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$tinyVideo();
        // A linked TinyVideo is inserted first if this operation has not stored it yet, then its
        // row key is written into the link column.
        if (tinyVideoObj != null) {
            Long cachetinyVideo = cache.get(tinyVideoObj);
            if (cachetinyVideo == null) {
                cachetinyVideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, tinyVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex, cachetinyVideo, false);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$articleUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
        }
        String realmGet$dek = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dek();
        if (realmGet$dek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dekColKey, rowIndex, realmGet$dek, false);
        }
        String realmGet$description = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dfpkvs();
        if (dfpkvsList != null) {
            // Each list item's row key is appended to the native list, reusing keys already stored
            // in this operation; the list is only appended to, never cleared.
            OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dfpkvsColKey);
            for (DFPKV dfpkvsItem : dfpkvsList) {
                Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                if (cacheItemIndexdfpkvs == null) {
                    cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, dfpkvsItem, cache);
                }
                dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
            }
        }

        // Required integers are written unconditionally, including the default 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$posterUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$posterUrl();
        if (realmGet$posterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, realmGet$posterUrl, false);
        }
        String realmGet$provider = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.providerIdColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerId(), false);

        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerParams();
        if (providerParamsList != null) {
            OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providerParamsColKey);
            for (ProviderParams providerParamsItem : providerParamsList) {
                Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                if (cacheItemIndexproviderParams == null) {
                    cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, providerParamsItem, cache);
                }
                providerParamsOsList.addRow(cacheItemIndexproviderParams);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$publishedAt(), false);
        String realmGet$title = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$viewCount(), false);
        // Returns the row key, which callers store in the shared cache for links.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column keys are looked up once and reused for every object
        // from the iterator.
        Table table = realm.getTable(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class);
        long pkColumnKey = columnInfo.idColKey;
        Video object = null;
        while (objects.hasNext()) {
            object = (Video) objects.next();
            // Objects already handled in this operation, including ones reached earlier as links,
            // are skipped so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this same Realm file are recorded with their existing row key
            // instead of being written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
            } else {
                // Like the single-object insert, a second object whose id already exists stops the
                // batch with a duplicate primary key exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$tinyVideo();
            if (tinyVideoObj != null) {
                Long cachetinyVideo = cache.get(tinyVideoObj);
                if (cachetinyVideo == null) {
                    cachetinyVideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, tinyVideoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex, cachetinyVideo, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            }
            String realmGet$articleUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$articleUrl();
            if (realmGet$articleUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
            }
            String realmGet$dek = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dek();
            if (realmGet$dek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dekColKey, rowIndex, realmGet$dek, false);
            }
            String realmGet$description = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }

            // Lists are appended item by item, inserting unseen items through the DFPKV proxy with
            // the shared cache.
            RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dfpkvs();
            if (dfpkvsList != null) {
                OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dfpkvsColKey);
                for (DFPKV dfpkvsItem : dfpkvsList) {
                    Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                    if (cacheItemIndexdfpkvs == null) {
                        cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, dfpkvsItem, cache);
                    }
                    dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$posterUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$posterUrl();
            if (realmGet$posterUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, realmGet$posterUrl, false);
            }
            String realmGet$provider = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.providerIdColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerId(), false);

            // Same append-only handling for providerParams items through the ProviderParams proxy.
            RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerParams();
            if (providerParamsList != null) {
                OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providerParamsColKey);
                for (ProviderParams providerParamsItem : providerParamsList) {
                    Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                    if (cacheItemIndexproviderParams == null) {
                        cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, providerParamsItem, cache);
                    }
                    providerParamsOsList.addRow(cacheItemIndexproviderParams);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$publishedAt(), false);
            String realmGet$title = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$viewCount(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, Video object, Map<RealmModel,Long> cache) {
        // Managed objects of this same Realm file are returned by row key without being written
        // again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, an existing row with the same id is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$lastWriteDate();
        // Nulls are written explicitly in this method, so an update clears values the row held
        // before.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$tinyVideo();
        // A null link clears any stored link; otherwise the target is inserted or updated unless
        // this operation already handled it.
        if (tinyVideoObj != null) {
            Long cachetinyVideo = cache.get(tinyVideoObj);
            if (cachetinyVideo == null) {
                cachetinyVideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, tinyVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex, cachetinyVideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
        }
        String realmGet$articleUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, false);
        }
        String realmGet$dek = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dek();
        if (realmGet$dek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dekColKey, rowIndex, realmGet$dek, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dekColKey, rowIndex, false);
        }
        String realmGet$description = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        // The row's current native list is read so its length can be compared with the new list.
        OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dfpkvsColKey);
        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dfpkvs();
        // Example: stored 2 keys, new list of 2 items, so both positions are overwritten in place;
        // a null list or a different length takes the removeAll branch, and null leaves the list
        // empty.
        if (dfpkvsList != null && dfpkvsList.size() == dfpkvsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objectCount = dfpkvsList.size();
            // Items not yet in the cache are inserted or updated through the DFPKV proxy, then
            // their row keys fill positions 0 to objectCount-1.
            for (int i = 0; i < objectCount; i++) {
                DFPKV dfpkvsItem = dfpkvsList.get(i);
                Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                if (cacheItemIndexdfpkvs == null) {
                    cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
                }
                dfpkvsOsList.setRow(i, cacheItemIndexdfpkvs);
            }
        } else {
            // Emptied first so the rebuilt list holds only the new items, in their input order.
            dfpkvsOsList.removeAll();
            if (dfpkvsList != null) {
                for (DFPKV dfpkvsItem : dfpkvsList) {
                    Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                    if (cacheItemIndexdfpkvs == null) {
                        cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
                    }
                    dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
                }
            }
        }

        // Required integers are always written, overwriting any earlier value.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$posterUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$posterUrl();
        if (realmGet$posterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, realmGet$posterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, false);
        }
        String realmGet$provider = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.providerIdColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerId(), false);

        // Same equal-length-or-rebuild rule as dfpkvs, for providerParams.
        OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providerParamsColKey);
        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerParams();
        if (providerParamsList != null && providerParamsList.size() == providerParamsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objectCount = providerParamsList.size();
            for (int i = 0; i < objectCount; i++) {
                ProviderParams providerParamsItem = providerParamsList.get(i);
                Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                if (cacheItemIndexproviderParams == null) {
                    cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
                }
                providerParamsOsList.setRow(i, cacheItemIndexproviderParams);
            }
        } else {
            providerParamsOsList.removeAll();
            if (providerParamsList != null) {
                for (ProviderParams providerParamsItem : providerParamsList) {
                    Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                    if (cacheItemIndexproviderParams == null) {
                        cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
                    }
                    providerParamsOsList.addRow(cacheItemIndexproviderParams);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$publishedAt(), false);
        String realmGet$title = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$viewCount(), false);
        // Returns the row key of the created or updated row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator either reuses the row with its
     * id or gets a new one, and all columns including nulls and lists are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class);
        long pkColumnKey = columnInfo.idColKey;
        Video object = null;
        while (objects.hasNext()) {
            object = (Video) objects.next();
            // Objects already handled in this operation are skipped, so an object appearing twice
            // is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this same Realm file are recorded with their existing row key and
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
            }
            // No row with this id yet, so one is created; a match is reused and overwritten, never
            // rejected.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$tinyVideo();
            if (tinyVideoObj != null) {
                Long cachetinyVideo = cache.get(tinyVideoObj);
                if (cachetinyVideo == null) {
                    cachetinyVideo = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, tinyVideoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex, cachetinyVideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyVideoColKey, rowIndex);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
            }
            String realmGet$articleUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$articleUrl();
            if (realmGet$articleUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, false);
            }
            String realmGet$dek = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dek();
            if (realmGet$dek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dekColKey, rowIndex, realmGet$dek, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dekColKey, rowIndex, false);
            }
            String realmGet$description = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }

            // Each list is compared by length with the stored one: equal lengths are overwritten
            // position by position, otherwise it is emptied and rebuilt, and a null list leaves it
            // empty.
            OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dfpkvsColKey);
            RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$dfpkvs();
            if (dfpkvsList != null && dfpkvsList.size() == dfpkvsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectCount = dfpkvsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DFPKV dfpkvsItem = dfpkvsList.get(i);
                    Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                    if (cacheItemIndexdfpkvs == null) {
                        cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
                    }
                    dfpkvsOsList.setRow(i, cacheItemIndexdfpkvs);
                }
            } else {
                dfpkvsOsList.removeAll();
                if (dfpkvsList != null) {
                    for (DFPKV dfpkvsItem : dfpkvsList) {
                        Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
                        if (cacheItemIndexdfpkvs == null) {
                            cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
                        }
                        dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$posterUrl = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$posterUrl();
            if (realmGet$posterUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, realmGet$posterUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.posterUrlColKey, rowIndex, false);
            }
            String realmGet$provider = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.providerIdColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerId(), false);

            // Same list rule, applied to providerParams with the ProviderParams proxy.
            OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providerParamsColKey);
            RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$providerParams();
            if (providerParamsList != null && providerParamsList.size() == providerParamsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectCount = providerParamsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProviderParams providerParamsItem = providerParamsList.get(i);
                    Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                    if (cacheItemIndexproviderParams == null) {
                        cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
                    }
                    providerParamsOsList.setRow(i, cacheItemIndexproviderParams);
                }
            } else {
                providerParamsOsList.removeAll();
                if (providerParamsList != null) {
                    for (ProviderParams providerParamsItem : providerParamsList) {
                        Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
                        if (cacheItemIndexproviderParams == null) {
                            cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
                        }
                        providerParamsOsList.addRow(cacheItemIndexproviderParams);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$publishedAt(), false);
            String realmGet$title = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColKey, rowIndex, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) object).realmGet$viewCount(), false);
        }
    }

    public static Video createDetachedCopy(Video realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit or a null source yields null, which is how links deeper than
        // maxDepth end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its detached copy and the shallowest depth it was
        // seen at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Video unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Video();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the existing copy already holds
                // at least as much of the graph and is returned as is.
                return (Video) cachedObject.object;
            }
            // Seen before only deeper, so the same copy is refilled at this smaller depth to reach
            // further into its links; for example first at depth 2 with maxDepth 2 its lists were
            // null, now at depth 1 they are copied.
            unmanagedObject = (Video) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_VideoRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_VideoRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_VideoRealmProxyInterface realmSource = (com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObject;
        // On an unmanaged Video these setters store plain field values, so the copy no longer
        // reads from the Realm.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of tinyVideo
        unmanagedCopy.realmSet$tinyVideo(com_jaldarix_android_core_model_TinyVideoRealmProxy.createDetachedCopy(realmSource.realmGet$tinyVideo(), currentDepth + 1, maxDepth, cache));

        // The link was copied with depth currentDepth + 1 above; at maxDepth that call returns
        // null because the depth passes the limit.
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());
        unmanagedCopy.realmSet$articleUrl(realmSource.realmGet$articleUrl());
        unmanagedCopy.realmSet$dek(realmSource.realmGet$dek());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of dfpkvs
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than copied; for example with
            // maxDepth 0 the top Video gets null lists and a null tinyVideo.
            unmanagedCopy.realmSet$dfpkvs(null);
        } else {
            // Below the limit a new unmanaged list is set first, then each item is detached one
            // level deeper through the DFPKV proxy, keeping the order.
            RealmList<DFPKV> manageddfpkvsList = realmSource.realmGet$dfpkvs();
            RealmList<DFPKV> unmanageddfpkvsList = new RealmList<DFPKV>();
            unmanagedCopy.realmSet$dfpkvs(unmanageddfpkvsList);
            int nextDepth = currentDepth + 1;
            int size = manageddfpkvsList.size();
            for (int i = 0; i < size; i++) {
                DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createDetachedCopy(manageddfpkvsList.get(i), nextDepth, maxDepth, cache);
                unmanageddfpkvsList.add(item);
            }
        }

        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$posterUrl(realmSource.realmGet$posterUrl());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$providerId(realmSource.realmGet$providerId());

        // Deep copy of providerParams
        if (currentDepth == maxDepth) {
            // Same depth rule for providerParams: null at the limit, otherwise a new list of
            // detached items copied one level deeper.
            unmanagedCopy.realmSet$providerParams(null);
        } else {
            RealmList<ProviderParams> managedproviderParamsList = realmSource.realmGet$providerParams();
            RealmList<ProviderParams> unmanagedproviderParamsList = new RealmList<ProviderParams>();
            unmanagedCopy.realmSet$providerParams(unmanagedproviderParamsList);
            int nextDepth = currentDepth + 1;
            int size = managedproviderParamsList.size();
            for (int i = 0; i < size; i++) {
                ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createDetachedCopy(managedproviderParamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproviderParamsList.add(item);
            }
        }

        unmanagedCopy.realmSet$publishedAt(realmSource.realmGet$publishedAt());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$viewCount(realmSource.realmGet$viewCount());

        // Returns the detached copy, which is also stored in the cache for later references to the
        // same source.
        return unmanagedObject;
    }

    static Video update(Realm realm, VideoColumnInfo columnInfo, Video realmObject, Video newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is the proxy over the existing row, newObject the source whose values are
        // written onto it.
        com_jaldarix_android_core_model_VideoRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_VideoRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_VideoRealmProxyInterface) newObject;
        Table table = realm.getTable(Video.class);
        // Every column, including the id, is collected into the builder and written in one step at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$lastWriteDate());

        // Add "object reference" fields
        TinyVideo tinyVideoObj = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$tinyVideo();
        // A null link is stored as an empty link; otherwise a cached copy is reused or the target
        // is copied with update forced on, whatever the caller passed.
        if (tinyVideoObj == null) {
            builder.addNull(columnInfo.tinyVideoColKey);
        } else {
            TinyVideo cachetinyVideo = (TinyVideo) cache.get(tinyVideoObj);
            if (cachetinyVideo != null) {
                builder.addObject(columnInfo.tinyVideoColKey, cachetinyVideo);
            } else {
                builder.addObject(columnInfo.tinyVideoColKey, com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), tinyVideoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.apiPathColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$apiPath());
        builder.addString(columnInfo.articleUrlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$articleUrl());
        builder.addString(columnInfo.dekColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$dek());
        builder.addString(columnInfo.descriptionColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$description());

        // Add "object list reference" fields
        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$dfpkvs();
        // Each item comes from the cache or copyOrUpdate with update forced on, and the whole list
        // replaces the stored one.
        if (dfpkvsList != null) {
            RealmList<DFPKV> dfpkvsManagedCopy = new RealmList<DFPKV>();
            for (int i = 0; i < dfpkvsList.size(); i++) {
                DFPKV dfpkvsItem = dfpkvsList.get(i);
                DFPKV cachedice = (DFPKV) cache.get(dfpkvsItem);
                if (cachedice != null) {
                    dfpkvsManagedCopy.add(cachedice);
                } else {
                    dfpkvsManagedCopy.add(com_jaldarix_android_core_model_DFPKVRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_DFPKVRealmProxy.DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class), dfpkvsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dfpkvsColKey, dfpkvsManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with null clears the
            // stored items.
            builder.addObjectList(columnInfo.dfpkvsColKey, new RealmList<DFPKV>());
        }

        builder.addInteger(columnInfo.durationColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$duration());
        builder.addString(columnInfo.posterUrlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$posterUrl());
        builder.addString(columnInfo.providerColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$provider());
        builder.addInteger(columnInfo.providerIdColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$providerId());

        // Add "object list reference" fields
        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$providerParams();
        // Same list handling as dfpkvs for providerParams, with an empty list replacing null.
        if (providerParamsList != null) {
            RealmList<ProviderParams> providerParamsManagedCopy = new RealmList<ProviderParams>();
            for (int i = 0; i < providerParamsList.size(); i++) {
                ProviderParams providerParamsItem = providerParamsList.get(i);
                ProviderParams cacheduple = (ProviderParams) cache.get(providerParamsItem);
                if (cacheduple != null) {
                    providerParamsManagedCopy.add(cacheduple);
                } else {
                    providerParamsManagedCopy.add(com_jaldarix_android_core_model_ProviderParamsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ProviderParamsRealmProxy.ProviderParamsColumnInfo) realm.getSchema().getColumnInfo(ProviderParams.class), providerParamsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.providerParamsColKey, providerParamsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.providerParamsColKey, new RealmList<ProviderParams>());
        }

        builder.addInteger(columnInfo.publishedAtColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$publishedAt());
        builder.addString(columnInfo.titleColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$title());
        builder.addString(columnInfo.urlColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$url());
        builder.addInteger(columnInfo.viewCountColKey, ((com_jaldarix_android_core_model_VideoRealmProxyInterface) realmObjectSource).realmGet$viewCount());

        // Writes the collected values onto the existing object; the proxy already pointing at that
        // row is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed text instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: "Video = proxy[{id:7},{lastWriteDate:null},{tinyVideo:TinyVideo},...]"
        // with each field in schema order inside braces.
        StringBuilder stringBuilder = new StringBuilder("Video = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinyVideo:");
        // A link prints only the type name when set, not its contents, so printing never walks
        // into linked objects.
        stringBuilder.append(realmGet$tinyVideo() != null ? "TinyVideo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleUrl:");
        stringBuilder.append(realmGet$articleUrl() != null ? realmGet$articleUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dek:");
        stringBuilder.append(realmGet$dek() != null ? realmGet$dek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dfpkvs:");
        // Lists print their type and size, for example RealmList<DFPKV>[3].
        stringBuilder.append("RealmList<DFPKV>[").append(realmGet$dfpkvs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posterUrl:");
        stringBuilder.append(realmGet$posterUrl() != null ? realmGet$posterUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerId:");
        stringBuilder.append(realmGet$providerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerParams:");
        stringBuilder.append("RealmList<ProviderParams>[").append(realmGet$providerParams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedAt:");
        stringBuilder.append(realmGet$publishedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewCount:");
        stringBuilder.append(realmGet$viewCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the Realm and row binding to the static methods, which read row keys and owning
        // Realms through it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash comes from the Realm path, table name and row key, matching the identity checks in
        // equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: path hash 100, table hash 200, row key 5 gives 31*(31*(31*17+100)+200)+5 with
        // int overflow; the key term is the high and low 32 bits folded together, here 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged Video never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_VideoRealmProxy aVideo = (com_jaldarix_android_core_model_VideoRealmProxy)o;

        BaseRealm otherRealm = aVideo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live one never compare equal, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the Realm are unequal even when they point to the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, state, version and table, so the row key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aVideo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the stored class name as a constant; it equals the name used in the schema and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Video";
    }

}
