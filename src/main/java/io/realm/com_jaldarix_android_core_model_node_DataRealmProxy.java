/*
 * Binds the Data model class to rows of a Realm table: each getter and setter reads or writes one
 * column of the bound row, looked up by the column keys held in DataColumnInfo. A proxy is only
 * usable once newProxyInstance has filled the thread-local object context and
 * realm$injectObjectContext has copied that context into proxyState; construction then finishes
 * and setters switch from the under-construction path to direct row writes. The static methods
 * move data into the realm by several routes: JSON objects and streams, copy and copyOrUpdate
 * through OsObjectBuilder, and insert and insertOrUpdate through native table calls.
 * createDetachedCopy moves data back out into unmanaged objects. Every route that follows the
 * thumbnail link hands the linked Image to the matching Image proxy method, sharing one identity
 * cache so that an object met twice is written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.node.Data;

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

@SuppressWarnings("all")
public class com_jaldarix_android_core_model_node_DataRealmProxy extends Data
    implements RealmObjectProxy, com_jaldarix_android_core_model_node_DataRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven Data properties, resolved by name against
     * the schema of the open realm, so that every accessor can address a row column by key instead
     * of by name on each call.
     */
    static final class DataColumnInfo extends ColumnInfo {
        long lastWriteDateColKey;
        long editorialStateColKey;
        long idColKey;
        long apiPathColKey;
        long classificationColKey;
        long animatedColKey;
        long thumbnailColKey;

        /**
         * Each key is found by property name in the "Data" object schema, and super(7) sizes the
         * base for the seven columns registered here. A property renamed in
         * createExpectedObjectSchemaInfo must be renamed here too, or this lookup will not match
         * it.
         */
        DataColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.editorialStateColKey = addColumnDetails("editorialState", "editorialState", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.classificationColKey = addColumnDetails("classification", "classification", objectSchemaInfo);
            this.animatedColKey = addColumnDetails("animated", "animated", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); super handles the base part and copy(src, this) then carries over
         * the seven key fields.
         */
        DataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be copied here; a field added to the class but left out would
         * keep Java's default of 0 in any copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataColumnInfo src = (DataColumnInfo) rawSrc;
            final DataColumnInfo dst = (DataColumnInfo) rawDst;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.editorialStateColKey = src.editorialStateColKey;
            dst.idColKey = src.idColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.classificationColKey = src.classificationColKey;
            dst.animatedColKey = src.animatedColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so a proxy used before injection fails with a NullPointerException.
     */
    private DataColumnInfo columnInfo;
    private ProxyState<Data> proxyState;

    /**
     * Package-private; newProxyInstance sets up the thread's object context before calling this.
     * The body needs proxyState to be non-null already, and once setConstructionFinished runs the
     * setters stop using their under-construction branch and write straight through the row.
     */
    com_jaldarix_android_core_model_node_DataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the context that
     * newProxyInstance filled. Returning early when proxyState is already set keeps the first
     * binding and makes any later call do nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the set, construct and clear steps in newProxyInstance
        // must all run on the thread that builds the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Data>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before any row access. The null test comes first so that getDate is only
     * asked for a cell that holds a value.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Has two modes. Under construction with the default-value flag false, which is how
     * newProxyInstance sets it, the value is dropped, so field initializers in the model
     * constructor cannot overwrite data already in the row. With the flag true, the value is
     * written through the table by the row's object key. After construction the realm is checked
     * and the value goes through the row, and null clears the column.
     */
    public void realmSet$lastWriteDate(java.util.Date value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
            }
        }
    }

    /**
     * Same pattern as realmGet$lastWriteDate; this column is nullable in the schema, so getString
     * may return null.
     */
    public String realmGet$editorialState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editorialStateColKey);
    }

    /**
     * Same two-mode logic as realmSet$lastWriteDate, with null clearing the string column.
     */
    public void realmSet$editorialState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editorialStateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.editorialStateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.editorialStateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.editorialStateColKey, value);
            }
        }
    }

    /**
     * The schema marks id as required, so there is no null check and the long is read directly.
     */
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Because long is primitive there is no null branch; otherwise the construction rules of
     * realmSet$lastWriteDate apply.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Same two-mode logic as realmSet$lastWriteDate, applied to the apiPath string column.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
            }
        }
    }

    public String realmGet$classification() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classificationColKey);
    }

    /**
     * Same two-mode logic as realmSet$lastWriteDate, applied to the classification string column.
     */
    public void realmSet$classification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classificationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classificationColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.classificationColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.classificationColKey, value);
            }
        }
    }

    /**
     * animated is required in the schema and primitive here, so no null check is needed.
     */
    public boolean realmGet$animated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.animatedColKey);
    }

    /**
     * Primitive boolean, so like realmSet$id there is no null branch.
     */
    public void realmSet$animated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.animatedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.animatedColKey, value);
        }
    }

    /**
     * A null link yields null. Otherwise getLink supplies the linked row's key and realm.get
     * builds an Image proxy for it, passing the same false flag and empty excluded-field list that
     * newProxyInstance puts in the object context.
     */
    @SuppressWarnings("cast")
    public com.jaldarix.android.core.model.Image realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.thumbnailColKey)) {
            return null;
        }
        return (com.jaldarix.android.core.model.Image) proxyState.getRealm$realm().get(com.jaldarix.android.core.model.Image.class, proxyState.getRow$realm().getLink(columnInfo.thumbnailColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged Image is first copied into the realm, because a link can
     * only store the key of a row that already exists; checkValidObject then runs before that key
     * is read. After construction no copy is made, so the value must already be a managed object
     * of this realm for checkValidObject to accept it.
     */
    public void realmSet$thumbnail(com.jaldarix.android.core.model.Image value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "thumbnail" here when the JSON carries that key,
            // so a default thumbnail from construction is not copied into the realm only to be
            // replaced by the JSON value.
            if (!proxyState.getExcludeFields$realm().contains("thumbnail")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) realm).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.thumbnailColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.thumbnailColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.thumbnailColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.thumbnailColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the seven persisted properties under the names DataColumnInfo looks up. id and
     * animated are the only ones with true in the last flag, which matches the JSON readers
     * rejecting null for exactly those two; thumbnail is an object link to the "Image" class.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 is the number of persisted properties added below and must change along with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Data", false, 7, 0);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "editorialState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "classification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "animated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "thumbnail", RealmFieldType.OBJECT, "Image");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the expected schema, the keys here come from the schema of an actual opened realm.
     */
    public static DataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Data";
    }

    /**
     * Creates the managed object first, through createObjectInternal with defaults accepted, and
     * then applies only the keys present in the JSON; absent keys keep whatever the new object
     * received at creation. Null on a nullable key clears the field. Null on id or animated throws
     * IllegalArgumentException, but by then the object has already been created in the realm. The
     * update flag is only passed on to the nested Image import.
     */
    @SuppressWarnings("cast")
    public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because thumbnail is the only field that can be excluded.
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("thumbnail")) {
            excludeFields.add("thumbnail");
        }
        Data obj = realm.createObjectInternal(Data.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            // has plus isNull separates an explicit JSON null, which clears the date, from an
            // absent key, which leaves it alone.
            if (json.isNull("lastWriteDate")) {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string goes through JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds, so 5000 becomes new Date(5000).
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("editorialState")) {
            if (json.isNull("editorialState")) {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$editorialState(null);
            } else {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$editorialState((String) json.getString("editorialState"));
            }
        }
        // The check happens in Java before the setter is called, because the required long column
        // has no null form.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$apiPath(null);
            } else {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("classification")) {
            if (json.isNull("classification")) {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$classification(null);
            } else {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$classification((String) json.getString("classification"));
            }
        }
        if (json.has("animated")) {
            if (json.isNull("animated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'animated' to null.");
            } else {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$animated((boolean) json.getBoolean("animated"));
            }
        }
        // Runs after createObjectInternal has returned, so realmSet$thumbnail takes its
        // post-construction branch and the Image must come back managed from the nested import.
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$thumbnail(null);
            } else {
                // The nested object is imported with the same realm and update flag; the returned
                // Image is then linked to this object.
                com.jaldarix.android.core.model.Image thumbnailObj = com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("thumbnail"), update);
                ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$thumbnail(thumbnailObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Data in whatever order the names arrive. A repeated name is read again
     * and its last value wins, and unknown names are skipped. Nothing for this object is written
     * until copyToRealm at the end, so a null id or animated throws before that write happens.
     */
    @SuppressWarnings("cast")
    public static Data createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Data obj = new Data();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // skipValue consumes the null token; without it the next nextName call would land
                // on a value and the reader would lose its place.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // nextLong has already consumed the number. Only values of 0 or more are
                    // stored: 0 becomes new Date(0), while -1 or any lower value leaves the field
                    // as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("editorialState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$editorialState(null);
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$editorialState((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$apiPath(null);
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("classification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$classification(null);
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$classification((String) reader.nextString());
                }
            } else if (name.equals("animated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'animated' to null.");
                } else {
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$animated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumbnail")) {
                // A non-null thumbnail is parsed by the Image stream reader from the same reader
                // position, which consumes the whole nested object before the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$thumbnail(null);
                } else {
                    com.jaldarix.android.core.model.Image thumbnailObj = com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jaldarix_android_core_model_node_DataRealmProxyInterface) obj).realmSet$thumbnail(thumbnailObj);
                }
            } else {
                // Consumes the entire value of an unknown name, nested objects and arrays
                // included, so parsing resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed result comes from copyToRealm; obj itself stays an unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread's context with the default-value flag false and no excluded fields,
     * constructs the proxy, which picks the context up, and then clears it so a later construction
     * on this thread cannot bind to the same row by accident.
     */
    static com_jaldarix_android_core_model_node_DataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Data.class), false, Collections.<String> emptyList());
        com_jaldarix_android_core_model_node_DataRealmProxy obj = new com_jaldarix_android_core_model_node_DataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object from another thread is rejected. One whose realm has this
     * realm's path is returned as it is. A frozen object skips both checks and is copied. The
     * cache is consulted next, so an object already copied during this operation maps to its
     * existing copy; anything else goes to copy. Here update is only passed along and ends up at
     * the thumbnail copy.
     */
    public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields with OsObjectBuilder, creates the row, wraps it in a proxy and then
     * resolves the thumbnail link. The cache check at the top also covers callers that enter here
     * directly.
     */
    public static Data copy(Realm realm, DataColumnInfo columnInfo, Data newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        com_jaldarix_android_core_model_node_DataRealmProxyInterface source = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) newObject;
        Table table = realm.getTable(Data.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder only collects values; no row exists until createNewObject runs, and then all
        // six scalar columns are filled in one step.
        builder.addDate(columnInfo.lastWriteDateColKey, source.realmGet$lastWriteDate());
        builder.addString(columnInfo.editorialStateColKey, source.realmGet$editorialState());
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.apiPathColKey, source.realmGet$apiPath());
        builder.addString(columnInfo.classificationColKey, source.realmGet$classification());
        builder.addBoolean(columnInfo.animatedColKey, source.realmGet$animated());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jaldarix_android_core_model_node_DataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so if the thumbnail chain leads back to newObject,
        // copyOrUpdate finds this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);


        com.jaldarix.android.core.model.Image thumbnailObj = source.realmGet$thumbnail();
        if (thumbnailObj == null) {
            realmObjectCopy.realmSet$thumbnail(null);
        } else {
            // If two Data objects share one Image, the second lookup finds the first copy, and
            // both end up linked to the same row.
            com.jaldarix.android.core.model.Image cachethumbnail = (com.jaldarix.android.core.model.Image) cache.get(thumbnailObj);
            if (cachethumbnail != null) {
                realmObjectCopy.realmSet$thumbnail(cachethumbnail);
            } else {
                realmObjectCopy.realmSet$thumbnail(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Image.class), thumbnailObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written. An object already managed by a realm at this path
     * is not written again, and its existing key is returned. Null nullable fields are skipped, so
     * their columns keep the values a new row starts with. The thumbnail is linked by its cached
     * key, or inserted first through the Image proxy.
     */
    public static long insert(Realm realm, Data object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is resolved, so a cycle through the thumbnail that reaches this
        // object again finds its key instead of inserting a second row.
        cache.put(object, objKey);
        com_jaldarix_android_core_model_node_DataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$editorialState = objProxy.realmGet$editorialState();
        if (realmGet$editorialState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editorialStateColKey, objKey, realmGet$editorialState, false);
        }
        // id and animated are primitives, so they are always written, even when they hold 0 or
        // false.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
        String realmGet$apiPath = objProxy.realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, objKey, realmGet$apiPath, false);
        }
        String realmGet$classification = objProxy.realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, objKey, realmGet$classification, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.animatedColKey, objKey, objProxy.realmGet$animated(), false);

        com.jaldarix.android.core.model.Image thumbnailObj = objProxy.realmGet$thumbnail();
        if (thumbnailObj != null) {
            Long cachethumbnail = cache.get(thumbnailObj);
            if (cachethumbnail == null) {
                cachethumbnail = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, thumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailColKey, objKey, cachethumbnail, false);
        }
        return objKey;
    }

    /**
     * Looks up the table and column info once for the whole batch. An object already in the cache,
     * including one repeated in the iterator, is skipped, and an object already managed at this
     * path is only recorded with its existing key. Each remaining object gets a new row, filled as
     * in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_node_DataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) object;
            java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            }
            String realmGet$editorialState = objProxy.realmGet$editorialState();
            if (realmGet$editorialState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editorialStateColKey, objKey, realmGet$editorialState, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
            String realmGet$apiPath = objProxy.realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, objKey, realmGet$apiPath, false);
            }
            String realmGet$classification = objProxy.realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, objKey, realmGet$classification, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.animatedColKey, objKey, objProxy.realmGet$animated(), false);

            com.jaldarix.android.core.model.Image thumbnailObj = objProxy.realmGet$thumbnail();
            if (thumbnailObj != null) {
                Long cachethumbnail = cache.get(thumbnailObj);
                if (cachethumbnail == null) {
                    cachethumbnail = com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, thumbnailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailColKey, objKey, cachethumbnail, false);
            }
        }
    }

    /**
     * Writes a row like insert, but a null field is written as an explicit null and a null
     * thumbnail clears the link, so every column ends up reflecting the source object. A linked
     * Image goes through the Image insertOrUpdate. An object not managed by a realm at this path
     * always gets a new row here.
     */
    public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_jaldarix_android_core_model_node_DataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }
        String realmGet$editorialState = objProxy.realmGet$editorialState();
        if (realmGet$editorialState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editorialStateColKey, objKey, realmGet$editorialState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editorialStateColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
        String realmGet$apiPath = objProxy.realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, objKey, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, objKey, false);
        }
        String realmGet$classification = objProxy.realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, objKey, realmGet$classification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.animatedColKey, objKey, objProxy.realmGet$animated(), false);

        com.jaldarix.android.core.model.Image thumbnailObj = objProxy.realmGet$thumbnail();
        if (thumbnailObj != null) {
            Long cachethumbnail = cache.get(thumbnailObj);
            if (cachethumbnail == null) {
                cachethumbnail = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, thumbnailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailColKey, objKey, cachethumbnail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbnailColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over, and objects already managed at this path are recorded with their own key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_jaldarix_android_core_model_node_DataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) object;
            java.util.Date realmGet$lastWriteDate = objProxy.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
            }
            String realmGet$editorialState = objProxy.realmGet$editorialState();
            if (realmGet$editorialState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editorialStateColKey, objKey, realmGet$editorialState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editorialStateColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
            String realmGet$apiPath = objProxy.realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, objKey, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, objKey, false);
            }
            String realmGet$classification = objProxy.realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, objKey, realmGet$classification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.animatedColKey, objKey, objProxy.realmGet$animated(), false);

            com.jaldarix.android.core.model.Image thumbnailObj = objProxy.realmGet$thumbnail();
            if (thumbnailObj != null) {
                Long cachethumbnail = cache.get(thumbnailObj);
                if (cachethumbnail == null) {
                    cachethumbnail = com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, thumbnailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailColKey, objKey, cachethumbnail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbnailColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy that reaches at most maxDepth links deep. For example, with
     * maxDepth 0 the top Data is copied at depth 0 and the thumbnail call receives depth 1. The
     * cache makes an object reached through several paths map to one unmanaged instance.
     */
    public static Data createDetachedCopy(Data realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Data unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Data();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Data)cachedObject.object;
            }
            // Reached when the object was first met deeper, for example at depth 2 and now at
            // depth 1. The same instance is refilled with the lower depth stored, so links that
            // were cut off before can be followed this time.
            unmanagedObject = (Data) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_node_DataRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_node_DataRealmProxyInterface realmSource = (com_jaldarix_android_core_model_node_DataRealmProxyInterface) realmObject;
        Realm realmObjectProxy = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Getters on the managed source read its row; the values are stored in plain fields of the
        // unmanaged copy.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$editorialState(realmSource.realmGet$editorialState());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());
        unmanagedCopy.realmSet$classification(realmSource.realmGet$classification());
        unmanagedCopy.realmSet$animated(realmSource.realmGet$animated());

        // Deep copy of thumbnail
        unmanagedCopy.realmSet$thumbnail(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$thumbnail(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid object returns a fixed marker instead of reading fields, because the getters
     * would run checkIfValid and row reads on it.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editorialState:");
        stringBuilder.append(realmGet$editorialState() != null ? realmGet$editorialState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classification:");
        stringBuilder.append(realmGet$classification() != null ? realmGet$classification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animated:");
        stringBuilder.append(realmGet$animated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        // Prints only the linked class name, so the linked Image's own fields are never read or
        // printed.
        stringBuilder.append(realmGet$thumbnail() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key. For example, objKey 0x100000002 folds to
     * (int)(objKey ^ (objKey >>> 32)), which is 2 ^ 1 = 3 in the low 32 bits. Two proxies for the
     * same row of the same file therefore hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_node_DataRealmProxy aData = (com_jaldarix_android_core_model_node_DataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aData.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means the same row seen through a frozen snapshot and through a live
        // realm at another version is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a constant, the same name used in the schema and by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Data";
    }
}
