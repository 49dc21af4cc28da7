/*
 * Maps the VideoSeries model onto a Realm table row, so that reading or writing a field goes
 * straight to the stored row instead of a Java field. It also turns JSON, unmanaged objects and
 * iterators of objects into rows, and turns rows back into unmanaged copies. Column keys are
 * looked up once per schema into VideoSeriesColumnInfo. A ProxyState carries the Realm, the row
 * and the construction flags. Before a proxy is built, the thread's BaseRealm.objectContext must
 * hold the Realm, row and column info; the caller sets it, constructs the proxy, then clears it.
 * The copy and insert paths follow the latestEpisode link and the videos list through the
 * TinyVideo and Video proxies, and all of them share one identity cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.Video;
import com.jaldarix.android.core.model.VideoSeries;

import io.realm.exceptions.RealmException;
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

public class com_jaldarix_android_core_model_VideoSeriesRealmProxy extends VideoSeries
        implements RealmObjectProxy, com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface {

    /**
     * Holds the native column key of each of the eleven persisted VideoSeries properties, looked
     * up by name in the object schema. Every accessor and static helper in this class reaches a
     * cell through these keys, never by column position, so the key fields must stay in step with
     * the properties declared in createExpectedObjectSchemaInfo.
     */
    static final class VideoSeriesColumnInfo extends ColumnInfo {
        long idColKey;
        long lastWriteDateColKey;
        long titleColKey;
        long slugColKey;
        long urlColKey;
        long seriesDescriptionColKey;
        long logoUrlColKey;
        long headerImageUrlColKey;
        long showDatesColKey;
        long latestEpisodeColKey;
        long videosColKey;

        VideoSeriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The eleven passed to the base class equals the number of addColumnDetails calls
            // below and the number of properties in the expected schema; adding a property means
            // raising all three together.
            super(11);
            // Looks up the schema stored for the VideoSeries class; each addColumnDetails call
            // then resolves one property name to its key in that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoSeries");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.seriesDescriptionColKey = addColumnDetails("seriesDescription", "seriesDescription", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.showDatesColKey = addColumnDetails("showDates", "showDates", objectSchemaInfo);
            this.latestEpisodeColKey = addColumnDetails("latestEpisode", "latestEpisode", objectSchemaInfo);
            this.videosColKey = addColumnDetails("videos", "videos", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the source and the
         * mutable flag, then copy(src, this) moves every key field across, so the new instance
         * resolves to exactly the same columns.
         */
        VideoSeriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoSeriesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoSeriesColumnInfo src = (VideoSeriesColumnInfo) rawSrc;
            final VideoSeriesColumnInfo dst = (VideoSeriesColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
            dst.titleColKey = src.titleColKey;
            dst.slugColKey = src.slugColKey;
            dst.urlColKey = src.urlColKey;
            dst.seriesDescriptionColKey = src.seriesDescriptionColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.showDatesColKey = src.showDatesColKey;
            dst.latestEpisodeColKey = src.latestEpisodeColKey;
            dst.videosColKey = src.videosColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The three booleans on each property are primary key, indexed and required. So id is the
     * required integer primary key and showDates is the other required column. The date and the
     * five string columns accept null. latestEpisode is a single link to a TinyVideo and videos is
     * a list of links to Video. The builder is created with an empty public name, the internal
     * name VideoSeries, not embedded, and room for eleven properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoSeries", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "seriesDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showDates", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "latestEpisode", RealmFieldType.OBJECT, "TinyVideo");
        builder.addPersistedLinkProperty("", "videos", RealmFieldType.LIST, "Video");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for this proxy's schema, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter depends on it being set.
     */
    private VideoSeriesColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method's null check relies on this, so
     * the Realm and row are bound exactly once per proxy.
     */
    private ProxyState<VideoSeries> proxyState;
    /**
     * Lazily created wrapper around the native videos list, kept so that repeated realmGet$videos
     * calls on the same proxy return the same list object.
     */
    private RealmList<Video> videosRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from a prepared object context when this runs; otherwise a NullPointerException follows.
     * After setConstructionFinished, the setters stop taking the under-construction branch and
     * write to the row directly after a validity check.
     */
    com_jaldarix_android_core_model_VideoSeriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm, row and flags rather
        // than rebinding to whatever the thread context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject filled just before construction. The column info, row,
        // default-value flag and exclude list are all copied from it, so it must not be cleared
        // until the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoSeriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoSeries>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid throws when this Realm can no longer be used, so a closed Realm fails here
        // instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // The primary key is fixed once the row exists. While the proxy is being built the call is
        // ignored, because the key was already supplied when the row was created. After
        // construction every call throws RealmException, once the Realm has passed its validity
        // check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public java.util.Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable, so a null cell is reported as a null Date instead of being
        // read as a timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(java.util.Date value) {
        // Calls made while the proxy is still being built are dropped unless the object context
        // allowed default values. When they are allowed, the write goes through the Table setters
        // with the final flag true, which marks the value as a default. Once construction has
        // finished, the row is written directly, and null maps to setNull. The string setters
        // below follow the same two-phase pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-phase pattern as realmSet$lastWriteDate; title is a nullable string column, so
        // null clears the cell in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Same two-phase write as the other nullable string setters; nothing here checks the
        // format of the value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    @Override
    public String realmGet$seriesDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesDescriptionColKey);
    }

    @Override
    public void realmSet$seriesDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seriesDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seriesDescriptionColKey, value);
        }
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
        }
    }

    @Override
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    @Override
    public void realmSet$headerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headerImageUrlColKey, value);
        }
    }

    /**
     * showDates is a required column, so there is no null check; the row always holds a boolean.
     */
    @Override
    public boolean realmGet$showDates() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showDatesColKey);
    }

    @Override
    public void realmSet$showDates(boolean value) {
        // The value is a primitive and the column is required, so unlike the string setters there
        // is no null branch in either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showDatesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showDatesColKey, value);
    }

    @Override
    public com.jaldarix.android.core.model.TinyVideo realmGet$latestEpisode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestEpisodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.jaldarix.android.core.model.TinyVideo.class, proxyState.getRow$realm().getLink(columnInfo.latestEpisodeColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$latestEpisode(com.jaldarix.android.core.model.TinyVideo value) {
        // The cast to Realm happens before any branch, so it applies even when the call then
        // returns early.
        BaseRealm baseRealm = proxyState.getRealm$realm();
        final Realm realm = (Realm) baseRealm;
        // During construction the link is skipped when defaults are refused, or when latestEpisode
        // is in the exclude list. createOrUpdateUsingJsonObject adds it to that list when the JSON
        // carries the key, then sets it itself afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("latestEpisode")) {
                return;
            }
            // An unmanaged TinyVideo has no row to point at, so it is first copied in with
            // copyToRealmOrUpdate; the link is then set to the row key of that managed copy.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.latestEpisodeColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its row key is read and stored as the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.latestEpisodeColKey, row.getObjectKey(),
                ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(),
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link rather than deleting the TinyVideo row it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.latestEpisodeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.latestEpisodeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<Video> realmGet$videos() {
        // The first call wraps the native OsList in a RealmList and caches it; later calls return
        // that same live list, so adding or removing through it changes the stored row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmList != null) {
            return videosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosColKey);
            videosRealmList = new RealmList<Video>(Video.class, osList, proxyState.getRealm$realm());
            return videosRealmList;
        }
    }

    @Override
    public void realmSet$videos(RealmList<Video> value) {
        // In the under-construction branch, the list is skipped when defaults are refused or
        // videos is excluded. Otherwise the branch does not return: after any copying, execution
        // falls through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Its null entries and already-managed entries are
            // kept as they are, and every other item is replaced by its copyToRealmOrUpdate
            // result. A managed list is used unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Video> original = value;
                value = new RealmList<Video>();
                for (Video item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosColKey);
        // Same size: replace the elements in place
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Video linkedObject = value.get(i);
                // Each element must be a managed object of this Realm, or checkValidObject throws
                // before its row key is written into the slot.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Video linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds a fresh VideoSeriesColumnInfo by resolving every property name against the given
     * schema.
     */
    public static VideoSeriesColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new VideoSeriesColumnInfo(osSchemaInfo);
    }

    /**
     * The model's name in the schema; it matches the class name used in
     * createExpectedObjectSchemaInfo and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VideoSeries";
    }

    /**
     * With update true and a non-null id in the JSON, an existing row holding that id is wrapped
     * and overwritten. In every other case a new row is created from the JSON id. Only keys
     * present in the JSON are written, so absent keys keep the row's current or default values.
     * Example: {"id":7,"title":null} against a stored row 7 with update true changes only title,
     * to null.
     */
    public static VideoSeries createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean
            update)
            throws JSONException {
        // Collects the link fields the JSON will set itself, so that createObjectInternal leaves
        // them out of default-value handling.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_jaldarix_android_core_model_VideoSeriesRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VideoSeries.class);
            VideoSeriesColumnInfo columnInfo = (VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays -1 when the JSON id is null or when findFirstLong finds no row with that key;
            // either way a new row is created below.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a throwing construction does not leave
                // this row on the thread for the next proxy built there.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoSeries.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("latestEpisode")) {
                excludeFields.add("latestEpisode");
            }
            if (json.has("videos")) {
                excludeFields.add("videos");
            }
            // A present id is required. An explicit null id is passed on to createObjectInternal
            // as a null primary key, and a missing id throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy) realm.createObjectInternal(VideoSeries.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy) realm.createObjectInternal(VideoSeries.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) obj;
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read
                // again as a long count of milliseconds since the epoch. For example, 86400000
                // becomes one day after the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("seriesDescription")) {
            if (json.isNull("seriesDescription")) {
                objProxy.realmSet$seriesDescription(null);
            } else {
                objProxy.realmSet$seriesDescription((String) json.getString("seriesDescription"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("showDates")) {
            // showDates is required, so an explicit JSON null throws; a missing key leaves the
            // stored value untouched.
            if (json.isNull("showDates")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showDates' to null.");
            } else {
                objProxy.realmSet$showDates((boolean) json.getBoolean("showDates"));
            }
        }
        if (json.has("latestEpisode")) {
            if (json.isNull("latestEpisode")) {
                objProxy.realmSet$latestEpisode(null);
            } else {
                // The nested object is created or updated through the TinyVideo proxy with the
                // same update flag before it is linked here.
                com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestEpisode"), update);
                objProxy.realmSet$latestEpisode(latestEpisodeObj);
            }
        }
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                objProxy.realmSet$videos(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces it completely. Each
                // element is created or updated by the Video proxy with the same update flag and
                // appended in array order; an empty array leaves the list empty.
                objProxy.realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    Video item = com_jaldarix_android_core_model_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videos().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged VideoSeries, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. The reader must be
     * positioned at the object's opening brace. Unknown keys are skipped, and links and lists are
     * filled in as their keys appear.
     */
    public static VideoSeries createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final VideoSeries obj = new VideoSeries();
        final com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface objProxy = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the exception is raised with
                    // the reader past the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a successful read; the check after the loop relies on it to
                // reject objects that have no id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are read and then dropped, leaving the date unset. Zero
                    // becomes the epoch, and 1000 becomes one second after it.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("seriesDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesDescription(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("showDates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showDates' to null.");
                } else {
                    objProxy.realmSet$showDates((boolean) reader.nextBoolean());
                }
            } else if (name.equals("latestEpisode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latestEpisode(null);
                } else {
                    // The nested object is read from the same reader and stored by the TinyVideo
                    // proxy before the link is set on the unmanaged parent.
                    com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = com_jaldarix_android_core_model_TinyVideoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$latestEpisode(latestEpisodeObj);
                }
            } else if (name.equals("videos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videos(null);
                } else {
                    // A new empty list replaces any earlier value; then each array element is read
                    // in order by the Video proxy and appended until the array ends.
                    objProxy.realmSet$videos(new RealmList<Video>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Video item = com_jaldarix_android_core_model_VideoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only once the whole object has been consumed, so a missing id fails after the
        // reader has moved past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Converts the unmanaged result into a managed object, inserting a new row or updating the
        // one with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Points the thread's object context at the given row, constructs the proxy, which picks up
     * that context through realm$injectObjectContext, and then clears the context. The proxy does
     * not accept default values and has no excluded fields.
     */
    static com_jaldarix_android_core_model_VideoSeriesRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoSeries.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy obj = new io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, not frozen, proxy of a Realm with the same
     * path. It throws when that proxy belongs to a Realm on another thread, and returns the cached
     * copy when this import already handled the object. With update true and a stored row holding
     * the same id, that row is wrapped, cached and overwritten by update; otherwise copy creates a
     * new row.
     */
    public static VideoSeries copyOrUpdate(Realm realm, VideoSeriesColumnInfo columnInfo, VideoSeries object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy and is shared across the whole
        // object graph, so shared or cyclic references resolve to a single row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoSeries) cachedRealmObject;
        }

        VideoSeries realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoSeries.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
            // No stored row has this id, so the call falls back to copy even though an update was
            // requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy();
                    // The proxy is cached before update follows any links, so nested objects that
                    // refer back to this series reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VideoSeries copy(Realm realm, VideoSeriesColumnInfo columnInfo, VideoSeries newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also reached directly, not only through copyOrUpdate.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoSeries) cachedRealmObject;
        }

        com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface unmanagedSource = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) newObject;

        Table table = realm.getTable(VideoSeries.class);
        // Every plain field is queued on the builder, and createNewObject then writes the row in
        // one step with the flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, unmanagedSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.slugColKey, unmanagedSource.realmGet$slug());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addString(columnInfo.seriesDescriptionColKey, unmanagedSource.realmGet$seriesDescription());
        builder.addString(columnInfo.logoUrlColKey, unmanagedSource.realmGet$logoUrl());
        builder.addString(columnInfo.headerImageUrlColKey, unmanagedSource.realmGet$headerImageUrl());
        builder.addBoolean(columnInfo.showDatesColKey, unmanagedSource.realmGet$showDates());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_VideoSeriesRealmProxy managedCopy = newProxyInstance(realm, row);
        // If a Video or TinyVideo reached below refers back to this series, the cache returns
        // managedCopy instead of copying the series a second time.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = unmanagedSource.realmGet$latestEpisode();
        if (latestEpisodeObj == null) {
            managedCopy.realmSet$latestEpisode(null);
        } else {
            // Reuses a link target already copied during this import; otherwise the target is
            // copied or updated with the same update flag and cache.
            com.jaldarix.android.core.model.TinyVideo cachelatestEpisode = (com.jaldarix.android.core.model.TinyVideo) cache.get(latestEpisodeObj);
            if (cachelatestEpisode != null) {
                managedCopy.realmSet$latestEpisode(cachelatestEpisode);
            } else {
                managedCopy.realmSet$latestEpisode(com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), latestEpisodeObj, update, cache, flags));
            }
        }

        RealmList<Video> videosList = unmanagedSource.realmGet$videos();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and the items are appended in source order, each one taken from the cache or
        // copied.
        if (videosList != null) {
            RealmList<Video> managedVideosList = managedCopy.realmGet$videos();
            managedVideosList.clear();
            for (int i = 0; i < videosList.size(); i++) {
                Video videosItem = videosList.get(i);
                Video cachevideos = (Video) cache.get(videosItem);
                if (cachevideos != null) {
                    managedVideosList.add(cachevideos);
                } else {
                    managedVideosList.add(com_jaldarix_android_core_model_VideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), videosItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes directly through the native table calls, without building proxies, and returns the
     * row key. A live object of a Realm with the same path returns its own key. If the id is
     * already stored, a duplicate primary key exception is thrown. Null dates and strings are
     * skipped, leaving the new row's defaults, and links and list items are inserted recursively
     * unless they are already in the cache.
     */
    public static long insert(Realm realm, VideoSeries object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoSeries.class);
        long tableNativePtr = table.getNativePtr();
        VideoSeriesColumnInfo columnInfo = (VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id();

        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested reference back to this series reuses
        // this row key instead of inserting the series again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          // Dates are stored as the getTime value in milliseconds; the final false marks the write
          // as not being a default.
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$slug = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$seriesDescription = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$seriesDescription();
        if (realmGet$seriesDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, realmGet$seriesDescription, false);
        }
        String realmGet$logoUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        }
        // Written unconditionally because the boolean column is required and the primitive cannot
        // be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDatesColKey, rowIndex, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$showDates(), false);

        com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$latestEpisode();
        if (latestEpisodeObj != null) {
            // The cache stores row keys here rather than proxies. A TinyVideo met earlier in this
            // insert, or inserted by a recursive call, is linked without being inserted again.
            Long cachelatestEpisode = cache.get(latestEpisodeObj);
            if (cachelatestEpisode == null) {
                cachelatestEpisode = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, latestEpisodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex, cachelatestEpisode, false);
        }

        RealmList<Video> videosList = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$videos();
        if (videosList != null) {
            // Wraps the new row's list column. Items are appended in source order, and an item
            // that appears twice adds its cached row key twice.
            OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosColKey);
            for (Video videosItem : videosList) {
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insert(realm, videosItem, cache);
                }
                videosOsList.addRow(cacheItemIndexvideos);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the same steps as the single-object insert to each element, looking up the table and
     * column info once for the whole batch. Elements already in the cache are skipped, and live
     * objects of a Realm with the same path only record their own key. Every element must be a
     * VideoSeries, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoSeries.class);
        long tableNativePtr = table.getNativePtr();
        VideoSeriesColumnInfo columnInfo = (VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoSeries object = null;
        while (objects.hasNext()) {
            object = (VideoSeries) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id();

            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
            } else {
                // A stored row with this id makes the batch throw at this element; elements
                // handled earlier have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
              Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$slug = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$seriesDescription = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$seriesDescription();
            if (realmGet$seriesDescription != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, realmGet$seriesDescription, false);
            }
            String realmGet$logoUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDatesColKey, rowIndex, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$showDates(), false);

            com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$latestEpisode();
            if (latestEpisodeObj != null) {
                Long cachelatestEpisode = cache.get(latestEpisodeObj);
                if (cachelatestEpisode == null) {
                    cachelatestEpisode = com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, latestEpisodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex, cachelatestEpisode, false);
            }

            RealmList<Video> videosList = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$videos();
            if (videosList != null) {
                OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosColKey);
                for (Video videosItem : videosList) {
                    Long cacheItemIndexvideos = cache.get(videosItem);
                    if (cacheItemIndexvideos == null) {
                        cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insert(realm, videosItem, cache);
                    }
                    videosOsList.addRow(cacheItemIndexvideos);
                }
            }

        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused rather than rejected, and every
     * column is written. Null fields set null, a null latestEpisode clears the link, and the
     * videos list is made to match the source. Returns the key of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, VideoSeries object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoSeries.class);
        long tableNativePtr = table.getNativePtr();
        VideoSeriesColumnInfo columnInfo = (VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
          // Writing null here clears any value the reused row held before, so the stored row ends
          // up mirroring the source exactly.
          Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$slug = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$seriesDescription = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$seriesDescription();
        if (realmGet$seriesDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, realmGet$seriesDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, false);
        }
        String realmGet$logoUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
        }
        String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDatesColKey, rowIndex, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$showDates(), false);

        com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$latestEpisode();
        if (latestEpisodeObj != null) {
            Long cachelatestEpisode = cache.get(latestEpisodeObj);
            if (cachelatestEpisode == null) {
                cachelatestEpisode = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, latestEpisodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex, cachelatestEpisode, false);
        } else {
            // Clears the link when the source has none; the previously linked TinyVideo row itself
            // is kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex);
        }

        // Example: stored [a,b] and source [c,d] overwrite both slots in place. A source of [c]
        // clears the list and appends c, and a null source clears it and adds nothing.
        OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosColKey);
        RealmList<Video> videosList = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$videos();
        if (videosList != null && videosList.size() == videosOsList.size()) {
            // Same size: replace the elements in place
            int objects = videosList.size();
            for (int i = 0; i < objects; i++) {
                Video videosItem = videosList.get(i);
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    // Linked videos are inserted or updated by the Video proxy, so their stored
                    // rows are also overwritten from the source objects.
                    cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, videosItem, cache);
                }
                videosOsList.setRow(i, cacheItemIndexvideos);
            }
        } else {
            videosOsList.removeAll();
            if (videosList != null) {
                for (Video videosItem : videosList) {
                    Long cacheItemIndexvideos = cache.get(videosItem);
                    if (cacheItemIndexvideos == null) {
                        cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, videosItem, cache);
                    }
                    videosOsList.addRow(cacheItemIndexvideos);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each element not yet in the cache has its row found or created
     * by id, and then every column, the link and the list are rewritten. Live objects of a Realm
     * with the same path only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoSeries.class);
        long tableNativePtr = table.getNativePtr();
        VideoSeriesColumnInfo columnInfo = (VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class);
        long pkColumnKey = columnInfo.idColKey;
        VideoSeries object = null;
        while (objects.hasNext()) {
            object = (VideoSeries) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
              Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }
            String realmGet$title = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$slug = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$seriesDescription = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$seriesDescription();
            if (realmGet$seriesDescription != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, realmGet$seriesDescription, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.seriesDescriptionColKey, rowIndex, false);
            }
            String realmGet$logoUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
            }
            String realmGet$headerImageUrl = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showDatesColKey, rowIndex, ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$showDates(), false);

            com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$latestEpisode();
            if (latestEpisodeObj != null) {
                Long cachelatestEpisode = cache.get(latestEpisodeObj);
                if (cachelatestEpisode == null) {
                    cachelatestEpisode = com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, latestEpisodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex, cachelatestEpisode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.latestEpisodeColKey, rowIndex);
            }

            OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosColKey);
            RealmList<Video> videosList = ((com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) object).realmGet$videos();
            // The same in-place or rebuild choice as in the single-object insertOrUpdate, made
            // separately for each element's row.
            if (videosList != null && videosList.size() == videosOsList.size()) {
                // Same size: replace the elements in place
                int objectCount = videosList.size();
                for (int i = 0; i < objectCount; i++) {
                    Video videosItem = videosList.get(i);
                    Long cacheItemIndexvideos = cache.get(videosItem);
                    if (cacheItemIndexvideos == null) {
                        cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, videosItem, cache);
                    }
                    videosOsList.setRow(i, cacheItemIndexvideos);
                }
            } else {
                videosOsList.removeAll();
                if (videosList != null) {
                    for (Video videosItem : videosList) {
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, videosItem, cache);
                        }
                        videosOsList.addRow(cacheItemIndexvideos);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy reaching at most maxDepth links below the top object; references
     * deeper than that become null. The cache records the shallowest depth at which each object
     * was copied. A repeat visit at the same or a greater depth returns the earlier copy, while a
     * shallower visit refills it so its links reach further. Example with maxDepth 1: the series
     * at depth 0 copies its videos at depth 1, and their own links at depth 2 are cut off.
     */
    public static VideoSeries createDetachedCopy(VideoSeries realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoSeries unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoSeries();
            // Registered before the fields are filled, so a cycle leading back to this object
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoSeries) cachedObject.object;
            }
            unmanagedObject = (VideoSeries) cachedObject.object;
            // Lowering minDepth before the refill means later visits at this depth reuse the copy
            // instead of filling it yet again.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface realmSource = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$seriesDescription(realmSource.realmGet$seriesDescription());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());
        unmanagedCopy.realmSet$showDates(realmSource.realmGet$showDates());

        // Deep copy of latestEpisode
        unmanagedCopy.realmSet$latestEpisode(com_jaldarix_android_core_model_TinyVideoRealmProxy.createDetachedCopy(realmSource.realmGet$latestEpisode(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$videos(null);
        } else {
            RealmList<Video> managedvideosList = realmSource.realmGet$videos();
            RealmList<Video> unmanagedvideosList = new RealmList<Video>();
            unmanagedCopy.realmSet$videos(unmanagedvideosList);
            int nextDepth = currentDepth + 1;
            int size = managedvideosList.size();
            for (int i = 0; i < size; i++) {
                Video item = com_jaldarix_android_core_model_VideoRealmProxy.createDetachedCopy(managedvideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideosList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row with every field of newObject in one builder call. Nested link
     * targets are copied or updated with update forced to true. A null source list becomes an
     * empty list, and the builder replaces the stored list, so items missing from the source are
     * dropped. Returns the same managed realmObject that was passed in.
     */
    static VideoSeries update(Realm realm, VideoSeriesColumnInfo columnInfo, VideoSeries realmObject, VideoSeries newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) realmObject;
        com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_VideoSeriesRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoSeries.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is sent along with the other fields; it equals the stored key, because
        // copyOrUpdate found this row by that id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.seriesDescriptionColKey, realmObjectSource.realmGet$seriesDescription());
        builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addBoolean(columnInfo.showDatesColKey, realmObjectSource.realmGet$showDates());

        com.jaldarix.android.core.model.TinyVideo latestEpisodeObj = realmObjectSource.realmGet$latestEpisode();
        if (latestEpisodeObj == null) {
            builder.addNull(columnInfo.latestEpisodeColKey);
        } else {
            com.jaldarix.android.core.model.TinyVideo cachelatestEpisode = (com.jaldarix.android.core.model.TinyVideo) cache.get(latestEpisodeObj);
            if (cachelatestEpisode != null) {
                builder.addObject(columnInfo.latestEpisodeColKey, cachelatestEpisode);
            } else {
                builder.addObject(columnInfo.latestEpisodeColKey, com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), latestEpisodeObj, true, cache, flags));
            }
        }

        RealmList<Video> videosList = realmObjectSource.realmGet$videos();
        if (videosList != null) {
            RealmList<Video> videosManagedCopy = new RealmList<Video>();
            for (int i = 0; i < videosList.size(); i++) {
                Video videosItem = videosList.get(i);
                Video cachevideos = (Video) cache.get(videosItem);
                if (cachevideos != null) {
                    videosManagedCopy.add(cachevideos);
                } else {
                    videosManagedCopy.add(com_jaldarix_android_core_model_VideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), videosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videosColKey, videosManagedCopy);
        } else {
            builder.addObjectList(columnInfo.videosColKey, new RealmList<Video>());
        }

        // Applies the queued values to the existing row that has this primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row or Realm is no longer valid prints this fixed text instead of
        // reading any fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoSeries = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesDescription:");
        stringBuilder.append(realmGet$seriesDescription() != null ? realmGet$seriesDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImageUrl:");
        stringBuilder.append(realmGet$headerImageUrl() != null ? realmGet$headerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDates:");
        stringBuilder.append(realmGet$showDates());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestEpisode:");
        // Linked objects print only their type, and the list prints only its size, so toString
        // never walks into the nested objects.
        stringBuilder.append(realmGet$latestEpisode() != null ? "TinyVideo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videos:");
        stringBuilder.append("RealmList<Video>[").append(realmGet$videos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row key, so two proxies for the same row
     * hash alike. This matches equals, which compares the same parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; for
        // example, key 5 contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key in the same table, of a Realm
     * with the same path, with the same frozen state and the same version. A frozen proxy and a
     * live proxy of one row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_VideoSeriesRealmProxy aVideoSeries = (com_jaldarix_android_core_model_VideoSeriesRealmProxy)o;

        BaseRealm otherRealm = aVideoSeries.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        boolean frozen1 = realm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        if (frozen1 != frozen2) return false;
        // Proxies read at different versions of the same Realm count as different, even when the
        // path, table and key all match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoSeries.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVideoSeries.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a compile-time constant; it equals the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoSeries";
    }
}
