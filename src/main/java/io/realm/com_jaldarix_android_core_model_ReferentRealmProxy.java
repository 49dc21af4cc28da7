/*
 * Maps the Referent model onto rows of a Realm table so that each accessor reads or writes one
 * column of the row this proxy wraps, using column keys resolved once per schema in
 * ReferentColumnInfo. Static helpers build the expected schema and create or update Referents from
 * a JSONObject or a streaming JsonReader. They also copy unmanaged object graphs in through
 * copyOrUpdate, which hands off to copy or update, bulk-write through native table calls in insert
 * and insertOrUpdate, and produce depth-limited unmanaged copies. Proxies get their Realm, row and
 * column info from the thread-local BaseRealm.objectContext, which each creating method sets just
 * before constructing a proxy and clears after. Identity caches passed down recursive calls make
 * shared or cyclic references resolve to one row.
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
 * Managed subclass of Referent whose getters and setters go to the database row rather than to
 * Java fields. All per-instance state lives in proxyState and columnInfo, injected from the
 * thread-local object context; the only extra field caches the annotations list wrapper. Setters
 * have two modes: while proxyState reports construction in progress they write default values
 * straight to the table or skip them, and afterwards they check the Realm and write through the
 * Row.
 */
@SuppressWarnings("all")
public class com_jaldarix_android_core_model_ReferentRealmProxy extends com.jaldarix.android.core.model.Referent
    implements RealmObjectProxy, com_jaldarix_android_core_model_ReferentRealmProxyInterface {

    /**
     * Holds one native column key per persisted Referent property. ColumnInfo is sized for fifteen
     * entries, which matches the fifteen keys below and the fifteen properties declared in
     * createExpectedObjectSchemaInfo. A new persisted field needs a key here, an addColumnDetails
     * call in the schema constructor, and a line in copy(ColumnInfo, ColumnInfo), or copies made
     * through the copying constructor would lose it.
     */
    static final class ReferentColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up by name once per schema. Accessors, the OsObjectBuilder calls and
         * the Table.native* calls all address columns by these keys and never by name.
         */
        long lastWriteDateColKey;
        long annotationsColKey;
        long twitterShareMessageColKey;
        long songIdColKey;
        long annotatableColKey;
        long pathColKey;
        long urlColKey;
        long embedUrlColKey;
        long classificationColKey;
        long isDescriptionColKey;
        long featuredColKey;
        long trackingPathsColKey;
        long apiPathColKey;
        long idColKey;
        long fragmentColKey;

        /**
         * Resolves every key from the object schema registered under the internal name "Referent",
         * the same name getSimpleClassName and ClassNameHelper return. A schema without that class
         * or one of these properties cannot supply the keys.
         */
        ReferentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 15 equals the number of addColumnDetails calls that follow.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Referent");
            // The Java field name and the stored column name are passed identically for every
            // property, so no field is stored under a different column name.
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.annotationsColKey = addColumnDetails("annotations", "annotations", objectSchemaInfo);
            this.twitterShareMessageColKey = addColumnDetails("twitterShareMessage", "twitterShareMessage", objectSchemaInfo);
            this.songIdColKey = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.annotatableColKey = addColumnDetails("annotatable", "annotatable", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.embedUrlColKey = addColumnDetails("embedUrl", "embedUrl", objectSchemaInfo);
            this.classificationColKey = addColumnDetails("classification", "classification", objectSchemaInfo);
            this.isDescriptionColKey = addColumnDetails("isDescription", "isDescription", objectSchemaInfo);
            this.featuredColKey = addColumnDetails("featured", "featured", objectSchemaInfo);
            this.trackingPathsColKey = addColumnDetails("trackingPaths", "trackingPaths", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.fragmentColKey = addColumnDetails("fragment", "fragment", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own bookkeeping with
         * the requested mutability, then copy(src, this) transfers the fifteen Referent-specific
         * keys.
         */
        ReferentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReferentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is a ColumnInfo for another
            // model. Callers must pass ReferentColumnInfo instances on both sides.
            final ReferentColumnInfo src = (ReferentColumnInfo) rawSrc;
            final ReferentColumnInfo dst = (ReferentColumnInfo) rawDst;
            // Plain field-by-field transfer. Every key declared above has to appear in this list,
            // or the destination keeps the long default of zero for it.
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.annotationsColKey = src.annotationsColKey;
            dst.twitterShareMessageColKey = src.twitterShareMessageColKey;
            dst.songIdColKey = src.songIdColKey;
            dst.annotatableColKey = src.annotatableColKey;
            dst.pathColKey = src.pathColKey;
            dst.urlColKey = src.urlColKey;
            dst.embedUrlColKey = src.embedUrlColKey;
            dst.classificationColKey = src.classificationColKey;
            dst.isDescriptionColKey = src.isDescriptionColKey;
            dst.featuredColKey = src.featuredColKey;
            dst.trackingPathsColKey = src.trackingPathsColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.idColKey = src.idColKey;
            dst.fragmentColKey = src.fragmentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the Realm this proxy belongs to. They are assigned in
     * realm$injectObjectContext and are never changed afterwards.
     */
    private ReferentColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * used before injection fails with a NullPointerException.
     */
    private ProxyState<com.jaldarix.android.core.model.Referent> proxyState;
    /**
     * Lazily created wrapper for the annotations link list, reused on later reads so repeated
     * calls return the same RealmList instance.
     */
    private RealmList<com.jaldarix.android.core.model.Annotation> annotationsRealmList;

    /**
     * Marks construction as finished, which switches every setter from the default-value path to
     * the managed-write path. proxyState must already be populated here, so every creating method
     * in this class sets the thread-local object context before using new and clears it
     * afterwards.
     */
    com_jaldarix_android_core_model_ReferentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first injection takes effect; later calls keep the original Realm, row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code filled in just before construction.
        // The proxy therefore binds to whatever row that context holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReferentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jaldarix.android.core.model.Referent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the exclude list decide whether setters invoked while
        // construction is in progress write anything at all; see the construction branch in each
        // setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // Verifies the owning Realm instance is still usable before touching the row. Every getter
        // and every post-construction setter begins with this check.
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable (not required in the schema), so a null cell is returned as
        // null instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        // Construction phase: the write goes through the Table with the row's object key and a
        // trailing true, instead of through the Row as in the managed branch below.
        if (proxyState.isUnderConstruction()) {
            // When the creating code passed acceptDefaultValue false, as newProxyInstance and the
            // update lookups do, values assigned during construction are dropped so they cannot
            // overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }

        // Managed path: after the validity check, null clears the cell and any other value
        // replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.jaldarix.android.core.model.Annotation> realmGet$annotations() {
        // The list wrapper is built once over the row's OsList and then reused; later writes
        // through realmSet$annotations change the same underlying OsList, so the cached wrapper
        // sees them.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (annotationsRealmList != null) {
            return annotationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.annotationsColKey);
            annotationsRealmList = new RealmList<com.jaldarix.android.core.model.Annotation>(com.jaldarix.android.core.model.Annotation.class, osList, proxyState.getRealm$realm());
            return annotationsRealmList;
        }
    }

    /**
     * During construction, and only if defaults are accepted and the field is not excluded,
     * unmanaged elements are first moved into the Realm. Execution then falls through to the
     * managed write below instead of returning. After construction the value is written as given,
     * and each element must already be a valid managed object.
     */
    public void realmSet$annotations(RealmList<com.jaldarix.android.core.model.Annotation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("annotations")) {
                return;
            }
            // A managed list is used as is. An unmanaged one is rebuilt into a new list in which
            // nulls and managed items are kept and each other item is replaced by the result of
            // copyToRealmOrUpdate, which needs a typed Realm because of the cast.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.Annotation> original = value;
                value = new RealmList<com.jaldarix.android.core.model.Annotation>();
                for (com.jaldarix.android.core.model.Annotation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.annotationsColKey);
        // A null value counts as zero elements, so it takes the else branch and just empties the
        // stored list.
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths overwrite slot by slot; any other length clears the list and appends. For
        // example, stored 3 and new 3 gives three setRow calls, while stored 3 and new 2 gives
        // removeAll then two addRow calls.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, override individual list elements
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Annotation linkedObject = value.get(i);
                // Each element is checked before its proxy state is read; its row's object key is
                // what gets stored in the list slot.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    com.jaldarix.android.core.model.Annotation linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$twitterShareMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // No null test is needed here because getString returns the cell's content directly,
        // including for this nullable string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterShareMessageColKey);
    }

    @Override
    public void realmSet$twitterShareMessage(String value) {
        // Same two-phase pattern as the date setter: the construction path writes through the
        // Table with the row's object key, and the managed path writes through the Row after the
        // validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterShareMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.twitterShareMessageColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterShareMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.twitterShareMessageColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        // songId is a required integer column, so there is no null case and the value is read as a
        // primitive long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.songIdColKey);
    }

    @Override
    public void realmSet$songId(long value) {
        // Primitive columns have no null branch; during construction the value is written only if
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.songIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.songIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.Annotatable realmGet$annotatable() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads back as null. Otherwise the linked row's key is wrapped in an
        // Annotatable proxy created with acceptDefaultValue false and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.annotatableColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.Annotatable) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.Annotatable.class, proxyState.getRow$realm().getLink(columnInfo.annotatableColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$annotatable(com.jaldarix.android.core.model.Annotatable value) {
        // The Realm is cast to the typed Realm before the mode check, so this setter needs a typed
        // Realm even on the managed path.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject has put the field on the exclude list,
            // because the JSON value is applied explicitly after creation.
            if (proxyState.getExcludeFields$realm().contains("annotatable")) {
                return;
            }

            // Handle unmanaged object with 'value'
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged Annotatable given during construction is upserted with
                // copyToRealmOrUpdate so a managed row exists to link to.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value removes the link instead of writing a key.
                row.nullifyLink(columnInfo.annotatableColKey);
                return;
            }

            // After the check, the link cell stores the target row's object key; the trailing true
            // matches the other construction-phase writes.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.annotatableColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Managed path: null removes the link; any other value must be a valid managed object
        // whose row key is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.annotatableColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.annotatableColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    @Override
    public void realmSet$path(String value) {
        // Same construction and managed split as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pathColKey, (String) value);
        }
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
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$embedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.embedUrlColKey);
    }

    @Override
    public void realmSet$embedUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.embedUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.embedUrlColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.embedUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.embedUrlColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$classification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classificationColKey);
    }

    @Override
    public void realmSet$classification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.classificationColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classificationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classificationColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // isDescription is a required boolean column, so it has no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDescriptionColKey);
    }

    @Override
    public void realmSet$isDescription(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDescriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$featured() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.featuredColKey);
    }

    @Override
    public void realmSet$featured(boolean value) {
        // Required boolean: written during construction only when defaults are accepted, otherwise
        // straight through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.featuredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.featuredColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths() {
        proxyState.getRealm$realm().checkIfValid();
        // Like annotatable, a missing link reads as null and an existing one is wrapped in a
        // TrackingPaths proxy created without defaults.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackingPathsColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.TrackingPaths) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.TrackingPaths.class, proxyState.getRow$realm().getLink(columnInfo.trackingPathsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trackingPaths(com.jaldarix.android.core.model.TrackingPaths value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Mirrors realmSet$annotatable except for how an unmanaged value is brought into the Realm
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingPaths")) {
                return;
            }

            // Handle unmanaged object with 'value'
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike annotatable, an unmanaged TrackingPaths is added with copyToRealm, which
                // inserts a new object instead of upserting by key.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackingPathsColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trackingPathsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackingPathsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trackingPathsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    @Override
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.apiPathColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is the primary key column, required and read as a primitive long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the call is ignored, because the key was already fixed when the row
        // was created with createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even with the current value. That is why the JSON
        // import never calls this setter and update writes id only through OsObjectBuilder.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fragment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fragmentColKey);
    }

    @Override
    public void realmSet$fragment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fragmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fragmentColKey, row.getObjectKey(), (String) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fragmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fragmentColKey, (String) value);
        }
    }

    /**
     * Declares the schema the proxy expects for class "Referent": fifteen persisted properties in
     * the same order as the column keys. For the scalar properties, the three booleans after the
     * type are the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "Referent", false, 15, 0);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class, so "Annotation", "Annotatable" and
        // "TrackingPaths" must exist in the same schema.
        builder.addPersistedLinkProperty("", "annotations", RealmFieldType.LIST, "Annotation");
        builder.addPersistedProperty("", "twitterShareMessage", RealmFieldType.STRING, false, false, false);
        // Required because songId is a primitive long; the JSON paths reject null for it.
        builder.addPersistedProperty("", "songId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "annotatable", RealmFieldType.OBJECT, "Annotatable");
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "embedUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "classification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDescription", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "trackingPaths", RealmFieldType.OBJECT, "TrackingPaths");
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        // id is the only property marked as primary key, and it is also required; every lookup in
        // the import and insert paths searches this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "fragment", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys against the given schema; the schema must contain a "Referent"
     * class.
     */
    public static ReferentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Referent";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Referent";
    }

    /**
     * Imports one JSON object. With update true, an existing row with the same id is reused;
     * otherwise a new object is created with the JSON id, and a missing "id" key throws. After
     * that, only the keys present in the JSON are applied: an absent key leaves the stored or
     * default value, an explicit null clears nullable fields, and it throws for songId,
     * isDescription and featured.
     */
    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.Referent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.jaldarix.android.core.model.Referent obj = null;
        if (update) {
            Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
            ReferentColumnInfo columnInfo = (ReferentColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so the row stays unmatched and a new object is
            // created further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false, so values
                    // assigned while the proxy is being built cannot overwrite its stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_ReferentRealmProxy();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so no later proxy binds to this row by mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction-time defaults; the
            // JSON values below replace them anyway, and excluding them avoids creating linked
            // objects that would be thrown away.
            if (json.has("annotations")) {
                excludeFields.add("annotations");
            }
            if (json.has("annotatable")) {
                excludeFields.add("annotatable");
            }
            if (json.has("trackingPaths")) {
                excludeFields.add("trackingPaths");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal is given a null primary key here; with a number, as on
                    // the next branch, the new row gets that id.
                    obj = (io.realm.com_jaldarix_android_core_model_ReferentRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.Referent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_ReferentRealmProxy) realm.createObjectInternal(com.jaldarix.android.core.model.Referent.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is either the reused proxy or a newly created one, and every write goes
        // through the managed setters.
        final com_jaldarix_android_core_model_ReferentRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // The value may be a string or a number. A string is parsed by
                // JsonUtils.stringToDate; otherwise getLong reads it as milliseconds since the
                // epoch, so 1500000000000 becomes the Date with that millisecond value.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("annotations")) {
            if (json.isNull("annotations")) {
                objProxy.realmSet$annotations(null);
            } else {
                // The existing list is emptied first, so on update the JSON array replaces the
                // stored links rather than being appended to them.
                objProxy.realmGet$annotations().clear();
                JSONArray array = json.getJSONArray("annotations");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported recursively with the same update flag, so nested
                    // Annotations are upserted or created under the same rules as this object.
                    com.jaldarix.android.core.model.Annotation item = com_jaldarix_android_core_model_AnnotationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$annotations().add(item);
                }
            }
        }
        if (json.has("twitterShareMessage")) {
            if (json.isNull("twitterShareMessage")) {
                objProxy.realmSet$twitterShareMessage(null);
            } else {
                objProxy.realmSet$twitterShareMessage((String) json.getString("twitterShareMessage"));
            }
        }
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                // Required columns cannot hold null, so an explicit JSON null fails the import
                // here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'songId' to null.");
            } else {
                objProxy.realmSet$songId((long) json.getLong("songId"));
            }
        }
        if (json.has("annotatable")) {
            if (json.isNull("annotatable")) {
                objProxy.realmSet$annotatable(null);
            } else {
                // The nested object is imported first, then its managed result is linked.
                com.jaldarix.android.core.model.Annotatable annotatableObj = com_jaldarix_android_core_model_AnnotatableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("annotatable"), update);
                objProxy.realmSet$annotatable(annotatableObj);
            }
        }
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("embedUrl")) {
            if (json.isNull("embedUrl")) {
                objProxy.realmSet$embedUrl(null);
            } else {
                objProxy.realmSet$embedUrl((String) json.getString("embedUrl"));
            }
        }
        if (json.has("classification")) {
            if (json.isNull("classification")) {
                objProxy.realmSet$classification(null);
            } else {
                objProxy.realmSet$classification((String) json.getString("classification"));
            }
        }
        if (json.has("isDescription")) {
            if (json.isNull("isDescription")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDescription' to null.");
            } else {
                objProxy.realmSet$isDescription((boolean) json.getBoolean("isDescription"));
            }
        }
        if (json.has("featured")) {
            if (json.isNull("featured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featured' to null.");
            } else {
                objProxy.realmSet$featured((boolean) json.getBoolean("featured"));
            }
        }
        if (json.has("trackingPaths")) {
            if (json.isNull("trackingPaths")) {
                objProxy.realmSet$trackingPaths(null);
            } else {
                // Imported with the same update flag as the parent, then linked.
                com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = com_jaldarix_android_core_model_TrackingPathsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trackingPaths"), update);
                objProxy.realmSet$trackingPaths(trackingPathsObj);
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        // id is not among the applied keys, because the primary key was fixed at creation and its
        // setter throws once construction is finished.
        if (json.has("fragment")) {
            if (json.isNull("fragment")) {
                objProxy.realmSet$fragment(null);
            } else {
                objProxy.realmSet$fragment((String) json.getString("fragment"));
            }
        }
        // The result is managed and belongs to realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged Referent and only then copies it
     * into the Realm with copyToRealmOrUpdate, so a stream whose id matches an existing row
     * updates it. Keys not listed are skipped, a null for a required field throws, and an object
     * with no "id" key throws after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.Referent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Referent, not a proxy, so the setters below are its own rather than this proxy's
        // column writers; this is why realmSet$id can be called here without throwing.
        final com.jaldarix.android.core.model.Referent obj = new com.jaldarix.android.core.model.Referent();
        final com_jaldarix_android_core_model_ReferentRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) obj;
        reader.beginObject();
        // Set when an "id" key is seen, whatever its position in the object, and checked after
        // endObject.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Null tokens must be consumed with skipValue before the field is set, or the
                    // reader would still sit on the null value.
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: 0 becomes the epoch, while -5 is
                    // consumed and leaves the field unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("annotations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$annotations(null);
                } else {
                    // A new list is installed before reading the array, so the elements are
                    // appended to an empty list.
                    objProxy.realmSet$annotations(new RealmList<com.jaldarix.android.core.model.Annotation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the Annotation proxy's own stream
                        // reader, which consumes that element's whole object from the reader.
                        com.jaldarix.android.core.model.Annotation item = com_jaldarix_android_core_model_AnnotationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$annotations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("twitterShareMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$twitterShareMessage(null);
                } else {
                    objProxy.realmSet$twitterShareMessage((String) reader.nextString());
                }
            } else if (name.equals("songId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, though the import stops here either
                    // way.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'songId' to null.");
                } else {
                    objProxy.realmSet$songId((long) reader.nextLong());
                }
            } else if (name.equals("annotatable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$annotatable(null);
                } else {
                    // The nested object is read recursively from the same reader.
                    com.jaldarix.android.core.model.Annotatable annotatableObj = com_jaldarix_android_core_model_AnnotatableRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$annotatable(annotatableObj);
                }
            } else if (name.equals("path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                } else {
                    objProxy.realmSet$path((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("embedUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$embedUrl(null);
                } else {
                    objProxy.realmSet$embedUrl((String) reader.nextString());
                }
            } else if (name.equals("classification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classification(null);
                } else {
                    objProxy.realmSet$classification((String) reader.nextString());
                }
            } else if (name.equals("isDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDescription' to null.");
                } else {
                    objProxy.realmSet$isDescription((boolean) reader.nextBoolean());
                }
            } else if (name.equals("featured")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featured' to null.");
                } else {
                    objProxy.realmSet$featured((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trackingPaths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingPaths(null);
                } else {
                    com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = com_jaldarix_android_core_model_TrackingPathsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trackingPaths(trackingPathsObj);
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                } else {
                    objProxy.realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after the value was read without throwing, so a null id never reaches
                // this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("fragment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fragment(null);
                } else {
                    objProxy.realmSet$fragment((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, including nested objects and arrays, so the
                // loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check has to wait until endObject, because "id" may appear after other keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed object; the unmanaged obj is not used
        // afterwards.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, built, and cleared right after the constructor returns.
     */
    static com_jaldarix_android_core_model_ReferentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class), false, Collections.<String>emptyList());
        com_jaldarix_android_core_model_ReferentRealmProxy obj = new com_jaldarix_android_core_model_ReferentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Referent in realm for object. A live object already managed by a Realm
     * with the same path is returned unchanged, and one owned by another thread throws. An object
     * already in cache returns its earlier copy, which keeps shared references pointing at one
     * row. With update true, an existing row with the same id is updated in place; otherwise, or
     * when no row matches, a new row is created by copy.
     */
    public static com.jaldarix.android.core.model.Referent copyOrUpdate(Realm realm, ReferentColumnInfo columnInfo, com.jaldarix.android.core.model.Referent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Frozen objects and objects with no Realm skip these checks and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen(object) && otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means it is already stored in this file, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this copy, so
        // a second reference, or a cycle back to this object, reuses the earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.Referent) cachedRealmObject;
        }

        com.jaldarix.android.core.model.Referent realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the source's id, whether it is unmanaged or managed in another
            // Realm.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
            // No matching row: fall back to copy, which creates a new row carrying the same update
            // flag for nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_ReferentRealmProxy();
                    // The existing-row proxy is cached before update runs, so nested objects that
                    // refer back to this Referent resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites every column of the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalars, including id, are
     * written in one OsObjectBuilder call; links are set afterwards through the managed setters,
     * each target either taken from the cache or copied recursively with the same update flag.
     */
    public static com.jaldarix.android.core.model.Referent copy(Realm realm, ReferentColumnInfo columnInfo, com.jaldarix.android.core.model.Referent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.core.model.Referent) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ReferentRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) newObject;

        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        // flags is passed straight to the builder, so import options chosen by the caller apply to
        // this row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.twitterShareMessageColKey, unmanagedSource.realmGet$twitterShareMessage());
        builder.addInteger(columnInfo.songIdColKey, unmanagedSource.realmGet$songId());
        builder.addString(columnInfo.pathColKey, unmanagedSource.realmGet$path());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addString(columnInfo.embedUrlColKey, unmanagedSource.realmGet$embedUrl());
        builder.addString(columnInfo.classificationColKey, unmanagedSource.realmGet$classification());
        builder.addBoolean(columnInfo.isDescriptionColKey, unmanagedSource.realmGet$isDescription());
        builder.addBoolean(columnInfo.featuredColKey, unmanagedSource.realmGet$featured());
        builder.addString(columnInfo.apiPathColKey, unmanagedSource.realmGet$apiPath());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.fragmentColKey, unmanagedSource.realmGet$fragment());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance, so construction is already finished and the link
        // setters below take the managed path.
        com_jaldarix_android_core_model_ReferentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any links are followed, as the comment above explains; a cycle back to
        // newObject then finds this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = unmanagedSource.realmGet$annotations();
        // A null source list leaves the new row's list as created; a non-null one is copied
        // element by element in order.
        if (annotationsList != null) {
            RealmList<com.jaldarix.android.core.model.Annotation> annotationsRealmList = realmObjectCopy.realmGet$annotations();
            // Emptied before appending, so the stored list contains only the copied elements.
            annotationsRealmList.clear();
            for (int i = 0; i < annotationsList.size(); i++) {
                com.jaldarix.android.core.model.Annotation annotationsItem = annotationsList.get(i);
                // Items already copied during this operation are reused, so an Annotation that
                // appears twice is stored once and linked twice.
                com.jaldarix.android.core.model.Annotation cacheannotations = (com.jaldarix.android.core.model.Annotation) cache.get(annotationsItem);
                if (cacheannotations != null) {
                    annotationsRealmList.add(cacheannotations);
                } else {
                    annotationsRealmList.add(com_jaldarix_android_core_model_AnnotationRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotationRealmProxy.AnnotationColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Annotation.class), annotationsItem, update, cache, flags));
                }
            }
        }

        com.jaldarix.android.core.model.Annotatable annotatableObj = unmanagedSource.realmGet$annotatable();
        // A null link is written as an explicit nullify; otherwise a cached copy or a recursive
        // copyOrUpdate result is linked.
        if (annotatableObj == null) {
            realmObjectCopy.realmSet$annotatable(null);
        } else {
            com.jaldarix.android.core.model.Annotatable cacheAnnotatable = (com.jaldarix.android.core.model.Annotatable) cache.get(annotatableObj);
            if (cacheAnnotatable != null) {
                realmObjectCopy.realmSet$annotatable(cacheAnnotatable);
            } else {
                realmObjectCopy.realmSet$annotatable(com_jaldarix_android_core_model_AnnotatableRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotatableRealmProxy.AnnotatableColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Annotatable.class), annotatableObj, update, cache, flags));
            }
        }

        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = unmanagedSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            realmObjectCopy.realmSet$trackingPaths(null);
        } else {
            com.jaldarix.android.core.model.TrackingPaths cacheTrackingPaths = (com.jaldarix.android.core.model.TrackingPaths) cache.get(trackingPathsObj);
            if (cacheTrackingPaths != null) {
                realmObjectCopy.realmSet$trackingPaths(cacheTrackingPaths);
            } else {
                realmObjectCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TrackingPaths.class), trackingPathsObj, update, cache, flags));
            }
        }

        // The new row's proxy; newObject itself is unchanged.
        return realmObjectCopy;
    }

    /**
     * Writes one Referent and the objects it links to straight into native table cells, with no
     * proxies, and returns the row's object key. A live object already in this Realm returns its
     * own key without writing. A different object whose id already exists is not allowed:
     * throwDuplicatePrimaryKeyException is called instead of reusing the row. Nullable values are
     * written only when non-null, because the row is newly created.
     */
    public static long insert(Realm realm, com.jaldarix.android.core.model.Referent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        long tableNativePtr = table.getNativePtr();
        ReferentColumnInfo columnInfo = (ReferentColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class);
        // Although named rowIndex below, the values returned by the lookup and by
        // createRowWithPrimaryKey are object keys, and the method returns them as such.
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a primitive long, which is boxed here.
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
        }
        // New id: a row is created already holding the key. Existing id: the duplicate-key
        // exception path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object that points back to this one
        // reuses this key instead of inserting again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotations();
        if (annotationsList != null) {
            // The link list of the new row is written by appending each target's key in source
            // order.
            OsList annotationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annotationsColKey);
            for (com.jaldarix.android.core.model.Annotation annotationsItem : annotationsList) {
                // A cached key means the Annotation was already written in this batch; otherwise
                // it is inserted recursively and its new key is used.
                Long cacheItemIndexannotations = cache.get(annotationsItem);
                if (cacheItemIndexannotations == null) {
                    cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, annotationsItem, cache);
                }
                annotationsOsList.addRow(cacheItemIndexannotations);
            }
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
        }
        // Required primitives are written every time, since they have no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.songIdColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$songId(), false);

        com.jaldarix.android.core.model.Annotatable realmGet$annotatable = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotatable();
        if (realmGet$annotatable != null) {
            // Same cache-or-insert rule as the list elements, then one link cell is set.
            Long cacheannotatable = cache.get(realmGet$annotatable);
            if (cacheannotatable == null) {
                cacheannotatable = com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, realmGet$annotatable, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex, cacheannotatable, false);
        }
        String realmGet$path = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$embedUrl = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$embedUrl();
        if (realmGet$embedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, realmGet$embedUrl, false);
        }
        String realmGet$classification = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescriptionColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$isDescription(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$featured(), false);

        com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$trackingPaths();
        if (realmGet$trackingPaths != null) {
            Long cachetrackingPaths = cache.get(realmGet$trackingPaths);
            if (cachetrackingPaths == null) {
                cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, realmGet$trackingPaths, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$fragment = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$fragment();
        if (realmGet$fragment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fragmentColKey, rowIndex, realmGet$fragment, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert, sharing one table, column info and cache across the
     * iterator. Objects already in the cache are skipped, and live objects already in this Realm
     * only have their key recorded. Every other object gets the same treatment as the
     * single-object version, including the duplicate-id failure.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        long tableNativePtr = table.getNativePtr();
        ReferentColumnInfo columnInfo = (ReferentColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.Referent object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.Referent) objects.next();
            // Catches objects the loop has already written and objects written earlier as nested
            // links of another Referent.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets later Referents link to this object without
                // rewriting it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }

            RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotations();
            if (annotationsList != null) {
                OsList annotationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annotationsColKey);
                for (com.jaldarix.android.core.model.Annotation annotationsItem : annotationsList) {
                    Long cacheItemIndexannotations = cache.get(annotationsItem);
                    if (cacheItemIndexannotations == null) {
                        cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, annotationsItem, cache);
                    }
                    annotationsOsList.addRow(cacheItemIndexannotations);
                }
            }

            String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$twitterShareMessage();
            if (realmGet$twitterShareMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.songIdColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$songId(), false);

            com.jaldarix.android.core.model.Annotatable realmGet$annotatable = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotatable();
            if (realmGet$annotatable != null) {
                Long cacheannotatable = cache.get(realmGet$annotatable);
                if (cacheannotatable == null) {
                    cacheannotatable = com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, realmGet$annotatable, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex, cacheannotatable, false);
            }
            String realmGet$path = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$embedUrl = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$embedUrl();
            if (realmGet$embedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, realmGet$embedUrl, false);
            }
            String realmGet$classification = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescriptionColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$isDescription(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$featured(), false);

            com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$trackingPaths();
            if (realmGet$trackingPaths != null) {
                Long cachetrackingPaths = cache.get(realmGet$trackingPaths);
                if (cachetrackingPaths == null) {
                    cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, realmGet$trackingPaths, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            }
            String realmGet$fragment = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$fragment();
            if (realmGet$fragment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fragmentColKey, rowIndex, realmGet$fragment, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising a duplicate-key error. Because that row may hold old data, each nullable field
     * and link is explicitly cleared when the source value is null, and nested objects go through
     * insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.core.model.Referent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        long tableNativePtr = table.getNativePtr();
        ReferentColumnInfo columnInfo = (ReferentColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match keeps the found key and overwrites its cells.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Writing null explicitly stops an old date from surviving an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        // The list is opened before reading the source so its current length can be compared.
        OsList annotationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annotationsColKey);
        RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotations();
        // Same-length lists are overwritten slot by slot; otherwise the list is cleared and
        // refilled. For example, stored 4 and source 4 gives four setRow calls, stored 4 and
        // source 2 gives removeAll then two addRow calls, and a null source just clears it.
        if (annotationsList != null && annotationsList.size() == annotationsOsList.size()) {
            // Replace all items in the link list
            int objects = annotationsList.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Annotation annotationsItem = annotationsList.get(i);
                Long cacheItemIndexannotations = cache.get(annotationsItem);
                if (cacheItemIndexannotations == null) {
                    cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, annotationsItem, cache);
                }
                annotationsOsList.setRow(i, cacheItemIndexannotations);
            }
        } else {
            // Delete all items and re-add them in the link list
            annotationsOsList.removeAll();
            if (annotationsList != null) {
                for (com.jaldarix.android.core.model.Annotation annotationsItem : annotationsList) {
                    Long cacheItemIndexannotations = cache.get(annotationsItem);
                    if (cacheItemIndexannotations == null) {
                        cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, annotationsItem, cache);
                    }
                    annotationsOsList.addRow(cacheItemIndexannotations);
                }
            }
        }

        String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$twitterShareMessage();
        if (realmGet$twitterShareMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.songIdColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$songId(), false);

        com.jaldarix.android.core.model.Annotatable realmGet$annotatable = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotatable();
        if (realmGet$annotatable != null) {
            Long cacheannotatable = cache.get(realmGet$annotatable);
            if (cacheannotatable == null) {
                cacheannotatable = com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, realmGet$annotatable, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex, cacheannotatable, false);
        } else {
            // A null source link removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex);
        }
        String realmGet$path = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$embedUrl = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$embedUrl();
        if (realmGet$embedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, realmGet$embedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, false);
        }
        String realmGet$classification = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescriptionColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$isDescription(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$featured(), false);

        com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$trackingPaths();
        if (realmGet$trackingPaths != null) {
            Long cachetrackingPaths = cache.get(realmGet$trackingPaths);
            if (cachetrackingPaths == null) {
                cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, realmGet$trackingPaths, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex);
        }
        String realmGet$apiPath = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
        }
        String realmGet$fragment = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$fragment();
        if (realmGet$fragment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fragmentColKey, rowIndex, realmGet$fragment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fragmentColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same skip rules as the batch insert and the
     * same overwrite and null-clearing rules as the single-object upsert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        long tableNativePtr = table.getNativePtr();
        ReferentColumnInfo columnInfo = (ReferentColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Referent.class);
        long pkColumnKey = columnInfo.idColKey;
        com.jaldarix.android.core.model.Referent object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.Referent) objects.next();
            // Objects already handled in this batch, directly or as nested links, are not written
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }

            OsList annotationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.annotationsColKey);
            RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotations();
            if (annotationsList != null && annotationsList.size() == annotationsOsList.size()) {
                // Replace all items in the link list
                int objectsSize = annotationsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.jaldarix.android.core.model.Annotation annotationsItem = annotationsList.get(i);
                    Long cacheItemIndexannotations = cache.get(annotationsItem);
                    if (cacheItemIndexannotations == null) {
                        cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, annotationsItem, cache);
                    }
                    annotationsOsList.setRow(i, cacheItemIndexannotations);
                }
            } else {
                // Delete all items and re-add them in the link list
                annotationsOsList.removeAll();
                if (annotationsList != null) {
                    for (com.jaldarix.android.core.model.Annotation annotationsItem : annotationsList) {
                        Long cacheItemIndexannotations = cache.get(annotationsItem);
                        if (cacheItemIndexannotations == null) {
                            cacheItemIndexannotations = com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, annotationsItem, cache);
                        }
                        annotationsOsList.addRow(cacheItemIndexannotations);
                    }
                }
            }

            String realmGet$twitterShareMessage = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$twitterShareMessage();
            if (realmGet$twitterShareMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, realmGet$twitterShareMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.twitterShareMessageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.songIdColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$songId(), false);

            com.jaldarix.android.core.model.Annotatable realmGet$annotatable = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$annotatable();
            if (realmGet$annotatable != null) {
                Long cacheannotatable = cache.get(realmGet$annotatable);
                if (cacheannotatable == null) {
                    cacheannotatable = com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, realmGet$annotatable, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex, cacheannotatable, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.annotatableColKey, rowIndex);
            }
            String realmGet$path = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$embedUrl = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$embedUrl();
            if (realmGet$embedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, realmGet$embedUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.embedUrlColKey, rowIndex, false);
            }
            String realmGet$classification = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescriptionColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$isDescription(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$featured(), false);

            com.jaldarix.android.core.model.TrackingPaths realmGet$trackingPaths = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$trackingPaths();
            if (realmGet$trackingPaths != null) {
                Long cachetrackingPaths = cache.get(realmGet$trackingPaths);
                if (cachetrackingPaths == null) {
                    cachetrackingPaths = com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, realmGet$trackingPaths, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex, cachetrackingPaths, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackingPathsColKey, rowIndex);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
            }
            String realmGet$fragment = ((com_jaldarix_android_core_model_ReferentRealmProxyInterface) object).realmGet$fragment();
            if (realmGet$fragment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fragmentColKey, rowIndex, realmGet$fragment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fragmentColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Referent that follows links down to maxDepth. It
     * returns null for a null input or when currentDepth is past maxDepth. The cache maps each
     * managed object to its copy and the shallowest depth it was reached at. An object first
     * reached deeper and met again higher up is filled again into the same instance so more of its
     * graph is kept.
     */
    public static com.jaldarix.android.core.model.Referent createDetachedCopy(com.jaldarix.android.core.model.Referent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries are keyed by the managed object, so one managed row maps to one unmanaged
        // instance throughout the whole detach.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldarix.android.core.model.Referent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldarix.android.core.model.Referent();
            // Registered before any fields are copied, so cycles back to this object return this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.core.model.Referent) cachedObject.object;
            }
            // Seen only deeper: the same instance is refilled from this shallower depth, and
            // minDepth is lowered to match.
            unmanagedObject = (com.jaldarix.android.core.model.Referent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ReferentRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ReferentRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) realmObject;
        // Assigned here but not read anywhere later in the method.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of annotations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$annotations(null);
        } else {
            RealmList<com.jaldarix.android.core.model.Annotation> managedannotationsList = realmSource.realmGet$annotations();
            RealmList<com.jaldarix.android.core.model.Annotation> unmanagedannotationsList = new RealmList<com.jaldarix.android.core.model.Annotation>();
            unmanagedCopy.realmSet$annotations(unmanagedannotationsList);
            // Elements sit one level deeper. With maxDepth 1 and a root at 0, Annotations are
            // copied at depth 1, and their own links would be at depth 2, which is past the limit,
            // so those come back null.
            int nextDepth = currentDepth + 1;
            int size = managedannotationsList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the Annotation proxy's detach with the shared cache,
                // so an Annotation linked twice becomes one shared unmanaged instance.
                com.jaldarix.android.core.model.Annotation item = com_jaldarix_android_core_model_AnnotationRealmProxy.createDetachedCopy(managedannotationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannotationsList.add(item);
            }
        }

        // Deep copy of twitterShareMessage
        unmanagedCopy.realmSet$twitterShareMessage(realmSource.realmGet$twitterShareMessage());

        // Deep copy of songId
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());

        // Deep copy of annotatable
        unmanagedCopy.realmSet$annotatable(com_jaldarix_android_core_model_AnnotatableRealmProxy.createDetachedCopy(realmSource.realmGet$annotatable(), currentDepth + 1, maxDepth, cache));

        // Deep copy of path
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of embedUrl
        unmanagedCopy.realmSet$embedUrl(realmSource.realmGet$embedUrl());

        // Deep copy of classification
        unmanagedCopy.realmSet$classification(realmSource.realmGet$classification());

        // Deep copy of isDescription
        unmanagedCopy.realmSet$isDescription(realmSource.realmGet$isDescription());

        // Deep copy of featured
        unmanagedCopy.realmSet$featured(realmSource.realmGet$featured());

        // Deep copy of trackingPaths
        unmanagedCopy.realmSet$trackingPaths(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createDetachedCopy(realmSource.realmGet$trackingPaths(), currentDepth + 1, maxDepth, cache));

        // Deep copy of apiPath
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of fragment
        unmanagedCopy.realmSet$fragment(realmSource.realmGet$fragment());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with newObject's values through one
     * OsObjectBuilder pass and returns the existing proxy. Nested objects are upserted with update
     * forced to true, whatever flag the caller started with. A null list or link in the source
     * clears the stored one.
     */
    static com.jaldarix.android.core.model.Referent update(Realm realm, ReferentColumnInfo columnInfo, com.jaldarix.android.core.model.Referent realmObject, com.jaldarix.android.core.model.Referent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_ReferentRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_ReferentRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ReferentRealmProxyInterface) newObject;
        Table table = realm.getTable(com.jaldarix.android.core.model.Referent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Add object list fields
        RealmList<com.jaldarix.android.core.model.Annotation> annotationsList = realmObjectSource.realmGet$annotations();
        // The list is rebuilt as a managed copy before being handed to the builder: cached items
        // are reused, and others are upserted recursively.
        if (annotationsList != null) {
            RealmList<com.jaldarix.android.core.model.Annotation> annotationsManagedCopy = new RealmList<com.jaldarix.android.core.model.Annotation>();
            for (int i = 0; i < annotationsList.size(); i++) {
                com.jaldarix.android.core.model.Annotation annotationsItem = annotationsList.get(i);
                com.jaldarix.android.core.model.Annotation cacheannotations = (com.jaldarix.android.core.model.Annotation) cache.get(annotationsItem);
                if (cacheannotations != null) {
                    annotationsManagedCopy.add(cacheannotations);
                } else {
                    annotationsManagedCopy.add(com_jaldarix_android_core_model_AnnotationRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotationRealmProxy.AnnotationColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Annotation.class), annotationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.annotationsColKey, annotationsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the update removes every stored
            // Annotation link.
            builder.addObjectList(columnInfo.annotationsColKey, new RealmList<com.jaldarix.android.core.model.Annotation>());
        }

        builder.addString(columnInfo.twitterShareMessageColKey, realmObjectSource.realmGet$twitterShareMessage());
        builder.addInteger(columnInfo.songIdColKey, realmObjectSource.realmGet$songId());

        com.jaldarix.android.core.model.Annotatable annotatableObj = realmObjectSource.realmGet$annotatable();
        if (annotatableObj == null) {
            // A null source link clears the stored link instead of leaving the old one.
            builder.addNull(columnInfo.annotatableColKey);
        } else {
            com.jaldarix.android.core.model.Annotatable cacheAnnotatable = (com.jaldarix.android.core.model.Annotatable) cache.get(annotatableObj);
            if (cacheAnnotatable != null) {
                builder.addObject(columnInfo.annotatableColKey, cacheAnnotatable);
            } else {
                builder.addObject(columnInfo.annotatableColKey, com_jaldarix_android_core_model_AnnotatableRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotatableRealmProxy.AnnotatableColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Annotatable.class), annotatableObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.embedUrlColKey, realmObjectSource.realmGet$embedUrl());
        builder.addString(columnInfo.classificationColKey, realmObjectSource.realmGet$classification());
        builder.addBoolean(columnInfo.isDescriptionColKey, realmObjectSource.realmGet$isDescription());
        builder.addBoolean(columnInfo.featuredColKey, realmObjectSource.realmGet$featured());

        com.jaldarix.android.core.model.TrackingPaths trackingPathsObj = realmObjectSource.realmGet$trackingPaths();
        if (trackingPathsObj == null) {
            builder.addNull(columnInfo.trackingPathsColKey);
        } else {
            com.jaldarix.android.core.model.TrackingPaths cacheTrackingPaths = (com.jaldarix.android.core.model.TrackingPaths) cache.get(trackingPathsObj);
            if (cacheTrackingPaths != null) {
                builder.addObject(columnInfo.trackingPathsColKey, cacheTrackingPaths);
            } else {
                builder.addObject(columnInfo.trackingPathsColKey, com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.TrackingPaths.class), trackingPathsObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        // id is written with the same value the row was found by, so the key does not change.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.fragmentColKey, realmObjectSource.realmGet$fragment());

        // Writes all collected values to the row in one call.
        builder.updateExistingTopLevelObject();
        // The caller's proxy for the existing row; its getters now read the updated values.
        return realmObject;
    }

    /**
     * Two proxies are equal only if they belong to Realms with the same path, frozen state and
     * version, and wrap the same object key in the same table. Proxies for one row taken from
     * different versions are therefore unequal.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain unmanaged Referent never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_ReferentRealmProxy aReferent = (com_jaldarix_android_core_model_ReferentRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aReferent.proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version equality is required, so a frozen snapshot and a later snapshot of the same row
        // differ.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReferent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key in the usual 17/31 form, using only values that
     * equals also compares, so equal proxies hash alike. The long key is folded to an int by XOR
     * of its high and low halves.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Prints every field in schema order. The list is shown only by its size and single links only
     * as their type name or "null", so the output never walks into linked objects. An invalid
     * object prints "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Referent = proxy[");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{annotations:");
        // Reading the size builds the cached list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<Annotation>[").append(realmGet$annotations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterShareMessage:");
        stringBuilder.append(realmGet$twitterShareMessage() != null ? realmGet$twitterShareMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        stringBuilder.append(realmGet$songId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{annotatable:");
        stringBuilder.append(realmGet$annotatable() != null ? "Annotatable" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embedUrl:");
        stringBuilder.append(realmGet$embedUrl() != null ? realmGet$embedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classification:");
        stringBuilder.append(realmGet$classification() != null ? realmGet$classification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDescription:");
        stringBuilder.append(realmGet$isDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured:");
        stringBuilder.append(realmGet$featured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingPaths:");
        stringBuilder.append(realmGet$trackingPaths() != null ? "TrackingPaths" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fragment:");
        stringBuilder.append(realmGet$fragment() != null ? realmGet$fragment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
