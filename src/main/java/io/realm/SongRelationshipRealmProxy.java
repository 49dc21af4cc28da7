/*
 * Maps the SongRelationship model onto a Realm table whose columns are a nullable date, a nullable
 * string and a link list of TinySong rows. The static methods set up and check that table
 * (createRealmObjectSchema, initTable, validateTable), fill managed objects from JSON or from
 * unmanaged objects (createOrUpdateUsingJsonObject, createUsingJsonStream, copyOrUpdate, insert,
 * insertOrUpdate), and make unmanaged snapshots (createDetachedCopy). Each proxy instance reads
 * and writes one row through its ProxyState and a shared SongRelationshipColumnInfo. Both are set
 * by realm$injectObjectContext, which must run before any accessor is used. Whenever nested songs
 * are copied, an identity cache passed down the calls makes each source object map to a single row
 * or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.SongRelationship;
import com.jaldarix.android.model.TinySong;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SongRelationshipRealmProxy extends SongRelationship
    implements RealmObjectProxy, SongRelationshipRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields. They are looked up once per table so
     * that accessors never search columns by name.
     */
    static final class SongRelationshipColumnInfo extends ColumnInfo
        implements Cloneable {

        public long lastWriteDateIndex;
        public long typeIndex;
        public long songsIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex and records it both in
         * a typed field and in a name-to-index map. The map is registered with setIndicesMap so
         * that code working by field name gets the same indices.
         */
        SongRelationshipColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "SongRelationship", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.typeIndex = getValidColumnIndex(path, table, "SongRelationship", "type");
            indicesMap.put("type", this.typeIndex);
            this.songsIndex = getValidColumnIndex(path, table, "SongRelationship", "songs");
            indicesMap.put("songs", this.songsIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Copies another instance's indices and map into this one. The cast means other must be a
         * SongRelationshipColumnInfo, or a ClassCastException follows.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SongRelationshipColumnInfo otherInfo = (SongRelationshipColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.songsIndex = otherInfo.songsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Shared column indices taken from the object context. The proxy only reads this; it does not
     * own it.
     */
    private SongRelationshipColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<SongRelationship> proxyState;
    /**
     * Field names in column order, wrapped so that callers of getFieldNames cannot change them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("type");
        fieldNames.add("songs");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run on this instance when this body executes. Otherwise this line throws a
     * NullPointerException. Marking construction finished makes later setter calls go through the
     * normal managed path instead of the default-value path.
     */
    SongRelationshipRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Sets up the proxy once from the thread-local object context, which supplies realm, row,
     * column info and construction options. The early return makes repeated calls harmless and
     * keeps the first context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SongRelationshipColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SongRelationship>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.isNull(columnInfo.lastWriteDateIndex) ? null : (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * During construction the write is skipped unless default values are accepted. When accepted,
     * it goes through the table with a trailing true argument rather than through the row
     * accessor. After construction the Realm is checked and the row is written directly; null
     * clears the column.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                        row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
                    } else {
                        row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
                    }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                        proxyState.row.setNull(columnInfo.lastWriteDateIndex);
                    } else {
                        proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
                    }
        }
    }

    /**
     * Reads the string column after checking the Realm; no conversion is applied here.
     */
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    /**
     * Works the same way as the date setter: during construction, writes happen only if default
     * values are accepted, and a null value becomes a null cell in either mode.
     */
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                    } else {
                        row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
                    }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                        proxyState.row.setNull(columnInfo.typeIndex);
                    } else {
                        proxyState.row.setString(columnInfo.typeIndex, value);
                    }
        }
    }

    /**
     * Cache of the managed list wrapper for the songs column. It is built on the first read and
     * then returned to every later caller of realmGet$songs.
     */
    private RealmList<TinySong> songsRealmList;

    /**
     * Wraps the row's link view in a RealmList once. Later calls return the same instance, so
     * changes made through it all go to the same links.
     */
    public RealmList<TinySong> realmGet$songs() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (songsRealmList != null) {
            return songsRealmList;
        } else {
            LinkView linkView = proxyState.row.getLinkList(columnInfo.songsIndex);
            songsRealmList = new RealmList<TinySong>(TinySong.class, linkView, proxyState.realm);
            return songsRealmList;
        }
    }

    /**
     * Replaces every link in the songs column. During construction, the whole call is skipped if
     * default values are not accepted or if "songs" is in excludeFields. An unmanaged list is then
     * rebuilt with its unmanaged elements copied into the Realm first. After that, any list is
     * validated element by element.
     */
    public void realmSet$songs(RealmList<TinySong> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("songs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                RealmList<TinySong> original = value;
                value = new RealmList<TinySong>();
                for (TinySong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are cleared before any element is checked, so a null value leaves the
        // list empty. An exception partway through leaves only the elements added before the
        // rejected one.
        proxyState.realm.checkIfValid();
        LinkView links = proxyState.row.getLinkList(columnInfo.songsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Outside construction, an unmanaged element is never copied, so passing one raises
            // this exception.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, not by path. Elements from another instance
            // of the same file are also rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().realm != proxyState.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Adds the SongRelationship class to the schema only if it is absent, with two optional fields
     * and a songs list. TinySong is created first when missing, because the list property needs
     * its target schema from realmSchema.get. An existing entry is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("SongRelationship")) {
            realmObjectSchema = realmSchema.create("SongRelationship");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("TinySong")) {
                TinySongRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("songs", RealmFieldType.LIST, realmSchema.get("TinySong")));
        } else {
            realmObjectSchema = realmSchema.get("SongRelationship");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the backing table and its columns on first use. Both scalar columns are nullable.
     * The TinySong table is created before the link column is added, because addColumnLink needs
     * the target table. If the table already exists, it is returned as is, without checking its
     * columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_SongRelationship")) {
            table = sharedRealm.getTable("class_SongRelationship");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_TinySong")) {
                TinySongRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "songs", sharedRealm.getTable("class_TinySong"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_SongRelationship");
        }
        return table;
    }

    /**
     * Checks that an existing table matches this model and returns the column indices for it. Any
     * mismatch throws RealmMigrationNeededException with the Realm path. The order of checks is:
     * table present, column count, no primary key, then each field's presence, type, nullability
     * and link target.
     */
    public static SongRelationshipColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SongRelationship")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SongRelationship' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SongRelationship");
        final long columnCount = table.getColumnCount();
        // Exactly 3 columns passes. With 2 columns it always throws. With 4 columns it only logs a
        // debug message when allowExtraColumns is true and throws otherwise.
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
        // Builds a name-to-type map so that each field can be checked by name no matter where its
        // column sits.
        Map<String,RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final SongRelationshipColumnInfo columnInfo = new SongRelationshipColumnInfo(sharedRealm.getPath(), table);

        // This class has no primary key, so any primary key on the table counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("lastWriteDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
        }
        // Both scalar fields are optional in this model, so a column that is not nullable fails
        // validation.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("songs")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'songs'");
        }
        if (columnTypes.get("songs") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TinySong' for field 'songs'");
        }
        if (!sharedRealm.hasTable("class_TinySong")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TinySong' for field 'songs'");
        }
        Table tinySongTable = sharedRealm.getTable("class_TinySong");
        // Compares the link column's actual target table with the TinySong table by schema. This
        // catches a list that points at a different class.
        if (!table.getLinkTarget(columnInfo.songsIndex).hasSameSchema(tinySongTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'songs': '" + table.getLinkTarget(columnInfo.songsIndex).getName() + "' expected - was '" + tinySongTable.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Fixed table name, matching the name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_SongRelationship";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed SongRelationship and fills only the keys present in json. Missing keys
     * keep their defaults and explicit JSON nulls become nulls. update is not used for this object
     * itself; it is only passed on to the nested TinySong calls.
     */
    @SuppressWarnings("cast")
    public static SongRelationship createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON supplies songs, the songs field is excluded from default-value writes
        // during creation, so the JSON list is the only source for it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("songs")) {
            excludeFields.add("songs");
        }
        SongRelationship obj = realm.createObjectInternal(SongRelationship.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate; anything else is read as a
                // long of milliseconds since the epoch. For example, 0 gives the epoch instant.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((SongRelationshipRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((SongRelationshipRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("songs")) {
            if (json.isNull("songs")) {
                ((SongRelationshipRealmProxyInterface) obj).realmSet$songs(null);
            } else {
                ((SongRelationshipRealmProxyInterface) obj).realmGet$songs().clear();
                // Each array element must be a JSON object. It is turned into a TinySong row by
                // TinySongRealmProxy and appended in array order, after the list has been cleared
                // above.
                JSONArray array = json.getJSONArray("songs");
                for (int i = 0; i < array.length(); i++) {
                    TinySong item = TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SongRelationshipRealmProxyInterface) obj).realmGet$songs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged SongRelationship and then copies the
     * result into the Realm. The reader must be positioned at the start of an object, and it is
     * left just past that object's end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static SongRelationship createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SongRelationship obj = new SongRelationship();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // Reading through skipValue consumes the JSON null token; without this, the reader
                // would stay on it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is set only when it is zero or more. For example, -5
                    // leaves lastWriteDate unset, while 1000 stores one second after the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("songs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$songs(null);
                } else {
                    ((SongRelationshipRealmProxyInterface) obj).realmSet$songs(new RealmList<TinySong>());
                    // An empty unmanaged list is installed first, so the loop below can append
                    // each TinySong read from the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TinySong item = TinySongRealmProxy.createUsingJsonStream(realm, reader);
                        ((SongRelationshipRealmProxyInterface) obj).realmGet$songs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that this model does not know are skipped, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The nested songs were created by TinySongRealmProxy.createUsingJsonStream, and
        // copyToRealm stores this object together with them.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SongRelationship for object. An object from another thread's Realm is
     * rejected. An object already managed by a Realm at the same path is returned as is. Otherwise
     * the cache returns an earlier copy of the same source, or a new copy is made.
     */
    public static SongRelationship copyOrUpdate(Realm realm, SongRelationship object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null
                && realmObjectProxy.realmGet$proxyState().realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectProxy.realmGet$proxyState().realm != null
                && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SongRelationship) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and copies both scalars and every song into it. The source-to-copy
     * entry goes into cache before the songs are copied, so a reference back to newObject met
     * during the nested copy resolves to this row instead of recursing.
     */
    private static SongRelationship copy(Realm realm, SongRelationship newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SongRelationship) cachedRealmObject;
        } else {
            SongRelationship realmObject = realm.createObjectInternal(SongRelationship.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SongRelationshipRealmProxyInterface) realmObject).realmSet$lastWriteDate(((SongRelationshipRealmProxyInterface) newObject).realmGet$lastWriteDate());
            ((SongRelationshipRealmProxyInterface) realmObject).realmSet$type(((SongRelationshipRealmProxyInterface) newObject).realmGet$type());

            RealmList<TinySong> songsList = ((SongRelationshipRealmProxyInterface) newObject).realmGet$songs();
            if (songsList != null) {
                RealmList<TinySong> songsRealmList = ((SongRelationshipRealmProxyInterface) realmObject).realmGet$songs();
                // Songs already copied in this pass are reused from cache. The others go through
                // TinySongRealmProxy.copyOrUpdate with the same update flag and cache, which keeps
                // each source TinySong to one managed row.
                for (int i = 0; i < songsList.size(); i++) {
                    TinySong songsItem = songsList.get(i);
                    TinySong cachesongs = (TinySong) cache.get(songsItem);
                    if (cachesongs != null) {
                        songsRealmList.add(cachesongs);
                    } else {
                        songsRealmList.add(TinySongRealmProxy.copyOrUpdate(realm, songsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Adds object as a new row and returns its row index. An object already managed by a Realm at
     * the same path is not written again; its current index is returned. cache maps each written
     * object to its row so that shared songs are inserted once.
     */
    public static long insert(Realm realm, SongRelationship object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.schema.getColumnInfo(SongRelationship.class);
        // The row is recorded in cache before its links are written, so nested inserts that come
        // back to this object find its index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
        // Null scalars are skipped, so the new row keeps whatever the column holds for an empty
        // row.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$type = ((SongRelationshipRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        RealmList<TinySong> songsList = ((SongRelationshipRealmProxyInterface) object).realmGet$songs();
        if (songsList != null) {
            long songsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.songsIndex, rowIndex);
            for (TinySong songsItem : songsList) {
                // A song found in cache is linked by its stored row index. Otherwise
                // TinySongRealmProxy.insert adds it and returns its index.
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = TinySongRealmProxy.insert(realm, songsItem, cache);
                }
                LinkView.nativeAdd(songsNativeLinkViewPtr, cacheItemIndexsongs);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so an object listed twice gets one row.
     * Objects already managed at the same path only have their existing index recorded. Nothing is
     * returned; the caller reads row indices from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.schema.getColumnInfo(SongRelationship.class);
        SongRelationship object = null;
        while (objects.hasNext()) {
            object = (SongRelationship) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$type = ((SongRelationshipRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }

                RealmList<TinySong> songsList = ((SongRelationshipRealmProxyInterface) object).realmGet$songs();
                if (songsList != null) {
                    long songsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.songsIndex, rowIndex);
                    for (TinySong songsItem : songsList) {
                        Long cacheItemIndexsongs = cache.get(songsItem);
                        if (cacheItemIndexsongs == null) {
                            cacheItemIndexsongs = TinySongRealmProxy.insert(realm, songsItem, cache);
                        }
                        LinkView.nativeAdd(songsNativeLinkViewPtr, cacheItemIndexsongs);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but writes every field explicitly: null scalars become null cells, and
     * the link list is cleared before the songs are added. Nested songs go through
     * TinySongRealmProxy.insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, SongRelationship object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.schema.getColumnInfo(SongRelationship.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$type = ((SongRelationshipRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        // The link list is cleared even when the object's songs are null, which leaves the column
        // empty in that case.
        long songsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.songsIndex, rowIndex);
        LinkView.nativeClear(songsNativeLinkViewPtr);
        RealmList<TinySong> songsList = ((SongRelationshipRealmProxyInterface) object).realmGet$songs();
        if (songsList != null) {
            for (TinySong songsItem : songsList) {
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                }
                LinkView.nativeAdd(songsNativeLinkViewPtr, cacheItemIndexsongs);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: objects already
     * cached are ignored, and same-path managed objects only have their index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongRelationship.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongRelationshipColumnInfo columnInfo = (SongRelationshipColumnInfo) realm.schema.getColumnInfo(SongRelationship.class);
        SongRelationship object = null;
        while (objects.hasNext()) {
            object = (SongRelationship) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongRelationshipRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                String realmGet$type = ((SongRelationshipRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }

                long songsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.songsIndex, rowIndex);
                LinkView.nativeClear(songsNativeLinkViewPtr);
                RealmList<TinySong> songsList = ((SongRelationshipRealmProxyInterface) object).realmGet$songs();
                if (songsList != null) {
                    for (TinySong songsItem : songsList) {
                        Long cacheItemIndexsongs = cache.get(songsItem);
                        if (cacheItemIndexsongs == null) {
                            cacheItemIndexsongs = TinySongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                        }
                        LinkView.nativeAdd(songsNativeLinkViewPtr, cacheItemIndexsongs);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth. It returns null for a null
     * input or when currentDepth is past maxDepth. cache maps each managed object to its copy and
     * the shallowest depth at which it was filled, so shared or cyclic references return one copy.
     */
    public static SongRelationship createDetachedCopy(SongRelationship realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SongRelationship unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SongRelationship) cachedObject.object;
            }
            unmanagedObject = (SongRelationship) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SongRelationship();
            // The new copy is cached before its songs are copied, so a cycle back to realmObject
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SongRelationshipRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((SongRelationshipRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((SongRelationshipRealmProxyInterface) unmanagedObject).realmSet$type(((SongRelationshipRealmProxyInterface) realmObject).realmGet$type());

        // Deep copy of songs
        if (currentDepth == maxDepth) {
            ((SongRelationshipRealmProxyInterface) unmanagedObject).realmSet$songs(null);
        } else {
            // With maxDepth 1 and currentDepth 0, the songs are copied at nextDepth 1. With
            // maxDepth 0, the branch above sets songs to null instead. Each item is copied in
            // order through TinySongRealmProxy.createDetachedCopy with the shared cache.
            RealmList<TinySong> managedsongsList = ((SongRelationshipRealmProxyInterface) realmObject).realmGet$songs();
            RealmList<TinySong> unmanagedsongsList = new RealmList<TinySong>();
            ((SongRelationshipRealmProxyInterface) unmanagedObject).realmSet$songs(unmanagedsongsList);
            int nextDepth = currentDepth + 1;
            int size = managedsongsList.size();
            for (int i = 0; i < size; i++) {
                TinySong item = TinySongRealmProxy.createDetachedCopy(managedsongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a fixed string for a deleted or invalid object. Otherwise it prints each field, with
     * the list shown only by its size, for example SongRelationship =
     * [{lastWriteDate:null},{type:pop},{songs:RealmList<TinySong>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongRelationship = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songs:");
        stringBuilder.append("RealmList<TinySong>[").append(realmGet$songs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, which are the same three values equals
     * compares, so equal proxies get equal hashes. The result changes if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, row 5 adds 5, while row 4294967297
        // gives 4294967297 XOR 1 = 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same Realm path, the same table
     * name and the same row index. Field values are not compared, so two different rows with
     * identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SongRelationshipRealmProxy aSongRelationship = (SongRelationshipRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSongRelationship.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSongRelationship.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSongRelationship.proxyState.row.getIndex()) return false;

        return true;
    }

}
