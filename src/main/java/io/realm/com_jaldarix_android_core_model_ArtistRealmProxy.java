/*
 * Maps the Artist model onto rows of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * ArtistColumnInfo. Static helpers move data in and out of that table: parsing JSON objects and
 * streams, copying or merging unmanaged graphs (copyOrUpdate, copy, update), writing rows straight
 * through native table calls (insert, insertOrUpdate), and building unmanaged copies down to a
 * depth limit (createDetachedCopy). Linked objects are handed to their own proxy classes, and an
 * identity cache threaded through every recursive call keeps shared or cyclic references from
 * being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyArtist;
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
 * Managed form of Artist. It extends Artist so callers can hold it as one, and it implements the
 * accessor interface that every static helper below casts to. createUsingJsonStream casts a plain
 * new Artist() to that same interface, so managed and unmanaged objects are filled through
 * identical realmGet$/realmSet$ calls. An instance is only usable after BaseRealm.objectContext
 * has been set for the current thread, which is why each creation site in this class sets that
 * context immediately before calling the constructor.
 */
public class com_jaldarix_android_core_model_ArtistRealmProxy extends Artist
    implements RealmObjectProxy, com_jaldarix_android_core_model_ArtistRealmProxyInterface {
    /**
     * Holds one native column key per persisted Artist property, looked up by name in the live
     * schema. Accessors read these longs instead of resolving column names on every call.
     * Instances are built from the schema through createColumnInfo, or copied from another
     * instance as a mutable or immutable snapshot through copy(boolean).
     */
    static final class ArtistColumnInfo extends ColumnInfo {
        long idColKey;
        long currentUserMetadataColKey;
        long tinyArtistColKey;
        long twitterNameColKey;
        long instagramNameColKey;
        long facebookNameColKey;
        long dateColKey;
        long descriptionColKey;
        long descriptionPreviewColKey;
        long descriptionAnnotationColKey;
        long verifiedColKey;
        long albumsColKey;
        long lastWriteDateColKey;

        ArtistColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the base constructor matches the number of addColumnDetails calls
            // below and the capacity given to the schema builder in
            // createExpectedObjectSchemaInfo. Adding or removing a persisted property means
            // changing all three places together, plus the field-by-field copy method.
            super(13);
            // The lookup uses the internal class name "Artist", which is the same string returned
            // by getSimpleClassName and held in ClassNameHelper. Each addColumnDetails call passes
            // the Java field name and the stored column name, which are identical here, and
            // returns the key that the accessors use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Artist");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.currentUserMetadataColKey = addColumnDetails("currentUserMetadata", "currentUserMetadata", objectSchemaInfo);
            this.tinyArtistColKey = addColumnDetails("tinyArtist", "tinyArtist", objectSchemaInfo);
            this.twitterNameColKey = addColumnDetails("twitterName", "twitterName", objectSchemaInfo);
            this.instagramNameColKey = addColumnDetails("instagramName", "instagramName", objectSchemaInfo);
            this.facebookNameColKey = addColumnDetails("facebookName", "facebookName", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.descriptionPreviewColKey = addColumnDetails("descriptionPreview", "descriptionPreview", objectSchemaInfo);
            this.descriptionAnnotationColKey = addColumnDetails("descriptionAnnotation", "descriptionAnnotation", objectSchemaInfo);
            this.verifiedColKey = addColumnDetails("verified", "verified", objectSchemaInfo);
            this.albumsColKey = addColumnDetails("albums", "albums", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state and the mutable flag. The
         * overridden copy(src, this) then fills in the 13 Artist-specific keys, which the base
         * class does not know about.
         */
        ArtistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a snapshot of this column mapping through the copy constructor, either
            // mutable or frozen depending on the flag.
            return new ArtistColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast down without a check, so passing the ColumnInfo of another
            // model class fails with a ClassCastException. Every key field must be listed in the
            // assignments that follow; a key left out would stay at zero in the copy.
            final ArtistColumnInfo src = (ArtistColumnInfo) rawSrc;
            final ArtistColumnInfo dst = (ArtistColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.currentUserMetadataColKey = src.currentUserMetadataColKey;
            dst.tinyArtistColKey = src.tinyArtistColKey;
            dst.twitterNameColKey = src.twitterNameColKey;
            dst.instagramNameColKey = src.instagramNameColKey;
            dst.facebookNameColKey = src.facebookNameColKey;
            dst.dateColKey = src.dateColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionPreviewColKey = src.descriptionPreviewColKey;
            dst.descriptionAnnotationColKey = src.descriptionAnnotationColKey;
            dst.verifiedColKey = src.verifiedColKey;
            dst.albumsColKey = src.albumsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class is loaded and then shared by every call to
     * getExpectedObjectSchemaInfo. No instance is needed to obtain it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are filled by realm$injectObjectContext from the thread's object
     * context. albumsRealmList stays null until realmGet$albums first wraps the stored list, and
     * is reused on every call after that.
     */
    private ArtistColumnInfo columnInfo;
    private ProxyState<Artist> proxyState;
    private RealmList<Album> albumsRealmList;

    com_jaldarix_android_core_model_ArtistRealmProxy() {
        // proxyState is dereferenced here, so it must already have been set by
        // realm$injectObjectContext before this body runs. Marking construction finished switches
        // every setter from its default-value branch to the normal write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected. Returning early keeps a
        // second call from rebinding this proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // caller stored in the thread-local context just before constructing this proxy. The
        // values are copied into this proxy's own state, so the caller may clear the context as
        // soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArtistColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Artist>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Confirms that the owning Realm can still be used before the row is read. Every getter
        // and non-construction setter in this class begins with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is still under construction, an assignment to id is ignored. The primary
        // key has already been supplied when the row was created, either through
        // createObjectInternal or through the builder in copy.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // After construction, every call to this setter ends in a RealmException, even if the new
        // value equals the stored one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public UserMetadata realmGet$currentUserMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column with no target yields null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentUserMetadataColKey)) {
            return null;
        }
        // Builds a proxy of the linked class for the row key stored in the link column. No fields
        // are excluded for that proxy.
        return proxyState.getRealm$realm().get(UserMetadata.class, proxyState.getRow$realm().getLink(columnInfo.currentUserMetadataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currentUserMetadata(UserMetadata value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction, a write is treated as a default value and dropped when the
            // object context did not accept defaults. newProxyInstance, copyOrUpdate and the
            // update branch of createOrUpdateUsingJsonObject all set that flag to false when they
            // set the context.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link field is excluded when createOrUpdateUsingJsonObject saw the same key in the
            // JSON and will set the link itself after construction. Skipping the write here keeps
            // a default value from creating a linked object that would be replaced right
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("currentUserMetadata")) {
                return;
            }
            // An unmanaged default value is first stored with copyToRealm, so the link below can
            // point at a real row. Unlike the tinyArtist and descriptionAnnotation setters, this
            // one does not use copyToRealmOrUpdate.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentUserMetadataColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value. The target's row key is
                // read through its proxy state, so by this point the value must be a managed
                // proxy.
                row.getTable().setLink(columnInfo.currentUserMetadataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentUserMetadataColKey);
            return;
        }
        // Outside construction, no unmanaged copy is made. The value must already be a managed
        // proxy, because it is cast to RealmObjectProxy to read its row key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentUserMetadataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public TinyArtist realmGet$tinyArtist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinyArtistColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyArtist.class, proxyState.getRow$realm().getLink(columnInfo.tinyArtistColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tinyArtist(TinyArtist value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tinyArtist")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // This link's default value is stored with copyToRealmOrUpdate. If an object with
                // the same primary key already exists, that object is updated and linked instead
                // of a new one being added.
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tinyArtistColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tinyArtistColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tinyArtistColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tinyArtistColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$twitterName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterNameColKey);
    }

    @Override
    public void realmSet$twitterName(String value) {
        // Plain column setters do not consult the excluded-field list during construction; only
        // the link and list setters do. For these columns only the default-value flag decides
        // whether the write happens.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is written explicitly as a null cell, also with the default-value
                // flag set to true.
                row.getTable().setNull(columnInfo.twitterNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.twitterNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null is stored as a null cell. The schema declares this column
            // as not required, so null is allowed.
            proxyState.getRow$realm().setNull(columnInfo.twitterNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$instagramName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instagramNameColKey);
    }

    @Override
    public void realmSet$instagramName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.instagramNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagramNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facebookName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facebookNameColKey);
    }

    @Override
    public void realmSet$facebookName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.facebookNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facebookNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a null cell is returned as null instead of being read as
        // a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                // The default-value write goes through the table with the row's object key, the
                // same way the string setters do.
                row.getTable().setDate(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null Date clears the column. The schema marks date as not required, so the write
            // is permitted.
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateColKey, value);
    }

    @Override
    public RichText realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RichText.class, proxyState.getRow$realm().getLink(columnInfo.descriptionColKey), false, Collections.<String>emptyList());
    }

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
            if (value != null && !RealmObject.isManaged(value)) {
                // Like currentUserMetadata, an unmanaged RichText default is stored with
                // copyToRealm before it is linked.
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

    @Override
    @SuppressWarnings("cast")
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionPreviewColKey, value);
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
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("descriptionAnnotation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Like tinyArtist, an unmanaged Referent default is stored with
                // copyToRealmOrUpdate, so an existing row with the same key is reused.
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        // There is no null branch here. verified is a primitive and is declared required in the
        // schema, so the cell always holds a boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedColKey);
    }

    @Override
    public void realmSet$verified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A boolean default is always written when defaults are accepted. There is no
            // excluded-field check and no null case to handle.
            row.getTable().setBoolean(columnInfo.verifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.verifiedColKey, value);
    }

    @Override
    public RealmList<Album> realmGet$albums() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (albumsRealmList != null) {
            return albumsRealmList;
        } else {
            // The first call wraps the row's native list. Every later call returns that same
            // RealmList, so additions made through any reference obtained earlier land in the same
            // stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.albumsColKey);
            albumsRealmList = new RealmList<Album>(Album.class, osList, proxyState.getRealm$realm());
            return albumsRealmList;
        }
    }

    @Override
    public void realmSet$albums(RealmList<Album> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The albums list is excluded when JSON input carries its own albums array, so a
            // default list from construction is not written first.
            if (proxyState.getExcludeFields$realm().contains("albums")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Album> original = value;
                // A fresh list receives the managed versions of the items, and the caller's list
                // is left untouched. Null items and items that are already managed are carried
                // over as they are.
                value = new RealmList<Album>();
                for (Album item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged Album is stored or merged by primary key. The returned
                        // managed instance replaces it at the same position, so the order is kept.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Unlike the other setters, the construction branch does not return. A converted default
        // list falls through and is written by the same code as a normal assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.albumsColKey);
        // Example: writing a 3-item list over a stored 3-item list overwrites the three positions
        // with setRow. Writing 2 items over 3 stored items takes the else branch instead:
        // removeAll, then two addRow calls.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are both backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Album linkedObject = value.get(i);
                // Each element must be a managed proxy, because its row key is read through its
                // proxy state. Unmanaged elements only reach this point already converted, through
                // the construction branch.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the stored list empty, because removeAll has already run.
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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        // Like date, this column is nullable. A null cell is returned as null before getDate is
        // reached.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 matches the number of properties added below and the size given to
        // ArtistColumnInfo. The builder describes the table layout this class expects to find in
        // the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Artist", false, 13, 0);
        // id is declared as the primary key and as required. That is why the JSON readers reject a
        // missing id and why realmSet$id refuses changes after construction.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "currentUserMetadata", RealmFieldType.OBJECT, "UserMetadata");
        builder.addPersistedLinkProperty("", "tinyArtist", RealmFieldType.OBJECT, "TinyArtist");
        // String and Date properties are declared not required, so null is accepted in those
        // columns. Link properties carry no flags; a link may always be empty.
        builder.addPersistedProperty("", "twitterName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instagramName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "facebookName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "description", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedProperty("", "descriptionPreview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "descriptionAnnotation", RealmFieldType.OBJECT, "Referent");
        // verified is required, which is why both JSON readers throw when it is given as null.
        builder.addPersistedProperty("", "verified", RealmFieldType.BOOLEAN, false, false, true);
        // albums is a LIST of Album links. Its contents are handled by RealmList and OsList rather
        // than by single link setters.
        builder.addPersistedLinkProperty("", "albums", RealmFieldType.LIST, "Album");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually opened, rather than against the
     * expected schema held in expectedObjectSchemaInfo.
     */
    public static ArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArtistColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Artist";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as the schema lookup in ArtistColumnInfo and as getSimpleClassName. A change
         * to one must be matched in the others.
         */
        public static final String INTERNAL_CLASS_NAME = "Artist";
    }

    @SuppressWarnings("cast")
    public static Artist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 5 fits the five link and list keys that can be added to excludeFields
        // below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_jaldarix_android_core_model_ArtistRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Artist.class);
            ArtistColumnInfo columnInfo = (ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // When id is absent or JSON null, rowKey stays NO_MATCH. Control then falls through to
            // the creation branch instead of updating a row.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The update path binds the proxy to the existing row with default values off
                    // and nothing excluded. The finally block clears the context even if the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Artist.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ArtistRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is null either because update was false or because no row had this id. In both cases
        // a new object is created through createObjectInternal.
        if (obj == null) {
            if (json.has("currentUserMetadata")) {
                excludeFields.add("currentUserMetadata");
            }
            if (json.has("tinyArtist")) {
                excludeFields.add("tinyArtist");
            }
            if (json.has("description")) {
                excludeFields.add("description");
            }
            if (json.has("descriptionAnnotation")) {
                excludeFields.add("descriptionAnnotation");
            }
            if (json.has("albums")) {
                excludeFields.add("albums");
            }
            // A JSON null id creates the object with a null primary key. An absent id key throws
            // instead, so no object is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_ArtistRealmProxy) realm.createObjectInternal(Artist.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ArtistRealmProxy) realm.createObjectInternal(Artist.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Setters are called through the interface, so the same code path writes to the new proxy
        // and to the one bound to an existing row.
        final com_jaldarix_android_core_model_ArtistRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) obj;
        if (json.has("currentUserMetadata")) {
            if (json.isNull("currentUserMetadata")) {
                objProxy.realmSet$currentUserMetadata(null);
            } else {
                // The nested object is created or updated through its own proxy class with the
                // same update flag, and is then linked. A JSON null instead clears the link, while
                // an absent key leaves it as it was.
                UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentUserMetadata"), update);
                objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
            }
        }
        if (json.has("tinyArtist")) {
            if (json.isNull("tinyArtist")) {
                objProxy.realmSet$tinyArtist(null);
            } else {
                TinyArtist tinyArtistObj = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tinyArtist"), update);
                objProxy.realmSet$tinyArtist(tinyArtistObj);
            }
        }
        // For plain fields, an absent key leaves the stored value alone, and a JSON null writes
        // null. On the update path this means missing keys keep their old values.
        if (json.has("twitterName")) {
            if (json.isNull("twitterName")) {
                objProxy.realmSet$twitterName(null);
            } else {
                objProxy.realmSet$twitterName((String) json.getString("twitterName"));
            }
        }
        if (json.has("instagramName")) {
            if (json.isNull("instagramName")) {
                objProxy.realmSet$instagramName(null);
            } else {
                objProxy.realmSet$instagramName((String) json.getString("instagramName"));
            }
        }
        if (json.has("facebookName")) {
            if (json.isNull("facebookName")) {
                objProxy.realmSet$facebookName(null);
            } else {
                objProxy.realmSet$facebookName((String) json.getString("facebookName"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the epoch, so "date": 0 becomes new Date(0), the
                // epoch itself.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                RichText descriptionObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("description"), update);
                objProxy.realmSet$description(descriptionObj);
            }
        }
        if (json.has("descriptionPreview")) {
            if (json.isNull("descriptionPreview")) {
                objProxy.realmSet$descriptionPreview(null);
            } else {
                objProxy.realmSet$descriptionPreview((String) json.getString("descriptionPreview"));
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
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                // Because verified is required, a JSON null here throws IllegalArgumentException.
                // An absent key leaves the value untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                objProxy.realmSet$verified((boolean) json.getBoolean("verified"));
            }
        }
        if (json.has("albums")) {
            if (json.isNull("albums")) {
                objProxy.realmSet$albums(null);
            } else {
                // The stored list is emptied before the array is read. An array of two objects
                // therefore leaves exactly those two albums, in array order, and removes anything
                // stored before.
                objProxy.realmGet$albums().clear();
                JSONArray array = json.getJSONArray("albums");
                for (int i = 0; i < array.length(); i++) {
                    Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$albums returns the cached RealmList each time, so every item is
                    // appended to the same stored list.
                    objProxy.realmGet$albums().add(item);
                }
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Parsed the same way as date: a string goes through JsonUtils.stringToDate, and a
                // number is treated as epoch milliseconds.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Artist createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The stream is read into an unmanaged Artist first. Fields may arrive in any order, and
        // the whole object is stored in one step at the end.
        final Artist obj = new Artist();
        final com_jaldarix_android_core_model_ArtistRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue before the exception is thrown, so the
                // reader is positioned past the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // The flag is only set after a non-null id has been read. Missing ids are reported
                // once the whole object has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("currentUserMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentUserMetadata(null);
                } else {
                    // The nested reader consumes the whole nested object from the stream, and its
                    // result is assigned to the unmanaged Artist.
                    UserMetadata currentUserMetadataObj = com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentUserMetadata(currentUserMetadataObj);
                }
            } else if (name.equals("tinyArtist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinyArtist(null);
                } else {
                    TinyArtist tinyArtistObj = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tinyArtist(tinyArtistObj);
                }
            } else if (name.equals("twitterName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$twitterName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$twitterName(null);
                }
            } else if (name.equals("instagramName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instagramName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instagramName(null);
                }
            } else if (name.equals("facebookName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$facebookName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$facebookName(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are taken as epoch milliseconds. Only values of 0 and
                    // above are set; for example -1 is consumed but leaves date untouched.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    RichText descriptionObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$description(descriptionObj);
                }
            } else if (name.equals("descriptionPreview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionPreview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionPreview(null);
                }
            } else if (name.equals("descriptionAnnotation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionAnnotation(null);
                } else {
                    Referent descriptionAnnotationObj = com_jaldarix_android_core_model_ReferentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$descriptionAnnotation(descriptionAnnotationObj);
                }
            } else if (name.equals("verified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verified((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
            } else if (name.equals("albums")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albums(null);
                } else {
                    // A new unmanaged RealmList is attached first, so the items parsed below are
                    // appended in the order they appear in the array.
                    objProxy.realmSet$albums(new RealmList<Album>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$albums().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as for date: -1 or any lower number is read and dropped, leaving
                    // lastWriteDate unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so they do
                // not break the parsing of the keys that follow.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a stream without an id is fully consumed before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The finished unmanaged object is stored by primary key. A row that already has this id
        // is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_jaldarix_android_core_model_ArtistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The realm, row, column info, default flag and an empty excluded-field list are placed in
        // the thread-local context for the constructor to read.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Artist.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_ArtistRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ArtistRealmProxy();
        // Clearing the context right after construction keeps a later proxy built on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Artist for object. It can return the object itself, an earlier result from
     * cache, an existing row updated in place, or a new copy. update decides whether a row with
     * the same id is looked up at all.
     */
    public static Artist copyOrUpdate(Realm realm, ArtistColumnInfo columnInfo, Artist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take the shortcut below; they are always copied or merged as if
        // they were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm instance on another thread is rejected before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged,
                // with nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so the earlier
        // result is returned and cycles end here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Artist) cachedRealmObject;
        }

        Artist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Artist.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
            // With no row for this id, the call falls back to copy, which creates a new row.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ArtistRealmProxy();
                    // The proxy for the existing row is cached before update runs, so any link
                    // that leads back to this object resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate stays true only when update was requested and a row with this id exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Artist copy(Realm realm, ArtistColumnInfo columnInfo, Artist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Checked again here because copy is also called directly, not only through copyOrUpdate.
        if (cachedRealmObject != null) {
            return (Artist) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ArtistRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) newObject;

        Table table = realm.getTable(Artist.class);
        // The builder collects the plain column values so the new row is created with them in a
        // single step, passing the caller's import flags along.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.twitterNameColKey, realmObjectSource.realmGet$twitterName());
        builder.addString(columnInfo.instagramNameColKey, realmObjectSource.realmGet$instagramName());
        builder.addString(columnInfo.facebookNameColKey, realmObjectSource.realmGet$facebookName());
        builder.addDate(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_ArtistRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        // Each link first checks the cache and otherwise recurses through the target's
        // copyOrUpdate with the same update flag. A null source link is written as null.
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

        TinyArtist tinyArtistObj = realmObjectSource.realmGet$tinyArtist();
        if (tinyArtistObj == null) {
            realmObjectCopy.realmSet$tinyArtist(null);
        } else {
            TinyArtist cachetinyArtist = (TinyArtist) cache.get(tinyArtistObj);
            if (cachetinyArtist != null) {
                realmObjectCopy.realmSet$tinyArtist(cachetinyArtist);
            } else {
                realmObjectCopy.realmSet$tinyArtist(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), tinyArtistObj, update, cache, flags));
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

        RealmList<Album> albumsList = realmObjectSource.realmGet$albums();
        // The copy's list comes from its own row, so clearing it and appending each resolved item
        // reproduces the source order exactly.
        if (albumsList != null) {
            RealmList<Album> albumsRealmList = realmObjectCopy.realmGet$albums();
            albumsRealmList.clear();
            for (int i = 0; i < albumsList.size(); i++) {
                Album albumsItem = albumsList.get(i);
                Album cachealbums = (Album) cache.get(albumsItem);
                if (cachealbums != null) {
                    albumsRealmList.add(cachealbums);
                } else {
                    albumsRealmList.add(com_jaldarix_android_core_model_AlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class), albumsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Artist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed at the same path only reports its row key. Nothing is
            // written for it.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Artist.class);
        long tableNativePtr = table.getNativePtr();
        ArtistColumnInfo columnInfo = (ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
        }
        // insert never merges: a new row is created for a new id, and an id already in the table
        // makes throwDuplicatePrimaryKeyException throw.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a link that leads back to this
        // object reuses the key instead of inserting it again.
        cache.put(object, rowKey);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cacheItemIndexcurrentUserMetadata == null) {
                // An unseen linked object is inserted through its own proxy class, and the
                // returned row key is recorded in the cache by that call.
                cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
        }

        TinyArtist tinyArtistObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$tinyArtist();
        if (tinyArtistObj != null) {
            Long cacheItemIndextinyArtist = cache.get(tinyArtistObj);
            if (cacheItemIndextinyArtist == null) {
                cacheItemIndextinyArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, tinyArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey, cacheItemIndextinyArtist, false);
        }

        String realmGet$twitterName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$twitterName();
        // Only non-null values are written. The row was just created, so a skipped column keeps
        // its default, which for these nullable columns is null.
        if (realmGet$twitterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterNameColKey, rowKey, realmGet$twitterName, false);
        }
        String realmGet$instagramName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$instagramName();
        if (realmGet$instagramName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramNameColKey, rowKey, realmGet$instagramName, false);
        }
        String realmGet$facebookName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$facebookName();
        if (realmGet$facebookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookNameColKey, rowKey, realmGet$facebookName, false);
        }
        java.util.Date realmGet$date = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.getTime(), false);
        }

        RichText descriptionObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cacheItemIndexdescription = cache.get(descriptionObj);
            if (cacheItemIndexdescription == null) {
                cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
        }

        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cacheItemIndexdescriptionAnnotation == null) {
                cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
        }

        // verified is written unconditionally, since a primitive boolean always has a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$verified(), false);

        RealmList<Album> albumsList = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$albums();
        if (albumsList != null) {
            // The list of the new row is filled by appending. Each album is resolved from the
            // cache or inserted first, and order is kept.
            OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
            for (Album albumsItem : albumsList) {
                Long cacheItemIndexalbums = cache.get(albumsItem);
                if (cacheItemIndexalbums == null) {
                    cacheItemIndexalbums = com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, albumsItem, cache);
                }
                albumsOsList.addRow(cacheItemIndexalbums);
            }
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, column info and primary-key column are looked up once for the whole batch instead
        // of once per object.
        Table table = realm.getTable(Artist.class);
        long tableNativePtr = table.getNativePtr();
        ArtistColumnInfo columnInfo = (ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class);
        long pkColumnKey = columnInfo.idColKey;
        Artist object = null;
        while (objects.hasNext()) {
            object = (Artist) objects.next();
            // Objects already handled, in this batch or through links from earlier objects, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is only recorded with its row key, so
                    // later links can point to it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
            }
            // As in the single-object insert, an id that already exists in the table throws
            // instead of overwriting.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);

            UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cacheItemIndexcurrentUserMetadata == null) {
                    cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
            }

            TinyArtist tinyArtistObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$tinyArtist();
            if (tinyArtistObj != null) {
                Long cacheItemIndextinyArtist = cache.get(tinyArtistObj);
                if (cacheItemIndextinyArtist == null) {
                    cacheItemIndextinyArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, tinyArtistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey, cacheItemIndextinyArtist, false);
            }

            String realmGet$twitterName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$twitterName();
            if (realmGet$twitterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterNameColKey, rowKey, realmGet$twitterName, false);
            }
            String realmGet$instagramName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$instagramName();
            if (realmGet$instagramName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instagramNameColKey, rowKey, realmGet$instagramName, false);
            }
            String realmGet$facebookName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$facebookName();
            if (realmGet$facebookName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookNameColKey, rowKey, realmGet$facebookName, false);
            }
            java.util.Date realmGet$date = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.getTime(), false);
            }

            RichText descriptionObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$description();
            if (descriptionObj != null) {
                Long cacheItemIndexdescription = cache.get(descriptionObj);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, descriptionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
            }

            String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionPreview();
            if (realmGet$descriptionPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
            }

            Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionAnnotation();
            if (descriptionAnnotationObj != null) {
                Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
                if (cacheItemIndexdescriptionAnnotation == null) {
                    cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, descriptionAnnotationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$verified(), false);

            RealmList<Album> albumsList = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$albums();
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

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this id is reused and overwritten instead of raising
     * a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, Artist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Artist.class);
        long tableNativePtr = table.getNativePtr();
        ArtistColumnInfo columnInfo = (ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a new row. An existing row keeps its key, and every column is
        // then rewritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);

        UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$currentUserMetadata();
        if (currentUserMetadataObj != null) {
            Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
            if (cacheItemIndexcurrentUserMetadata == null) {
                cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
        } else {
            // The row may already hold an old link, so a null source link is written as an
            // explicit null rather than skipped as in insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey);
        }

        TinyArtist tinyArtistObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$tinyArtist();
        if (tinyArtistObj != null) {
            Long cacheItemIndextinyArtist = cache.get(tinyArtistObj);
            if (cacheItemIndextinyArtist == null) {
                cacheItemIndextinyArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, tinyArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey, cacheItemIndextinyArtist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey);
        }

        String realmGet$twitterName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$twitterName();
        if (realmGet$twitterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterNameColKey, rowKey, realmGet$twitterName, false);
        } else {
            // Nulls are written explicitly for the same reason: an existing row could otherwise
            // keep its previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterNameColKey, rowKey, false);
        }
        String realmGet$instagramName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$instagramName();
        if (realmGet$instagramName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramNameColKey, rowKey, realmGet$instagramName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramNameColKey, rowKey, false);
        }
        String realmGet$facebookName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$facebookName();
        if (realmGet$facebookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookNameColKey, rowKey, realmGet$facebookName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookNameColKey, rowKey, false);
        }
        java.util.Date realmGet$date = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
        }

        RichText descriptionObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$description();
        if (descriptionObj != null) {
            Long cacheItemIndexdescription = cache.get(descriptionObj);
            if (cacheItemIndexdescription == null) {
                cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionColKey, rowKey);
        }

        String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionPreview();
        if (realmGet$descriptionPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, false);
        }

        Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionAnnotation();
        if (descriptionAnnotationObj != null) {
            Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
            if (cacheItemIndexdescriptionAnnotation == null) {
                cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$verified(), false);

        // The stored list is opened before the comparison because its current size picks the
        // branch. Example: 3 stored and 3 new items means three setRow calls, while 3 stored and 4
        // new means removeAll and then four addRow calls.
        OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
        RealmList<Album> albumsList = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$albums();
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
            // A null source list leaves the stored list empty after removeAll.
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

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same per-object steps as the single insertOrUpdate, with table and column lookups done
        // once per batch.
        Table table = realm.getTable(Artist.class);
        long tableNativePtr = table.getNativePtr();
        ArtistColumnInfo columnInfo = (ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class);
        long pkColumnKey = columnInfo.idColKey;
        Artist object = null;
        while (objects.hasNext()) {
            object = (Artist) objects.next();
            // Objects already handled, in this batch or through links from earlier objects, are
            // skipped.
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
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
            }
            // Missing ids create rows, and existing ids are overwritten, so no duplicate-key error
            // arises in the batch either.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);

            UserMetadata currentUserMetadataObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$currentUserMetadata();
            if (currentUserMetadataObj != null) {
                Long cacheItemIndexcurrentUserMetadata = cache.get(currentUserMetadataObj);
                if (cacheItemIndexcurrentUserMetadata == null) {
                    cacheItemIndexcurrentUserMetadata = com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, currentUserMetadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey, cacheItemIndexcurrentUserMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentUserMetadataColKey, rowKey);
            }

            TinyArtist tinyArtistObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$tinyArtist();
            if (tinyArtistObj != null) {
                Long cacheItemIndextinyArtist = cache.get(tinyArtistObj);
                if (cacheItemIndextinyArtist == null) {
                    cacheItemIndextinyArtist = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, tinyArtistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey, cacheItemIndextinyArtist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyArtistColKey, rowKey);
            }

            String realmGet$twitterName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$twitterName();
            if (realmGet$twitterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterNameColKey, rowKey, realmGet$twitterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.twitterNameColKey, rowKey, false);
            }
            String realmGet$instagramName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$instagramName();
            if (realmGet$instagramName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instagramNameColKey, rowKey, realmGet$instagramName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instagramNameColKey, rowKey, false);
            }
            String realmGet$facebookName = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$facebookName();
            if (realmGet$facebookName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookNameColKey, rowKey, realmGet$facebookName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facebookNameColKey, rowKey, false);
            }
            java.util.Date realmGet$date = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
            }

            RichText descriptionObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$description();
            if (descriptionObj != null) {
                Long cacheItemIndexdescription = cache.get(descriptionObj);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, descriptionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionColKey, rowKey, cacheItemIndexdescription, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionColKey, rowKey);
            }

            String realmGet$descriptionPreview = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionPreview();
            if (realmGet$descriptionPreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, realmGet$descriptionPreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionPreviewColKey, rowKey, false);
            }

            Referent descriptionAnnotationObj = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$descriptionAnnotation();
            if (descriptionAnnotationObj != null) {
                Long cacheItemIndexdescriptionAnnotation = cache.get(descriptionAnnotationObj);
                if (cacheItemIndexdescriptionAnnotation == null) {
                    cacheItemIndexdescriptionAnnotation = com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, descriptionAnnotationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey, cacheItemIndexdescriptionAnnotation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptionAnnotationColKey, rowKey);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowKey, ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$verified(), false);

            OsList albumsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.albumsColKey);
            RealmList<Album> albumsList = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$albums();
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

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ArtistRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    public static Artist createDetachedCopy(Artist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, and for a null source, the result is null. A parent's link at that depth
        // is therefore left empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an object first met at depth 2 and met again at depth 1 is refilled, and its
        // minDepth becomes 1, because a shallower visit can copy links that the deeper visit had
        // cut off. Met again at depth 3, the cached copy is returned as it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Artist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Artist();
            // The copy is cached before any field is filled, so a link cycle that comes back to
            // this object gets the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Artist) cachedObject.object;
            }
            unmanagedObject = (Artist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ArtistRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ArtistRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of currentUserMetadata
        unmanagedCopy.realmSet$currentUserMetadata(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy(realmSource.realmGet$currentUserMetadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tinyArtist
        unmanagedCopy.realmSet$tinyArtist(com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(realmSource.realmGet$tinyArtist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of twitterName
        unmanagedCopy.realmSet$twitterName(realmSource.realmGet$twitterName());

        // Deep copy of instagramName
        unmanagedCopy.realmSet$instagramName(realmSource.realmGet$instagramName());

        // Deep copy of facebookName
        unmanagedCopy.realmSet$facebookName(realmSource.realmGet$facebookName());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of description
        unmanagedCopy.realmSet$description(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$description(), currentDepth + 1, maxDepth, cache));

        // Deep copy of descriptionPreview
        unmanagedCopy.realmSet$descriptionPreview(realmSource.realmGet$descriptionPreview());

        // Deep copy of descriptionAnnotation
        unmanagedCopy.realmSet$descriptionAnnotation(com_jaldarix_android_core_model_ReferentRealmProxy.createDetachedCopy(realmSource.realmGet$descriptionAnnotation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of verified
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());

        // Deep copy of albums
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$albums(null);
        } else {
            RealmList<Album> managedalbumsList = realmSource.realmGet$albums();
            RealmList<Album> unmanagedalbumsList = new RealmList<Album>();
            // The unmanaged list is attached before it is filled, and each Album is detached one
            // level deeper, keeping the same order.
            unmanagedCopy.realmSet$albums(unmanagedalbumsList);
            int nextDepth = currentDepth + 1;
            int size = managedalbumsList.size();
            for (int i = 0; i < size; i++) {
                Album item = com_jaldarix_android_core_model_AlbumRealmProxy.createDetachedCopy(managedalbumsList.get(i), nextDepth, maxDepth, cache);
                unmanagedalbumsList.add(item);
            }
        }

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that realmObject is bound to with every field of newObject, then
     * returns realmObject. Linked objects are merged through copyOrUpdate with update forced to
     * true.
     */
    static Artist update(Realm realm, ArtistColumnInfo columnInfo, Artist realmObject, Artist newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ArtistRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ArtistRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ArtistRealmProxyInterface) newObject;
        Table table = realm.getTable(Artist.class);
        // All values, links included, are gathered in one builder. The row is then written in one
        // call instead of field by field.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written with its unchanged value. The row was found by this very id in
        // copyOrUpdate.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        UserMetadata currentUserMetadataObj = realmObjectSource.realmGet$currentUserMetadata();
        if (currentUserMetadataObj == null) {
            // A null source link is written as an explicit null, so the row's old link is removed.
            builder.addNull(columnInfo.currentUserMetadataColKey);
        } else {
            UserMetadata cachecurrentUserMetadata = (UserMetadata) cache.get(currentUserMetadataObj);
            if (cachecurrentUserMetadata != null) {
                builder.addObject(columnInfo.currentUserMetadataColKey, cachecurrentUserMetadata);
            } else {
                builder.addObject(columnInfo.currentUserMetadataColKey, com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class), currentUserMetadataObj, true, cache, flags));
            }
        }

        TinyArtist tinyArtistObj = realmObjectSource.realmGet$tinyArtist();
        if (tinyArtistObj == null) {
            builder.addNull(columnInfo.tinyArtistColKey);
        } else {
            TinyArtist cachetinyArtist = (TinyArtist) cache.get(tinyArtistObj);
            if (cachetinyArtist != null) {
                builder.addObject(columnInfo.tinyArtistColKey, cachetinyArtist);
            } else {
                builder.addObject(columnInfo.tinyArtistColKey, com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), tinyArtistObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.twitterNameColKey, realmObjectSource.realmGet$twitterName());
        builder.addString(columnInfo.instagramNameColKey, realmObjectSource.realmGet$instagramName());
        builder.addString(columnInfo.facebookNameColKey, realmObjectSource.realmGet$facebookName());
        builder.addDate(columnInfo.dateColKey, realmObjectSource.realmGet$date());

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
        builder.addString(columnInfo.descriptionPreviewColKey, realmObjectSource.realmGet$descriptionPreview());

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
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());

        RealmList<Album> albumsList = realmObjectSource.realmGet$albums();
        if (albumsList != null) {
            // The managed list is built in the source order from cached or merged albums, and then
            // handed to the builder as a whole.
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
            builder.addObjectList(columnInfo.albumsColKey, albumsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing any albums the row held
            // before.
            builder.addObjectList(columnInfo.albumsColKey, new RealmList<Album>());
        }
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // The collected values are applied to the existing row matched by primary key, rather than
        // creating a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is described as "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Artist = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserMetadata:");
        // Links are shown only as their type name or "null". Linked objects are not expanded, so
        // cycles cannot recurse here.
        stringBuilder.append(realmGet$currentUserMetadata() != null ? "UserMetadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinyArtist:");
        stringBuilder.append(realmGet$tinyArtist() != null ? "TinyArtist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterName:");
        stringBuilder.append(realmGet$twitterName() != null ? realmGet$twitterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagramName:");
        stringBuilder.append(realmGet$instagramName() != null ? realmGet$instagramName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookName:");
        stringBuilder.append(realmGet$facebookName() != null ? realmGet$facebookName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionPreview:");
        stringBuilder.append(realmGet$descriptionPreview() != null ? realmGet$descriptionPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionAnnotation:");
        stringBuilder.append(realmGet$descriptionAnnotation() != null ? "Referent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albums:");
        // The album list is shown as its size only; for example an artist with three albums prints
        // RealmList<Album>[3].
        stringBuilder.append("RealmList<Album>[").append(realmGet$albums().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, so two proxies for the same row
        // in the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Example with objKey 5: (5 ^ (5 >>> 32)) is 5, so the result is 31 times the hash built
        // from 17, the path and the table name, plus 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. An unmanaged Artist never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ArtistRealmProxy aArtist = (com_jaldarix_android_core_model_ArtistRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aArtist.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row still differ when only one of them comes from a frozen
        // Realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The proxies must also see the same version of the Realm. The same row read at two
        // different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArtist.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, frozen state, version and table all matching, the object key finally decides
        // whether both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aArtist.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
