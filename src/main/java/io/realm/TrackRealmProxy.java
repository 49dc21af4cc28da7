/*
 * Maps a Track's three fields onto one row of the "class_Track" table: lastWriteDate as a nullable
 * date, number as a nullable integer, and song as a link to a TinySong row. Column indices are
 * resolved by name into a TrackColumnInfo, and realm$injectObjectContext hands that info, the
 * realm and the row to each proxy. The realmGet$/realmSet$ accessors then read and write the row
 * through proxyState. Static helpers create or validate the table and move data in from JSON or
 * unmanaged objects, or out as a detached copy. Each helper passes the song link to
 * TinySongRealmProxy and shares an identity cache with it, so an object reached twice maps to one
 * row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.model.Track;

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
 * Proxy subclass of Track whose fields are read from and written to a row in the Realm database.
 */
public final class TrackRealmProxy extends Track
    implements RealmObjectProxy, TrackRealmProxyInterface {

    /**
     * Holds one column index per Track field, looked up by name rather than by position.
     * copyColumnInfoFrom lets an existing instance take new indices in place, so code holding a
     * reference to it sees the update.
     */
    static final class TrackColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the date field; the setters and native writes below use it for every
         * lastWriteDate access.
         */
        public long lastWriteDateIndex;
        public long numberIndex;
        public long songIndex;

        /**
         * Each field is looked up in the table under class "Track", and the name-to-index map is
         * registered for lookups by field name. The map is sized 3 for the three fields.
         */
        TrackColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "Track", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.numberIndex = getValidColumnIndex(path, table, "Track", "number");
            indicesMap.put("number", this.numberIndex);
            this.songIndex = getValidColumnIndex(path, table, "Track", "song");
            indicesMap.put("song", this.songIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be a TrackColumnInfo; any other ColumnInfo throws
            // ClassCastException before anything is copied.
            final TrackColumnInfo otherInfo = (TrackColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.numberIndex = otherInfo.numberIndex;
            this.songIndex = otherInfo.songIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them.
     */
    private TrackColumnInfo columnInfo;
    private ProxyState<Track> proxyState;
    /**
     * Field names in the same order as the columns added in initTable: lastWriteDate, number,
     * song.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("number");
        fieldNames.add("song");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TrackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early on a second call, so the context is bound only once per proxy. It reads the
     * thread-local object context, so it must run while the realm has that context filled in for
     * the row being wrapped.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context supplies the realm, row, column info, whether field defaults are written,
        // and which fields to skip during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrackColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Track>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastWriteDate() {
        // The realm's validity is checked before the row is touched. A null column yields null
        // rather than a Date.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    public void realmSet$lastWriteDate(java.util.Date value) {
        // While the object is being built, a false acceptDefaultValue makes the setter ignore
        // values assigned by Track's field initializers, so the row keeps what it already holds.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (java.util.Date) value, true);
            return;
        }

            // After construction, every write goes straight to the row; a null value clears the
            // column rather than storing a date.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastWriteDateIndex);
                return;
            }
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, (java.util.Date) value);
    }

    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$number() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.numberIndex)) {
            return null;
        }
        // The column stores a long, and the cast to int keeps only its low 32 bits, so a stored
        // value outside int range would not come back unchanged.
        return (int) proxyState.row.getLong(columnInfo.numberIndex);
    }

    public void realmSet$number(java.lang.Integer value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
                return;
            }
            // Unboxes the Integer and widens it to long for the integer column; a null value never
            // reaches this line.
            row.getTable().setLong(columnInfo.numberIndex, row.getIndex(), (long) value, true);
            return;
        }

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.numberIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.numberIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public TinySong realmGet$song() {
        proxyState.realm.checkIfValid();
        // An empty link returns null. Otherwise the TinySong proxy at the linked row index is
        // fetched from the same realm.
        if (proxyState.row.isNullLink(columnInfo.songIndex)) {
            return null;
        }
        return proxyState.realm.get(TinySong.class, proxyState.row.getLink(columnInfo.songIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$song(TinySong value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When a caller lists "song" in excludeFields, for example
            // createOrUpdateUsingJsonObject when the JSON has that key, the default song is not
            // written, because the caller sets it afterwards.
            if (proxyState.excludeFields.contains("song")) {
                return;
            }

            // During construction an unmanaged default song is first copied into the realm so
            // there is a row to link to. The cast assumes this proxy belongs to a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.songIndex);
            } else {
                // The linked object must still be valid and must belong to this very realm
                // instance, which is compared by reference rather than by path.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.songIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.songIndex);
            } else {
                // Outside construction, an unmanaged TinySong is rejected instead of being copied
                // in. Callers must pass a managed object from the same realm, or null to clear the
                // link.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.row.setLink(columnInfo.songIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
            }
    }

    /**
     * Adds the Track class to the schema only if it is missing; an existing entry is returned
     * without checking its properties. The TinySong schema is created first because the song
     * property needs its object schema as the link target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("Track")) {
            realmObjectSchema = realmSchema.create("Track");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("number", RealmFieldType.INTEGER, false, false, false));
            if (!realmSchema.contains("TinySong")) {
                TinySongRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("song", RealmFieldType.OBJECT, realmSchema.get("TinySong")));
        } else {
            realmObjectSchema = realmSchema.get("Track");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_Track with its date and integer columns marked nullable, which matches what
     * validateTable later requires. The TinySong table is set up first so the song link column has
     * a target table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_Track")) {
            table = sharedRealm.getTable("class_Track");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.INTEGER, "number", true);
            if (!sharedRealm.hasTable("class_TinySong")) {
                TinySongRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "song", sharedRealm.getTable("class_TinySong"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_Track");
        }
        return table;
    }

    /**
     * Checks an existing file against what Track needs and throws RealmMigrationNeededException at
     * the first mismatch. With fewer than 3 columns it always fails. With more than 3, for example
     * 4, it only logs when allowExtraColumns is true and throws when it is false.
     */
    public static TrackColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Track")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Track' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Track");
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
        // Name-to-type map of every column, extra ones included, so the checks below do not depend
        // on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved here because the nullability and link-target checks below need
        // them.
        final TrackColumnInfo columnInfo = new TrackColumnInfo(sharedRealm.getPath(), table);

        // Track declares no primary key, so a primary key found in the file is treated as a schema
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // Both value columns must accept null because the accessors use the boxed Date and Integer
        // types.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'number' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'number' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("song")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'song' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("song") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TinySong' for field 'song'");
        }
        // The song column must link to a table with the same schema as class_TinySong, and that
        // table must exist.
        if (!sharedRealm.hasTable("class_TinySong")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TinySong' for field 'song'");
        }
        Table table_2 = sharedRealm.getTable("class_TinySong");
        if (!table.getLinkTarget(columnInfo.songIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'song': '" + table.getLinkTarget(columnInfo.songIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // The returned indices are what realm$injectObjectContext later hands to each proxy.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Track";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed row first and then applies only the keys present in the JSON; absent
     * keys leave the row as created, and JSON null sets null. The update flag is only passed on to
     * the nested TinySong, and a new Track row is created on every call.
     */
    @SuppressWarnings("cast")
    public static Track createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding song when the JSON supplies it stops the default song from being copied in
        // only to be replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("song")) {
            excludeFields.add("song");
        }
        Track obj = realm.createObjectInternal(Track.class, true, excludeFields);
        final TrackRealmProxyInterface objProxy = (TrackRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate. Any other value is read as epoch
                // milliseconds, so 0 becomes the epoch, and a non-numeric value makes getLong
                // throw JSONException.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("song")) {
            if (json.isNull("song")) {
                objProxy.realmSet$song(null);
            } else {
                // The nested song is created as a managed object in the same realm first, so the
                // managed-only setter accepts it.
                TinySong songObj = TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("song"), update);
                objProxy.realmSet$song(songObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Track from the stream and copies it into the realm only at the end, so
     * the setters write plain fields rather than a row. Keys that are not Track fields are
     * skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Track createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Track obj = new Track();
        final TrackRealmProxyInterface objProxy = (TrackRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A JSON null must be consumed with skipValue so the reader moves past it before
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number such as -1 is consumed but leaves the date unset. A token
                    // that is neither null nor a number is read as a string and parsed.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("song")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$song(null);
                } else {
                    // The nested song comes back from TinySongRealmProxy and is stored on the
                    // unmanaged Track before the final copy.
                    TinySong songObj = TinySongRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$song(songObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Converts the finished unmanaged Track into a managed one and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects managed by a realm on another thread. An object already managed by a realm
     * with the same path is returned as is, without copying. A cache hit returns the copy made
     * earlier in the same operation, so a shared reference ends up as one row.
     */
    public static Track copyOrUpdate(Realm realm, Track object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Track) cachedRealmObject;
        }

        Track realmObject = null;
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (Track) cachedObject;
        } else {
            // The new copy is cached before its fields are copied, so a reference that leads back
            // to this Track finds it instead of recursing again.
            realmObject = realm.createObjectInternal(Track.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            final TrackRealmProxyInterface realmObjectSource = (TrackRealmProxyInterface) object;
            final TrackRealmProxyInterface realmObjectCopy = (TrackRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$lastWriteDate(realmObjectSource.realmGet$lastWriteDate());
            realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());

            // Reuses the TinySong copy already in the cache, otherwise copies it recursively; a
            // null song clears the link.
            TinySong songObj = realmObjectSource.realmGet$song();
            if (songObj != null) {
                TinySong cachesong = (TinySong) cache.get(songObj);
                if (cachesong != null) {
                    realmObjectCopy.realmSet$song(cachesong);
                } else {
                    realmObjectCopy.realmSet$song(TinySongRealmProxy.copyOrUpdate(realm, songObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$song(null);
            }
        }
        return realmObject;
    }

    /**
     * Writes the object directly through native table calls and returns its row index. An object
     * already managed by a realm with the same path returns its existing index and nothing is
     * written. Null fields are simply not written on the fresh row.
     */
    public static long insert(Realm realm, Track object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
        // Adds exactly one empty row and caches its index before any link is followed, so a cycle
        // back to this object reuses that row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((TrackRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        Integer realmGet$number = ((TrackRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }
        TinySong songObj = ((TrackRealmProxyInterface) object).realmGet$song();
        if (songObj != null) {
            // A song inserted earlier in the same operation reuses its row index; otherwise it is
            // inserted now and its index is linked.
            Long cachesong = cache.get(songObj);
            if (cachesong == null) {
                cachesong = TinySongRealmProxy.insert(realm, songObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.songIndex, rowIndex, cachesong, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table and column info once. Objects already in the
     * cache are skipped, so a duplicate in the iterator, or an object inserted earlier through a
     * link, does not get a second row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
        Track object = null;
        while (objects.hasNext()) {
            object = (Track) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // An object already managed by this realm's path is only recorded with its
                    // existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((TrackRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                Integer realmGet$number = ((TrackRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                }
                TinySong songObj = ((TrackRealmProxyInterface) object).realmGet$song();
                if (songObj != null) {
                    Long cachesong = cache.get(songObj);
                    if (cachesong == null) {
                        cachesong = TinySongRealmProxy.insert(realm, songObj, cache);
                    }
                    table.setLink(columnInfo.songIndex, rowIndex, cachesong, false);
                }
            }
        }
    }

    /**
     * Differs from insert in that null fields are written as explicit nulls and an absent song
     * clears the link, so every column is set. A new row is still added on each call, and the song
     * goes through TinySongRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Track object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((TrackRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        Integer realmGet$number = ((TrackRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        TinySong songObj = ((TrackRealmProxyInterface) object).realmGet$song();
        if (songObj != null) {
            Long cachesong = cache.get(songObj);
            if (cachesong == null) {
                cachesong = TinySongRealmProxy.insertOrUpdate(realm, songObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.songIndex, rowIndex, cachesong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.songIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and managed-object rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Track.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
        Track object = null;
        while (objects.hasNext()) {
            object = (Track) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((TrackRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                Integer realmGet$number = ((TrackRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
                TinySong songObj = ((TrackRealmProxyInterface) object).realmGet$song();
                if (songObj != null) {
                    Long cachesong = cache.get(songObj);
                    if (cachesong == null) {
                        cachesong = TinySongRealmProxy.insertOrUpdate(realm, songObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.songIndex, rowIndex, cachesong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.songIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache keeps each copy with the
     * shallowest depth it was reached at. For example, with maxDepth 2, a Track first reached at
     * depth 2 gets a null song because depth 3 exceeds the limit. Reached again at depth 1, the
     * same copy is refilled, minDepth drops to 1, and its song is copied at depth 2.
     */
    public static Track createDetachedCopy(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Track unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Track)cachedObject.object;
            } else {
                unmanagedObject = (Track)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Track();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TrackRealmProxyInterface unmanagedCopy = (TrackRealmProxyInterface) unmanagedObject;
        TrackRealmProxyInterface realmSource = (TrackRealmProxyInterface) realmObject;
        // Plain values are copied as returned by the getters; the song is copied one level deeper
        // below.
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());

        // Deep copy of song
        unmanagedCopy.realmSet$song(TinySongRealmProxy.createDetachedCopy(realmSource.realmGet$song(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid object yields "Invalid object" instead of reaching getters that would check
     * validity. The song is shown only as "TinySong" or "null" and is not expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Track = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{song:");
        stringBuilder.append(realmGet$song() != null ? "TinySong" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this state to compare realms and to take this object's row index when
     * linking to it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares: realm path, table name and row index. The long
     * index is folded by XORing its high 32 bits into the low bits, so a row index of 5
     * contributes 5. The result is 31*(31*(31*17 + hash(path)) + hash(table)) + 5.
     */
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

    /**
     * Two proxies are equal when they have the same class, realm path, table name and row index;
     * field values are never compared. Proxies of one row obtained from different Realm instances
     * with the same path are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackRealmProxy aTrack = (TrackRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTrack.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTrack.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aTrack.proxyState.row.getIndex()) return false;

        return true;
    }

}
