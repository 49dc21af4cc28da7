/*
 * Maps the Interactions model onto a Realm table with three columns, a nullable date, a nullable
 * string and a non-nullable boolean, and sends each field read and write on a managed instance to
 * a row held in ProxyState. Static helpers create or look up the schema entry and table, check an
 * existing table against the expected layout, and resolve column indices into
 * InteractionsColumnInfo, which the accessors then use. Other static methods build managed objects
 * from a JSONObject or a JSON stream, copy unmanaged objects into a Realm, bulk-insert them
 * through native table calls, and make detached unmanaged copies. The constructor needs the
 * thread-local object context to be filled in before it runs, because it takes its realm, row and
 * column indices from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.Interactions;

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
 * A managed subclass of the model: each getter and setter below is overridden to read from or
 * write to the Realm row instead of plain object state.
 */
public final class InteractionsRealmProxy extends Interactions
    implements RealmObjectProxy, InteractionsRealmProxyInterface {

  /**
   * Field names in the same order as the schema properties and table columns; the list is wrapped
   * as unmodifiable, so callers of getFieldNames cannot change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("lastWriteDate");
    fieldNames.add("vote");
    fieldNames.add("cosign");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for the opened file, taken from the object context; the accessors use these
   * numbers rather than looking columns up by name on every call.
   */
  private InteractionsColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags for this instance; it stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<Interactions> proxyState;

  /**
   * Context injection comes first and construction is marked finished only afterwards, so any
   * setter called before that point takes the default-value branch instead of the normal write
   * path.
   */
  InteractionsRealmProxy() {
    realm$injectObjectContext();
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the per-thread RealmObjectContext into a fresh ProxyState; the guard turns repeated
   * calls into no-ops, so the first injection wins. The context's columnInfo must be an
   * InteractionsColumnInfo, or the cast below fails.
   */
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (InteractionsColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<Interactions>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * checkIfValid runs before the row is touched; the null test comes first so a null cell returns
   * null instead of being read with getDate.
   */
  public java.util.Date realmGet$lastWriteDate() {
    proxyState.realm.checkIfValid();
    return proxyState.row
        .isNull(columnInfo.lastWriteDateIndex) ? null
        : proxyState.row
            .getDate(columnInfo.lastWriteDateIndex);
  }

  /**
   * During construction a value is written to the table only when acceptDefaultValue is set,
   * through the table call with its trailing true argument; otherwise the assignment is dropped
   * and the cell keeps what it already holds. After construction the realm is checked first, then
   * the cell is cleared or set.
   */
  public void realmSet$lastWriteDate(java.util.Date value) {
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

    proxyState.realm.checkIfValid();
    // Null is accepted here because the column is created and validated as nullable.
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastWriteDateIndex);
    } else {
      proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public java.lang.String realmGet$vote() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.voteIndex);
  }

  /**
   * Same two-phase pattern as realmSet$lastWriteDate: writes during construction depend on
   * acceptDefaultValue, later writes check the realm and then store either null or the string.
   */
  public void realmSet$vote(java.lang.String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.voteIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.voteIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.voteIndex);
    } else {
      proxyState.row.setString(columnInfo.voteIndex, value);
    }
  }

  /**
   * The column is validated as non-nullable, so reading it as a primitive boolean always gives a
   * value.
   */
  public boolean realmGet$cosign() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.cosignIndex);
  }

  /**
   * No null branch is needed, because a primitive boolean cannot be null and the column is
   * non-nullable.
   */
  public void realmSet$cosign(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.cosignIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.cosignIndex, value);
  }

  /**
   * Adds the Interactions class with its three properties only when the schema lacks it; an
   * existing entry is returned unchanged, so calling this twice never alters an existing
   * definition.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema = null;
    if (!realmSchema.contains("Interactions")) {
      realmObjectSchema = realmSchema.create("Interactions");
      realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.add(new Property("vote", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("cosign", RealmFieldType.BOOLEAN, false, false, true));
    } else {
      realmObjectSchema = realmSchema.get("Interactions");
    }
    return realmObjectSchema;
  }

  /**
   * Creates class_Interactions with its columns only when absent; an existing table is returned as
   * is even if its columns differ, which is validateTable's job to catch. The nullable flags here,
   * true for lastWriteDate and vote and false for cosign, match what validateTable demands.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    Table table = null;
    if (!sharedRealm.hasTable("class_Interactions")) {
      table = sharedRealm.getTable("class_Interactions");
      table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
      table.addColumn(RealmFieldType.STRING, "vote", true);
      table.addColumn(RealmFieldType.BOOLEAN, "cosign", false);
      table.setPrimaryKey("");
    } else {
      table = sharedRealm.getTable("class_Interactions");
    }
    return table;
  }

  /**
   * Checks a stored table against the model and returns its resolved column indices; every
   * mismatch throws RealmMigrationNeededException carrying the file path. Example: a table with 4
   * columns passes the count check only when allowExtraColumns is true, and is then just logged,
   * while a table with 2 columns always fails.
   */
  public static InteractionsColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (sharedRealm.hasTable("class_Interactions")) {
      Table table = sharedRealm.getTable("class_Interactions");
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
      // Column names are mapped to types for every column, extras included, so the checks below
      // find each field by name regardless of its position.
      Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      for (long i = 0; i < columnCount; i++) {
          columnTypes.put(table.getColumnName(i), table.getColumnType(i));
      }

      // Indices are resolved before the per-field checks because the nullability checks below need
      // them.
      final InteractionsColumnInfo columnInfo = new InteractionsColumnInfo(sharedRealm.getPath(), table);

      // The model declares no primary key, so any key on the stored table counts as a schema
      // change.
      if (table.hasPrimaryKey()) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
      }

      // Each field is checked in the same order: present, then of the right type, then of the
      // right nullability.
      if (!columnTypes.containsKey("lastWriteDate")) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
      }
      if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("vote")) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vote' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("vote") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vote' in existing Realm file.");
      }
      if (!table.isColumnNullable(columnInfo.voteIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vote' is required. Either set @Required to field 'vote' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("cosign")) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cosign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("cosign") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'cosign' in existing Realm file.");
      }
      // Unlike the other two fields, cosign must not be nullable, since it is read and written as
      // a primitive boolean.
      if (table.isColumnNullable(columnInfo.cosignIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cosign' does support null values in the existing Realm file. Use corresponding boxed type for field 'cosign' or migrate using RealmObjectSchema.setNullable().");
      }
      return columnInfo;
    } else {
      // Reached when the table does not exist at all, which also needs a migration.
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Interactions' class is missing from the schema for this Realm.");
    }
  }

  /**
   * Table names carry the class_ prefix, the same name used by initTable and validateTable.
   */
  public static String getTableName() {
    return "class_Interactions";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates the managed object first and then sets only the keys present in json, so absent keys
   * leave the new row's initial values. A string lastWriteDate is parsed by
   * JsonUtils.stringToDate; any other value is read as epoch milliseconds, so 1000 becomes new
   * Date(1000). A null cosign throws after the object has already been created.
   */
  @SuppressWarnings("cast")
  public static Interactions createOrUpdateUsingJsonObject$a83940c(Realm realm, JSONObject json)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Interactions obj = realm.createObjectInternal(Interactions.class, true, excludeFields);
    if (json.has("lastWriteDate")) {
      if (json.isNull("lastWriteDate")) {
        ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(null);
      } else {
        Object timestamp = json.get("lastWriteDate");
        if (timestamp instanceof String) {
          ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
        }
      }
    }
    if (json.has("vote")) {
      if (json.isNull("vote")) {
        ((InteractionsRealmProxyInterface) obj).realmSet$vote(null);
      } else {
        ((InteractionsRealmProxyInterface) obj).realmSet$vote((String) json.getString("vote"));
      }
    }
    if (json.has("cosign")) {
      if (json.isNull("cosign")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cosign' to null.");
      } else {
        ((InteractionsRealmProxyInterface) obj).realmSet$cosign((boolean) json.getBoolean("cosign"));
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged Interactions from the stream and copies it into the Realm only after
   * endObject, so a parse error or a null cosign leaves nothing written. A numeric lastWriteDate
   * is applied only when it is above -1: 0 gives the epoch, while -5 is consumed and ignored,
   * leaving the field at its initial value.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static Interactions createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Interactions obj = new Interactions();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("lastWriteDate")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed before moving on, or the next nextName call would find
          // a value where a key is expected.
          reader.skipValue();
          ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
          }
        } else {
          ((InteractionsRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("vote")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((InteractionsRealmProxyInterface) obj).realmSet$vote(null);
        } else {
          ((InteractionsRealmProxyInterface) obj).realmSet$vote((String) reader.nextString());
        }
      } else if (name.equals("cosign")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The token is skipped first and then the parse is abandoned; no object reaches the
          // Realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'cosign' to null.");
        } else {
          ((InteractionsRealmProxyInterface) obj).realmSet$cosign((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped together with their whole value, nested objects included.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Rejects managed objects from a Realm on another thread, returns objects already managed by a
   * Realm at the same path unchanged, and otherwise uses cache so each source object maps to one
   * managed copy. Fields are copied through the proxy getters and setters, so each write goes
   * through the realm check.
   */
  public static Interactions copyOrUpdate$30329263(Realm realm, Interactions object, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
        return object;
    }
    BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
        return (Interactions) cachedRealmObject;
    } else {
        Interactions realmObject = null;
        RealmObjectProxy cachedObject = cache.get((Interactions)object);
        if (cachedObject != null) {
            realmObject = (Interactions) cachedObject;
        } else {
            realmObject = realm.createObjectInternal(Interactions.class, false, Collections.emptyList());
            // The copy is recorded before its fields are filled, so a later visit to the same
            // source object returns this copy instead of creating a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
            ((InteractionsRealmProxyInterface) realmObject).realmSet$lastWriteDate(((InteractionsRealmProxyInterface) object).realmGet$lastWriteDate());
            ((InteractionsRealmProxyInterface) realmObject).realmSet$vote(((InteractionsRealmProxyInterface) object).realmGet$vote());
            ((InteractionsRealmProxyInterface) realmObject).realmSet$cosign(((InteractionsRealmProxyInterface) object).realmGet$cosign());
        }
        return realmObject;
    }
  }

  /**
   * Writes an unmanaged object straight into a new row with native table calls, bypassing the
   * proxy setters, and returns the row index. An object already managed by a Realm at this path
   * writes nothing and returns its own row index. A null date or vote is skipped, so the new row
   * keeps that cell's initial value.
   */
  public static long insert(Realm realm, Interactions object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Interactions.class);
    long tableNativePtr = table.getNativeTablePointer();
    InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.schema.getColumnInfo(Interactions.class);
    // Adds exactly one empty row; the returned index is the target of every native write below and
    // the value recorded in cache.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    java.util.Date realmGet$lastWriteDate = ((InteractionsRealmProxyInterface)object).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      // Dates are stored as their getTime milliseconds.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
    }
    String realmGet$vote = ((InteractionsRealmProxyInterface)object).realmGet$vote();
    if (realmGet$vote != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.voteIndex, rowIndex, realmGet$vote, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignIndex, rowIndex, ((InteractionsRealmProxyInterface)object).realmGet$cosign(), false);
    return rowIndex;
  }

  /**
   * Looks up the table and column info once for the whole iterator. Objects already in cache are
   * skipped, so a duplicate in the iterator is written only once; objects managed by a Realm at
   * this path are cached under their existing row and not copied. Each element is cast to
   * Interactions, so any other model type throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Interactions.class);
    long tableNativePtr = table.getNativeTablePointer();
    InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.schema.getColumnInfo(Interactions.class);
    Interactions object = null;
    while (objects.hasNext()) {
      object = (Interactions) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
            continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((InteractionsRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$vote = ((InteractionsRealmProxyInterface)object).realmGet$vote();
        if (realmGet$vote != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.voteIndex, rowIndex, realmGet$vote, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignIndex, rowIndex, ((InteractionsRealmProxyInterface)object).realmGet$cosign(), false);
      }
    }
  }

  /**
   * Like insert, it always adds a new row, but a null date or vote is written as an explicit null
   * instead of leaving the cell untouched.
   */
  public static long insertOrUpdate(Realm realm, Interactions object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Interactions.class);
    long tableNativePtr = table.getNativeTablePointer();
    InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.schema.getColumnInfo(Interactions.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    java.util.Date realmGet$lastWriteDate = ((InteractionsRealmProxyInterface)object).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
    }
    String realmGet$vote = ((InteractionsRealmProxyInterface)object).realmGet$vote();
    if (realmGet$vote != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.voteIndex, rowIndex, realmGet$vote, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.voteIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignIndex, rowIndex, ((InteractionsRealmProxyInterface)object).realmGet$cosign(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate with the same cache and same-Realm handling as the bulk insert,
   * and with explicit nulls for null date and vote.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Interactions.class);
    long tableNativePtr = table.getNativeTablePointer();
    InteractionsColumnInfo columnInfo = (InteractionsColumnInfo) realm.schema.getColumnInfo(Interactions.class);
    Interactions object = null;
    while (objects.hasNext()) {
      object = (Interactions) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
            continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((InteractionsRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$vote = ((InteractionsRealmProxyInterface)object).realmGet$vote();
        if (realmGet$vote != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.voteIndex, rowIndex, realmGet$vote, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.voteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cosignIndex, rowIndex, ((InteractionsRealmProxyInterface)object).realmGet$cosign(), false);
      }
    }
  }

  /**
   * Returns null beyond maxDepth or for a null input. Cache entries record the smallest depth at
   * which an object was copied: first copied at depth 2 and later reached at depth 1, the same
   * unmanaged object is refilled and minDepth becomes 1; reached again at depth 3, the cached copy
   * is returned as is. All three fields are plain values, so nothing here recurses.
   */
  public static Interactions createDetachedCopy(Interactions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
        return null;
    }
    Interactions unmanagedObject = null;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject != null) {
        // Reuse the cached copy, or refill it when the object is now reached at a lower depth.
        if (currentDepth >= cachedObject.minDepth) {
            return (Interactions)cachedObject.object;
        } else {
            unmanagedObject = (Interactions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
    } else {
        unmanagedObject = new Interactions();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
        ((InteractionsRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((InteractionsRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((InteractionsRealmProxyInterface) unmanagedObject).realmSet$vote(((InteractionsRealmProxyInterface) realmObject).realmGet$vote());
        ((InteractionsRealmProxyInterface) unmanagedObject).realmSet$cosign(((InteractionsRealmProxyInterface) realmObject).realmGet$cosign());
    return unmanagedObject;
  }

  /**
   * An invalid object gets a fixed text instead of having its row read. Null date and vote print
   * as the word null, so a row could give Interactions =
   * [{lastWriteDate:null},{vote:yes},{cosign:true}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Interactions = [");
    stringBuilder.append("{lastWriteDate:");
    stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vote:");
    stringBuilder.append(realmGet$vote() != null ? realmGet$vote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cosign:");
    stringBuilder.append(realmGet$cosign());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Lets the static helpers above inspect another object's realm and row without knowing its
   * concrete class.
   */
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity is the realm path, table name and row index, never the field values, so two proxies
   * on the same row hash alike, matching equals. The row index is folded to 32 bits by XOR of its
   * high and low halves; an index of 5 contributes 5.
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
   * Equal only for two proxies of this exact class on the same row index of the same table in a
   * Realm with the same path; field values are not compared, and an unmanaged Interactions never
   * equals a proxy because the classes differ.
   */
  @Override
  @SuppressWarnings("all")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InteractionsRealmProxy aInteractions = (InteractionsRealmProxy)o;

    String realmName = proxyState.realm.getPath();
    String otherRealmName = aInteractions.proxyState.realm.getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aInteractions.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aInteractions.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Column index of each field for one opened table, plus a name-to-index map handed to
   * setIndicesMap; the accessors read the public fields directly.
   */
  static final class InteractionsColumnInfo extends ColumnInfo
      implements Cloneable {

    public long lastWriteDateIndex;
    public long voteIndex;
    public long cosignIndex;

    /**
     * Each index comes from getValidColumnIndex, given the file path and the class name; the map
     * is sized for exactly these three fields.
     */
    InteractionsColumnInfo(String path, Table table) {
        Map<String, Long> indicesMap = new HashMap<String, Long>(3);
      this.lastWriteDateIndex = getValidColumnIndex(path, table, "Interactions", "lastWriteDate");
        indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
      this.voteIndex = getValidColumnIndex(path, table, "Interactions", "vote");
        indicesMap.put("vote", this.voteIndex);
      this.cosignIndex = getValidColumnIndex(path, table, "Interactions", "cosign");
        indicesMap.put("cosign", this.cosignIndex);
        setIndicesMap(indicesMap);
    }

    /**
     * Overwrites all three indices and the map from another instance; passing any other ColumnInfo
     * subtype fails the cast before anything is changed.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      final InteractionsColumnInfo otherInfo = (InteractionsColumnInfo) other;
      this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
      this.voteIndex = otherInfo.voteIndex;
      this.cosignIndex = otherInfo.cosignIndex;

      setIndicesMap(otherInfo.getIndicesMap());
    }
  }
}
