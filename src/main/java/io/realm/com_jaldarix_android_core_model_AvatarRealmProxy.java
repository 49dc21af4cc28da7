/*
 * Maps the Avatar model onto a Realm table with one nullable date column and five links to Image
 * objects. It also supplies the static routines Realm calls to build, copy, insert, import from
 * JSON and detach such objects. An instance is a managed view of one row:
 * realm$injectObjectContext takes the Realm, row and column keys from a per-thread context that
 * newProxyInstance fills just before construction, and the accessors then read or write that row
 * through the keys in AvatarColumnInfo. The copy, insert and insertOrUpdate routines record each
 * source object's target in a caller-supplied cache before following its Image links, and hand
 * each link to the matching Image routine with the same cache. createDetachedCopy goes the other
 * way, building plain Avatar objects from managed ones down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.Image;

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

public class com_jaldarix_android_core_model_AvatarRealmProxy extends Avatar
    implements RealmObjectProxy, com_jaldarix_android_core_model_AvatarRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted fields, resolved by name against
     * the live schema, so that accessors address the row by key rather than by name; every
     * accessor and static writer in this class reads its keys from an instance of this.
     */
    static final class AvatarColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long thumbColKey;
        long smallColKey;
        long mediumColKey;
        long originalColKey;
        long tinyColKey;

        /**
         * Looks up each column in the schema's Avatar class. The 6 passed to the base matches the
         * six fields registered below, so adding a field means changing that count, this list,
         * copy and the expected schema together.
         */
        AvatarColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Avatar");
            this.lastWriteDateColKey = this.addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.thumbColKey = this.addColumnDetails("thumb", "thumb", objectSchemaInfo);
            this.smallColKey = this.addColumnDetails("small", "small", objectSchemaInfo);
            this.mediumColKey = this.addColumnDetails("medium", "medium", objectSchemaInfo);
            this.originalColKey = this.addColumnDetails("original", "original", objectSchemaInfo);
            this.tinyColKey = this.addColumnDetails("tiny", "tiny", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of an existing column map with the given mutability; the base
         * constructor takes what it knows about, and copy(src, this) then carries over the six
         * keys that only this subclass holds.
         */
        AvatarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a duplicate with a different mutability without knowing the
         * concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AvatarColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AvatarColumnInfo or the casts throw ClassCastException; each of
         * the six keys is copied one to one, and none is recomputed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvatarColumnInfo src = (AvatarColumnInfo) rawSrc;
            final AvatarColumnInfo dst = (AvatarColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.thumbColKey = src.thumbColKey;
            dst.smallColKey = src.smallColKey;
            dst.mediumColKey = src.mediumColKey;
            dst.originalColKey = src.originalColKey;
            dst.tinyColKey = src.tinyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; like proxyState it stays null until
     * realm$injectObjectContext runs.
     */
    private AvatarColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction-time settings (whether defaults are
     * accepted, which fields are excluded) that decide which path the setters take while the
     * object is being built.
     */
    private ProxyState<Avatar> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this runs. Marking construction finished moves every setter from its
     * default-value path to its normal write path.
     */
    com_jaldarix_android_core_model_AvatarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its work at most once per proxy, because a non-null proxyState means the context was
     * already taken. It copies the Realm, row, column info, accept-default flag and excluded-field
     * list from BaseRealm.objectContext, so it only yields a usable proxy when a caller such as
     * newProxyInstance has set that context on this thread beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvatarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Avatar>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before touching the row, so a read on a closed Realm or from the wrong
     * thread fails there. A null column gives null rather than a Date, so callers must handle
     * null.
     */
    @SuppressWarnings("cast")
    @Override
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * While the object is under construction, the write happens only if default values are
     * accepted, and it goes through the table with a trailing true flag. After construction, the
     * Realm is checked and the write goes through the row. Null clears the column on both paths.
     */
    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), (java.util.Date) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, (java.util.Date) value);
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise the stored object key is resolved to a managed
     * Image through the owning Realm, with no excluded fields.
     */
    @Override
    public Image realmGet$thumb() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.thumbColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.thumbColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is written only if defaults are accepted and thumb is not in
     * the excluded list; JSON import relies on that list to keep defaults off links it will set
     * itself. After construction there is no copyToRealm step, so the value has to pass
     * checkValidObject as it is before its object key is stored.
     */
    @Override
    public void realmSet$thumb(Image value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("thumb")) {
                // A link stores the target's object key, so an unmanaged Image is first inserted
                // with copyToRealm and the managed result is linked instead.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.thumbColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.thumbColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.thumbColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.thumbColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$thumb, against the small link column.
     */
    @Override
    public Image realmGet$small() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.smallColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.smallColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$thumb, using the small column and the small exclusion name. For
     * example, setting an unmanaged Image during a construction that accepts defaults first
     * inserts that Image, then links its new row.
     */
    @Override
    public void realmSet$small(Image value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("small")) {
                // Already-managed values skip the copy and are linked directly, so passing one
                // Image to two Avatars makes both point at one row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.smallColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.smallColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.smallColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.smallColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the other link getters, against the medium column; it gives null when the
     * link is empty.
     */
    @Override
    public Image realmGet$medium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.mediumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$thumb, using the medium column; when medium is in the excluded
     * list during construction, the call does nothing at all.
     */
    @Override
    public void realmSet$medium(Image value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("medium")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mediumColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.mediumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediumColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the other link getters, reading the original link column.
     */
    @Override
    public Image realmGet$original() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.originalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$thumb, using the original column and exclusion name; null clears
     * the link in both cases.
     */
    @Override
    public void realmSet$original(Image value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("original")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.originalColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.originalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.originalColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.originalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the other link getters, reading the tiny link column.
     */
    @Override
    public Image realmGet$tiny() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tinyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.tinyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$thumb, using the tiny column. A finished object requires a value
     * that checkValidObject accepts, since no copy into the Realm happens there.
     */
    @Override
    public void realmSet$tiny(Image value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("tiny")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.tinyColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.tinyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tinyColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.tinyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table Realm expects for Avatar: six persisted properties and no computed ones,
     * namely one date column and five single-object links whose target class is Image. The names
     * here must match the ones AvatarColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Avatar", false, 6, 0);
        // The three false flags leave lastWriteDate without a primary key, without an index and
        // not required, which fits the getter returning null for an empty column.
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "thumb", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "small", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "medium", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "original", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "tiny", RealmFieldType.OBJECT, "Image");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the schema passed in, so the result reflects the columns that schema
     * actually has rather than the expected description above.
     */
    public static AvatarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvatarColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in the schema description and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Avatar";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Avatar";
    }

    /**
     * Creates a new managed Avatar and fills it from a JSON object, applying only the keys that
     * are present, so absent fields keep what construction gave them. It runs inside a write
     * transaction, since it creates objects. Each nested Image is built by the Image proxy's own
     * JSON routine with the same update flag, then linked.
     */
    public static Avatar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity five matches the five link fields, which are the only names that can be
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("thumb")) {
            excludeFields.add("thumb");
        }
        if (json.has("small")) {
            excludeFields.add("small");
        }
        if (json.has("medium")) {
            excludeFields.add("medium");
        }
        if (json.has("original")) {
            excludeFields.add("original");
        }
        if (json.has("tiny")) {
            excludeFields.add("tiny");
        }
        // Every link named in the JSON is on the excluded list, so the construction step leaves it
        // alone and the value written below is the only one that link receives.
        Avatar obj = realm.createObjectInternal(Avatar.class, true, excludeFields);

        final com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) obj;
        // lastWriteDate takes three forms: JSON null clears it, a string goes through
        // JsonUtils.stringToDate, and anything else is read with getLong as milliseconds since the
        // epoch, so 1000 means one second after it.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // The raw value is fetched only to test its type; a value that is neither a string
                // nor numeric makes getLong throw JSONException.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("thumb")) {
            if (json.isNull("thumb")) {
                objProxy.realmSet$thumb(null);
            } else {
                // The nested Image is created first so the managed result can be linked directly;
                // a value that is not an object makes getJSONObject throw JSONException.
                Image thumbObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("thumb"), update);
                objProxy.realmSet$thumb(thumbObj);
            }
        }
        if (json.has("small")) {
            if (json.isNull("small")) {
                objProxy.realmSet$small(null);
            } else {
                Image smallObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("small"), update);
                objProxy.realmSet$small(smallObj);
            }
        }
        if (json.has("medium")) {
            if (json.isNull("medium")) {
                objProxy.realmSet$medium(null);
            } else {
                Image mediumObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("medium"), update);
                objProxy.realmSet$medium(mediumObj);
            }
        }
        if (json.has("original")) {
            if (json.isNull("original")) {
                objProxy.realmSet$original(null);
            } else {
                Image originalObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("original"), update);
                objProxy.realmSet$original(originalObj);
            }
        }
        if (json.has("tiny")) {
            if (json.isNull("tiny")) {
                objProxy.realmSet$tiny(null);
            } else {
                Image tinyObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tiny"), update);
                objProxy.realmSet$tiny(tinyObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Avatar and copies it into the Realm only
     * at the end, so, unlike the JSONObject path, no row exists while reading. Each nested Image
     * is read by the Image proxy's stream routine, which must consume the whole nested value so
     * that the next nextName call lines up.
     */
    public static Avatar createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on this unmanaged Avatar and reach the Realm only through the
        // copyToRealm call at the end.
        Avatar obj = new Avatar();
        final com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A JSON null must be consumed with skipValue before the loop moves on, or the
                // next nextName call would meet the unread null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp of -1 or less is read but not applied, leaving
                    // lastWriteDate as the new Avatar holds it, while 0 is kept and means the
                    // epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("thumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumb(null);
                } else {
                    Image thumbObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$thumb(thumbObj);
                }
            } else if (name.equals("small")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$small(null);
                } else {
                    Image smallObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$small(smallObj);
                }
            } else if (name.equals("medium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medium(null);
                } else {
                    Image mediumObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$medium(mediumObj);
                }
            } else if (name.equals("original")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$original(null);
                } else {
                    Image originalObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$original(originalObj);
                }
            } else if (name.equals("tiny")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tiny(null);
                } else {
                    Image tinyObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tiny(tinyObj);
                }
            } else {
                // Keys matching no field are skipped together with their whole value, so extra
                // JSON members do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned here carries the date and every linked Image; the caller gets
        // that copy, not the Avatar built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor so that
     * realm$injectObjectContext can read it, and cleared afterwards so a later construction on
     * this thread does not pick up this row.
     */
    static com_jaldarix_android_core_model_AvatarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Avatar.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_AvatarRealmProxy obj = new com_jaldarix_android_core_model_AvatarRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Avatar for the given object. A live proxy in a Realm at the same path is
     * returned as is, an object already in the cache returns its earlier copy, and anything else
     * goes to copy. Frozen objects skip the first check and go straight to the cache lookup.
     */
    public static Avatar copyOrUpdate(Realm realm, AvatarColumnInfo columnInfo, Avatar object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy whose Realm belongs to another thread is refused with
                // IllegalArgumentException instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in the target Realm, so
                // nothing is copied; a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one operation, so an Avatar reached
        // twice in a graph produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row: the date goes through OsObjectBuilder, the new proxy is cached,
     * and then each of the five links is filled from the cache or by copying the Image with
     * copyOrUpdate. The update and import flags are only passed on to the Image copies; nothing
     * here looks up an existing Avatar row.
     */
    public static Avatar copy(Realm realm, AvatarColumnInfo columnInfo, Avatar newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        }

        final com_jaldarix_android_core_model_AvatarRealmProxyInterface proxySource = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) newObject;

        Table table = realm.getTable(Avatar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.lastWriteDateColKey, proxySource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance with defaults off and construction finished, so
        // the link setters below take their normal write path.
        com_jaldarix_android_core_model_AvatarRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Image thumbObj = proxySource.realmGet$thumb();
        // A null source link becomes an empty link on the copy; for example, an Avatar with only
        // thumb and tiny set ends with small, medium and original empty.
        if (thumbObj == null) {
            realmObjectCopy.realmSet$thumb(null);
        } else {
            // An Image already copied in this operation, for instance one used as both thumb and
            // small, is linked again instead of being copied twice.
            Image cachethumb = (Image) cache.get(thumbObj);
            if (cachethumb != null) {
                realmObjectCopy.realmSet$thumb(cachethumb);
            } else {
                // The Image column info is read from this Realm's schema on each use and passed to
                // the Image proxy's copyOrUpdate together with the shared cache.
                realmObjectCopy.realmSet$thumb(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), thumbObj, update, cache, flags));
            }
        }

        Image smallObj = proxySource.realmGet$small();
        if (smallObj == null) {
            realmObjectCopy.realmSet$small(null);
        } else {
            Image cachesmall = (Image) cache.get(smallObj);
            if (cachesmall != null) {
                realmObjectCopy.realmSet$small(cachesmall);
            } else {
                realmObjectCopy.realmSet$small(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), smallObj, update, cache, flags));
            }
        }

        Image mediumObj = proxySource.realmGet$medium();
        if (mediumObj == null) {
            realmObjectCopy.realmSet$medium(null);
        } else {
            Image cachemedium = (Image) cache.get(mediumObj);
            if (cachemedium != null) {
                realmObjectCopy.realmSet$medium(cachemedium);
            } else {
                realmObjectCopy.realmSet$medium(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), mediumObj, update, cache, flags));
            }
        }

        Image originalObj = proxySource.realmGet$original();
        if (originalObj == null) {
            realmObjectCopy.realmSet$original(null);
        } else {
            Image cacheoriginal = (Image) cache.get(originalObj);
            if (cacheoriginal != null) {
                realmObjectCopy.realmSet$original(cacheoriginal);
            } else {
                realmObjectCopy.realmSet$original(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), originalObj, update, cache, flags));
            }
        }

        Image tinyObj = proxySource.realmGet$tiny();
        if (tinyObj == null) {
            realmObjectCopy.realmSet$tiny(null);
        } else {
            Image cachetiny = (Image) cache.get(tinyObj);
            if (cachetiny != null) {
                realmObjectCopy.realmSet$tiny(cachetiny);
            } else {
                realmObjectCopy.realmSet$tiny(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), tinyObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Avatar straight into the table with native calls, without creating a proxy, and
     * returns its object key. An object already managed by a Realm at the same path is not
     * inserted again; its existing key is returned. Only non-null values are written, so a null
     * date or link leaves the fresh row's initial value.
     */
    public static long insert(Realm realm, Avatar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so an Image graph that leads back to
        // this Avatar finds it instead of inserting it again.
        cache.put(object, objKey);
        com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as their getTime() milliseconds; a Date of 1500 ms writes 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        }

        Image thumbObj = objProxy.realmGet$thumb();
        if (thumbObj != null) {
            // A cached Long is the key of an Image inserted earlier in this run; otherwise the
            // Image proxy inserts it and returns the new key, which is then linked.
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, thumbObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbColKey, objKey, cachethumb, false);
        }

        Image smallObj = objProxy.realmGet$small();
        if (smallObj != null) {
            Long cachesmall = cache.get(smallObj);
            if (cachesmall == null) {
                cachesmall = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, smallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smallColKey, objKey, cachesmall, false);
        }

        Image mediumObj = objProxy.realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, mediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediumColKey, objKey, cachemedium, false);
        }

        Image originalObj = objProxy.realmGet$original();
        if (originalObj != null) {
            Long cacheoriginal = cache.get(originalObj);
            if (cacheoriginal == null) {
                cacheoriginal = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, originalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalColKey, objKey, cacheoriginal, false);
        }

        Image tinyObj = objProxy.realmGet$tiny();
        if (tinyObj != null) {
            Long cachetiny = cache.get(tinyObj);
            if (cachetiny == null) {
                cachetiny = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, tinyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyColKey, objKey, cachetiny, false);
        }
        return objKey;
    }

    /**
     * Inserts each Avatar from the iterator using one table, native pointer and column info,
     * resolved once before the loop. Objects already in the cache are skipped, and managed objects
     * from a Realm at the same path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        Avatar object = null;
        while (objects.hasNext()) {
            object = (Avatar) objects.next();
            // A cache hit means the object was handled earlier in this run, possibly as the target
            // of a link, so it is not inserted a second time.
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) object;
            java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            }

            Image thumbObj = objProxy.realmGet$thumb();
            if (thumbObj != null) {
                Long cachethumb = cache.get(thumbObj);
                if (cachethumb == null) {
                    cachethumb = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, thumbObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbColKey, objKey, cachethumb, false);
            }

            Image smallObj = objProxy.realmGet$small();
            if (smallObj != null) {
                Long cachesmall = cache.get(smallObj);
                if (cachesmall == null) {
                    cachesmall = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, smallObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.smallColKey, objKey, cachesmall, false);
            }

            Image mediumObj = objProxy.realmGet$medium();
            if (mediumObj != null) {
                Long cachemedium = cache.get(mediumObj);
                if (cachemedium == null) {
                    cachemedium = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, mediumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediumColKey, objKey, cachemedium, false);
            }

            Image originalObj = objProxy.realmGet$original();
            if (originalObj != null) {
                Long cacheoriginal = cache.get(originalObj);
                if (cacheoriginal == null) {
                    cacheoriginal = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, originalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalColKey, objKey, cacheoriginal, false);
            }

            Image tinyObj = objProxy.realmGet$tiny();
            if (tinyObj != null) {
                Long cachetiny = cache.get(tinyObj);
                if (cachetiny == null) {
                    cachetiny = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, tinyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyColKey, objKey, cachetiny, false);
            }
        }
    }

    /**
     * Same flow as insert, except each column is written even when the value is null: a null date
     * is set to null, a null link is cleared with nativeNullifyLink, and linked Images go through
     * the Image proxy's insertOrUpdate. A new row is still created for every Avatar that is not
     * already managed, since nothing here searches for an existing one.
     */
    public static long insertOrUpdate(Realm realm, Avatar object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Writing null explicitly makes the row match the object field for field rather than
            // relying on the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }

        Image thumbObj = objProxy.realmGet$thumb();
        if (thumbObj != null) {
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, thumbObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbColKey, objKey, cachethumb, false);
        } else {
            // Clearing an absent link matters on the update path, where a shared Image row may
            // already carry links elsewhere; here it keeps this row's link empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbColKey, objKey);
        }

        Image smallObj = objProxy.realmGet$small();
        if (smallObj != null) {
            Long cachesmall = cache.get(smallObj);
            if (cachesmall == null) {
                cachesmall = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, smallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smallColKey, objKey, cachesmall, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smallColKey, objKey);
        }

        Image mediumObj = objProxy.realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, mediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediumColKey, objKey, cachemedium, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumColKey, objKey);
        }

        Image originalObj = objProxy.realmGet$original();
        if (originalObj != null) {
            Long cacheoriginal = cache.get(originalObj);
            if (cacheoriginal == null) {
                cacheoriginal = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, originalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originalColKey, objKey, cacheoriginal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalColKey, objKey);
        }

        Image tinyObj = objProxy.realmGet$tiny();
        if (tinyObj != null) {
            Long cachetiny = cache.get(tinyObj);
            if (cachetiny == null) {
                cachetiny = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, tinyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tinyColKey, objKey, cachetiny, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and same-path managed ones only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativePtr();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class);
        Avatar object = null;
        while (objects.hasNext()) {
            object = (Avatar) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_AvatarRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) object;
            java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                // As in the single-object form, a null date is written as an explicit null instead
                // of being skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
            }

            Image thumbObj = objProxy.realmGet$thumb();
            if (thumbObj != null) {
                Long cachethumb = cache.get(thumbObj);
                if (cachethumb == null) {
                    cachethumb = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, thumbObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbColKey, objKey, cachethumb, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbColKey, objKey);
            }

            Image smallObj = objProxy.realmGet$small();
            if (smallObj != null) {
                Long cachesmall = cache.get(smallObj);
                if (cachesmall == null) {
                    cachesmall = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, smallObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.smallColKey, objKey, cachesmall, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.smallColKey, objKey);
            }

            Image mediumObj = objProxy.realmGet$medium();
            if (mediumObj != null) {
                Long cachemedium = cache.get(mediumObj);
                if (cachemedium == null) {
                    cachemedium = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, mediumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediumColKey, objKey, cachemedium, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumColKey, objKey);
            }

            Image originalObj = objProxy.realmGet$original();
            if (originalObj != null) {
                Long cacheoriginal = cache.get(originalObj);
                if (cacheoriginal == null) {
                    cacheoriginal = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, originalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalColKey, objKey, cacheoriginal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.originalColKey, objKey);
            }

            Image tinyObj = objProxy.realmGet$tiny();
            if (tinyObj != null) {
                Long cachetiny = cache.get(tinyObj);
                if (cachetiny == null) {
                    cachetiny = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, tinyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyColKey, objKey, cachetiny, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Avatar, following its Image links one level deeper
     * each time. It returns null past maxDepth or for a null input, so with maxDepth 0 the Avatar
     * is copied but every Image link comes back null. The cache keeps each copy with the
     * shallowest depth at which it was reached.
     */
    public static Avatar createDetachedCopy(Avatar realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Avatar unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Avatar();
            // Registered before the links are followed, so a cycle back to this Avatar returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy already went at
                // least as deep. A copy made at depth 2 and met again at depth 1 is instead
                // refilled below with minDepth lowered to 1, so its links can go one level
                // further.
                return (Avatar)cachedObject.object;
            }
            unmanagedObject = (Avatar)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_AvatarRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_AvatarRealmProxyInterface realmSource = (com_jaldarix_android_core_model_AvatarRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        // Deep copy of thumb
        unmanagedCopy.realmSet$thumb(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$thumb(), currentDepth + 1, maxDepth, cache));

        // Deep copy of small
        unmanagedCopy.realmSet$small(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$small(), currentDepth + 1, maxDepth, cache));

        // Deep copy of medium
        unmanagedCopy.realmSet$medium(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$medium(), currentDepth + 1, maxDepth, cache));

        // Deep copy of original
        unmanagedCopy.realmSet$original(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$original(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tiny
        unmanagedCopy.realmSet$tiny(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$tiny(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Gives a one-line summary that prints the date and only whether each link is set, for example
     * Avatar =
     * proxy[{lastWriteDate:null},{thumb:Image},{small:null},{medium:null},{original:null},{tiny:null}];
     * an object that fails RealmObject.isValid prints Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Avatar = proxy[");
        stringBuilder.append("{lastWriteDate:");
        // The getter is called twice, each call reading the row; when set, the Date's own toString
        // is used.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        stringBuilder.append(realmGet$thumb() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{small:");
        stringBuilder.append(realmGet$small() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medium:");
        stringBuilder.append(realmGet$medium() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{original:");
        stringBuilder.append(realmGet$original() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tiny:");
        stringBuilder.append(realmGet$tiny() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and Realm behind this object, which copyOrUpdate, insert and equals read
     * when given a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 31-multiplier scheme, so
     * objects that are equal under equals hash alike. The 64-bit key is folded to 32 bits by
     * XORing its halves: key 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts to 0.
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
     * Two proxies are equal only when they point at the same row: same Realm path, both frozen or
     * both live, same Realm version, same table name and same object key. A plain Avatar never
     * equals a proxy, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_AvatarRealmProxy aAvatar = (com_jaldarix_android_core_model_AvatarRealmProxy) o;

        BaseRealm otherRealm = aAvatar.proxyState.getRealm$realm();
        BaseRealm thisRealm =  proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes two frozen snapshots of one row, taken at different versions,
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aAvatar.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAvatar.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
