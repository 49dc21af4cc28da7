/*
 * Binds the Album model to one row of a Realm table: an instance is a managed proxy whose
 * accessors read and write that row through ProxyState, using column keys kept in AlbumColumnInfo.
 * Static helpers bring data in from JSON objects, JSON streams and unmanaged objects
 * (copyOrUpdate, copy, update, insert, insertOrUpdate) and take it out again with
 * createDetachedCopy. Links and lists recurse into the proxies of the linked models, with identity
 * caches keeping shared references on one row. Every proxy is built while the thread-local
 * BaseRealm.objectContext holds its realm and row, set just before construction and cleared after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.LeaderboardItem;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.Track;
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
 * Subclasses Album so code holding an Album reference gets row-backed values; each realmGet$
 * override checks that the owning realm is still usable before touching the row, and each
 * realmSet$ override has one branch for assignments made while the proxy is being constructed and
 * another for ordinary writes afterwards.
 */
@SuppressWarnings("all")
public class com_jaldarix_android_core_model_AlbumRealmProxy extends Album
    implements RealmObjectProxy, com_jaldarix_android_core_model_AlbumRealmProxyInterface {

    /**
     * Holds the twelve column keys of the Album table as resolved against a live schema; every
     * accessor and every native write in this class passes one of these keys rather than a
     * property name, so the keys must come from the same schema as the table being written.
     */
    static final class AlbumColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as createExpectedObjectSchemaInfo
         * declares them; a new property needs a field here, an addColumnDetails call in the schema
         * constructor and a line in copy(src, dst), or copies of this info would carry a stale
         * zero key for it.
         */
        long idColKey;
        long lastWriteDateColKey;
        long tinyAlbumColKey;
        long descriptionAnnotationColKey;
        long releaseDateColKey;
        long descriptionPreviewColKey;
        long releaseDateForDisplayColKey;
        long songPageviewsColKey;
        long commentCountColKey;
        long currentUserMetadataColKey;
        long leaderboardColKey;
        long tracksColKey;

        /**
         * Passes the column count 12 to the base class and then resolves each key by name; the
         * count has to match the number of addColumnDetails calls below.
         */
        AlbumColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // Looks the schema up under the internal name Album, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Album");
            // The Java field name and the stored column name are the same for every property here,
            // so both name arguments match; the returned key is what the field keeps.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.tinyAlbumColKey = addColumnDetails("tinyAlbum", "tinyAlbum", objectSchemaInfo);
            this.descriptionAnnotationColKey = addColumnDetails("descriptionAnnotation", "descriptionAnnotation", objectSchemaInfo);
            this.releaseDateColKey = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            this.descriptionPreviewColKey = addColumnDetails("descriptionPreview", "descriptionPreview", objectSchemaInfo);
            this.releaseDateForDisplayColKey = addColumnDetails("releaseDateForDisplay", "releaseDateForDisplay", objectSchemaInfo);
            this.songPageviewsColKey = addColumnDetails("songPageviews", "songPageviews", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.currentUserMetadataColKey = addColumnDetails("currentUserMetadata", "currentUserMetadata", objectSchemaInfo);
            this.leaderboardColKey = addColumnDetails("leaderboard", "leaderboard", objectSchemaInfo);
            this.tracksColKey = addColumnDetails("tracks", "tracks", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another AlbumColumnInfo with the given mutability; the base
         * constructor copies what ColumnInfo itself tracks, and copy(src, this) then fills the
         * twelve subclass key fields, which the base class has no way to reach.
         */
        AlbumColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlbumColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are AlbumColumnInfo; passing the column info of
            // another model throws ClassCastException before any key is copied.
            final AlbumColumnInfo src = (AlbumColumnInfo) rawSrc;
            final AlbumColumnInfo dst = (AlbumColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.tinyAlbumColKey = src.tinyAlbumColKey;
            dst.descriptionAnnotationColKey = src.descriptionAnnotationColKey;
            dst.releaseDateColKey = src.releaseDateColKey;
            dst.descriptionPreviewColKey = src.descriptionPreviewColKey;
            dst.releaseDateForDisplayColKey = src.releaseDateForDisplayColKey;
            dst.songPageviewsColKey = src.songPageviewsColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.currentUserMetadataColKey = src.currentUserMetadataColKey;
            dst.leaderboardColKey = src.leaderboardColKey;
            dst.tracksColKey = src.tracksColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Set only by realm$injectObjectContext from the thread-local object context; every accessor
     * dereferences it, so a proxy built outside a prepared context has no column keys to use.
     */
    private AlbumColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row; it stays null until realm$injectObjectContext runs,
     * and that null test is also what keeps a second injection from replacing the first.
     */
    private ProxyState<Album> proxyState;
    /**
     * Lazily built wrappers around the two list columns, cached so repeated getter calls hand back
     * the same RealmList instance instead of a new wrapper each time.
     */
    private RealmList<LeaderboardItem> leaderboardRealmList;
    private RealmList<Track> tracksRealmList;
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by this
     * point; marking construction finished switches every setter from its construction branch to
     * its ordinary write branch.
     */
    com_jaldarix_android_core_model_AlbumRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must have been filled with the Album column info; a context set up for
        // another model fails this cast.
        this.columnInfo = (AlbumColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Album>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // The isNull test maps an empty cell to a Java null before getDate is called, so callers
        // see null and never a made-up date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookups in this class set the context with
            // acceptDefaultValue false, so constructor-time assignments are dropped here and
            // cannot overwrite data already stored in the row.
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
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @Override
    public TinyAlbum realmGet$tinyAlbum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinyAlbumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyAlbum.class, proxyState.getRow$realm().getLink(columnInfo.tinyAlbumColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tinyAlbum(TinyAlbum value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded names are fields the caller sets itself afterwards, as
            // createOrUpdateUsingJsonObject does for links present in its JSON, so writing a
            // default object now would only be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("tinyAlbum")) {
                return;
            }
            // This link uses the update-capable copyToRealmOrUpdate for an unmanaged value,
            // whereas the currentUserMetadata setter below uses plain copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tinyAlbumColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tinyAlbumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tinyAlbumColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tinyAlbumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Referent realmGet$descriptionAnnotation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionAnnotationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Referent.class, proxyState.getRow$realm().getLink(columnInfo.descriptionAnnotationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$descriptionAnnotation(Referent value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("descriptionAnnotation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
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

    @Override
    public String realmGet$releaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseDateColKey);
    }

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
        } else {
            proxyState.getRow$realm().setString(columnInfo.releaseDateColKey, value);
        }
    }

    @Override
    public String realmGet$descriptionPreview() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionPreviewColKey);
    }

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
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionPreviewColKey, value);
        }
    }

    @Override
    public String realmGet$releaseDateForDisplay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseDateForDisplayColKey);
    }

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
        } else {
            proxyState.getRow$realm().setString(columnInfo.releaseDateForDisplayColKey, value);
        }
    }

    @Override
    public long realmGet$songPageviews() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.songPageviewsColKey);
    }

    @Override
    public void realmSet$songPageviews(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.songPageviewsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.songPageviewsColKey, value);
    }

    @Override
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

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

    @Override
    public UserMetadata realmGet$currentUserMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserMetadataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserMetadata.class, proxyState.getRow$realm().getLink(columnInfo.currentUserMetadataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentUserMetadata(UserMetadata value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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

    @Override
    public RealmList<LeaderboardItem> realmGet$leaderboard() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (leaderboardRealmList != null) {
            return leaderboardRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.leaderboardColKey);
            leaderboardRealmList = new RealmList<LeaderboardItem>(LeaderboardItem.class, osList, proxyState.getRealm$realm());
            return leaderboardRealmList;
        }
    }

    @Override
    public void realmSet$leaderboard(RealmList<LeaderboardItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("leaderboard")) {
                return;
            }
            // Only an unmanaged list is rebuilt; the new list keeps the original order, and null
            // or already managed items are carried over unchanged.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LeaderboardItem> original = value;
                value = new RealmList<LeaderboardItem>();
                for (LeaderboardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction branch has no return, so the copied list is
        // written by the same code that serves calls after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.leaderboardColKey);

        // A null value counts as size 0 and always takes the clearing path, so the stored list
        // ends up empty rather than null.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != osList.size()) {
            // Remove all and add.
            osList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            // Each item is validated before its row key is read; if validation throws partway, the
            // slots before that index have already been overwritten.
            for (int i = 0; i < objects; i++) {
                LeaderboardItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Add all of them from beginning.
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Track> realmGet$tracks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tracksRealmList != null) {
            return tracksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tracksColKey);
            tracksRealmList = new RealmList<Track>(Track.class, osList, proxyState.getRealm$realm());
            return tracksRealmList;
        }
    }

    @Override
    public void realmSet$tracks(RealmList<Track> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tracks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Track> original = value;
                value = new RealmList<Track>();
                for (Track item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tracksColKey);

        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != osList.size()) {
            // Remove all and add.
            osList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            for (int i = 0; i < objects; i++) {
                Track linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Add all of them from beginning.
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the expected Album schema, not embedded, with room for 12 persisted and 0 computed
     * properties. For plain properties the three flags mean primary key, indexed and required: id
     * is the required primary key, songPageviews and commentCount are required, and lastWriteDate
     * and the three strings may be null. Link properties name their target class, OBJECT for a
     * single link and LIST for the leaderboard and tracks lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Album", false, 12, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "tinyAlbum", RealmFieldType.OBJECT, "TinyAlbum");
        builder.addPersistedLinkProperty("", "descriptionAnnotation", RealmFieldType.OBJECT, "Referent");
        builder.addPersistedProperty("", "releaseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionPreview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "releaseDateForDisplay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "songPageviews", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "currentUserMetadata", RealmFieldType.OBJECT, "UserMetadata");
        builder.addPersistedLinkProperty("", "leaderboard", RealmFieldType.LIST, "LeaderboardItem");
        builder.addPersistedLinkProperty("", "tracks", RealmFieldType.LIST, "Track");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; every caller shares that one
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given live schema; the result is only meaningful for the
     * Album table of that schema.
     */
    public static AlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlbumColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used by the schema lookup and the column info constructor.
     */
    public static String getSimpleClassName() {
        return "Album";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Album";
    }

    /**
     * Builds or updates an Album from a JSONObject. With update true and a non-null id that
     * matches a row, that row is wrapped and overwritten; otherwise a new object is created with
     * the JSON id, and JSON without an id key is rejected. Only keys present in the JSON are
     * written, so absent keys keep their current or default values. Nested objects and list
     * elements are created or updated through the matching proxy with the same update flag.
     */
    public static Album createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list keys that the JSON contains, so createObjectInternal skips
        // default values for them; they are filled from the JSON further down. The initial
        // capacity of 5 equals the number of link and list fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_jaldarix_android_core_model_AlbumRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Album.class);
            AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup and leaves NO_MATCH, so control goes on to the creation
            // path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context holds the found row only for the duration of the
                // constructor and is cleared in finally, so an exception cannot leave a stale row
                // for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Album.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_AlbumRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null, or when no row has that id.
        if (obj == null) {
            if (json.has("tinyAlbum")) {
                excludeFields.add("tinyAlbum");
            }
            if (json.has("descriptionAnnotation")) {
                excludeFields.add("descriptionAnnotation");
            }
            if (json.has("currentUserMetadata")) {
                excludeFields.add("currentUserMetadata");
            }
            if (json.has("leaderboard")) {
                excludeFields.add("leaderboard");
            }
            if (json.has("tracks")) {
                excludeFields.add("tracks");
            }
            // has is tested before isNull because a missing id is an error, while an id present as
            // null is passed on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_AlbumRealmProxy) realm.createObjectInternal(Album.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_AlbumRealmProxy) realm.createObjectInternal(Album.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a fully constructed proxy in both the found and the new case, so every setter
        // below takes its post-construction branch and writes straight to the row.
        final com_jaldarix_android_core_model_AlbumRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
                // with getLong as milliseconds since the epoch, so 1000 becomes one second past
                // the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("tinyAlbum")) {
            if (json.isNull("tinyAlbum")) {
                objProxy.realmSet$tinyAlbum(null);
            } else {
                // The nested object is created or updated first and then linked; for a new Album
                // this link was excluded from defaults above, so this is its first write.
                TinyAlbum tinyAlbumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tinyAlbum"), update);
                objProxy.realmSet$tinyAlbum(tinyAlbumObj);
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
        if (json.has("releaseDate")) {
            if (json.isNull("releaseDate")) {
                objProxy.realmSet$releaseDate(null);
            } else {
                objProxy.realmSet$releaseDate((String) json.getString("releaseDate"));
            }
        }
        if (json.has("descriptionPreview")) {
            if (json.isNull("descriptionPreview")) {
                objProxy.realmSet$descriptionPreview(null);
            } else {
                objProxy.realmSet$descriptionPreview((String) json.getString("descriptionPreview"));
            }
        }
        if (json.has("releaseDateForDisplay")) {
            if (json.isNull("releaseDateForDisplay")) {
                objProxy.realmSet$releaseDateForDisplay(null);
            } else {
                objProxy.realmSet$releaseDateForDisplay((String) json.getString("releaseDateForDisplay"));
            }
        }
        // A required numeric field given an explicit JSON null raises IllegalArgumentException; by
        // that point the Album row may already exist with the fields written before it.
        if (json.has("songPageviews")) {
            if (json.isNull("songPageviews")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'songPageviews' to null.");
            } else {
                objProxy.realmSet$songPageviews((long) json.getLong("songPageviews"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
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
        if (json.has("leaderboard")) {
            if (json.isNull("leaderboard")) {
                // An explicit null goes through realmSet$leaderboard, which empties the stored
                // list rather than storing null.
                objProxy.realmSet$leaderboard(null);
            } else {
                // The stored list is cleared and then rebuilt in array order, so the JSON array
                // fully replaces the old contents; an empty array leaves an empty list.
                objProxy.realmGet$leaderboard().clear();
                JSONArray array = json.getJSONArray("leaderboard");
                for (int i = 0; i < array.length(); i++) {
                    LeaderboardItem item = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$leaderboard().add(item);
                }
            }
        }
        if (json.has("tracks")) {
            if (json.isNull("tracks")) {
                objProxy.realmSet$tracks(null);
            } else {
                // Same full replacement as for leaderboard: the old tracks are removed and each
                // array element is created or updated and appended in order.
                objProxy.realmGet$tracks().clear();
                JSONArray array = json.getJSONArray("tracks");
                for (int i = 0; i < array.length(); i++) {
                    Track item = com_jaldarix_android_core_model_TrackRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tracks().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Album, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Nested objects and
     * array elements are read by the stream method of the matching proxy. Unknown names are
     * skipped, and the presence of the primary key is checked only after the whole object has been
     * consumed.
     */
    @SuppressWarnings("cast")
    public static Album createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the id name is seen; checked only after endObject because the key may appear
        // anywhere among the object's names.
        boolean jsonHasPrimaryKey = false;
        // A plain Album rather than a proxy; this object itself reaches the realm only through
        // copyToRealmOrUpdate at the end.
        final Album obj = new Album();
        final com_jaldarix_android_core_model_AlbumRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Unlike the JSONObject path, which hands a null id on as a null key, an explicit
                // null id is refused here at once.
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
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("tinyAlbum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinyAlbum(null);
                } else {
                    TinyAlbum tinyAlbumObj = com_jaldarix_android_core_model_TinyAlbumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tinyAlbum(tinyAlbumObj);
                }
            } else if (name.equals("descriptionAnnotation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionAnnotation(null);
                } else {
                    Referent descriptionAnnotationObj = com_jaldarix_android_core_model_ReferentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$descriptionAnnotation(descriptionAnnotationObj);
                }
            } else if (name.equals("releaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseDate(null);
                }
            } else if (name.equals("descriptionPreview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionPreview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionPreview(null);
                }
            } else if (name.equals("releaseDateForDisplay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseDateForDisplay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseDateForDisplay(null);
                }
            } else if (name.equals("songPageviews")) {
                // Required numeric fields refuse an explicit null with IllegalArgumentException;
                // the token is consumed with skipValue before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'songPageviews' to null.");
                } else {
                    objProxy.realmSet$songPageviews((long) reader.nextLong());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                } else {
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("currentUserMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentUserMetadata(null);
                } else {
                    UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
                }
            } else if (name.equals("leaderboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$leaderboard(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so each
                    // element can be appended in array order; an empty array leaves that empty
                    // list in place.
                    objProxy.realmSet$leaderboard(new RealmList<LeaderboardItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LeaderboardItem item = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$leaderboard().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tracks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tracks(null);
                } else {
                    // Same array handling as leaderboard: a new list is installed, then every
                    // element read by the Track stream method is appended in order.
                    objProxy.realmSet$tracks(new RealmList<Track>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Track item = com_jaldarix_android_core_model_TrackRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tracks().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this method does not recognise are consumed with skipValue so reading
                // resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the full object is read, so a missing id is reported only once every other
        // field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object that copyToRealmOrUpdate produces, not the unmanaged obj
        // filled above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy, which picks the context up, and clears
     * it again. The empty exclusion list together with acceptDefaultValue false means every
     * constructor-time assignment is ignored, so the proxy only wraps the existing row.
     */
    static com_jaldarix_android_core_model_AlbumRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Album.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_AlbumRealmProxy obj = new io.realm.com_jaldarix_android_core_model_AlbumRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Album for object. A live proxy from this same realm file comes back
     * unchanged, one belonging to another thread is rejected, and an object already in cache
     * returns its cached proxy. With update true and a row holding the same id, update()
     * overwrites that row; otherwise copy() makes a new one. Frozen objects and proxies from other
     * files are treated as data to copy.
     */
    public static Album copyOrUpdate(Realm realm, AlbumColumnInfo columnInfo, Album object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path comparison, so even an object from this very
            // file is rejected when its realm lives on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives here, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy made for it during this one copy, so shared
        // and cyclic references end up pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Album) cachedRealmObject;
        }

        Album realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Album.class);
            long pkColumnKey = columnInfo.idColKey;
            // realmGet$id returns a primitive, so the lookup always has a key; NO_MATCH turns the
            // call into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_AlbumRealmProxy();
                    // Cached before update() runs, so nested objects that lead back to this Album
                    // reuse this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one of update() or copy() produces the result; update works on the existing row
        // found above, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in two phases: scalar columns go into an OsObjectBuilder
     * and createNewObject makes the row, then links and lists are set through the new proxy's
     * setters so linked objects can be copied recursively with the same cache.
     */
    public static Album copy(Realm realm, AlbumColumnInfo columnInfo, Album newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Album) cachedRealmObject;
        }

        com_jaldarix_android_core_model_AlbumRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject;

        Table table = realm.getTable(Album.class);
        // The import flags are handed to the builder here and passed down to every nested copy
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Builder values are only collected at this stage; the row does not exist until
        // createNewObject is called.
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.releaseDateColKey, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());
        builder.addString(columnInfo.releaseDateForDisplayColKey, realmObjectSource.realmGet$releaseDateForDisplay());
        builder.addInteger(columnInfo.songPageviewsColKey, realmObjectSource.realmGet$songPageviews());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        com_jaldarix_android_core_model_AlbumRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyAlbum tinyAlbumObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject).realmGet$tinyAlbum();
        if (tinyAlbumObj == null) {
            // realmObjectCopy came from newProxyInstance, so construction is finished and these
            // setters take the post-construction branch, which needs the managed value supplied by
            // the cache or by copyOrUpdate.
            realmObjectCopy.realmSet$tinyAlbum(null);
        } else {
            TinyAlbum cachetinyAlbum = (TinyAlbum) cache.get(tinyAlbumObj);
            if (cachetinyAlbum != null) {
                realmObjectCopy.realmSet$tinyAlbum(cachetinyAlbum);
            } else {
                // The recursive call passes the same update flag, cache and flags, so the linked
                // object follows the same insert-or-update choice as the Album.
                realmObjectCopy.realmSet$tinyAlbum(com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), tinyAlbumObj, update, cache, flags));
            }
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject).realmGet$descriptionAnnotation();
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

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject).realmGet$currentUserMetadata();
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

        RealmList<LeaderboardItem> leaderboardList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject).realmGet$leaderboard();
        // A null source list leaves the new row's list untouched.
        if (leaderboardList != null) {
            RealmList<LeaderboardItem> leaderboardRealmList = realmObjectCopy.realmGet$leaderboard();
            // Items are appended in source order, each being either a proxy already in cache or
            // the result of copying that item.
            leaderboardRealmList.clear();
            for (int i = 0; i < leaderboardList.size(); i++) {
                LeaderboardItem leaderboardItem = leaderboardList.get(i);
                LeaderboardItem cacheleaderboard = (LeaderboardItem) cache.get(leaderboardItem);
                if (cacheleaderboard != null) {
                    leaderboardRealmList.add(cacheleaderboard);
                } else {
                    leaderboardRealmList.add(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_LeaderboardItemRealmProxy.LeaderboardItemColumnInfo) realm.getSchema().getColumnInfo(LeaderboardItem.class), leaderboardItem, update, cache, flags));
                }
            }
        }

        RealmList<Track> tracksList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject).realmGet$tracks();
        if (tracksList != null) {
            RealmList<Track> tracksRealmList = realmObjectCopy.realmGet$tracks();
            tracksRealmList.clear();
            for (int i = 0; i < tracksList.size(); i++) {
                Track tracksItem = tracksList.get(i);
                Track cachetracks = (Track) cache.get(tracksItem);
                if (cachetracks != null) {
                    tracksRealmList.add(cachetracks);
                } else {
                    tracksRealmList.add(com_jaldarix_android_core_model_TrackRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class), tracksItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and the objects it links to straight through native table calls, creating no
     * proxies, and returns the row key. A live object already in this realm file is not rewritten;
     * its key is returned. A new row is created with the id as primary key, and an id already
     * present raises a duplicate-key exception. Null scalars and links are skipped, leaving the
     * new row's defaults.
     */
    public static long insert(Realm realm, Album object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // id is a primitive long boxed here, so this null test always passes and the lookup always
        // runs.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
        } else {
            // Reached when a row with this id already exists; insert never overwrites an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so a nested insert that reaches this object again gets
        // its key instead of inserting it a second time.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // The date is stored as epoch milliseconds; the trailing false marks this and the
            // writes below as ordinary values rather than defaults.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        TinyAlbum tinyAlbumObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tinyAlbum();
        if (tinyAlbumObj != null) {
            // A linked object already written in this pass supplies its cached key; otherwise it
            // is inserted by its own proxy, which can raise the same duplicate-key exception.
            Long cachetinyAlbum = cache.get(tinyAlbumObj);
            if (cachetinyAlbum == null) {
                cachetinyAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, tinyAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex, cachetinyAlbum, false);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cachedescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cachedescriptionAnnotation == null) {
                cachedescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex, cachedescriptionAnnotation, false);
        }

        String realmGet$releaseDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDate();
        if (realmGet$releaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, realmGet$releaseDate, false);
        }
        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, realmGet$descriptionPreview, false);
        }
        String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDateForDisplay();
        if (realmGet$releaseDateForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, realmGet$releaseDateForDisplay, false);
        }
        // Both required integer columns are always written, since a primitive field always holds a
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.songPageviewsColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$songPageviews(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$commentCount(), false);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        }

        RealmList<LeaderboardItem> leaderboardList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$leaderboard();
        if (leaderboardList != null) {
            // Elements are appended to the row's list in source order, each resolved to a row key
            // through the cache or a nested insert.
            OsList osLeaderboardList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leaderboardColKey);
            for (LeaderboardItem leaderboardItem : leaderboardList) {
                Long cacheleaderboard = cache.get(leaderboardItem);
                if (cacheleaderboard == null) {
                    cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insert(realm, leaderboardItem, cache);
                }
                osLeaderboardList.addRow(cacheleaderboard);
            }
        }

        RealmList<Track> tracksList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tracks();
        if (tracksList != null) {
            OsList osTracksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tracksColKey);
            for (Track tracksItem : tracksList) {
                Long cachetracks = cache.get(tracksItem);
                if (cachetracks == null) {
                    cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insert(realm, tracksItem, cache);
                }
                osTracksList.addRow(cachetracks);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element of objects. Elements already in cache
     * are skipped entirely, and managed objects from this file only have their existing key
     * recorded. The table pointer and column info are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class);
        long pkColumnKey = columnInfo.idColKey;
        Album object = null;
        while (objects.hasNext()) {
            object = (Album) objects.next();
            // A repeated reference in the iterator is written once: its second occurrence is found
            // in cache and skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, an id that already has a row stops the batch with a
                    // duplicate-key exception; elements earlier in the iterator stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }

                TinyAlbum tinyAlbumObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tinyAlbum();
                if (tinyAlbumObj != null) {
                    Long cachetinyAlbum = cache.get(tinyAlbumObj);
                    if (cachetinyAlbum == null) {
                        cachetinyAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, tinyAlbumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex, cachetinyAlbum, false);
                }

                Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionAnnotation();
                if (descriptionAnnotationObj != null) {
                    Long cachedescriptionAnnotation = cache.get(descriptionAnnotationObj);
                    if (cachedescriptionAnnotation == null) {
                        cachedescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex, cachedescriptionAnnotation, false);
                }

                String realmGet$releaseDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDate();
                if (realmGet$releaseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, realmGet$releaseDate, false);
                }
                String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionPreview();
                if (realmGet$descriptionPreview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, realmGet$descriptionPreview, false);
                }
                String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDateForDisplay();
                if (realmGet$releaseDateForDisplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, realmGet$releaseDateForDisplay, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.songPageviewsColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$songPageviews(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$commentCount(), false);

                UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$currentUserMetadata();
                if (currentUserMetadataObj != null) {
                    Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                    if (cachecurrentUserMetadata == null) {
                        cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
                }

                RealmList<LeaderboardItem> leaderboardList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$leaderboard();
                if (leaderboardList != null) {
                    OsList osLeaderboardList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leaderboardColKey);
                    for (LeaderboardItem leaderboardItem : leaderboardList) {
                        Long cacheleaderboard = cache.get(leaderboardItem);
                        if (cacheleaderboard == null) {
                            cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insert(realm, leaderboardItem, cache);
                        }
                        osLeaderboardList.addRow(cacheleaderboard);
                    }
                }

                RealmList<Track> tracksList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tracks();
                if (tracksList != null) {
                    OsList osTracksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tracksColKey);
                    for (Track tracksItem : tracksList) {
                        Long cachetracks = cache.get(tracksItem);
                        if (cachetracks == null) {
                            cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insert(realm, tracksItem, cache);
                        }
                        osTracksList.addRow(cachetracks);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the same id is reused and overwritten instead of
     * raising. Every column is written: null scalars and null links are cleared explicitly, so the
     * row ends up matching object rather than keeping older values. Linked objects go through
     * insertOrUpdate recursively.
     */
    public static long insertOrUpdate(Realm realm, Album object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        // columnHasNull chooses between clearing the cell and writing the timestamp; a Date of
        // 1000 ms stores 1000, while null stores an empty cell.
        boolean columnHasNull = true;
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$lastWriteDate();
        long tsLastWriteDate = 0;
        if (realmGet$lastWriteDate != null) {
            tsLastWriteDate = realmGet$lastWriteDate.getTime();
            columnHasNull = false;
        }
        if (columnHasNull) {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        } else {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, tsLastWriteDate, false);
        }

        TinyAlbum tinyAlbumObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tinyAlbum();
        if (tinyAlbumObj != null) {
            Long cachetinyAlbum = cache.get(tinyAlbumObj);
            if (cachetinyAlbum == null) {
                cachetinyAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, tinyAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex, cachetinyAlbum, false);
        } else {
            // A null link is cleared explicitly because the row may be an existing one that still
            // points at an older object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cachedescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cachedescriptionAnnotation == null) {
                cachedescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex, cachedescriptionAnnotation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex);
        }

        String realmGet$releaseDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDate();
        if (realmGet$releaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, realmGet$releaseDate, false);
        } else {
            // Strings are cleared on null for the same reason, so a reused row keeps no stale
            // text.
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, false);
        }
        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, realmGet$descriptionPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, false);
        }
        String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDateForDisplay();
        if (realmGet$releaseDateForDisplay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, realmGet$releaseDateForDisplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.songPageviewsColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$songPageviews(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$commentCount(), false);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata == null) {
                cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
        }

        // The list follows the same rule as the list setters: equal sizes replace each slot with
        // setRow, otherwise removeAll and append in order, and a null source list leaves it empty.
        // Example: 4 stored and 4 source items give four setRow calls; 4 stored and 6 source items
        // give removeAll and six addRow calls.
        OsList osLeaderboardList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leaderboardColKey);
        RealmList<LeaderboardItem> leaderboardList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$leaderboard();
        if (leaderboardList != null && leaderboardList.size() == osLeaderboardList.size()) {
            int objectCount = leaderboardList.size();
            for (int i = 0; i < objectCount; i++) {
                LeaderboardItem leaderboardItem = leaderboardList.get(i);
                Long cacheleaderboard = cache.get(leaderboardItem);
                if (cacheleaderboard == null) {
                    cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, leaderboardItem, cache);
                }
                osLeaderboardList.setRow(i, cacheleaderboard);
            }
        } else {
            osLeaderboardList.removeAll();
            if (leaderboardList != null) {
                for (LeaderboardItem leaderboardItem : leaderboardList) {
                    Long cacheleaderboard = cache.get(leaderboardItem);
                    if (cacheleaderboard == null) {
                        cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, leaderboardItem, cache);
                    }
                    osLeaderboardList.addRow(cacheleaderboard);
                }
            }
        }

        // Tracks are rewritten with the same size test, in-place replacement and clear-and-append
        // fallback as the leaderboard list above.
        OsList osTracksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tracksColKey);
        RealmList<Track> tracksList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tracks();
        if (tracksList != null && tracksList.size() == osTracksList.size()) {
            int objectCount = tracksList.size();
            for (int i = 0; i < objectCount; i++) {
                Track tracksItem = tracksList.get(i);
                Long cachetracks = cache.get(tracksItem);
                if (cachetracks == null) {
                    cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
                }
                osTracksList.setRow(i, cachetracks);
            }
        } else {
            osTracksList.removeAll();
            if (tracksList != null) {
                for (Track tracksItem : tracksList) {
                    Long cachetracks = cache.get(tracksItem);
                    if (cachetracks == null) {
                        cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
                    }
                    osTracksList.addRow(cachetracks);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Per-element version of insertOrUpdate with the same overwrite rules; elements already in
     * cache are skipped, and managed objects from this file only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class);
        long pkColumnKey = columnInfo.idColKey;
        Album object = null;
        while (objects.hasNext()) {
            object = (Album) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate check here: a found row is simply reused, and only a missing id
                // creates a new row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                boolean columnHasNull = true;
                java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$lastWriteDate();
                long tsLastWriteDate = 0;
                if (realmGet$lastWriteDate != null) {
                    tsLastWriteDate = realmGet$lastWriteDate.getTime();
                    columnHasNull = false;
                }
                if (columnHasNull) {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
                } else {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, tsLastWriteDate, false);
                }

                TinyAlbum tinyAlbumObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tinyAlbum();
                if (tinyAlbumObj != null) {
                    Long cachetinyAlbum = cache.get(tinyAlbumObj);
                    if (cachetinyAlbum == null) {
                        cachetinyAlbum = com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, tinyAlbumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex, cachetinyAlbum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyAlbumColKey, rowIndex);
                }

                Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionAnnotation();
                if (descriptionAnnotationObj != null) {
                    Long cachedescriptionAnnotation = cache.get(descriptionAnnotationObj);
                    if (cachedescriptionAnnotation == null) {
                        cachedescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex, cachedescriptionAnnotation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowIndex);
                }

                String realmGet$releaseDate = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDate();
                if (realmGet$releaseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, realmGet$releaseDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateColKey, rowIndex, false);
                }
                String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$descriptionPreview();
                if (realmGet$descriptionPreview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, realmGet$descriptionPreview, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowIndex, false);
                }
                String realmGet$releaseDateForDisplay = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$releaseDateForDisplay();
                if (realmGet$releaseDateForDisplay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, realmGet$releaseDateForDisplay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateForDisplayColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.songPageviewsColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$songPageviews(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$commentCount(), false);

                UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$currentUserMetadata();
                if (currentUserMetadataObj != null) {
                    Long cachecurrentUserMetadata = cache.get(currentUserMetadataObj);
                    if (cachecurrentUserMetadata == null) {
                        cachecurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex, cachecurrentUserMetadata, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowIndex);
                }

                // Same list rules as the single-object insertOrUpdate: in-place replacement on
                // equal size, otherwise removeAll followed by addRow in source order.
                OsList osLeaderboardList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.leaderboardColKey);
                RealmList<LeaderboardItem> leaderboardList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$leaderboard();
                if (leaderboardList != null && leaderboardList.size() == osLeaderboardList.size()) {
                    int objectCount = leaderboardList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LeaderboardItem leaderboardItem = leaderboardList.get(i);
                        Long cacheleaderboard = cache.get(leaderboardItem);
                        if (cacheleaderboard == null) {
                            cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, leaderboardItem, cache);
                        }
                        osLeaderboardList.setRow(i, cacheleaderboard);
                    }
                } else {
                    osLeaderboardList.removeAll();
                    if (leaderboardList != null) {
                        for (LeaderboardItem leaderboardItem : leaderboardList) {
                            Long cacheleaderboard = cache.get(leaderboardItem);
                            if (cacheleaderboard == null) {
                                cacheleaderboard = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, leaderboardItem, cache);
                            }
                            osLeaderboardList.addRow(cacheleaderboard);
                        }
                    }
                }

                OsList osTracksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tracksColKey);
                RealmList<Track> tracksList = ((com_jaldarix_android_core_model_AlbumRealmProxyInterface) object).realmGet$tracks();
                if (tracksList != null && tracksList.size() == osTracksList.size()) {
                    int objectCount = tracksList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Track tracksItem = tracksList.get(i);
                        Long cachetracks = cache.get(tracksItem);
                        if (cachetracks == null) {
                            cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
                        }
                        osTracksList.setRow(i, cachetracks);
                    }
                } else {
                    osTracksList.removeAll();
                    if (tracksList != null) {
                        for (Track tracksItem : tracksList) {
                            Long cachetracks = cache.get(tracksItem);
                            if (cachetracks == null) {
                                cachetracks = com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
                            }
                            osTracksList.addRow(cachetracks);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Album from a managed one, following links down to maxDepth. Null input
     * or a depth past maxDepth gives null, so deeper links come out null. cache maps each managed
     * object to its copy and the smallest depth it was filled at; a later hit at the same or a
     * greater depth reuses the copy, while a hit at a smaller depth refills it so more of its
     * graph is included.
     */
    public static Album createDetachedCopy(Album realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1, the Album at depth 0 copies its single links at depth 1, and the links
        // of those objects, requested at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        Album unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Album();
            // The copy is cached before any field is filled, so a link that leads back to this
            // object during the recursion returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Album) cachedObject.object;
            }
            // Reached when the object is met closer to the root than before, for instance first at
            // depth 2 and now at depth 1; the same instance is refilled so every reference to it
            // sees the deeper copy.
            unmanagedObject = (Album) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_AlbumRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_AlbumRealmProxyInterface realmSource = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of tinyAlbum
        unmanagedCopy.realmSet$tinyAlbum(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createDetachedCopy(realmSource.realmGet$tinyAlbum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of descriptionAnnotation
        unmanagedCopy.realmSet$descriptionAnnotation(com_jaldarix_android_core_model_ReferentRealmProxy.createDetachedCopy(realmSource.realmGet$descriptionAnnotation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of releaseDate
        unmanagedCopy.realmSet$releaseDate(realmSource.realmGet$releaseDate());

        // Deep copy of descriptionPreview
        unmanagedCopy.realmSet$descriptionPreview(realmSource.realmGet$descriptionPreview());

        // Deep copy of releaseDateForDisplay
        unmanagedCopy.realmSet$releaseDateForDisplay(realmSource.realmGet$releaseDateForDisplay());

        // Deep copy of songPageviews
        unmanagedCopy.realmSet$songPageviews(realmSource.realmGet$songPageviews());

        // Deep copy of commentCount
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of currentUserMetadata
        unmanagedCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy(realmSource.realmGet$currentUserMetadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of leaderboard
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty, since its elements would lie
            // beyond the depth limit.
            unmanagedCopy.realmSet$leaderboard(null);
        } else {
            RealmList<LeaderboardItem> managedleaderboardList = realmSource.realmGet$leaderboard();
            RealmList<LeaderboardItem> unmanagedleaderboardList = new RealmList<LeaderboardItem>();
            // The unmanaged list is attached before it is filled; elements are copied at depth
            // currentDepth + 1 and keep their source order.
            unmanagedCopy.realmSet$leaderboard(unmanagedleaderboardList);
            int nextDepth = currentDepth + 1;
            int size = managedleaderboardList.size();
            for (int i = 0; i < size; i++) {
                LeaderboardItem item = com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createDetachedCopy(managedleaderboardList.get(i), nextDepth, maxDepth, cache);
                unmanagedleaderboardList.add(item);
            }
        }

        // Deep copy of tracks
        if (currentDepth == maxDepth) {
            // Tracks follow the same depth rule as leaderboard: null at maxDepth, otherwise a new
            // list whose elements are detached one level deeper.
            unmanagedCopy.realmSet$tracks(null);
        } else {
            RealmList<Track> managedtracksList = realmSource.realmGet$tracks();
            RealmList<Track> unmanagedtracksList = new RealmList<Track>();
            unmanagedCopy.realmSet$tracks(unmanagedtracksList);
            int nextDepth = currentDepth + 1;
            int size = managedtracksList.size();
            for (int i = 0; i < size; i++) {
                Track item = com_jaldarix_android_core_model_TrackRealmProxy.createDetachedCopy(managedtracksList.get(i), nextDepth, maxDepth, cache);
                unmanagedtracksList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder pass: scalars, links
     * and lists are collected in an OsObjectBuilder and applied by updateExistingTopLevelObject.
     * Linked objects are copied or updated with update set to true, and null links become explicit
     * nulls. A null source list is written as an empty list, so the row keeps no old items.
     * Returns the realmObject proxy passed in.
     */
    static Album update(Realm realm, AlbumColumnInfo columnInfo, Album realmObject, Album newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_AlbumRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_AlbumRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AlbumRealmProxyInterface) newObject;
        Table table = realm.getTable(Album.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        TinyAlbum tinyAlbumObj = realmObjectSource.realmGet$tinyAlbum();
        if (tinyAlbumObj == null) {
            builder.addNull(columnInfo.tinyAlbumColKey);
        } else {
            TinyAlbum cachetinyAlbum = (TinyAlbum) cache.get(tinyAlbumObj);
            if (cachetinyAlbum != null) {
                builder.addObject(columnInfo.tinyAlbumColKey, cachetinyAlbum);
            } else {
                // update is passed as true here, matching the mode in which update() itself is
                // reached, so linked objects with existing ids are updated as well.
                builder.addObject(columnInfo.tinyAlbumColKey, com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), tinyAlbumObj, true, cache, flags));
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

        builder.addString(columnInfo.releaseDateColKey, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());
        builder.addString(columnInfo.releaseDateForDisplayColKey, realmObjectSource.realmGet$releaseDateForDisplay());
        builder.addInteger(columnInfo.songPageviewsColKey, realmObjectSource.realmGet$songPageviews());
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

        // Managed counterparts are gathered into a temporary list in source order and handed to
        // the builder as a whole.
        RealmList<LeaderboardItem> leaderboardList = realmObjectSource.realmGet$leaderboard();
        if (leaderboardList != null) {
            RealmList<LeaderboardItem> leaderboardManagedCopy = new RealmList<LeaderboardItem>();
            for (int i = 0; i < leaderboardList.size(); i++) {
                LeaderboardItem leaderboardItem = leaderboardList.get(i);
                LeaderboardItem cacheleaderboard = (LeaderboardItem) cache.get(leaderboardItem);
                if (cacheleaderboard != null) {
                    leaderboardManagedCopy.add(cacheleaderboard);
                } else {
                    leaderboardManagedCopy.add(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_LeaderboardItemRealmProxy.LeaderboardItemColumnInfo) realm.getSchema().getColumnInfo(LeaderboardItem.class), leaderboardItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.leaderboardColKey, leaderboardManagedCopy);
        } else {
            // A null source list becomes an empty list, clearing whatever the row held before.
            builder.addObjectList(columnInfo.leaderboardColKey, new RealmList<LeaderboardItem>());
        }

        RealmList<Track> tracksList = realmObjectSource.realmGet$tracks();
        if (tracksList != null) {
            RealmList<Track> tracksManagedCopy = new RealmList<Track>();
            for (int i = 0; i < tracksList.size(); i++) {
                Track tracksItem = tracksList.get(i);
                Track cachetracks = (Track) cache.get(tracksItem);
                if (cachetracks != null) {
                    tracksManagedCopy.add(cachetracks);
                } else {
                    tracksManagedCopy.add(com_jaldarix_android_core_model_TrackRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class), tracksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tracksColKey, tracksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tracksColKey, new RealmList<Track>());
        }

        // The Album row itself is untouched until this call; the nested copies above may already
        // have written their own rows.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }


    /**
     * Links print only their type name and lists only their size, so building the string never
     * walks into other objects; an object for which RealmObject.isValid is false prints Invalid
     * object instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Album = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinyAlbum:");
        stringBuilder.append(realmGet$tinyAlbum() != null ? "TinyAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionAnnotation:");
        stringBuilder.append(realmGet$descriptionAnnotation() != null ? "Referent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:");
        stringBuilder.append(realmGet$releaseDate() != null ? realmGet$releaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionPreview:");
        stringBuilder.append(realmGet$descriptionPreview() != null ? realmGet$descriptionPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDateForDisplay:");
        stringBuilder.append(realmGet$releaseDateForDisplay() != null ? realmGet$releaseDateForDisplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songPageviews:");
        stringBuilder.append(realmGet$songPageviews());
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
        stringBuilder.append("{leaderboard:");
        // The list getters cache their wrapper, so printing a list size builds that wrapper the
        // first time.
        stringBuilder.append("RealmList<LeaderboardItem>[").append(realmGet$leaderboard().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracks:");
        stringBuilder.append("RealmList<Track>[").append(realmGet$tracks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual multiplier 31, so two proxies
     * of the same row in the same file hash alike. The 64-bit key is folded to 32 bits: for key
     * 4294967299 the high word 1 XOR the low word 3 gives 2.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged Album is never equal to a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_AlbumRealmProxy aAlbum = (com_jaldarix_android_core_model_AlbumRealmProxy)o;

        BaseRealm otherRealm = aAlbum.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions of the underlying shared realms must match as well, so the same row seen at
        // two different versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aAlbum.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // With file, state, version and table already matched, the object key alone decides
        // whether both proxies refer to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAlbum.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
