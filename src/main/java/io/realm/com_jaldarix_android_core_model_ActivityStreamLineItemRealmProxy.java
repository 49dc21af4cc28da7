/*
 * Backs the ActivityStreamLineItem model with a row in a Realm table. The getters and setters read
 * and write that row through the column keys held in ActivityStreamLineItemColumnInfo, and a
 * cached RealmList wraps the actorAvatars link list. Static helpers move data in and out of the
 * table: JSON objects and streams become managed objects, copy and copyOrUpdate build a new row
 * from an unmanaged object, insert and insertOrUpdate write rows through native table calls, and
 * createDetachedCopy turns a managed object back into a plain one up to a depth limit. Each copy
 * path records handled objects in a caller-supplied cache before it follows links, so shared or
 * circular references to Avatar, RichText and IconUrls objects resolve to a single row. A proxy
 * takes its realm, row and column info from the thread's object context, which newProxyInstance
 * fills just before construction and clears right after.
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

/** ActivityStreamLineItem */
@SuppressWarnings("all")
public class com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy extends com.jaldarix.android.core.model.ActivityStreamLineItem
    implements RealmObjectProxy, com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields, looked up by name in the schema;
     * every getter and setter indexes the row with one of these keys.
     */
    static final class ActivityStreamLineItemColumnInfo extends ColumnInfo {
        long actorAvatarsColKey;
        long apiPathColKey;
        long urlColKey;
        long timestampColKey;
        long iqColKey;
        long bodyColKey;
        long iconUrlsColKey;
        long lastWriteDateColKey;

        /**
         * Resolves the keys from the schema's ActivityStreamLineItem entry. super(8) sizes the
         * info for eight columns, matching the eight properties declared in
         * createExpectedObjectSchemaInfo, and each addColumnDetails call pairs a Java field name
         * with the same internal column name.
         */
        ActivityStreamLineItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityStreamLineItem");
            this.actorAvatarsColKey = addColumnDetails("actorAvatars", "actorAvatars", objectSchemaInfo);
            this.apiPathColKey = addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.iqColKey = addColumnDetails("iq", "iq", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.iconUrlsColKey = addColumnDetails("iconUrls", "iconUrls", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, and copy(src, this)
         * then brings over all eight keys.
         */
        ActivityStreamLineItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityStreamLineItemColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field, and both arguments must be
         * ActivityStreamLineItemColumnInfo or the casts throw ClassCastException. A column key
         * field added to the class must also be added here, or copies leave it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityStreamLineItemColumnInfo src = (ActivityStreamLineItemColumnInfo) rawSrc;
            final ActivityStreamLineItemColumnInfo dst = (ActivityStreamLineItemColumnInfo) rawDst;
            dst.actorAvatarsColKey = src.actorAvatarsColKey;
            dst.apiPathColKey = src.apiPathColKey;
            dst.urlColKey = src.urlColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.iqColKey = src.iqColKey;
            dst.bodyColKey = src.bodyColKey;
            dst.iconUrlsColKey = src.iconUrlsColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private ActivityStreamLineItemColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this instance; it stays null until realm$injectObjectContext assigns it.
     */
    private ProxyState<com.jaldarix.android.core.model.ActivityStreamLineItem> proxyState;
    /**
     * Built on the first realmGet$actorAvatars call and returned by every later one.
     */
    private RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsRealmList;
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This line needs proxyState to be non-null already, and only realm$injectObjectContext
     * assigns it, from the object context that newProxyInstance fills. setConstructionFinished
     * ends the phase in which the setters consult the default-value flag and the exclude list.
     */
    com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread's object context. The early
     * return means a second call keeps the existing binding instead of moving the proxy to
     * whatever row the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // This is being called from within another context e.g. querying Realm
        // Take a shortcut and extract the Realm instance and Row directly
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does.
        this.columnInfo = (ActivityStreamLineItemColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<com.jaldarix.android.core.model.ActivityStreamLineItem>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        // Copying the default-value flag and the exclude list lets each setter decide, while
        // construction is unfinished, whether to apply a write or drop it.
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.jaldarix.android.core.model.Avatar> realmGet$actorAvatars() {
        // Fails before the row is touched if the owning realm can no longer be used; every getter
        // and post-construction setter starts with the same check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (actorAvatarsRealmList != null) {
            return actorAvatarsRealmList;
        } else {
            // The first call wraps the row's list for this column in a RealmList bound to this
            // realm, so adds and removes made through the returned list go to the stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actorAvatarsColKey);
            actorAvatarsRealmList = new RealmList<com.jaldarix.android.core.model.Avatar>(com.jaldarix.android.core.model.Avatar.class, osList, proxyState.getRealm$realm());
            return actorAvatarsRealmList;
        }
    }

    /**
     * Replaces the row's actorAvatars links with the elements of value. After construction, each
     * element must be a managed object, because it is cast to RealmObjectProxy to read its object
     * key. A null value empties the stored list. Example: a 3-item value over a 3-item stored list
     * overwrites slots 0 to 2 in place, while a 2-item value over it clears the list and appends
     * both items.
     */
    @Override
    public void realmSet$actorAvatars(RealmList<com.jaldarix.android.core.model.Avatar> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is dropped when default values are not accepted, or
            // when actorAvatars is in the exclude list, as createOrUpdateUsingJsonObject arranges
            // when its input has that key.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("actorAvatars")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged element copied into the realm, so
            // the loops below see only managed objects or nulls; managed elements and nulls are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jaldarix.android.core.model.Avatar> original = value;
                value = new RealmList<com.jaldarix.android.core.model.Avatar>();
                for (com.jaldarix.android.core.model.Avatar item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.actorAvatarsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Avatar linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Writes the element's object key into slot i, which keeps the list length
                // unchanged.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ or value is null, the stored list is cleared first; for null
            // it stays empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.jaldarix.android.core.model.Avatar linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        // apiPath is declared nullable in the schema, so a null stored value comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.apiPathColKey);
    }

    /**
     * Writes apiPath to the row, storing null as a null value because the column is nullable.
     * During construction the write is skipped unless default values are accepted, and it goes
     * through the table by object key. After construction the realm is checked first and the row's
     * own setter is used.
     */
    @Override
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null branch returns early so setString below never receives null.
                row.getTable().setNull(columnInfo.apiPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apiPathColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apiPathColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.apiPathColKey, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Uses the same two-phase write as realmSet$apiPath, applied to the nullable url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * A primitive long cannot be null, so unlike the string setters there is no null branch; the
     * construction-phase rule about accepted defaults still applies.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Written by object key through the table, because the construction-phase path does
            // not check the realm first.
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
        }
    }

    @Override
    public float realmGet$iq() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.iqColKey);
    }

    /**
     * Uses the same pattern as realmSet$timestamp for the required float column iq.
     */
    @Override
    public void realmSet$iq(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.iqColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.iqColKey, value);
        }
    }

    @Override
    public com.jaldarix.android.core.model.RichText realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link gives null; otherwise the linked RichText row is looked up by its key on
        // every call, with no cached instance as actorAvatars has.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.jaldarix.android.core.model.RichText.class, proxyState.getRow$realm().getLink(columnInfo.bodyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the body link at value. During construction the write is skipped when defaults are
     * off or body is excluded, and an unmanaged value is first copied into the realm with
     * copyToRealm so the link can use its object key. After construction value must already be a
     * managed proxy, since it is cast to RealmObjectProxy. A null value clears the link in both
     * phases.
     */
    @Override
    public void realmSet$body(com.jaldarix.android.core.model.RichText value) {
        // The cast runs before any branch, so this setter requires the proxy to belong to a Realm
        // instance.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("body")) {
                return;
            }
            // Managed values are linked as they are; only unmanaged ones are copied, which adds a
            // new RichText row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((com.jaldarix.android.core.model.RichText) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyColKey);
            } else {
                // Checked before the cast, so the key read next comes from an object that passed
                // checkValidObject.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bodyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bodyColKey);
                return;
            }

            // Same check as in the construction branch, followed by a direct row write.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.jaldarix.android.core.model.IconUrls realmGet$iconUrls() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconUrlsColKey)) {
            return null;
        }
        // Same lookup as realmGet$body, for the IconUrls link.
        return proxyState.getRealm$realm().get(com.jaldarix.android.core.model.IconUrls.class, proxyState.getRow$realm().getLink(columnInfo.iconUrlsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$body for the IconUrls link, including the copy of unmanaged values during
     * construction and the exclude check by field name.
     */
    @Override
    public void realmSet$iconUrls(com.jaldarix.android.core.model.IconUrls value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iconUrls")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((com.jaldarix.android.core.model.IconUrls) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconUrlsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconUrlsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconUrlsColKey);
                return;
            }

            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconUrlsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required in the schema, unlike apiPath and url.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    /**
     * Once a write is going ahead, null is rejected with IllegalArgumentException in both phases,
     * because lastWriteDate is the only reference-typed field declared required. The check comes
     * before the write, so a rejected call leaves the row unchanged.
     */
    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
            }
            row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastWriteDate' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    /**
     * Declares the table shape the schema must match: eight persisted properties in the same order
     * as the column info, with links to Avatar as a list and to RichText and IconUrls as single
     * objects. The last flag of addPersistedProperty is true only for timestamp, iq and
     * lastWriteDate, the three fields whose setters or JSON readers refuse null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ActivityStreamLineItem", false, 8, 0);
        // actorAvatars is a LIST link, which is why the setters and insert paths handle it through
        // OsList rather than a single link key.
        builder.addPersistedLinkProperty(NO_ALIAS, "actorAvatars", RealmFieldType.LIST, "Avatar");
        builder.addPersistedProperty(NO_ALIAS, "apiPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "iq", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "body", RealmFieldType.OBJECT, "RichText");
        builder.addPersistedLinkProperty(NO_ALIAS, "iconUrls", RealmFieldType.OBJECT, "IconUrls");
        builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the given schema, so each schema yields its own info.
     */
    public static ActivityStreamLineItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityStreamLineItemColumnInfo(schemaInfo);
    }

    /**
     * Gives the same internal name that ClassNameHelper holds and that the schema builder and
     * column info lookup use.
     */
    public static String getSimpleClassName() {
        return "ActivityStreamLineItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityStreamLineItem";
    }

    /**
     * Creates a managed object, then sets each field present in json; a key absent from json
     * leaves the field as the new row holds it. Link fields present in the input go on the exclude
     * list, so construction does not write values for them that the code below would replace.
     * Nested objects are built through the matching proxies with the same update flag.
     */
    public static com.jaldarix.android.core.model.ActivityStreamLineItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("actorAvatars")) {
            excludeFields.add("actorAvatars");
        }
        if (json.has("body")) {
            excludeFields.add("body");
        }
        if (json.has("iconUrls")) {
            excludeFields.add("iconUrls");
        }
        com.jaldarix.android.core.model.ActivityStreamLineItem obj = realm.createObjectInternal(com.jaldarix.android.core.model.ActivityStreamLineItem.class, true, excludeFields);

        final com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) obj;
        if (json.has("actorAvatars")) {
            if (json.isNull("actorAvatars")) {
                // A JSON null passes null to the setter, which empties the stored list.
                objProxy.realmSet$actorAvatars(null);
            } else {
                // Clears any entries already on the new object, then appends one Avatar per array
                // element in array order; an empty array leaves the list empty.
                objProxy.realmGet$actorAvatars().clear();
                JSONArray array = json.getJSONArray("actorAvatars");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // anything else.
                    com.jaldarix.android.core.model.Avatar item = com_jaldarix_android_core_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$actorAvatars().add(item);
                }
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                objProxy.realmSet$apiPath(null);
            } else {
                // getString also accepts non-string JSON values and stores their text form.
                objProxy.realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                // timestamp is a primitive long, so a JSON null fails instead of turning into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("iq")) {
            if (json.isNull("iq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
            } else {
                // getDouble reads the number as a double and the cast narrows it to float, so 0.1
                // is stored as the nearest float rather than the exact double.
                objProxy.realmSet$iq((float) json.getDouble("iq"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                com.jaldarix.android.core.model.RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                // The nested RichText is already managed here, so the setter links it without
                // copying.
                objProxy.realmSet$body(bodyObj);
            }
        }
        if (json.has("iconUrls")) {
            if (json.isNull("iconUrls")) {
                objProxy.realmSet$iconUrls(null);
            } else {
                com.jaldarix.android.core.model.IconUrls iconUrlsObj = com_jaldarix_android_core_model_IconUrlsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iconUrls"), update);
                objProxy.realmSet$iconUrls(iconUrlsObj);
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                // Passing null to the setter makes it throw IllegalArgumentException, since
                // lastWriteDate is required.
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string goes to JsonUtils.stringToDate. Anything else is read as a long count
                // of milliseconds since the epoch, so 1500 becomes a Date 1.5 seconds after it.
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

    /**
     * Reads one JSON object from the stream into a plain unmanaged instance, then copies it into
     * the realm with one copyToRealm call at the end. Fields may come in any order, and no managed
     * row is written until the whole object has been read, unlike the JSONObject path.
     */
    @SuppressWarnings("cast")
    public static com.jaldarix.android.core.model.ActivityStreamLineItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.jaldarix.android.core.model.ActivityStreamLineItem obj = new com.jaldarix.android.core.model.ActivityStreamLineItem();
        final com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) obj;
        reader.beginObject();
        // Loops once per name in the object; each branch must consume exactly one value so that
        // the next nextName lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("actorAvatars")) {
                // A null token must be consumed with skipValue before the loop continues, or the
                // next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actorAvatars(null);
                } else {
                    // A fresh unmanaged list is attached first so that the loop can append to it
                    // through the getter.
                    objProxy.realmSet$actorAvatars(new RealmList<com.jaldarix.android.core.model.Avatar>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each Avatar is read from the same reader, which then stands at the next
                        // array element or at the array's end.
                        com.jaldarix.android.core.model.Avatar item = com_jaldarix_android_core_model_AvatarRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$actorAvatars().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The cast is a no-op; nextString already returns a String.
                    objProxy.realmSet$apiPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiPath(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // timestamp is primitive, so a null is refused after its token has been
                    // consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("iq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iq' to null.");
                } else {
                    // nextDouble is narrowed to float, as in the JSONObject path.
                    objProxy.realmSet$iq((float) reader.nextDouble());
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    // The nested RichText object is read from the same reader, which then stands
                    // after its closing brace.
                    com.jaldarix.android.core.model.RichText bodyObj = com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else if (name.equals("iconUrls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconUrls(null);
                } else {
                    // Same nested read as for body, for the IconUrls object.
                    com.jaldarix.android.core.model.IconUrls iconUrlsObj = com_jaldarix_android_core_model_IconUrlsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$iconUrls(iconUrlsObj);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are used: 86400000 becomes a Date one day after the
                    // epoch, while -1 or anything lower leaves the field as it was.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed with JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished object and its nested objects into the realm and returns the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to row by filling the thread's object context, which
     * realm$injectObjectContext reads, with the realm, row, this class's column info and an empty
     * exclude list.
     */
    static com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up the realm, row and column info from the shared object context while being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ActivityStreamLineItem.class), false, Collections.<String>emptyList());
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy obj = new com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy();
        // Clearing right after construction stops a later construction on the same thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object as it is when it is a live, non-frozen proxy in a realm with the same path,
     * and refuses a proxy from a realm on another thread with IllegalArgumentException. Otherwise
     * it returns an object already copied in this operation from cache, and sends anything else to
     * copy. Frozen proxies skip the first check and are handled like unmanaged objects.
     */
    public static com.jaldarix.android.core.model.ActivityStreamLineItem copyOrUpdate(Realm realm, ActivityStreamLineItemColumnInfo columnInfo, com.jaldarix.android.core.model.ActivityStreamLineItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState objState = realmObjectProxy.realmGet$proxyState();
            if (objState.getRealm$realm() != null) {
                BaseRealm otherRealm = objState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path means another realm, so the object is
                // copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object met earlier in the same copy operation resolves to the proxy made for it then.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (com.jaldarix.android.core.model.ActivityStreamLineItem) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject: scalar fields go into an OsObjectBuilder together, the row
     * is created, and links are then set on the resulting proxy. update is only passed on to the
     * nested copyOrUpdate calls. If newObject is already in cache, that earlier copy is returned.
     */
    public static com.jaldarix.android.core.model.ActivityStreamLineItem copy(Realm realm, ActivityStreamLineItemColumnInfo columnInfo, com.jaldarix.android.core.model.ActivityStreamLineItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.jaldarix.android.core.model.ActivityStreamLineItem) realmObjectProxy;
        }

        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) newObject;

        Table table = realm.getTable(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        // flags are given to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addFloat(columnInfo.iqColKey, realmObjectSource.realmGet$iq());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is needed before links are set, because links are written through its setters.
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so every reference to the same source instance ends up
        // pointing at this one row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsList = realmObjectSource.realmGet$actorAvatars();
        if (actorAvatarsList != null) {
            RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsRealmList = realmObjectCopy.realmGet$actorAvatars();
            // The new row's list is cleared so that the copy holds exactly the source items, in
            // source order.
            actorAvatarsRealmList.clear();
            for (int i = 0; i < actorAvatarsList.size(); i++) {
                com.jaldarix.android.core.model.Avatar actorAvatarsItem = actorAvatarsList.get(i);
                // An Avatar already copied in this operation is reused; otherwise the Avatar
                // proxy's copyOrUpdate copies it or returns it as it is.
                com.jaldarix.android.core.model.Avatar cachedactorAvatars = (com.jaldarix.android.core.model.Avatar) cache.get(actorAvatarsItem);
                if (cachedactorAvatars != null) {
                    actorAvatarsRealmList.add(cachedactorAvatars);
                } else {
                    actorAvatarsRealmList.add(com_jaldarix_android_core_model_AvatarRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Avatar.class), actorAvatarsItem, update, cache, flags));
                }
            }
        }

        com.jaldarix.android.core.model.RichText bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            // Setting null clears the link on the new row.
            realmObjectCopy.realmSet$body(null);
        } else {
            com.jaldarix.android.core.model.RichText cachebody = (com.jaldarix.android.core.model.RichText) cache.get(bodyObj);
            if (cachebody != null) {
                realmObjectCopy.realmSet$body(cachebody);
            } else {
                // The RichText column info is fetched from the realm's schema for each call.
                realmObjectCopy.realmSet$body(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.RichText.class), bodyObj, update, cache, flags));
            }
        }

        com.jaldarix.android.core.model.IconUrls iconUrlsObj = realmObjectSource.realmGet$iconUrls();
        if (iconUrlsObj == null) {
            realmObjectCopy.realmSet$iconUrls(null);
        } else {
            com.jaldarix.android.core.model.IconUrls cacheiconUrls = (com.jaldarix.android.core.model.IconUrls) cache.get(iconUrlsObj);
            if (cacheiconUrls != null) {
                realmObjectCopy.realmSet$iconUrls(cacheiconUrls);
            } else {
                // Same cache-first lookup as for body, for the IconUrls link.
                realmObjectCopy.realmSet$iconUrls(com_jaldarix_android_core_model_IconUrlsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_IconUrlsRealmProxy.IconUrlsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.IconUrls.class), iconUrlsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without making a proxy, and returns
     * the new row's object key. A live proxy in a realm with the same path only returns its own
     * key and writes nothing. The key is cached before any link is followed, so a nested object
     * that points back here links to this row instead of inserting another.
     */
    public static long insert(Realm realm, com.jaldarix.android.core.model.ActivityStreamLineItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo columnInfo = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list and links are written; see the method comment for why this order
        // matters.
        cache.put(object, rowIndex);
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) object;

        RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsList = realmObjectSource.realmGet$actorAvatars();
        if (actorAvatarsList != null) {
            // Wraps the new row's list column; items are appended in source order, and each is
            // inserted first if it has no cached key.
            OsList actorAvatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actorAvatarsColKey);
            for (com.jaldarix.android.core.model.Avatar actorAvatarsItem : actorAvatarsList) {
                Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                if (cacheItemIndexactorAvatars == null) {
                    cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, actorAvatarsItem, cache);
                }
                // An Avatar met twice in the list is inserted once and added twice, using its
                // cached key.
                actorAvatarsOsList.addRow(cacheItemIndexactorAvatars);
            }
        }

        String realmGet$apiPath = realmObjectSource.realmGet$apiPath();
        // Null strings are skipped, so the new row keeps its initial value for that column.
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$url = realmObjectSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        // Primitive fields are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmObjectSource.realmGet$timestamp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.iqColKey, rowIndex, realmObjectSource.realmGet$iq(), false);

        com.jaldarix.android.core.model.RichText bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj != null) {
            Long cacheitem = cache.get(bodyObj);
            if (cacheitem == null) {
                cacheitem = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
            }
            // A null link is skipped, leaving the new row's link unset.
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cacheitem, false);
        }

        com.jaldarix.android.core.model.IconUrls iconUrlsObj = realmObjectSource.realmGet$iconUrls();
        if (iconUrlsObj != null) {
            Long cacheitem = cache.get(iconUrlsObj);
            if (cacheitem == null) {
                cacheitem = com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, iconUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex, cacheitem, false);
        }

        java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
        // A null date is skipped in the same way.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that looks the table and column info up once for all objects. Objects
     * already in cache are skipped, and live proxies of a same-path realm only have their existing
     * key recorded. Nothing is returned; the keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo columnInfo = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        com.jaldarix.android.core.model.ActivityStreamLineItem object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.ActivityStreamLineItem) objects.next();
            // An object that repeats in the iterator, or was inserted earlier as a nested link, is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each object is handled as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) object;

            RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsList = realmObjectSource.realmGet$actorAvatars();
            if (actorAvatarsList != null) {
                OsList actorAvatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actorAvatarsColKey);
                for (com.jaldarix.android.core.model.Avatar actorAvatarsItem : actorAvatarsList) {
                    Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                    if (cacheItemIndexactorAvatars == null) {
                        cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, actorAvatarsItem, cache);
                    }
                    actorAvatarsOsList.addRow(cacheItemIndexactorAvatars);
                }
            }

            String realmGet$apiPath = realmObjectSource.realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            }
            String realmGet$url = realmObjectSource.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmObjectSource.realmGet$timestamp(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.iqColKey, rowIndex, realmObjectSource.realmGet$iq(), false);

            com.jaldarix.android.core.model.RichText bodyObj = realmObjectSource.realmGet$body();
            if (bodyObj != null) {
                Long cacheitem = cache.get(bodyObj);
                if (cacheitem == null) {
                    cacheitem = com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, bodyObj, cache);
                }
                // The link uses the cached key, whether it was found or just created by the
                // RichText insert.
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cacheitem, false);
            }

            com.jaldarix.android.core.model.IconUrls iconUrlsObj = realmObjectSource.realmGet$iconUrls();
            if (iconUrlsObj != null) {
                Long cacheitem = cache.get(iconUrlsObj);
                if (cacheitem == null) {
                    cacheitem = com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, iconUrlsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex, cacheitem, false);
            }

            java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Works like insert, but writes every field, including explicit nulls and cleared links, and
     * sends nested objects through insertOrUpdate. The row is still made with OsObject.createRow,
     * and its key is cached before links are followed.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.core.model.ActivityStreamLineItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo columnInfo = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The list wrapper is made before the source list is read so that their sizes can be
        // compared below.
        OsList actorAvatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actorAvatarsColKey);
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) object;

        RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsList = realmObjectSource.realmGet$actorAvatars();
        if (actorAvatarsList != null && actorAvatarsList.size() == actorAvatarsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = actorAvatarsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.jaldarix.android.core.model.Avatar actorAvatarsItem = actorAvatarsList.get(i);
                Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                if (cacheItemIndexactorAvatars == null) {
                    cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, actorAvatarsItem, cache);
                }
                // Overwrites slot i, so the list length stays the same.
                actorAvatarsOsList.setRow(i, cacheItemIndexactorAvatars);
            }
        } else {
            // Clears the stored list, then appends keys in source order; a null source list leaves
            // it empty.
            actorAvatarsOsList.removeAll();
            if (actorAvatarsList != null) {
                for (com.jaldarix.android.core.model.Avatar actorAvatarsItem : actorAvatarsList) {
                    Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                    if (cacheItemIndexactorAvatars == null) {
                        cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, actorAvatarsItem, cache);
                    }
                    actorAvatarsOsList.addRow(cacheItemIndexactorAvatars);
                }
            }
        }

        String realmGet$apiPath = realmObjectSource.realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
        } else {
            // Writes an explicit null where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
        }
        String realmGet$url = realmObjectSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        // Primitive fields are written in full, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmObjectSource.realmGet$timestamp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.iqColKey, rowIndex, realmObjectSource.realmGet$iq(), false);

        com.jaldarix.android.core.model.RichText bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj != null) {
            Long cacheitem = cache.get(bodyObj);
            if (cacheitem == null) {
                cacheitem = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cacheitem, false);
        } else {
            // A null link is cleared explicitly with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
        }

        com.jaldarix.android.core.model.IconUrls iconUrlsObj = realmObjectSource.realmGet$iconUrls();
        if (iconUrlsObj != null) {
            Long cacheitem = cache.get(iconUrlsObj);
            if (cacheitem == null) {
                cacheitem = com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, iconUrlsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex, cacheitem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex);
        }

        java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it uses the same skip rules as the batch insert and the
     * per-object writes of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        long tableNativePtr = table.getNativePtr();
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo columnInfo = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        com.jaldarix.android.core.model.ActivityStreamLineItem object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.core.model.ActivityStreamLineItem) objects.next();
            // Skips objects already handled in this call or in a nested write that shares the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Made before reading the source list, for the size comparison that picks between
            // overwriting and rebuilding.
            OsList actorAvatarsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actorAvatarsColKey);
            com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) object;

            RealmList<com.jaldarix.android.core.model.Avatar> actorAvatarsList = realmObjectSource.realmGet$actorAvatars();
            if (actorAvatarsList != null && actorAvatarsList.size() == actorAvatarsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = actorAvatarsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.jaldarix.android.core.model.Avatar actorAvatarsItem = actorAvatarsList.get(i);
                    Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                    if (cacheItemIndexactorAvatars == null) {
                        cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, actorAvatarsItem, cache);
                    }
                    actorAvatarsOsList.setRow(i, cacheItemIndexactorAvatars);
                }
            } else {
                // Different lengths or a null source: the list is rebuilt from scratch.
                actorAvatarsOsList.removeAll();
                if (actorAvatarsList != null) {
                    for (com.jaldarix.android.core.model.Avatar actorAvatarsItem : actorAvatarsList) {
                        Long cacheItemIndexactorAvatars = cache.get(actorAvatarsItem);
                        if (cacheItemIndexactorAvatars == null) {
                            cacheItemIndexactorAvatars = com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, actorAvatarsItem, cache);
                        }
                        actorAvatarsOsList.addRow(cacheItemIndexactorAvatars);
                    }
                }
            }

            String realmGet$apiPath = realmObjectSource.realmGet$apiPath();
            if (realmGet$apiPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
            }
            String realmGet$url = realmObjectSource.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmObjectSource.realmGet$timestamp(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.iqColKey, rowIndex, realmObjectSource.realmGet$iq(), false);

            com.jaldarix.android.core.model.RichText bodyObj = realmObjectSource.realmGet$body();
            if (bodyObj != null) {
                Long cacheitem = cache.get(bodyObj);
                if (cacheitem == null) {
                    cacheitem = com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cacheitem, false);
            } else {
                // Clears the link when the source has no body.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
            }

            com.jaldarix.android.core.model.IconUrls iconUrlsObj = realmObjectSource.realmGet$iconUrls();
            if (iconUrlsObj != null) {
                Long cacheitem = cache.get(iconUrlsObj);
                if (cacheitem == null) {
                    cacheitem = com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, iconUrlsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex, cacheitem, false);
            } else {
                // Clears the link when the source has no iconUrls.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconUrlsColKey, rowIndex);
            }

            java.util.Date realmGet$lastWriteDate = realmObjectSource.realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns a plain unmanaged copy of realmObject, following links until maxDepth. The cache
     * maps each managed object to its copy and to the shallowest depth it was reached at. A repeat
     * at the same or a greater depth reuses the copy as it is, while a repeat at a shallower depth
     * refills the same copy with the deeper links allowed from there. Null input or a depth past
     * maxDepth gives null.
     */
    public static com.jaldarix.android.core.model.ActivityStreamLineItem createDetachedCopy(com.jaldarix.android.core.model.ActivityStreamLineItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.jaldarix.android.core.model.ActivityStreamLineItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldarix.android.core.model.ActivityStreamLineItem();
            // Cached before its fields are filled, so a cycle back to this object returns this
            // instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object copied first at depth 2 and reached again at depth 1 has 1 < 2,
            // so minDepth becomes 1 and the fields are copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.core.model.ActivityStreamLineItem) cachedObject.object;
            }
            unmanagedObject = (com.jaldarix.android.core.model.ActivityStreamLineItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface) realmObject;
        // The source must be a managed proxy, since its realm is read through RealmObjectProxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of actorAvatars
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to a list of nulls, since its
            // elements would sit one level deeper; with maxDepth 0 the top object always gets null
            // here.
            unmanagedCopy.realmSet$actorAvatars(null);
        } else {
            RealmList<com.jaldarix.android.core.model.Avatar> managedactorAvatarsList = realmSource.realmGet$actorAvatars();
            RealmList<com.jaldarix.android.core.model.Avatar> unmanagedactorAvatarsList = new RealmList<com.jaldarix.android.core.model.Avatar>();
            unmanagedCopy.realmSet$actorAvatars(unmanagedactorAvatarsList);
            // Each element is copied at nextDepth, which is at most maxDepth in this branch, so
            // elements are copied rather than dropped.
            int size = managedactorAvatarsList.size();
            for (int i = 0; i < size; i++) {
                com.jaldarix.android.core.model.Avatar item = com_jaldarix_android_core_model_AvatarRealmProxy.createDetachedCopy(managedactorAvatarsList.get(i), nextDepth, maxDepth, cache);
                unmanagedactorAvatarsList.add(item);
            }
        }

        // Scalar fields are copied at every depth, including at maxDepth.
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$iq(realmSource.realmGet$iq());

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of iconUrls
        unmanagedCopy.realmSet$iconUrls(com_jaldarix_android_core_model_IconUrlsRealmProxy.createDetachedCopy(realmSource.realmGet$iconUrls(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    /**
     * Prints scalar values in full, but only the size of actorAvatars and a type name or null for
     * body and iconUrls, so the contents of linked objects are not printed.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints Invalid object instead of reaching the getters, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityStreamLineItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("actorAvatars:");
        // Example: two linked avatars print as RealmList<Avatar>[2].
        stringBuilder.append("RealmList<Avatar>[").append(realmGet$actorAvatars().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iq:");
        stringBuilder.append(realmGet$iq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("body:");
        stringBuilder.append(realmGet$body() != null ? "RichText" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconUrls:");
        stringBuilder.append(realmGet$iconUrls() != null ? "IconUrls" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all three of which equals compares, so
     * equal proxies hash equally. The key is folded into 32 bits: key 5 gives 5, while key
     * 4294967297 (2^32 + 1) gives 2^32, whose low 32 bits are 0, the same as key 0.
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
     * Equal only for another proxy of this exact class with the same realm path, frozen state,
     * realm version, table name and object key; the plain model class is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy otherObj = (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy)o;

        BaseRealm otherRealm = otherObj.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means the same row read before and after a later commit compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides among rows of the same table, and it is checked last because the
        // checks before it rule out rows from other tables and realms.
        if (proxyState.getRow$realm().getObjectKey() != otherObj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
