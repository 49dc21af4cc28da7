/*
 * Maps the Stats model onto a five-column storage table named "class_Stats" with lastWriteDate,
 * concurrents, contributors, hot and pageviews. A managed proxy reads and writes each field
 * straight through its row, located by column indices held in StatsColumnInfo. The static helpers
 * validate or create the table and schema, build objects from JSON, copy unmanaged objects in,
 * insert them in bulk through native table calls, and make unmanaged detached copies.
 * realm$injectObjectContext must fill proxyState and columnInfo before any accessor, toString,
 * hashCode or equals runs, because they all dereference those two fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.Stats;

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

public final class StatsRealmProxy extends Stats
    implements RealmObjectProxy, StatsRealmProxyInterface {

    /**
     * Holds the column index of each Stats field in the table, so accessors address columns by
     * number rather than looking names up on every call.
     */
    static final class StatsColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field is filled once in the constructor or copied in copyColumnInfoFrom;
         * accessors and the native insert calls read them without checking.
         */
        public long lastWriteDateIndex;
        public long concurrentsIndex;
        public long contributorsIndex;
        public long hotIndex;
        public long pageviewsIndex;

        /**
         * Resolves every field's column index through getValidColumnIndex, storing it both in the
         * matching field and under the field name in a map. The path is passed on to that lookup
         * along with the table and the "Stats" class name.
         */
        StatsColumnInfo(String path, Table table) {
            // Sized to the five fields recorded below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "Stats", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.concurrentsIndex = getValidColumnIndex(path, table, "Stats", "concurrents");
            indicesMap.put("concurrents", this.concurrentsIndex);
            this.contributorsIndex = getValidColumnIndex(path, table, "Stats", "contributors");
            indicesMap.put("contributors", this.contributorsIndex);
            this.hotIndex = getValidColumnIndex(path, table, "Stats", "hot");
            indicesMap.put("hot", this.hotIndex);
            this.pageviewsIndex = getValidColumnIndex(path, table, "Stats", "pageviews");
            indicesMap.put("pageviews", this.pageviewsIndex);

            // Registers the name-to-index map with the ColumnInfo base, so lookups by field name
            // agree with the typed index fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five indices and the name map with those of another instance. The cast
         * throws ClassCastException if other is not a StatsColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final StatsColumnInfo otherInfo = (StatsColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.concurrentsIndex = otherInfo.concurrentsIndex;
            this.contributorsIndex = otherInfo.contributorsIndex;
            this.hotIndex = otherInfo.hotIndex;
            this.pageviewsIndex = otherInfo.pageviewsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads indices from it.
     */
    private StatsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that null value is the method's signal
     * that the context is not yet injected. It holds the owning realm, the backing row and the
     * construction flags the setters consult.
     */
    private ProxyState<Stats> proxyState;
    /**
     * Field names in the same order as the columns initTable adds; the list is unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a static block so FIELD_NAMES is built once per class load and can then be
        // wrapped read-only.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("concurrents");
        fieldNames.add("contributors");
        fieldNames.add("hot");
        fieldNames.add("pageviews");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, after which setters write through the realm instead of taking
     * the underConstruction branch. This dereferences proxyState, so it relies on
     * realm$injectObjectContext having already set it.
     */
    StatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and default-value settings from the thread-local object
     * context into this proxy. Calling it again is a no-op once proxyState exists, so the context
     * captured first is kept.
     */
    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that prepared it for this
        // object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (StatsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Stats>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns null when the column holds null, since lastWriteDate is the only nullable column.
     * Otherwise it returns the stored date.
     */
    @SuppressWarnings("cast")
    public final Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        // The null check comes first because getDate is not asked to represent a null cell.
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * Writes lastWriteDate, mapping null to a null cell. During construction the write either goes
     * through the table with a trailing true flag or, when acceptDefaultValue is false, is dropped
     * entirely.
     */
    public final void realmSet$lastWriteDate(Date value) {
        // While the object is still being built, the field initializer's value is only stored if
        // acceptDefaultValue allows it.
        if (proxyState.underConstruction) {
            // Returning here discards the field initializer's value, so the column keeps whatever
            // the row already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Writes through the table by row index rather than the row accessor, passing true as
            // the final flag used only on this construction path.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (java.util.Date) value, true);
            }
            return;
        }

        // Outside construction every write first checks that the realm is still usable on this
        // thread before touching the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, (java.util.Date) value);
        }
    }

    /**
     * Reads the integer column as a long and narrows it to int, keeping the low 32 bits; for
     * example, a stored 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public final int realmGet$concurrents() {
        proxyState.realm.checkIfValid();
        // The narrowing cast here follows the same rule for every int accessor in this class.
        return (int) proxyState.row.getLong(columnInfo.concurrentsIndex);
    }

    /**
     * Stores the int widened to long. The construction-time rules match those of
     * realmSet$lastWriteDate, minus the null case, because this column is not nullable.
     */
    public final void realmSet$concurrents(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.concurrentsIndex, row.getIndex(), value, true);
            return;
        }

        // checkIfValid runs before the write, as in the other setters, so a write on an unusable
        // realm fails before reaching the row.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.concurrentsIndex, value);
    }

    /**
     * Reads contributors with the same long-to-int narrowing as concurrents.
     */
    @SuppressWarnings("cast")
    public final int realmGet$contributors() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.contributorsIndex);
    }

    /**
     * Same construction and validity rules as realmSet$concurrents, applied to the contributors
     * column.
     */
    public final void realmSet$contributors(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.contributorsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.contributorsIndex, value);
    }

    /**
     * Reads the non-nullable boolean column directly; no null check is needed because
     * validateTable rejects a nullable hot column.
     */
    @SuppressWarnings("cast")
    public final boolean realmGet$hot() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.hotIndex);
    }

    /**
     * Follows the same construction-time branch and validity check as the integer setters, using
     * the boolean table and row writers.
     */
    public final void realmSet$hot(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.hotIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hotIndex, value);
    }

    /**
     * Reads pageviews with the same long-to-int narrowing as the other int fields.
     */
    @SuppressWarnings("cast")
    public final int realmGet$pageviews() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.pageviewsIndex);
    }

    /**
     * Same construction and validity rules as the other int setters, applied to the pageviews
     * column.
     */
    public final void realmSet$pageviews(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.pageviewsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.pageviewsIndex, value);
    }

    /**
     * Returns the existing "Stats" object schema, or creates it with one property per field.
     * lastWriteDate is the only property whose last flag is false, and it matches the only column
     * initTable makes nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Properties are added only on first creation; an existing schema is returned untouched,
        // even if its properties differ.
        if (!realmSchema.contains("Stats")) {
            realmObjectSchema = realmSchema.create("Stats");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("concurrents", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("contributors", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hot", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("pageviews", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("Stats");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the "class_Stats" table with its five columns on first use, or returns the existing
     * table without altering it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // hasTable is checked before getTable because getTable is also what creates the table
        // here; the columns are added only in that first-time branch.
        if (!sharedRealm.hasTable("class_Stats")) {
            table = sharedRealm.getTable("class_Stats");
            // The third argument marks nullability: true only for lastWriteDate, matching what
            // validateTable later demands.
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.INTEGER, "concurrents", false);
            table.addColumn(RealmFieldType.INTEGER, "contributors", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hot", false);
            table.addColumn(RealmFieldType.INTEGER, "pageviews", false);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_Stats");
        }
        return table;
    }

    /**
     * Checks an existing table against the Stats model and returns resolved column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in order: table
     * present, column count, no primary key, then each field's presence, type and nullability.
     */
    public static StatsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Stats")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Stats' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Stats");
        final long columnCount = table.getColumnCount();
        // With 5 expected, 4 columns always fails and 6 columns fails unless allowExtraColumns is
        // true, in which case it is only logged at debug level.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps each column name to its type so each field can be checked by name, independent of
        // column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field-by-field checks, because the nullability checks
        // below look columns up by these indices.
        final StatsColumnInfo columnInfo = new StatsColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so any primary key on the stored table counts as a
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Every field gets the same three checks: the column exists, has the expected type, and
        // has the expected nullability.
        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // lastWriteDate must allow null, since the getter and setters store null in it.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("concurrents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'concurrents' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("concurrents") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'concurrents' in existing Realm file.");
        }
        // The primitive int and boolean fields are the reverse: their columns must not allow null,
        // because a null cannot be returned as a primitive.
        if (table.isColumnNullable(columnInfo.concurrentsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'concurrents' does support null values in the existing Realm file. Use corresponding boxed type for field 'concurrents' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contributors")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contributors' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contributors") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'contributors' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.contributorsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contributors' does support null values in the existing Realm file. Use corresponding boxed type for field 'contributors' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hot")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hot") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hot' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hotIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hot' does support null values in the existing Realm file. Use corresponding boxed type for field 'hot' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pageviews")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pageviews' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pageviews") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'pageviews' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pageviewsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pageviews' does support null values in the existing Realm file. Use corresponding boxed type for field 'pageviews' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The stored table name, the model name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_Stats";
    }

    /**
     * Returns the shared read-only list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Stats and copies over only the keys present in the JSON object; absent
     * keys leave the new row's column as created. No fields are excluded, so the list passed to
     * createObjectInternal is empty.
     */
    @SuppressWarnings("cast")
    public static Stats createOrUpdateUsingJsonObject$5c70f082(Realm realm, JSONObject json) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        final Stats obj = realm.createObjectInternal(Stats.class, true, excludeFields);
        final StatsRealmProxyInterface objProxy = (StatsRealmProxyInterface) obj;
        // A JSON null for lastWriteDate stores null, because that column is nullable.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read as a
                // long count of milliseconds.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // For example, a value of 1000 becomes a Date one second after the epoch.
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // The non-nullable fields throw IllegalArgumentException on an explicit JSON null, and the
        // object created above stays in the realm.
        if (json.has("concurrents")) {
            if (json.isNull("concurrents")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'concurrents' to null.");
            } else {
                objProxy.realmSet$concurrents((int) json.getInt("concurrents"));
            }
        }
        if (json.has("contributors")) {
            if (json.isNull("contributors")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contributors' to null.");
            } else {
                objProxy.realmSet$contributors((int) json.getInt("contributors"));
            }
        }
        if (json.has("hot")) {
            if (json.isNull("hot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hot' to null.");
            } else {
                objProxy.realmSet$hot((boolean) json.getBoolean("hot"));
            }
        }
        if (json.has("pageviews")) {
            if (json.isNull("pageviews")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageviews' to null.");
            } else {
                objProxy.realmSet$pageviews((int) json.getInt("pageviews"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Stats, then copies it into the
     * realm and returns the managed copy. Unknown keys are skipped, and keys may arrive in any
     * order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Stats createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built unmanaged first, so the setters below act on a plain object before a single
        // copyToRealm at the end.
        final Stats obj = new Stats();
        final StatsRealmProxyInterface objProxy = (StatsRealmProxyInterface) obj;
        reader.beginObject();
        // Each name is matched against the five fields, and the value is consumed in every branch
        // so the reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // The null token is consumed with skipValue before acting, leaving the reader
                // positioned correctly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: 0 becomes the epoch, while -1 or -5
                    // are consumed but leave lastWriteDate unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // as a date.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("concurrents")) {
                // For the non-nullable fields, the null is skipped before the exception is thrown,
                // so the reader is past the value when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'concurrents' to null.");
                } else {
                    objProxy.realmSet$concurrents((int) reader.nextInt());
                }
            } else if (name.equals("contributors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contributors' to null.");
                } else {
                    objProxy.realmSet$contributors((int) reader.nextInt());
                }
            } else if (name.equals("hot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hot' to null.");
                } else {
                    objProxy.realmSet$hot((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pageviews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageviews' to null.");
                } else {
                    objProxy.realmSet$pageviews((int) reader.nextInt());
                }
            } else {
                // Values under unrecognised names are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a fully read object reaches the realm, so a stream that throws midway adds nothing
        // through this path.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Stats for the given object, creating and filling a new row when it is not
     * already managed by this realm. The cache maps source objects to their copies, so an object
     * reached twice yields a single row.
     */
    public static Stats copyOrUpdate$29869627(Realm realm, Stats object, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is rejected outright instead of being
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        Stats realmObject;
        // An object already managed by a realm with the same path is returned as is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            realmObject = object;
        } else {
            BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (Stats) cachedRealmObject;
            } else {
                RealmObjectProxy cachedObject = cache.get(object);
                if (cachedObject != null) {
                    realmObject = (Stats) cachedObject;
                } else {
                    // The new row is created empty, and its fields are copied one by one below.
                    realmObject = realm.createObjectInternal(Stats.class, false, Collections.<String>emptyList());
                    // The copy is cached before its fields are set, so an object that is reached
                    // again during the copy resolves to this copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                    final StatsRealmProxyInterface realmRealmObjectProxy = (StatsRealmProxyInterface) realmObject;
                    final StatsRealmProxyInterface realmObjectProxy = (StatsRealmProxyInterface) object;
                    // The target is past construction at this point, so each setter writes through
                    // the row with a validity check.
                    realmRealmObjectProxy.realmSet$lastWriteDate(realmObjectProxy.realmGet$lastWriteDate());
                    realmRealmObjectProxy.realmSet$concurrents(realmObjectProxy.realmGet$concurrents());
                    realmRealmObjectProxy.realmSet$contributors(realmObjectProxy.realmGet$contributors());
                    realmRealmObjectProxy.realmSet$hot(realmObjectProxy.realmGet$hot());
                    realmRealmObjectProxy.realmSet$pageviews(realmObjectProxy.realmGet$pageviews());
                }
            }
        }
        return realmObject;
    }

    /**
     * Adds one row for an object and returns its row index, writing columns through native calls,
     * which bypasses the proxy setters. An object already managed by this realm adds nothing and
     * returns its existing row index.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, Stats object, Map<RealmModel, Long> cache) {
        // Same-path managed objects are treated as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        final Table table = realm.getTable(Stats.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final StatsColumnInfo columnInfo = (StatsColumnInfo) realm.schema.getColumnInfo(Stats.class);
        // Adds a single empty row; every column is then set by index on that row.
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache records source object to row index, for callers that resolve references later.
        cache.put(object, rowIndex);
        final java.util.Date realmGet$lastWriteDate = ((StatsRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date writes nothing here, leaving the new row's default in the column;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        // Int fields are widened to long for the native setter; the false last argument is passed
        // the same way on every native write in this class.
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$concurrents(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributorsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$contributors(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotIndex, rowIndex, (boolean) ((StatsRealmProxyInterface) object).realmGet$hot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that reuses one table pointer and column info for all objects. Objects
     * already in the cache are skipped entirely, so duplicates in the iterator produce only one
     * row each.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Stats.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final StatsColumnInfo columnInfo = (StatsColumnInfo) realm.schema.getColumnInfo(Stats.class);
        Stats object = null;
        while (objects.hasNext()) {
            object = (Stats) objects.next();
            // The cache check runs before anything else, so an object inserted earlier in this
            // call or a previous one is not added again.
            if(!cache.containsKey(object)) {
                // Same-path managed objects are recorded with their existing row index and skip
                // the row insertion.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here the steps match the single-object insert.
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                final java.util.Date realmGet$lastWriteDate = ((StatsRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$concurrents(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contributorsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$contributors(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hotIndex, rowIndex, (boolean) ((StatsRealmProxyInterface) object).realmGet$hot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$pageviews(), false);
            }
        }
    }

    /**
     * Same as the single-object insert except that a null lastWriteDate is written as an explicit
     * null. The model has no primary key, so this always adds a new row rather than updating a
     * matching one.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, Stats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        final Table table = realm.getTable(Stats.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final StatsColumnInfo columnInfo = (StatsColumnInfo) realm.schema.getColumnInfo(Stats.class);
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        final java.util.Date realmGet$lastWriteDate = ((StatsRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Explicitly nulls the column, so the row never keeps a non-null default for
            // lastWriteDate.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$concurrents(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributorsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$contributors(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotIndex, rowIndex, (boolean) ((StatsRealmProxyInterface) object).realmGet$hot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$pageviews(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert and the same
     * explicit null write for lastWriteDate.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Stats.class);
        final long tableNativePtr = table.getNativeTablePointer();
        final StatsColumnInfo columnInfo = (StatsColumnInfo) realm.schema.getColumnInfo(Stats.class);
        Stats object = null;
        while (objects.hasNext()) {
            object = (Stats) objects.next();
            // Objects already in the cache are skipped, so each distinct object is written at most
            // once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                final java.util.Date realmGet$lastWriteDate = ((StatsRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.concurrentsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$concurrents(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contributorsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$contributors(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hotIndex, rowIndex, (boolean) ((StatsRealmProxyInterface) object).realmGet$hot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageviewsIndex, rowIndex, (long) ((StatsRealmProxyInterface) object).realmGet$pageviews(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Stats holding the field values of a managed one and returns null past
     * maxDepth or for a null source. The cache stores each copy with the shallowest depth it was
     * reached at, so a shared object gets one copy.
     */
    public static Stats createDetachedCopy(Stats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Stats unmanagedObject;
        // For example, with maxDepth 0, a call at depth 0 copies, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                unmanagedObject = (Stats) cachedObject.object;
                return unmanagedObject;
            }
            // Reached when the object is found again at a shallower depth: for example, cached at
            // depth 2, now seen at depth 1. The copy is reused, minDepth drops to 1, and the
            // fields are copied again below.
            unmanagedObject = (Stats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh copy is cached with its depth before its fields are filled.
            unmanagedObject = new Stats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final StatsRealmProxyInterface unmanagedCopy = (StatsRealmProxyInterface) unmanagedObject;
        final StatsRealmProxyInterface realmSource = (StatsRealmProxyInterface) realmObject;
        // The unmanaged copy is a plain Stats, so these setters store values on the object and
        // never touch the realm.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$concurrents(realmSource.realmGet$concurrents());
        unmanagedCopy.realmSet$contributors(realmSource.realmGet$contributors());
        unmanagedCopy.realmSet$hot(realmSource.realmGet$hot());
        unmanagedCopy.realmSet$pageviews(realmSource.realmGet$pageviews());
        return unmanagedObject;
    }

    /**
     * Lists every field in column order, for example "Stats =
     * [{lastWriteDate:null},{concurrents:3},{contributors:1},{hot:false},{pageviews:40}]".
     */
    @Override
    public String toString() {
        // An invalid object returns this fixed text instead of reading its fields, since the
        // accessors check validity and would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // lastWriteDate is the only field that may print "null"; the primitives always print a
        // value.
        StringBuilder stringBuilder = new StringBuilder("Stats = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? (Object) realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concurrents:");
        stringBuilder.append(realmGet$concurrents());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contributors:");
        stringBuilder.append(realmGet$contributors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hot:");
        stringBuilder.append(realmGet$hot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageviews:");
        stringBuilder.append(realmGet$pageviews());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state the static helpers use to tell managed objects from unmanaged ones
     * and to reach their realm and row.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, so two proxies for the same row get
     * the same hash. This agrees with equals, which compares exactly these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // The standard 17 and 31 mixing: with a null path and table name, the result is 31 * (31 *
        // 17) plus the folded row index.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves; for index 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only StatsRealmProxy instances compare equal here, so an unmanaged Stats never equals a
        // managed one.
        if (o == null || getClass() != o.getClass()) return false;

        StatsRealmProxy aStats = (StatsRealmProxy)o;

        String realmName = proxyState.realm.getPath();
        String otherRealmName = aStats.proxyState.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aStats.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; it is the only distinguishing value once path and table
        // match.
        if (proxyState.row.getIndex() != aStats.proxyState.row.getIndex()) return false;

        return true;
    }

}
