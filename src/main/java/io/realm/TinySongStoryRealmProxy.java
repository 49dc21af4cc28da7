/*
 * Maps the TinySongStory model onto one row of a Realm table: each realmGet$/realmSet$ pair reads
 * or writes one of nine columns through the ProxyState's row, using column indices kept in
 * TinySongStoryColumnInfo. Static helpers create and check the table (createRealmObjectSchema,
 * initTable, validateTable) and bring data in from a JSONObject, a JsonReader stream, an unmanaged
 * object (copyOrUpdate) or straight into native columns (insert, insertOrUpdate).
 * createDetachedCopy copies the other way. A proxy works only after realm$injectObjectContext has
 * taken the realm, row and column info from the thread's BaseRealm.objectContext, which callers
 * fill before construction and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.TinySongStory;

import io.realm.exceptions.RealmException;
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
 * Managed form of TinySongStory: instead of holding field values, every accessor goes through
 * proxyState.row, so reads and writes reach the underlying Realm row directly.
 */
public final class TinySongStoryRealmProxy extends TinySongStory
        implements TinySongStoryRealmProxyInterface, RealmObjectProxy {

    /**
     * Field names in the same order as the columns created in initTable and the properties in
     * createRealmObjectSchema; wrapped unmodifiable so getFieldNames can hand out the shared list
     * without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("id");
        fieldNames.add("apiPath");
        fieldNames.add("featuredPlacementText");
        fieldNames.add("galleryCoverImageUrl");
        fieldNames.add("songId");
        fieldNames.add("title");
        fieldNames.add("subtitle");
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table; set once from the object context and read by every accessor.
     */
    private TinySongStoryColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<TinySongStory> proxyState;

    /**
     * Requires proxyState to be set by realm$injectObjectContext before this body runs, which is
     * why callers set BaseRealm.objectContext first; once construction is marked finished, setters
     * write to the row instead of treating values as construction-time defaults.
     */
    TinySongStoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy so it is bound to a specific realm, row
     * and column layout.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local; copyOrUpdate and createOrUpdateUsingJsonObject fill it in a
        // try block just before constructing a proxy and clear it in finally, so it must be read
        // here while still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TinySongStoryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TinySongStory>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether values assigned during construction reach the row; both update paths in
        // this class pass false so an existing row's data is not overwritten.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks the realm is still usable, then returns null for a null cell instead of reading a
     * date from it.
     */
    @SuppressWarnings("cast")
    public final Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * Setters follow two paths: while the proxy is being constructed, writes go through the row's
     * table and only when default values are accepted; afterwards they go straight to the row
     * after a validity check.
     */
    public final void realmSet$lastWriteDate(Date value) {
        // During construction a rejected default is dropped silently, leaving the row's current
        // value untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null date is stored as a null cell because the lastWriteDate column is nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the realm must still be valid before writing; checkIfValid runs
        // first so a closed realm is reported before any write is attempted.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
        }
    }

    /**
     * The primitive long column is declared not nullable, so no null check is needed before
     * reading.
     */
    @SuppressWarnings("cast")
    public final long realmGet$id() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * Values given during construction are dropped; the key is fixed when the row is created by
     * createObjectInternal or addEmptyRowWithPrimaryKey.
     */
    public final void realmSet$id(long value) {
        if (proxyState.underConstruction) {
            // default value of the primary key field is ignored.
            return;
        }
        // After construction any attempt to set id fails, but the validity check runs first so a
        // closed realm is reported ahead of the key error.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * May return null, since the apiPath column is nullable.
     */
    public final String realmGet$apiPath() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.apiPathIndex);
    }

    /**
     * Same construction/default handling as realmSet$lastWriteDate, with null stored as a null
     * cell.
     */
    public final void realmSet$apiPath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.apiPathIndex);
        } else {
            proxyState.row.setString(columnInfo.apiPathIndex, value);
        }
    }

    /**
     * May return null; the column allows nulls.
     */
    public final String realmGet$featuredPlacementText() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.featuredPlacementTextIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears the cell.
     */
    public final void realmSet$featuredPlacementText(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.featuredPlacementTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.featuredPlacementTextIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.featuredPlacementTextIndex);
        } else {
            proxyState.row.setString(columnInfo.featuredPlacementTextIndex, value);
        }
    }

    /**
     * May return null; the column allows nulls.
     */
    public final String realmGet$galleryCoverImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.galleryCoverImageUrlIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears the cell.
     */
    public final void realmSet$galleryCoverImageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.galleryCoverImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.galleryCoverImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.galleryCoverImageUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.galleryCoverImageUrlIndex, value);
        }
    }

    /**
     * Reads a non-nullable integer column, so the result is always a plain long.
     */
    @SuppressWarnings("cast")
    public final long realmGet$songId() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.songIdIndex);
    }

    /**
     * Unlike the string setters there is no null branch, because the parameter is a primitive and
     * the column is NOT_NULLABLE.
     */
    public final void realmSet$songId(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.songIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.songIdIndex, value);
    }

    /**
     * May return null; the column allows nulls.
     */
    public final String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears the cell.
     */
    public final void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleIndex);
        } else {
            proxyState.row.setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * May return null; the column allows nulls.
     */
    public final String realmGet$subtitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.subtitleIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears the cell.
     */
    public final void realmSet$subtitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.row.setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * May return null; the column allows nulls.
     */
    public final String realmGet$url() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urlIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears the cell.
     */
    public final void realmSet$url(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.urlIndex);
        } else {
            proxyState.row.setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * Registers the TinySongStory class with its nine properties when the schema lacks it,
     * otherwise returns the existing entry without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TinySongStory")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TinySongStory");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            // id is the only property with all three flags set, in line with initTable making it
            // the indexed primary key.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("apiPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("featuredPlacementText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("galleryCoverImageUrl", RealmFieldType.STRING, false, false, false));
            // songId sets just the last flag, matching the NOT_NULLABLE integer column created in
            // initTable; the other non-key properties set none.
            realmObjectSchema.add(new Property("songId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("subtitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("TinySongStory");
    }

    /**
     * Creates the backing table on first use; an existing table is returned as is, leaving
     * structural checks to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TinySongStory")) {
            Table table = sharedRealm.getTable("class_TinySongStory");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "apiPath", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "featuredPlacementText", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "galleryCoverImageUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "songId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "subtitle", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "url", Table.NULLABLE);
            // The search index on id is added before setPrimaryKey, and validateTable later
            // demands both.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // For an existing table nothing is added or checked here.
        return sharedRealm.getTable("class_TinySongStory");
    }

    /**
     * Compares the stored table with the shape this proxy needs and returns its column indices,
     * throwing RealmMigrationNeededException on any mismatch so accessors never use a wrong index
     * or type.
     */
    public static TinySongStoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TinySongStory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TinySongStory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TinySongStory");
        final long columnCount = table.getColumnCount();
        // Fewer than nine columns always fails; more than nine fails unless allowExtraColumns is
        // set. Example: 10 columns with allowExtraColumns true only logs and validation continues;
        // 8 columns throws either way.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, so each field below can be checked by name whatever
        // order the columns are in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the primary key and
        // nullability tests below need them.
        final TinySongStoryColumnInfo columnInfo = new TinySongStoryColumnInfo(sharedRealm.getPath(), table);

        // The table must already use id as its key; a missing key and a key on another column
        // raise different messages.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // lastWriteDate must accept nulls, since the setters store null dates as null cells.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is allowed only if it holds no null; a row with a null key throws
        // IllegalStateException rather than asking for a migration.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The id search index must exist, matching initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("apiPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apiPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("apiPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apiPath' in existing Realm file.");
        }
        // Each String field must be nullable because its setter writes null cells.
        if (!table.isColumnNullable(columnInfo.apiPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apiPath' is required. Either set @Required to field 'apiPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("featuredPlacementText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'featuredPlacementText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("featuredPlacementText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'featuredPlacementText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.featuredPlacementTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'featuredPlacementText' is required. Either set @Required to field 'featuredPlacementText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("galleryCoverImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'galleryCoverImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("galleryCoverImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'galleryCoverImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.galleryCoverImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'galleryCoverImageUrl' is required. Either set @Required to field 'galleryCoverImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("songId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'songId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("songId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'songId' in existing Realm file.");
        }
        // songId is checked the other way round: it must not be nullable, because it is read into
        // a primitive long.
        if (table.isColumnNullable(columnInfo.songIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'songId' does support null values in the existing Realm file. Use corresponding boxed type for field 'songId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subtitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subtitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subtitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subtitle' is required. Either set @Required to field 'subtitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Internal table name: the class name prefixed with class_, as used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_TinySongStory";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed object from a JSONObject; only keys present in the JSON are
     * written, so with update true an existing row keeps the values of keys the JSON lacks.
     */
    @SuppressWarnings("cast")
    public static TinySongStory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        TinySongStory obj = null;
        // With update set, the row is looked up by the JSON id before anything new is created.
        if (update) {
            Table table = realm.getTable(TinySongStory.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as a JSON null, so with no id
            // the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match wraps the existing row in a new proxy rather than creating a row, so later
            // setters overwrite that row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The fourth argument false stops values assigned during construction from
                    // reaching the existing row; the finally block clears the thread-local context
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TinySongStory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TinySongStoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true with {"id":7} and
        // no row 7 creates a new row with key 7.
        if (obj == null) {
            if (json.has("id")) {
                // An explicit JSON null id is passed on as a null key to createObjectInternal; an
                // absent id fails below.
                if (json.isNull("id")) {
                    obj = (io.realm.TinySongStoryRealmProxy) realm.createObjectInternal(TinySongStory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TinySongStoryRealmProxy) realm.createObjectInternal(TinySongStory.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without an id key no object can be created, so the whole call fails before any
                // other field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string date is parsed with JsonUtils.stringToDate; any other value is read
                // with getLong as a millisecond timestamp for new Date.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$apiPath(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("featuredPlacementText")) {
            if (json.isNull("featuredPlacementText")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$featuredPlacementText(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$featuredPlacementText((String) json.getString("featuredPlacementText"));
            }
        }
        if (json.has("galleryCoverImageUrl")) {
            if (json.isNull("galleryCoverImageUrl")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$galleryCoverImageUrl(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$galleryCoverImageUrl((String) json.getString("galleryCoverImageUrl"));
            }
        }
        // songId cannot be null, so a JSON null throws instead of being written.
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'songId' to null.");
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$songId((long) json.getLong("songId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$subtitle(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((TinySongStoryRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged TinySongStory and copies it into the
     * realm at the end, so nothing is written unless the whole object parses and has an id.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TinySongStory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain unmanaged instance; setters here only fill the object, and the row is created by
        // copyToRealm.
        TinySongStory obj = new TinySongStory();
        // Set only when an id key is read, checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A JSON null must still be consumed with skipValue so the reader moves to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric timestamps below zero leave the field unset. Example: -5 is read and
                    // ignored, while 0 becomes the epoch date.
                    if (timestamp > -1) {
                        ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                // A null id is consumed first, then rejected, since the key cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set for any id key, wherever it appears in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$apiPath(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("featuredPlacementText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$featuredPlacementText(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$featuredPlacementText((String) reader.nextString());
                }
            } else if (name.equals("galleryCoverImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$galleryCoverImageUrl(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$galleryCoverImageUrl((String) reader.nextString());
                }
            } else if (name.equals("songId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'songId' to null.");
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$songId((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$subtitle(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((TinySongStoryRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing id fails only after the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row from the unmanaged object and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: the object itself if already managed by this
     * realm, a cached copy, an updated existing row with the same id, or a newly created row.
     */
    public static TinySongStory copyOrUpdate(Realm realm, TinySongStory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread's realm instance is refused before anything else.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same realm file means it is already managed here, so it is returned unchanged without
        // copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so each
        // source is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TinySongStory) cachedRealmObject;
        }

        TinySongStory realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row with the same id is looked for; canUpdate is cleared if
        // there is none.
        if (canUpdate) {
            Table table = realm.getTable(TinySongStory.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The existing row is wrapped with defaults disabled so construction does not
                    // overwrite stored values; the context is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TinySongStory.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TinySongStoryRealmProxy();
                    // Cached before fields are copied, so the mapping exists for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row means a new one is created below even though update was
                // requested.
                canUpdate = false;
            }
        }

        // id is not copied in this branch: it already matches the found row and its setter would
        // throw after construction.
        if (canUpdate) {
            TinySongStoryRealmProxyInterface realmObjectSource = (TinySongStoryRealmProxyInterface) object;
            TinySongStoryRealmProxyInterface realmObjectCopy = (TinySongStoryRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$lastWriteDate(realmObjectSource.realmGet$lastWriteDate());
            realmObjectCopy.realmSet$apiPath(realmObjectSource.realmGet$apiPath());
            realmObjectCopy.realmSet$featuredPlacementText(realmObjectSource.realmGet$featuredPlacementText());
            realmObjectCopy.realmSet$galleryCoverImageUrl(realmObjectSource.realmGet$galleryCoverImageUrl());
            realmObjectCopy.realmSet$songId(realmObjectSource.realmGet$songId());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        } else {
            // Second cache check before creating a row, so a source already copied in this
            // operation is not inserted twice.
            RealmObjectProxy existingCache = cache.get(object);
            if (existingCache != null) {
                return (TinySongStory) existingCache;
            }

            // The row is created with the source's id as its key, with defaults not accepted, then
            // the remaining eight fields are copied.
            realmObject = realm.createObjectInternal(TinySongStory.class, ((TinySongStoryRealmProxyInterface) object).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            TinySongStoryRealmProxyInterface realmObjectSource = (TinySongStoryRealmProxyInterface) object;
            TinySongStoryRealmProxyInterface realmObjectCopy = (TinySongStoryRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$lastWriteDate(realmObjectSource.realmGet$lastWriteDate());
            realmObjectCopy.realmSet$apiPath(realmObjectSource.realmGet$apiPath());
            realmObjectCopy.realmSet$featuredPlacementText(realmObjectSource.realmGet$featuredPlacementText());
            realmObjectCopy.realmSet$galleryCoverImageUrl(realmObjectSource.realmGet$galleryCoverImageUrl());
            realmObjectCopy.realmSet$songId(realmObjectSource.realmGet$songId());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        }
        return realmObject;
    }

    /**
     * Writes one object straight into native columns and returns its row index; a duplicate id
     * throws instead of updating.
     */
    public static long insert(Realm realm, TinySongStory object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not rewritten; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TinySongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongStoryColumnInfo columnInfo = (TinySongStoryColumnInfo) realm.schema.getColumnInfo(TinySongStory.class);
        // The key column is read from the table, so lookups use the table's actual key column.
        final long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TinySongStoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added with the id already set as its key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongStoryRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // An existing row with the same id raises a duplicate primary key error, so insert
            // never overwrites data.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object so other inserts in the same call can reuse it.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((TinySongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
        // Null values are not written here; only non-null fields are set on the new row.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$apiPath = ((TinySongStoryRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$featuredPlacementText = ((TinySongStoryRealmProxyInterface) object).realmGet$featuredPlacementText();
        if (realmGet$featuredPlacementText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, realmGet$featuredPlacementText, false);
        }
        String realmGet$galleryCoverImageUrl = ((TinySongStoryRealmProxyInterface) object).realmGet$galleryCoverImageUrl();
        if (realmGet$galleryCoverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, realmGet$galleryCoverImageUrl, false);
        }
        // songId is always written, as a primitive it has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.songIdIndex, rowIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$songId(), false);
        String realmGet$title = ((TinySongStoryRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = ((TinySongStoryRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$url = ((TinySongStoryRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are looked up
     * once and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinySongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongStoryColumnInfo columnInfo = (TinySongStoryColumnInfo) realm.schema.getColumnInfo(TinySongStory.class);
        final long pkColumnIndex = table.getPrimaryKey();
        TinySongStory object = null;
        while (objects.hasNext()) {
            object = (TinySongStory) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // inserted only once.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm are just recorded with their row index, not
                // copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((TinySongStoryRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongStoryRealmProxyInterface) object).realmGet$id(), false);
                    } else {
                        // As in the single insert, an existing key is an error rather than an
                        // update.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Date realmGet$lastWriteDate = ((TinySongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    }
                    String realmGet$apiPath = ((TinySongStoryRealmProxyInterface) object).realmGet$apiPath();
                    if (realmGet$apiPath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                    }
                    String realmGet$featuredPlacementText = ((TinySongStoryRealmProxyInterface) object).realmGet$featuredPlacementText();
                    if (realmGet$featuredPlacementText != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, realmGet$featuredPlacementText, false);
                    }
                    String realmGet$galleryCoverImageUrl = ((TinySongStoryRealmProxyInterface) object).realmGet$galleryCoverImageUrl();
                    if (realmGet$galleryCoverImageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, realmGet$galleryCoverImageUrl, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.songIdIndex, rowIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$songId(), false);
                    String realmGet$title = ((TinySongStoryRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    }
                    String realmGet$subtitle = ((TinySongStoryRealmProxyInterface) object).realmGet$subtitle();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                    }
                    String realmGet$url = ((TinySongStoryRealmProxyInterface) object).realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and fully overwritten instead of causing
     * an error.
     */
    public static long insertOrUpdate(Realm realm, TinySongStory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TinySongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongStoryColumnInfo columnInfo = (TinySongStoryColumnInfo) realm.schema.getColumnInfo(TinySongStory.class);
        final long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TinySongStoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing key adds a row; otherwise the existing row index is kept and updated.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongStoryRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((TinySongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // Unlike insert, null values are written as null cells, because a reused row may still
            // hold older values that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$apiPath = ((TinySongStoryRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
        }
        String realmGet$featuredPlacementText = ((TinySongStoryRealmProxyInterface) object).realmGet$featuredPlacementText();
        if (realmGet$featuredPlacementText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, realmGet$featuredPlacementText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, false);
        }
        String realmGet$galleryCoverImageUrl = ((TinySongStoryRealmProxyInterface) object).realmGet$galleryCoverImageUrl();
        if (realmGet$galleryCoverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, realmGet$galleryCoverImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, false);
        }
        // songId is always overwritten since it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.songIdIndex, rowIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$songId(), false);
        String realmGet$title = ((TinySongStoryRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((TinySongStoryRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$url = ((TinySongStoryRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same one-time lookups and cache skipping as the batch
     * insert; nulls clear existing cells.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinySongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongStoryColumnInfo columnInfo = (TinySongStoryColumnInfo) realm.schema.getColumnInfo(TinySongStory.class);
        final long pkColumnIndex = table.getPrimaryKey();
        TinySongStory object = null;
        while (objects.hasNext()) {
            object = (TinySongStory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((TinySongStoryRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongStoryRealmProxyInterface) object).realmGet$id(), false);
                    }
                    cache.put(object, rowIndex);
                    Date realmGet$lastWriteDate = ((TinySongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
                    if (realmGet$lastWriteDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                    }
                    String realmGet$apiPath = ((TinySongStoryRealmProxyInterface) object).realmGet$apiPath();
                    if (realmGet$apiPath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
                    }
                    String realmGet$featuredPlacementText = ((TinySongStoryRealmProxyInterface) object).realmGet$featuredPlacementText();
                    if (realmGet$featuredPlacementText != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, realmGet$featuredPlacementText, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.featuredPlacementTextIndex, rowIndex, false);
                    }
                    String realmGet$galleryCoverImageUrl = ((TinySongStoryRealmProxyInterface) object).realmGet$galleryCoverImageUrl();
                    if (realmGet$galleryCoverImageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, realmGet$galleryCoverImageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.galleryCoverImageUrlIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.songIdIndex, rowIndex, ((TinySongStoryRealmProxyInterface) object).realmGet$songId(), false);
                    String realmGet$title = ((TinySongStoryRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                    }
                    String realmGet$subtitle = ((TinySongStoryRealmProxyInterface) object).realmGet$subtitle();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                    }
                    String realmGet$url = ((TinySongStoryRealmProxyInterface) object).realmGet$url();
                    if (realmGet$url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, honoring a depth limit and a cache shared
     * across one detach operation.
     */
    public static TinySongStory createDetachedCopy(TinySongStory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for null input, null is returned. Example: maxDepth 1 and
        // currentDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final TinySongStory unmanagedObject;
        // A cached copy made at the same or a shallower depth is reused as is; one made deeper is
        // refilled and its recorded depth lowered.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TinySongStory) cachedObject.object;
            } else {
                unmanagedObject = (TinySongStory) cachedObject.object;
                // Example: cached at minDepth 3 but now reached at depth 1, so minDepth becomes 1
                // and the fields below are copied again into the same object.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new TinySongStory();
            // The new copy is cached with the depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TinySongStoryRealmProxyInterface unmanagedCopy = (TinySongStoryRealmProxyInterface) unmanagedObject;
        TinySongStoryRealmProxyInterface realmSource = (TinySongStoryRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        // id is copied too, since the unmanaged copy is not bound to a row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());
        unmanagedCopy.realmSet$featuredPlacementText(realmSource.realmGet$featuredPlacementText());
        unmanagedCopy.realmSet$galleryCoverImageUrl(realmSource.realmGet$galleryCoverImageUrl());
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all nine fields in column order, e.g. TinySongStory =
     * [{lastWriteDate:null},{id:3},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object is reported instead of read, since every getter would fail its
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TinySongStory = [");
        stringBuilder.append("{lastWriteDate:");
        // Null values are written as the text null.
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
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
        stringBuilder.append("{featuredPlacementText:");
        stringBuilder.append(realmGet$featuredPlacementText() != null ? realmGet$featuredPlacementText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleryCoverImageUrl:");
        stringBuilder.append(realmGet$galleryCoverImageUrl() != null ? realmGet$galleryCoverImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        stringBuilder.append(realmGet$songId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to static helpers that check which realm and row an object belongs
     * to.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash comes from realm path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int. Example: rowIndex 5 adds 5, while
        // rowIndex 4294967297 (2^32+1) gives (int)(2^32) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * realm file, whatever their field values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain TinySongStory never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TinySongStoryRealmProxy aTinySongStory = (TinySongStoryRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTinySongStory.proxyState.realm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTinySongStory.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name match.
        if (proxyState.row.getIndex() != aTinySongStory.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the nine fields for one table, resolved by name so column
     * order in the file does not matter.
     */
    static final class TinySongStoryColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column index of lastWriteDate; the other index fields below follow the same rule for
         * their own field.
         */
        public long lastWriteDateIndex;
        public long idIndex;
        public long apiPathIndex;
        public long featuredPlacementTextIndex;
        public long galleryCoverImageUrlIndex;
        public long songIdIndex;
        public long titleIndex;
        public long subtitleIndex;
        public long urlIndex;

        /**
         * Looks up every field's column by name and records each index both in its field and in
         * the name-to-index map.
         */
        TinySongStoryColumnInfo(String path, Table table) {
            // Capacity 9 matches the number of fields recorded.
            final Map<String, Long> indicesMap = new HashMap<>(9);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "TinySongStory", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.idIndex = getValidColumnIndex(path, table, "TinySongStory", "id");
            indicesMap.put("id", this.idIndex);

            this.apiPathIndex = getValidColumnIndex(path, table, "TinySongStory", "apiPath");
            indicesMap.put("apiPath", this.apiPathIndex);

            this.featuredPlacementTextIndex = getValidColumnIndex(path, table, "TinySongStory", "featuredPlacementText");
            indicesMap.put("featuredPlacementText", this.featuredPlacementTextIndex);

            this.galleryCoverImageUrlIndex = getValidColumnIndex(path, table, "TinySongStory", "galleryCoverImageUrl");
            indicesMap.put("galleryCoverImageUrl", this.galleryCoverImageUrlIndex);

            this.songIdIndex = getValidColumnIndex(path, table, "TinySongStory", "songId");
            indicesMap.put("songId", this.songIdIndex);

            this.titleIndex = getValidColumnIndex(path, table, "TinySongStory", "title");
            indicesMap.put("title", this.titleIndex);

            this.subtitleIndex = getValidColumnIndex(path, table, "TinySongStory", "subtitle");
            indicesMap.put("subtitle", this.subtitleIndex);

            this.urlIndex = getValidColumnIndex(path, table, "TinySongStory", "url");
            indicesMap.put("url", this.urlIndex);

            // The map holds the same indices as the fields, for callers that look them up by name.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces every index with another instance's, keeping the fields and the name map in
         * step.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means only a TinySongStoryColumnInfo can be passed; any other ColumnInfo
            // throws ClassCastException.
            final TinySongStoryColumnInfo otherInfo = (TinySongStoryColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.apiPathIndex = otherInfo.apiPathIndex;
            this.featuredPlacementTextIndex = otherInfo.featuredPlacementTextIndex;
            this.galleryCoverImageUrlIndex = otherInfo.galleryCoverImageUrlIndex;
            this.songIdIndex = otherInfo.songIdIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.subtitleIndex = otherInfo.subtitleIndex;
            this.urlIndex = otherInfo.urlIndex;

            // Reuses the other instance's map, so both end up with the same name-to-index entries.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }
}
