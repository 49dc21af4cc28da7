/*
 * Binds TrackingData objects to rows of the "TrackingData" table, which holds a nullable date and
 * a nullable string. A managed instance reads and writes through a ProxyState whose realm, row and
 * column keys come from a thread-local object context. newProxyInstance fills that context,
 * constructs the proxy, and clears the context, and realm$injectObjectContext picks the values up.
 * Static helpers turn JSON objects, JSON streams, single objects and iterators into rows, using
 * identity caches so each source object maps to one row or proxy. createDetachedCopy goes the
 * other way and yields plain objects, while equals and hashCode identify a proxy by realm path,
 * table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.TrackingData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jaldarix_android_core_model_TrackingDataRealmProxy extends TrackingData
    implements RealmObjectProxy, com_jaldarix_android_core_model_TrackingDataRealmProxyInterface {

  /**
   * Holds the column keys of the two properties as resolved in a concrete schema; the setters, the
   * insert helpers and the builder-based copy all address cells through these keys rather than by
   * name.
   */
  static final class TrackingDataColumnInfo extends ColumnInfo {
    long lastWriteDateColKey;
    long jsonAsStringColKey;

    TrackingDataColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for exactly two columns, matching the two addColumnDetails calls below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackingData");
      this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
      this.jsonAsStringColKey = addColumnDetails("jsonAsString", "jsonAsString", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean); the base class takes the mutability flag and the
     * per-column keys are then copied by the two-argument copy.
     */
    TrackingDataColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns an independent holder with the same keys, so a caller can change one without
     * affecting the other.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new TrackingDataColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // The casts fail with ClassCastException if given ColumnInfo of another model class.
      final TrackingDataColumnInfo src = (TrackingDataColumnInfo) rawSrc;
      final TrackingDataColumnInfo dst = (TrackingDataColumnInfo) rawDst;
      dst.lastWriteDateColKey = src.lastWriteDateColKey;
      dst.jsonAsStringColKey = src.jsonAsStringColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
   * proxyState, so no accessor may run before injection.
   */
  private TrackingDataColumnInfo columnInfo;
  private ProxyState<TrackingData> proxyState;

  /**
   * The body depends on proxyState already being set by realm$injectObjectContext before it runs;
   * marking construction finished switches the setters from the default-value path to normal
   * writes.
   */
  com_jaldarix_android_core_model_TrackingDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the
   * thread-local context that newProxyInstance set; the early return makes a second call a no-op,
   * so an injected proxy is never rebound.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TrackingDataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TrackingData>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the realm before touching the row; the explicit null test is needed because the date
   * column is nullable and getDate has no null result of its own.
   */
  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastWriteDate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
  }

  /**
   * While the proxy is under construction, a value is written only if the context accepted default
   * values, and it goes through the table with the default flag set. newProxyInstance passes
   * false, so field initializers running during construction leave stored data untouched.
   */
  public void realmSet$lastWriteDate(java.util.Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, this is a normal write to the bound row, with null stored as an explicit
    // null.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
  }

  /**
   * A null cell comes back as null here, since the column is declared nullable.
   */
  @SuppressWarnings("cast")
  public String realmGet$jsonAsString() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jsonAsStringColKey);
  }

  /**
   * Same two-phase rule as realmSet$lastWriteDate: during construction a write happens only when
   * default values are accepted, and afterwards it goes straight to the row.
   */
  public void realmSet$jsonAsString(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.jsonAsStringColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.jsonAsStringColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.jsonAsStringColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.jsonAsStringColKey, value);
  }

  /**
   * Declares the table with two persisted properties and no computed ones; the three false flags
   * on each property mean no primary key, no index and not required, so both may hold null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackingData", false, 2, 0);
    builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "jsonAsString", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static TrackingDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TrackingDataColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "TrackingData";
  }

  /**
   * Creates the managed row first, then fills only the keys present in the JSON, so an absent key
   * keeps the row's initial value while an explicit null stores null. A string date is parsed by
   * JsonUtils.stringToDate, and any other value is read with getLong as epoch milliseconds; for
   * example 1000 becomes a Date one second after the epoch.
   */
  public static TrackingData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    final TrackingData obj = realm.createObjectInternal(TrackingData.class, true, Collections.<String>emptyList());
    final com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) obj;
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
    if (json.has("jsonAsString")) {
      if (json.isNull("jsonAsString")) {
        objProxy.realmSet$jsonAsString(null);
      } else {
        objProxy.realmSet$jsonAsString((String) json.getString("jsonAsString"));
      }
    }
    return obj;
  }

  /**
   * Fills a plain TrackingData from the stream, then copies it into the realm once the whole
   * object has been read, so the row is written only after parsing succeeds. Unknown names are
   * skipped, and a missing field keeps the model's own initial value.
   */
  @SuppressWarnings("cast")
  public static TrackingData createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final TrackingData obj = new TrackingData();
    final com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("lastWriteDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lastWriteDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // A negative number leaves the date unset: for -5 nothing is written, whereas 0 becomes
          // the epoch.
          if (timestamp > -1) {
            objProxy.realmSet$lastWriteDate(new Date(timestamp));
          }
        } else {
          // Any token other than null or number is read as a string and parsed as a date, so a
          // malformed string fails in the parser.
          objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("jsonAsString")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$jsonAsString((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$jsonAsString(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Lends the realm, row and column info to the constructor via the thread-local context with
   * acceptDefaultValue false, then clears the context so a later construction on this thread
   * cannot pick up this row.
   */
  static com_jaldarix_android_core_model_TrackingDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackingData.class), false, Collections.<String> emptyList());
    io.realm.com_jaldarix_android_core_model_TrackingDataRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TrackingDataRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * An unfrozen managed object from the same thread and same realm path is returned unchanged. A
   * managed object from another thread throws, and frozen or unmanaged objects go on to copy
   * unless the cache already maps them.
   */
  public static TrackingData copyOrUpdate(Realm realm, TrackingDataColumnInfo columnInfo,
      TrackingData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    boolean alreadyCached = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
    if (alreadyCached) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm != null) {
            if (otherRealm.threadId != realm.threadId) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
              return object;
            }
        }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source was already copied in the current operation, so the earlier proxy is
    // reused instead of making a second row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (TrackingData) cachedProxy;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes both fields through one OsObjectBuilder and creates the row in a single step, then
   * wraps it in a proxy whose setters see construction as already finished.
   */
  public static TrackingData copy(Realm realm, TrackingDataColumnInfo columnInfo,
      TrackingData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrackingData) cachedRealmObject;
    }

    final com_jaldarix_android_core_model_TrackingDataRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) newObject;

    Table table = realm.getTable(TrackingData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
    builder.addString(columnInfo.jsonAsStringColKey, realmObjectSource.realmGet$jsonAsString());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    io.realm.com_jaldarix_android_core_model_TrackingDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recording the source before returning lets later references to the same object within one
    // operation resolve to this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes without creating a proxy and returns the new object key. An unfrozen managed object
   * already in this realm path returns its existing key, and only non-null fields are written, so
   * a null field keeps the new row's initial value.
   */
  public static long insert(Realm realm, TrackingData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TrackingData.class);
    long tableNativePtr = table.getNativePtr();
    TrackingDataColumnInfo columnInfo = (TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class);
    long objKey = OsObject.createRow(table);
    // The cache maps the source to its key before the fields are written.
    cache.put(object, objKey);
    com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) object;
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
    }
    String realmGet$jsonAsString = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$jsonAsString();
    if (realmGet$jsonAsString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, realmGet$jsonAsString, false);
    }
    return objKey;
  }

  /**
   * Resolves the table, native pointer and column info once for the whole batch. Objects already
   * in the cache are skipped, so a duplicate in the iterator gets only one row, and same-realm
   * managed objects are cached under their existing key without writing.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrackingData.class);
    long tableNativePtr = table.getNativePtr();
    TrackingDataColumnInfo columnInfo = (TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class);
    TrackingData object = null;
    while (objects.hasNext()) {
      object = (TrackingData) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$jsonAsString = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$jsonAsString();
        if (realmGet$jsonAsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, realmGet$jsonAsString, false);
        }
      }
    }
  }

  /**
   * Same as insert except that null fields are written as explicit nulls instead of being skipped;
   * both paths still create a new row, since the table has no primary key to match on.
   */
  public static long insertOrUpdate(Realm realm, TrackingData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TrackingData.class);
    long tableNativePtr = table.getNativePtr();
    TrackingDataColumnInfo columnInfo = (TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) object;
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
    }
    String realmGet$jsonAsString = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$jsonAsString();
    if (realmGet$jsonAsString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, realmGet$jsonAsString, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate with the same cache and same-realm skipping rules as the batch
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrackingData.class);
    long tableNativePtr = table.getNativePtr();
    TrackingDataColumnInfo columnInfo = (TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class);
    TrackingData object = null;
    while (objects.hasNext()) {
      object = (TrackingData) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_jaldarix_android_core_model_TrackingDataRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) object;
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, realmGet$lastWriteDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, objKey, false);
        }
        String realmGet$jsonAsString = ((com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) objProxy).realmGet$jsonAsString();
        if (realmGet$jsonAsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, realmGet$jsonAsString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonAsStringColKey, objKey, false);
        }
      }
    }
  }

  /**
   * Returns null when the depth limit is passed or the input is null; for example maxDepth 0 with
   * currentDepth 1 gives null. The cache records the shallowest depth at which each source was
   * copied, so a source seen again at a shallower depth is refilled rather than returned as is.
   */
  public static TrackingData createDetachedCopy(TrackingData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TrackingData unmanagedObject;
    if (cachedObject == null)  {
      unmanagedObject = new TrackingData();
      // A new entry is stored before the fields are copied, so a later request for the same source
      // reuses this object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
        // Reuse cached object or recreate it because it was encountered at a lower depth.
        if (currentDepth >= cachedObject.minDepth) {
          // Seen before at the same or a shallower depth, so the earlier copy is already complete.
          return (TrackingData) cachedObject.object;
        }
        unmanagedObject = (TrackingData) cachedObject.object;
        // Lowers the recorded depth, then falls through to copy the fields again into the same
        // object.
        cachedObject.minDepth = currentDepth;
    }
    com_jaldarix_android_core_model_TrackingDataRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) unmanagedObject;
    com_jaldarix_android_core_model_TrackingDataRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TrackingDataRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Copy lastWriteDate
    unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

    // Copy jsonAsString
    unmanagedCopy.realmSet$jsonAsString(realmSource.realmGet$jsonAsString());

    return unmanagedObject;
  }

  /**
   * Reads both fields through the getters; for a date of null and a string of "abc" the result is
   * TrackingData = proxy[{lastWriteDate:null},{jsonAsString:abc}]. An invalid object yields only
   * "Invalid object".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TrackingData = proxy[");
    {
      stringBuilder.append("{lastWriteDate:");
      stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{jsonAsString:");
      stringBuilder.append(realmGet$jsonAsString() != null ? realmGet$jsonAsString() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key with the usual 17/31 scheme; the key is folded
   * to an int by XOR of its high and low 32 bits, so key 1 contributes 1. Proxies that equals
   * treats as equal share these three values and so share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they have the same class, realm path, frozen state, realm
   * version, table name and object key; the same row seen at two different versions is therefore
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldarix_android_core_model_TrackingDataRealmProxy aTrackingData = (com_jaldarix_android_core_model_TrackingDataRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTrackingData.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTrackingData.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aTrackingData.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Exposes the table's internal class name as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TrackingData";
  }
}
