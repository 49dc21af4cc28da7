/*
 * Binds the SongStoryAttachmentResources model to a Realm table that has one nullable date column
 * and two object links, one to a video resource and one to a playlist resource. Each instance
 * reaches its row through proxyState and columnInfo. realm$injectObjectContext fills these in, and
 * every accessor then reads them; setters behave differently while proxyState.underConstruction is
 * set. The static methods create or check the table and schema, build managed objects from JSON
 * objects or streams, copy unmanaged graphs in, bulk-insert through native table calls and make
 * detached copies. A cache map passed along each call keeps one target per source object, even
 * when that object is reached twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.SongStoryAttachmentResources;
import com.jaldarix.android.model.SongStoryYoutubePlaylistResource;
import com.jaldarix.android.model.SongStoryYoutubeVideoResource;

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

public final class SongStoryAttachmentResourcesRealmProxy extends SongStoryAttachmentResources
        implements SongStoryAttachmentResourcesRealmProxyInterface, RealmObjectProxy {
    /**
     * Field names in table column order, handed out by getFieldNames; the unmodifiable wrapper
     * keeps callers from changing this shared list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("youtubeVideo");
        fieldNames.add("youtubePlaylist");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, taken from the object context, so accessors use positions
     * rather than looking columns up by name.
     */
    private SongStoryAttachmentResourcesColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this instance; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<SongStoryAttachmentResources> proxyState;

    /**
     * Relies on realm$injectObjectContext having set proxyState already, since the field is null
     * otherwise; marking construction finished switches every setter from the construction path to
     * the normal write path that checks the Realm.
     */
    SongStoryAttachmentResourcesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the pending object context once; the early return keeps a repeated call
     * from replacing a row and column info already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Row, Realm, default flag and excluded fields all come from this one context object, so
        // they must be copied before any accessor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SongStoryAttachmentResourcesColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SongStoryAttachmentResources>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks that the Realm may be used, then returns null for a null column, otherwise the date
     * stored in the bound row.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * While under construction, writes are dropped unless acceptDefaultValue is set, and they go
     * through the table with the row index without checking the Realm; afterwards the Realm is
     * checked and the row is written directly. A null value clears the nullable column in both
     * paths.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (Date) value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastWriteDateIndex, (Date) value);
    }

    /**
     * An empty link yields null; otherwise the linked row index is turned into a managed
     * SongStoryYoutubeVideoResource of the same Realm, with defaults not accepted and no fields
     * excluded.
     */
    @SuppressWarnings("cast")
    public SongStoryYoutubeVideoResource realmGet$youtubeVideo() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.youtubeVideoIndex)) {
            return null;
        }
        return proxyState.realm.get(SongStoryYoutubeVideoResource.class,
                proxyState.row.getLink(columnInfo.youtubeVideoIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is ignored if defaults are off or the field is excluded, and
     * an unmanaged value is first copied into this Realm; after construction only managed, valid
     * objects of this same Realm instance are accepted. Null clears the link in both paths.
     */
    public void realmSet$youtubeVideo(SongStoryYoutubeVideoResource value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("youtubeVideo")) {
                return;
            }
            // An unmanaged value has no row, so it is copied into this Realm first to get a row
            // index the link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.youtubeVideoIndex);
                return;
            }
            // Also applies to an object just copied above; an invalid or deleted object has no
            // usable row to link.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares Realm instances by identity, so an object from another instance is rejected
            // even if it uses the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().realm
                    != proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.youtubeVideoIndex, row.getIndex(),
                            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.youtubeVideoIndex);
        } else {
            // Unlike the construction path, an unmanaged value is rejected here instead of being
            // copied.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().realm !=
                    proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.row.setLink(columnInfo.youtubeVideoIndex,
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Same pattern as realmGet$youtubeVideo, resolving the playlist link column into a managed
     * playlist resource or null.
     */
    @SuppressWarnings("cast")
    public SongStoryYoutubePlaylistResource realmGet$youtubePlaylist() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.youtubePlaylistIndex)) {
            return null;
        }
        return proxyState.realm.get(SongStoryYoutubePlaylistResource.class,
                proxyState.row.getLink(columnInfo.youtubePlaylistIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$youtubeVideo for the playlist link, with the same rules on construction,
     * exclusion, managed state and Realm identity.
     */
    public void realmSet$youtubePlaylist(SongStoryYoutubePlaylistResource value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("youtubePlaylist")) {
                return;
            }
            // Copies an unmanaged playlist so it has a row index to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.youtubePlaylistIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().realm
                    != proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.youtubePlaylistIndex, row.getIndex(),
                            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.youtubePlaylistIndex);
        } else {
            // After construction an unmanaged playlist is refused rather than copied.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().realm !=
                    proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.row.setLink(columnInfo.youtubePlaylistIndex,
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returns the schema entry for this class, creating it on the first call with a date property
     * and two object properties. A linked class is created first when it is absent, because an
     * object property needs its target's schema. Later calls return the existing entry unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SongStoryAttachmentResources")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SongStoryAttachmentResources");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            // The target class must exist before realmSchema.get is called for the link property
            // below.
            if (!realmSchema.contains("SongStoryYoutubeVideoResource")) {
                SongStoryYoutubeVideoResourceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("youtubeVideo", RealmFieldType.OBJECT, realmSchema.get("SongStoryYoutubeVideoResource")));
            if (!realmSchema.contains("SongStoryYoutubePlaylistResource")) {
                SongStoryYoutubePlaylistResourceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("youtubePlaylist", RealmFieldType.OBJECT, realmSchema.get("SongStoryYoutubePlaylistResource")));
            return realmObjectSchema;
        }
        return realmSchema.get("SongStoryAttachmentResources");
    }

    /**
     * Creates the table on the first call, adding columns in the order lastWriteDate,
     * youtubeVideo, youtubePlaylist to match FIELD_NAMES. Linked tables are initialised first when
     * missing so the link columns have a target. An existing table is returned without checking
     * its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SongStoryAttachmentResources")) {
            Table table = sharedRealm.getTable("class_SongStoryAttachmentResources");
            // The true flag makes the date column nullable, which validateTable later requires and
            // the accessors' null handling depends on.
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            if (!sharedRealm.hasTable("class_SongStoryYoutubeVideoResource")) {
                SongStoryYoutubeVideoResourceRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "youtubeVideo", sharedRealm.getTable("class_SongStoryYoutubeVideoResource"));
            if (!sharedRealm.hasTable("class_SongStoryYoutubePlaylistResource")) {
                SongStoryYoutubePlaylistResourceRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "youtubePlaylist", sharedRealm.getTable("class_SongStoryYoutubePlaylistResource"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SongStoryAttachmentResources");
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices; any
     * mismatch throws RealmMigrationNeededException with the Realm path. Checks run in order:
     * column count, then primary key, then for each field its presence, type, nullability or link
     * target.
     */
    public static SongStoryAttachmentResourcesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_SongStoryAttachmentResources")) {
            Table table = sharedRealm.getTable("class_SongStoryAttachmentResources");
            final long columnCount = table.getColumnCount();
            // Exactly 3 columns are expected. Example: a table with 2 columns always throws; with
            // 4 it throws unless allowExtraColumns is true, in which case the surplus is only
            // logged at debug level.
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
            // Name-to-type map, so each field is found by name whatever its column position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks, because the nullability and link checks below read
            // indices from it; its constructor resolves each index by name.
            final SongStoryAttachmentResourcesColumnInfo columnInfo = new SongStoryAttachmentResourcesColumnInfo(sharedRealm.getPath(), table);

            // This model declares no primary key, so a key on the stored table means the file and
            // the model disagree.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            if (!columnTypes.containsKey("lastWriteDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
            }
            // The model allows a null date, so a column that cannot hold null is rejected.
            if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("youtubeVideo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'youtubeVideo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("youtubeVideo") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SongStoryYoutubeVideoResource' for field 'youtubeVideo'");
            }
            if (!sharedRealm.hasTable("class_SongStoryYoutubeVideoResource")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SongStoryYoutubeVideoResource' for field 'youtubeVideo'");
            }
            Table youtubeVideoTable = sharedRealm.getTable("class_SongStoryYoutubeVideoResource");
            // The link column's target table must have the same schema as the table found by name.
            if (!table.getLinkTarget(columnInfo.youtubeVideoIndex).hasSameSchema(youtubeVideoTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'youtubeVideo': '" + table.getLinkTarget(columnInfo.youtubeVideoIndex).getName() + "' expected - was '" + youtubeVideoTable.getName() + "'");
            }

            if (!columnTypes.containsKey("youtubePlaylist")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'youtubePlaylist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("youtubePlaylist") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SongStoryYoutubePlaylistResource' for field 'youtubePlaylist'");
            }
            if (!sharedRealm.hasTable("class_SongStoryYoutubePlaylistResource")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SongStoryYoutubePlaylistResource' for field 'youtubePlaylist'");
            }
            Table youtubePlaylistTable = sharedRealm.getTable("class_SongStoryYoutubePlaylistResource");
            if (!table.getLinkTarget(columnInfo.youtubePlaylistIndex).hasSameSchema(youtubePlaylistTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'youtubePlaylist': '" + table.getLinkTarget(columnInfo.youtubePlaylistIndex).getName() + "' expected - was '" + youtubePlaylistTable.getName() + "'");
            }
            return columnInfo;
        }
        // A missing table is treated as a migration case; nothing is created here.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SongStoryAttachmentResources' class is missing from the schema for this Realm.");
    }

    /**
     * Same name used by initTable and validateTable: the class name prefixed with class_.
     */
    public static String getTableName() {
        return "class_SongStoryAttachmentResources";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object from a JSONObject. The table has no key, so no existing row is
     * looked up or updated. Keys absent from the JSON leave the field as construction set it, and
     * a JSON null clears it.
     */
    @SuppressWarnings("cast")
    public static SongStoryAttachmentResources createOrUpdateUsingJsonObject$60f78173(Realm realm, JSONObject json)
            throws JSONException {
        // Link keys present in the JSON are excluded, so the construction-time setters skip them
        // and only the JSON values below are written; the capacity of 2 fits the two link fields.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("youtubeVideo")) {
            excludeFields.add("youtubeVideo");
        }
        if (json.has("youtubePlaylist")) {
            excludeFields.add("youtubePlaylist");
        }
        // Passing true lets construction-time setters write default values for the fields that are
        // not excluded.
        SongStoryAttachmentResources obj = realm.createObjectInternal(SongStoryAttachmentResources.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other non-null value is read
                // with getLong as epoch milliseconds, e.g. 1000 gives one second after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("youtubeVideo")) {
            if (json.isNull("youtubeVideo")) {
                ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubeVideo(null);
            } else {
                // The nested JSON becomes its own managed row through the video proxy before it is
                // linked here.
                SongStoryYoutubeVideoResource youtubeVideoObj = SongStoryYoutubeVideoResourceRealmProxy.createOrUpdateUsingJsonObject$3068c45(realm, json.getJSONObject("youtubeVideo"));
                ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubeVideo(youtubeVideoObj);
            }
        }
        if (json.has("youtubePlaylist")) {
            if (json.isNull("youtubePlaylist")) {
                ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubePlaylist(null);
            } else {
                // The nested playlist JSON is turned into a managed row by the playlist proxy,
                // then linked.
                SongStoryYoutubePlaylistResource youtubePlaylistObj = SongStoryYoutubePlaylistResourceRealmProxy.createOrUpdateUsingJsonObject$403f8f92(realm, json.getJSONObject("youtubePlaylist"));
                ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubePlaylist(youtubePlaylistObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, then copies it into the Realm with one
     * copyToRealm call at the end. Unknown names are skipped. Nested objects are read by the
     * linked proxies from the same reader, so those proxies consume exactly their own tokens.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SongStoryAttachmentResources createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SongStoryAttachmentResources obj = new SongStoryAttachmentResources();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // The null token must be consumed so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds, and only values above -1 are stored.
                    // Example: 0 stores the epoch, while -5 is read and dropped, leaving the field
                    // as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("youtubeVideo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubeVideo(null);
                } else {
                    // The video proxy reads the nested object from the same reader, leaving it
                    // positioned at the next name of this object.
                    SongStoryYoutubeVideoResource youtubeVideoObj = SongStoryYoutubeVideoResourceRealmProxy.createUsingJsonStream(realm, reader);
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubeVideo(youtubeVideoObj);
                }
            } else if (name.equals("youtubePlaylist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubePlaylist(null);
                } else {
                    // The playlist proxy reads the nested object from the shared reader before it
                    // is linked here.
                    SongStoryYoutubePlaylistResource youtubePlaylistObj = SongStoryYoutubePlaylistResourceRealmProxy.createUsingJsonStream(realm, reader);
                    ((SongStoryAttachmentResourcesRealmProxyInterface) obj).realmSet$youtubePlaylist(youtubePlaylistObj);
                }
            } else {
                // Skipping the whole value of an unknown name keeps the reader aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the parsed data reach the Realm; a parse error above leaves nothing
        // written for this object.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies an unmanaged object, or one from another Realm file, into this Realm and returns the
     * managed copy. An object from the same file is returned unchanged, and one tied to a Realm on
     * another thread is refused. The cache maps source objects to their copies, so a shared or
     * cyclic link is copied once.
     */
    public static SongStoryAttachmentResources copyOrUpdate$1260e99f(Realm realm, SongStoryAttachmentResources object, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so a same-file object opened on another
        // thread still throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        SongStoryAttachmentResources resources;
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SongStoryAttachmentResources) cachedRealmObject;
        } else {
            RealmObjectProxy _realmObject_ = cache.get(object);
            if (_realmObject_ != null) {
                return (SongStoryAttachmentResources) _realmObject_;
            } else {
                // Passing false means construction writes no defaults, because every field is then
                // set from the source object below.
                resources = realm.createObjectInternal(SongStoryAttachmentResources.class, false, Collections.<String>emptyList());
                // Registered before the links are copied, so a cycle leading back to this object
                // finds the copy instead of copying again.
                cache.put(object, (RealmObjectProxy) resources);
                ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$lastWriteDate(((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$lastWriteDate());

                // A linked video already copied in this call is reused from the cache; otherwise
                // the video proxy copies it with the same cache.
                SongStoryYoutubeVideoResource youtubeVideoObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubeVideo();
                if (youtubeVideoObj != null) {
                    SongStoryYoutubeVideoResource _youtubeVideoId_ = (SongStoryYoutubeVideoResource) cache.get(youtubeVideoObj);
                    if (_youtubeVideoId_ != null) {
                        ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubeVideo(_youtubeVideoId_);
                    } else {
                        ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubeVideo(SongStoryYoutubeVideoResourceRealmProxy.copyOrUpdate$4a7f3b9(realm, youtubeVideoObj, cache));
                    }
                } else {
                    ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubeVideo(null);
                }

                // The playlist link follows the same rule: cached copy if present, otherwise the
                // playlist proxy's copyOrUpdate.
                SongStoryYoutubePlaylistResource youtubePlaylistObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubePlaylist();
                if (youtubePlaylistObj != null) {
                    SongStoryYoutubePlaylistResource _youtubePlaylistId_ = (SongStoryYoutubePlaylistResource) cache.get(youtubePlaylistObj);
                    if (_youtubePlaylistId_ != null) {
                        ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubePlaylist(_youtubePlaylistId_);
                    } else {
                        ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubePlaylist(SongStoryYoutubePlaylistResourceRealmProxy.copyOrUpdate$7b8da361(realm, youtubePlaylistObj, cache));
                    }
                } else {
                    ((SongStoryAttachmentResourcesRealmProxyInterface) resources).realmSet$youtubePlaylist(null);
                }
            }
        }
        return resources;
    }

    /**
     * Writes an object and its links straight into native rows and returns the row index. An
     * object already managed in this Realm file is not written again; its own index is returned.
     * Null fields are not written, so they keep the new row's initial values.
     */
    public static long insert(Realm realm, SongStoryAttachmentResources object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStoryAttachmentResources.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentResourcesColumnInfo columnInfo = (SongStoryAttachmentResourcesColumnInfo) realm.schema.getColumnInfo(SongStoryAttachmentResources.class);
        // Adds one empty row and caches its index at once, so a link back to this object resolves
        // to this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        Date lastWriteDate = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (lastWriteDate != null) {
            // The date is stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, lastWriteDate.getTime(), false);
        }

        SongStoryYoutubeVideoResource youtubeVideoObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubeVideo();
        if (youtubeVideoObj != null) {
            // A linked object already inserted in this run reuses its cached row index; otherwise
            // it is inserted first, so its index exists before the link is set.
            Long cacheyoutubeVideoId = cache.get(youtubeVideoObj);
            if (cacheyoutubeVideoId == null) {
                cacheyoutubeVideoId = SongStoryYoutubeVideoResourceRealmProxy.insert(realm, youtubeVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.youtubeVideoIndex, rowIndex, cacheyoutubeVideoId, false);
        }

        SongStoryYoutubePlaylistResource youtubePlaylistObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubePlaylist();
        if (youtubePlaylistObj != null) {
            Long cacheyoutubePlaylistId = cache.get(youtubePlaylistObj);
            if (cacheyoutubePlaylistId == null) {
                cacheyoutubePlaylistId = SongStoryYoutubePlaylistResourceRealmProxy.insert(realm, youtubePlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.youtubePlaylistIndex, rowIndex, cacheyoutubePlaylistId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table pointer and one column info across all objects.
     * Objects already in the cache are skipped, so a duplicate in the iterator yields a single
     * row, and a managed object of this file is cached with its own row index instead of being
     * copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryAttachmentResources.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentResourcesColumnInfo columnInfo = (SongStoryAttachmentResourcesColumnInfo) realm.schema.getColumnInfo(SongStoryAttachmentResources.class);
        SongStoryAttachmentResources object = null;
        while (objects.hasNext()) {
            object = (SongStoryAttachmentResources) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Caching the managed object's index lets later links to it resolve without
                    // creating a row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date lastWriteDate = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$lastWriteDate();
                if (lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, lastWriteDate.getTime(), false);
                }

                // A linked video is looked up in the cache and inserted through its proxy only if
                // it is not there.
                SongStoryYoutubeVideoResource youtubeVideoObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubeVideo();
                if (youtubeVideoObj != null) {
                    Long cacheyoutubeVideoId = cache.get(youtubeVideoObj);
                    if (cacheyoutubeVideoId == null) {
                        cacheyoutubeVideoId = SongStoryYoutubeVideoResourceRealmProxy.insert(realm, youtubeVideoObj, cache);
                    }
                    table.setLink(columnInfo.youtubeVideoIndex, rowIndex, cacheyoutubeVideoId, false);
                }

                // Same cache-then-insert order for the playlist link.
                SongStoryYoutubePlaylistResource youtubePlaylistObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubePlaylist();
                if (youtubePlaylistObj != null) {
                    Long cacheyoutubePlaylistId = cache.get(youtubePlaylistObj);
                    if (cacheyoutubePlaylistId == null) {
                        cacheyoutubePlaylistId = SongStoryYoutubePlaylistResourceRealmProxy.insert(realm, youtubePlaylistObj, cache);
                    }
                    table.setLink(columnInfo.youtubePlaylistIndex, rowIndex, cacheyoutubePlaylistId, false);
                }
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly as a null date or an empty link, and
     * linked objects go through their proxies' insertOrUpdate. With no key on this table, each
     * call still adds a new row for an unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, SongStoryAttachmentResources object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStoryAttachmentResources.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentResourcesColumnInfo columnInfo = (SongStoryAttachmentResourcesColumnInfo) realm.schema.getColumnInfo(SongStoryAttachmentResources.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date lastWriteDate = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, lastWriteDate.getTime(), false);
        } else {
            // An explicit null write, where insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }

        SongStoryYoutubeVideoResource youtubeVideoObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubeVideo();
        if (youtubeVideoObj != null) {
            Long cacheyoutubeVideoId = cache.get(youtubeVideoObj);
            if (cacheyoutubeVideoId == null) {
                cacheyoutubeVideoId = SongStoryYoutubeVideoResourceRealmProxy.insertOrUpdate(realm, youtubeVideoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.youtubeVideoIndex, rowIndex, cacheyoutubeVideoId, false);
        } else {
            // An absent video clears the link column explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.youtubeVideoIndex, rowIndex);
        }

        SongStoryYoutubePlaylistResource youtubePlaylistObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubePlaylist();
        if (youtubePlaylistObj != null) {
            Long cacheyoutubePlaylistId = cache.get(youtubePlaylistObj);
            if (cacheyoutubePlaylistId == null) {
                cacheyoutubePlaylistId = SongStoryYoutubePlaylistResourceRealmProxy.insertOrUpdate(realm, youtubePlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.youtubePlaylistIndex, rowIndex, cacheyoutubePlaylistId, false);
        } else {
            // An absent playlist clears its link column explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.youtubePlaylistIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of duplicates and of
     * managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryAttachmentResources.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentResourcesColumnInfo columnInfo = (SongStoryAttachmentResourcesColumnInfo) realm.schema.getColumnInfo(SongStoryAttachmentResources.class);
        SongStoryAttachmentResources object = null;
        while (objects.hasNext()) {
            object = (SongStoryAttachmentResources) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm file is recorded by its existing row index and
                // not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date lastWriteDate = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$lastWriteDate();
                if (lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }

                SongStoryYoutubeVideoResource youtubeVideoObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubeVideo();
                if (youtubeVideoObj != null) {
                    Long cacheyoutubeVideoId = cache.get(youtubeVideoObj);
                    if (cacheyoutubeVideoId == null) {
                        cacheyoutubeVideoId = SongStoryYoutubeVideoResourceRealmProxy.insertOrUpdate(realm, youtubeVideoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.youtubeVideoIndex, rowIndex, cacheyoutubeVideoId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.youtubeVideoIndex, rowIndex);
                }

                SongStoryYoutubePlaylistResource youtubePlaylistObj = ((SongStoryAttachmentResourcesRealmProxyInterface) object).realmGet$youtubePlaylist();
                if (youtubePlaylistObj != null) {
                    Long cacheyoutubePlaylistId = cache.get(youtubePlaylistObj);
                    if (cacheyoutubePlaylistId == null) {
                        cacheyoutubePlaylistId = SongStoryYoutubePlaylistResourceRealmProxy.insertOrUpdate(realm, youtubePlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.youtubePlaylistIndex, rowIndex, cacheyoutubePlaylistId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.youtubePlaylistIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels.
     * Beyond that, or for a null input, it returns null, so deeper links stay empty. The cache
     * keeps one copy per source object together with the shallowest depth at which it was reached.
     */
    public static SongStoryAttachmentResources createDetachedCopy(SongStoryAttachmentResources realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SongStoryAttachmentResources unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Example with maxDepth 3: an object first copied at depth 2 and met again at depth 1 is
        // refilled from depth 1, so its links gain one more level; met again at depth 3, the
        // cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SongStoryAttachmentResources) cachedObject.object;
            }
            unmanagedObject = (SongStoryAttachmentResources) cachedObject.object;
            // Records the new shallowest depth before the fields are refilled below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SongStoryAttachmentResources();
            // Stored before the links are copied, so a cycle stops at this cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SongStoryAttachmentResourcesRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((SongStoryAttachmentResourcesRealmProxyInterface) realmObject).realmGet$lastWriteDate());

        // Deep copy of youtubeVideo
        ((SongStoryAttachmentResourcesRealmProxyInterface) unmanagedObject).realmSet$youtubeVideo(SongStoryYoutubeVideoResourceRealmProxy.createDetachedCopy(((SongStoryAttachmentResourcesRealmProxyInterface) realmObject).realmGet$youtubeVideo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of youtubePlaylist
        ((SongStoryAttachmentResourcesRealmProxyInterface) unmanagedObject).realmSet$youtubePlaylist(SongStoryYoutubePlaylistResourceRealmProxy.createDetachedCopy(((SongStoryAttachmentResourcesRealmProxyInterface) realmObject).realmGet$youtubePlaylist(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Linked objects appear only as their type name or null, not their contents, so printing never
     * walks through links. An invalid object prints a fixed marker without touching its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongStoryAttachmentResources = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeVideo:");
        stringBuilder.append(realmGet$youtubeVideo() != null ? "SongStoryYoutubeVideoResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubePlaylist:");
        stringBuilder.append(realmGet$youtubePlaylist() != null ? "SongStoryYoutubePlaylistResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read the Realm and row from this state to check and link this object.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes. The row index is folded from 64 to 32 bits by XOR of its two
     * halves; e.g. index 5 contributes 5 after 17 has been scaled by 31 for each earlier part.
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
     * Two proxies are equal only if they are the same class and point at the same row, meaning the
     * same Realm file path, table name and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SongStoryAttachmentResourcesRealmProxy aSongStoryAttachmentResources = (SongStoryAttachmentResourcesRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSongStoryAttachmentResources.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSongStoryAttachmentResources.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSongStoryAttachmentResources.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Column indices of this table, resolved by name, so accessors and native writes use positions
     * rather than names.
     */
    static final class SongStoryAttachmentResourcesColumnInfo extends ColumnInfo
        implements Cloneable {
    
        public long lastWriteDateIndex;
        public long youtubeVideoIndex;
        public long youtubePlaylistIndex;
    
        /**
         * Each index is resolved by name against the table, and the same values are recorded in a
         * map keyed by field name for lookups by name.
         */
        SongStoryAttachmentResourcesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "SongStoryAttachmentResources", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
    
            this.youtubeVideoIndex = getValidColumnIndex(path, table, "SongStoryAttachmentResources", "youtubeVideo");
            indicesMap.put("youtubeVideo", this.youtubeVideoIndex);
    
            this.youtubePlaylistIndex = getValidColumnIndex(path, table, "SongStoryAttachmentResources", "youtubePlaylist");
            indicesMap.put("youtubePlaylist", this.youtubePlaylistIndex);
    
            setIndicesMap(indicesMap);
        }
    
        /**
         * Takes every index from another instance of this same type; the cast fails for any other
         * ColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SongStoryAttachmentResourcesColumnInfo otherInfo = (SongStoryAttachmentResourcesColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.youtubeVideoIndex = otherInfo.youtubeVideoIndex;
            this.youtubePlaylistIndex = otherInfo.youtubePlaylistIndex;
    
            // The map is copied too, so the index fields and the map keep matching values.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }
}
