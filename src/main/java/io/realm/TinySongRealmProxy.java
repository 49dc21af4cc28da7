/*
 * Backs TinySong objects with rows of the Realm table class_TinySong, so that on a managed object
 * every field read and write goes to a column of its row. Each proxy pairs a ProxyState, which
 * holds its Realm, Row and construction flags, with a TinySongColumnInfo whose column indexes
 * every accessor uses. Static methods build the schema and table and check an existing table
 * against the 13 expected columns. Others bring data in from JSON, from unmanaged objects through
 * copyOrUpdate, or straight to native columns through insert and insertOrUpdate.
 * createDetachedCopy builds unmanaged copies to a depth limit, and linked TinyArtist and Stats
 * objects go through their own proxy classes with a per-call cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.Stats;
import com.jaldarix.android.model.TinyArtist;
import com.jaldarix.android.model.TinySong;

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
 * Subclasses the TinySong model so that its realmGet$ and realmSet$ accessors read and write the
 * bound row instead of plain fields. An instance is only usable after realm$injectObjectContext
 * has filled in proxyState and columnInfo.
 */
public final class TinySongRealmProxy extends TinySong
    implements TinySongRealmProxyInterface, RealmObjectProxy {

    /**
     * Column positions for this table, read by every accessor, so it must be set before any getter
     * or setter runs.
     */
    private TinySongColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and its being non-null is also what makes a second injection a no-op.
     */
    private ProxyState<TinySong> proxyState;
    /**
     * Field names in the same order as the columns created in initTable and the properties added
     * in createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Thirteen names, one per column, matching the count of 13 that validateTable demands.
        List<String> fields = new ArrayList<>();
        fields.add("lastWriteDate");
        fields.add("id");
        fields.add("annotationCount");
        fields.add("headerImageUrl");
        fields.add("primaryArtist");
        fields.add("pyongsCount");
        fields.add("apiPath");
        fields.add("songArtImageUrl");
        fields.add("title");
        fields.add("fullTitle");
        fields.add("url");
        fields.add("stats");
        fields.add("instrumental");
        // Wrapped read-only because getFieldNames hands out this one shared list directly.
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    /**
     * Ends the construction phase. Setters called before this line take the default-value path,
     * and those after it take the checked path that needs a valid Realm. proxyState must already
     * be non-null here, so the object context has to be injected before this body runs. Callers in
     * this class set that context just before new TinySongRealmProxy() and clear it in a finally
     * block.
     */
    TinySongRealmProxy() {
        proxyState.setConstructionFinished();
    }
    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * context held by BaseRealm.objectContext. The early return stops a proxy that is already
     * bound from being rebound to whatever context is current.
     */
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TinySongColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TinySong>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, so an invalid Realm fails here rather than inside the row read. A
     * null cell is returned as null, so getDate is only reached for stored values.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * Setters in this class follow two paths. While proxyState is under construction, the value is
     * a default from the model and is written only if the context accepts defaults. After
     * construction, the Realm is checked and the row is written directly. In both paths null is
     * stored as a null cell, which the nullable DATE column created in initTable allows.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // When the injected context does not accept default values, the default is dropped and
            // the cell keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with an explicit row index and
            // a trailing true argument instead of through Row, and no validity check is made
            // first.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write checks the Realm first, so a write on an invalid Realm
        // throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateIndex, value);
        }
    }

    /**
     * The id column is created non-nullable, so getLong is called without a null check.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the model's default is
     * ignored, because the row was created with its key by createObjectInternal. Any later call
     * throws after the validity check, so an id cannot be reassigned on a managed object.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * annotationCount lives in a non-nullable INTEGER column, so the stored long is returned
     * directly.
     */
    @SuppressWarnings("cast")
    public long realmGet$annotationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.annotationCountIndex);
    }

    /**
     * Same two-path scheme as realmSet$lastWriteDate, without a null branch because a primitive
     * long cannot be null.
     */
    public void realmSet$annotationCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.annotationCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.annotationCountIndex, value);
    }

    /**
     * headerImageUrl lives in a nullable STRING column, and the setters store null there with
     * setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerImageUrlIndex);
    }

    /**
     * Nullable string setter following the realmSet$lastWriteDate pattern: null goes through
     * setNull and any other value through setString, in both the construction path and the normal
     * path.
     */
    public void realmSet$headerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headerImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerImageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headerImageUrlIndex, value);
        }
    }

    /**
     * An empty link returns null. Otherwise the Realm builds a TinyArtist for the linked row
     * index, using false and an empty field list as that object's context settings.
     */
    @SuppressWarnings("cast")
    public TinyArtist realmGet$primaryArtist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.primaryArtistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyArtist.class, proxyState.getRow$realm().getLink(columnInfo.primaryArtistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter whose rules depend on the phase. During construction an unmanaged TinyArtist is
     * first copied into this Realm with copyToRealm and then linked; after construction an
     * unmanaged value is rejected instead. In both phases null clears the link. A managed value
     * must be valid and belong to the same Realm instance, or IllegalArgumentException is thrown.
     */
    public void realmSet$primaryArtist(TinyArtist value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field name on the excluded list skips the default entirely.
            // createOrUpdateUsingJsonObject adds primaryArtist here when the JSON carries that
            // key, so only the JSON value, written later, is stored.
            if (!proxyState.getExcludeFields$realm().contains("primaryArtist")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // The cast to Realm means this path expects the proxy's Realm to be a Realm
                    // instance. The copy becomes the value that is validated and linked below.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.primaryArtistIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // This is a reference comparison, so an object from another Realm instance is
                    // refused even if that instance uses the same file.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.primaryArtistIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.primaryArtistIndex);
        } else {
            // Outside construction nothing is copied on the caller's behalf, so an unmanaged
            // TinyArtist must be added to the Realm before it can be linked.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.primaryArtistIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Read like annotationCount, from a non-nullable INTEGER column.
     */
    @SuppressWarnings("cast")
    public long realmGet$pyongsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pyongsCountIndex);
    }

    /**
     * Same scheme as realmSet$annotationCount.
     */
    public void realmSet$pyongsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pyongsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pyongsCountIndex, value);
    }

    /**
     * Nullable STRING column, read like headerImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$apiPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiPathIndex);
    }

    /**
     * Same null handling as realmSet$headerImageUrl.
     */
    public void realmSet$apiPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.apiPathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.apiPathIndex, value);
        }
    }

    /**
     * Nullable STRING column, read like headerImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$songArtImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songArtImageUrlIndex);
    }

    /**
     * Same null handling as realmSet$headerImageUrl.
     */
    public void realmSet$songArtImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songArtImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songArtImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songArtImageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songArtImageUrlIndex, value);
        }
    }

    /**
     * Nullable STRING column, read like headerImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same null handling as realmSet$headerImageUrl.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Nullable STRING column, read like headerImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$fullTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullTitleIndex);
    }

    /**
     * Same null handling as realmSet$headerImageUrl.
     */
    public void realmSet$fullTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fullTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fullTitleIndex, value);
        }
    }

    /**
     * Nullable STRING column, read like headerImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Same null handling as realmSet$headerImageUrl.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * Same lookup as realmGet$primaryArtist. It returns a Stats object for the linked row, or null
     * when the link is empty.
     */
    @SuppressWarnings("cast")
    public Stats realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Stats.class, proxyState.getRow$realm().getLink(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$primaryArtist for the stats link. That includes the exclusion check by the
     * name stats, the copy of unmanaged values only during construction, and the same-Realm check.
     */
    public void realmSet$stats(Stats value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts stats on the excluded list when its JSON object
            // has that key.
            if (!proxyState.getExcludeFields$realm().contains("stats")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.statsIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.statsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction an unmanaged Stats is refused, just as for primaryArtist.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.statsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * instrumental lives in a non-nullable BOOLEAN column, so no null check precedes the read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$instrumental() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.instrumentalIndex);
    }

    /**
     * Same two-path scheme as realmSet$annotationCount, for a boolean.
     */
    public void realmSet$instrumental(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.instrumentalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.instrumentalIndex, value);
    }

    /**
     * Adds the TinySong class to realmSchema only if it is absent; otherwise the existing entry is
     * returned unchanged. Creating it also creates the TinyArtist and Stats classes first when
     * they are missing, because each link property needs its target from realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("TinySong")) {
            realmObjectSchema = realmSchema.create("TinySong");
            // The three flags line up with initTable. Only id has the first two set, matching its
            // primary key and search index. The third flag is true exactly for the columns
            // initTable makes non-nullable: id, annotationCount, pyongsCount and instrumental.
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("annotationCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("headerImageUrl", RealmFieldType.STRING, false, false, false));
            // The linked class must exist before the property is built, because
            // realmSchema.get("TinyArtist") supplies the link target.
            if (!realmSchema.contains("TinyArtist")) {
                TinyArtistRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("primaryArtist", RealmFieldType.OBJECT, realmSchema.get("TinyArtist")));
            realmObjectSchema.add(new Property("pyongsCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("apiPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("songArtImageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fullTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            // Stats has the same requirement as TinyArtist above.
            if (!realmSchema.contains("Stats")) {
                StatsRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("stats", RealmFieldType.OBJECT, realmSchema.get("Stats")));
            realmObjectSchema.add(new Property("instrumental", RealmFieldType.BOOLEAN, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("TinySong");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_TinySong with its 13 columns only when the Realm lacks it. An existing table
     * is returned as found, without checks; validateTable is what compares it with the model.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_TinySong")) {
            table = sharedRealm.getTable("class_TinySong");
            // The third argument is nullability. It is true for the Date and String columns and
            // false for id, the counts and instrumental, matching the nullability checks in
            // validateTable.
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "annotationCount", false);
            table.addColumn(RealmFieldType.STRING, "headerImageUrl", true);
            // A link column needs its target table, so TinyArtist's table is created first when it
            // is missing.
            if (!sharedRealm.hasTable("class_TinyArtist")) {
                TinyArtistRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "primaryArtist", sharedRealm.getTable("class_TinyArtist"));
            table.addColumn(RealmFieldType.INTEGER, "pyongsCount", false);
            table.addColumn(RealmFieldType.STRING, "apiPath", true);
            table.addColumn(RealmFieldType.STRING, "songArtImageUrl", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "fullTitle", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            // Stats' table is created before its link column for the same reason.
            if (!sharedRealm.hasTable("class_Stats")) {
                StatsRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "stats", sharedRealm.getTable("class_Stats"));
            table.addColumn(RealmFieldType.BOOLEAN, "instrumental", false);
            // id gets a search index and becomes the primary key. validateTable later requires
            // both, and the findFirstLong and nativeFindFirstInt lookups in this class search that
            // column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_TinySong");
        }
        return table;
    }

    /**
     * Checks an existing class_TinySong against this model and returns the column indexes to use,
     * throwing RealmMigrationNeededException on a mismatch. Fields are checked in FIELD_NAMES
     * order: presence, then type, then nullability. Link columns are also checked for a matching
     * target table. The first failing check ends the call, so one run reports only one problem.
     */
    public static TinySongColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TinySong")) {
            Table table = sharedRealm.getTable("class_TinySong");
            final long columnCount = table.getColumnCount();
            // 13 is the number of model fields. Fewer columns always fail, and more fail only when
            // allowExtraColumns is false. With 14 columns and allowExtraColumns true, a debug line
            // is logged and the 13 known names are checked; with 12 columns the call throws at
            // once.
            if (columnCount != 13) {
                if (columnCount < 13) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
                }
            }
            // Built from every column, extras included, so later checks find fields by name and do
            // not depend on column positions.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolved before the per-field checks, because the nullability, primary key and link
            // checks need the indexes.
            final TinySongColumnInfo columnInfo = new TinySongColumnInfo(sharedRealm.getPath(), table);

            // The file must already have a primary key, and it must sit on the id column. A key on
            // any other column is reported with that column's name.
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
            // A column with the right name but another type fails here, and the message names the
            // Java type the model expects.
            if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
            }
            // Date and String fields must be nullable because this model lets them hold null. A
            // non-nullable column in the file is reported as a required field.
            if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
            }
            // A nullable id column passes if it holds no nulls. If any row has a null id, the
            // check throws IllegalStateException rather than a migration exception, so that row
            // must be removed before the file can be used.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The primary key column must also carry a search index.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("annotationCount")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'annotationCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("annotationCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'annotationCount' in existing Realm file.");
            }
            // Primitive fields are the reverse of strings: a nullable column is rejected because a
            // long cannot hold null.
            if (table.isColumnNullable(columnInfo.annotationCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'annotationCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'annotationCount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("headerImageUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headerImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("headerImageUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'headerImageUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.headerImageUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headerImageUrl' is required. Either set @Required to field 'headerImageUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("primaryArtist")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'primaryArtist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("primaryArtist") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TinyArtist' for field 'primaryArtist'");
            }
            // The target table must exist in the file before its schema can be compared.
            if (!sharedRealm.hasTable("class_TinyArtist")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TinyArtist' for field 'primaryArtist'");
            }
            Table table_9 = sharedRealm.getTable("class_TinyArtist");
            // Compares the table the link column points at with class_TinyArtist, and rejects a
            // link whose target has a different schema.
            if (!table.getLinkTarget(columnInfo.primaryArtistIndex).hasSameSchema(table_9)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'primaryArtist': '" + table.getLinkTarget(columnInfo.primaryArtistIndex).getName() + "' expected - was '" + table_9.getName() + "'");
            }
            if (!columnTypes.containsKey("pyongsCount")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pyongsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pyongsCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'pyongsCount' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.pyongsCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pyongsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'pyongsCount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("apiPath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apiPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("apiPath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apiPath' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.apiPathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apiPath' is required. Either set @Required to field 'apiPath' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("songArtImageUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'songArtImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("songArtImageUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'songArtImageUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.songArtImageUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'songArtImageUrl' is required. Either set @Required to field 'songArtImageUrl' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("fullTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fullTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fullTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fullTitle' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.fullTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fullTitle' is required. Either set @Required to field 'fullTitle' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("stats")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stats' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("stats") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Stats' for field 'stats'");
            }
            // Same target-table checks as for primaryArtist, here against class_Stats.
            if (!sharedRealm.hasTable("class_Stats")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Stats' for field 'stats'");
            }
            Table table_11 = sharedRealm.getTable("class_Stats");
            if (!table.getLinkTarget(columnInfo.statsIndex).hasSameSchema(table_11)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'stats': '" + table.getLinkTarget(columnInfo.statsIndex).getName() + "' expected - was '" + table_11.getName() + "'");
            }
            if (!columnTypes.containsKey("instrumental")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'instrumental' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("instrumental") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'instrumental' in existing Realm file.");
            }
            // This is the last check, so reaching the return means all 13 fields matched.
            if (table.isColumnNullable(columnInfo.instrumentalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'instrumental' does support null values in the existing Realm file. Use corresponding boxed type for field 'instrumental' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // Without the table there is nothing to check field by field, so the whole class is
            // reported missing.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TinySong' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_TinySong";
    }

    /**
     * Returns the shared read-only list, so callers cannot modify it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed TinySong from a JSONObject. With update true and a non-null id
     * that matches a row, a proxy is bound to that row. Otherwise a new row is created with the
     * JSON id, which must be present even if null. Each key present in the JSON is then written
     * through the setters, so keys absent from the JSON leave an existing row's values as they
     * were. Nested objects are created or updated through their own proxies before being linked.
     */
    @SuppressWarnings("cast")
    public static TinySong createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two link field names that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        TinySong obj = null;
        if (update) {
            Table table = realm.getTable(TinySong.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null JSON id skips the lookup, so the row index stays NO_MATCH and a new object is
            // created below even in update mode.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set for exactly one proxy construction and cleared in
                    // finally, so a failing constructor still leaves no stale context behind.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TinySong.class), false, Collections.<String> emptyList());
                    obj = new TinySongRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Link fields present in the JSON are excluded from defaults, so their values come
            // only from the JSON handling below.
            if (json.has("primaryArtist")) {
                excludeFields.add("primaryArtist");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            // The id key must be present. A JSON null becomes a null primary key passed to
            // createObjectInternal, and true is passed as the third argument for the new object.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (TinySongRealmProxy) realm.createObjectInternal(TinySong.class, null, true, excludeFields);
                } else {
                    obj = (TinySongRealmProxy) realm.createObjectInternal(TinySong.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // lastWriteDate accepts either a string, parsed by JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch. For example, 0 gives 1970-01-01T00:00:00Z.
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        // Non-nullable fields throw on an explicit JSON null instead of storing a default.
        if (json.has("annotationCount")) {
            if (json.isNull("annotationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'annotationCount' to null.");
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$annotationCount((long) json.getLong("annotationCount"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                ((TinySongRealmProxyInterface) obj).realmSet$headerImageUrl(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        // A nested object is created or updated first, using the same update flag, and the result
        // is then linked. A JSON null clears the link.
        if (json.has("primaryArtist")) {
            if (json.isNull("primaryArtist")) {
                ((TinySongRealmProxyInterface) obj).realmSet$primaryArtist(null);
            } else {
                TinyArtist primaryArtistObj = TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("primaryArtist"), update);
                ((TinySongRealmProxyInterface) obj).realmSet$primaryArtist(primaryArtistObj);
            }
        }
        // Same rule as annotationCount.
        if (json.has("pyongsCount")) {
            if (json.isNull("pyongsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$pyongsCount((long) json.getLong("pyongsCount"));
            }
        }
        if (json.has("apiPath")) {
            if (json.isNull("apiPath")) {
                ((TinySongRealmProxyInterface) obj).realmSet$apiPath(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$apiPath((String) json.getString("apiPath"));
            }
        }
        if (json.has("songArtImageUrl")) {
            if (json.isNull("songArtImageUrl")) {
                ((TinySongRealmProxyInterface) obj).realmSet$songArtImageUrl(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$songArtImageUrl((String) json.getString("songArtImageUrl"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((TinySongRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("fullTitle")) {
            if (json.isNull("fullTitle")) {
                ((TinySongRealmProxyInterface) obj).realmSet$fullTitle(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$fullTitle((String) json.getString("fullTitle"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((TinySongRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                ((TinySongRealmProxyInterface) obj).realmSet$stats(null);
            } else {
                // Stats comes from StatsRealmProxy.createOrUpdateUsingJsonObject$5c70f082, which
                // receives no update flag from this call.
                Stats statsObj = StatsRealmProxy.createOrUpdateUsingJsonObject$5c70f082(realm, json.getJSONObject("stats"));
                ((TinySongRealmProxyInterface) obj).realmSet$stats(statsObj);
            }
        }
        // Same non-null rule as the counts.
        if (json.has("instrumental")) {
            if (json.isNull("instrumental")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instrumental' to null.");
            } else {
                ((TinySongRealmProxyInterface) obj).realmSet$instrumental((boolean) json.getBoolean("instrumental"));
            }
        }
        // Returns the managed object, which is either the bound existing row or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TinySong, then hands it to
     * copyToRealm. Names the model does not know are skipped, and explicit nulls for non-nullable
     * fields throw. The id must appear somewhere in the object. Unlike
     * createOrUpdateUsingJsonObject, this method takes no update flag.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static TinySong createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an id value has been read, and checked only after endObject.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, so the setters called on it are the model's own, and no row
        // exists until copyToRealm.
        final TinySong obj = new TinySong();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed so the reader stays positioned on
                    // the next name.
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds, and values below zero are dropped. For
                    // example, -1 leaves lastWriteDate at whatever the new TinySong holds, while 0
                    // stores the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                    // Marks the key as seen; the id itself is stored like any other field.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("annotationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'annotationCount' to null.");
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$annotationCount((long) reader.nextLong());
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$headerImageUrl(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$headerImageUrl((String) reader.nextString());
                }
            } else if (name.equals("primaryArtist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$primaryArtist(null);
                } else {
                    // The nested object is read from the same reader, so that call must consume
                    // the whole nested object before this loop reads the next name.
                    TinyArtist primaryArtistObj = TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                    ((TinySongRealmProxyInterface) obj).realmSet$primaryArtist(primaryArtistObj);
                }
            } else if (name.equals("pyongsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pyongsCount' to null.");
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$pyongsCount((long) reader.nextLong());
                }
            } else if (name.equals("apiPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$apiPath(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$apiPath((String) reader.nextString());
                }
            } else if (name.equals("songArtImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$songArtImageUrl(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$songArtImageUrl((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("fullTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$fullTitle(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$fullTitle((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TinySongRealmProxyInterface) obj).realmSet$stats(null);
                } else {
                    Stats statsObj = StatsRealmProxy.createUsingJsonStream(realm, reader);
                    ((TinySongRealmProxyInterface) obj).realmSet$stats(statsObj);
                }
            } else if (name.equals("instrumental")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'instrumental' to null.");
                } else {
                    ((TinySongRealmProxyInterface) obj).realmSet$instrumental((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra JSON keys do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, because id may come after other keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The song's own fields reach the Realm only here, after every name in the object has been
        // read.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TinySong for object by one of three routes. If the object already belongs
     * to a Realm with the same path, it is returned itself. If update is true and a row has its
     * id, that row is updated from it. Otherwise copy builds a new row. The cache maps source
     * objects to their managed results, so an object reached twice within one call is handled
     * once.
     */
    public static TinySong copyOrUpdate(Realm realm, TinySong object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm opened on another thread is refused before anything is
        // read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object is already stored here, so it is returned unchanged and
        // not cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was copied or bound earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TinySong) cachedRealmObject;
        }
        TinySong realmObject = null;
        // canUpdate starts as the requested mode and drops to false when no row has the object's
        // id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TinySong.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the primary key value read from the source object.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TinySongRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TinySong.class), false, Collections.<String> emptyList());
                    realmObject = new TinySongRealmProxy();
                    // The bound proxy is cached before update runs, so links back to this object
                    // resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no existing row, control falls through to copy, which creates one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy still receives the caller's update flag, which it passes on when it copies the
            // linked TinyArtist.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source id, then copies every other field onto it through the
     * setters. The new proxy goes into the cache before any link is followed, so a chain of links
     * that leads back to newObject finds this row instead of creating another.
     */
    private static TinySong copy(Realm realm, TinySong newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TinySong) cachedRealmObject;
        } else {
            // The id has to be given at creation, because realmSet$id refuses changes afterwards.
            TinySong realmObject = realm.createObjectInternal(TinySong.class, ((TinySongRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TinySongRealmProxyInterface) realmObject).realmSet$lastWriteDate(((TinySongRealmProxyInterface) newObject).realmGet$lastWriteDate());
            ((TinySongRealmProxyInterface) realmObject).realmSet$annotationCount(((TinySongRealmProxyInterface) newObject).realmGet$annotationCount());
            ((TinySongRealmProxyInterface) realmObject).realmSet$headerImageUrl(((TinySongRealmProxyInterface) newObject).realmGet$headerImageUrl());

            // A linked TinyArtist already handled in this operation is reused. Otherwise it goes
            // through TinyArtistRealmProxy.copyOrUpdate with the same update flag.
            TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface) newObject).realmGet$primaryArtist();
            if (primaryArtistObj != null) {
                TinyArtist cachePrimaryArtist = (TinyArtist) cache.get(primaryArtistObj);
                if (cachePrimaryArtist != null) {
                    ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(cachePrimaryArtist);
                } else {
                    ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(TinyArtistRealmProxy.copyOrUpdate(realm, primaryArtistObj, update, cache));
                }
            } else {
                ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(null);
            }
            ((TinySongRealmProxyInterface) realmObject).realmSet$pyongsCount(((TinySongRealmProxyInterface) newObject).realmGet$pyongsCount());
            ((TinySongRealmProxyInterface) realmObject).realmSet$apiPath(((TinySongRealmProxyInterface) newObject).realmGet$apiPath());
            ((TinySongRealmProxyInterface) realmObject).realmSet$songArtImageUrl(((TinySongRealmProxyInterface) newObject).realmGet$songArtImageUrl());
            ((TinySongRealmProxyInterface) realmObject).realmSet$title(((TinySongRealmProxyInterface) newObject).realmGet$title());
            ((TinySongRealmProxyInterface) realmObject).realmSet$fullTitle(((TinySongRealmProxyInterface) newObject).realmGet$fullTitle());
            ((TinySongRealmProxyInterface) realmObject).realmSet$url(((TinySongRealmProxyInterface) newObject).realmGet$url());

            // Stats is handled the same way but through StatsRealmProxy.copyOrUpdate$29869627,
            // which takes no update flag.
            Stats statsObj = ((TinySongRealmProxyInterface) newObject).realmGet$stats();
            if (statsObj != null) {
                Stats cacheStats = (Stats) cache.get(statsObj);
                if (cacheStats != null) {
                    ((TinySongRealmProxyInterface) realmObject).realmSet$stats(cacheStats);
                } else {
                    ((TinySongRealmProxyInterface) realmObject).realmSet$stats(StatsRealmProxy.copyOrUpdate$29869627(realm, statsObj, cache));
                }
            } else {
                ((TinySongRealmProxyInterface) realmObject).realmSet$stats(null);
            }
            ((TinySongRealmProxyInterface) realmObject).realmSet$instrumental(((TinySongRealmProxyInterface) newObject).realmGet$instrumental());
            return realmObject;
        }
    }

    /**
     * Overwrites every field of the bound row except id with newObject's values, nulls included.
     * Links follow the same cache-first rules as copy, with TinyArtist always passed update true.
     */
    private static TinySong update(Realm realm, TinySong realmObject, TinySong newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TinySongRealmProxyInterface) realmObject).realmSet$lastWriteDate(((TinySongRealmProxyInterface) newObject).realmGet$lastWriteDate());
        ((TinySongRealmProxyInterface) realmObject).realmSet$annotationCount(((TinySongRealmProxyInterface) newObject).realmGet$annotationCount());
        ((TinySongRealmProxyInterface) realmObject).realmSet$headerImageUrl(((TinySongRealmProxyInterface) newObject).realmGet$headerImageUrl());
        // A TinyArtist result cached earlier in this operation takes precedence over a fresh
        // copyOrUpdate.
        TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface) newObject).realmGet$primaryArtist();
        if (primaryArtistObj != null) {
            TinyArtist cachePrimaryArtist = (TinyArtist) cache.get(primaryArtistObj);
            if (cachePrimaryArtist != null) {
                ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(cachePrimaryArtist);
            } else {
                ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(TinyArtistRealmProxy.copyOrUpdate(realm, primaryArtistObj, true, cache));
            }
        } else {
            ((TinySongRealmProxyInterface) realmObject).realmSet$primaryArtist(null);
        }
        ((TinySongRealmProxyInterface) realmObject).realmSet$pyongsCount(((TinySongRealmProxyInterface) newObject).realmGet$pyongsCount());
        ((TinySongRealmProxyInterface) realmObject).realmSet$apiPath(((TinySongRealmProxyInterface) newObject).realmGet$apiPath());
        ((TinySongRealmProxyInterface) realmObject).realmSet$songArtImageUrl(((TinySongRealmProxyInterface) newObject).realmGet$songArtImageUrl());
        ((TinySongRealmProxyInterface) realmObject).realmSet$title(((TinySongRealmProxyInterface) newObject).realmGet$title());
        ((TinySongRealmProxyInterface) realmObject).realmSet$fullTitle(((TinySongRealmProxyInterface) newObject).realmGet$fullTitle());
        ((TinySongRealmProxyInterface) realmObject).realmSet$url(((TinySongRealmProxyInterface) newObject).realmGet$url());
        // Stats links are resolved cache-first as well.
        Stats statsObj = ((TinySongRealmProxyInterface) newObject).realmGet$stats();
        if (statsObj != null) {
            Stats cacheStats = (Stats) cache.get(statsObj);
            if (cacheStats != null) {
                ((TinySongRealmProxyInterface) realmObject).realmSet$stats(cacheStats);
            } else {
                ((TinySongRealmProxyInterface) realmObject).realmSet$stats(StatsRealmProxy.copyOrUpdate$29869627(realm, statsObj, cache));
            }
        } else {
            ((TinySongRealmProxyInterface) realmObject).realmSet$stats(null);
        }
        ((TinySongRealmProxyInterface) realmObject).realmSet$instrumental(((TinySongRealmProxyInterface) newObject).realmGet$instrumental());
        // Returns the same proxy it received, now holding newObject's values.
        return realmObject;
    }

    /**
     * Writes object to a new row through native column setters, without building proxies, and
     * returns its row index. A managed object of the same Realm just returns its own row index. A
     * row that already has the same id makes the call throw through
     * throwDuplicatePrimaryKeyException. Because the row is new, null Dates, Strings and links are
     * simply not written.
     */
    public static long insert(Realm realm, TinySong object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = Table.NO_MATCH;
        // The table, native pointer and column indexes are fetched on each call here, while the
        // iterator overload fetches them once for the whole batch.
        Table table = realm.getTable(TinySong.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.schema.getColumnInfo(TinySong.class);
        long pkColumnIndex = table.getPrimaryKey();
        Long primaryKeyValue = ((TinySongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongRealmProxyInterface) object).realmGet$id());
        }
        // Only an id not found leads to a new row; a found one ends the call with the duplicate
        // key exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a TinyArtist or Stats chain that refers back
        // here reuses this row index.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((TinySongRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // The Date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$annotationCount(), false);
        String realmGet$headerImageUrl = ((TinySongRealmProxyInterface)object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, realmGet$headerImageUrl, false);
        }
        TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface)object).realmGet$primaryArtist();
        if (primaryArtistObj != null) {
            // A linked object already written in this operation is found in the cache. Any other
            // is inserted recursively, and its returned row index is used for the link.
            Long cacheprimaryArtist = cache.get(primaryArtistObj);
            if (cacheprimaryArtist == null) {
                cacheprimaryArtist = TinyArtistRealmProxy.insert(realm, primaryArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.primaryArtistIndex, rowIndex, cacheprimaryArtist, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$pyongsCount(), false);
        String realmGet$apiPath = ((TinySongRealmProxyInterface)object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        }
        String realmGet$songArtImageUrl = ((TinySongRealmProxyInterface)object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, realmGet$songArtImageUrl, false);
        }
        String realmGet$title = ((TinySongRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$fullTitle = ((TinySongRealmProxyInterface)object).realmGet$fullTitle();
        if (realmGet$fullTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, realmGet$fullTitle, false);
        }
        String realmGet$url = ((TinySongRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        // Stats links follow the same cache-first rule as primaryArtist.
        Stats statsObj = ((TinySongRealmProxyInterface)object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = StatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$instrumental(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and primary key column are
     * resolved once, then each object from the iterator goes through the same steps. Objects
     * already in the cache are skipped, so an object listed twice, or already written through a
     * link, is stored only once. A managed object of the same Realm only records its own row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinySong.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.schema.getColumnInfo(TinySong.class);
        long pkColumnIndex = table.getPrimaryKey();
        TinySong object = null;
        while (objects.hasNext()) {
            object = (TinySong) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((TinySongRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongRealmProxyInterface) object).realmGet$id());
                }
                // A duplicate id still throws, which ends the batch at that object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((TinySongRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$annotationCount(), false);
                String realmGet$headerImageUrl = ((TinySongRealmProxyInterface)object).realmGet$headerImageUrl();
                if (realmGet$headerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, realmGet$headerImageUrl, false);
                }
                TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface)object).realmGet$primaryArtist();
                if (primaryArtistObj != null) {
                    Long cacheprimaryArtist = cache.get(primaryArtistObj);
                    if (cacheprimaryArtist == null) {
                        cacheprimaryArtist = TinyArtistRealmProxy.insert(realm, primaryArtistObj, cache);
                    }
                    // Here the link goes through table.setLink, rather than the static native
                    // setter used in the single-object insert.
                    table.setLink(columnInfo.primaryArtistIndex, rowIndex, cacheprimaryArtist, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$pyongsCount(), false);
                String realmGet$apiPath = ((TinySongRealmProxyInterface)object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                }
                String realmGet$songArtImageUrl = ((TinySongRealmProxyInterface)object).realmGet$songArtImageUrl();
                if (realmGet$songArtImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, realmGet$songArtImageUrl, false);
                }
                String realmGet$title = ((TinySongRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$fullTitle = ((TinySongRealmProxyInterface)object).realmGet$fullTitle();
                if (realmGet$fullTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, realmGet$fullTitle, false);
                }
                String realmGet$url = ((TinySongRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                Stats statsObj = ((TinySongRealmProxyInterface)object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = StatsRealmProxy.insert(realm, statsObj, cache);
                    }
                    table.setLink(columnInfo.statsIndex, rowIndex, cachestats, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$instrumental(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of refused, and every
     * column is written. Null values are written as nulls and missing links are cleared, so
     * nothing from the row's previous state survives. For example, a stored title "A" with
     * object.title null ends as a null title.
     */
    public static long insertOrUpdate(Realm realm, TinySong object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(TinySong.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.schema.getColumnInfo(TinySong.class);
        long pkColumnIndex = table.getPrimaryKey();
        Long primaryKeyValue = ((TinySongRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check here: a found row index is kept, and the row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((TinySongRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // An explicit null, so that a reused row loses its old date.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$annotationCount(), false);
        String realmGet$headerImageUrl = ((TinySongRealmProxyInterface)object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, false);
        }
        TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface)object).realmGet$primaryArtist();
        if (primaryArtistObj != null) {
            Long cacheprimaryArtist = cache.get(primaryArtistObj);
            if (cacheprimaryArtist == null) {
                // A linked artist not yet written in this operation goes through
                // TinyArtistRealmProxy.insertOrUpdate, keeping the same overwrite behaviour down
                // the chain.
                cacheprimaryArtist = TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.primaryArtistIndex, rowIndex, cacheprimaryArtist, false);
        } else {
            // An absent artist clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryArtistIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$pyongsCount(), false);
        String realmGet$apiPath = ((TinySongRealmProxyInterface)object).realmGet$apiPath();
        if (realmGet$apiPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
        }
        String realmGet$songArtImageUrl = ((TinySongRealmProxyInterface)object).realmGet$songArtImageUrl();
        if (realmGet$songArtImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, realmGet$songArtImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, false);
        }
        String realmGet$title = ((TinySongRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$fullTitle = ((TinySongRealmProxyInterface)object).realmGet$fullTitle();
        if (realmGet$fullTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, realmGet$fullTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, false);
        }
        String realmGet$url = ((TinySongRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Stats statsObj = ((TinySongRealmProxyInterface)object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = StatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            // An absent Stats clears the link in the same way.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$instrumental(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table data resolved once. Cached objects are skipped,
     * and managed objects of the same Realm only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TinySong.class);
        long tableNativePtr = table.getNativeTablePointer();
        TinySongColumnInfo columnInfo = (TinySongColumnInfo) realm.schema.getColumnInfo(TinySong.class);
        long pkColumnIndex = table.getPrimaryKey();
        TinySong object = null;
        while (objects.hasNext()) {
            object = (TinySong) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((TinySongRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TinySongRealmProxyInterface) object).realmGet$id());
                }
                // Existing rows are overwritten, so when two different objects in the batch share
                // an id, the later one replaces the values the earlier one wrote.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((TinySongRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((TinySongRealmProxyInterface)object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.annotationCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$annotationCount(), false);
                String realmGet$headerImageUrl = ((TinySongRealmProxyInterface)object).realmGet$headerImageUrl();
                if (realmGet$headerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, realmGet$headerImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlIndex, rowIndex, false);
                }
                TinyArtist primaryArtistObj = ((TinySongRealmProxyInterface)object).realmGet$primaryArtist();
                if (primaryArtistObj != null) {
                    Long cacheprimaryArtist = cache.get(primaryArtistObj);
                    if (cacheprimaryArtist == null) {
                        cacheprimaryArtist = TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.primaryArtistIndex, rowIndex, cacheprimaryArtist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryArtistIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pyongsCountIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$pyongsCount(), false);
                String realmGet$apiPath = ((TinySongRealmProxyInterface)object).realmGet$apiPath();
                if (realmGet$apiPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiPathIndex, rowIndex, realmGet$apiPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiPathIndex, rowIndex, false);
                }
                String realmGet$songArtImageUrl = ((TinySongRealmProxyInterface)object).realmGet$songArtImageUrl();
                if (realmGet$songArtImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, realmGet$songArtImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songArtImageUrlIndex, rowIndex, false);
                }
                String realmGet$title = ((TinySongRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$fullTitle = ((TinySongRealmProxyInterface)object).realmGet$fullTitle();
                if (realmGet$fullTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, realmGet$fullTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullTitleIndex, rowIndex, false);
                }
                String realmGet$url = ((TinySongRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Stats statsObj = ((TinySongRealmProxyInterface)object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = StatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.instrumentalIndex, rowIndex, ((TinySongRealmProxyInterface)object).realmGet$instrumental(), false);
            }
        }
    }

    /**
     * Builds an unmanaged TinySong holding the values of realmObject, following links up to
     * maxDepth. Past maxDepth, or for a null input, it returns null, so links beyond the limit
     * come out null. For example, with maxDepth 1 a song at depth 0 gets primaryArtist and stats
     * copied at depth 1, and their own links, at depth 2, are null. The cache maps each managed
     * object to its copy and the shallowest depth at which it was filled.
     */
    public static TinySong createDetachedCopy(TinySong realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        TinySong unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TinySong)cachedObject.object;
            }
            // The object is being met again at a shallower depth, so the same copy is refilled.
            // For example, an object first copied at depth 2 and met again at depth 1 now gets
            // links reaching one level further.
            unmanagedObject = (TinySong) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TinySong();
            // Cached before the links are followed, so a cycle back to realmObject returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((TinySongRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$id(((TinySongRealmProxyInterface) realmObject).realmGet$id());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$annotationCount(((TinySongRealmProxyInterface) realmObject).realmGet$annotationCount());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$headerImageUrl(((TinySongRealmProxyInterface) realmObject).realmGet$headerImageUrl());

        // Deep copy of primaryArtist
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$primaryArtist(TinyArtistRealmProxy.createDetachedCopy(((TinySongRealmProxyInterface) realmObject).realmGet$primaryArtist(), currentDepth + 1, maxDepth, cache));
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$pyongsCount(((TinySongRealmProxyInterface) realmObject).realmGet$pyongsCount());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$apiPath(((TinySongRealmProxyInterface) realmObject).realmGet$apiPath());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$songArtImageUrl(((TinySongRealmProxyInterface) realmObject).realmGet$songArtImageUrl());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$title(((TinySongRealmProxyInterface) realmObject).realmGet$title());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$fullTitle(((TinySongRealmProxyInterface) realmObject).realmGet$fullTitle());
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$url(((TinySongRealmProxyInterface) realmObject).realmGet$url());

        // Deep copy of stats
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$stats(StatsRealmProxy.createDetachedCopy(((TinySongRealmProxyInterface) realmObject).realmGet$stats(), currentDepth + 1, maxDepth, cache));
        ((TinySongRealmProxyInterface) unmanagedObject).realmSet$instrumental(((TinySongRealmProxyInterface) realmObject).realmGet$instrumental());
        return unmanagedObject;
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and the link setters read to find this proxy's
     * Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, the same three
     * values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves. For example, index
        // 0x100000002 gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in Realms with the
     * same path; field values are not compared. A plain TinySong is never equal to a proxy,
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TinySongRealmProxy aTinySong = (TinySongRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTinySong.proxyState.getRealm$realm().getPath();
        // A null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTinySong.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTinySong.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each TinySong field, looked up once by name so that accessors can
     * address cells by position.
     */
    @SuppressWarnings("cast")
    static final class TinySongColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One index per field, each a column position in class_TinySong.
         */
        public long lastWriteDateIndex;
        public long idIndex;
        public long annotationCountIndex;
        public long headerImageUrlIndex;
        public long primaryArtistIndex;
        public long pyongsCountIndex;
        public long apiPathIndex;
        public long songArtImageUrlIndex;
        public long titleIndex;
        public long fullTitleIndex;
        public long urlIndex;
        public long statsIndex;
        public long instrumentalIndex;

        /**
         * Resolves each field's index in the given table through getValidColumnIndex and records
         * it in a name-to-index map sized for the 13 fields. setIndicesMap then stores that map
         * for lookups by name.
         */
        TinySongColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "TinySong", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.idIndex = getValidColumnIndex(path, table, "TinySong", "id");
            indicesMap.put("id", this.idIndex);

            this.annotationCountIndex = getValidColumnIndex(path, table, "TinySong", "annotationCount");
            indicesMap.put("annotationCount", this.annotationCountIndex);

            this.headerImageUrlIndex = getValidColumnIndex(path, table, "TinySong", "headerImageUrl");
            indicesMap.put("headerImageUrl", this.headerImageUrlIndex);

            this.primaryArtistIndex = getValidColumnIndex(path, table, "TinySong", "primaryArtist");
            indicesMap.put("primaryArtist", this.primaryArtistIndex);

            this.pyongsCountIndex = getValidColumnIndex(path, table, "TinySong", "pyongsCount");
            indicesMap.put("pyongsCount", this.pyongsCountIndex);

            this.apiPathIndex = getValidColumnIndex(path, table, "TinySong", "apiPath");
            indicesMap.put("apiPath", this.apiPathIndex);

            this.songArtImageUrlIndex = getValidColumnIndex(path, table, "TinySong", "songArtImageUrl");
            indicesMap.put("songArtImageUrl", this.songArtImageUrlIndex);

            this.titleIndex = getValidColumnIndex(path, table, "TinySong", "title");
            indicesMap.put("title", this.titleIndex);

            this.fullTitleIndex = getValidColumnIndex(path, table, "TinySong", "fullTitle");
            indicesMap.put("fullTitle", this.fullTitleIndex);

            this.urlIndex = getValidColumnIndex(path, table, "TinySong", "url");
            indicesMap.put("url", this.urlIndex);

            this.statsIndex = getValidColumnIndex(path, table, "TinySong", "stats");
            indicesMap.put("stats", this.statsIndex);

            this.instrumentalIndex = getValidColumnIndex(path, table, "TinySong", "instrumental");
            indicesMap.put("instrumental", this.instrumentalIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Updates this instance in place from another TinySongColumnInfo, so code holding this
         * reference sees the copied indexes. Passing any other ColumnInfo subclass fails the cast
         * with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TinySongColumnInfo otherInfo = (TinySongColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.annotationCountIndex = otherInfo.annotationCountIndex;
            this.headerImageUrlIndex = otherInfo.headerImageUrlIndex;
            this.primaryArtistIndex = otherInfo.primaryArtistIndex;
            this.pyongsCountIndex = otherInfo.pyongsCountIndex;
            this.apiPathIndex = otherInfo.apiPathIndex;
            this.songArtImageUrlIndex = otherInfo.songArtImageUrlIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.fullTitleIndex = otherInfo.fullTitleIndex;
            this.urlIndex = otherInfo.urlIndex;
            this.statsIndex = otherInfo.statsIndex;
            this.instrumentalIndex = otherInfo.instrumentalIndex;

            // The name map is taken over from the other instance rather than rebuilt.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }
}
