/*
 * Maps the SongStory model onto a Realm table row: each getter and setter reads or writes one
 * column of the row held in proxyState, using column indexes looked up once and kept in
 * SongStoryColumnInfo. Static methods cover the rest of the table's life: declaring its schema,
 * creating it, checking an existing file against the expected ten columns, moving objects in from
 * JSON or from unmanaged instances, and copying them back out as detached objects. The cards
 * column is a link list into the SongStoryCard table, so most paths hand each card to the matching
 * SongStoryCardRealmProxy method. Those paths share one cache keyed by the source object, so a
 * card already handled is linked through its cached result rather than handled again. Proxies are
 * built in a fixed order: BaseRealm.objectContext is set, the proxy is constructed, then the
 * context is cleared.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.SongStory;
import com.jaldarix.android.model.SongStoryCard;

import io.realm.BaseRealm;
import io.realm.Property;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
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

/**
 * Managed view of one SongStory row. Every accessor goes through proxyState and columnInfo, so an
 * instance is usable only after realm$injectObjectContext has filled both in.
 */
public final class SongStoryRealmProxy extends SongStory implements SongStoryRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each SongStory field in the open table, so accessors address
     * columns by number rather than by name. validateTable builds an instance, and the getters and
     * setters read it through the columnInfo field.
     */
    static final class SongStoryColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One index per persisted field, in the same order as FIELD_NAMES; cardsIndex is the
         * link-list column that points at SongStoryCard rows.
         */
        public long lastWriteDateIndex;
        public long idIndex;
        public long songIDIndex;
        public long apiPathIndex;
        public long nextUpSongIDIndex;
        public long nextUpAPIPathIndex;
        public long songTitleWithArtistsIndex;
        public long youtubeStartIndex;
        public long youtubeVideoIDIndex;
        public long cardsIndex;

        /**
         * Resolves each index by name through getValidColumnIndex against the given table, passing
         * the file path along. It records the same name-to-index pairs in a map sized for the ten
         * fields, and that map is handed to setIndicesMap once every lookup is done.
         */
        SongStoryColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);

            this.lastWriteDateIndex = getValidColumnIndex(path, table, "SongStory", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.idIndex = getValidColumnIndex(path, table, "SongStory", "id");
            indicesMap.put("id", this.idIndex);

            this.songIDIndex = getValidColumnIndex(path, table, "SongStory", "songID");
            indicesMap.put("songID", this.songIDIndex);

            this.apiPathIndex = getValidColumnIndex(path, table, "SongStory", "apiPath");
            indicesMap.put("apiPath", this.apiPathIndex);

            this.nextUpSongIDIndex = getValidColumnIndex(path, table, "SongStory", "nextUpSongID");
            indicesMap.put("nextUpSongID", this.nextUpSongIDIndex);

            this.nextUpAPIPathIndex = getValidColumnIndex(path, table, "SongStory", "nextUpAPIPath");
            indicesMap.put("nextUpAPIPath", this.nextUpAPIPathIndex);

            this.songTitleWithArtistsIndex = getValidColumnIndex(path, table, "SongStory", "songTitleWithArtists");
            indicesMap.put("songTitleWithArtists", this.songTitleWithArtistsIndex);

            this.youtubeStartIndex = getValidColumnIndex(path, table, "SongStory", "youtubeStart");
            indicesMap.put("youtubeStart", this.youtubeStartIndex);

            this.youtubeVideoIDIndex = getValidColumnIndex(path, table, "SongStory", "youtubeVideoID");
            indicesMap.put("youtubeVideoID", this.youtubeVideoIDIndex);

            this.cardsIndex = getValidColumnIndex(path, table, "SongStory", "cards");
            indicesMap.put("cards", this.cardsIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means other must be a SongStoryColumnInfo; any other ColumnInfo throws
            // ClassCastException before a single index is overwritten.
            final SongStoryColumnInfo otherInfo = (SongStoryColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.songIDIndex = otherInfo.songIDIndex;
            this.apiPathIndex = otherInfo.apiPathIndex;
            this.nextUpSongIDIndex = otherInfo.nextUpSongIDIndex;
            this.nextUpAPIPathIndex = otherInfo.nextUpAPIPathIndex;
            this.songTitleWithArtistsIndex = otherInfo.songTitleWithArtistsIndex;
            this.youtubeStartIndex = otherInfo.youtubeStartIndex;
            this.youtubeVideoIDIndex = otherInfo.youtubeVideoIDIndex;
            this.cardsIndex = otherInfo.cardsIndex;

            // Takes over the other instance's name map as well, so lookups by name and lookups
            // through the fields give the same indexes after the copy.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /**
     * Persisted field names in column declaration order. The list is wrapped unmodifiable, so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("id");
        fieldNames.add("songID");
        fieldNames.add("apiPath");
        fieldNames.add("nextUpSongID");
        fieldNames.add("nextUpAPIPath");
        fieldNames.add("songTitleWithArtists");
        fieldNames.add("youtubeStart");
        fieldNames.add("youtubeVideoID");
        fieldNames.add("cards");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext from the object context, and null until then.
     */
    private SongStoryColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and that method uses the null value to spot a repeat call.
     */
    private ProxyState<SongStory> proxyState;
    /**
     * Wrapper over the cards link list, built on the first realmGet$cards and returned unchanged
     * by every later call.
     */
    private RealmList<SongStoryCard> cardsRealmList;

    /**
     * Ends the construction phase: after this, the setters write straight to the row instead of
     * taking their underConstruction branch. The body dereferences proxyState, so that field must
     * already be set when the body runs; realm$injectObjectContext is the method that assigns it.
     */
    SongStoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * context returned by BaseRealm.objectContext.get() into this instance. Callers set that
     * context just before constructing a proxy and clear it in a finally block, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do. A second call returns at once, so the
     * state of an initialised proxy is never replaced by a later context.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SongStoryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SongStory>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields steer the setters only while underConstruction
        // holds; after the constructor body they are no longer consulted.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Validates the Realm before reading. The null test comes first so that getDate is never
     * called on an empty cell; such a cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.isNull(columnInfo.lastWriteDateIndex) ? null : (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * While the object is under construction, a write is dropped unless the context accepts
     * default values. When defaults are accepted, the write goes through the table with a trailing
     * true argument and returns early. After construction the row is written directly, and null
     * clears the cell, which initTable creates as nullable.
     */
    @Override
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
            return;
        }

        // Validity is checked only on the post-construction path. The construction branch above
        // writes through the table without this check.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
        }
    }

    /**
     * Reads the primary key. initTable creates the column as not nullable, so no null check is
     * made.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored, because the key was already supplied when the row
     * was created (see copy and createOrUpdateUsingJsonObject). After construction every call
     * throws RealmException, even one passing the current value. The validity check runs first, so
     * an unusable Realm is reported before the key error.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.underConstruction) {
            return;
        }

        // Primary key cannot be changed after object was created.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Non-nullable integer column, read straight into a primitive long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$songID() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.songIDIndex);
    }

    /**
     * Same construction rule as the other setters, but with no null branch, since the value is a
     * primitive and the column is not nullable.
     */
    @Override
    public void realmSet$songID(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.songIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.songIDIndex, value);
    }

    /**
     * Returns whatever getString yields for the nullable apiPath column. The cast to String has no
     * effect on the result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.apiPathIndex);
    }

    /**
     * Same pattern as realmSet$lastWriteDate: dropped or written with the trailing true argument
     * during construction, and written to the row with null mapped to setNull afterwards.
     */
    @Override
    public void realmSet$apiPath(String value) {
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
     * Non-nullable integer column, read as a primitive long just like songID.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$nextUpSongID() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.nextUpSongIDIndex);
    }

    /**
     * Writes the primitive value with no null handling. During construction it is stored only when
     * the context accepts defaults.
     */
    @Override
    public void realmSet$nextUpSongID(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.nextUpSongIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.nextUpSongIDIndex, value);
    }

    /**
     * Nullable string column, read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nextUpAPIPath() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nextUpAPIPathIndex);
    }

    /**
     * Null and non-null values take separate calls, setNull and setString, both during
     * construction and afterwards, because the row API has a dedicated call for an empty cell.
     */
    @Override
    public void realmSet$nextUpAPIPath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nextUpAPIPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nextUpAPIPathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nextUpAPIPathIndex);
        } else {
            proxyState.row.setString(columnInfo.nextUpAPIPathIndex, value);
        }
    }

    /**
     * Nullable string column. The value is returned as stored, with no formatting applied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$songTitleWithArtists() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songTitleWithArtistsIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters. Both paths write
     * the cell at songTitleWithArtistsIndex.
     */
    @Override
    public void realmSet$songTitleWithArtists(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.songTitleWithArtistsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songTitleWithArtistsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.songTitleWithArtistsIndex);
        } else {
            proxyState.row.setString(columnInfo.songTitleWithArtistsIndex, value);
        }
    }

    /**
     * youtubeStart is kept as a nullable string column, not as a number, so callers get the stored
     * text exactly as it was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$youtubeStart() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.youtubeStartIndex);
    }

    /**
     * A null value clears the cell and any other value, including an empty string, is stored as
     * text. During construction the write happens only when defaults are accepted.
     */
    @Override
    public void realmSet$youtubeStart(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.youtubeStartIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.youtubeStartIndex);
        } else {
            proxyState.row.setString(columnInfo.youtubeStartIndex, value);
        }
    }

    /**
     * Nullable string column, read after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$youtubeVideoID() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.youtubeVideoIDIndex);
    }

    /**
     * Same construction gate and null split as the other string setters, targeting
     * youtubeVideoIDIndex.
     */
    @Override
    public void realmSet$youtubeVideoID(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeVideoIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.youtubeVideoIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.youtubeVideoIDIndex);
        } else {
            proxyState.row.setString(columnInfo.youtubeVideoIDIndex, value);
        }
    }

    /**
     * Builds a RealmList over the row's link list on the first call and caches it in
     * cardsRealmList. Every later call returns that same list object, so all callers share one
     * wrapper, and the validity check still runs on each call.
     */
    @Override
    public RealmList<SongStoryCard> realmGet$cards() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (cardsRealmList != null) {
            return cardsRealmList;
        } else {
            LinkView linkView = proxyState.row.getLinkList(columnInfo.cardsIndex);
            cardsRealmList = new RealmList<SongStoryCard>(SongStoryCard.class, linkView, proxyState.realm);
            return cardsRealmList;
        }
    }

    /**
     * Replaces the whole link list with value. During construction the call returns without
     * writing when defaults are not accepted, or when the context lists cards as excluded;
     * createOrUpdateUsingJsonObject excludes it when the JSON supplies its own cards. An unmanaged
     * list is first rebuilt with its unmanaged cards copied in. Then, whether or not construction
     * is still under way, the Realm is checked, the links are cleared, and each element is
     * appended by row index. A null value leaves the list empty.
     */
    @Override
    public void realmSet$cards(RealmList<SongStoryCard> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("cards")) {
                return;
            }

            // Only an unmanaged list is rebuilt. Null entries and items that are already managed
            // are kept as they are, and every other item is replaced by the managed copy returned
            // from copyToRealm, so that it has a row index to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<SongStoryCard> original = value;
                value = new RealmList<SongStoryCard>();
                for (SongStoryCard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        LinkView links = proxyState.row.getLinkList(columnInfo.cardsIndex);
        // Clearing before the loop makes this a full replacement. An exception thrown inside the
        // loop leaves the list cleared and only partly refilled.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (List<? extends RealmModel>) value) {
            // A link stores nothing but a row index, so each element must be managed and still
            // valid; any other element throws IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realm instances are compared by reference, so a card managed by a different
            // Realm instance is refused even when that instance has the same file open.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().realm != proxyState.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Registers the SongStory class with its ten properties only when the schema lacks it;
     * otherwise it returns the existing entry unchanged. id is the only property declared with all
     * three boolean flags true, while songID and nextUpSongID set only the last flag.
     * SongStoryCard is registered first when it is missing, so that the cards LIST property can
     * refer to its schema entry.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SongStory")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SongStory");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("songID", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("apiPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nextUpSongID", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("nextUpAPIPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("songTitleWithArtists", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("youtubeStart", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("youtubeVideoID", RealmFieldType.STRING, false, false, false));
            // Must run before the cards property below, which looks up the SongStoryCard entry
            // with realmSchema.get.
            if (!realmSchema.contains("SongStoryCard")) {
                SongStoryCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cards", RealmFieldType.LIST, realmSchema.get("SongStoryCard")));
            return realmObjectSchema;
        }
        return realmSchema.get("SongStory");
    }

    /**
     * Creates class_SongStory with nine scalar columns plus the cards link column when the file
     * has no such table. An existing table is returned without any check; validateTable does that
     * work. Dates and strings are created nullable, and the three integers are not.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SongStory")) {
            Table table = sharedRealm.getTable("class_SongStory");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "songID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "apiPath", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "nextUpSongID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nextUpAPIPath", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "songTitleWithArtists", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "youtubeStart", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "youtubeVideoID", Table.NULLABLE);
            // A link column needs its target table to exist, so the SongStoryCard table is created
            // first when it is absent.
            if (!sharedRealm.hasTable("class_SongStoryCard")) {
                SongStoryCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "cards", sharedRealm.getTable("class_SongStoryCard"));
            // id gets a search index and is made the primary key; validateTable later rejects a
            // table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_SongStory");
    }

    /**
     * Checks an existing class_SongStory against the shape this class expects and returns the
     * column indexes to use for it. A mismatch raises RealmMigrationNeededException carrying the
     * file path, except for a null stored in a nullable id column, which raises
     * IllegalStateException. The checks run in a fixed order, so only the first problem found is
     * reported.
     */
    public static SongStoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SongStory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SongStory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SongStory");
        final long columnCount = table.getColumnCount();
        // Exactly 10 columns are expected. With 9 the call always fails. With 11 it fails unless
        // allowExtraColumns is true; in that case it only logs at debug level and goes on to check
        // the ten known fields by name, ignoring the extra column.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps the name of every column, extra ones included, to its type; the per-field presence
        // and type checks below read this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indexes resolved here are the ones the primary key, nullability and link-target
        // checks below test, and the same object is what the method returns.
        final SongStoryColumnInfo columnInfo = new SongStoryColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and must sit on the id column. A key on any other column is
        // reported together with that column's name.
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
        // lastWriteDate must be nullable, to match a Date field that may hold null; a required
        // column is rejected.
        if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only while it holds no null, that is, while
        // findFirstNull returns NO_MATCH. One null row makes the whole check fail.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Besides being the primary key, id must carry a search index, the same one initTable
        // adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("songID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'songID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("songID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'songID' in existing Realm file.");
        }
        // The reverse rule applies to primitive long fields: a nullable songID column is rejected,
        // because a null cell could not be read into a long.
        if (table.isColumnNullable(columnInfo.songIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'songID' does support null values in the existing Realm file. Use corresponding boxed type for field 'songID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("apiPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apiPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("apiPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apiPath' in existing Realm file.");
        }
        // Each String field must be nullable in the file, matching the nullable columns initTable
        // creates; the same three-step check repeats for nextUpAPIPath, songTitleWithArtists,
        // youtubeStart and youtubeVideoID.
        if (!table.isColumnNullable(columnInfo.apiPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apiPath' is required. Either set @Required to field 'apiPath' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nextUpSongID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextUpSongID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextUpSongID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'nextUpSongID' in existing Realm file.");
        }
        // Same primitive rule as songID: a nullable nextUpSongID column is rejected.
        if (table.isColumnNullable(columnInfo.nextUpSongIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextUpSongID' does support null values in the existing Realm file. Use corresponding boxed type for field 'nextUpSongID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nextUpAPIPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextUpAPIPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextUpAPIPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nextUpAPIPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nextUpAPIPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextUpAPIPath' is required. Either set @Required to field 'nextUpAPIPath' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("songTitleWithArtists")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'songTitleWithArtists' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("songTitleWithArtists") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'songTitleWithArtists' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.songTitleWithArtistsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'songTitleWithArtists' is required. Either set @Required to field 'songTitleWithArtists' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("youtubeStart")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'youtubeStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("youtubeStart") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'youtubeStart' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.youtubeStartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'youtubeStart' is required. Either set @Required to field 'youtubeStart' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("youtubeVideoID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'youtubeVideoID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("youtubeVideoID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'youtubeVideoID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.youtubeVideoIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'youtubeVideoID' is required. Either set @Required to field 'youtubeVideoID' or migrate using RealmObjectSchema.setNullable().");
        }

        // cards must be a LIST column, the SongStoryCard table must exist, and the column's link
        // target must have the same schema as that table.
        if (!columnTypes.containsKey("cards")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cards'");
        }
        if (columnTypes.get("cards") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SongStoryCard' for field 'cards'");
        }
        if (!sharedRealm.hasTable("class_SongStoryCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SongStoryCard' for field 'cards'");
        }
        Table table_5 = sharedRealm.getTable("class_SongStoryCard");
        // Compares the column's actual link target with the SongStoryCard table by schema, not by
        // object identity. The error message names both tables.
        if (!table.getLinkTarget(columnInfo.cardsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cards': '" + table.getLinkTarget(columnInfo.cardsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Internal table name: the class name with the class_ prefix that initTable and validateTable
     * also use.
     */
    public static java.lang.String getTableName() {
        return "class_SongStory";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy of it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSONObject into the Realm and returns the managed object. With update true and an
     * id that matches a row, that row is wrapped in a new proxy and overwritten. Otherwise a new
     * row is created with the JSON id, and JSON without an id key throws IllegalArgumentException.
     * Only keys present in the JSON are written, so absent fields keep their stored or default
     * values.
     */
    @SuppressWarnings("cast")
    public static SongStory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        SongStory obj = null;
        if (update) {
            Table table = realm.getTable(SongStory.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, so
                    // the existing row is only wrapped and not reset. The context is cleared in
                    // finally, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SongStory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SongStoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON brings its own cards, the card list is left out of the values applied
            // at creation, because the array below fills it.
            if (json.has("cards")) {
                excludeFields.add("cards");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes null as the primary key value. acceptDefaultValue is
                    // true here, so setter calls made while the new proxy is constructed reach the
                    // row.
                    obj = (io.realm.SongStoryRealmProxy) realm.createObjectInternal(SongStory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SongStoryRealmProxy) realm.createObjectInternal(SongStory.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                // A date arrives either as a string, parsed by JsonUtils.stringToDate, or as a
                // number read as epoch milliseconds; for example 1500 becomes a Date 1.5 seconds
                // after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("songID")) {
            if (json.isNull("songID")) {
                // A non-nullable numeric field rejects a JSON null with IllegalArgumentException
                // instead of storing zero; nextUpSongID follows the same rule below.
                throw new IllegalArgumentException("Trying to set non-nullable field 'songID' to null.");
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$songID((long) json.getLong("songID"));
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$apiPath(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("nextUpSongID")) {
            if (json.isNull("nextUpSongID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextUpSongID' to null.");
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$nextUpSongID((long) json.getLong("nextUpSongID"));
            }
        }
        if (json.has("nextUpAPIPath")) {
            if (json.isNull("nextUpAPIPath")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$nextUpAPIPath(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$nextUpAPIPath((String) json.getString("nextUpAPIPath"));
            }
        }
        if (json.has("songTitleWithArtists")) {
            if (json.isNull("songTitleWithArtists")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$songTitleWithArtists(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$songTitleWithArtists((String) json.getString("songTitleWithArtists"));
            }
        }
        if (json.has("youtubeStart")) {
            if (json.isNull("youtubeStart")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$youtubeStart(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$youtubeStart((String) json.getString("youtubeStart"));
            }
        }
        if (json.has("youtubeVideoID")) {
            if (json.isNull("youtubeVideoID")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$youtubeVideoID(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmSet$youtubeVideoID((String) json.getString("youtubeVideoID"));
            }
        }
        if (json.has("cards")) {
            if (json.isNull("cards")) {
                ((SongStoryRealmProxyInterface) obj).realmSet$cards(null);
            } else {
                ((SongStoryRealmProxyInterface) obj).realmGet$cards().clear();
                // The existing links were cleared just above, so the result holds exactly the
                // array's cards, in array order. Each element is created or updated through
                // SongStoryCardRealmProxy before it is linked.
                JSONArray array = json.getJSONArray("cards");
                for (int i = 0; i < array.length(); i++) {
                    SongStoryCard item = SongStoryCardRealmProxy.createOrUpdateUsingJsonObject$70aa4531(realm, array.getJSONObject(i));
                    ((SongStoryRealmProxyInterface) obj).realmGet$cards().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SongStory, then copies it into the Realm with
     * copyToRealm, which creates a new object; this path never updates an existing row. Unknown
     * keys are skipped. The id key may appear anywhere in the object, but if it never appears an
     * IllegalArgumentException is thrown once the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SongStory createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SongStory obj = new SongStory();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // A null token must still be consumed with skipValue, or the reader would stay
                // stuck on the value and fail at the next nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative timestamps are stored. A value of -1 or less is read and
                    // dropped, so the field keeps its previous value; for example -5 leaves
                    // lastWriteDate unchanged.
                    if (timestamp > -1) {
                        ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // bad value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Recorded only after a non-null id has been read; the flag is checked once the
                // closing brace has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("songID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'songID' to null.");
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$songID((long) reader.nextLong());
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$apiPath(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("nextUpSongID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextUpSongID' to null.");
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$nextUpSongID((long) reader.nextLong());
                }
            } else if (name.equals("nextUpAPIPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$nextUpAPIPath(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$nextUpAPIPath((String) reader.nextString());
                }
            } else if (name.equals("songTitleWithArtists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$songTitleWithArtists(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$songTitleWithArtists((String) reader.nextString());
                }
            } else if (name.equals("youtubeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$youtubeStart(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$youtubeStart((String) reader.nextString());
                }
            } else if (name.equals("youtubeVideoID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$youtubeVideoID(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$youtubeVideoID((String) reader.nextString());
                }
            } else if (name.equals("cards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryRealmProxyInterface) obj).realmSet$cards(null);
                } else {
                    ((SongStoryRealmProxyInterface) obj).realmSet$cards(new RealmList<SongStoryCard>());
                    // Each array element is read by SongStoryCardRealmProxy.createUsingJsonStream
                    // and appended to the fresh list set just above, so earlier card values for
                    // this key are discarded.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SongStoryCard item = SongStoryCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((SongStoryRealmProxyInterface) obj).realmGet$cards().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown key has its whole value skipped, nested objects included, so extra
                // JSON fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only this step makes the gathered values persistent; the returned object is the managed
        // copy, not the local instance.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed SongStory for object. An object managed on another thread is refused, and
     * one already managed by a Realm with the same path is returned as it is. Otherwise the cache
     * is consulted; with update true, an existing row with the same id is overwritten through
     * update; in every other case copy creates a new row.
     */
    public static SongStory copyOrUpdate(Realm realm, SongStory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                // Compares the thread ids of the two Realm instances and refuses to cross threads,
                // even for the same file.
                if (proxy.realmGet$proxyState().realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            if (proxy.realmGet$proxyState().realm != null) {
                // The same path means the same file, so nothing is copied and the original object
                // is returned, not a new proxy.
                if (proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the result already produced in this pass, so
        // repeated or cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SongStory) cachedRealmObject;
        } else {
            SongStory realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(SongStory.class);
                final long pkColumnIndex = table.getPrimaryKey();
                // Looks up by the object's id; when no row matches, canUpdate is turned off and
                // the call becomes a plain copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((SongStoryRealmProxyInterface) object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(SongStory.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SongStoryRealmProxy();
                        // Cached before update copies the fields, so any later reference to the
                        // same source object in this pass gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's id, caches the new proxy at once, then copies the eight
     * other scalar fields and the cards. Passing false for acceptDefaultValue drops setter calls
     * made while the proxy is constructed, so the row holds only what is copied here. Cards
     * already in the cache are linked directly; the others go through
     * SongStoryCardRealmProxy.copyOrUpdate with the same update flag.
     */
    private static SongStory copy(Realm realm, SongStory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SongStory) cachedRealmObject;
        } else {
            SongStory realmObject = realm.createObjectInternal(SongStory.class, ((SongStoryRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SongStoryRealmProxyInterface) realmObject).realmSet$lastWriteDate(((SongStoryRealmProxyInterface) newObject).realmGet$lastWriteDate());
            // id field is primary key and was set as the argument to 'realm.createObjectInternal' above
            ((SongStoryRealmProxyInterface) realmObject).realmSet$songID(((SongStoryRealmProxyInterface) newObject).realmGet$songID());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$apiPath(((SongStoryRealmProxyInterface) newObject).realmGet$apiPath());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$nextUpSongID(((SongStoryRealmProxyInterface) newObject).realmGet$nextUpSongID());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$nextUpAPIPath(((SongStoryRealmProxyInterface) newObject).realmGet$nextUpAPIPath());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$songTitleWithArtists(((SongStoryRealmProxyInterface) newObject).realmGet$songTitleWithArtists());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$youtubeStart(((SongStoryRealmProxyInterface) newObject).realmGet$youtubeStart());
            ((SongStoryRealmProxyInterface) realmObject).realmSet$youtubeVideoID(((SongStoryRealmProxyInterface) newObject).realmGet$youtubeVideoID());

            // A null source list leaves the new row's link list empty. Otherwise cards are
            // appended in source order.
            RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) newObject).realmGet$cards();
            if (cardsList != null) {
                RealmList<SongStoryCard> cardsRealmList = ((SongStoryRealmProxyInterface) realmObject).realmGet$cards();
                for (int i = 0; i < cardsList.size(); i++) {
                    SongStoryCard cardsItem = cardsList.get(i);
                    SongStoryCard cachecards = (SongStoryCard) cache.get(cardsItem);
                    if (cachecards != null) {
                        cardsRealmList.add(cachecards);
                    } else {
                        cardsRealmList.add(SongStoryCardRealmProxy.copyOrUpdate(realm, cardsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls without creating a proxy, and returns
     * its row index. An object already managed by this file's Realm only has its row index
     * returned. A row with the same id raises a duplicate primary key exception. Null fields are
     * not written, so those cells keep whatever the new row was created with.
     */
    public static long insert(Realm realm, SongStory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryColumnInfo columnInfo = (SongStoryColumnInfo) realm.schema.getColumnInfo(SongStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The long id is boxed here, so the null check below always passes for this key and the
        // lookup always runs.
        Object primaryKeyValue = ((SongStoryRealmProxyInterface) object).realmGet$id();

        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SongStoryRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row already keyed by id, so the id needs no
            // separate write below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((SongStoryRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the cards are inserted, so any later reference to this
        // object in the same pass maps to this row.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((SongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.songIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$songID(), false);
        String realmGet$apiPath = ((SongStoryRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nextUpSongIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$nextUpSongID(), false);
        String realmGet$nextUpAPIPath = ((SongStoryRealmProxyInterface) object).realmGet$nextUpAPIPath();
        if (realmGet$nextUpAPIPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, realmGet$nextUpAPIPath, false);
        }
        String realmGet$songTitleWithArtists = ((SongStoryRealmProxyInterface) object).realmGet$songTitleWithArtists();
        if (realmGet$songTitleWithArtists != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, realmGet$songTitleWithArtists, false);
        }
        String realmGet$youtubeStart = ((SongStoryRealmProxyInterface) object).realmGet$youtubeStart();
        if (realmGet$youtubeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, realmGet$youtubeStart, false);
        }
        String realmGet$youtubeVideoID = ((SongStoryRealmProxyInterface) object).realmGet$youtubeVideoID();
        if (realmGet$youtubeVideoID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, realmGet$youtubeVideoID, false);
        }

        RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) object).realmGet$cards();
        if (cardsList != null) {
            // Cards are appended to the native link list by row index. A card already in the cache
            // reuses its index, and any other is inserted first through
            // SongStoryCardRealmProxy.insert; for example, two stories sharing one unmanaged card
            // object both link the row created the first time.
            long cardsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cardsIndex, rowIndex);
            for (SongStoryCard cardsItem : cardsList) {
                Long cacheItemIndexcards = cache.get(cardsItem);
                if (cacheItemIndexcards == null) {
                    cacheItemIndexcards = SongStoryCardRealmProxy.insert(realm, cardsItem, cache);
                }
                LinkView.nativeAdd(cardsNativeLinkViewPtr, cacheItemIndexcards);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the same per-object steps as the single insert to a whole iterator, with the table
     * pointer, column info and key column looked up once. Objects already in the cache are
     * skipped, which also skips repeats within the iterator. Managed objects from this Realm's
     * file only have their row index cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryColumnInfo columnInfo = (SongStoryColumnInfo) realm.schema.getColumnInfo(SongStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SongStory object = (SongStory) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((SongStoryRealmProxyInterface) object).realmGet$id();

                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SongStoryRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((SongStoryRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // As in the single insert, an existing row with this id is an error here
                    // rather than a target for an update.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.songIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$songID(), false);
                String realmGet$apiPath = ((SongStoryRealmProxyInterface) object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.nextUpSongIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$nextUpSongID(), false);
                String realmGet$nextUpAPIPath = ((SongStoryRealmProxyInterface) object).realmGet$nextUpAPIPath();
                if (realmGet$nextUpAPIPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, realmGet$nextUpAPIPath, false);
                }
                String realmGet$songTitleWithArtists = ((SongStoryRealmProxyInterface) object).realmGet$songTitleWithArtists();
                if (realmGet$songTitleWithArtists != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, realmGet$songTitleWithArtists, false);
                }
                String realmGet$youtubeStart = ((SongStoryRealmProxyInterface) object).realmGet$youtubeStart();
                if (realmGet$youtubeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, realmGet$youtubeStart, false);
                }
                String realmGet$youtubeVideoID = ((SongStoryRealmProxyInterface) object).realmGet$youtubeVideoID();
                if (realmGet$youtubeVideoID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, realmGet$youtubeVideoID, false);
                }

                RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) object).realmGet$cards();
                if (cardsList != null) {
                    long cardsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cardsIndex, rowIndex);
                    for (SongStoryCard cardsItem : cardsList) {
                        Long cacheItemIndexcards = cache.get(cardsItem);
                        if (cacheItemIndexcards == null) {
                            cacheItemIndexcards = SongStoryCardRealmProxy.insert(realm, cardsItem, cache);
                        }
                        LinkView.nativeAdd(cardsNativeLinkViewPtr, cacheItemIndexcards);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error.
     * Every field is written, nulls included, so the row ends up matching object in every column.
     */
    public static long insertOrUpdate(Realm realm, SongStory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryColumnInfo columnInfo = (SongStoryColumnInfo) realm.schema.getColumnInfo(SongStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((SongStoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SongStoryRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((SongStoryRealmProxyInterface) object).realmGet$id(), false);
        }

        cache.put(object, rowIndex);

        Date realmGet$lastWriteDate = ((SongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // An explicit null here, unlike in insert, clears a value left over in an existing
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.songIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$songID(), false);
        String realmGet$apiPath = ((SongStoryRealmProxyInterface) object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nextUpSongIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$nextUpSongID(), false);
        String realmGet$nextUpAPIPath = ((SongStoryRealmProxyInterface) object).realmGet$nextUpAPIPath();
        if (realmGet$nextUpAPIPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, realmGet$nextUpAPIPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, false);
        }
        String realmGet$songTitleWithArtists = ((SongStoryRealmProxyInterface) object).realmGet$songTitleWithArtists();
        if (realmGet$songTitleWithArtists != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, realmGet$songTitleWithArtists, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, false);
        }
        String realmGet$youtubeStart = ((SongStoryRealmProxyInterface) object).realmGet$youtubeStart();
        if (realmGet$youtubeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, realmGet$youtubeStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, false);
        }
        String realmGet$youtubeVideoID = ((SongStoryRealmProxyInterface) object).realmGet$youtubeVideoID();
        if (realmGet$youtubeVideoID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, realmGet$youtubeVideoID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, false);
        }

        // The link list is cleared even when the object's list is null, so a null card list
        // empties the stored one. Cards are then re-linked, each through
        // SongStoryCardRealmProxy.insertOrUpdate unless it is already cached.
        long cardsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cardsIndex, rowIndex);
        LinkView.nativeClear(cardsNativeLinkViewPtr);
        RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) object).realmGet$cards();
        if (cardsList != null) {
            for (SongStoryCard cardsItem : cardsList) {
                Long cacheItemIndexcards = cache.get(cardsItem);
                if (cacheItemIndexcards == null) {
                    cacheItemIndexcards = SongStoryCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                }
                LinkView.nativeAdd(cardsNativeLinkViewPtr, cacheItemIndexcards);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to every object of the iterator. Objects already cached,
     * including repeats within the iterator, are skipped, and managed objects from this file only
     * record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStory.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryColumnInfo columnInfo = (SongStoryColumnInfo) realm.schema.getColumnInfo(SongStory.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SongStory object = (SongStory) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((SongStoryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SongStoryRealmProxyInterface) object).realmGet$id());
                }
                // A missing row is created; a found row is kept and every field below is
                // overwritten, with no duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((SongStoryRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongStoryRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.songIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$songID(), false);
                String realmGet$apiPath = ((SongStoryRealmProxyInterface) object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.nextUpSongIDIndex, rowIndex, ((SongStoryRealmProxyInterface) object).realmGet$nextUpSongID(), false);
                String realmGet$nextUpAPIPath = ((SongStoryRealmProxyInterface) object).realmGet$nextUpAPIPath();
                if (realmGet$nextUpAPIPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, realmGet$nextUpAPIPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextUpAPIPathIndex, rowIndex, false);
                }
                String realmGet$songTitleWithArtists = ((SongStoryRealmProxyInterface) object).realmGet$songTitleWithArtists();
                if (realmGet$songTitleWithArtists != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, realmGet$songTitleWithArtists, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songTitleWithArtistsIndex, rowIndex, false);
                }
                String realmGet$youtubeStart = ((SongStoryRealmProxyInterface) object).realmGet$youtubeStart();
                if (realmGet$youtubeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, realmGet$youtubeStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youtubeStartIndex, rowIndex, false);
                }
                String realmGet$youtubeVideoID = ((SongStoryRealmProxyInterface) object).realmGet$youtubeVideoID();
                if (realmGet$youtubeVideoID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, realmGet$youtubeVideoID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youtubeVideoIDIndex, rowIndex, false);
                }

                long cardsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cardsIndex, rowIndex);
                // Clearing comes before reading the object's list, so the stored links are
                // replaced rather than appended to.
                LinkView.nativeClear(cardsNativeLinkViewPtr);
                RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) object).realmGet$cards();
                if (cardsList != null) {
                    for (SongStoryCard cardsItem : cardsList) {
                        Long cacheItemIndexcards = cache.get(cardsItem);
                        if (cacheItemIndexcards == null) {
                            cacheItemIndexcards = SongStoryCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                        }
                        LinkView.nativeAdd(cardsNativeLinkViewPtr, cacheItemIndexcards);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SongStory that follows links down to maxDepth levels.
     * It returns null for a null object or a negative depth. The cache maps each managed object to
     * its copy and the smallest depth it was built at, so an object met again is reused or
     * refilled rather than duplicated.
     */
    public static SongStory createDetachedCopy$5e0a6d7c(SongStory realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SongStory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (SongStory) cachedObject.object;
            }
            unmanagedObject = (SongStory) cachedObject.object;
            cachedObject.minDepth = 0;
        } else {
            unmanagedObject = new SongStory();
            // Cached before the fields and cards are copied, so a later encounter in the same
            // recursion finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((SongStoryRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$id(((SongStoryRealmProxyInterface) realmObject).realmGet$id());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$songID(((SongStoryRealmProxyInterface) realmObject).realmGet$songID());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$apiPath(((SongStoryRealmProxyInterface) realmObject).realmGet$apiPath());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$nextUpSongID(((SongStoryRealmProxyInterface) realmObject).realmGet$nextUpSongID());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$nextUpAPIPath(((SongStoryRealmProxyInterface) realmObject).realmGet$nextUpAPIPath());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$songTitleWithArtists(((SongStoryRealmProxyInterface) realmObject).realmGet$songTitleWithArtists());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$youtubeStart(((SongStoryRealmProxyInterface) realmObject).realmGet$youtubeStart());
        ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$youtubeVideoID(((SongStoryRealmProxyInterface) realmObject).realmGet$youtubeVideoID());

        // Deep copy of cards
        if (maxDepth == 0) {
            ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$cards(null);
        } else {
            // With maxDepth 0 the copy gets a null card list. With maxDepth 1, for example, the
            // scalars are copied and each card goes to SongStoryCardRealmProxy.createDetachedCopy
            // with current depth 1 and the same maxDepth, keeping the cards in their original
            // order.
            RealmList<SongStoryCard> managedcardsList = ((SongStoryRealmProxyInterface) realmObject).realmGet$cards();
            RealmList<SongStoryCard> unmanagedcardsList = new RealmList<SongStoryCard>();
            ((SongStoryRealmProxyInterface) unmanagedObject).realmSet$cards(unmanagedcardsList);
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                SongStoryCard item = SongStoryCardRealmProxy.createDetachedCopy(managedcardsList.get(i), 1, maxDepth, cache);
                unmanagedcardsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed realmObject from newObject except id, which
     * cannot change. The card list is cleared and rebuilt: cached cards are linked directly, and
     * the others go through SongStoryCardRealmProxy.copyOrUpdate with update true.
     */
    private static SongStory update(Realm realm, SongStory realmObject, SongStory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SongStoryRealmProxyInterface) realmObject).realmSet$lastWriteDate(((SongStoryRealmProxyInterface) newObject).realmGet$lastWriteDate());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$songID(((SongStoryRealmProxyInterface) newObject).realmGet$songID());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$apiPath(((SongStoryRealmProxyInterface) newObject).realmGet$apiPath());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$nextUpSongID(((SongStoryRealmProxyInterface) newObject).realmGet$nextUpSongID());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$nextUpAPIPath(((SongStoryRealmProxyInterface) newObject).realmGet$nextUpAPIPath());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$songTitleWithArtists(((SongStoryRealmProxyInterface) newObject).realmGet$songTitleWithArtists());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$youtubeStart(((SongStoryRealmProxyInterface) newObject).realmGet$youtubeStart());
        ((SongStoryRealmProxyInterface) realmObject).realmSet$youtubeVideoID(((SongStoryRealmProxyInterface) newObject).realmGet$youtubeVideoID());
        RealmList<SongStoryCard> cardsList = ((SongStoryRealmProxyInterface) newObject).realmGet$cards();
        RealmList<SongStoryCard> cardsRealmList = ((SongStoryRealmProxyInterface) realmObject).realmGet$cards();
        // Cleared even when the new list is null, so a null source empties the stored cards.
        cardsRealmList.clear();
        if (cardsList != null) {
            for (int i = 0; i < cardsList.size(); i++) {
                SongStoryCard cardsItem = cardsList.get(i);
                SongStoryCard cachecards = (SongStoryCard) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    cardsRealmList.add(SongStoryCardRealmProxy.copyOrUpdate(realm, cardsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid. Otherwise it lists each
     * field in braces, shows null values as the word null and reports cards only by count, for
     * example SongStory = [{lastWriteDate:null},{id:7},...,{cards:RealmList<SongStoryCard>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongStory = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songID:");
        stringBuilder.append(realmGet$songID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiPath:");
        stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextUpSongID:");
        stringBuilder.append(realmGet$nextUpSongID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextUpAPIPath:");
        stringBuilder.append(realmGet$nextUpAPIPath() != null ? realmGet$nextUpAPIPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songTitleWithArtists:");
        stringBuilder.append(realmGet$songTitleWithArtists() != null ? realmGet$songTitleWithArtists() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeStart:");
        stringBuilder.append(realmGet$youtubeStart() != null ? realmGet$youtubeStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeVideoID:");
        stringBuilder.append(realmGet$youtubeVideoID() != null ? realmGet$youtubeVideoID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<SongStoryCard>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, so the copy and insert paths can reach this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, the same three values equals
     * compares. Starting from 17, each part is folded in as 31 * result + part, and the row index
     * is reduced to an int by XOR of its high and low halves; index 5 contributes 5, and index
     * 2^32 + 3 contributes 2.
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
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same table in the same Realm file; field values are never compared. A plain SongStory
     * instance never equals a proxy, because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SongStoryRealmProxy aSongStory = (SongStoryRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSongStory.proxyState.realm.getPath();
        // Null paths count as equal to each other, and a null path never equals a non-null one;
        // the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSongStory.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSongStory.proxyState.row.getIndex()) return false;

        return true;
    }

}
