/*
 * Backs a Song stored in a Realm database. Each realmGet$/realmSet$ pair reads or writes one
 * column of the row held in proxyState, using column keys that SongColumnInfo resolves from the
 * open file's schema. Static helpers move Songs in and out of the database.
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON. copyOrUpdate chooses between
 * copy (new row) and update (overwrite the row with the same id). insert and insertOrUpdate write
 * straight to the native table, and createDetachedCopy builds an unmanaged copy down to a depth
 * limit. These helpers recurse into the linked types' proxies and pass one identity cache through
 * the recursion, so shared or cyclic links resolve to a single row. A proxy can only be built
 * after the thread's BaseRealm.objectContext holds the realm, row and column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.CustomPerformance;
import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.SongRelationship;
import com.jaldarix.android.core.model.Tag;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.TrackingPaths;
import com.jaldarix.android.core.model.TranslationSong;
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
 * Extends Song so a managed object can be used wherever a Song is expected, while each accessor
 * goes to the database row rather than a Java field. The 36 accessor pairs, toString, equals and
 * hashCode all dereference proxyState and columnInfo, so both must be bound before any of them is
 * called.
 */
public class com_jaldarix_android_core_model_SongRealmProxy extends Song
    implements RealmObjectProxy, com_jaldarix_android_core_model_SongRealmProxyInterface {
    /**
     * Holds the native column key of each of the 36 Song properties. Every accessor and every
     * static writer in this file reads its key from here. The key values come from the schema of
     * the realm being opened rather than from constants, so two files can map the same property to
     * different keys.
     */
    static final class SongColumnInfo extends ColumnInfo {
        long apiPathColKey;
        long albumColKey;
        long albumsColKey;
        long bopUrlColKey;
        long commentCountColKey;
        long currentUserMetadataColKey;
        long descriptionColKey;
        long descriptionAnnotationColKey;
        long descriptionPreviewColKey;
        /**
         * Key of the primary-key column. The JSON loader, copyOrUpdate, insert and insertOrUpdate
         * all search this column to find whether a row for a given id already exists.
         */
        long idColKey;
        long lyricsColKey;
        long mediaListColKey;
        long producerArtistsColKey;
        long recordingLocationColKey;
        long releaseDateColKey;
        long releaseDateForDisplayColKey;
        long songArtImageArtworkUrlColKey;
        long songArtImageUrlColKey;
        long songArtPrimaryColorColKey;
        long songArtSecondaryColorColKey;
        long songArtTextColorColKey;
        long featuredArtistsColKey;
        long tinySongColKey;
        long trackingDataColKey;
        long trackingPathsColKey;
        long twitterShareMessageColKey;
        long verifiedAnnotationsByColKey;
        long writerArtistsColKey;
        long songRelationshipsColKey;
        long songStoryEmbedUrlColKey;
        long lyricsUpdatedAtColKey;
        long tagsColKey;
        long updatedByHumanAtColKey;
        long customPerformancesColKey;
        long translationsColKey;
        long lastWriteDateColKey;

        /**
         * Resolves every key from the object schema. super(36) sizes the base mapping for exactly
         * the 36 properties added below. Each addColumnDetails call records the name-to-key
         * mapping in the base class and also returns the key for the typed field. A new property
         * needs a field, a line here and a line in copy(ColumnInfo, ColumnInfo).
         */
        SongColumnInfo(OsSchemaInfo schemaInfo) {
            super(36);
            // The schema is looked up under "Song", the same internal name that getSimpleClassName
            // and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Song");
            // The first argument is the Java field name and the second is the stored column name;
            // they are identical for every Song property.
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.albumColKey = addColumnDetails("album", "album", objectSchemaInfo);
            this.albumsColKey = addColumnDetails("albums", "albums", objectSchemaInfo);
            this.bopUrlColKey = addColumnDetails("bopUrl", "bopUrl", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.currentUserMetadataColKey = addColumnDetails("currentUserMetadata", "currentUserMetadata", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.descriptionAnnotationColKey = addColumnDetails("descriptionAnnotation", "descriptionAnnotation", objectSchemaInfo);
            this.descriptionPreviewColKey = addColumnDetails("descriptionPreview", "descriptionPreview", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lyricsColKey = addColumnDetails("lyrics", "lyrics", objectSchemaInfo);
            this.mediaListColKey = addColumnDetails("mediaList", "mediaList", objectSchemaInfo);
            this.producerArtistsColKey = addColumnDetails("producerArtists", "producerArtists", objectSchemaInfo);
            this.recordingLocationColKey = addColumnDetails("recordingLocation", "recordingLocation", objectSchemaInfo);
            this.releaseDateColKey = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            this.releaseDateForDisplayColKey = addColumnDetails("releaseDateForDisplay", "releaseDateForDisplay", objectSchemaInfo);
            this.songArtImageArtworkUrlColKey = addColumnDetails("songArtImageArtworkUrl", "songArtImageArtworkUrl", objectSchemaInfo);
            this.songArtImageUrlColKey = addColumnDetails("songArtImageUrl", "songArtImageUrl", objectSchemaInfo);
            this.songArtPrimaryColorColKey = addColumnDetails("songArtPrimaryColor", "songArtPrimaryColor", objectSchemaInfo);
            this.songArtSecondaryColorColKey = addColumnDetails("songArtSecondaryColor", "songArtSecondaryColor", objectSchemaInfo);
            this.songArtTextColorColKey = addColumnDetails("songArtTextColor", "songArtTextColor", objectSchemaInfo);
            this.featuredArtistsColKey = addColumnDetails("featuredArtists", "featuredArtists", objectSchemaInfo);
            this.tinySongColKey = addColumnDetails("tinySong", "tinySong", objectSchemaInfo);
            this.trackingDataColKey = addColumnDetails("trackingData", "trackingData", objectSchemaInfo);
            this.trackingPathsColKey = addColumnDetails("trackingPaths", "trackingPaths", objectSchemaInfo);
            this.twitterShareMessageColKey = addColumnDetails("twitterShareMessage", "twitterShareMessage", objectSchemaInfo);
            this.verifiedAnnotationsByColKey = addColumnDetails("verifiedAnnotationsBy", "verifiedAnnotationsBy", objectSchemaInfo);
            this.writerArtistsColKey = addColumnDetails("writerArtists", "writerArtists", objectSchemaInfo);
            this.songRelationshipsColKey = addColumnDetails("songRelationships", "songRelationships", objectSchemaInfo);
            this.songStoryEmbedUrlColKey = addColumnDetails("songStoryEmbedUrl", "songStoryEmbedUrl", objectSchemaInfo);
            this.lyricsUpdatedAtColKey = addColumnDetails("lyricsUpdatedAt", "lyricsUpdatedAt", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.updatedByHumanAtColKey = addColumnDetails("updatedByHumanAt", "updatedByHumanAt", objectSchemaInfo);
            this.customPerformancesColKey = addColumnDetails("customPerformances", "customPerformances", objectSchemaInfo);
            this.translationsColKey = addColumnDetails("translations", "translations", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor duplicates the generic
         * name-to-key mapping with the requested mutability, but it knows nothing of the typed
         * fields.
         */
        SongColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills the 36 typed key fields, which the base constructor leaves at zero.
            copy(src, this);
        }

        /**
         * Returns a new SongColumnInfo holding the same keys as this one, mutable or not according
         * to the flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SongColumnInfo(this, mutable);
        }

        /**
         * Copies every one of the 36 key fields from src to dst. A field left out here would keep
         * its old value in dst after the schema refreshes its column info.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if the caller passes another model's ColumnInfo;
            // they assume both arguments describe Song.
            final SongColumnInfo src = (SongColumnInfo) rawSrc;
            final SongColumnInfo dst = (SongColumnInfo) rawDst;
            dst.apiPathColKey = src.apiPathColKey;
            dst.albumColKey = src.albumColKey;
            dst.albumsColKey = src.albumsColKey;
            dst.bopUrlColKey = src.bopUrlColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.currentUserMetadataColKey = src.currentUserMetadataColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionAnnotationColKey = src.descriptionAnnotationColKey;
            dst.descriptionPreviewColKey = src.descriptionPreviewColKey;
            dst.idColKey = src.idColKey;
            dst.lyricsColKey = src.lyricsColKey;
            dst.mediaListColKey = src.mediaListColKey;
            dst.producerArtistsColKey = src.producerArtistsColKey;
            dst.recordingLocationColKey = src.recordingLocationColKey;
            dst.releaseDateColKey = src.releaseDateColKey;
            dst.releaseDateForDisplayColKey = src.releaseDateForDisplayColKey;
            dst.songArtImageArtworkUrlColKey = src.songArtImageArtworkUrlColKey;
            dst.songArtImageUrlColKey = src.songArtImageUrlColKey;
            dst.songArtPrimaryColorColKey = src.songArtPrimaryColorColKey;
            dst.songArtSecondaryColorColKey = src.songArtSecondaryColorColKey;
            dst.songArtTextColorColKey = src.songArtTextColorColKey;
            dst.featuredArtistsColKey = src.featuredArtistsColKey;
            dst.tinySongColKey = src.tinySongColKey;
            dst.trackingDataColKey = src.trackingDataColKey;
            dst.trackingPathsColKey = src.trackingPathsColKey;
            dst.twitterShareMessageColKey = src.twitterShareMessageColKey;
            dst.verifiedAnnotationsByColKey = src.verifiedAnnotationsByColKey;
            dst.writerArtistsColKey = src.writerArtistsColKey;
            dst.songRelationshipsColKey = src.songRelationshipsColKey;
            dst.songStoryEmbedUrlColKey = src.songStoryEmbedUrlColKey;
            dst.lyricsUpdatedAtColKey = src.lyricsUpdatedAtColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.updatedByHumanAtColKey = src.updatedByHumanAtColKey;
            dst.customPerformancesColKey = src.customPerformancesColKey;
            dst.translationsColKey = src.translationsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * The schema the Song class expects, built once when the class is initialised.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. They are taken from the object context in
     * realm$injectObjectContext and never change afterwards.
     */
    private SongColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. The field is null until
     * realm$injectObjectContext runs, and every accessor, toString, equals and hashCode
     * dereference it.
     */
    private ProxyState<Song> proxyState;
    /**
     * Lazily created wrappers for the ten list columns. Each list getter builds its RealmList
     * once, from the row's native list, and then returns that same live instance on every later
     * call.
     */
    private RealmList<Album> albumsRealmList;
    private RealmList<Media> mediaListRealmList;
    private RealmList<TinyArtist> producerArtistsRealmList;
    private RealmList<TinyArtist> featuredArtistsRealmList;
    private RealmList<TinyUser> verifiedAnnotationsByRealmList;
    private RealmList<TinyArtist> writerArtistsRealmList;
    private RealmList<SongRelationship> songRelationshipsRealmList;
    private RealmList<Tag> tagsRealmList;
    private RealmList<CustomPerformance> customPerformancesRealmList;
    private RealmList<TranslationSong> translationsRealmList;

    /**
     * Runs after the superclass constructor. proxyState is assigned only in
     * realm$injectObjectContext, so that method must already have run during construction, or this
     * line throws NullPointerException. Until setConstructionFinished is called, every realmSet$
     * takes its under-construction branch.
     */
    com_jaldarix_android_core_model_SongRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and options that the caller put into the thread's object
     * context just before calling new. Returning early when proxyState is already set makes a
     * second call a no-op, so the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context. Callers such as newProxyInstance and copyOrUpdate set it
        // immediately before construction and clear it after, so the values here belong to the
        // object being built on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Song column info; every caller in this file
        // passes getColumnInfo(Song.class) or a SongColumnInfo.
        this.columnInfo = (SongColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Song>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setters called during construction write anything. newProxyInstance,
        // copyOrUpdate and the update branch of the JSON loader pass false, so those calls leave
        // the row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the caller will fill itself. Link setters return early for
        // these names during construction, so no default object is created only to be replaced.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable apiPath string; a null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        // checkIfValid throws if the realm is closed or accessed from another thread, so the row
        // is never read in those states.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Two write paths. During construction the value is written only when defaults are accepted,
     * through the Table with the isDefault flag set. After construction the realm is checked and
     * the row written directly, with null storing a null string.
     */
    @Override
    public void realmSet$apiPath(String value) {
        // Scalar setters have no excluded-field check, unlike link setters; only the
        // acceptDefaultValue flag can stop the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value set while the object is
                // still being created.
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, any write needs the realm to be open, on this thread and, per the
        // library, inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it builds a TinyAlbum proxy for the linked
     * object key through realm.get, with no excluded fields. Unlike the lists, single links are
     * not cached, so each call returns a new wrapper; compare results with equals, not ==.
     */
    @Override
    public TinyAlbum realmGet$album() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because an empty link has no object key to pass to
        // realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.albumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyAlbum.class, proxyState.getRow$realm().getLink(columnInfo.albumColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the setter does nothing when defaults are refused or "album" is in the
     * excluded fields. An unmanaged TinyAlbum is first upserted so that the link can point at a
     * real row. After construction the value must already be a managed, valid object of this
     * realm; null clears the link.
     */
    @Override
    public void realmSet$album(TinyAlbum value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON loader is about to set album itself, which avoids writing a
            // default album that would be replaced at once.
            if (proxyState.getExcludeFields$realm().contains("album")) {
                return;
            }
            // copyToRealmOrUpdate merges into any TinyAlbum row with the same primary key instead
            // of adding a second one. The managed copy then replaces value, so the link uses its
            // object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.albumColKey);
            } else {
                // checkValidObject rejects an unmanaged, deleted or foreign-realm object before
                // its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.albumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Post-construction path: check the realm, then either clear the link or point it at the
        // value's object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.albumColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.albumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The first call wraps the row's native list and caches the wrapper, and later calls return
     * that wrapper. It is a live view, so reads through it see the row's current contents rather
     * than a snapshot.
     */
    @Override
    public RealmList<Album> realmGet$albums() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (albumsRealmList != null) {
            return albumsRealmList;
        } else {
            // getModelList opens the native list bound to this row and the albums column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.albumsColKey);
            albumsRealmList = new RealmList<Album>(Album.class, osList, proxyState.getRealm$realm());
            return albumsRealmList;
        }
    }

    /**
     * Replaces the whole albums list. During construction an unmanaged input list is rebuilt with
     * each unmanaged Album upserted, and that branch falls through to the write below rather than
     * returning. Null empties the stored list. An input of the same length is written slot by
     * slot; any other length clears the list and appends. Example: stored [A,B] and input [C] give
     * removeAll, then addRow(C).
     */
    @Override
    public void realmSet$albums(RealmList<Album> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("albums")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Album> original = value;
                value = new RealmList<Album>();
                for (Album item : original) {
                    // Null entries and items that are already managed are kept as they are; only
                    // unmanaged items are copied into the realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch, so the list
        // write runs in either case once the defaults and exclusion checks have passed.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.albumsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Album linkedObject = value.get(i);
                // Each element must be a managed, valid object of this realm. An exception partway
                // through leaves the earlier slots already rewritten.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Taken when the lengths differ or value is null. For null, the stored list is emptied
            // and the method returns. Example: stored 3 items and input of 2 give removeAll, then
            // two addRow calls.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Album linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable bopUrl string column; a null column is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bopUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bopUrlColKey);
    }

    /**
     * Same two paths as realmSet$apiPath, for the bopUrl column. JSON null, a stream null and a
     * Java null all end here as a null string.
     */
    @Override
    public void realmSet$bopUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bopUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bopUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bopUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bopUrlColKey, value);
    }

    /**
     * The column is a 64-bit integer narrowed with an int cast, so only the low 32 bits come back.
     * For example, a stored 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns the stored long; the cast keeps the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    /**
     * Required column, so there is no null case, and the int is widened to long on write. During
     * construction it is written as a default only when defaults are accepted; the excluded-field
     * list does not apply to it.
     */
    @Override
    public void realmSet$commentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise returns a fresh UserMetadata proxy over the linked
     * row.
     */
    @Override
    public UserMetadata realmGet$currentUserMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserMetadataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserMetadata.class, proxyState.getRow$realm().getLink(columnInfo.currentUserMetadataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same gates as realmSet$album. One difference: an unmanaged value passed during construction
     * is added with copyToRealm, not upserted, so each such call inserts a new UserMetadata row.
     */
    @Override
    public void realmSet$currentUserMetadata(UserMetadata value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currentUserMetadata")) {
                return;
            }
            // copyToRealm inserts the unmanaged object as a new row and returns its managed copy,
            // which is then linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentUserMetadataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentUserMetadataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentUserMetadataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentUserMetadataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null when no RichText is linked; otherwise returns a new RichText proxy over the
     * linked row.
     */
    @Override
    public RichText realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RichText.class, proxyState.getRow$realm().getLink(columnInfo.descriptionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a RichText. During construction an unmanaged RichText is inserted with copyToRealm,
     * giving a new row each time. After construction the value must be a managed object of this
     * realm, and null clears the link.
     */
    @Override
    public void realmSet$description(RichText value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            // Unlike album and descriptionAnnotation, description is inserted rather than
            // upserted, so no lookup by key takes place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.descriptionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.descriptionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descriptionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.descriptionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise returns a Referent proxy over the linked row.
     */
    @Override
    public Referent realmGet$descriptionAnnotation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionAnnotationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Referent.class, proxyState.getRow$realm().getLink(columnInfo.descriptionAnnotationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a Referent. During construction an unmanaged value is upserted with
     * copyToRealmOrUpdate, so an existing row with the same primary key is reused and updated
     * rather than duplicated.
     */
    @Override
    public void realmSet$descriptionAnnotation(Referent value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("descriptionAnnotation")) {
                return;
            }
            // The managed copy returned here is the one linked; the caller's unmanaged object
            // stays detached from the realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.descriptionAnnotationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.descriptionAnnotationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.descriptionAnnotationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.descriptionAnnotationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the nullable descriptionPreview string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$descriptionPreview() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionPreviewColKey);
    }

    /**
     * Writes descriptionPreview with the same construction and null rules as the other string
     * setters; no length or content checks are applied.
     */
    @Override
    public void realmSet$descriptionPreview(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionPreviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionPreviewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionPreviewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionPreviewColKey, value);
    }

    /**
     * Reads the primary key, a required integer column that is never null, as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Ignored during construction, because the key is set when the row is created by
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. After construction every
     * call throws RealmException, even when the value equals the current id.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // The validity check runs first, so a closed or wrong-thread realm reports that error
        // rather than the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when no lyrics RichText is linked; otherwise returns a new proxy over the
     * linked row.
     */
    @Override
    public RichText realmGet$lyrics() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lyricsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RichText.class, proxyState.getRow$realm().getLink(columnInfo.lyricsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links the lyrics RichText. An unmanaged value passed during construction is inserted as a
     * new row with copyToRealm. After construction only a valid managed object of this realm, or
     * null to clear the link, is accepted.
     */
    @Override
    public void realmSet$lyrics(RichText value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lyrics")) {
                return;
            }
            // Not upserted, so passing the same unmanaged RichText here and to description during
            // construction inserts it once for each call.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lyricsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lyricsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lyricsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.lyricsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the cached live wrapper of the mediaList column, creating it on the first call.
     */
    @Override
    public RealmList<Media> realmGet$mediaList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaListRealmList != null) {
            return mediaListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaListColKey);
            mediaListRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return mediaListRealmList;
        }
    }

    /**
     * Replaces the mediaList list under the same rules as realmSet$albums. During construction,
     * unmanaged Media items are inserted with copyToRealm rather than upserted, so each becomes a
     * new row.
     */
    @Override
    public void realmSet$mediaList(RealmList<Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mediaList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<Media>();
                for (Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm inserts each unmanaged Media as a new row; managed items and
                        // nulls were kept as they were just above.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.mediaListColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached live wrapper of the producerArtists list, building it on first use.
     */
    @Override
    public RealmList<TinyArtist> realmGet$producerArtists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (producerArtistsRealmList != null) {
            return producerArtistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.producerArtistsColKey);
            producerArtistsRealmList = new RealmList<TinyArtist>(TinyArtist.class, osList, proxyState.getRealm$realm());
            return producerArtistsRealmList;
        }
    }

    /**
     * Replaces producerArtists. During construction unmanaged TinyArtist items are upserted, so an
     * artist that appears in several lists resolves to one row per primary key. The write then
     * follows the equal-length and clear-and-append rules.
     */
    @Override
    public void realmSet$producerArtists(RealmList<TinyArtist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("producerArtists")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinyArtist> original = value;
                value = new RealmList<TinyArtist>();
                for (TinyArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate reuses and updates any TinyArtist row with the same
                        // primary key.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.producerArtistsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable recordingLocation string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recordingLocationColKey);
    }

    /**
     * Writes recordingLocation under the usual string rules: a default only when accepted during
     * construction, a checked write afterwards, and null storing null.
     */
    @Override
    public void realmSet$recordingLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.recordingLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingLocationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingLocationColKey, value);
    }

    /**
     * Reads releaseDate as stored text. This class does no date parsing on it, unlike
     * lastWriteDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$releaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseDateColKey);
    }

    /**
     * Stores releaseDate verbatim as a nullable string; the JSON loader passes whatever getString
     * returns, so a number such as 7 is stored as "7".
     */
    @Override
    public void realmSet$releaseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releaseDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.releaseDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.releaseDateColKey, value);
    }

    /**
     * Reads the nullable releaseDateForDisplay string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$releaseDateForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseDateForDisplayColKey);
    }

    /**
     * Writes releaseDateForDisplay, a free-form nullable string that nothing in this class derives
     * from releaseDate.
     */
    @Override
    public void realmSet$releaseDateForDisplay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releaseDateForDisplayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.releaseDateForDisplayColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseDateForDisplayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.releaseDateForDisplayColKey, value);
    }

    /**
     * Reads the nullable songArtImageArtworkUrl string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songArtImageArtworkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtImageArtworkUrlColKey);
    }

    /**
     * Writes songArtImageArtworkUrl; the value is stored as given, with no URL check.
     */
    @Override
    public void realmSet$songArtImageArtworkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songArtImageArtworkUrlColKey, value);
    }

    /**
     * Reads the nullable songArtImageUrl string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songArtImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtImageUrlColKey);
    }

    /**
     * Writes songArtImageUrl as a plain nullable string under the standard construction and null
     * rules.
     */
    @Override
    public void realmSet$songArtImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songArtImageUrlColKey, value);
    }

    /**
     * Reads songArtPrimaryColor as a string; this class does not parse it into a colour value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songArtPrimaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtPrimaryColorColKey);
    }

    /**
     * Writes songArtPrimaryColor as a nullable string, kept exactly as passed.
     */
    @Override
    public void realmSet$songArtPrimaryColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtPrimaryColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songArtPrimaryColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtPrimaryColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songArtPrimaryColorColKey, value);
    }

    /**
     * Reads the nullable songArtSecondaryColor string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songArtSecondaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtSecondaryColorColKey);
    }

    /**
     * Writes songArtSecondaryColor under the same rules as the primary colour.
     */
    @Override
    public void realmSet$songArtSecondaryColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtSecondaryColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songArtSecondaryColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtSecondaryColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songArtSecondaryColorColKey, value);
    }

    /**
     * Reads the nullable songArtTextColor string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songArtTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songArtTextColorColKey);
    }

    /**
     * Writes songArtTextColor; null clears it, and any string is accepted.
     */
    @Override
    public void realmSet$songArtTextColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtTextColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songArtTextColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtTextColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songArtTextColorColKey, value);
    }

    /**
     * Returns the cached live wrapper of featuredArtists, creating it on the first call.
     */
    @Override
    public RealmList<TinyArtist> realmGet$featuredArtists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuredArtistsRealmList != null) {
            return featuredArtistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuredArtistsColKey);
            featuredArtistsRealmList = new RealmList<TinyArtist>(TinyArtist.class, osList, proxyState.getRealm$realm());
            return featuredArtistsRealmList;
        }
    }

    /**
     * Replaces featuredArtists. Unmanaged TinyArtist items passed during construction are
     * upserted, and the list is then rewritten in place when the lengths match or cleared and
     * refilled otherwise. A null input empties it.
     */
    @Override
    public void realmSet$featuredArtists(RealmList<TinyArtist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featuredArtists")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinyArtist> original = value;
                value = new RealmList<TinyArtist>();
                for (TinyArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.featuredArtistsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when no TinySong is linked; otherwise returns a new TinySong proxy.
     */
    @Override
    public TinySong realmGet$tinySong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinySongColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinySong.class, proxyState.getRow$realm().getLink(columnInfo.tinySongColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a TinySong. During construction an unmanaged value is upserted with
     * copyToRealmOrUpdate and then linked. After construction it must be a valid managed object of
     * this realm, or null to clear the link.
     */
    @Override
    public void realmSet$tinySong(TinySong value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tinySong")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tinySongColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tinySongColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tinySongColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tinySongColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise returns a TrackingData proxy over the linked row.
     */
    @Override
    public TrackingData realmGet$trackingData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackingDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingData.class, proxyState.getRow$realm().getLink(columnInfo.trackingDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links TrackingData. An unmanaged value passed during construction is inserted as a new row
     * with copyToRealm rather than matched against existing rows.
     */
    @Override
    public void realmSet$trackingData(TrackingData value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackingDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trackingDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackingDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trackingDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise returns a TrackingPaths proxy over the linked row.
     */
    @Override
    public TrackingPaths realmGet$trackingPaths() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackingPathsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingPaths.class, proxyState.getRow$realm().getLink(columnInfo.trackingPathsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links TrackingPaths, inserting an unmanaged value as a new row with copyToRealm during
     * construction and requiring a managed, valid object afterwards.
     */
    @Override
    public void realmSet$trackingPaths(TrackingPaths value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingPaths")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackingPathsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trackingPathsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackingPathsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trackingPathsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the nullable twitterShareMessage string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$twitterShareMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterShareMessageColKey);
    }

    /**
     * Writes twitterShareMessage under the standard string rules; null stores null.
     */
    @Override
    public void realmSet$twitterShareMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterShareMessageColKey, value);
    }

    /**
     * Returns the cached live wrapper of the verifiedAnnotationsBy list of TinyUser.
     */
    @Override
    public RealmList<TinyUser> realmGet$verifiedAnnotationsBy() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (verifiedAnnotationsByRealmList != null) {
            return verifiedAnnotationsByRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.verifiedAnnotationsByColKey);
            verifiedAnnotationsByRealmList = new RealmList<TinyUser>(TinyUser.class, osList, proxyState.getRealm$realm());
            return verifiedAnnotationsByRealmList;
        }
    }

    /**
     * Replaces verifiedAnnotationsBy. During construction unmanaged TinyUser items are upserted by
     * primary key before the list is written with the equal-length or clear-and-append rule.
     */
    @Override
    public void realmSet$verifiedAnnotationsBy(RealmList<TinyUser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("verifiedAnnotationsBy")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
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

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.verifiedAnnotationsByColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyUser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached live wrapper of the writerArtists list.
     */
    @Override
    public RealmList<TinyArtist> realmGet$writerArtists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (writerArtistsRealmList != null) {
            return writerArtistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.writerArtistsColKey);
            writerArtistsRealmList = new RealmList<TinyArtist>(TinyArtist.class, osList, proxyState.getRealm$realm());
            return writerArtistsRealmList;
        }
    }

    /**
     * Replaces writerArtists. Unmanaged TinyArtist items passed during construction are upserted,
     * so the same artist in producerArtists, featuredArtists and writerArtists maps to one row.
     */
    @Override
    public void realmSet$writerArtists(RealmList<TinyArtist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("writerArtists")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TinyArtist> original = value;
                value = new RealmList<TinyArtist>();
                for (TinyArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.writerArtistsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TinyArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached live wrapper of the songRelationships list.
     */
    @Override
    public RealmList<SongRelationship> realmGet$songRelationships() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (songRelationshipsRealmList != null) {
            return songRelationshipsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.songRelationshipsColKey);
            songRelationshipsRealmList = new RealmList<SongRelationship>(SongRelationship.class, osList, proxyState.getRealm$realm());
            return songRelationshipsRealmList;
        }
    }

    /**
     * Replaces songRelationships. During construction, unmanaged SongRelationship items are
     * inserted with copyToRealm, each becoming a new row, before the usual list write.
     */
    @Override
    public void realmSet$songRelationships(RealmList<SongRelationship> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("songRelationships")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SongRelationship> original = value;
                value = new RealmList<SongRelationship>();
                for (SongRelationship item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Inserted, not upserted, so no existing SongRelationship row is looked up
                        // or reused.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.songRelationshipsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SongRelationship linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SongRelationship linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable songStoryEmbedUrl string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songStoryEmbedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songStoryEmbedUrlColKey);
    }

    /**
     * Writes songStoryEmbedUrl as a plain nullable string under the standard construction rules.
     */
    @Override
    public void realmSet$songStoryEmbedUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songStoryEmbedUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songStoryEmbedUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songStoryEmbedUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.songStoryEmbedUrlColKey, value);
    }

    /**
     * Reads the required lyricsUpdatedAt integer as a full long, with no narrowing, unlike
     * commentCount.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lyricsUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lyricsUpdatedAtColKey);
    }

    /**
     * Writes lyricsUpdatedAt; the column is required, so there is no null case. During
     * construction it is written only when defaults are accepted.
     */
    @Override
    public void realmSet$lyricsUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lyricsUpdatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lyricsUpdatedAtColKey, value);
    }

    /**
     * Returns the cached live wrapper of the tags list.
     */
    @Override
    public RealmList<Tag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
            tagsRealmList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Replaces tags. Unmanaged Tag items passed during construction are upserted, so tags shared
     * between songs resolve to one row each. A null input empties the list.
     */
    @Override
    public void realmSet$tags(RealmList<Tag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the required updatedByHumanAt integer as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedByHumanAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedByHumanAtColKey);
    }

    /**
     * Writes updatedByHumanAt as a long. Required column, so the JSON readers throw on null before
     * reaching here.
     */
    @Override
    public void realmSet$updatedByHumanAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedByHumanAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedByHumanAtColKey, value);
    }

    /**
     * Returns the cached live wrapper of the customPerformances list.
     */
    @Override
    public RealmList<CustomPerformance> realmGet$customPerformances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customPerformancesRealmList != null) {
            return customPerformancesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customPerformancesColKey);
            customPerformancesRealmList = new RealmList<CustomPerformance>(CustomPerformance.class, osList, proxyState.getRealm$realm());
            return customPerformancesRealmList;
        }
    }

    /**
     * Replaces customPerformances. During construction, unmanaged CustomPerformance items are
     * inserted as new rows with copyToRealm, and the list is then written under the equal-length
     * or clear-and-append rule.
     */
    @Override
    public void realmSet$customPerformances(RealmList<CustomPerformance> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customPerformances")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomPerformance> original = value;
                value = new RealmList<CustomPerformance>();
                for (CustomPerformance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.customPerformancesColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomPerformance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomPerformance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached live wrapper of the translations list.
     */
    @Override
    public RealmList<TranslationSong> realmGet$translations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (translationsRealmList != null) {
            return translationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.translationsColKey);
            translationsRealmList = new RealmList<TranslationSong>(TranslationSong.class, osList, proxyState.getRealm$realm());
            return translationsRealmList;
        }
    }

    /**
     * Replaces translations. Unmanaged TranslationSong items passed during construction are
     * upserted by primary key before the list write.
     */
    @Override
    public void realmSet$translations(RealmList<TranslationSong> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("translations")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TranslationSong> original = value;
                value = new RealmList<TranslationSong>();
                for (TranslationSong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.translationsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TranslationSong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TranslationSong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the optional lastWriteDate timestamp as a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so that an empty timestamp returns null rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Writes lastWriteDate. Null stores a null timestamp; otherwise setDate stores the Date, as a
     * default with the isDefault flag during construction.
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
     * Describes the Song table this class expects: 36 persisted properties and no computed ones.
     * Each link property names its target class. In each addPersistedProperty call the three flags
     * mean primary key, indexed and required. Only id is the primary key. commentCount, id,
     * lyricsUpdatedAt and updatedByHumanAt are the required columns, which is why the JSON readers
     * throw on a null for any of them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The first "" is the public class name, left empty. The 36 must match the add calls below
        // and the super(36) in SongColumnInfo, and the final 0 is the number of computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Song", false, 36, 0);
        // A nullable string: not a primary key, not indexed, not required.
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        // OBJECT links hold at most one object of the named class, and the link can be empty.
        builder.addPersistedLinkProperty("", "album", RealmFieldType.OBJECT, "TinyAlbum");
        // LIST links hold an ordered list of objects of the named class.
        builder.addPersistedLinkProperty("", "albums", RealmFieldType.LIST, "Album");
        builder.addPersistedProperty("", "bopUrl", RealmFieldType.STRING, false, false, false);
        // Required integer: the column cannot hold null, so a missing value reads as zero rather
        // than null.
        builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "currentUserMetadata", RealmFieldType.OBJECT, "UserMetadata");
        builder.addPersistedLinkProperty("", "description", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedLinkProperty("", "descriptionAnnotation", RealmFieldType.OBJECT, "Referent");
        builder.addPersistedProperty("", "descriptionPreview", RealmFieldType.STRING, false, false, false);
        // id is the primary key, not indexed, and required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "lyrics", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedLinkProperty("", "mediaList", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("", "producerArtists", RealmFieldType.LIST, "TinyArtist");
        builder.addPersistedProperty("", "recordingLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "releaseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "releaseDateForDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtImageArtworkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtPrimaryColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtSecondaryColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songArtTextColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "featuredArtists", RealmFieldType.LIST, "TinyArtist");
        builder.addPersistedLinkProperty("", "tinySong", RealmFieldType.OBJECT, "TinySong");
        builder.addPersistedLinkProperty("", "trackingData", RealmFieldType.OBJECT, "TrackingData");
        builder.addPersistedLinkProperty("", "trackingPaths", RealmFieldType.OBJECT, "TrackingPaths");
        builder.addPersistedProperty("", "twitterShareMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "verifiedAnnotationsBy", RealmFieldType.LIST, "TinyUser");
        builder.addPersistedLinkProperty("", "writerArtists", RealmFieldType.LIST, "TinyArtist");
        builder.addPersistedLinkProperty("", "songRelationships", RealmFieldType.LIST, "SongRelationship");
        builder.addPersistedProperty("", "songStoryEmbedUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lyricsUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
        builder.addPersistedProperty("", "updatedByHumanAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "customPerformances", RealmFieldType.LIST, "CustomPerformance");
        builder.addPersistedLinkProperty("", "translations", RealmFieldType.LIST, "TranslationSong");
        // Optional DATE column; the insert paths store it as milliseconds since the epoch.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // Built once and cached in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the cached schema built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for a concrete open realm from its schema.
     */
    public static SongColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SongColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same one used for the schema lookup in SongColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Song";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Song";
    }

    /**
     * Creates or updates a managed Song from a JSONObject. With update, an existing row whose id
     * matches is reused. Otherwise a new row is created with the JSON id, and a missing "id" key
     * throws. Only keys present in the JSON are written. Nested objects and list items are passed
     * recursively to their own proxies with the same update flag. Returns the managed proxy.
     */
    @SuppressWarnings("cast")
    public static Song createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 18 equals the number of link fields that can be excluded below: 8 single links
        // and 10 lists.
        final List<String> excludeFields = new ArrayList<String>(18);
        com_jaldarix_android_core_model_SongRealmProxy obj = null;
        // Update path: a song whose id already has a row is wrapped as a proxy over that row.
        // Defaults are refused (false), so building the proxy writes nothing.
        if (update) {
            Table table = realm.getTable(Song.class);
            SongColumnInfo columnInfo = (SongColumnInfo) realm.getSchema().getColumnInfo(Song.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an absent or null id leaves
            // rowKey at NO_MATCH and falls through to creation. There, a missing id throws.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // No matching row leaves obj null, so a new object is created below even when update
            // was requested.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread's context must hold this row, the Song column info, a false
                    // acceptDefaultValue and no exclusions while the proxy constructor runs.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Song.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_SongRealmProxy();
                } finally {
                    // Cleared even when construction throws, so the next proxy built on this
                    // thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // New-row path. Each link field present in the JSON is excluded, so its setter creates no
        // default object during construction that the JSON value would then replace.
        if (obj == null) {
            if (json.has("album")) {
                excludeFields.add("album");
            }
            if (json.has("albums")) {
                excludeFields.add("albums");
            }
            if (json.has("currentUserMetadata")) {
                excludeFields.add("currentUserMetadata");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("descriptionAnnotation")) {
                excludeFields.add("descriptionAnnotation");
            }
            if (json.has("lyrics")) {
                excludeFields.add("lyrics");
            }
            if (json.has("mediaList")) {
                excludeFields.add("mediaList");
            }
            if (json.has("producerArtists")) {
                excludeFields.add("producerArtists");
            }
            if (json.has("featuredArtists")) {
                excludeFields.add("featuredArtists");
            }
            if (json.has("tinySong")) {
                excludeFields.add("tinySong");
            }
            if (json.has("trackingData")) {
                excludeFields.add("trackingData");
            }
            if (json.has("trackingPaths")) {
                excludeFields.add("trackingPaths");
            }
            if (json.has("verifiedAnnotationsBy")) {
                excludeFields.add("verifiedAnnotationsBy");
            }
            if (json.has("writerArtists")) {
                excludeFields.add("writerArtists");
            }
            if (json.has("songRelationships")) {
                excludeFields.add("songRelationships");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("customPerformances")) {
                excludeFields.add("customPerformances");
            }
            if (json.has("translations")) {
                excludeFields.add("translations");
            }
            // Creation needs the id key. Example: {"id":42} creates the row with key 42.
            // {"id":null} passes a null primary key to createObjectInternal. An object without
            // "id" throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets setters called during construction write default
                    // values, except for the excluded links collected above.
                    obj = (io.realm.com_jaldarix_android_core_model_SongRealmProxy) realm.createObjectInternal(Song.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_SongRealmProxy) realm.createObjectInternal(Song.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here both paths behave the same. Fields absent from the JSON keep their current or
        // default value; present ones are overwritten.
        final com_jaldarix_android_core_model_SongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SongRealmProxyInterface) obj;
        // String fields: JSON null stores null; any other value goes through getString, which also
        // turns numbers and booleans into their text form.
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        // The nested TinyAlbum is created or updated by its own proxy first, then linked; JSON
        // null clears the link.
        if (json.has("album")) {
            if (json.isNull("album")) {
                objProxy.realmSet$album(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, aborting the
                // load with earlier fields already written.
                TinyAlbum albumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("album"), update);
                objProxy.realmSet$album(albumObj);
            }
        }
        // The stored list is cleared and refilled from the array in order, so an empty array
        // empties it and JSON null clears it through the setter. Example: 3 stored albums and a
        // 2-element array leave 2.
        if (json.has("albums")) {
            if (json.isNull("albums")) {
                objProxy.realmSet$albums(null);
            } else {
                // The cached live wrapper is cleared first; each element is then added through the
                // same wrapper after its own proxy has created or updated it.
                objProxy.realmGet$albums().clear();
                JSONArray array = json.getJSONArray("albums");
                for (int i = 0; i < array.length(); i++) {
                    Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$albums().add(item);
                }
            }
        }
        if (json.has("bopUrl")) {
            if (json.isNull("bopUrl")) {
                objProxy.realmSet$bopUrl(null);
            } else {
                objProxy.realmSet$bopUrl((String) json.getString("bopUrl"));
            }
        }
        // commentCount is required, so JSON null throws. getInt accepts numbers and numeric
        // strings and truncates fractions; for example, 3.9 becomes 3.
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                // The value then goes through realmSet$commentCount, which widens it to long for
                // the column.
                objProxy.realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("currentUserMetadata")) {
            if (json.isNull("currentUserMetadata")) {
                objProxy.realmSet$currentUserMetadata(null);
            } else {
                UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentUserMetadata"), update);
                objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
            }
        }
        // description is loaded by the RichText proxy, with the same update flag, before being
        // linked.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                RichText descriptionObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("description"), update);
                objProxy.realmSet$description(descriptionObj);
            }
        }
        if (json.has("descriptionAnnotation")) {
            if (json.isNull("descriptionAnnotation")) {
                objProxy.realmSet$descriptionAnnotation(null);
            } else {
                Referent descriptionAnnotationObj = com_jaldarix_android_core_model_ReferentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("descriptionAnnotation"), update);
                objProxy.realmSet$descriptionAnnotation(descriptionAnnotationObj);
            }
        }
        if (json.has("descriptionPreview")) {
            if (json.isNull("descriptionPreview")) {
                objProxy.realmSet$descriptionPreview(null);
            } else {
                objProxy.realmSet$descriptionPreview((String) json.getString("descriptionPreview"));
            }
        }
        if (json.has("lyrics")) {
            if (json.isNull("lyrics")) {
                objProxy.realmSet$lyrics(null);
            } else {
                RichText lyricsObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lyrics"), update);
                objProxy.realmSet$lyrics(lyricsObj);
            }
        }
        // mediaList items are each created or updated by the Media proxy and appended in array
        // order after the list is cleared.
        if (json.has("mediaList")) {
            if (json.isNull("mediaList")) {
                objProxy.realmSet$mediaList(null);
            } else {
                objProxy.realmGet$mediaList().clear();
                JSONArray array = json.getJSONArray("mediaList");
                for (int i = 0; i < array.length(); i++) {
                    Media item = com_jaldarix_android_core_model_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mediaList().add(item);
                }
            }
        }
        if (json.has("producerArtists")) {
            if (json.isNull("producerArtists")) {
                objProxy.realmSet$producerArtists(null);
            } else {
                objProxy.realmGet$producerArtists().clear();
                JSONArray array = json.getJSONArray("producerArtists");
                for (int i = 0; i < array.length(); i++) {
                    TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$producerArtists().add(item);
                }
            }
        }
        if (json.has("recordingLocation")) {
            if (json.isNull("recordingLocation")) {
                objProxy.realmSet$recordingLocation(null);
            } else {
                objProxy.realmSet$recordingLocation((String) json.getString("recordingLocation"));
            }
        }
        if (json.has("releaseDate")) {
            if (json.isNull("releaseDate")) {
                objProxy.realmSet$releaseDate(null);
            } else {
                objProxy.realmSet$releaseDate((String) json.getString("releaseDate"));
            }
        }
        if (json.has("releaseDateForDisplay")) {
            if (json.isNull("releaseDateForDisplay")) {
                objProxy.realmSet$releaseDateForDisplay(null);
            } else {
                objProxy.realmSet$releaseDateForDisplay((String) json.getString("releaseDateForDisplay"));
            }
        }
        if (json.has("songArtImageArtworkUrl")) {
            if (json.isNull("songArtImageArtworkUrl")) {
                objProxy.realmSet$songArtImageArtworkUrl(null);
            } else {
                objProxy.realmSet$songArtImageArtworkUrl((String) json.getString("songArtImageArtworkUrl"));
            }
        }
        if (json.has("songArtImageUrl")) {
            if (json.isNull("songArtImageUrl")) {
                objProxy.realmSet$songArtImageUrl(null);
            } else {
                objProxy.realmSet$songArtImageUrl((String) json.getString("songArtImageUrl"));
            }
        }
        if (json.has("songArtPrimaryColor")) {
            if (json.isNull("songArtPrimaryColor")) {
                objProxy.realmSet$songArtPrimaryColor(null);
            } else {
                objProxy.realmSet$songArtPrimaryColor((String) json.getString("songArtPrimaryColor"));
            }
        }
        if (json.has("songArtSecondaryColor")) {
            if (json.isNull("songArtSecondaryColor")) {
                objProxy.realmSet$songArtSecondaryColor(null);
            } else {
                objProxy.realmSet$songArtSecondaryColor((String) json.getString("songArtSecondaryColor"));
            }
        }
        if (json.has("songArtTextColor")) {
            if (json.isNull("songArtTextColor")) {
                objProxy.realmSet$songArtTextColor(null);
            } else {
                objProxy.realmSet$songArtTextColor((String) json.getString("songArtTextColor"));
            }
        }
        // featuredArtists follows the same clear-then-append rule; the same JSON artist object met
        // in several lists passes through the TinyArtist proxy once for each occurrence.
        if (json.has("featuredArtists")) {
            if (json.isNull("featuredArtists")) {
                objProxy.realmSet$featuredArtists(null);
            } else {
                objProxy.realmGet$featuredArtists().clear();
                JSONArray array = json.getJSONArray("featuredArtists");
                for (int i = 0; i < array.length(); i++) {
                    TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$featuredArtists().add(item);
                }
            }
        }
        if (json.has("tinySong")) {
            if (json.isNull("tinySong")) {
                objProxy.realmSet$tinySong(null);
            } else {
                TinySong tinySongObj = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tinySong"), update);
                objProxy.realmSet$tinySong(tinySongObj);
            }
        }
        if (json.has("trackingData")) {
            if (json.isNull("trackingData")) {
                objProxy.realmSet$trackingData(null);
            } else {
                TrackingData trackingDataObj = com_jaldarix_android_core_model_TrackingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trackingData"), update);
                objProxy.realmSet$trackingData(trackingDataObj);
            }
        }
        if (json.has("trackingPaths")) {
            if (json.isNull("trackingPaths")) {
                objProxy.realmSet$trackingPaths(null);
            } else {
                TrackingPaths trackingPathsObj = com_jaldarix_android_core_model_TrackingPathsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trackingPaths"), update);
                objProxy.realmSet$trackingPaths(trackingPathsObj);
            }
        }
        if (json.has("twitterShareMessage")) {
            if (json.isNull("twitterShareMessage")) {
                objProxy.realmSet$twitterShareMessage(null);
            } else {
                objProxy.realmSet$twitterShareMessage((String) json.getString("twitterShareMessage"));
            }
        }
        if (json.has("verifiedAnnotationsBy")) {
            if (json.isNull("verifiedAnnotationsBy")) {
                objProxy.realmSet$verifiedAnnotationsBy(null);
            } else {
                objProxy.realmGet$verifiedAnnotationsBy().clear();
                JSONArray array = json.getJSONArray("verifiedAnnotationsBy");
                for (int i = 0; i < array.length(); i++) {
                    TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$verifiedAnnotationsBy().add(item);
                }
            }
        }
        if (json.has("writerArtists")) {
            if (json.isNull("writerArtists")) {
                objProxy.realmSet$writerArtists(null);
            } else {
                objProxy.realmGet$writerArtists().clear();
                JSONArray array = json.getJSONArray("writerArtists");
                for (int i = 0; i < array.length(); i++) {
                    TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$writerArtists().add(item);
                }
            }
        }
        if (json.has("songRelationships")) {
            if (json.isNull("songRelationships")) {
                objProxy.realmSet$songRelationships(null);
            } else {
                objProxy.realmGet$songRelationships().clear();
                JSONArray array = json.getJSONArray("songRelationships");
                for (int i = 0; i < array.length(); i++) {
                    SongRelationship item = com_jaldarix_android_core_model_SongRelationshipRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$songRelationships().add(item);
                }
            }
        }
        if (json.has("songStoryEmbedUrl")) {
            if (json.isNull("songStoryEmbedUrl")) {
                objProxy.realmSet$songStoryEmbedUrl(null);
            } else {
                objProxy.realmSet$songStoryEmbedUrl((String) json.getString("songStoryEmbedUrl"));
            }
        }
        // Required long: JSON null throws. getLong also accepts numeric strings.
        if (json.has("lyricsUpdatedAt")) {
            if (json.isNull("lyricsUpdatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsUpdatedAt' to null.");
            } else {
                objProxy.realmSet$lyricsUpdatedAt((long) json.getLong("lyricsUpdatedAt"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    Tag item = com_jaldarix_android_core_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        // Required long with the same null rule as lyricsUpdatedAt.
        if (json.has("updatedByHumanAt")) {
            if (json.isNull("updatedByHumanAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedByHumanAt' to null.");
            } else {
                objProxy.realmSet$updatedByHumanAt((long) json.getLong("updatedByHumanAt"));
            }
        }
        if (json.has("customPerformances")) {
            if (json.isNull("customPerformances")) {
                objProxy.realmSet$customPerformances(null);
            } else {
                objProxy.realmGet$customPerformances().clear();
                JSONArray array = json.getJSONArray("customPerformances");
                for (int i = 0; i < array.length(); i++) {
                    CustomPerformance item = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customPerformances().add(item);
                }
            }
        }
        if (json.has("translations")) {
            if (json.isNull("translations")) {
                objProxy.realmSet$translations(null);
            } else {
                objProxy.realmGet$translations().clear();
                JSONArray array = json.getJSONArray("translations");
                for (int i = 0; i < array.length(); i++) {
                    TranslationSong item = com_jaldarix_android_core_model_TranslationSongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$translations().add(item);
                }
            }
        }
        // lastWriteDate accepts null, a string or a number. A string is parsed by
        // JsonUtils.stringToDate. Anything else goes through getLong and is read as milliseconds
        // since the epoch, so 1500 becomes new Date(1500).
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // get returns the raw value so that its type can pick the parsing path.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // For an update this is the proxy over the found row; otherwise it is the proxy over the
        // new row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Song, then upserts it with
     * copyToRealmOrUpdate. The stream path therefore always updates an existing row with the same
     * id and has no update flag. Nested objects and list items are parsed by the linked proxies'
     * stream readers as they are met. Unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static Song createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an "id" key appeared anywhere in the object; it is checked only after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // Built unmanaged so that keys can arrive in any order; the database is not touched for
        // this Song until the final copy.
        final Song obj = new Song();
        final com_jaldarix_android_core_model_SongRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SongRealmProxyInterface) obj;
        // Expects the reader to sit on a BEGIN_OBJECT token; anything else makes beginObject
        // throw.
        reader.beginObject();
        // One iteration per key of the object; each branch must consume exactly one value so that
        // the next nextName call lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // String branches peek first: a non-null token is read with nextString, which also
            // accepts numbers as text.
            if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value at the next nextName call.
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("album")) {
                // Link branches test for null first; any other value is handed whole to the linked
                // proxy's stream reader, which consumes the nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$album(null);
                } else {
                    // The nested reader returns the TinyAlbum it produced, which is stored in the
                    // unmanaged Song until the final upsert.
                    TinyAlbum albumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$album(albumObj);
                }
            } else if (name.equals("albums")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albums(null);
                } else {
                    // A fresh list replaces any earlier one, so if a key appears twice in the
                    // input only the last array is kept.
                    objProxy.realmSet$albums(new RealmList<Album>());
                    // beginArray and endArray bracket the loop; each nested reader consumes
                    // exactly one array element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$albums().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("bopUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bopUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bopUrl(null);
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that does not fit in an
                    // int, such as 3.5.
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                }
            } else if (name.equals("currentUserMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentUserMetadata(null);
                } else {
                    UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    RichText descriptionObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$description(descriptionObj);
                }
            } else if (name.equals("descriptionAnnotation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionAnnotation(null);
                } else {
                    Referent descriptionAnnotationObj = com_jaldarix_android_core_model_ReferentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$descriptionAnnotation(descriptionAnnotationObj);
                }
            } else if (name.equals("descriptionPreview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionPreview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionPreview(null);
                }
            } else if (name.equals("id")) {
                // The id is set on the unmanaged Song; nextLong also accepts a numeric string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Set after either branch; the null branch has already thrown, so reaching here
                // means a usable id was read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lyrics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lyrics(null);
                } else {
                    RichText lyricsObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$lyrics(lyricsObj);
                }
            } else if (name.equals("mediaList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaList(null);
                } else {
                    objProxy.realmSet$mediaList(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = com_jaldarix_android_core_model_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mediaList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("producerArtists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$producerArtists(null);
                } else {
                    objProxy.realmSet$producerArtists(new RealmList<TinyArtist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$producerArtists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recordingLocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingLocation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingLocation(null);
                }
            } else if (name.equals("releaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseDate(null);
                }
            } else if (name.equals("releaseDateForDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseDateForDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseDateForDisplay(null);
                }
            } else if (name.equals("songArtImageArtworkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtImageArtworkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtImageArtworkUrl(null);
                }
            } else if (name.equals("songArtImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtImageUrl(null);
                }
            } else if (name.equals("songArtPrimaryColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtPrimaryColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtPrimaryColor(null);
                }
            } else if (name.equals("songArtSecondaryColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtSecondaryColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtSecondaryColor(null);
                }
            } else if (name.equals("songArtTextColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songArtTextColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songArtTextColor(null);
                }
            } else if (name.equals("featuredArtists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featuredArtists(null);
                } else {
                    objProxy.realmSet$featuredArtists(new RealmList<TinyArtist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$featuredArtists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tinySong")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinySong(null);
                } else {
                    TinySong tinySongObj = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tinySong(tinySongObj);
                }
            } else if (name.equals("trackingData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingData(null);
                } else {
                    TrackingData trackingDataObj = com_jaldarix_android_core_model_TrackingDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trackingData(trackingDataObj);
                }
            } else if (name.equals("trackingPaths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingPaths(null);
                } else {
                    TrackingPaths trackingPathsObj = com_jaldarix_android_core_model_TrackingPathsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trackingPaths(trackingPathsObj);
                }
            } else if (name.equals("twitterShareMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$twitterShareMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$twitterShareMessage(null);
                }
            } else if (name.equals("verifiedAnnotationsBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$verifiedAnnotationsBy(null);
                } else {
                    objProxy.realmSet$verifiedAnnotationsBy(new RealmList<TinyUser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$verifiedAnnotationsBy().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("writerArtists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$writerArtists(null);
                } else {
                    objProxy.realmSet$writerArtists(new RealmList<TinyArtist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$writerArtists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("songRelationships")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songRelationships(null);
                } else {
                    objProxy.realmSet$songRelationships(new RealmList<SongRelationship>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SongRelationship item = com_jaldarix_android_core_model_SongRelationshipRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$songRelationships().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("songStoryEmbedUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songStoryEmbedUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songStoryEmbedUrl(null);
                }
            } else if (name.equals("lyricsUpdatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lyricsUpdatedAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsUpdatedAt' to null.");
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    objProxy.realmSet$tags(new RealmList<Tag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Tag item = com_jaldarix_android_core_model_TagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updatedByHumanAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedByHumanAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedByHumanAt' to null.");
                }
            } else if (name.equals("customPerformances")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customPerformances(null);
                } else {
                    objProxy.realmSet$customPerformances(new RealmList<CustomPerformance>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomPerformance item = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customPerformances().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("translations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$translations(null);
                } else {
                    objProxy.realmSet$translations(new RealmList<TranslationSong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TranslationSong item = com_jaldarix_android_core_model_TranslationSongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$translations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastWriteDate")) {
                // lastWriteDate accepts null, a number or a string, and the token type decides how
                // it is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A value of -1 or below is consumed and dropped, leaving lastWriteDate as it
                    // was. Example: 0 is stored as new Date(0), and -5 is ignored.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the caller's reader then sits after this object.
        reader.endObject();
        // Checked only after the object has been read in full, so an object without an id is
        // rejected only at the end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upserts by id, so a stored song with the same id is overwritten with the parsed values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context refuses defaults and excludes no fields, so
     * setter calls during construction leave the row unchanged.
     */
    static com_jaldarix_android_core_model_SongRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema rather than a parameter, so the proxy
        // always matches that realm's key layout.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Song.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_SongRealmProxy obj = new io.realm.com_jaldarix_android_core_model_SongRealmProxy();
        // Cleared straight after construction so that no later proxy on this thread binds to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Song equivalent to object. The object itself is returned when it already
     * lives in this realm file, and a cached counterpart when this graph walk has already handled
     * it. Otherwise, with update set and a row whose id matches, update overwrites that row; in
     * every other case copy creates a new row.
     */
    public static Song copyOrUpdate(Realm realm, SongColumnInfo columnInfo, Song object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object needs no copy when it belongs to this realm file. A frozen
        // object always falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies are tied to their thread, so a copy across threads is refused before
                // anything is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same database, so the object is returned unchanged;
                // a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched for the existing-row proxy below; it is set and cleared inside the try.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole recursive
        // copy. A hit means this object was handled earlier in the graph, for example through a
        // link that leads back to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Song) cachedRealmObject;
        }

        Song realmObject = null;
        // canUpdate starts as the caller's flag and turns false when no row matches the id.
        boolean canUpdate = update;
        // Updating needs an existing row with the same id. When none is found the object goes to
        // copy, which still passes update on to its links.
        if (canUpdate) {
            Table table = realm.getTable(Song.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup goes through the interface getter, which works for both unmanaged Songs
            // and proxies from other files.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row with defaults refused, so building it
                    // writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_SongRealmProxy();
                    // Cached before update runs, so links in the graph that point back at this
                    // song resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a stored row for id 42, update overwrites that row. With
        // update false, or no row for 42, copy creates one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Song row from newObject. Scalar columns, including id, go into the builder
     * first. The row is then created, wrapped and cached, and only after that are links and lists
     * filled, so recursive copies can find this song in the cache.
     */
    public static Song copy(Realm realm, SongColumnInfo columnInfo, Song newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache can already hold this object when copy is reached through a cycle; the earlier
        // result is returned then.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Song) cachedRealmObject;
        }

        // Reads go through the interface, so the source can be an unmanaged Song or a proxy from
        // another realm file.
        com_jaldarix_android_core_model_SongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SongRealmProxyInterface) newObject;

        // The builder collects values keyed by column and creates the row in one step with
        // createNewObject.
        Table table = realm.getTable(Song.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        // Null strings are passed as they are; the builder stores them as null.
        builder.addString(columnInfo.bopUrlColKey, realmObjectSource.realmGet$bopUrl());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());
        // The id is set together with the other scalars, so the new row is created with its
        // primary key already present.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.recordingLocationColKey, realmObjectSource.realmGet$recordingLocation());
        builder.addString(columnInfo.releaseDateColKey, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.releaseDateForDisplayColKey, realmObjectSource.realmGet$releaseDateForDisplay());
        builder.addString(columnInfo.songArtImageArtworkUrlColKey, realmObjectSource.realmGet$songArtImageArtworkUrl());
        builder.addString(columnInfo.songArtImageUrlColKey, realmObjectSource.realmGet$songArtImageUrl());
        builder.addString(columnInfo.songArtPrimaryColorColKey, realmObjectSource.realmGet$songArtPrimaryColor());
        builder.addString(columnInfo.songArtSecondaryColorColKey, realmObjectSource.realmGet$songArtSecondaryColor());
        builder.addString(columnInfo.songArtTextColorColKey, realmObjectSource.realmGet$songArtTextColor());
        builder.addString(columnInfo.twitterShareMessageColKey, realmObjectSource.realmGet$twitterShareMessage());
        builder.addString(columnInfo.songStoryEmbedUrlColKey, realmObjectSource.realmGet$songStoryEmbedUrl());
        builder.addInteger(columnInfo.lyricsUpdatedAtColKey, realmObjectSource.realmGet$lyricsUpdatedAt());
        builder.addInteger(columnInfo.updatedByHumanAtColKey, realmObjectSource.realmGet$updatedByHumanAt());
        // A null Date is passed on, and the column stays null.
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy that has finished construction, so the link and list
        // setters below take their managed branch.
        io.realm.com_jaldarix_android_core_model_SongRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyAlbum albumObj = realmObjectSource.realmGet$album();
        // Null clears the link. A target already copied in this graph reuses its cached
        // counterpart. Otherwise the linked object is copied or updated recursively, with the same
        // update flag and cache.
        if (albumObj == null) {
            realmObjectCopy.realmSet$album(null);
        } else {
            // The cache value is the managed counterpart of the source link, so it can be linked
            // directly.
            TinyAlbum cachealbum = (TinyAlbum) cache.get(albumObj);
            if (cachealbum != null) {
                realmObjectCopy.realmSet$album(cachealbum);
            } else {
                // The linked proxy's copyOrUpdate returns a managed TinyAlbum, which
                // realmSet$album accepts once it passes checkValidObject.
                realmObjectCopy.realmSet$album(com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), albumObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared,
        // then each item is appended in order as its cached or freshly copied counterpart.
        RealmList<Album> albumsList = realmObjectSource.realmGet$albums();
        if (albumsList != null) {
            RealmList<Album> albumsRealmList = realmObjectCopy.realmGet$albums();
            // Clearing first ensures that only the source's items end up in the list.
            albumsRealmList.clear();
            // Indexes run over the source list; duplicates in the source are appended more than
            // once, mapped through the cache to the same row.
            for (int i = 0; i < albumsList.size(); i++) {
                Album albumsItem = albumsList.get(i);
                Album cachealbums = (Album) cache.get(albumsItem);
                if (cachealbums != null) {
                    albumsRealmList.add(cachealbums);
                } else {
                    // Items not seen before are copied or updated recursively; the result is
                    // stored in the cache by the Album proxy's copyOrUpdate, which is not part of
                    // this class.
                    albumsRealmList.add(com_jaldarix_android_core_model_AlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class), albumsItem, update, cache, flags));
                }
            }
        }

        // Each remaining single link follows the same three-way rule: null, cached or recursively
        // copied.
        UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            realmObjectCopy.realmSet$currentUserMetadata(null);
        } else {
            UserMetadata cachecurrentUserMetadata = (UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                realmObjectCopy.realmSet$currentUserMetadata(cachecurrentUserMetadata);
            } else {
                realmObjectCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class), currentUserMetadataObj, update, cache, flags));
            }
        }

        RichText descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            realmObjectCopy.realmSet$description(null);
        } else {
            RichText cachedescription = (RichText) cache.get(descriptionObj);
            if (cachedescription != null) {
                realmObjectCopy.realmSet$description(cachedescription);
            } else {
                realmObjectCopy.realmSet$description(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), descriptionObj, update, cache, flags));
            }
        }

        Referent descriptionAnnotationObj = realmObjectSource.realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj == null) {
            realmObjectCopy.realmSet$descriptionAnnotation(null);
        } else {
            Referent cachedescriptionAnnotation = (Referent) cache.get(descriptionAnnotationObj);
            if (cachedescriptionAnnotation != null) {
                realmObjectCopy.realmSet$descriptionAnnotation(cachedescriptionAnnotation);
            } else {
                realmObjectCopy.realmSet$descriptionAnnotation(com_jaldarix_android_core_model_ReferentRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReferentRealmProxy.ReferentColumnInfo) realm.getSchema().getColumnInfo(Referent.class), descriptionAnnotationObj, update, cache, flags));
            }
        }

        RichText lyricsObj = realmObjectSource.realmGet$lyrics();
        if (lyricsObj == null) {
            realmObjectCopy.realmSet$lyrics(null);
        } else {
            RichText cachelyrics = (RichText) cache.get(lyricsObj);
            if (cachelyrics != null) {
                realmObjectCopy.realmSet$lyrics(cachelyrics);
            } else {
                realmObjectCopy.realmSet$lyrics(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), lyricsObj, update, cache, flags));
            }
        }

        // Each remaining list follows the same rule: skip when null, otherwise clear and append
        // the mapped items.
        RealmList<Media> mediaListList = realmObjectSource.realmGet$mediaList();
        if (mediaListList != null) {
            RealmList<Media> mediaListRealmList = realmObjectCopy.realmGet$mediaList();
            mediaListRealmList.clear();
            for (int i = 0; i < mediaListList.size(); i++) {
                Media mediaListItem = mediaListList.get(i);
                Media cachemediaList = (Media) cache.get(mediaListItem);
                if (cachemediaList != null) {
                    mediaListRealmList.add(cachemediaList);
                } else {
                    mediaListRealmList.add(com_jaldarix_android_core_model_MediaRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaListItem, update, cache, flags));
                }
            }
        }

        RealmList<TinyArtist> producerArtistsList = realmObjectSource.realmGet$producerArtists();
        if (producerArtistsList != null) {
            RealmList<TinyArtist> producerArtistsRealmList = realmObjectCopy.realmGet$producerArtists();
            producerArtistsRealmList.clear();
            for (int i = 0; i < producerArtistsList.size(); i++) {
                TinyArtist producerArtistsItem = producerArtistsList.get(i);
                TinyArtist cacheproducerArtists = (TinyArtist) cache.get(producerArtistsItem);
                if (cacheproducerArtists != null) {
                    producerArtistsRealmList.add(cacheproducerArtists);
                } else {
                    producerArtistsRealmList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), producerArtistsItem, update, cache, flags));
                }
            }
        }

        RealmList<TinyArtist> featuredArtistsList = realmObjectSource.realmGet$featuredArtists();
        if (featuredArtistsList != null) {
            RealmList<TinyArtist> featuredArtistsRealmList = realmObjectCopy.realmGet$featuredArtists();
            featuredArtistsRealmList.clear();
            for (int i = 0; i < featuredArtistsList.size(); i++) {
                TinyArtist featuredArtistsItem = featuredArtistsList.get(i);
                TinyArtist cachefeaturedArtists = (TinyArtist) cache.get(featuredArtistsItem);
                if (cachefeaturedArtists != null) {
                    featuredArtistsRealmList.add(cachefeaturedArtists);
                } else {
                    featuredArtistsRealmList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), featuredArtistsItem, update, cache, flags));
                }
            }
        }

        // tinySong is resolved like the other single links, with the caller's update flag passed
        // on.
        TinySong tinySongObj = realmObjectSource.realmGet$tinySong();
        if (tinySongObj == null) {
            realmObjectCopy.realmSet$tinySong(null);
        } else {
            TinySong cachetinySong = (TinySong) cache.get(tinySongObj);
            if (cachetinySong != null) {
                realmObjectCopy.realmSet$tinySong(cachetinySong);
            } else {
                realmObjectCopy.realmSet$tinySong(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), tinySongObj, update, cache, flags));
            }
        }

        TrackingData trackingDataObj = realmObjectSource.realmGet$trackingData();
        if (trackingDataObj == null) {
            realmObjectCopy.realmSet$trackingData(null);
        } else {
            TrackingData cachetrackingData = (TrackingData) cache.get(trackingDataObj);
            if (cachetrackingData != null) {
                realmObjectCopy.realmSet$trackingData(cachetrackingData);
            } else {
                realmObjectCopy.realmSet$trackingData(com_jaldarix_android_core_model_TrackingDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingDataRealmProxy.TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class), trackingDataObj, update, cache, flags));
            }
        }

        TrackingPaths trackingPathsObj = realmObjectSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            realmObjectCopy.realmSet$trackingPaths(null);
        } else {
            TrackingPaths cachetrackingPaths = (TrackingPaths) cache.get(trackingPathsObj);
            if (cachetrackingPaths != null) {
                realmObjectCopy.realmSet$trackingPaths(cachetrackingPaths);
            } else {
                realmObjectCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class), trackingPathsObj, update, cache, flags));
            }
        }

        RealmList<TinyUser> verifiedAnnotationsByList = realmObjectSource.realmGet$verifiedAnnotationsBy();
        if (verifiedAnnotationsByList != null) {
            RealmList<TinyUser> verifiedAnnotationsByRealmList = realmObjectCopy.realmGet$verifiedAnnotationsBy();
            verifiedAnnotationsByRealmList.clear();
            for (int i = 0; i < verifiedAnnotationsByList.size(); i++) {
                TinyUser verifiedAnnotationsByItem = verifiedAnnotationsByList.get(i);
                TinyUser cacheverifiedAnnotationsBy = (TinyUser) cache.get(verifiedAnnotationsByItem);
                if (cacheverifiedAnnotationsBy != null) {
                    verifiedAnnotationsByRealmList.add(cacheverifiedAnnotationsBy);
                } else {
                    verifiedAnnotationsByRealmList.add(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), verifiedAnnotationsByItem, update, cache, flags));
                }
            }
        }

        RealmList<TinyArtist> writerArtistsList = realmObjectSource.realmGet$writerArtists();
        if (writerArtistsList != null) {
            RealmList<TinyArtist> writerArtistsRealmList = realmObjectCopy.realmGet$writerArtists();
            writerArtistsRealmList.clear();
            for (int i = 0; i < writerArtistsList.size(); i++) {
                TinyArtist writerArtistsItem = writerArtistsList.get(i);
                TinyArtist cachewriterArtists = (TinyArtist) cache.get(writerArtistsItem);
                if (cachewriterArtists != null) {
                    writerArtistsRealmList.add(cachewriterArtists);
                } else {
                    writerArtistsRealmList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), writerArtistsItem, update, cache, flags));
                }
            }
        }

        RealmList<SongRelationship> songRelationshipsList = realmObjectSource.realmGet$songRelationships();
        if (songRelationshipsList != null) {
            RealmList<SongRelationship> songRelationshipsRealmList = realmObjectCopy.realmGet$songRelationships();
            songRelationshipsRealmList.clear();
            for (int i = 0; i < songRelationshipsList.size(); i++) {
                SongRelationship songRelationshipsItem = songRelationshipsList.get(i);
                SongRelationship cachesongRelationships = (SongRelationship) cache.get(songRelationshipsItem);
                if (cachesongRelationships != null) {
                    songRelationshipsRealmList.add(cachesongRelationships);
                } else {
                    songRelationshipsRealmList.add(com_jaldarix_android_core_model_SongRelationshipRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRelationshipRealmProxy.SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class), songRelationshipsItem, update, cache, flags));
                }
            }
        }

        RealmList<Tag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(com_jaldarix_android_core_model_TagRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, update, cache, flags));
                }
            }
        }

        RealmList<CustomPerformance> customPerformancesList = realmObjectSource.realmGet$customPerformances();
        if (customPerformancesList != null) {
            RealmList<CustomPerformance> customPerformancesRealmList = realmObjectCopy.realmGet$customPerformances();
            customPerformancesRealmList.clear();
            for (int i = 0; i < customPerformancesList.size(); i++) {
                CustomPerformance customPerformancesItem = customPerformancesList.get(i);
                CustomPerformance cachecustomPerformances = (CustomPerformance) cache.get(customPerformancesItem);
                if (cachecustomPerformances != null) {
                    customPerformancesRealmList.add(cachecustomPerformances);
                } else {
                    customPerformancesRealmList.add(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_CustomPerformanceRealmProxy.CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class), customPerformancesItem, update, cache, flags));
                }
            }
        }

        RealmList<TranslationSong> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<TranslationSong> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                TranslationSong translationsItem = translationsList.get(i);
                TranslationSong cachetranslations = (TranslationSong) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.add(cachetranslations);
                } else {
                    translationsRealmList.add(com_jaldarix_android_core_model_TranslationSongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TranslationSongRealmProxy.TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class), translationsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row with every field and link set.
        return realmObjectCopy;
    }

    /**
     * Writes one Song and its links straight to the native table without building proxies, and
     * returns the row's object key. It fails with a duplicate-primary-key exception if the id
     * already exists. Null strings, dates and links are skipped, leaving the new row's initial
     * values. Linked objects are inserted through their own proxies unless the cache already holds
     * their key.
     */
    public static long insert(Realm realm, Song object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored in this realm: its key is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table pointer and column keys are looked up once and used by every native call below.
        Table table = realm.getTable(Song.class);
        long tableNativePtr = table.getNativePtr();
        SongColumnInfo columnInfo = (SongColumnInfo) realm.getSchema().getColumnInfo(Song.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        // The id is read through the interface, so unmanaged Songs and proxies from other files
        // both work.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
        }
        // With no row for this id, one is created with the key set. A match means the id is taken,
        // and insert refuses to overwrite.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
        } else {
            // throwDuplicatePrimaryKeyException ends the method here, so no field of the existing
            // row is changed.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a chain of links that leads back to this song
        // reuses this row key instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$apiPath();
        // The false argument marks these as ordinary writes, not default values.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        }

        // A cached key means the linked object was already written during this insert. Otherwise
        // it is inserted now, and the returned key is linked.
        TinyAlbum albumObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$album();
        if (albumObj != null) {
            Long cacheItemIndexalbum = cache.get(albumObj);
            if (cacheItemIndexalbum == null) {
                cacheItemIndexalbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumColKey, rowKey, cacheItemIndexalbum, false);
        }

        // Each list is filled by appending the row key of every item, inserting uncached items
        // first.
        RealmList<Album> albumsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$albums();
        if (albumsList != null) {
            // The row was just created, so its list starts empty and items are only appended.
            OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
            for (Album albumsItem : albumsList) {
                Long cacheItemIndexalbums = cache.get(albumsItem);
                if (cacheItemIndexalbums == null) {
                    cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, albumsItem, cache);
                }
                // Items are appended in source order; repeated items add their cached key again.
                albumsOsList.addRow(cacheItemIndexalbums);
            }
        }

        String realmGet$bopUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$bopUrl();
        if (realmGet$bopUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bopUrlColKey, rowKey, realmGet$bopUrl, false);
        }
        // Required integer columns are always written, since their values cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$commentCount(), false);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cacheItemIndexcurrentUserMetadata == null) {
                cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
        }

        RichText descriptionObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cacheItemIndexdescription = cache.get(descriptionObj);
            if (cacheItemIndexdescription == null) {
                cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cacheItemIndexdescriptionAnnotation == null) {
                cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
        }

        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
        }

        RichText lyricsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyrics();
        if (lyricsObj != null) {
            Long cacheItemIndexlyrics = cache.get(lyricsObj);
            if (cacheItemIndexlyrics == null) {
                cacheItemIndexlyrics = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, lyricsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricsColKey, rowKey, cacheItemIndexlyrics, false);
        }

        RealmList<Media> mediaListList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$mediaList();
        if (mediaListList != null) {
            OsList mediaListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaListColKey);
            for (Media mediaListItem : mediaListList) {
                Long cacheItemIndexmediaList = cache.get(mediaListItem);
                if (cacheItemIndexmediaList == null) {
                    cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insert(realm, mediaListItem, cache);
                }
                mediaListOsList.addRow(cacheItemIndexmediaList);
            }
        }

        RealmList<TinyArtist> producerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$producerArtists();
        if (producerArtistsList != null) {
            OsList producerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.producerArtistsColKey);
            for (TinyArtist producerArtistsItem : producerArtistsList) {
                Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                if (cacheItemIndexproducerArtists == null) {
                    cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, producerArtistsItem, cache);
                }
                producerArtistsOsList.addRow(cacheItemIndexproducerArtists);
            }
        }

        String realmGet$recordingLocation = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$recordingLocation();
        if (realmGet$recordingLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, realmGet$recordingLocation, false);
        }
        String realmGet$releaseDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDate();
        if (realmGet$releaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowKey, realmGet$releaseDate, false);
        }
        String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDateForDisplay();
        if (realmGet$releaseDateForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, realmGet$releaseDateForDisplay, false);
        }
        String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
        if (realmGet$songArtImageArtworkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, realmGet$songArtImageArtworkUrl, false);
        }
        String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, realmGet$songArtImageUrl, false);
        }
        String realmGet$songArtPrimaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtPrimaryColor();
        if (realmGet$songArtPrimaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, realmGet$songArtPrimaryColor, false);
        }
        String realmGet$songArtSecondaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtSecondaryColor();
        if (realmGet$songArtSecondaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, realmGet$songArtSecondaryColor, false);
        }
        String realmGet$songArtTextColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtTextColor();
        if (realmGet$songArtTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, realmGet$songArtTextColor, false);
        }

        RealmList<TinyArtist> featuredArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$featuredArtists();
        if (featuredArtistsList != null) {
            OsList featuredArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.featuredArtistsColKey);
            for (TinyArtist featuredArtistsItem : featuredArtistsList) {
                Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                if (cacheItemIndexfeaturedArtists == null) {
                    cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, featuredArtistsItem, cache);
                }
                featuredArtistsOsList.addRow(cacheItemIndexfeaturedArtists);
            }
        }

        TinySong tinySongObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tinySong();
        if (tinySongObj != null) {
            Long cacheItemIndextinySong = cache.get(tinySongObj);
            if (cacheItemIndextinySong == null) {
                cacheItemIndextinySong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, tinySongObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinySongColKey, rowKey, cacheItemIndextinySong, false);
        }

        TrackingData trackingDataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingData();
        if (trackingDataObj != null) {
            Long cacheItemIndextrackingData = cache.get(trackingDataObj);
            if (cacheItemIndextrackingData == null) {
                cacheItemIndextrackingData = com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, trackingDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey, cacheItemIndextrackingData, false);
        }

        TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingPaths();
        if (trackingPathsObj != null) {
            Long cacheItemIndextrackingPaths = cache.get(trackingPathsObj);
            if (cacheItemIndextrackingPaths == null) {
                cacheItemIndextrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, trackingPathsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey, cacheItemIndextrackingPaths, false);
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, realmGet$twitterShareMessage, false);
        }

        RealmList<TinyUser> verifiedAnnotationsByList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$verifiedAnnotationsBy();
        if (verifiedAnnotationsByList != null) {
            OsList verifiedAnnotationsByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.verifiedAnnotationsByColKey);
            for (TinyUser verifiedAnnotationsByItem : verifiedAnnotationsByList) {
                Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                if (cacheItemIndexverifiedAnnotationsBy == null) {
                    cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, verifiedAnnotationsByItem, cache);
                }
                verifiedAnnotationsByOsList.addRow(cacheItemIndexverifiedAnnotationsBy);
            }
        }

        RealmList<TinyArtist> writerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$writerArtists();
        if (writerArtistsList != null) {
            OsList writerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.writerArtistsColKey);
            for (TinyArtist writerArtistsItem : writerArtistsList) {
                Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                if (cacheItemIndexwriterArtists == null) {
                    cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, writerArtistsItem, cache);
                }
                writerArtistsOsList.addRow(cacheItemIndexwriterArtists);
            }
        }

        RealmList<SongRelationship> songRelationshipsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songRelationships();
        if (songRelationshipsList != null) {
            OsList songRelationshipsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songRelationshipsColKey);
            for (SongRelationship songRelationshipsItem : songRelationshipsList) {
                Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                if (cacheItemIndexsongRelationships == null) {
                    cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insert(realm, songRelationshipsItem, cache);
                }
                songRelationshipsOsList.addRow(cacheItemIndexsongRelationships);
            }
        }

        String realmGet$songStoryEmbedUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songStoryEmbedUrl();
        if (realmGet$songStoryEmbedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, realmGet$songStoryEmbedUrl, false);
        }
        // lyricsUpdatedAt is written unconditionally for the same reason as commentCount.
        Table.nativeSetLong(tableNativePtr, columnInfo.lyricsUpdatedAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyricsUpdatedAt(), false);

        RealmList<Tag> tagsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
            for (Tag tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.updatedByHumanAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$updatedByHumanAt(), false);

        RealmList<CustomPerformance> customPerformancesList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$customPerformances();
        if (customPerformancesList != null) {
            OsList customPerformancesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customPerformancesColKey);
            for (CustomPerformance customPerformancesItem : customPerformancesList) {
                Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                if (cacheItemIndexcustomPerformances == null) {
                    cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, customPerformancesItem, cache);
                }
                customPerformancesOsList.addRow(cacheItemIndexcustomPerformances);
            }
        }

        RealmList<TranslationSong> translationsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$translations();
        if (translationsList != null) {
            OsList translationsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.translationsColKey);
            for (TranslationSong translationsItem : translationsList) {
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.addRow(cacheItemIndextranslations);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Stored as milliseconds since the epoch from getTime; a null Date is skipped.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        // The row key is also in the cache under this object for callers that insert related
        // objects.
        return rowKey;
    }

    /**
     * Runs the single-object insert for each object, looking up the table and column keys once.
     * Objects already in the cache are skipped. Managed objects of this realm are cached under
     * their existing key without writing. A duplicate id throws, and the objects written before it
     * stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Song.class);
        long tableNativePtr = table.getNativePtr();
        SongColumnInfo columnInfo = (SongColumnInfo) realm.getSchema().getColumnInfo(Song.class);
        long pkColumnKey = columnInfo.idColKey;
        Song object = null;
        // The iterator is assumed to yield Songs; the cast throws ClassCastException otherwise.
        while (objects.hasNext()) {
            object = (Song) objects.next();
            // Skips objects already written during this call, for example ones reached earlier as
            // links of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are recorded with their own key so that later links
            // can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
            } else {
                // The first duplicate id stops the whole batch at that object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links, as in the single insert, so cycles back to this song reuse its
            // key.
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            }

            TinyAlbum albumObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$album();
            if (albumObj != null) {
                Long cacheItemIndexalbum = cache.get(albumObj);
                if (cacheItemIndexalbum == null) {
                    cacheItemIndexalbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, albumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumColKey, rowKey, cacheItemIndexalbum, false);
            }

            RealmList<Album> albumsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$albums();
            if (albumsList != null) {
                OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
                for (Album albumsItem : albumsList) {
                    Long cacheItemIndexalbums = cache.get(albumsItem);
                    if (cacheItemIndexalbums == null) {
                        cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, albumsItem, cache);
                    }
                    albumsOsList.addRow(cacheItemIndexalbums);
                }
            }

            String realmGet$bopUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$bopUrl();
            if (realmGet$bopUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bopUrlColKey, rowKey, realmGet$bopUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$commentCount(), false);

            UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cacheItemIndexcurrentUserMetadata == null) {
                    cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
            }

            RichText descriptionObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$description();
            if (descriptionObj != null) {
                Long cacheItemIndexdescription = cache.get(descriptionObj);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, descriptionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
            }

            Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionAnnotation();
            if (descriptionAnnotationObj != null) {
                Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
                if (cacheItemIndexdescriptionAnnotation == null) {
                    cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
            }

            String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionPreview();
            if (realmGet$descriptionPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
            }

            RichText lyricsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyrics();
            if (lyricsObj != null) {
                Long cacheItemIndexlyrics = cache.get(lyricsObj);
                if (cacheItemIndexlyrics == null) {
                    cacheItemIndexlyrics = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, lyricsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lyricsColKey, rowKey, cacheItemIndexlyrics, false);
            }

            RealmList<Media> mediaListList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$mediaList();
            if (mediaListList != null) {
                OsList mediaListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaListColKey);
                for (Media mediaListItem : mediaListList) {
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insert(realm, mediaListItem, cache);
                    }
                    mediaListOsList.addRow(cacheItemIndexmediaList);
                }
            }

            RealmList<TinyArtist> producerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$producerArtists();
            if (producerArtistsList != null) {
                OsList producerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.producerArtistsColKey);
                for (TinyArtist producerArtistsItem : producerArtistsList) {
                    Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                    if (cacheItemIndexproducerArtists == null) {
                        cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, producerArtistsItem, cache);
                    }
                    producerArtistsOsList.addRow(cacheItemIndexproducerArtists);
                }
            }

            String realmGet$recordingLocation = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$recordingLocation();
            if (realmGet$recordingLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, realmGet$recordingLocation, false);
            }
            String realmGet$releaseDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDate();
            if (realmGet$releaseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowKey, realmGet$releaseDate, false);
            }
            String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDateForDisplay();
            if (realmGet$releaseDateForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, realmGet$releaseDateForDisplay, false);
            }
            String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
            if (realmGet$songArtImageArtworkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, realmGet$songArtImageArtworkUrl, false);
            }
            String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageUrl();
            if (realmGet$songArtImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, realmGet$songArtImageUrl, false);
            }
            String realmGet$songArtPrimaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtPrimaryColor();
            if (realmGet$songArtPrimaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, realmGet$songArtPrimaryColor, false);
            }
            String realmGet$songArtSecondaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtSecondaryColor();
            if (realmGet$songArtSecondaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, realmGet$songArtSecondaryColor, false);
            }
            String realmGet$songArtTextColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtTextColor();
            if (realmGet$songArtTextColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, realmGet$songArtTextColor, false);
            }

            RealmList<TinyArtist> featuredArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$featuredArtists();
            if (featuredArtistsList != null) {
                OsList featuredArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.featuredArtistsColKey);
                for (TinyArtist featuredArtistsItem : featuredArtistsList) {
                    Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                    if (cacheItemIndexfeaturedArtists == null) {
                        cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, featuredArtistsItem, cache);
                    }
                    featuredArtistsOsList.addRow(cacheItemIndexfeaturedArtists);
                }
            }

            TinySong tinySongObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tinySong();
            if (tinySongObj != null) {
                Long cacheItemIndextinySong = cache.get(tinySongObj);
                if (cacheItemIndextinySong == null) {
                    cacheItemIndextinySong = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, tinySongObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinySongColKey, rowKey, cacheItemIndextinySong, false);
            }

            TrackingData trackingDataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingData();
            if (trackingDataObj != null) {
                Long cacheItemIndextrackingData = cache.get(trackingDataObj);
                if (cacheItemIndextrackingData == null) {
                    cacheItemIndextrackingData = com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, trackingDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey, cacheItemIndextrackingData, false);
            }

            TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingPaths();
            if (trackingPathsObj != null) {
                Long cacheItemIndextrackingPaths = cache.get(trackingPathsObj);
                if (cacheItemIndextrackingPaths == null) {
                    cacheItemIndextrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, trackingPathsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey, cacheItemIndextrackingPaths, false);
            }

            String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$twitterShareMessage();
            if (realmGet$twitterShareMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, realmGet$twitterShareMessage, false);
            }

            RealmList<TinyUser> verifiedAnnotationsByList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$verifiedAnnotationsBy();
            if (verifiedAnnotationsByList != null) {
                OsList verifiedAnnotationsByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.verifiedAnnotationsByColKey);
                for (TinyUser verifiedAnnotationsByItem : verifiedAnnotationsByList) {
                    Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                    if (cacheItemIndexverifiedAnnotationsBy == null) {
                        cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, verifiedAnnotationsByItem, cache);
                    }
                    verifiedAnnotationsByOsList.addRow(cacheItemIndexverifiedAnnotationsBy);
                }
            }

            RealmList<TinyArtist> writerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$writerArtists();
            if (writerArtistsList != null) {
                OsList writerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.writerArtistsColKey);
                for (TinyArtist writerArtistsItem : writerArtistsList) {
                    Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                    if (cacheItemIndexwriterArtists == null) {
                        cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, writerArtistsItem, cache);
                    }
                    writerArtistsOsList.addRow(cacheItemIndexwriterArtists);
                }
            }

            RealmList<SongRelationship> songRelationshipsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songRelationships();
            if (songRelationshipsList != null) {
                OsList songRelationshipsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songRelationshipsColKey);
                for (SongRelationship songRelationshipsItem : songRelationshipsList) {
                    Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                    if (cacheItemIndexsongRelationships == null) {
                        cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insert(realm, songRelationshipsItem, cache);
                    }
                    songRelationshipsOsList.addRow(cacheItemIndexsongRelationships);
                }
            }

            String realmGet$songStoryEmbedUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songStoryEmbedUrl();
            if (realmGet$songStoryEmbedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, realmGet$songStoryEmbedUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lyricsUpdatedAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyricsUpdatedAt(), false);

            RealmList<Tag> tagsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
                for (Tag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByHumanAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$updatedByHumanAt(), false);

            RealmList<CustomPerformance> customPerformancesList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$customPerformances();
            if (customPerformancesList != null) {
                OsList customPerformancesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customPerformancesColKey);
                for (CustomPerformance customPerformancesItem : customPerformancesList) {
                    Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                    if (cacheItemIndexcustomPerformances == null) {
                        cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, customPerformancesItem, cache);
                    }
                    customPerformancesOsList.addRow(cacheItemIndexcustomPerformances);
                }
            }

            RealmList<TranslationSong> translationsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$translations();
            if (translationsList != null) {
                OsList translationsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.translationsColKey);
                for (TranslationSong translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but overwrites. An existing row with the same id is reused instead of throwing,
     * and every column is written: null strings and dates become null, null links are cleared and
     * lists are replaced. Linked objects go through their proxies' insertOrUpdate. Returns the row
     * key.
     */
    public static long insertOrUpdate(Realm realm, Song object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored in this realm: its key is returned and nothing is rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Song.class);
        long tableNativePtr = table.getNativePtr();
        SongColumnInfo columnInfo = (SongColumnInfo) realm.getSchema().getColumnInfo(Song.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; otherwise the found row is overwritten in place.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links so that cycles resolve to this row.
        cache.put(object, rowKey);
        String realmGet$apiPath = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
        }

        TinyAlbum albumObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$album();
        if (albumObj != null) {
            Long cacheItemIndexalbum = cache.get(albumObj);
            if (cacheItemIndexalbum == null) {
                // Uncached targets are upserted recursively, so an existing linked row is
                // overwritten too.
                cacheItemIndexalbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumColKey, rowKey, cacheItemIndexalbum, false);
        } else {
            // A null link clears any old link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumColKey, rowKey);
        }

        // The stored list is opened before the source is read. A source of equal length is
        // overwritten slot by slot. Any other source, including null, clears the stored list, and
        // a non-null source is then appended. Example: 4 stored and 4 in the source give four
        // setRow calls; a null source empties the list.
        OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
        RealmList<Album> albumsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$albums();
        // A fresh row has an empty list, so an empty source list matches it and writes nothing.
        if (albumsList != null && albumsList.size() == albumsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = albumsList.size();
            for (int i = 0; i < objectCount; i++) {
                Album albumsItem = albumsList.get(i);
                Long cacheItemIndexalbums = cache.get(albumsItem);
                if (cacheItemIndexalbums == null) {
                    cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, albumsItem, cache);
                }
                albumsOsList.setRow(i, cacheItemIndexalbums);
            }
        } else {
            // Clearing first drops items that are no longer in the source.
            albumsOsList.removeAll();
            if (albumsList != null) {
                for (Album albumsItem : albumsList) {
                    Long cacheItemIndexalbums = cache.get(albumsItem);
                    if (cacheItemIndexalbums == null) {
                        cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, albumsItem, cache);
                    }
                    albumsOsList.addRow(cacheItemIndexalbums);
                }
            }
        }

        String realmGet$bopUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$bopUrl();
        if (realmGet$bopUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bopUrlColKey, rowKey, realmGet$bopUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bopUrlColKey, rowKey, false);
        }
        // Required integer, always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$commentCount(), false);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cacheItemIndexcurrentUserMetadata == null) {
                cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey);
        }

        RichText descriptionObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cacheItemIndexdescription = cache.get(descriptionObj);
            if (cacheItemIndexdescription == null) {
                cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionColKey, rowKey);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cacheItemIndexdescriptionAnnotation == null) {
                cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey);
        }

        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, false);
        }

        RichText lyricsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyrics();
        if (lyricsObj != null) {
            Long cacheItemIndexlyrics = cache.get(lyricsObj);
            if (cacheItemIndexlyrics == null) {
                cacheItemIndexlyrics = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, lyricsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricsColKey, rowKey, cacheItemIndexlyrics, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricsColKey, rowKey);
        }

        OsList mediaListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaListColKey);
        RealmList<Media> mediaListList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$mediaList();
        if (mediaListList != null && mediaListList.size() == mediaListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = mediaListList.size();
            for (int i = 0; i < objectCount; i++) {
                Media mediaListItem = mediaListList.get(i);
                Long cacheItemIndexmediaList = cache.get(mediaListItem);
                if (cacheItemIndexmediaList == null) {
                    cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                }
                mediaListOsList.setRow(i, cacheItemIndexmediaList);
            }
        } else {
            mediaListOsList.removeAll();
            if (mediaListList != null) {
                for (Media mediaListItem : mediaListList) {
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                    }
                    mediaListOsList.addRow(cacheItemIndexmediaList);
                }
            }
        }

        OsList producerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.producerArtistsColKey);
        RealmList<TinyArtist> producerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$producerArtists();
        if (producerArtistsList != null && producerArtistsList.size() == producerArtistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = producerArtistsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyArtist producerArtistsItem = producerArtistsList.get(i);
                Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                if (cacheItemIndexproducerArtists == null) {
                    cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, producerArtistsItem, cache);
                }
                producerArtistsOsList.setRow(i, cacheItemIndexproducerArtists);
            }
        } else {
            producerArtistsOsList.removeAll();
            if (producerArtistsList != null) {
                for (TinyArtist producerArtistsItem : producerArtistsList) {
                    Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                    if (cacheItemIndexproducerArtists == null) {
                        cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, producerArtistsItem, cache);
                    }
                    producerArtistsOsList.addRow(cacheItemIndexproducerArtists);
                }
            }
        }

        String realmGet$recordingLocation = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$recordingLocation();
        if (realmGet$recordingLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, realmGet$recordingLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, false);
        }
        String realmGet$releaseDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDate();
        if (realmGet$releaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowKey, realmGet$releaseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateColKey, rowKey, false);
        }
        String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDateForDisplay();
        if (realmGet$releaseDateForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, realmGet$releaseDateForDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, false);
        }
        String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
        if (realmGet$songArtImageArtworkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, realmGet$songArtImageArtworkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, false);
        }
        String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, realmGet$songArtImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, false);
        }
        String realmGet$songArtPrimaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtPrimaryColor();
        if (realmGet$songArtPrimaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, realmGet$songArtPrimaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, false);
        }
        String realmGet$songArtSecondaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtSecondaryColor();
        if (realmGet$songArtSecondaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, realmGet$songArtSecondaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, false);
        }
        String realmGet$songArtTextColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtTextColor();
        if (realmGet$songArtTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, realmGet$songArtTextColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, false);
        }

        OsList featuredArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.featuredArtistsColKey);
        RealmList<TinyArtist> featuredArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$featuredArtists();
        if (featuredArtistsList != null && featuredArtistsList.size() == featuredArtistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = featuredArtistsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyArtist featuredArtistsItem = featuredArtistsList.get(i);
                Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                if (cacheItemIndexfeaturedArtists == null) {
                    cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, featuredArtistsItem, cache);
                }
                featuredArtistsOsList.setRow(i, cacheItemIndexfeaturedArtists);
            }
        } else {
            featuredArtistsOsList.removeAll();
            if (featuredArtistsList != null) {
                for (TinyArtist featuredArtistsItem : featuredArtistsList) {
                    Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                    if (cacheItemIndexfeaturedArtists == null) {
                        cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, featuredArtistsItem, cache);
                    }
                    featuredArtistsOsList.addRow(cacheItemIndexfeaturedArtists);
                }
            }
        }

        TinySong tinySongObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tinySong();
        if (tinySongObj != null) {
            Long cacheItemIndextinySong = cache.get(tinySongObj);
            if (cacheItemIndextinySong == null) {
                cacheItemIndextinySong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, tinySongObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinySongColKey, rowKey, cacheItemIndextinySong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinySongColKey, rowKey);
        }

        TrackingData trackingDataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingData();
        if (trackingDataObj != null) {
            Long cacheItemIndextrackingData = cache.get(trackingDataObj);
            if (cacheItemIndextrackingData == null) {
                cacheItemIndextrackingData = com_jaldarix_android_core_model_TrackingDataRealmProxy.insertOrUpdate(realm, trackingDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey, cacheItemIndextrackingData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey);
        }

        TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingPaths();
        if (trackingPathsObj != null) {
            Long cacheItemIndextrackingPaths = cache.get(trackingPathsObj);
            if (cacheItemIndextrackingPaths == null) {
                cacheItemIndextrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, trackingPathsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey, cacheItemIndextrackingPaths, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey);
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, realmGet$twitterShareMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, false);
        }

        OsList verifiedAnnotationsByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.verifiedAnnotationsByColKey);
        RealmList<TinyUser> verifiedAnnotationsByList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$verifiedAnnotationsBy();
        if (verifiedAnnotationsByList != null && verifiedAnnotationsByList.size() == verifiedAnnotationsByOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = verifiedAnnotationsByList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyUser verifiedAnnotationsByItem = verifiedAnnotationsByList.get(i);
                Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                if (cacheItemIndexverifiedAnnotationsBy == null) {
                    cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedAnnotationsByItem, cache);
                }
                verifiedAnnotationsByOsList.setRow(i, cacheItemIndexverifiedAnnotationsBy);
            }
        } else {
            verifiedAnnotationsByOsList.removeAll();
            if (verifiedAnnotationsByList != null) {
                for (TinyUser verifiedAnnotationsByItem : verifiedAnnotationsByList) {
                    Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                    if (cacheItemIndexverifiedAnnotationsBy == null) {
                        cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedAnnotationsByItem, cache);
                    }
                    verifiedAnnotationsByOsList.addRow(cacheItemIndexverifiedAnnotationsBy);
                }
            }
        }

        OsList writerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.writerArtistsColKey);
        RealmList<TinyArtist> writerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$writerArtists();
        if (writerArtistsList != null && writerArtistsList.size() == writerArtistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = writerArtistsList.size();
            for (int i = 0; i < objectCount; i++) {
                TinyArtist writerArtistsItem = writerArtistsList.get(i);
                Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                if (cacheItemIndexwriterArtists == null) {
                    cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, writerArtistsItem, cache);
                }
                writerArtistsOsList.setRow(i, cacheItemIndexwriterArtists);
            }
        } else {
            writerArtistsOsList.removeAll();
            if (writerArtistsList != null) {
                for (TinyArtist writerArtistsItem : writerArtistsList) {
                    Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                    if (cacheItemIndexwriterArtists == null) {
                        cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, writerArtistsItem, cache);
                    }
                    writerArtistsOsList.addRow(cacheItemIndexwriterArtists);
                }
            }
        }

        OsList songRelationshipsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songRelationshipsColKey);
        RealmList<SongRelationship> songRelationshipsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songRelationships();
        if (songRelationshipsList != null && songRelationshipsList.size() == songRelationshipsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = songRelationshipsList.size();
            for (int i = 0; i < objectCount; i++) {
                SongRelationship songRelationshipsItem = songRelationshipsList.get(i);
                Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                if (cacheItemIndexsongRelationships == null) {
                    cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, songRelationshipsItem, cache);
                }
                songRelationshipsOsList.setRow(i, cacheItemIndexsongRelationships);
            }
        } else {
            songRelationshipsOsList.removeAll();
            if (songRelationshipsList != null) {
                for (SongRelationship songRelationshipsItem : songRelationshipsList) {
                    Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                    if (cacheItemIndexsongRelationships == null) {
                        cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, songRelationshipsItem, cache);
                    }
                    songRelationshipsOsList.addRow(cacheItemIndexsongRelationships);
                }
            }
        }

        String realmGet$songStoryEmbedUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songStoryEmbedUrl();
        if (realmGet$songStoryEmbedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, realmGet$songStoryEmbedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lyricsUpdatedAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyricsUpdatedAt(), false);

        OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
        RealmList<Tag> tagsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                Tag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (Tag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.updatedByHumanAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$updatedByHumanAt(), false);

        OsList customPerformancesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customPerformancesColKey);
        RealmList<CustomPerformance> customPerformancesList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$customPerformances();
        if (customPerformancesList != null && customPerformancesList.size() == customPerformancesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = customPerformancesList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomPerformance customPerformancesItem = customPerformancesList.get(i);
                Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                if (cacheItemIndexcustomPerformances == null) {
                    cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, customPerformancesItem, cache);
                }
                customPerformancesOsList.setRow(i, cacheItemIndexcustomPerformances);
            }
        } else {
            customPerformancesOsList.removeAll();
            if (customPerformancesList != null) {
                for (CustomPerformance customPerformancesItem : customPerformancesList) {
                    Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                    if (cacheItemIndexcustomPerformances == null) {
                        cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, customPerformancesItem, cache);
                    }
                    customPerformancesOsList.addRow(cacheItemIndexcustomPerformances);
                }
            }
        }

        OsList translationsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.translationsColKey);
        RealmList<TranslationSong> translationsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$translations();
        if (translationsList != null && translationsList.size() == translationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                TranslationSong translationsItem = translationsList.get(i);
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheItemIndextranslations);
            }
        } else {
            translationsOsList.removeAll();
            if (translationsList != null) {
                for (TranslationSong translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Null clears any earlier timestamp on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        // Returns the key of the reused or new row.
        return rowKey;
    }

    /**
     * Runs the single insertOrUpdate for each object, looking up the table and column keys once.
     * Cached objects are skipped, and managed objects of this realm are recorded under their own
     * key. No id conflict stops the batch, because matching rows are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Song.class);
        long tableNativePtr = table.getNativePtr();
        SongColumnInfo columnInfo = (SongColumnInfo) realm.getSchema().getColumnInfo(Song.class);
        long pkColumnKey = columnInfo.idColKey;
        Song object = null;
        while (objects.hasNext()) {
            object = (Song) objects.next();
            // Objects already written during this call are not written twice.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
            }
            // Creates a row only for a new id; an existing row for the id is overwritten field by
            // field below.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$apiPath = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowKey, false);
            }

            TinyAlbum albumObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$album();
            if (albumObj != null) {
                Long cacheItemIndexalbum = cache.get(albumObj);
                if (cacheItemIndexalbum == null) {
                    cacheItemIndexalbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumColKey, rowKey, cacheItemIndexalbum, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.albumColKey, rowKey);
            }

            OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
            RealmList<Album> albumsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$albums();
            if (albumsList != null && albumsList.size() == albumsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = albumsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Album albumsItem = albumsList.get(i);
                    Long cacheItemIndexalbums = cache.get(albumsItem);
                    if (cacheItemIndexalbums == null) {
                        cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, albumsItem, cache);
                    }
                    albumsOsList.setRow(i, cacheItemIndexalbums);
                }
            } else {
                albumsOsList.removeAll();
                if (albumsList != null) {
                    for (Album albumsItem : albumsList) {
                        Long cacheItemIndexalbums = cache.get(albumsItem);
                        if (cacheItemIndexalbums == null) {
                            cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, albumsItem, cache);
                        }
                        albumsOsList.addRow(cacheItemIndexalbums);
                    }
                }
            }

            String realmGet$bopUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$bopUrl();
            if (realmGet$bopUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bopUrlColKey, rowKey, realmGet$bopUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bopUrlColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$commentCount(), false);

            UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cacheItemIndexcurrentUserMetadata == null) {
                    cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey);
            }

            RichText descriptionObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$description();
            if (descriptionObj != null) {
                Long cacheItemIndexdescription = cache.get(descriptionObj);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionColKey, rowKey);
            }

            Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionAnnotation();
            if (descriptionAnnotationObj != null) {
                Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
                if (cacheItemIndexdescriptionAnnotation == null) {
                    cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey);
            }

            String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$descriptionPreview();
            if (realmGet$descriptionPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, false);
            }

            RichText lyricsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyrics();
            if (lyricsObj != null) {
                Long cacheItemIndexlyrics = cache.get(lyricsObj);
                if (cacheItemIndexlyrics == null) {
                    cacheItemIndexlyrics = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, lyricsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lyricsColKey, rowKey, cacheItemIndexlyrics, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricsColKey, rowKey);
            }

            OsList mediaListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaListColKey);
            RealmList<Media> mediaListList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$mediaList();
            if (mediaListList != null && mediaListList.size() == mediaListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = mediaListList.size();
                for (int i = 0; i < objectCount; i++) {
                    Media mediaListItem = mediaListList.get(i);
                    Long cacheItemIndexmediaList = cache.get(mediaListItem);
                    if (cacheItemIndexmediaList == null) {
                        cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                    }
                    mediaListOsList.setRow(i, cacheItemIndexmediaList);
                }
            } else {
                mediaListOsList.removeAll();
                if (mediaListList != null) {
                    for (Media mediaListItem : mediaListList) {
                        Long cacheItemIndexmediaList = cache.get(mediaListItem);
                        if (cacheItemIndexmediaList == null) {
                            cacheItemIndexmediaList = com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, mediaListItem, cache);
                        }
                        mediaListOsList.addRow(cacheItemIndexmediaList);
                    }
                }
            }

            OsList producerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.producerArtistsColKey);
            RealmList<TinyArtist> producerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$producerArtists();
            if (producerArtistsList != null && producerArtistsList.size() == producerArtistsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = producerArtistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyArtist producerArtistsItem = producerArtistsList.get(i);
                    Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                    if (cacheItemIndexproducerArtists == null) {
                        cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, producerArtistsItem, cache);
                    }
                    producerArtistsOsList.setRow(i, cacheItemIndexproducerArtists);
                }
            } else {
                producerArtistsOsList.removeAll();
                if (producerArtistsList != null) {
                    for (TinyArtist producerArtistsItem : producerArtistsList) {
                        Long cacheItemIndexproducerArtists = cache.get(producerArtistsItem);
                        if (cacheItemIndexproducerArtists == null) {
                            cacheItemIndexproducerArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, producerArtistsItem, cache);
                        }
                        producerArtistsOsList.addRow(cacheItemIndexproducerArtists);
                    }
                }
            }

            String realmGet$recordingLocation = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$recordingLocation();
            if (realmGet$recordingLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, realmGet$recordingLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingLocationColKey, rowKey, false);
            }
            String realmGet$releaseDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDate();
            if (realmGet$releaseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowKey, realmGet$releaseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateColKey, rowKey, false);
            }
            String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$releaseDateForDisplay();
            if (realmGet$releaseDateForDisplay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, realmGet$releaseDateForDisplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowKey, false);
            }
            String realmGet$songArtImageArtworkUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageArtworkUrl();
            if (realmGet$songArtImageArtworkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, realmGet$songArtImageArtworkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageArtworkUrlColKey, rowKey, false);
            }
            String realmGet$songArtImageUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtImageUrl();
            if (realmGet$songArtImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, realmGet$songArtImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlColKey, rowKey, false);
            }
            String realmGet$songArtPrimaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtPrimaryColor();
            if (realmGet$songArtPrimaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, realmGet$songArtPrimaryColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songArtPrimaryColorColKey, rowKey, false);
            }
            String realmGet$songArtSecondaryColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtSecondaryColor();
            if (realmGet$songArtSecondaryColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, realmGet$songArtSecondaryColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songArtSecondaryColorColKey, rowKey, false);
            }
            String realmGet$songArtTextColor = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songArtTextColor();
            if (realmGet$songArtTextColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, realmGet$songArtTextColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songArtTextColorColKey, rowKey, false);
            }

            OsList featuredArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.featuredArtistsColKey);
            RealmList<TinyArtist> featuredArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$featuredArtists();
            if (featuredArtistsList != null && featuredArtistsList.size() == featuredArtistsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = featuredArtistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyArtist featuredArtistsItem = featuredArtistsList.get(i);
                    Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                    if (cacheItemIndexfeaturedArtists == null) {
                        cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, featuredArtistsItem, cache);
                    }
                    featuredArtistsOsList.setRow(i, cacheItemIndexfeaturedArtists);
                }
            } else {
                featuredArtistsOsList.removeAll();
                if (featuredArtistsList != null) {
                    for (TinyArtist featuredArtistsItem : featuredArtistsList) {
                        Long cacheItemIndexfeaturedArtists = cache.get(featuredArtistsItem);
                        if (cacheItemIndexfeaturedArtists == null) {
                            cacheItemIndexfeaturedArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, featuredArtistsItem, cache);
                        }
                        featuredArtistsOsList.addRow(cacheItemIndexfeaturedArtists);
                    }
                }
            }

            TinySong tinySongObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tinySong();
            if (tinySongObj != null) {
                Long cacheItemIndextinySong = cache.get(tinySongObj);
                if (cacheItemIndextinySong == null) {
                    cacheItemIndextinySong = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, tinySongObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinySongColKey, rowKey, cacheItemIndextinySong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tinySongColKey, rowKey);
            }

            TrackingData trackingDataObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingData();
            if (trackingDataObj != null) {
                Long cacheItemIndextrackingData = cache.get(trackingDataObj);
                if (cacheItemIndextrackingData == null) {
                    cacheItemIndextrackingData = com_jaldarix_android_core_model_TrackingDataRealmProxy.insertOrUpdate(realm, trackingDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey, cacheItemIndextrackingData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingDataColKey, rowKey);
            }

            TrackingPaths trackingPathsObj = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$trackingPaths();
            if (trackingPathsObj != null) {
                Long cacheItemIndextrackingPaths = cache.get(trackingPathsObj);
                if (cacheItemIndextrackingPaths == null) {
                    cacheItemIndextrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, trackingPathsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey, cacheItemIndextrackingPaths, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowKey);
            }

            String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$twitterShareMessage();
            if (realmGet$twitterShareMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, realmGet$twitterShareMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowKey, false);
            }

            OsList verifiedAnnotationsByOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.verifiedAnnotationsByColKey);
            RealmList<TinyUser> verifiedAnnotationsByList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$verifiedAnnotationsBy();
            if (verifiedAnnotationsByList != null && verifiedAnnotationsByList.size() == verifiedAnnotationsByOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = verifiedAnnotationsByList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyUser verifiedAnnotationsByItem = verifiedAnnotationsByList.get(i);
                    Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                    if (cacheItemIndexverifiedAnnotationsBy == null) {
                        cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedAnnotationsByItem, cache);
                    }
                    verifiedAnnotationsByOsList.setRow(i, cacheItemIndexverifiedAnnotationsBy);
                }
            } else {
                verifiedAnnotationsByOsList.removeAll();
                if (verifiedAnnotationsByList != null) {
                    for (TinyUser verifiedAnnotationsByItem : verifiedAnnotationsByList) {
                        Long cacheItemIndexverifiedAnnotationsBy = cache.get(verifiedAnnotationsByItem);
                        if (cacheItemIndexverifiedAnnotationsBy == null) {
                            cacheItemIndexverifiedAnnotationsBy = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, verifiedAnnotationsByItem, cache);
                        }
                        verifiedAnnotationsByOsList.addRow(cacheItemIndexverifiedAnnotationsBy);
                    }
                }
            }

            OsList writerArtistsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.writerArtistsColKey);
            RealmList<TinyArtist> writerArtistsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$writerArtists();
            if (writerArtistsList != null && writerArtistsList.size() == writerArtistsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = writerArtistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TinyArtist writerArtistsItem = writerArtistsList.get(i);
                    Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                    if (cacheItemIndexwriterArtists == null) {
                        cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, writerArtistsItem, cache);
                    }
                    writerArtistsOsList.setRow(i, cacheItemIndexwriterArtists);
                }
            } else {
                writerArtistsOsList.removeAll();
                if (writerArtistsList != null) {
                    for (TinyArtist writerArtistsItem : writerArtistsList) {
                        Long cacheItemIndexwriterArtists = cache.get(writerArtistsItem);
                        if (cacheItemIndexwriterArtists == null) {
                            cacheItemIndexwriterArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, writerArtistsItem, cache);
                        }
                        writerArtistsOsList.addRow(cacheItemIndexwriterArtists);
                    }
                }
            }

            OsList songRelationshipsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.songRelationshipsColKey);
            RealmList<SongRelationship> songRelationshipsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songRelationships();
            if (songRelationshipsList != null && songRelationshipsList.size() == songRelationshipsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = songRelationshipsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SongRelationship songRelationshipsItem = songRelationshipsList.get(i);
                    Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                    if (cacheItemIndexsongRelationships == null) {
                        cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, songRelationshipsItem, cache);
                    }
                    songRelationshipsOsList.setRow(i, cacheItemIndexsongRelationships);
                }
            } else {
                songRelationshipsOsList.removeAll();
                if (songRelationshipsList != null) {
                    for (SongRelationship songRelationshipsItem : songRelationshipsList) {
                        Long cacheItemIndexsongRelationships = cache.get(songRelationshipsItem);
                        if (cacheItemIndexsongRelationships == null) {
                            cacheItemIndexsongRelationships = com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, songRelationshipsItem, cache);
                        }
                        songRelationshipsOsList.addRow(cacheItemIndexsongRelationships);
                    }
                }
            }

            String realmGet$songStoryEmbedUrl = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$songStoryEmbedUrl();
            if (realmGet$songStoryEmbedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, realmGet$songStoryEmbedUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.songStoryEmbedUrlColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lyricsUpdatedAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lyricsUpdatedAt(), false);

            OsList tagsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.tagsColKey);
            RealmList<Tag> tagsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = tagsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Tag tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cacheItemIndextags);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (Tag tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByHumanAtColKey, rowKey, ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$updatedByHumanAt(), false);

            OsList customPerformancesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customPerformancesColKey);
            RealmList<CustomPerformance> customPerformancesList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$customPerformances();
            if (customPerformancesList != null && customPerformancesList.size() == customPerformancesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = customPerformancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    CustomPerformance customPerformancesItem = customPerformancesList.get(i);
                    Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                    if (cacheItemIndexcustomPerformances == null) {
                        cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, customPerformancesItem, cache);
                    }
                    customPerformancesOsList.setRow(i, cacheItemIndexcustomPerformances);
                }
            } else {
                customPerformancesOsList.removeAll();
                if (customPerformancesList != null) {
                    for (CustomPerformance customPerformancesItem : customPerformancesList) {
                        Long cacheItemIndexcustomPerformances = cache.get(customPerformancesItem);
                        if (cacheItemIndexcustomPerformances == null) {
                            cacheItemIndexcustomPerformances = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, customPerformancesItem, cache);
                        }
                        customPerformancesOsList.addRow(cacheItemIndexcustomPerformances);
                    }
                }
            }

            OsList translationsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.translationsColKey);
            RealmList<TranslationSong> translationsList = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$translations();
            if (translationsList != null && translationsList.size() == translationsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // and target list are both backed by the same row.
                int objectCount = translationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TranslationSong translationsItem = translationsList.get(i);
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.setRow(i, cacheItemIndextranslations);
                }
            } else {
                translationsOsList.removeAll();
                if (translationsList != null) {
                    for (TranslationSong translationsItem : translationsList) {
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                        }
                        translationsOsList.addRow(cacheItemIndextranslations);
                    }
                }
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SongRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Song with the same values, following links and lists only down to
     * maxDepth. Single links are copied by the child's createDetachedCopy at currentDepth + 1,
     * which returns null past maxDepth, and lists become null when currentDepth equals maxDepth.
     * Example: maxDepth 0 copies the scalars only, leaving all 8 links and 10 lists null. With
     * maxDepth 1, links and lists are filled with children whose own links and lists are null.
     */
    public static Song createDetachedCopy(Song realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a level past the limit gives null; the caller stores that null in the
        // field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its unmanaged copy and the smallest depth it was reached
        // at, which also ends cycles.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Song unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Song();
            // Registered before the fields are copied, so a cycle that leads back to this song
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so its copy is already as deep as
                // allowed and is returned as it is.
                return (Song) cachedObject.object;
            }
            // Seen before only at a deeper level, where its subtree was cut short. The same
            // instance is refilled from here with more depth left. Example: met first at depth 3
            // with maxDepth 3, then at depth 1, it is refilled two more levels down.
            unmanagedObject = (Song) cachedObject.object;
            // Recording the shallower depth stops later visits at this depth or deeper from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        // Setters on the unmanaged Song store plain field values; nothing here writes to the
        // database.
        com_jaldarix_android_core_model_SongRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_SongRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_SongRealmProxyInterface realmSource = (com_jaldarix_android_core_model_SongRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of album
        unmanagedCopy.realmSet$album(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createDetachedCopy(realmSource.realmGet$album(), currentDepth + 1, maxDepth, cache));

        // Deep copy of albums
        if (currentDepth == maxDepth) {
            // At maxDepth the list is null, not empty, so a cut-off list can be told apart from an
            // empty one.
            unmanagedCopy.realmSet$albums(null);
        } else {
            // Reads the live managed list; every item is copied below into a new unmanaged list.
            RealmList<Album> managedalbumsList = realmSource.realmGet$albums();
            RealmList<Album> unmanagedalbumsList = new RealmList<Album>();
            unmanagedCopy.realmSet$albums(unmanagedalbumsList);
            int nextDepth = currentDepth + 1;
            // nextDepth is at most maxDepth here, because this branch runs only below the limit,
            // so items are copied rather than returned as null.
            int size = managedalbumsList.size();
            for (int i = 0; i < size; i++) {
                Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createDetachedCopy(managedalbumsList.get(i), nextDepth, maxDepth, cache);
                unmanagedalbumsList.add(item);
            }
        }

        // Deep copy of bopUrl
        unmanagedCopy.realmSet$bopUrl(realmSource.realmGet$bopUrl());

        // Deep copy of commentCount
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of currentUserMetadata
        unmanagedCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy(realmSource.realmGet$currentUserMetadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of description
        unmanagedCopy.realmSet$description(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$description(), currentDepth + 1, maxDepth, cache));

        // Deep copy of descriptionAnnotation
        unmanagedCopy.realmSet$descriptionAnnotation(com_jaldarix_android_core_model_ReferentRealmProxy.createDetachedCopy(realmSource.realmGet$descriptionAnnotation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of descriptionPreview
        unmanagedCopy.realmSet$descriptionPreview(realmSource.realmGet$descriptionPreview());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lyrics
        unmanagedCopy.realmSet$lyrics(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$lyrics(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mediaList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mediaList(null);
        } else {
            RealmList<Media> managedmediaListList = realmSource.realmGet$mediaList();
            RealmList<Media> unmanagedmediaListList = new RealmList<Media>();
            unmanagedCopy.realmSet$mediaList(unmanagedmediaListList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaListList.size();
            for (int i = 0; i < size; i++) {
                Media item = com_jaldarix_android_core_model_MediaRealmProxy.createDetachedCopy(managedmediaListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaListList.add(item);
            }
        }

        // Deep copy of producerArtists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$producerArtists(null);
        } else {
            RealmList<TinyArtist> managedproducerArtistsList = realmSource.realmGet$producerArtists();
            RealmList<TinyArtist> unmanagedproducerArtistsList = new RealmList<TinyArtist>();
            unmanagedCopy.realmSet$producerArtists(unmanagedproducerArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedproducerArtistsList.size();
            for (int i = 0; i < size; i++) {
                TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedproducerArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproducerArtistsList.add(item);
            }
        }

        // Deep copy of recordingLocation
        unmanagedCopy.realmSet$recordingLocation(realmSource.realmGet$recordingLocation());

        // Deep copy of releaseDate
        unmanagedCopy.realmSet$releaseDate(realmSource.realmGet$releaseDate());

        // Deep copy of releaseDateForDisplay
        unmanagedCopy.realmSet$releaseDateForDisplay(realmSource.realmGet$releaseDateForDisplay());

        // Deep copy of songArtImageArtworkUrl
        unmanagedCopy.realmSet$songArtImageArtworkUrl(realmSource.realmGet$songArtImageArtworkUrl());

        // Deep copy of songArtImageUrl
        unmanagedCopy.realmSet$songArtImageUrl(realmSource.realmGet$songArtImageUrl());

        // Deep copy of songArtPrimaryColor
        unmanagedCopy.realmSet$songArtPrimaryColor(realmSource.realmGet$songArtPrimaryColor());

        // Deep copy of songArtSecondaryColor
        unmanagedCopy.realmSet$songArtSecondaryColor(realmSource.realmGet$songArtSecondaryColor());

        // Deep copy of songArtTextColor
        unmanagedCopy.realmSet$songArtTextColor(realmSource.realmGet$songArtTextColor());

        // Deep copy of featuredArtists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$featuredArtists(null);
        } else {
            RealmList<TinyArtist> managedfeaturedArtistsList = realmSource.realmGet$featuredArtists();
            RealmList<TinyArtist> unmanagedfeaturedArtistsList = new RealmList<TinyArtist>();
            unmanagedCopy.realmSet$featuredArtists(unmanagedfeaturedArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedfeaturedArtistsList.size();
            for (int i = 0; i < size; i++) {
                TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedfeaturedArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeaturedArtistsList.add(item);
            }
        }

        // Deep copy of tinySong
        unmanagedCopy.realmSet$tinySong(com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(realmSource.realmGet$tinySong(), currentDepth + 1, maxDepth, cache));

        // Deep copy of trackingData
        unmanagedCopy.realmSet$trackingData(com_jaldarix_android_core_model_TrackingDataRealmProxy.createDetachedCopy(realmSource.realmGet$trackingData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of trackingPaths
        unmanagedCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createDetachedCopy(realmSource.realmGet$trackingPaths(), currentDepth + 1, maxDepth, cache));

        // Deep copy of twitterShareMessage
        unmanagedCopy.realmSet$twitterShareMessage(realmSource.realmGet$twitterShareMessage());

        // Deep copy of verifiedAnnotationsBy
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$verifiedAnnotationsBy(null);
        } else {
            RealmList<TinyUser> managedverifiedAnnotationsByList = realmSource.realmGet$verifiedAnnotationsBy();
            RealmList<TinyUser> unmanagedverifiedAnnotationsByList = new RealmList<TinyUser>();
            unmanagedCopy.realmSet$verifiedAnnotationsBy(unmanagedverifiedAnnotationsByList);
            int nextDepth = currentDepth + 1;
            int size = managedverifiedAnnotationsByList.size();
            for (int i = 0; i < size; i++) {
                TinyUser item = com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(managedverifiedAnnotationsByList.get(i), nextDepth, maxDepth, cache);
                unmanagedverifiedAnnotationsByList.add(item);
            }
        }

        // Deep copy of writerArtists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$writerArtists(null);
        } else {
            RealmList<TinyArtist> managedwriterArtistsList = realmSource.realmGet$writerArtists();
            RealmList<TinyArtist> unmanagedwriterArtistsList = new RealmList<TinyArtist>();
            unmanagedCopy.realmSet$writerArtists(unmanagedwriterArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedwriterArtistsList.size();
            for (int i = 0; i < size; i++) {
                TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedwriterArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwriterArtistsList.add(item);
            }
        }

        // Deep copy of songRelationships
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$songRelationships(null);
        } else {
            RealmList<SongRelationship> managedsongRelationshipsList = realmSource.realmGet$songRelationships();
            RealmList<SongRelationship> unmanagedsongRelationshipsList = new RealmList<SongRelationship>();
            unmanagedCopy.realmSet$songRelationships(unmanagedsongRelationshipsList);
            int nextDepth = currentDepth + 1;
            int size = managedsongRelationshipsList.size();
            for (int i = 0; i < size; i++) {
                SongRelationship item = com_jaldarix_android_core_model_SongRelationshipRealmProxy.createDetachedCopy(managedsongRelationshipsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongRelationshipsList.add(item);
            }
        }

        // Deep copy of songStoryEmbedUrl
        unmanagedCopy.realmSet$songStoryEmbedUrl(realmSource.realmGet$songStoryEmbedUrl());

        // Deep copy of lyricsUpdatedAt
        unmanagedCopy.realmSet$lyricsUpdatedAt(realmSource.realmGet$lyricsUpdatedAt());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tags(null);
        } else {
            RealmList<Tag> managedtagsList = realmSource.realmGet$tags();
            RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                Tag item = com_jaldarix_android_core_model_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of updatedByHumanAt
        unmanagedCopy.realmSet$updatedByHumanAt(realmSource.realmGet$updatedByHumanAt());

        // Deep copy of customPerformances
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customPerformances(null);
        } else {
            RealmList<CustomPerformance> managedcustomPerformancesList = realmSource.realmGet$customPerformances();
            RealmList<CustomPerformance> unmanagedcustomPerformancesList = new RealmList<CustomPerformance>();
            unmanagedCopy.realmSet$customPerformances(unmanagedcustomPerformancesList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomPerformancesList.size();
            for (int i = 0; i < size; i++) {
                CustomPerformance item = com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createDetachedCopy(managedcustomPerformancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomPerformancesList.add(item);
            }
        }

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<TranslationSong> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<TranslationSong> unmanagedtranslationsList = new RealmList<TranslationSong>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                TranslationSong item = com_jaldarix_android_core_model_TranslationSongRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Returns the unmanaged copy; changes to it do not reach the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values. Every column,
     * including id and every list, is put into one OsObjectBuilder and written by
     * updateExistingTopLevelObject. A null list becomes an empty one, and a null link is cleared.
     * Linked objects come from the cache or from copyOrUpdate with update forced to true, whatever
     * flag the caller used.
     */
    static Song update(Realm realm, SongColumnInfo columnInfo, Song realmObject, Song newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_SongRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_SongRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_SongRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SongRealmProxyInterface) newObject;
        Table table = realm.getTable(Song.class);
        // The builder gathers the complete new contents; nothing reaches the row until
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Strings are passed as they are; null values become null columns.
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());

        TinyAlbum albumObj = realmObjectSource.realmGet$album();
        if (albumObj == null) {
            // addNull clears the link when the source has none.
            builder.addNull(columnInfo.albumColKey);
        } else {
            TinyAlbum cachealbum = (TinyAlbum) cache.get(albumObj);
            if (cachealbum != null) {
                builder.addObject(columnInfo.albumColKey, cachealbum);
            } else {
                // Nested targets are upserted with update true, so an existing TinyAlbum with the
                // same primary key is overwritten as well.
                builder.addObject(columnInfo.albumColKey, com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), albumObj, true, cache, flags));
            }
        }

        RealmList<Album> albumsList = realmObjectSource.realmGet$albums();
        if (albumsList != null) {
            // Builds a fresh list from cached or upserted items; the builder then replaces the
            // stored list with it.
            RealmList<Album> albumsManagedCopy = new RealmList<Album>();
            for (int i = 0; i < albumsList.size(); i++) {
                Album albumsItem = albumsList.get(i);
                Album cachealbums = (Album) cache.get(albumsItem);
                if (cachealbums != null) {
                    albumsManagedCopy.add(cachealbums);
                } else {
                    albumsManagedCopy.add(com_jaldarix_android_core_model_AlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class), albumsItem, true, cache, flags));
                }
            }
            // The whole list is replaced by the new contents, in source order.
            builder.addObjectList(columnInfo.albumsColKey, albumsManagedCopy);
        } else {
            // A null source list still writes an empty list, clearing the stored one.
            builder.addObjectList(columnInfo.albumsColKey, new RealmList<Album>());
        }
        builder.addString(columnInfo.bopUrlColKey, realmObjectSource.realmGet$bopUrl());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());

        UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            builder.addNull(columnInfo.currentUserMetadataColKey);
        } else {
            UserMetadata cachecurrentUserMetadata = (UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                builder.addObject(columnInfo.currentUserMetadataColKey, cachecurrentUserMetadata);
            } else {
                builder.addObject(columnInfo.currentUserMetadataColKey, com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class), currentUserMetadataObj, true, cache, flags));
            }
        }

        RichText descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            builder.addNull(columnInfo.descriptionColKey);
        } else {
            RichText cachedescription = (RichText) cache.get(descriptionObj);
            if (cachedescription != null) {
                builder.addObject(columnInfo.descriptionColKey, cachedescription);
            } else {
                builder.addObject(columnInfo.descriptionColKey, com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), descriptionObj, true, cache, flags));
            }
        }

        Referent descriptionAnnotationObj = realmObjectSource.realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj == null) {
            builder.addNull(columnInfo.descriptionAnnotationColKey);
        } else {
            Referent cachedescriptionAnnotation = (Referent) cache.get(descriptionAnnotationObj);
            if (cachedescriptionAnnotation != null) {
                builder.addObject(columnInfo.descriptionAnnotationColKey, cachedescriptionAnnotation);
            } else {
                builder.addObject(columnInfo.descriptionAnnotationColKey, com_jaldarix_android_core_model_ReferentRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReferentRealmProxy.ReferentColumnInfo) realm.getSchema().getColumnInfo(Referent.class), descriptionAnnotationObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());
        // id is written back with the same value the row was found by, so the key does not change.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        RichText lyricsObj = realmObjectSource.realmGet$lyrics();
        if (lyricsObj == null) {
            builder.addNull(columnInfo.lyricsColKey);
        } else {
            RichText cachelyrics = (RichText) cache.get(lyricsObj);
            if (cachelyrics != null) {
                builder.addObject(columnInfo.lyricsColKey, cachelyrics);
            } else {
                builder.addObject(columnInfo.lyricsColKey, com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), lyricsObj, true, cache, flags));
            }
        }

        RealmList<Media> mediaListList = realmObjectSource.realmGet$mediaList();
        if (mediaListList != null) {
            RealmList<Media> mediaListManagedCopy = new RealmList<Media>();
            for (int i = 0; i < mediaListList.size(); i++) {
                Media mediaListItem = mediaListList.get(i);
                Media cachemediaList = (Media) cache.get(mediaListItem);
                if (cachemediaList != null) {
                    mediaListManagedCopy.add(cachemediaList);
                } else {
                    mediaListManagedCopy.add(com_jaldarix_android_core_model_MediaRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaListColKey, mediaListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaListColKey, new RealmList<Media>());
        }

        RealmList<TinyArtist> producerArtistsList = realmObjectSource.realmGet$producerArtists();
        if (producerArtistsList != null) {
            RealmList<TinyArtist> producerArtistsManagedCopy = new RealmList<TinyArtist>();
            for (int i = 0; i < producerArtistsList.size(); i++) {
                TinyArtist producerArtistsItem = producerArtistsList.get(i);
                TinyArtist cacheproducerArtists = (TinyArtist) cache.get(producerArtistsItem);
                if (cacheproducerArtists != null) {
                    producerArtistsManagedCopy.add(cacheproducerArtists);
                } else {
                    producerArtistsManagedCopy.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), producerArtistsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.producerArtistsColKey, producerArtistsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.producerArtistsColKey, new RealmList<TinyArtist>());
        }
        builder.addString(columnInfo.recordingLocationColKey, realmObjectSource.realmGet$recordingLocation());
        builder.addString(columnInfo.releaseDateColKey, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.releaseDateForDisplayColKey, realmObjectSource.realmGet$releaseDateForDisplay());
        builder.addString(columnInfo.songArtImageArtworkUrlColKey, realmObjectSource.realmGet$songArtImageArtworkUrl());
        builder.addString(columnInfo.songArtImageUrlColKey, realmObjectSource.realmGet$songArtImageUrl());
        builder.addString(columnInfo.songArtPrimaryColorColKey, realmObjectSource.realmGet$songArtPrimaryColor());
        builder.addString(columnInfo.songArtSecondaryColorColKey, realmObjectSource.realmGet$songArtSecondaryColor());
        builder.addString(columnInfo.songArtTextColorColKey, realmObjectSource.realmGet$songArtTextColor());

        RealmList<TinyArtist> featuredArtistsList = realmObjectSource.realmGet$featuredArtists();
        if (featuredArtistsList != null) {
            RealmList<TinyArtist> featuredArtistsManagedCopy = new RealmList<TinyArtist>();
            for (int i = 0; i < featuredArtistsList.size(); i++) {
                TinyArtist featuredArtistsItem = featuredArtistsList.get(i);
                TinyArtist cachefeaturedArtists = (TinyArtist) cache.get(featuredArtistsItem);
                if (cachefeaturedArtists != null) {
                    featuredArtistsManagedCopy.add(cachefeaturedArtists);
                } else {
                    featuredArtistsManagedCopy.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), featuredArtistsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.featuredArtistsColKey, featuredArtistsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.featuredArtistsColKey, new RealmList<TinyArtist>());
        }

        TinySong tinySongObj = realmObjectSource.realmGet$tinySong();
        if (tinySongObj == null) {
            builder.addNull(columnInfo.tinySongColKey);
        } else {
            TinySong cachetinySong = (TinySong) cache.get(tinySongObj);
            if (cachetinySong != null) {
                builder.addObject(columnInfo.tinySongColKey, cachetinySong);
            } else {
                builder.addObject(columnInfo.tinySongColKey, com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), tinySongObj, true, cache, flags));
            }
        }

        TrackingData trackingDataObj = realmObjectSource.realmGet$trackingData();
        if (trackingDataObj == null) {
            builder.addNull(columnInfo.trackingDataColKey);
        } else {
            TrackingData cachetrackingData = (TrackingData) cache.get(trackingDataObj);
            if (cachetrackingData != null) {
                builder.addObject(columnInfo.trackingDataColKey, cachetrackingData);
            } else {
                builder.addObject(columnInfo.trackingDataColKey, com_jaldarix_android_core_model_TrackingDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingDataRealmProxy.TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class), trackingDataObj, true, cache, flags));
            }
        }

        TrackingPaths trackingPathsObj = realmObjectSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            builder.addNull(columnInfo.trackingPathsColKey);
        } else {
            TrackingPaths cachetrackingPaths = (TrackingPaths) cache.get(trackingPathsObj);
            if (cachetrackingPaths != null) {
                builder.addObject(columnInfo.trackingPathsColKey, cachetrackingPaths);
            } else {
                builder.addObject(columnInfo.trackingPathsColKey, com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class), trackingPathsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.twitterShareMessageColKey, realmObjectSource.realmGet$twitterShareMessage());

        RealmList<TinyUser> verifiedAnnotationsByList = realmObjectSource.realmGet$verifiedAnnotationsBy();
        if (verifiedAnnotationsByList != null) {
            RealmList<TinyUser> verifiedAnnotationsByManagedCopy = new RealmList<TinyUser>();
            for (int i = 0; i < verifiedAnnotationsByList.size(); i++) {
                TinyUser verifiedAnnotationsByItem = verifiedAnnotationsByList.get(i);
                TinyUser cacheverifiedAnnotationsBy = (TinyUser) cache.get(verifiedAnnotationsByItem);
                if (cacheverifiedAnnotationsBy != null) {
                    verifiedAnnotationsByManagedCopy.add(cacheverifiedAnnotationsBy);
                } else {
                    verifiedAnnotationsByManagedCopy.add(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), verifiedAnnotationsByItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.verifiedAnnotationsByColKey, verifiedAnnotationsByManagedCopy);
        } else {
            builder.addObjectList(columnInfo.verifiedAnnotationsByColKey, new RealmList<TinyUser>());
        }

        RealmList<TinyArtist> writerArtistsList = realmObjectSource.realmGet$writerArtists();
        if (writerArtistsList != null) {
            RealmList<TinyArtist> writerArtistsManagedCopy = new RealmList<TinyArtist>();
            for (int i = 0; i < writerArtistsList.size(); i++) {
                TinyArtist writerArtistsItem = writerArtistsList.get(i);
                TinyArtist cachewriterArtists = (TinyArtist) cache.get(writerArtistsItem);
                if (cachewriterArtists != null) {
                    writerArtistsManagedCopy.add(cachewriterArtists);
                } else {
                    writerArtistsManagedCopy.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), writerArtistsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.writerArtistsColKey, writerArtistsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.writerArtistsColKey, new RealmList<TinyArtist>());
        }

        RealmList<SongRelationship> songRelationshipsList = realmObjectSource.realmGet$songRelationships();
        if (songRelationshipsList != null) {
            RealmList<SongRelationship> songRelationshipsManagedCopy = new RealmList<SongRelationship>();
            for (int i = 0; i < songRelationshipsList.size(); i++) {
                SongRelationship songRelationshipsItem = songRelationshipsList.get(i);
                SongRelationship cachesongRelationships = (SongRelationship) cache.get(songRelationshipsItem);
                if (cachesongRelationships != null) {
                    songRelationshipsManagedCopy.add(cachesongRelationships);
                } else {
                    songRelationshipsManagedCopy.add(com_jaldarix_android_core_model_SongRelationshipRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRelationshipRealmProxy.SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class), songRelationshipsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.songRelationshipsColKey, songRelationshipsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.songRelationshipsColKey, new RealmList<SongRelationship>());
        }
        builder.addString(columnInfo.songStoryEmbedUrlColKey, realmObjectSource.realmGet$songStoryEmbedUrl());
        builder.addInteger(columnInfo.lyricsUpdatedAtColKey, realmObjectSource.realmGet$lyricsUpdatedAt());

        RealmList<Tag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(com_jaldarix_android_core_model_TagRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsColKey, new RealmList<Tag>());
        }
        builder.addInteger(columnInfo.updatedByHumanAtColKey, realmObjectSource.realmGet$updatedByHumanAt());

        RealmList<CustomPerformance> customPerformancesList = realmObjectSource.realmGet$customPerformances();
        if (customPerformancesList != null) {
            RealmList<CustomPerformance> customPerformancesManagedCopy = new RealmList<CustomPerformance>();
            for (int i = 0; i < customPerformancesList.size(); i++) {
                CustomPerformance customPerformancesItem = customPerformancesList.get(i);
                CustomPerformance cachecustomPerformances = (CustomPerformance) cache.get(customPerformancesItem);
                if (cachecustomPerformances != null) {
                    customPerformancesManagedCopy.add(cachecustomPerformances);
                } else {
                    customPerformancesManagedCopy.add(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_CustomPerformanceRealmProxy.CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class), customPerformancesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customPerformancesColKey, customPerformancesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customPerformancesColKey, new RealmList<CustomPerformance>());
        }

        RealmList<TranslationSong> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<TranslationSong> translationsManagedCopy = new RealmList<TranslationSong>();
            for (int i = 0; i < translationsList.size(); i++) {
                TranslationSong translationsItem = translationsList.get(i);
                TranslationSong cachetranslations = (TranslationSong) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsManagedCopy.add(cachetranslations);
                } else {
                    translationsManagedCopy.add(com_jaldarix_android_core_model_TranslationSongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TranslationSongRealmProxy.TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class), translationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.translationsColKey, translationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.translationsColKey, new RealmList<TranslationSong>());
        }
        // A null Date clears the timestamp.
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Writes every gathered value into the existing row with the matching primary key.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound to the existing row.
        return realmObject;
    }

    /**
     * Prints every property as {name:value} in schema order. Links show only their target type
     * name or null, lists show their element type and size, and scalars show their value. An
     * invalid object (deleted, or its realm closed) prints only "Invalid object". Example start:
     * Song = proxy[{apiPath:null},{album:TinyAlbum},{albums:RealmList<Album>[2]},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because every getter below would otherwise throw on a
        // deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text opens with the class name and closes with "]" after the last property.
        StringBuilder stringBuilder = new StringBuilder("Song = proxy[");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        // Only the type name is printed for a link; the linked object's fields are not read.
        stringBuilder.append(realmGet$album() != null ? "TinyAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albums:");
        // Reading a list getter here also creates and caches that list's wrapper.
        stringBuilder.append("RealmList<Album>[").append(realmGet$albums().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bopUrl:");
        stringBuilder.append(realmGet$bopUrl() != null ? realmGet$bopUrl() : "null");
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
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionAnnotation:");
        stringBuilder.append(realmGet$descriptionAnnotation() != null ? "Referent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionPreview:");
        stringBuilder.append(realmGet$descriptionPreview() != null ? realmGet$descriptionPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyrics:");
        stringBuilder.append(realmGet$lyrics() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaList:");
        stringBuilder.append("RealmList<Media>[").append(realmGet$mediaList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{producerArtists:");
        stringBuilder.append("RealmList<TinyArtist>[").append(realmGet$producerArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingLocation:");
        stringBuilder.append(realmGet$recordingLocation() != null ? realmGet$recordingLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:");
        stringBuilder.append(realmGet$releaseDate() != null ? realmGet$releaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDateForDisplay:");
        stringBuilder.append(realmGet$releaseDateForDisplay() != null ? realmGet$releaseDateForDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songArtImageArtworkUrl:");
        stringBuilder.append(realmGet$songArtImageArtworkUrl() != null ? realmGet$songArtImageArtworkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songArtImageUrl:");
        stringBuilder.append(realmGet$songArtImageUrl() != null ? realmGet$songArtImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songArtPrimaryColor:");
        stringBuilder.append(realmGet$songArtPrimaryColor() != null ? realmGet$songArtPrimaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songArtSecondaryColor:");
        stringBuilder.append(realmGet$songArtSecondaryColor() != null ? realmGet$songArtSecondaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songArtTextColor:");
        stringBuilder.append(realmGet$songArtTextColor() != null ? realmGet$songArtTextColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredArtists:");
        stringBuilder.append("RealmList<TinyArtist>[").append(realmGet$featuredArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinySong:");
        stringBuilder.append(realmGet$tinySong() != null ? "TinySong" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingData:");
        stringBuilder.append(realmGet$trackingData() != null ? "TrackingData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingPaths:");
        stringBuilder.append(realmGet$trackingPaths() != null ? "TrackingPaths" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterShareMessage:");
        stringBuilder.append(realmGet$twitterShareMessage() != null ? realmGet$twitterShareMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedAnnotationsBy:");
        stringBuilder.append("RealmList<TinyUser>[").append(realmGet$verifiedAnnotationsBy().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{writerArtists:");
        stringBuilder.append("RealmList<TinyArtist>[").append(realmGet$writerArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songRelationships:");
        stringBuilder.append("RealmList<SongRelationship>[").append(realmGet$songRelationships().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songStoryEmbedUrl:");
        stringBuilder.append(realmGet$songStoryEmbedUrl() != null ? realmGet$songStoryEmbedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricsUpdatedAt:");
        stringBuilder.append(realmGet$lyricsUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<Tag>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedByHumanAt:");
        stringBuilder.append(realmGet$updatedByHumanAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customPerformances:");
        stringBuilder.append("RealmList<CustomPerformance>[").append(realmGet$customPerformances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translations:");
        stringBuilder.append("RealmList<TranslationSong>[").append(realmGet$translations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        // A non-null Date is appended through its default toString.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state so that other proxies and the static helpers can reach this
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the realm file path, table name and object key. equals compares the same three
     * values, so equal proxies get equal hashes. Example: with a null path and table name and key
     * 5, the result goes 17, 527, 16337, 506452.
     */
    @Override
    public int hashCode() {
        // The realm's path identifies the database file; proxies from different files hash
        // differently even for the same key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves: key 5 gives 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and refer to the same object key, in
     * the same table of the same realm file, in the same frozen state and at the same version. Two
     * live proxies for one row on different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so an unmanaged Song is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_SongRealmProxy aSong = (com_jaldarix_android_core_model_SongRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSong.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the snapshot version each realm currently reads.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSong.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same table and version, the object key decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aSong.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
