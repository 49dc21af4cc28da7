/*
 * Maps the LeaderboardItem model onto a Realm table with a nullable date column, a required double
 * column and a link to a TinyUser row. An instance is bound to one row by
 * realm$injectObjectContext, which reads the Realm, row and column indices from the current
 * thread's object context; the realmGet$/realmSet$ accessors then read and write that row through
 * the cached indices. Static helpers create or check the schema and table, and move data in and
 * out: JSON parsing, copying unmanaged objects in, bulk native inserts and detached copies out.
 * Each helper that follows the user link calls the matching TinyUserRealmProxy method and shares
 * an identity cache with it, so one source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.LeaderboardItem;
import com.jaldarix.android.model.TinyUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a LeaderboardItem: the realmGet$/realmSet$ overrides go to the bound Row instead
 * of the superclass fields, so reads and writes act on the stored data.
 */
public final class LeaderboardItemRealmProxy extends com.jaldarix.android.model.LeaderboardItem
    implements RealmObjectProxy, LeaderboardItemRealmProxyInterface {

    /**
     * Holds the table column index of each of the three fields, resolved by column name so the
     * accessors do not depend on where each column sits in the table.
     */
    static final class LeaderboardItemColumnInfo extends ColumnInfo implements Cloneable {

        public long lastWriteDateIndex;
        public long attributionValueIndex;
        public long userIndex;

        /**
         * Looks up each column by name in the given table and stores each index twice: in a field
         * for direct use by the accessors, and in the indices map keyed by field name.
         */
        LeaderboardItemColumnInfo(String path, Table table) {

            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            // Each assignment both sets the field and yields the index that goes into the map.
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex = this.getValidColumnIndex(path, table, "LeaderboardItem", "lastWriteDate"));
            indicesMap.put("attributionValue", this.attributionValueIndex = this.getValidColumnIndex(path, table, "LeaderboardItem", "attributionValue"));
            indicesMap.put("user", this.userIndex = this.getValidColumnIndex(path, table, "LeaderboardItem", "user"));
            this.setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final LeaderboardItemColumnInfo otherInfo = (LeaderboardItemColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.attributionValueIndex = otherInfo.attributionValueIndex;
            this.userIndex = otherInfo.userIndex;

            this.setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Column indices for the table of the bound row; set once in realm$injectObjectContext and
     * used by every accessor.
     */
    private LeaderboardItemColumnInfo columnInfo;
    /**
     * Binding to the owning Realm and row; it stays null until realm$injectObjectContext runs, and
     * that method uses the null check to tell whether it has already run.
     */
    private ProxyState<com.jaldarix.android.model.LeaderboardItem> proxyState;
    /**
     * Field names in the same order as the columns added by initTable, wrapped read-only so
     * getFieldNames can hand the same list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("attributionValue");
        fieldNames.add("user");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase, after which the setters stop taking their under-construction
     * branch and write straight to the row; proxyState must already be set when this body runs.
     */
    LeaderboardItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LeaderboardItemColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<com.jaldarix.android.model.LeaderboardItem>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    public void realmSet$lastWriteDate(Date value) {
        // Setter calls made before construction finishes are dropped unless acceptDefaultValue is
        // set; accepted ones write through the table with the trailing true flag and skip the
        // Realm validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: verify the Realm, then store null or the date in the bound row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
    }

    /**
     * No null branch is needed: validateTable rejects a nullable attributionValue column, so the
     * cell cannot hold null.
     */
    public double realmGet$attributionValue() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.attributionValueIndex);
    }

    /**
     * Same construction rule as realmSet$lastWriteDate; there is no null branch because the
     * parameter is a primitive double.
     */
    public void realmSet$attributionValue(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.attributionValueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.attributionValueIndex, value);
    }

    /**
     * A null link yields null; otherwise the row index read from the link is resolved to a
     * TinyUser object by the Realm, with no fields excluded.
     */
    public TinyUser realmGet$user() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return (TinyUser) proxyState.realm.get(TinyUser.class, proxyState.row.getLink(columnInfo.userIndex), false, Collections.<String> emptyList());
    }

    /**
     * Links this row to a TinyUser row. During construction an unmanaged value is first copied
     * into the Realm; afterwards only a managed, valid object of this same Realm instance is
     * accepted.
     */
    public void realmSet$user(TinyUser value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When user is excluded, as createOrUpdateUsingJsonObject does when its JSON carries a
            // user key, the default value is ignored so the JSON value is the one stored.
            if (!proxyState.excludeFields.contains("user")) {
                // Unmanaged values are copied into the Realm before linking.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
                final Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.userIndex);
                    return;
                }
                // Runs after the copy above, so an unmanaged input is already managed here and
                // this rejects a managed object that is no longer valid, such as one whose row was
                // deleted.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compared by instance identity, so the same file opened as another Realm instance
                // counts as a different Realm.
                if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction an unmanaged TinyUser is rejected rather than copied; the caller
        // must copy it into the Realm first.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.userIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, so it follows the TinyUser row rather than the
        // Java object passed in.
        proxyState.row.setLink(columnInfo.userIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Describes the class in a RealmSchema: lastWriteDate nullable, attributionValue required,
     * user an object link. An existing LeaderboardItem entry is returned unchanged. TinyUser is
     * created first when absent because the link property needs its schema object.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("LeaderboardItem")) {
            realmObjectSchema = realmSchema.create("LeaderboardItem");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("attributionValue", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));

            if (!realmSchema.contains("TinyUser")) {
                TinyUserRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("user", RealmFieldType.OBJECT, realmSchema.get("TinyUser")));
        } else {
            realmObjectSchema = realmSchema.get("LeaderboardItem");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_LeaderboardItem on first use with columns in the order date, double, link,
     * matching FIELD_NAMES; the boolean passed to addColumn is nullability, true for the date and
     * false for the double. The TinyUser table is made first when missing because addColumnLink
     * needs the target table. An existing table is returned without any check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_LeaderboardItem")) {
            table = sharedRealm.getTable("class_LeaderboardItem");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.DOUBLE, "attributionValue", false);
            if (!sharedRealm.hasTable("class_TinyUser")) {
                TinyUserRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", sharedRealm.getTable("class_TinyUser"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_LeaderboardItem");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices,
     * throwing RealmMigrationNeededException on any mismatch. The table needs at least 3 columns;
     * more are accepted and only logged when allowExtraColumns is true, so a table of 5 columns
     * fails with the flag off and passes the count check with it on.
     */
    public static LeaderboardItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LeaderboardItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LeaderboardItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LeaderboardItem");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, so each field is checked by name whatever its
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because its constructor resolves the indices that the
        // nullability and link checks below read.
        final LeaderboardItemColumnInfo columnInfo = new LeaderboardItemColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one does not match.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // The model's Date field is nullable, so a column that disallows null does not match.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attributionValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attributionValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attributionValue") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'attributionValue' in existing Realm file.");
        }
        // The opposite rule for the primitive double: its column must not allow null.
        if (table.isColumnNullable(columnInfo.attributionValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attributionValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'attributionValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TinyUser' for field 'user'");
        }
        if (!sharedRealm.hasTable("class_TinyUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TinyUser' for field 'user'");
        }
        // Compares the schema of the table the user column links to with class_TinyUser; a link to
        // a table with another schema fails.
        Table table_14 = sharedRealm.getTable("class_TinyUser");
        if (!table.getLinkTarget(columnInfo.userIndex).hasSameSchema(table_14)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'user': '" + table.getLinkTarget(columnInfo.userIndex).getName() + "' expected - was '" + table_14.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Storage name of the table: the class name with the class_ prefix used by every table lookup
     * in this file.
     */
    public static String getTableName() {
        return "class_LeaderboardItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed LeaderboardItem and fills it from a JSONObject; absent keys leave the
     * row's defaults in place. Passing true to createObjectInternal accepts default values during
     * construction, while excludeFields keeps the default for user from being applied when the
     * JSON supplies one. The update flag is only passed on to the nested TinyUser.
     */
    public static com.jaldarix.android.model.LeaderboardItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most one field, user, can be excluded, hence the initial capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        com.jaldarix.android.model.LeaderboardItem obj = realm.createObjectInternal(com.jaldarix.android.model.LeaderboardItem.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other non-null value is
                // read as a long count of milliseconds since the epoch, so 0 gives the epoch
                // itself.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("attributionValue")) {
            if (json.isNull("attributionValue")) {
                // JSON null cannot be stored in the required double column, so it fails instead of
                // becoming 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'attributionValue' to null.");
            } else {
                ((LeaderboardItemRealmProxyInterface) obj).realmSet$attributionValue((double) json.getDouble("attributionValue"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((LeaderboardItemRealmProxyInterface) obj).realmSet$user(null);
            } else {
                // The nested object is created or updated through TinyUserRealmProxy with the same
                // update flag, then linked through the setter and its Realm checks.
                TinyUser userObj = TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((LeaderboardItemRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LeaderboardItem and copies it into the Realm at
     * the end, so the item row itself is written only by the final copyToRealm. The annotation
     * marks the API level that JsonReader needs.
     */
    @TargetApi(11)
    public static com.jaldarix.android.model.LeaderboardItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.jaldarix.android.model.LeaderboardItem obj = new com.jaldarix.android.model.LeaderboardItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric value is milliseconds since the epoch; a value of -1 or below is
                    // consumed but leaves the field unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("attributionValue")) {
                // The null token is consumed before the exception, since a required double cannot
                // hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attributionValue' to null.");
                } else {
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$attributionValue((double) reader.nextDouble());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$user(null);
                } else {
                    TinyUser userObj = TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((LeaderboardItemRealmProxyInterface) obj).realmSet$user(userObj);
                }
            } else {
                // Keys this model does not know are skipped together with any nested value they
                // carry.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The user set above travels with the unmanaged item and is handled by the copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed copy of object in realm. An object from another thread's Realm is
     * rejected, and one already managed by a Realm at the same path is returned as is. Otherwise a
     * new row is made and registered in cache before the link is followed, so a repeat of this
     * object during the walk maps to the same row.
     */
    public static com.jaldarix.android.model.LeaderboardItem copyOrUpdate(Realm realm, com.jaldarix.android.model.LeaderboardItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Thread ids are compared first, so an object from another thread fails even when it
        // shares this Realm's path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldarix.android.model.LeaderboardItem) cachedRealmObject;
        } else {
            RealmObjectProxy proxy = cache.get(object);
            if (proxy != null) {
                return (com.jaldarix.android.model.LeaderboardItem) proxy;
            }
            // With no primary key there is no row to match, so a fresh row is created; false turns
            // off default values, since every field is set right after.
            com.jaldarix.android.model.LeaderboardItem realmObject = realm.createObjectInternal(com.jaldarix.android.model.LeaderboardItem.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            ((LeaderboardItemRealmProxyInterface) realmObject).realmSet$lastWriteDate(((LeaderboardItemRealmProxyInterface) object).realmGet$lastWriteDate());
            ((LeaderboardItemRealmProxyInterface) realmObject).realmSet$attributionValue(((LeaderboardItemRealmProxyInterface) object).realmGet$attributionValue());

            // A TinyUser already copied in this pass is reused from the cache, so two items
            // sharing one user end up linked to one TinyUser row.
            com.jaldarix.android.model.TinyUser userObj = ((LeaderboardItemRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                com.jaldarix.android.model.TinyUser cachetinyUser = (com.jaldarix.android.model.TinyUser) cache.get(userObj);
                if (cachetinyUser != null) {
                    ((LeaderboardItemRealmProxyInterface) realmObject).realmSet$user(cachetinyUser);
                } else {
                    ((LeaderboardItemRealmProxyInterface) realmObject).realmSet$user(TinyUserRealmProxy.copyOrUpdate(realm, userObj, update, cache));
                }
            } else {
                ((LeaderboardItemRealmProxyInterface) realmObject).realmSet$user(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object to the table through native calls without building a proxy and returns its
     * row index. The index is cached before the link is followed so the nested insert can find it.
     * A null date or user writes nothing, leaving the new row's initial cell value.
     */
    public static long insert(Realm realm, com.jaldarix.android.model.LeaderboardItem object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not written again; its existing row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(com.jaldarix.android.model.LeaderboardItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        LeaderboardItemColumnInfo columnInfo = (LeaderboardItemColumnInfo) realm.schema.getColumnInfo(com.jaldarix.android.model.LeaderboardItem.class);
        // Appends one empty row; the returned index is the new row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((LeaderboardItemRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        // attributionValue is always written, since a primitive double has no unset state.
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueIndex, rowIndex, ((LeaderboardItemRealmProxyInterface)object).realmGet$attributionValue(), false);

        com.jaldarix.android.model.TinyUser userObj = ((LeaderboardItemRealmProxyInterface)object).realmGet$user();
        if (userObj != null) {
            // A TinyUser already inserted in this pass is linked by its cached row index instead
            // of being inserted again.
            Long cacheUser = cache.get(userObj);
            if (cacheUser == null) {
                cacheUser = TinyUserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheUser, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once for all objects. An
     * object already in the cache is skipped, so a duplicate in the iterator yields one row, and
     * an object managed by a Realm at this path only records its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.model.LeaderboardItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        LeaderboardItemColumnInfo columnInfo = (LeaderboardItemColumnInfo) realm.schema.getColumnInfo(com.jaldarix.android.model.LeaderboardItem.class);
        com.jaldarix.android.model.LeaderboardItem object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.model.LeaderboardItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Date realmGet$lastWriteDate = ((LeaderboardItemRealmProxyInterface)object).realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueIndex, rowIndex, ((LeaderboardItemRealmProxyInterface)object).realmGet$attributionValue(), false);

                    com.jaldarix.android.model.TinyUser userObj = ((LeaderboardItemRealmProxyInterface)object).realmGet$user();
                    if (userObj != null) {
                        Long cacheUser = cache.get(userObj);
                        if (cacheUser == null) {
                            cacheUser = TinyUserRealmProxy.insert(realm, userObj, cache);
                        }
                        table.setLink(columnInfo.userIndex, rowIndex, cacheUser, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: a missing date becomes a null cell and
     * a missing user clears the link. For an object not managed by a Realm at this path a new row
     * is still added, since there is no key to match on.
     */
    public static long insertOrUpdate(Realm realm, com.jaldarix.android.model.LeaderboardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(com.jaldarix.android.model.LeaderboardItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        LeaderboardItemColumnInfo columnInfo = (LeaderboardItemColumnInfo) realm.schema.getColumnInfo(com.jaldarix.android.model.LeaderboardItem.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((LeaderboardItemRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueIndex, rowIndex, ((LeaderboardItemRealmProxyInterface)object).realmGet$attributionValue(), false);

        com.jaldarix.android.model.TinyUser userObj = ((LeaderboardItemRealmProxyInterface)object).realmGet$user();
        if (userObj != null) {
            Long cacheUser = cache.get(userObj);
            if (cacheUser == null) {
                // The nested user goes through insertOrUpdate too, so it follows the same write
                // rules.
                cacheUser = TinyUserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeats and already
     * managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jaldarix.android.model.LeaderboardItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        LeaderboardItemColumnInfo columnInfo = (LeaderboardItemColumnInfo) realm.schema.getColumnInfo(com.jaldarix.android.model.LeaderboardItem.class);
        com.jaldarix.android.model.LeaderboardItem object = null;
        while (objects.hasNext()) {
            object = (com.jaldarix.android.model.LeaderboardItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Date realmGet$lastWriteDate = ((LeaderboardItemRealmProxyInterface)object).realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueIndex, rowIndex, ((LeaderboardItemRealmProxyInterface)object).realmGet$attributionValue(), false);

                    com.jaldarix.android.model.TinyUser userObj = ((LeaderboardItemRealmProxyInterface)object).realmGet$user();
                    if (userObj != null) {
                        Long cacheUser = cache.get(userObj);
                        if (cacheUser == null) {
                            cacheUser = TinyUserRealmProxy.insertOrUpdate(realm, userObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheUser, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Null input
     * or a depth above maxDepth yields null, so with maxDepth 0 the item is copied but its user
     * becomes null, because the nested call runs at depth 1.
     */
    public static com.jaldarix.android.model.LeaderboardItem createDetachedCopy(com.jaldarix.android.model.LeaderboardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth each object was copied at; for example, an item
        // first reached at depth 2 with maxDepth 2 has its user cut off, and if reached again at
        // depth 1 the same copy is refilled and its user copied at depth 2.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldarix.android.model.LeaderboardItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldarix.android.model.LeaderboardItem)cachedObject.object;
            } else {
                unmanagedObject = (com.jaldarix.android.model.LeaderboardItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.jaldarix.android.model.LeaderboardItem();
            // Registered before the fields are copied, so a link that leads back to this object
            // during the deep copy returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LeaderboardItemRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((LeaderboardItemRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((LeaderboardItemRealmProxyInterface) unmanagedObject).realmSet$attributionValue(((LeaderboardItemRealmProxyInterface) realmObject).realmGet$attributionValue());

        // Deep copy of user
        ((LeaderboardItemRealmProxyInterface) unmanagedObject).realmSet$user(TinyUserRealmProxy.createDetachedCopy(((LeaderboardItemRealmProxyInterface) realmObject).realmGet$user(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LeaderboardItem = [");
        stringBuilder.append("{lastWriteDate:");
        // The getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributionValue:");
        stringBuilder.append(realmGet$attributionValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "TinyUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // getClass is used rather than instanceof, so only another LeaderboardItemRealmProxy can
        // match, never an unmanaged LeaderboardItem.
        if (o == null || getClass() != o.getClass()) { return false; }

        LeaderboardItemRealmProxy aLeaderboardItem = (LeaderboardItemRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aLeaderboardItem.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLeaderboardItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        if (proxyState.row.getIndex() != aLeaderboardItem.proxyState.row.getIndex()) { return false; }

        return true;
    }

}
