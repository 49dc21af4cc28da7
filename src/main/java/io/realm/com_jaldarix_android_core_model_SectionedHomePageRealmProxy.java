/*
 * Binds the SectionedHomePage model to a Realm table row with seven columns: an integer id primary
 * key, a nullable lastWriteDate, and five link lists pointing at TinySong, HomepageContentItem and
 * VideoSeries rows. The realmGet$/realmSet$ accessors read and write those columns through
 * proxyState, using column keys held in SectionedHomePageColumnInfo. The static methods cover the
 * other ways data moves in or out: JSON objects and streams, copyOrUpdate with copy and update for
 * object graphs, insert and insertOrUpdate for bulk writes, and createDetachedCopy for unmanaged
 * snapshots. Each walks the five lists and passes every element to the linked type's own proxy
 * class, sharing one identity cache per call so an object reached twice, or through a cycle, maps
 * to one row. A proxy is built only after BaseRealm.objectContext has been filled with the realm,
 * row and column keys, which realm$injectObjectContext copies into proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.TinySong;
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

@SuppressWarnings("all")
public class com_jaldarix_android_core_model_SectionedHomePageRealmProxy extends SectionedHomePage
    implements RealmObjectProxy, com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface {

  /**
   * Holds the column keys of the seven SectionedHomePage properties. They are resolved by property
   * name against the opened realm's schema, so accessors can address a cell directly instead of
   * looking up a name on every call.
   */
  static final class SectionedHomePageColumnInfo extends ColumnInfo {
    long idColKey;
    long lastWriteDateColKey;
    long chartSongsColKey;
    long latestColKey;
    long topContentColKey;
    long featuresColKey;
    long videoListsColKey;

    /**
     * Looks up each property in the schema's SectionedHomePage entry and keeps the returned key.
     * The 7 passed to super matches the seven addColumnDetails calls, so adding a property means
     * raising that count as well.
     */
    SectionedHomePageColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionedHomePage");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
      this.chartSongsColKey = addColumnDetails("chartSongs", "chartSongs", objectSchemaInfo);
      this.latestColKey = addColumnDetails("latest", "latest", objectSchemaInfo);
      this.topContentColKey = addColumnDetails("topContent", "topContent", objectSchemaInfo);
      this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
      this.videoListsColKey = addColumnDetails("videoLists", "videoLists", objectSchemaInfo);
    }

    /**
     * Copy constructor reached through copy(boolean). The base class receives the mutability flag,
     * and copy(src, this) then transfers the seven keys.
     */
    SectionedHomePageColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SectionedHomePageColumnInfo(this, mutable);
    }

    /**
     * Transfers the keys one field at a time. Both arguments must really be
     * SectionedHomePageColumnInfo, or the casts throw ClassCastException. A new column needs a
     * line here as well as one in the schema constructor, or copies would carry a stale key of
     * zero.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SectionedHomePageColumnInfo src = (SectionedHomePageColumnInfo) rawSrc;
      final SectionedHomePageColumnInfo dst = (SectionedHomePageColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.lastWriteDateColKey = src.lastWriteDateColKey;
      dst.chartSongsColKey = src.chartSongsColKey;
      dst.latestColKey = src.latestColKey;
      dst.topContentColKey = src.topContentColKey;
      dst.featuresColKey = src.featuresColKey;
      dst.videoListsColKey = src.videoListsColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once, when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
   * by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString, hashCode
   * and equals dereferences proxyState, so a proxy built without a filled object context fails on
   * first use.
   */
  private SectionedHomePageColumnInfo columnInfo;
  private ProxyState<SectionedHomePage> proxyState;
  /**
   * Per-proxy caches of the list wrappers. Each is filled lazily by its realmGet$ method and then
   * reused, so repeated calls on one proxy return the same RealmList instance for a field.
   */
  private RealmList<TinySong> chartSongsRealmList;
  private RealmList<HomepageContentItem> latestRealmList;
  private RealmList<HomepageContentItem> topContentRealmList;
  private RealmList<HomepageContentItem> featuresRealmList;
  private RealmList<VideoSeries> videoListsRealmList;

  /**
   * Marks construction as finished. From then on the realmSet$ methods skip their
   * under-construction branch and write straight to the row. Each place in this class that
   * constructs a proxy fills BaseRealm.objectContext first and clears it after, and
   * realm$injectObjectContext reads that context into proxyState.
   */
  com_jaldarix_android_core_model_SectionedHomePageRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread-local object context into this proxy: the column keys, the realm, the row,
   * whether default values are accepted, and which fields are excluded. The early return makes a
   * second call a no-op, so a proxy already bound to a row keeps that binding.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SectionedHomePageColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SectionedHomePage>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public long realmGet$id() {
    // Each accessor first asks the owning realm to confirm it is still usable before touching the
    // row, so a closed realm is reported here rather than deeper in the call.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * While the object is still under construction the call is a silent no-op, because the key was
   * already fixed when the row was created. After construction any call throws RealmException,
   * even one that passes the current value, once the validity check has passed.
   */
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field. It can only be changed when this row is being constructed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastWriteDate() {
    proxyState.getRealm$realm().checkIfValid();
    // A null cell maps to a null Date, so callers never get a date built from an empty cell.
    if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
  }

  /**
   * During construction the value is written only when the context accepts default values;
   * otherwise the call is ignored. The write then goes through the Table API using the row's
   * object key. After construction, null clears the cell and any other Date is stored as given.
   */
  public void realmSet$lastWriteDate(java.util.Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
  }

  @SuppressWarnings("cast")
  public RealmList<TinySong> realmGet$chartSongs() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (chartSongsRealmList != null) {
      return chartSongsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chartSongsColKey);
      chartSongsRealmList = new RealmList<TinySong>(TinySong.class, osList, proxyState.getRealm$realm());
      return chartSongsRealmList;
    }
  }

  /**
   * Replaces the chartSongs links with the elements of value. During construction the call is
   * ignored when defaults are not accepted or chartSongs is in the exclude list. An unmanaged list
   * is first rebuilt: null entries and songs that are already managed are kept as they are, and
   * each other song is copied in with copyToRealmOrUpdate. Control then falls through to the
   * normal write path below.
   */
  public void realmSet$chartSongs(RealmList<TinySong> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chartSongs")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<TinySong> original = value;
        value = new RealmList<TinySong>();
        for (TinySong item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Both paths end here, so a write is refused if the realm is no longer usable, even for a
    // value that was prepared during construction.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chartSongsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
    if (value != null && value.size() == osList.size()) {
      // Example: a row holding songs A, B, C that is given its own cached list takes this branch,
      // and each index is rewritten with the key it already had. Calling removeAll first would
      // have emptied that same list, and the loop would then have had nothing to add.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        TinySong linkedObject = value.get(i);
        // Each element is checked against this proxy's realm before its object key is read through
        // the RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // The lengths differ, or value is null, so the list is emptied first. Null therefore leaves
      // chartSongs empty rather than absent, and any other value is appended in its own order,
      // duplicates included.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        TinySong linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public RealmList<HomepageContentItem> realmGet$latest() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (latestRealmList != null) {
      return latestRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.latestColKey);
      latestRealmList = new RealmList<HomepageContentItem>(HomepageContentItem.class, osList, proxyState.getRealm$realm());
      return latestRealmList;
    }
  }

  /**
   * Follows the same flow as realmSet$chartSongs, with one difference: unmanaged items are added
   * with copyToRealm instead of copyToRealmOrUpdate, so each one is inserted as a new row.
   */
  public void realmSet$latest(RealmList<HomepageContentItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("latest")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<HomepageContentItem> original = value;
        value = new RealmList<HomepageContentItem>();
        for (HomepageContentItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.latestColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HomepageContentItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise the list is cleared and refilled in order. A null value stops after the clear,
      // leaving an empty list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HomepageContentItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public RealmList<HomepageContentItem> realmGet$topContent() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (topContentRealmList != null) {
      return topContentRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topContentColKey);
      topContentRealmList = new RealmList<HomepageContentItem>(HomepageContentItem.class, osList, proxyState.getRealm$realm());
      return topContentRealmList;
    }
  }

  /**
   * Same flow as realmSet$latest: the call is skipped during construction when defaults are
   * refused or topContent is excluded, unmanaged items are inserted with copyToRealm, and the
   * links are then rewritten by index or cleared and refilled.
   */
  public void realmSet$topContent(RealmList<HomepageContentItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("topContent")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<HomepageContentItem> original = value;
        value = new RealmList<HomepageContentItem>();
        for (HomepageContentItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topContentColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HomepageContentItem linkedObject = value.get(i);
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
        HomepageContentItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public RealmList<HomepageContentItem> realmGet$features() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (featuresRealmList != null) {
      return featuresRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
      featuresRealmList = new RealmList<HomepageContentItem>(HomepageContentItem.class, osList, proxyState.getRealm$realm());
      return featuresRealmList;
    }
  }

  /**
   * Same flow as realmSet$latest, applied to features. The setRow-versus-removeAll choice below
   * depends only on whether value has the same length as the stored list.
   */
  public void realmSet$features(RealmList<HomepageContentItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("features")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<HomepageContentItem> original = value;
        value = new RealmList<HomepageContentItem>();
        for (HomepageContentItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HomepageContentItem linkedObject = value.get(i);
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
        HomepageContentItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public RealmList<VideoSeries> realmGet$videoLists() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (videoListsRealmList != null) {
      return videoListsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListsColKey);
      videoListsRealmList = new RealmList<VideoSeries>(VideoSeries.class, osList, proxyState.getRealm$realm());
      return videoListsRealmList;
    }
  }

  /**
   * Same flow as realmSet$chartSongs, including the use of copyToRealmOrUpdate for unmanaged
   * VideoSeries items while the object is being built.
   */
  public void realmSet$videoLists(RealmList<VideoSeries> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("videoLists")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<VideoSeries> original = value;
        value = new RealmList<VideoSeries>();
        for (VideoSeries item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        VideoSeries linkedObject = value.get(i);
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
        VideoSeries linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Describes the table layout this proxy expects: an integer id used as the primary key, a date
   * column, and five list columns that link to the named classes. The count of 7 given to the
   * builder matches the seven properties added below.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SectionedHomePage", false, 7, 0);
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty(NO_ALIAS, "chartSongs", RealmFieldType.LIST, "TinySong");
    builder.addPersistedLinkProperty(NO_ALIAS, "latest", RealmFieldType.LIST, "HomepageContentItem");
    builder.addPersistedLinkProperty(NO_ALIAS, "topContent", RealmFieldType.LIST, "HomepageContentItem");
    builder.addPersistedLinkProperty(NO_ALIAS, "features", RealmFieldType.LIST, "HomepageContentItem");
    builder.addPersistedLinkProperty(NO_ALIAS, "videoLists", RealmFieldType.LIST, "VideoSeries");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the schema of an opened realm. The casts to
   * SectionedHomePageColumnInfo elsewhere in this class rely on the schema returning an object
   * built this way.
   */
  public static SectionedHomePageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SectionedHomePageColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "SectionedHomePage";
  }

  /**
   * Holds the internal class name, which is the same name the schema lookups in this class use.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SectionedHomePage";
  }

  /**
   * Creates or updates a row from a JSONObject. When update is set and a row with the JSON id
   * exists, a proxy over that row is used. Otherwise a new row is created with that id. After
   * that, only the keys present in the JSON are written, and list children are built through the
   * linked proxies with the same update flag.
   */
  @SuppressWarnings("cast")
  public static SectionedHomePage createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Each list key present in the JSON goes into the exclude list, so the list setters ignore any
    // default value while the row is being created; the loops below then fill those lists. The
    // capacity of 5 covers the five list fields.
    final List<String> excludeFields = new ArrayList<String>(5);
    SectionedHomePage obj = null;
    if (update) {
      final Table table = realm.getTable(SectionedHomePage.class);
      final SectionedHomePageColumnInfo columnInfo = (SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class);
      long pkColumnKey = columnInfo.idColKey;
      long colKey = Table.NO_MATCH;
      // A missing id and a JSON null id both leave colKey at NO_MATCH, so the lookup is skipped
      // and the row is created, or rejected, further down.
      if (!json.isNull("id")) {
        colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context holds this row only while the proxy is constructed, and finally clears it
          // so that a failed construction does not leave a stale row in the thread-local.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SectionedHomePage.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("chartSongs")) {
        excludeFields.add("chartSongs");
      }
      if (json.has("latest")) {
        excludeFields.add("latest");
      }
      if (json.has("topContent")) {
        excludeFields.add("topContent");
      }
      if (json.has("features")) {
        excludeFields.add("features");
      }
      if (json.has("videoLists")) {
        excludeFields.add("videoLists");
      }
      // A present id creates the row under that key, or under a null key when the JSON value is
      // null. An absent id throws IllegalArgumentException, so no row is ever created from a JSON
      // object that lacks an id.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy) realm.createObjectInternal(SectionedHomePage.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy) realm.createObjectInternal(SectionedHomePage.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here on obj is either the reused row or the freshly created one. Every write below
    // therefore goes to the database directly through the proxy setters.
    final com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) obj;
    // Keys absent from the JSON are left alone, so an update keeps the stored values of missing
    // fields. A string date is parsed by JsonUtils.stringToDate, and any other value is read as
    // milliseconds: 0 becomes the epoch, and 86400000 becomes one day later.
    if (json.has("lastWriteDate")) {
      if (json.isNull("lastWriteDate")) {
        objProxy.realmSet$lastWriteDate(null);
      } else {
        Object timestamp = json.get("lastWriteDate");
        if (timestamp instanceof String) {
          objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
        }
      }
    }
    // A JSON null clears the list through realmSet$chartSongs(null). An array replaces the stored
    // contents: the list is cleared, and then each element is created or updated by the TinySong
    // proxy and appended in array order.
    if (json.has("chartSongs")) {
      if (json.isNull("chartSongs")) {
        objProxy.realmSet$chartSongs(null);
      } else {
        objProxy.realmGet$chartSongs().clear();
        JSONArray array = json.getJSONArray("chartSongs");
        for (int i = 0; i < array.length(); i++) {
          // Each array element must be a JSON object, because getJSONObject throws JSONException
          // otherwise. Reaching that error partway through leaves earlier elements already
          // appended.
          TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$chartSongs().add(item);
        }
      }
    }
    // Same rule as chartSongs: null clears the list, and an array clears it and refills it through
    // the HomepageContentItem proxy in array order.
    if (json.has("latest")) {
      if (json.isNull("latest")) {
        objProxy.realmSet$latest(null);
      } else {
        objProxy.realmGet$latest().clear();
        JSONArray array = json.getJSONArray("latest");
        for (int i = 0; i < array.length(); i++) {
          HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$latest().add(item);
        }
      }
    }
    // topContent is handled exactly like latest: cleared on null, otherwise rebuilt element by
    // element from the array.
    if (json.has("topContent")) {
      if (json.isNull("topContent")) {
        objProxy.realmSet$topContent(null);
      } else {
        objProxy.realmGet$topContent().clear();
        JSONArray array = json.getJSONArray("topContent");
        for (int i = 0; i < array.length(); i++) {
          HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$topContent().add(item);
        }
      }
    }
    // features is handled exactly like latest and topContent, sharing the HomepageContentItem
    // proxy and the caller's update flag.
    if (json.has("features")) {
      if (json.isNull("features")) {
        objProxy.realmSet$features(null);
      } else {
        objProxy.realmGet$features().clear();
        JSONArray array = json.getJSONArray("features");
        for (int i = 0; i < array.length(); i++) {
          HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$features().add(item);
        }
      }
    }
    // videoLists is cleared on null; otherwise it is rebuilt with VideoSeries rows created or
    // updated from each array element.
    if (json.has("videoLists")) {
      if (json.isNull("videoLists")) {
        objProxy.realmSet$videoLists(null);
      } else {
        objProxy.realmGet$videoLists().clear();
        JSONArray array = json.getJSONArray("videoLists");
        for (int i = 0; i < array.length(); i++) {
          VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$videoLists().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged SectionedHomePage, building children
   * through the linked proxies' own stream readers. Only after the whole object has been read is
   * the graph written with copyToRealmOrUpdate. Names it does not recognise are skipped with
   * skipValue, so extra keys do not break parsing.
   */
  @SuppressWarnings("cast")
  public static SectionedHomePage createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final SectionedHomePage obj = new SectionedHomePage();
    final com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) obj;
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null id is consumed before the exception is thrown, and a null id is rejected here
        // even though the JSONObject path accepts it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
        }
        // The flag is set only after a non-null id has been read. It is checked once the whole
        // object has been consumed, so id may appear at any position among the keys.
        jsonHasPrimaryKey = true;
      } else if (name.equals("lastWriteDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lastWriteDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$lastWriteDate(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("chartSongs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$chartSongs(null);
        } else {
          // A fresh list is installed before the array is read, so the loop has a list to append
          // into, and an empty array yields an empty list rather than null.
          objProxy.realmSet$chartSongs(new RealmList<TinySong>());
          reader.beginArray();
          while (reader.hasNext()) {
            // The child reader consumes exactly one array element per call, which keeps hasNext in
            // step with the array.
            TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$chartSongs().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("latest")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$latest(null);
        } else {
          // Same pattern as chartSongs: install an empty list, then append one HomepageContentItem
          // per array element until the array ends.
          objProxy.realmSet$latest(new RealmList<HomepageContentItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$latest().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("topContent")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$topContent(null);
        } else {
          // Same pattern for topContent; the HomepageContentItem stream reader advances the shared
          // reader by one element each time.
          objProxy.realmSet$topContent(new RealmList<HomepageContentItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$topContent().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("features")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$features(null);
        } else {
          // Same pattern for features.
          objProxy.realmSet$features(new RealmList<HomepageContentItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$features().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("videoLists")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$videoLists(null);
        } else {
          // Same pattern for videoLists, using the VideoSeries stream reader.
          objProxy.realmSet$videoLists(new RealmList<VideoSeries>());
          reader.beginArray();
          while (reader.hasNext()) {
            VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$videoLists().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The unmanaged graph is written in one call. A row whose id is already stored is updated
    // rather than rejected, and the managed object is returned.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Builds a managed proxy over an existing row. The object context is filled just for the
   * constructor call and cleared right after, so a later construction on this thread cannot pick
   * up this row.
   */
  static com_jaldarix_android_core_model_SectionedHomePageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionedHomePage.class), false, Collections.<String> emptyList());
    io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy obj = new io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed SectionedHomePage for object. When update is set and a row with the same id
   * exists, that row is overwritten through update. Otherwise a new row is built through copy. The
   * cache maps source objects to their managed results for the whole call tree and is shared with
   * the linked proxies.
   */
  public static SectionedHomePage copyOrUpdate(Realm realm, SectionedHomePageColumnInfo columnInfo, SectionedHomePage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen managed proxy from this same realm file is returned unchanged, and one bound to
    // another thread is rejected. Frozen objects, and proxies from a different file on the same
    // thread, fall through and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Objects already handled earlier in this call return their managed counterpart, which keeps
    // shared or cyclic references pointing at one row.
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SectionedHomePage) cachedRealmObject;
    }

    com_jaldarix_android_core_model_SectionedHomePageRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update set, the id is looked up in the table. Example: if id 7 is absent, the lookup
    // gives NO_MATCH, canUpdate turns false, and copy creates row 7 instead. If id 7 is present, a
    // proxy over that row becomes the target for update.
    if (canUpdate) {
      Table table = realm.getTable(SectionedHomePage.class);
      long pkColumnKey = columnInfo.idColKey;
      long colKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
      if (colKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxy();
          // The proxy goes into the cache before update recurses into the lists, so a child that
          // links back to this page resolves to this same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. The id and date go through OsObjectBuilder, the row is
   * created, and only then are the five lists filled. Each element is taken from the cache or
   * passed to its own class's copyOrUpdate with the caller's update flag.
   */
  public static SectionedHomePage copy(Realm realm, SectionedHomePageColumnInfo columnInfo, SectionedHomePage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Object cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SectionedHomePage) cachedRealmObject;
    }

    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) newObject;

    Table table = realm.getTable(SectionedHomePage.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_jaldarix_android_core_model_SectionedHomePageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<TinySong> chartSongsList = realmObjectSource.realmGet$chartSongs();
    // A null source list leaves the new row's list as it is. Otherwise the list is cleared, then
    // filled in source order with duplicates kept: a source of A, A gives two links, and the
    // second is taken from the cache after the first copy.
    if (chartSongsList != null) {
      RealmList<TinySong> chartSongsManagedCopy = realmObjectCopy.realmGet$chartSongs();
      chartSongsManagedCopy.clear();
      for (int i = 0; i < chartSongsList.size(); i++) {
        TinySong chartSongsItem = chartSongsList.get(i);
        TinySong cachechartSongs = (TinySong) cache.get(chartSongsItem);
        if (cachechartSongs != null) {
          chartSongsManagedCopy.add(cachechartSongs);
        } else {
          chartSongsManagedCopy.add(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), chartSongsItem, update, cache, flags));
        }
      }
    }

    // latest is copied like chartSongs: cached entries are reused, and the rest go through the
    // HomepageContentItem proxy's copyOrUpdate.
    RealmList<HomepageContentItem> latestList = realmObjectSource.realmGet$latest();
    if (latestList != null) {
      RealmList<HomepageContentItem> latestManagedCopy = realmObjectCopy.realmGet$latest();
      latestManagedCopy.clear();
      for (int i = 0; i < latestList.size(); i++) {
        HomepageContentItem latestItem = latestList.get(i);
        HomepageContentItem cachelatest = (HomepageContentItem) cache.get(latestItem);
        if (cachelatest != null) {
          latestManagedCopy.add(cachelatest);
        } else {
          latestManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), latestItem, update, cache, flags));
        }
      }
    }

    // topContent follows the same steps, sharing the cache, so an item that also appears in latest
    // maps to the same row.
    RealmList<HomepageContentItem> topContentList = realmObjectSource.realmGet$topContent();
    if (topContentList != null) {
      RealmList<HomepageContentItem> topContentManagedCopy = realmObjectCopy.realmGet$topContent();
      topContentManagedCopy.clear();
      for (int i = 0; i < topContentList.size(); i++) {
        HomepageContentItem topContentItem = topContentList.get(i);
        HomepageContentItem cachetopContent = (HomepageContentItem) cache.get(topContentItem);
        if (cachetopContent != null) {
          topContentManagedCopy.add(cachetopContent);
        } else {
          topContentManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), topContentItem, update, cache, flags));
        }
      }
    }

    // features follows the same steps, again through the HomepageContentItem proxy and the shared
    // cache.
    RealmList<HomepageContentItem> featuresList = realmObjectSource.realmGet$features();
    if (featuresList != null) {
      RealmList<HomepageContentItem> featuresManagedCopy = realmObjectCopy.realmGet$features();
      featuresManagedCopy.clear();
      for (int i = 0; i < featuresList.size(); i++) {
        HomepageContentItem featuresItem = featuresList.get(i);
        HomepageContentItem cachefeatures = (HomepageContentItem) cache.get(featuresItem);
        if (cachefeatures != null) {
          featuresManagedCopy.add(cachefeatures);
        } else {
          featuresManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), featuresItem, update, cache, flags));
        }
      }
    }

    // videoLists follows the same steps through the VideoSeries proxy, with the caller's update
    // flag passed down.
    RealmList<VideoSeries> videoListsList = realmObjectSource.realmGet$videoLists();
    if (videoListsList != null) {
      RealmList<VideoSeries> videoListsManagedCopy = realmObjectCopy.realmGet$videoLists();
      videoListsManagedCopy.clear();
      for (int i = 0; i < videoListsList.size(); i++) {
        VideoSeries videoListsItem = videoListsList.get(i);
        VideoSeries cachevideoLists = (VideoSeries) cache.get(videoListsItem);
        if (cachevideoLists != null) {
          videoListsManagedCopy.add(cachevideoLists);
        } else {
          videoListsManagedCopy.add(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), videoListsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object directly into the table without creating a proxy and returns its object key.
   * Unlike insertOrUpdate, it never overwrites a row: a matching id is reported as a duplicate.
   * Lists are appended with keys drawn from the cache or from the linked classes' insert methods.
   */
  public static long insert(Realm realm, SectionedHomePage object, Map<RealmModel,Long> cache) {
    // A managed, unfrozen object from this same realm file is not written again; its existing
    // object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SectionedHomePage.class);
    long tableNativePtr = table.getNativePtr();
    SectionedHomePageColumnInfo columnInfo = (SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Long primaryKeyValue = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
    }
    // No match creates a row keyed by the id. A match is passed to
    // Table.throwDuplicatePrimaryKeyException, since insert must not overwrite a stored row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the lists are walked, so a child that reaches back to this object
    // reuses the row instead of inserting it again.
    cache.put(object, rowIndex);
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$lastWriteDate();
    // A null date writes nothing and leaves the new row's cell as created. insertOrUpdate instead
    // stores the null explicitly, because its row may be an old one.
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
    }

    RealmList<TinySong> chartSongsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$chartSongs();
    // Each song's row key comes from the cache or from the TinySong proxy's insert, and is
    // appended. The new row ends with one link per element, in source order. A null list writes
    // nothing.
    if (chartSongsList != null) {
      OsList chartSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartSongsColKey);
      for (TinySong chartSongsItem : chartSongsList) {
        Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
        if (cacheItemIndexchartSongs == null) {
          cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, chartSongsItem, cache);
        }
        chartSongsOsList.addRow(cacheItemIndexchartSongs);
      }
    }

    RealmList<HomepageContentItem> latestList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$latest();
    // latest is appended the same way, with unseen items inserted through the HomepageContentItem
    // proxy.
    if (latestList != null) {
      OsList latestOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.latestColKey);
      for (HomepageContentItem latestItem : latestList) {
        Long cacheItemIndexlatest = cache.get(latestItem);
        if (cacheItemIndexlatest == null) {
          cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, latestItem, cache);
        }
        latestOsList.addRow(cacheItemIndexlatest);
      }
    }

    RealmList<HomepageContentItem> topContentList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$topContent();
    // topContent is appended the same way, sharing the key cache with latest and features.
    if (topContentList != null) {
      OsList topContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topContentColKey);
      for (HomepageContentItem topContentItem : topContentList) {
        Long cacheItemIndextopContent = cache.get(topContentItem);
        if (cacheItemIndextopContent == null) {
          cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, topContentItem, cache);
        }
        topContentOsList.addRow(cacheItemIndextopContent);
      }
    }

    RealmList<HomepageContentItem> featuresList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$features();
    // features is appended the same way.
    if (featuresList != null) {
      OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
      for (HomepageContentItem featuresItem : featuresList) {
        Long cacheItemIndexfeatures = cache.get(featuresItem);
        if (cacheItemIndexfeatures == null) {
          cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, featuresItem, cache);
        }
        featuresOsList.addRow(cacheItemIndexfeatures);
      }
    }

    RealmList<VideoSeries> videoListsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$videoLists();
    // videoLists is appended the same way, through the VideoSeries proxy's insert.
    if (videoListsList != null) {
      OsList videoListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListsColKey);
      for (VideoSeries videoListsItem : videoListsList) {
        Long cacheItemIndexvideoLists = cache.get(videoListsItem);
        if (cacheItemIndexvideoLists == null) {
          cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, videoListsItem, cache);
        }
        videoListsOsList.addRow(cacheItemIndexvideoLists);
      }
    }

    return rowIndex;
  }

  /**
   * Runs the single-object insert steps for each object in the iterator, but fetches the table,
   * native pointer and column keys only once. An object already in the cache is skipped, so an
   * object appearing twice is written once. A managed object from this file only has its key
   * recorded.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SectionedHomePage.class);
    long tableNativePtr = table.getNativePtr();
    SectionedHomePageColumnInfo columnInfo = (SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class);
    long pkColumnKey = columnInfo.idColKey;
    SectionedHomePage object = null;
    while (objects.hasNext()) {
      object = (SectionedHomePage) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Every fresh object gets its own lookup; a stored id goes to
      // throwDuplicatePrimaryKeyException, just as in the single insert.
      long rowIndex = Table.NO_MATCH;
      Long primaryKeyValue = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Caching happens before the lists, so later objects in the iterator, or children that link
      // back, reuse this row.
      cache.put(object, rowIndex);
      java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$lastWriteDate();
      if (realmGet$lastWriteDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
      }

      RealmList<TinySong> chartSongsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$chartSongs();
      if (chartSongsList != null) {
        OsList chartSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartSongsColKey);
        for (TinySong chartSongsItem : chartSongsList) {
          Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
          if (cacheItemIndexchartSongs == null) {
            cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, chartSongsItem, cache);
          }
          chartSongsOsList.addRow(cacheItemIndexchartSongs);
        }
      }

      RealmList<HomepageContentItem> latestList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$latest();
      if (latestList != null) {
        OsList latestOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.latestColKey);
        for (HomepageContentItem latestItem : latestList) {
          Long cacheItemIndexlatest = cache.get(latestItem);
          if (cacheItemIndexlatest == null) {
            cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, latestItem, cache);
          }
          latestOsList.addRow(cacheItemIndexlatest);
        }
      }

      RealmList<HomepageContentItem> topContentList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$topContent();
      if (topContentList != null) {
        OsList topContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topContentColKey);
        for (HomepageContentItem topContentItem : topContentList) {
          Long cacheItemIndextopContent = cache.get(topContentItem);
          if (cacheItemIndextopContent == null) {
            cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, topContentItem, cache);
          }
          topContentOsList.addRow(cacheItemIndextopContent);
        }
      }

      RealmList<HomepageContentItem> featuresList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$features();
      if (featuresList != null) {
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
        for (HomepageContentItem featuresItem : featuresList) {
          Long cacheItemIndexfeatures = cache.get(featuresItem);
          if (cacheItemIndexfeatures == null) {
            cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, featuresItem, cache);
          }
          featuresOsList.addRow(cacheItemIndexfeatures);
        }
      }

      RealmList<VideoSeries> videoListsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$videoLists();
      if (videoListsList != null) {
        OsList videoListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListsColKey);
        for (VideoSeries videoListsItem : videoListsList) {
          Long cacheItemIndexvideoLists = cache.get(videoListsItem);
          if (cacheItemIndexvideoLists == null) {
            cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, videoListsItem, cache);
          }
          videoListsOsList.addRow(cacheItemIndexvideoLists);
        }
      }

    }
  }

  /**
   * Like insert, but a row with the same id is reused and overwritten instead of being reported as
   * a duplicate. Every column is written, including a null date and empty lists, so the row ends
   * up mirroring the object instead of merging with older contents. Children are written with
   * insertOrUpdate as well.
   */
  public static long insertOrUpdate(Realm realm, SectionedHomePage object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SectionedHomePage.class);
    long tableNativePtr = table.getNativePtr();
    SectionedHomePageColumnInfo columnInfo = (SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class);
    long pkColumnKey = columnInfo.idColKey;
    Long primaryKeyValue = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
    }
    // Only a missing id creates a row; a found row is overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
    } else {
      // The reused row may still hold a date from an earlier write, so a null date has to be
      // stored explicitly.
      Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
    }

    // Example: a stored list of 3 and a source of 3 rewrites indexes 0 to 2 in place, which is
    // also correct when the source is the stored list itself. A source of 2 elements, or null,
    // empties the list first, then appends 2 links or none.
    OsList chartSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartSongsColKey);
    RealmList<TinySong> chartSongsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$chartSongs();
    if (chartSongsList != null && chartSongsList.size() == chartSongsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
      int objectcount = chartSongsList.size();
      for (int i = 0; i < objectcount; i++) {
        TinySong chartSongsItem = chartSongsList.get(i);
        Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
        if (cacheItemIndexchartSongs == null) {
          // Children that are not in the cache go through the TinySong proxy's insertOrUpdate, so
          // linked rows with existing keys are updated too.
          cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, chartSongsItem, cache);
        }
        chartSongsOsList.setRow(i, cacheItemIndexchartSongs);
      }
    } else {
      chartSongsOsList.removeAll();
      if (chartSongsList != null) {
        for (TinySong chartSongsItem : chartSongsList) {
          Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
          if (cacheItemIndexchartSongs == null) {
            cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, chartSongsItem, cache);
          }
          chartSongsOsList.addRow(cacheItemIndexchartSongs);
        }
      }
    }

    // latest follows the same in-place-or-rebuild rule, with unseen items written by the
    // HomepageContentItem proxy's insertOrUpdate.
    OsList latestOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.latestColKey);
    RealmList<HomepageContentItem> latestList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$latest();
    if (latestList != null && latestList.size() == latestOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
      int objectcount = latestList.size();
      for (int i = 0; i < objectcount; i++) {
        HomepageContentItem latestItem = latestList.get(i);
        Long cacheItemIndexlatest = cache.get(latestItem);
        if (cacheItemIndexlatest == null) {
          cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, latestItem, cache);
        }
        latestOsList.setRow(i, cacheItemIndexlatest);
      }
    } else {
      latestOsList.removeAll();
      if (latestList != null) {
        for (HomepageContentItem latestItem : latestList) {
          Long cacheItemIndexlatest = cache.get(latestItem);
          if (cacheItemIndexlatest == null) {
            cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, latestItem, cache);
          }
          latestOsList.addRow(cacheItemIndexlatest);
        }
      }
    }

    // topContent follows the same rule; a null source clears any links stored earlier.
    OsList topContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topContentColKey);
    RealmList<HomepageContentItem> topContentList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$topContent();
    if (topContentList != null && topContentList.size() == topContentOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
      int objectcount = topContentList.size();
      for (int i = 0; i < objectcount; i++) {
        HomepageContentItem topContentItem = topContentList.get(i);
        Long cacheItemIndextopContent = cache.get(topContentItem);
        if (cacheItemIndextopContent == null) {
          cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, topContentItem, cache);
        }
        topContentOsList.setRow(i, cacheItemIndextopContent);
      }
    } else {
      topContentOsList.removeAll();
      if (topContentList != null) {
        for (HomepageContentItem topContentItem : topContentList) {
          Long cacheItemIndextopContent = cache.get(topContentItem);
          if (cacheItemIndextopContent == null) {
            cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, topContentItem, cache);
          }
          topContentOsList.addRow(cacheItemIndextopContent);
        }
      }
    }

    // features follows the same rule.
    OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
    RealmList<HomepageContentItem> featuresList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$features();
    if (featuresList != null && featuresList.size() == featuresOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
      int objectcount = featuresList.size();
      for (int i = 0; i < objectcount; i++) {
        HomepageContentItem featuresItem = featuresList.get(i);
        Long cacheItemIndexfeatures = cache.get(featuresItem);
        if (cacheItemIndexfeatures == null) {
          cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, featuresItem, cache);
        }
        featuresOsList.setRow(i, cacheItemIndexfeatures);
      }
    } else {
      featuresOsList.removeAll();
      if (featuresList != null) {
        for (HomepageContentItem featuresItem : featuresList) {
          Long cacheItemIndexfeatures = cache.get(featuresItem);
          if (cacheItemIndexfeatures == null) {
            cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, featuresItem, cache);
          }
          featuresOsList.addRow(cacheItemIndexfeatures);
        }
      }
    }

    // videoLists follows the same rule, through the VideoSeries proxy's insertOrUpdate.
    OsList videoListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListsColKey);
    RealmList<VideoSeries> videoListsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$videoLists();
    if (videoListsList != null && videoListsList.size() == videoListsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
      int objectcount = videoListsList.size();
      for (int i = 0; i < objectcount; i++) {
        VideoSeries videoListsItem = videoListsList.get(i);
        Long cacheItemIndexvideoLists = cache.get(videoListsItem);
        if (cacheItemIndexvideoLists == null) {
          cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoListsItem, cache);
        }
        videoListsOsList.setRow(i, cacheItemIndexvideoLists);
      }
    } else {
      videoListsOsList.removeAll();
      if (videoListsList != null) {
        for (VideoSeries videoListsItem : videoListsList) {
          Long cacheItemIndexvideoLists = cache.get(videoListsItem);
          if (cacheItemIndexvideoLists == null) {
            cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoListsItem, cache);
          }
          videoListsOsList.addRow(cacheItemIndexvideoLists);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Applies the single-object insertOrUpdate steps to each object in the iterator, with the table,
   * pointer and column keys fetched once. Cached objects are skipped and managed objects from this
   * file are only recorded. Every other object has its row found or created and then fully
   * overwritten, lists included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SectionedHomePage.class);
    long tableNativePtr = table.getNativePtr();
    SectionedHomePageColumnInfo columnInfo = (SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class);
    long pkColumnKey = columnInfo.idColKey;
    SectionedHomePage object = null;
    while (objects.hasNext()) {
      object = (SectionedHomePage) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Long primaryKeyValue = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$id());
      }
      // The key is cached before the lists are processed, so cycles back to this object stop at
      // the cache.
      cache.put(object, rowIndex);
      java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$lastWriteDate();
      if (realmGet$lastWriteDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
      } else {
        // As in the single version, a null date is written so that a reused row does not keep a
        // stale timestamp.
        Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
      }

      OsList chartSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartSongsColKey);
      RealmList<TinySong> chartSongsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$chartSongs();
      // Equal lengths rewrite by index and other lengths clear and refill. A null source list
      // leaves the stored list empty.
      if (chartSongsList != null && chartSongsList.size() == chartSongsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        int objectcount = chartSongsList.size();
        for (int i = 0; i < objectcount; i++) {
          TinySong chartSongsItem = chartSongsList.get(i);
          Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
          if (cacheItemIndexchartSongs == null) {
            cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, chartSongsItem, cache);
          }
          chartSongsOsList.setRow(i, cacheItemIndexchartSongs);
        }
      } else {
        chartSongsOsList.removeAll();
        if (chartSongsList != null) {
          for (TinySong chartSongsItem : chartSongsList) {
            Long cacheItemIndexchartSongs = cache.get(chartSongsItem);
            if (cacheItemIndexchartSongs == null) {
              cacheItemIndexchartSongs = com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, chartSongsItem, cache);
            }
            chartSongsOsList.addRow(cacheItemIndexchartSongs);
          }
        }
      }

      OsList latestOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.latestColKey);
      RealmList<HomepageContentItem> latestList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$latest();
      // Same rule for latest.
      if (latestList != null && latestList.size() == latestOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        int objectcount = latestList.size();
        for (int i = 0; i < objectcount; i++) {
          HomepageContentItem latestItem = latestList.get(i);
          Long cacheItemIndexlatest = cache.get(latestItem);
          if (cacheItemIndexlatest == null) {
            cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, latestItem, cache);
          }
          latestOsList.setRow(i, cacheItemIndexlatest);
        }
      } else {
        latestOsList.removeAll();
        if (latestList != null) {
          for (HomepageContentItem latestItem : latestList) {
            Long cacheItemIndexlatest = cache.get(latestItem);
            if (cacheItemIndexlatest == null) {
              cacheItemIndexlatest = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, latestItem, cache);
            }
            latestOsList.addRow(cacheItemIndexlatest);
          }
        }
      }

      OsList topContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topContentColKey);
      RealmList<HomepageContentItem> topContentList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$topContent();
      // Same rule for topContent.
      if (topContentList != null && topContentList.size() == topContentOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        int objectcount = topContentList.size();
        for (int i = 0; i < objectcount; i++) {
          HomepageContentItem topContentItem = topContentList.get(i);
          Long cacheItemIndextopContent = cache.get(topContentItem);
          if (cacheItemIndextopContent == null) {
            cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, topContentItem, cache);
          }
          topContentOsList.setRow(i, cacheItemIndextopContent);
        }
      } else {
        topContentOsList.removeAll();
        if (topContentList != null) {
          for (HomepageContentItem topContentItem : topContentList) {
            Long cacheItemIndextopContent = cache.get(topContentItem);
            if (cacheItemIndextopContent == null) {
              cacheItemIndextopContent = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, topContentItem, cache);
            }
            topContentOsList.addRow(cacheItemIndextopContent);
          }
        }
      }

      OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
      RealmList<HomepageContentItem> featuresList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$features();
      // Same rule for features.
      if (featuresList != null && featuresList.size() == featuresOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        int objectcount = featuresList.size();
        for (int i = 0; i < objectcount; i++) {
          HomepageContentItem featuresItem = featuresList.get(i);
          Long cacheItemIndexfeatures = cache.get(featuresItem);
          if (cacheItemIndexfeatures == null) {
            cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, featuresItem, cache);
          }
          featuresOsList.setRow(i, cacheItemIndexfeatures);
        }
      } else {
        featuresOsList.removeAll();
        if (featuresList != null) {
          for (HomepageContentItem featuresItem : featuresList) {
            Long cacheItemIndexfeatures = cache.get(featuresItem);
            if (cacheItemIndexfeatures == null) {
              cacheItemIndexfeatures = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, featuresItem, cache);
            }
            featuresOsList.addRow(cacheItemIndexfeatures);
          }
        }
      }

      OsList videoListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListsColKey);
      RealmList<VideoSeries> videoListsList = ((com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) object).realmGet$videoLists();
      // Same rule for videoLists.
      if (videoListsList != null && videoListsList.size() == videoListsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        int objectcount = videoListsList.size();
        for (int i = 0; i < objectcount; i++) {
          VideoSeries videoListsItem = videoListsList.get(i);
          Long cacheItemIndexvideoLists = cache.get(videoListsItem);
          if (cacheItemIndexvideoLists == null) {
            cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoListsItem, cache);
          }
          videoListsOsList.setRow(i, cacheItemIndexvideoLists);
        }
      } else {
        videoListsOsList.removeAll();
        if (videoListsList != null) {
          for (VideoSeries videoListsItem : videoListsList) {
            Long cacheItemIndexvideoLists = cache.get(videoListsItem);
            if (cacheItemIndexvideoLists == null) {
              cacheItemIndexvideoLists = com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, videoListsItem, cache);
            }
            videoListsOsList.addRow(cacheItemIndexvideoLists);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following lists down to maxDepth. The cache maps
   * each managed object to its copy and to the smallest depth it was filled at, so an object
   * reached along several paths is shared, and is refilled whenever a shorter path reaches it.
   */
  public static SectionedHomePage createDetachedCopy(SectionedHomePage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null object, or one reached past maxDepth, maps to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SectionedHomePage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SectionedHomePage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SectionedHomePage) cachedObject.object;
      }
      unmanagedObject = (SectionedHomePage) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) unmanagedObject;
    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface realmSource = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // On the unmanaged copy these setters hold plain values, so id is copied as well, unlike on a
    // managed proxy, where realmSet$id would throw.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

    // Deep copy of chartSongs
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$chartSongs(null);
    } else {
      RealmList<TinySong> managedchartSongsList = realmSource.realmGet$chartSongs();
      RealmList<TinySong> unmanagedchartSongsList = new RealmList<TinySong>();
      // The new list is attached before it is filled. Each song is detached at currentDepth + 1
      // with the shared cache, so a song repeated in the list becomes one shared unmanaged object.
      unmanagedCopy.realmSet$chartSongs(unmanagedchartSongsList);
      int nextDepth = currentDepth + 1;
      int size = managedchartSongsList.size();
      for (int i = 0; i < size; i++) {
        TinySong item = com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy(managedchartSongsList.get(i), nextDepth, maxDepth, cache);
        unmanagedchartSongsList.add(item);
      }
    }

    // Deep copy of latest
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$latest(null);
    } else {
      RealmList<HomepageContentItem> managedlatestList = realmSource.realmGet$latest();
      RealmList<HomepageContentItem> unmanagedlatestList = new RealmList<HomepageContentItem>();
      unmanagedCopy.realmSet$latest(unmanagedlatestList);
      int nextDepth = currentDepth + 1;
      int size = managedlatestList.size();
      for (int i = 0; i < size; i++) {
        HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createDetachedCopy(managedlatestList.get(i), nextDepth, maxDepth, cache);
        unmanagedlatestList.add(item);
      }
    }

    // Deep copy of topContent
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$topContent(null);
    } else {
      RealmList<HomepageContentItem> managedtopContentList = realmSource.realmGet$topContent();
      RealmList<HomepageContentItem> unmanagedtopContentList = new RealmList<HomepageContentItem>();
      unmanagedCopy.realmSet$topContent(unmanagedtopContentList);
      int nextDepth = currentDepth + 1;
      int size = managedtopContentList.size();
      for (int i = 0; i < size; i++) {
        HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createDetachedCopy(managedtopContentList.get(i), nextDepth, maxDepth, cache);
        unmanagedtopContentList.add(item);
      }
    }

    // Deep copy of features
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$features(null);
    } else {
      RealmList<HomepageContentItem> managedfeaturesList = realmSource.realmGet$features();
      RealmList<HomepageContentItem> unmanagedfeaturesList = new RealmList<HomepageContentItem>();
      unmanagedCopy.realmSet$features(unmanagedfeaturesList);
      int nextDepth = currentDepth + 1;
      int size = managedfeaturesList.size();
      for (int i = 0; i < size; i++) {
        HomepageContentItem item = com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache);
        unmanagedfeaturesList.add(item);
      }
    }

    // Deep copy of videoLists
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$videoLists(null);
    } else {
      RealmList<VideoSeries> managedvideoListsList = realmSource.realmGet$videoLists();
      RealmList<VideoSeries> unmanagedvideoListsList = new RealmList<VideoSeries>();
      unmanagedCopy.realmSet$videoLists(unmanagedvideoListsList);
      int nextDepth = currentDepth + 1;
      int size = managedvideoListsList.size();
      for (int i = 0; i < size; i++) {
        VideoSeries item = com_jaldarix_android_core_model_VideoSeriesRealmProxy.createDetachedCopy(managedvideoListsList.get(i), nextDepth, maxDepth, cache);
        unmanagedvideoListsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing row with the values of newObject in one
   * OsObjectBuilder pass, and returns the same managed proxy it was given. List children come from
   * the cache or from the linked class's copyOrUpdate, with update forced to true whatever the
   * caller passed, so existing child rows are updated as well.
   */
  static SectionedHomePage update(Realm realm, SectionedHomePageColumnInfo columnInfo, SectionedHomePage realmObject, SectionedHomePage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) realmObject;
    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface) newObject;
    Table table = realm.getTable(SectionedHomePage.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written back unchanged, because the row was found by this very value in
    // copyOrUpdate.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

    RealmList<TinySong> chartSongsList = realmObjectSource.realmGet$chartSongs();
    if (chartSongsList != null) {
      RealmList<TinySong> chartSongsManagedCopy = new RealmList<TinySong>();
      for (int i = 0; i < chartSongsList.size(); i++) {
        TinySong chartSongsItem = chartSongsList.get(i);
        TinySong cachechartSongs = (TinySong) cache.get(chartSongsItem);
        if (cachechartSongs != null) {
          chartSongsManagedCopy.add(cachechartSongs);
        } else {
          chartSongsManagedCopy.add(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), chartSongsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.chartSongsColKey, chartSongsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.chartSongsColKey, new RealmList<TinySong>());
    }

    // latest is rebuilt into a fresh list of managed items, from the cache or through the
    // HomepageContentItem proxy with update forced on.
    RealmList<HomepageContentItem> latestList = realmObjectSource.realmGet$latest();
    if (latestList != null) {
      RealmList<HomepageContentItem> latestManagedCopy = new RealmList<HomepageContentItem>();
      for (int i = 0; i < latestList.size(); i++) {
        HomepageContentItem latestItem = latestList.get(i);
        HomepageContentItem cachelatest = (HomepageContentItem) cache.get(latestItem);
        if (cachelatest != null) {
          latestManagedCopy.add(cachelatest);
        } else {
          latestManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), latestItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.latestColKey, latestManagedCopy);
    } else {
      builder.addObjectList(columnInfo.latestColKey, new RealmList<HomepageContentItem>());
    }

    // topContent is rebuilt the same way; a null source still replaces it with an empty list.
    RealmList<HomepageContentItem> topContentList = realmObjectSource.realmGet$topContent();
    if (topContentList != null) {
      RealmList<HomepageContentItem> topContentManagedCopy = new RealmList<HomepageContentItem>();
      for (int i = 0; i < topContentList.size(); i++) {
        HomepageContentItem topContentItem = topContentList.get(i);
        HomepageContentItem cachetopContent = (HomepageContentItem) cache.get(topContentItem);
        if (cachetopContent != null) {
          topContentManagedCopy.add(cachetopContent);
        } else {
          topContentManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), topContentItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.topContentColKey, topContentManagedCopy);
    } else {
      builder.addObjectList(columnInfo.topContentColKey, new RealmList<HomepageContentItem>());
    }

    // features is rebuilt the same way.
    RealmList<HomepageContentItem> featuresList = realmObjectSource.realmGet$features();
    if (featuresList != null) {
      RealmList<HomepageContentItem> featuresManagedCopy = new RealmList<HomepageContentItem>();
      for (int i = 0; i < featuresList.size(); i++) {
        HomepageContentItem featuresItem = featuresList.get(i);
        HomepageContentItem cachefeatures = (HomepageContentItem) cache.get(featuresItem);
        if (cachefeatures != null) {
          featuresManagedCopy.add(cachefeatures);
        } else {
          featuresManagedCopy.add(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), featuresItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.featuresColKey, featuresManagedCopy);
    } else {
      builder.addObjectList(columnInfo.featuresColKey, new RealmList<HomepageContentItem>());
    }

    // videoLists is rebuilt the same way through the VideoSeries proxy.
    RealmList<VideoSeries> videoListsList = realmObjectSource.realmGet$videoLists();
    if (videoListsList != null) {
      RealmList<VideoSeries> videoListsManagedCopy = new RealmList<VideoSeries>();
      for (int i = 0; i < videoListsList.size(); i++) {
        VideoSeries videoListsItem = videoListsList.get(i);
        VideoSeries cachevideoLists = (VideoSeries) cache.get(videoListsItem);
        if (cachevideoLists != null) {
          videoListsManagedCopy.add(cachevideoLists);
        } else {
          videoListsManagedCopy.add(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), videoListsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.videoListsColKey, videoListsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.videoListsColKey, new RealmList<VideoSeries>());
    }

    // Nothing reaches the row until this call, which applies the collected id, date and five lists
    // together.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object, for example one that has been deleted, is reported without reading any
    // column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Lists are shown only by their size. Example output: SectionedHomePage =
    // proxy[{id:3},{lastWriteDate:null},{chartSongs:RealmList<TinySong>[2]},...], with one such
    // entry for each list field.
    StringBuilder stringBuilder = new StringBuilder("SectionedHomePage = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastWriteDate:");
    stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chartSongs:");
    stringBuilder.append("RealmList<TinySong>[").append(realmGet$chartSongs().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latest:");
    stringBuilder.append("RealmList<HomepageContentItem>[").append(realmGet$latest().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{topContent:");
    stringBuilder.append("RealmList<HomepageContentItem>[").append(realmGet$topContent().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{features:");
    stringBuilder.append("RealmList<HomepageContentItem>[").append(realmGet$features().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoLists:");
    stringBuilder.append("RealmList<VideoSeries>[").append(realmGet$videoLists().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, the table name and the object key in a 31-based hash. The key's two
   * 32-bit halves are XORed: key 5 contributes 5, while key 4294967297 (2^32 + 1) becomes
   * 4294967296 after the XOR, and casting that to int gives 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // The hash leaves out the version and frozen state that equals compares. Two proxies that
    // compare equal always share path, table and key, so they always hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal. A plain SectionedHomePage or any subclass
    // compares as unequal.
    if (o == null || getClass() != o.getClass()) return false;
    com_jaldarix_android_core_model_SectionedHomePageRealmProxy aSectionedHomePage = (com_jaldarix_android_core_model_SectionedHomePageRealmProxy)o;

    BaseRealm otherRealm = aSectionedHomePage.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy never equals a live one, and proxies whose realms sit at different versions
    // are unequal even when they point at the same row.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSectionedHomePage.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // When path, state, version and table all match, the object key alone decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aSectionedHomePage.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
