/*
 * Stores TinySong objects in a Realm table and backs each managed TinySong with one table row.
 * TinySongColumnInfo looks up one column key per persisted property in the schema, and the proxy's
 * realmGet$/realmSet$ accessors use those keys to read and write the row held in its ProxyState.
 * The static helpers move data into and out of the table: import from JSON, copy or update from
 * unmanaged objects, bulk insert or upsert of raw row values, and detached unmanaged copies. The
 * stats link and the primaryArtists list are handed to the Stats and TinyArtist proxies, and an
 * identity cache shared through one operation maps each source object to a single row. The id
 * column is the primary key: every lookup uses it, and it cannot change on a managed object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed TinySong, bound to one table row and one realm, whose accessors read and write that row.
 * Instances are built while the thread-local BaseRealm.objectContext is filled, as
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do, because
 * realm$injectObjectContext takes the row and the column keys from there.
 */
public class com_jaldarix_android_core_model_TinySongRealmProxy extends com.jaldarix.android.core.model.TinySong
    implements RealmObjectProxy, com_jaldarix_android_core_model_TinySongRealmProxyInterface {

    /**
     * Column keys for the sixteen persisted TinySong properties; the same count is passed to super
     * and to the schema builder, and the copy method must move every one of these fields.
     */
    static final class TinySongColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long titleColKey;
        long urlColKey;
        long statsColKey;
        long annotationCountColKey;
        long headerImageUrlColKey;
        long primaryArtistsColKey;
        long primaryArtistNamesColKey;
        long pyongsCountColKey;
        long apiPathColKey;
        long songArtImageUrlColKey;
        long songArtImageArtworkUrlColKey;
        long fullTitleColKey;
        long instrumentalColKey;
        long lyricsStateColKey;

        /**
         * Resolves each key by property name from the "TinySong" entry of the live schema, so the
         * keys follow the actual stored layout. Each call passes the same name twice, once as the
         * field name and once as the stored column name.
         */
        TinySongColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinySong");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.statsColKey = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.annotationCountColKey = addColumnDetails("annotationCount", "annotationCount", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.primaryArtistsColKey = addColumnDetails("primaryArtists", "primaryArtists", objectSchemaInfo);
            this.primaryArtistNamesColKey = addColumnDetails("primaryArtistNames", "primaryArtistNames", objectSchemaInfo);
            this.pyongsCountColKey = addColumnDetails("pyongsCount", "pyongsCount", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.songArtImageUrlColKey = addColumnDetails("songArtImageUrl", "songArtImageUrl", objectSchemaInfo);
            this.songArtImageArtworkUrlColKey = addColumnDetails("songArtImageArtworkUrl", "songArtImageArtworkUrl", objectSchemaInfo);
            this.fullTitleColKey = addColumnDetails("fullTitle", "fullTitle", objectSchemaInfo);
            this.instrumentalColKey = addColumnDetails("instrumental", "instrumental", objectSchemaInfo);
            this.lyricsStateColKey = addColumnDetails("lyricsState", "lyricsState", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super records the mutability flag, then
         * copy(src, this) fills the sixteen keys from the source.
         */
        TinySongColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TinySongColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TinySongColumnInfo src = (TinySongColumnInfo) rawSrc;
            final TinySongColumnInfo dst = (TinySongColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.titleColKey = src.titleColKey;
            dst.urlColKey = src.urlColKey;
            dst.statsColKey = src.statsColKey;
            dst.annotationCountColKey = src.annotationCountColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.primaryArtistsColKey = src.primaryArtistsColKey;
            dst.primaryArtistNamesColKey = src.primaryArtistNamesColKey;
            dst.pyongsCountColKey = src.pyongsCountColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.songArtImageUrlColKey = src.songArtImageUrlColKey;
            dst.songArtImageArtworkUrlColKey = src.songArtImageArtworkUrlColKey;
            dst.fullTitleColKey = src.fullTitleColKey;
            dst.instrumentalColKey = src.instrumentalColKey;
            dst.lyricsStateColKey = src.lyricsStateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; the accessors assume both are
     * non-null.
     */
    private TinySongColumnInfo columnInfo;
    private ProxyState<com.jaldarix.android.core.model.TinySong> proxyState;
    /**
     * Lazily created wrapper around the row's TinyArtist list, kept so that repeated
     * realmGet$primaryArtists calls return the same RealmList instance.
     */
    private RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsRealmList;

    /**
     * Ends the construction phase. Setters reached before this call see isUnderConstruction() as
     * true and take their default-value branch; after it they write to the row directly.
     */
    com_jaldarix_android_core_model_TinySongRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TinySongColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.jaldarix.android.core.model.TinySong>(this);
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
     * Primary keys are fixed. During construction the call does nothing, since the id was supplied
     * when the row was created. After construction every call throws RealmException, even one that
     * passes the id the row already has.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Two write paths. During construction the value is written only if the object context accepts
     * defaults, through the Table setter whose last argument true marks it as a default value;
     * otherwise the call is dropped and the row keeps what it holds. After construction the realm
     * is checked and the value, or a null, goes straight to the row.
     */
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
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-phase rule as realmSet$lastWriteDate; a null value is stored with setNull on the
     * column.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * With defaults refused during construction, the url column keeps its current value; otherwise
     * null and non-null values are written as given.
     */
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

    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.Stats realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.jaldarix.android.core.model.Stats.class, proxyState.getRow$realm().getLink(columnInfo.statsColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$stats(com.jaldarix.android.core.model.Stats value) {
        // The cast requires a typed Realm, because the construction branch calls copyToRealm on it
        // to store an unmanaged Stats.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "stats" to the excluded list when its JSON
            // carries that key. The value seen during construction is then skipped, and the JSON
            // value is set once construction is over.
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            com.jaldarix.android.core.model.Stats statsObj = value;
            // A link can only point at a row, so an unmanaged Stats is first copied into this
            // realm with copyToRealm, and the link then targets the copy.
            if (value != null && !RealmObject.isManaged(value)) {
                statsObj = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (statsObj == null) {
                row.nullifyLink(columnInfo.statsColKey);
            } else {
                // checkValidObject rejects anything that is not a valid managed object of this
                // realm before its row key is taken.
                proxyState.checkValidObject(statsObj);
                row.getTable().setLink(columnInfo.statsColKey, row.getObjectKey(), ((RealmObjectProxy) statsObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value only clears the link; the Stats row it pointed to stays in its table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsColKey);
            return;
        }
        // No copy is made on this path: the value must already be managed in this realm, or
        // checkValidObject rejects it.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.statsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public long realmGet$annotationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.annotationCountColKey);
    }

    /**
     * A primitive long has no null case, so both phases write the value as given.
     */
    public void realmSet$annotationCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.annotationCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.annotationCountColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    /**
     * Like the other string setters, a null value becomes a column null, and during construction
     * nothing is written unless defaults are accepted.
     */
    public void realmSet$headerImageUrl(String value) {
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
    public RealmList<com.jaldarix.android.core.model.TinyArtist> realmGet$primaryArtists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (primaryArtistsRealmList != null) {
            return primaryArtistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.primaryArtistsColKey);
            primaryArtistsRealmList = new RealmList<com.jaldarix.android.core.model.TinyArtist>(com.jaldarix.android.core.model.TinyArtist.class, osList, proxyState.getRealm$realm());
            return primaryArtistsRealmList;
        }
    }

    /**
     * Replaces the row's artist list with the given one. During construction an unmanaged list is
     * first rebuilt: null and already managed items are kept, and every other item is stored
     * through copyToRealmOrUpdate, which upserts by primary key. This branch does not return, so
     * the rebuilt list then goes through the same write as after construction.
     */
    public void realmSet$primaryArtists(RealmList<com.jaldarix.android.core.model.TinyArtist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As with stats, the JSON import excludes this field when it supplies the list itself.
            if (proxyState.getExcludeFields$realm().contains("primaryArtists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.TinyArtist> original = value;
                value = new RealmList<com.jaldarix.android.core.model.TinyArtist>();
                for (com.jaldarix.android.core.model.TinyArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.primaryArtistsColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            // Example: three stored links and a new list of three give setRow at positions 0, 1
            // and 2; no link is removed or appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.TinyArtist linkedObject = value.get(i);
                // Each element must be a managed object of this realm; its row key is taken from
                // its proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the stored list is emptied first. A null value
            // therefore leaves an empty list, and three stored links with a two-item value end as
            // exactly those two links, in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.TinyArtist linkedObject = value.get(i);
                // Same check as in the in-place branch; items are appended in the order of value.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$primaryArtistNames() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryArtistNamesColKey);
    }

    /**
     * primaryArtistNames follows the shared string-setter rules; nothing here keeps it in step
     * with the primaryArtists list.
     */
    public void realmSet$primaryArtistNames(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryArtistNamesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.primaryArtistNamesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryArtistNamesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryArtistNamesColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$pyongsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pyongsCountColKey);
    }

    /**
     * Primitive setter: during construction it writes only when defaults are accepted, and after
     * construction it always writes.
     */
    public void realmSet$pyongsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pyongsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pyongsCountColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Two-phase string setter for apiPath; null is stored as a column null.
     */
    public void realmSet$apiPath(String value) {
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
    public String realmGet$songArtImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtImageUrlColKey);
    }

    /**
     * Two-phase string setter for songArtImageUrl, with the same null handling as the other string
     * columns.
     */
    public void realmSet$songArtImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songArtImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songArtImageUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$songArtImageArtworkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtImageArtworkUrlColKey);
    }

    /**
     * Two-phase string setter for songArtImageArtworkUrl.
     */
    public void realmSet$songArtImageArtworkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtImageArtworkUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songArtImageArtworkUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtImageArtworkUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songArtImageArtworkUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$fullTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullTitleColKey);
    }

    /**
     * Two-phase string setter for fullTitle; null becomes a column null.
     */
    public void realmSet$fullTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fullTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fullTitleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$instrumental() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.instrumentalColKey);
    }

    /**
     * Primitive boolean setter: during construction it writes only when defaults are accepted, and
     * after construction it writes directly.
     */
    public void realmSet$instrumental(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.instrumentalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.instrumentalColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lyricsState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricsStateColKey);
    }

    /**
     * Two-phase string setter for lyricsState; null becomes a column null.
     */
    public void realmSet$lyricsState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricsStateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lyricsStateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricsStateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lyricsStateColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: the "TinySong" class with sixteen persisted and no
     * computed properties. For each plain property the three booleans are primary key, indexed and
     * required. id is the only primary key, and only id, annotationCount, pyongsCount and
     * instrumental are required, so every string column and the date may hold null. stats links to
     * one Stats object and primaryArtists to a list of TinyArtist objects.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinySong", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "stats", RealmFieldType.OBJECT, "Stats");
        builder.addPersistedProperty("", "annotationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "primaryArtists", RealmFieldType.LIST, "TinyArtist");
        builder.addPersistedProperty("", "primaryArtistNames", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pyongsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtImageArtworkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fullTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instrumental", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lyricsState", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialisation; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the accessors and static helpers index rows with
     * the result.
     */
    public static TinySongColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TinySongColumnInfo(schemaInfo);
    }

    /**
     * Name of the stored class, the same value as ClassNameHelper.INTERNAL_CLASS_NAME and the name
     * used in the schema description.
     */
    public static String getSimpleClassName() {
        return "TinySong";
    }

    /**
     * Holds the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TinySong";
    }

    /**
     * Creates or updates a managed TinySong from a JSONObject. With update set, the id is looked
     * up first; when a row matches, a proxy is bound to it with defaults refused, so construction
     * writes nothing and fields absent from the JSON keep their stored values. Otherwise a new row
     * is created with the id, with defaults accepted and the link fields present in the JSON
     * excluded. Each key present is then applied through the proxy's setters, and an explicit null
     * for a required field throws IllegalArgumentException.
     */
    public static com.jaldarix.android.core.model.TinySong createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two fits the only names this method can add, "stats" and "primaryArtists".
        final List<String> excludeFields = new ArrayList<String>(2);
        com.jaldarix.android.core.model.TinySong obj = null;
        if (update) {
            Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
            long pkColumnKey = ((TinySongColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so JSON without "id" leaves
            // rowIndex at NO_MATCH and falls through to the create path, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false refuses defaults, so setters reached while this proxy is built
                    // return early and do not overwrite the matched row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_TinySongRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from still holding this
                    // row if construction throws, so the next proxy built on this thread cannot
                    // bind to it.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row has this id.
        if (obj == null) {
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("primaryArtists")) {
                excludeFields.add("primaryArtists");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null is handed to createObjectInternal as a null primary
                    // key value.
                    obj = (io.realm.com_jaldarix_android_core_model_TinySongRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.TinySong.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_TinySongRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.TinySong.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without an id no row can be created, so the JSON is rejected here before any
                // other field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both branches above leave obj as a proxy, so these setter calls write to its row.
        final com_jaldarix_android_core_model_TinySongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong and taken as milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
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
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                objProxy.realmSet$stats(null);
            } else {
                // The nested Stats is imported recursively with the same update flag and then
                // linked; construction is over, so realmSet$stats links it without copying.
                com.jaldarix.android.core.model.Stats statsObj = com_jaldarix_android_core_model_StatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                objProxy.realmSet$stats(statsObj);
            }
        }
        if (json.has("annotationCount")) {
            if (json.isNull("annotationCount")) {
                // annotationCount is required, so an explicit null is refused instead of stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'annotationCount' to null.");
            } else {
                objProxy.realmSet$annotationCount((long) json.getLong("annotationCount"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("primaryArtists")) {
            if (json.isNull("primaryArtists")) {
                objProxy.realmSet$primaryArtists(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces it rather than
                // extending it, and an empty array leaves it empty. Each element is imported
                // recursively with the same update flag and appended in array order.
                objProxy.realmGet$primaryArtists().clear();
                JSONArray array = json.getJSONArray("primaryArtists");
                for (int i = 0; i < array.length(); i++) {
                    com.jaldarix.android.core.model.TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$primaryArtists().add(item);
                }
            }
        }
        if (json.has("primaryArtistNames")) {
            if (json.isNull("primaryArtistNames")) {
                objProxy.realmSet$primaryArtistNames(null);
            } else {
                objProxy.realmSet$primaryArtistNames((String) json.getString("primaryArtistNames"));
            }
        }
        if (json.has("pyongsCount")) {
            if (json.isNull("pyongsCount")) {
                // pyongsCount is required, so an explicit null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
            } else {
                objProxy.realmSet$pyongsCount((long) json.getLong("pyongsCount"));
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("songArtImageUrl")) {
            if (json.isNull("songArtImageUrl")) {
                objProxy.realmSet$songArtImageUrl(null);
            } else {
                objProxy.realmSet$songArtImageUrl((String) json.getString("songArtImageUrl"));
            }
        }
        if (json.has("songArtImageArtworkUrl")) {
            if (json.isNull("songArtImageArtworkUrl")) {
                objProxy.realmSet$songArtImageArtworkUrl(null);
            } else {
                objProxy.realmSet$songArtImageArtworkUrl((String) json.getString("songArtImageArtworkUrl"));
            }
        }
        if (json.has("fullTitle")) {
            if (json.isNull("fullTitle")) {
                objProxy.realmSet$fullTitle(null);
            } else {
                objProxy.realmSet$fullTitle((String) json.getString("fullTitle"));
            }
        }
        if (json.has("instrumental")) {
            if (json.isNull("instrumental")) {
                // instrumental is required, so an explicit null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'instrumental' to null.");
            } else {
                objProxy.realmSet$instrumental((boolean) json.getBoolean("instrumental"));
            }
        }
        if (json.has("lyricsState")) {
            if (json.isNull("lyricsState")) {
                objProxy.realmSet$lyricsState(null);
            } else {
                objProxy.realmSet$lyricsState((String) json.getString("lyricsState"));
            }
        }
        // The managed proxy, bound either to the matched row or to the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.TinySong createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Becomes true once an id value has been read. It is checked only after endObject, because
        // the key may come anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        final com.jaldarix.android.core.model.TinySong obj = new com.jaldarix.android.core.model.TinySong();
        final com_jaldarix_android_core_model_TinySongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader just past
                    // that value.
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
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stats(null);
                } else {
                    // The reader sits on the nested object, which the Stats proxy reads in full
                    // before this loop goes on to the next key.
                    com.jaldarix.android.core.model.Stats statsObj = com_jaldarix_android_core_model_StatsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stats(statsObj);
                }
            } else if (name.equals("annotationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'annotationCount' to null.");
                } else {
                    objProxy.realmSet$annotationCount((long) reader.nextLong());
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("primaryArtists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryArtists(null);
                } else {
                    // A fresh RealmList is set before the array is read, and each element is
                    // appended through realmGet$primaryArtists, so the JSON array replaces
                    // whatever list the new object started with. Each element is read by the
                    // TinyArtist proxy as one nested object.
                    objProxy.realmSet$primaryArtists(new RealmList<com.jaldarix.android.core.model.TinyArtist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.jaldarix.android.core.model.TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$primaryArtists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("primaryArtistNames")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryArtistNames((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryArtistNames(null);
                }
            } else if (name.equals("pyongsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
                } else {
                    objProxy.realmSet$pyongsCount((long) reader.nextLong());
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("songArtImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtImageUrl(null);
                }
            } else if (name.equals("songArtImageArtworkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtImageArtworkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtImageArtworkUrl(null);
                }
            } else if (name.equals("fullTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullTitle(null);
                }
            } else if (name.equals("instrumental")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'instrumental' to null.");
                } else {
                    objProxy.realmSet$instrumental((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lyricsState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lyricsState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lyricsState(null);
                }
            } else {
                // A key that matches no field is skipped together with its whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id can appear anywhere among the keys, so its absence is known only after the whole
        // object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one, upserting the row by
        // id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The context is filled with defaults refused and no
     * excluded fields, the constructor picks it up through realm$injectObjectContext, and the
     * context is then cleared so it does not carry over to the next proxy built on this thread.
     */
    static com_jaldarix_android_core_model_TinySongRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class), false, Collections.<String> emptyList());
        io.realm.com_jaldarix_android_core_model_TinySongRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TinySongRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TinySong for object, reusing what it can. A managed, unfrozen object of a
     * realm on another thread is rejected, and one already in a realm with this path is returned
     * as it is. Otherwise the cache is checked; then, with update set, the id is looked up. A
     * match leads to update on a proxy over that row. No match, or update unset, leads to copy,
     * which creates a new row.
     */
    public static com.jaldarix.android.core.model.TinySong copyOrUpdate(Realm realm, TinySongColumnInfo columnInfo, com.jaldarix.android.core.model.TinySong object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realms are compared by thread id; objects that belong to another thread's realm
            // cannot be read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already managed in the target realm, so no
            // copy is needed. A managed object from another file falls through and is copied like
            // an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one operation the cache maps each source object to its managed result, so an
        // object reached twice resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.TinySong) cachedRealmObject;
        }

        com.jaldarix.android.core.model.TinySong realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
            // No stored row has this id, so the call becomes a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_TinySongRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object during the update resolve to it instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns go through an OsObjectBuilder and
     * createNewObject, and the result is registered in the cache before any link is followed, so a
     * link back to this song resolves to the new copy. The stats link and artist list are then
     * filled from the cache or by a recursive copyOrUpdate that carries the same update flag.
     */
    public static com.jaldarix.android.core.model.TinySong copy(Realm realm, TinySongColumnInfo columnInfo, com.jaldarix.android.core.model.TinySong newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.TinySong) cachedRealmObject;
        }

        com_jaldarix_android_core_model_TinySongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) newObject;

        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder gathers the primary key and every non-link column; the stats link and the
        // artist list are written only after the row exists.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.annotationCountColKey, realmObjectSource.realmGet$annotationCount());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.primaryArtistNamesColKey, realmObjectSource.realmGet$primaryArtistNames());
        builder.addInteger(columnInfo.pyongsCountColKey, realmObjectSource.realmGet$pyongsCount());
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.songArtImageUrlColKey, realmObjectSource.realmGet$songArtImageUrl());
        builder.addString(columnInfo.songArtImageArtworkUrlColKey, realmObjectSource.realmGet$songArtImageArtworkUrl());
        builder.addString(columnInfo.fullTitleColKey, realmObjectSource.realmGet$fullTitle());
        builder.addBoolean(columnInfo.instrumentalColKey, realmObjectSource.realmGet$instrumental());
        builder.addString(columnInfo.lyricsStateColKey, realmObjectSource.realmGet$lyricsState());

        // newProxyInstance binds a fresh proxy to the row that createNewObject returned.
        com_jaldarix_android_core_model_TinySongRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The stats link is set through the new proxy's own setter after construction, so the
        // value given to it is managed: either a cached result or what Stats copyOrUpdate
        // returned.
        com.jaldarix.android.core.model.Stats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObjectCopy).realmSet$stats(null);
        } else {
            com.jaldarix.android.core.model.Stats cachestats = (com.jaldarix.android.core.model.Stats) cache.get(statsObj);
            if (cachestats != null) {
                ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObjectCopy).realmSet$stats(cachestats);
            } else {
                ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObjectCopy).realmSet$stats(com_jaldarix_android_core_model_StatsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_StatsRealmProxy.StatsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Stats.class), statsObj, update, cache, flags));
            }
        }

        RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = realmObjectSource.realmGet$primaryArtists();
        if (primaryArtistsList != null) {
            RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsRealmList = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObjectCopy).realmGet$primaryArtists();
            // The new row's list is cleared before items are appended, so exactly the source items
            // end up in it, in source order.
            primaryArtistsRealmList.clear();
            for (int i = 0; i < primaryArtistsList.size(); i++) {
                com.jaldarix.android.core.model.TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
                com.jaldarix.android.core.model.TinyArtist cacheprimaryArtists = (com.jaldarix.android.core.model.TinyArtist) cache.get(primaryArtistsItem);
                if (cacheprimaryArtists != null) {
                    primaryArtistsRealmList.add(cacheprimaryArtists);
                } else {
                    primaryArtistsRealmList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinyArtist.class), primaryArtistsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table setters and returns its row key. A managed,
     * unfrozen object already in this realm file returns its existing key and writes nothing. An
     * id that already has a row makes throwDuplicatePrimaryKeyException throw instead of
     * overwriting.
     */
    public static long insert(Realm realm, com.jaldarix.android.core.model.TinySong object, Map<RealmModel, Long> cache) {
        // A frozen object never takes this shortcut, even from the same file; its values are read
        // and written like those of an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        long tableNativePtr = table.getNativePtr();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a chain of links that comes back to this object
        // reuses this row key.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lastWriteDate();
        // Null values are not written. The row is new, so skipped columns keep what a freshly
        // created row holds; insertOrUpdate writes nulls explicitly instead.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }

        com.jaldarix.android.core.model.Stats statsObj = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            // A Stats already written in this operation is linked by its cached key; otherwise the
            // Stats proxy's insert writes it and returns the key to link.
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = com_jaldarix_android_core_model_StatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cachestats, false);
        }

        // Required primitives are written unconditionally, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$annotationCount(), false);
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        }

        RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtists();
        if (primaryArtistsList != null) {
            // An OsList over the new row's artist column; items are appended in source order, each
            // taken from the cache or inserted first.
            OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
            for (com.jaldarix.android.core.model.TinyArtist primaryArtistsItem : primaryArtistsList) {
                Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                if (cacheItemIndexprimaryArtists == null) {
                    cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, primaryArtistsItem, cache);
                }
                primaryArtistsOsList.addRow(cacheItemIndexprimaryArtists);
            }
        }

        String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtistNames();
        if (realmGet$primaryArtistNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$pyongsCount(), false);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, realmGet$songArtImageUrl, false);
        }
        String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
        if (realmGet$songArtImageArtworkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, realmGet$songArtImageArtworkUrl, false);
        }
        String realmGet$fullTitle = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$fullTitle();
        if (realmGet$fullTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, realmGet$fullTitle, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$instrumental(), false);
        String realmGet$lyricsState = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lyricsState();
        if (realmGet$lyricsState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, realmGet$lyricsState, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, the column keys and the native pointer are resolved once for
     * all objects. Objects already in the cache are skipped, and managed, unfrozen objects of this
     * realm file only have their key recorded. Every other object is written as in the
     * single-object insert, and a duplicate id throws, ending the call at that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        long tableNativePtr = table.getNativePtr();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.TinySong object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.TinySong) objects.next();
            // The cache check also means an object repeated in the iterator, or already written as
            // a link target, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$title = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$url = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }

                com.jaldarix.android.core.model.Stats statsObj = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = com_jaldarix_android_core_model_StatsRealmProxy.insert(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cachestats, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$annotationCount(), false);
                String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$headerImageUrl();
                if (realmGet$headerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
                }

                RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtists();
                if (primaryArtistsList != null) {
                    OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
                    for (com.jaldarix.android.core.model.TinyArtist primaryArtistsItem : primaryArtistsList) {
                        Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                        if (cacheItemIndexprimaryArtists == null) {
                            cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, primaryArtistsItem, cache);
                        }
                        primaryArtistsOsList.addRow(cacheItemIndexprimaryArtists);
                    }
                }

                String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtistNames();
                if (realmGet$primaryArtistNames != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$pyongsCount(), false);
                String realmGet$apiPath = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
                }
                String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageUrl();
                if (realmGet$songArtImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, realmGet$songArtImageUrl, false);
                }
                String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
                if (realmGet$songArtImageArtworkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, realmGet$songArtImageArtworkUrl, false);
                }
                String realmGet$fullTitle = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$fullTitle();
                if (realmGet$fullTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, realmGet$fullTitle, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$instrumental(), false);
                String realmGet$lyricsState = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lyricsState();
                if (realmGet$lyricsState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, realmGet$lyricsState, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a row with the same id is reused instead of rejected, and a missing
     * one is created. The row may hold earlier data, so each nullable column and the stats link is
     * set to null or nullified when the object's value is null, and no stale value survives.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.core.model.TinySong object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        long tableNativePtr = table.getNativePtr();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Writing null clears a value left by an earlier write to this row; insert can skip
            // this because its row is new.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }

        com.jaldarix.android.core.model.Stats statsObj = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                // Related objects are upserted as well, through the Stats proxy's insertOrUpdate.
                cachestats = com_jaldarix_android_core_model_StatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cachestats, false);
        } else {
            // A null stats detaches the link; the Stats row it pointed to is not deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$annotationCount(), false);
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
        }

        OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
        RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtists();
        // Same length: each position is overwritten in place, so two stored links and a two-item
        // list give setRow at 0 and 1. A different length or a null list empties the list and
        // rebuilds it: a null list leaves it empty, and three stored links with one item end as
        // exactly one link.
        if (primaryArtistsList != null && primaryArtistsList.size() == primaryArtistsOsList.size()) {
            int objectsize = primaryArtistsList.size();
            for (int i = 0; i < objectsize; i++) {
                com.jaldarix.android.core.model.TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
                Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                if (cacheItemIndexprimaryArtists == null) {
                    cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                }
                primaryArtistsOsList.setRow(i, cacheItemIndexprimaryArtists);
            }
        } else {
            primaryArtistsOsList.removeAll();
            if (primaryArtistsList != null) {
                for (com.jaldarix.android.core.model.TinyArtist primaryArtistsItem : primaryArtistsList) {
                    Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                    if (cacheItemIndexprimaryArtists == null) {
                        cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                    }
                    primaryArtistsOsList.addRow(cacheItemIndexprimaryArtists);
                }
            }
        }

        String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtistNames();
        if (realmGet$primaryArtistNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$pyongsCount(), false);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
        }
        String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, realmGet$songArtImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, false);
        }
        String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
        if (realmGet$songArtImageArtworkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, realmGet$songArtImageArtworkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, false);
        }
        String realmGet$fullTitle = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$fullTitle();
        if (realmGet$fullTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, realmGet$fullTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$instrumental(), false);
        String realmGet$lyricsState = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lyricsState();
        if (realmGet$lyricsState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, realmGet$lyricsState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: each object gets the same writes as in the single-object insertOrUpdate. Table
     * lookups are done once for the whole iterator, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        long tableNativePtr = table.getNativePtr();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinySong.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.TinySong object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.TinySong) objects.next();
            if(!cache.containsKey(object)) {
                // Same shortcut as insertOrUpdate: a managed, unfrozen object of this realm file
                // only has its existing key recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
                }
                String realmGet$title = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$url = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }

                com.jaldarix.android.core.model.Stats statsObj = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = com_jaldarix_android_core_model_StatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColKey, rowIndex, cachestats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColKey, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$annotationCount(), false);
                String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$headerImageUrl();
                if (realmGet$headerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
                }

                OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
                RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtists();
                if (primaryArtistsList != null && primaryArtistsList.size() == primaryArtistsOsList.size()) {
                    int objectsize = primaryArtistsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        com.jaldarix.android.core.model.TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
                        Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                        if (cacheItemIndexprimaryArtists == null) {
                            cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                        }
                        primaryArtistsOsList.setRow(i, cacheItemIndexprimaryArtists);
                    }
                } else {
                    primaryArtistsOsList.removeAll();
                    if (primaryArtistsList != null) {
                        for (com.jaldarix.android.core.model.TinyArtist primaryArtistsItem : primaryArtistsList) {
                            Long cacheItemIndexprimaryArtists = cache.get(primaryArtistsItem);
                            if (cacheItemIndexprimaryArtists == null) {
                                cacheItemIndexprimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                            }
                            primaryArtistsOsList.addRow(cacheItemIndexprimaryArtists);
                        }
                    }
                }

                String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$primaryArtistNames();
                if (realmGet$primaryArtistNames != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$pyongsCount(), false);
                String realmGet$apiPath = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
                }
                String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageUrl();
                if (realmGet$songArtImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, realmGet$songArtImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlColKey, rowIndex, false);
                }
                String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
                if (realmGet$songArtImageArtworkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, realmGet$songArtImageArtworkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowIndex, false);
                }
                String realmGet$fullTitle = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$fullTitle();
                if (realmGet$fullTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, realmGet$fullTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullTitleColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalColKey, rowIndex, ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$instrumental(), false);
                String realmGet$lyricsState = ((com_jaldarix_android_core_model_TinySongRealmProxyInterface) object).realmGet$lyricsState();
                if (realmGet$lyricsState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, realmGet$lyricsState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricsStateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TinySong, following links down to maxDepth; a
     * currentDepth above maxDepth, or a null object, yields null. The cache keeps one unmanaged
     * object per source along with the smallest depth it was filled at. A source met again at the
     * same or a greater depth returns that copy, while one met at a smaller depth is filled again
     * at the new depth, so links cut off before can now be followed.
     */
    public static com.jaldarix.android.core.model.TinySong createDetachedCopy(com.jaldarix.android.core.model.TinySong realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldarix.android.core.model.TinySong unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldarix.android.core.model.TinySong();
            // Registered before any field is copied, so a link cycle that returns to this object
            // gets this copy back instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.core.model.TinySong) cachedObject.object;
            }
            unmanagedObject = (com.jaldarix.android.core.model.TinySong) cachedObject.object;
            // The recorded depth is lowered so the fill below is not repeated for this depth.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_TinySongRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_TinySongRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of stats
        unmanagedCopy.realmSet$stats(com_jaldarix_android_core_model_StatsRealmProxy.createDetachedCopy(realmSource.realmGet$stats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of annotationCount
        unmanagedCopy.realmSet$annotationCount(realmSource.realmGet$annotationCount());

        // Deep copy of headerImageUrl
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());

        // Deep copy of primaryArtists
        if (currentDepth == maxDepth) {
            // At maxDepth the list is left null, not empty, and stats is cut off as well because
            // its recursive call at maxDepth + 1 returns null. Example: with maxDepth 0, only this
            // object's own columns are copied.
            unmanagedCopy.realmSet$primaryArtists(null);
        } else {
            RealmList<com.jaldarix.android.core.model.TinyArtist> managedprimaryArtistsList = realmSource.realmGet$primaryArtists();
            RealmList<com.jaldarix.android.core.model.TinyArtist> unmanagedprimaryArtistsList = new RealmList<com.jaldarix.android.core.model.TinyArtist>();
            // The list is attached before items are added. Items are copied at currentDepth + 1,
            // which here is at most maxDepth, so each artist at least gets its own columns copied.
            unmanagedCopy.realmSet$primaryArtists(unmanagedprimaryArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedprimaryArtistsList.size();
            for (int i = 0; i < size; i++) {
                com.jaldarix.android.core.model.TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedprimaryArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprimaryArtistsList.add(item);
            }
        }

        // Deep copy of primaryArtistNames
        unmanagedCopy.realmSet$primaryArtistNames(realmSource.realmGet$primaryArtistNames());

        // Deep copy of pyongsCount
        unmanagedCopy.realmSet$pyongsCount(realmSource.realmGet$pyongsCount());

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of songArtImageUrl
        unmanagedCopy.realmSet$songArtImageUrl(realmSource.realmGet$songArtImageUrl());

        // Deep copy of songArtImageArtworkUrl
        unmanagedCopy.realmSet$songArtImageArtworkUrl(realmSource.realmGet$songArtImageArtworkUrl());

        // Deep copy of fullTitle
        unmanagedCopy.realmSet$fullTitle(realmSource.realmGet$fullTitle());

        // Deep copy of instrumental
        unmanagedCopy.realmSet$instrumental(realmSource.realmGet$instrumental());

        // Deep copy of lyricsState
        unmanagedCopy.realmSet$lyricsState(realmSource.realmGet$lyricsState());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject and returns
     * realmObject. All values, links included, go into one OsObjectBuilder, and
     * updateExistingTopLevelObject writes them onto the row with the same primary key. Related
     * objects come from the cache or from copyOrUpdate with update forced to true, so they are
     * upserted too.
     */
    static com.jaldarix.android.core.model.TinySong update(Realm realm, TinySongColumnInfo columnInfo, com.jaldarix.android.core.model.TinySong realmObject, com.jaldarix.android.core.model.TinySong newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_TinySongRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_TinySongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinySongRealmProxyInterface) newObject;
        Table table = realm.getTable(com.jaldarix.android.core.model.TinySong.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        com.jaldarix.android.core.model.Stats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            // A null stats clears the link on the stored row; the Stats row it pointed to is left
            // in place.
            builder.addNull(columnInfo.statsColKey);
        } else {
            com.jaldarix.android.core.model.Stats cachestats = (com.jaldarix.android.core.model.Stats) cache.get(statsObj);
            if (cachestats != null) {
                builder.addObject(columnInfo.statsColKey, cachestats);
            } else {
                builder.addObject(columnInfo.statsColKey, com_jaldarix_android_core_model_StatsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_StatsRealmProxy.StatsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Stats.class), statsObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.annotationCountColKey, realmObjectSource.realmGet$annotationCount());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());

        RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsList = realmObjectSource.realmGet$primaryArtists();
        if (primaryArtistsList != null) {
            RealmList<com.jaldarix.android.core.model.TinyArtist> primaryArtistsManagedCopy = new RealmList<com.jaldarix.android.core.model.TinyArtist>();
            for (int i = 0; i < primaryArtistsList.size(); i++) {
                com.jaldarix.android.core.model.TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
                com.jaldarix.android.core.model.TinyArtist cacheprimaryArtists = (com.jaldarix.android.core.model.TinyArtist) cache.get(primaryArtistsItem);
                if (cacheprimaryArtists != null) {
                    primaryArtistsManagedCopy.add(cacheprimaryArtists);
                } else {
                    primaryArtistsManagedCopy.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TinyArtist.class), primaryArtistsItem, true, cache, flags));
                }
            }
            // The list is gathered in source order, with every artist managed, before it is handed
            // to the builder.
            builder.addObjectList(columnInfo.primaryArtistsColKey, primaryArtistsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every artist link the
            // stored row had.
            builder.addObjectList(columnInfo.primaryArtistsColKey, new RealmList<com.jaldarix.android.core.model.TinyArtist>());
        }

        builder.addString(columnInfo.primaryArtistNamesColKey, realmObjectSource.realmGet$primaryArtistNames());
        builder.addInteger(columnInfo.pyongsCountColKey, realmObjectSource.realmGet$pyongsCount());
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.songArtImageUrlColKey, realmObjectSource.realmGet$songArtImageUrl());
        builder.addString(columnInfo.songArtImageArtworkUrlColKey, realmObjectSource.realmGet$songArtImageArtworkUrl());
        builder.addString(columnInfo.fullTitleColKey, realmObjectSource.realmGet$fullTitle());
        builder.addBoolean(columnInfo.instrumentalColKey, realmObjectSource.realmGet$instrumental());
        builder.addString(columnInfo.lyricsStateColKey, realmObjectSource.realmGet$lyricsState());
        // The write to this row happens here, after every column is gathered; until this call the
        // builder only collects values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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
}
