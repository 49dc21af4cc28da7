/*
 * Child proxy that keeps a date, a string and a link to a Node in a row of the native
 * "class_Child" table rather than in Java fields. Accessors reach the row through a ProxyState,
 * which realm$injectObjectContext fills from the thread's object context before the constructor
 * body runs. ChildColumnInfo supplies the column indices those accessors use. The static helpers
 * create or validate the schema and table, build managed objects from JSON objects or streams, and
 * copy or bulk-insert unmanaged object graphs. They also make depth-limited detached copies.
 * Linked Node values are handed to the matching NodeRealmProxy helper, and a shared cache maps
 * each source object to a single target.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.node.Child;
import com.jaldarix.android.model.node.Node;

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
 * Implement {@link RealmObjectProxy} to support Realm transparently.
 */
public final class ChildRealmProxy extends Child
    implements ChildRealmProxyInterface, RealmObjectProxy {

  /**
   * Resolves the three column indices once per table, so each accessor reads a stored long instead
   * of looking a column up by name.
   */
  static final class ChildColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Column index of lastWriteDate in class_Child. The constructor or copyColumnInfoFrom sets it,
     * and realm$injectObjectContext hands it to every proxy.
     */
    public long lastWriteDateIndex;
    public long stringIndex;
    public long nodeIndex;

    /**
     * Looks up each field's column by name and records the index twice: in its own field for the
     * accessors, and in a name-to-index map kept by the base class.
     */
    ChildColumnInfo(String path, Table table) {
      // The capacity of 3 matches the three persisted fields.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
      this.lastWriteDateIndex = getValidColumnIndex(path, table, "Child", "lastWriteDate");
      indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

      this.stringIndex = getValidColumnIndex(path, table, "Child", "string");
      indicesMap.put("string", this.stringIndex);

      this.nodeIndex = getValidColumnIndex(path, table, "Child", "node");
      indicesMap.put("node", this.nodeIndex);

      setIndicesMap(indicesMap);
    }

    /**
     * Overwrites the indices in place instead of replacing the object, so any proxy already
     * holding this instance sees the new values.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      // The cast requires other to be a ChildColumnInfo; any other ColumnInfo subclass throws
      // ClassCastException here.
      final ChildColumnInfo otherInfo = (ChildColumnInfo) other;
      this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
      this.stringIndex = otherInfo.stringIndex;
      this.nodeIndex = otherInfo.nodeIndex;

      setIndicesMap(otherInfo.getIndicesMap());
    }
  }

  /**
   * Assigned only in realm$injectObjectContext and read by every accessor; it is null until then.
   */
  private ChildColumnInfo columnInfo;
  /**
   * Its null state doubles as the "not yet injected" flag checked in realm$injectObjectContext.
   */
  private ProxyState<Child> proxyState;
  /**
   * Field names in declaration order, wrapped as unmodifiable so callers of getFieldNames cannot
   * change them.
   */
  private static final List<String> FIELD_NAMES;

  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("lastWriteDate");
    fieldNames.add("string");
    fieldNames.add("node");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * This dereferences proxyState, so realm$injectObjectContext must already have run. Otherwise
   * this line throws NullPointerException. Finishing construction ends the window in which setters
   * take their underConstruction branch.
   */
  ChildRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Returns early on a second call, so a proxy never switches to a different row or column set
    // once injected.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context prepared by whoever is creating the object. The cast assumes
    // that context's column info belongs to Child.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ChildColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<Child>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // These two values decide which setter calls made during construction, such as field
    // initializers in Child, reach the row.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    // The validity check runs before any row access, so a read on an unusable Realm fails here
    // rather than inside the row.
    proxyState.realm.checkIfValid();
    // A null column becomes a Java null; otherwise the stored date is returned.
    return proxyState.row
        .isNull(columnInfo.lastWriteDateIndex) ? null : (java.util.Date) proxyState.row
        .getDate(columnInfo.lastWriteDateIndex);
  }

  @Override
  public void realmSet$lastWriteDate(Date value) {
    // While under construction, writes go to the Table with a trailing true flag instead of
    // through the Row. When acceptDefaultValue is false they are dropped entirely, so initializer
    // values never overwrite the row.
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
    // After construction, every write is checked for validity first. A null value clears the
    // column instead of calling setDate.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastWriteDateIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
  }

  @Override
  public String realmGet$string() {
    proxyState.realm.checkIfValid();
    // Unlike the date getter, there is no isNull check; the row's string value is returned as is.
    return (java.lang.String) proxyState.row.getString(columnInfo.stringIndex);
  }

  @Override
  public void realmSet$string(String value) {
    // Follows the same construction-time rule as realmSet$lastWriteDate: values are dropped unless
    // acceptDefaultValue is set, and they are written through the Table with the true flag.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.stringIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.stringIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Outside construction, null maps to setNull and any other value to setString on the live row.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.stringIndex);
      return;
    }
    proxyState.row.setString(columnInfo.stringIndex, value);
  }

  @Override
  public Node realmGet$node() {
    proxyState.realm.checkIfValid();
    // An empty link returns null without touching the Node table.
    if (proxyState.row.isNullLink(columnInfo.nodeIndex)) {
      return null;
    }
    // The Node is fetched from the same Realm by the linked row index, with no excluded fields.
    return (Node) proxyState.realm.get(Node.class, proxyState.row
        .getLink(columnInfo.nodeIndex),
        false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$node(Node value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // createOrUpdateUsingJsonObject puts "node" in this list when its JSON carries a node. An
      // initializer value is then skipped, because the JSON value will be set right after.
      if (proxyState.excludeFields.contains("node")) {
        return;
      }
      // During construction an unmanaged default Node is copied into this Realm first, so it gets
      // its own row. This cast requires the Realm to be a Realm, not just a BaseRealm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.nodeIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException(
              "'value' is not a valid managed object.");
        }
        // Compares Realm instances by identity, so a Node from another instance is rejected even
        // if it opens the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState
            .realm) {
          throw new IllegalArgumentException(
              "'value' belongs to a different Realm.");
        }
        row.getTable()
            .setLink(columnInfo.nodeIndex, row.getIndex(),
                ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
      return;
    }
    // Outside construction an unmanaged Node is rejected rather than copied. Callers such as
    // copyOrUpdate therefore pass managed Nodes only.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.nodeIndex);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy)value).realmGet$proxyState().realm != proxyState
        .realm) {
      throw new IllegalArgumentException(
          "'value' belongs to a different Realm.");
    }
    // Links this row to the Node's row index; no copy of the Node is made.
    proxyState.row
        .setLink(columnInfo.nodeIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  /**
   * Returns the existing "Child" schema unchanged if it is present. Otherwise it creates one, and
   * if "Node" is missing it builds the Node schema first, because the link property needs the
   * target schema to exist.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.contains("Child")) {
      realmObjectSchema = realmSchema.create("Child");
      // The date and string properties are added with all three boolean flags false.
      realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.add(new Property("string", RealmFieldType.STRING, false, false, false));
      if (!realmSchema.contains("Node")) {
        NodeRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("node", RealmFieldType.OBJECT, realmSchema.get("Node")));
    } else {
      realmObjectSchema = realmSchema.get("Child");
    }
    return realmObjectSchema;
  }

  public static Table initTable(SharedRealm sharedRealm) {
    Table table;
    // Builds the table only when it is absent, so repeated calls return the same table without
    // adding columns.
    if (!sharedRealm.hasTable("class_Child")) {
      table = sharedRealm.getTable("class_Child");
      // The true argument makes the date and string columns nullable, which validateTable later
      // requires.
      table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
      table.addColumn(RealmFieldType.STRING, "string", true);
      // The Node table is created before the link column, because addColumnLink needs its target
      // table.
      if (!sharedRealm.hasTable("class_Node")) {
        NodeRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "node", sharedRealm.getTable("class_Node"));
      table.setPrimaryKey("");
    } else {
      table = sharedRealm.getTable("class_Child");
    }
    return table;
  }

  /**
   * Checks an existing file against this class in a fixed order: the table, the column count, the
   * absence of a primary key, then each field's name, type and nullability, and finally the link
   * target. The first mismatch throws RealmMigrationNeededException; success returns the column
   * info.
   */
  public static ChildColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_Child")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Child' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_Child");
    final long columnCount = table.getColumnCount();
    // With columnCount 2 this always throws. With 4 it only logs when allowExtraColumns is true,
    // and throws when it is false.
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
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // The map includes any extra columns, but only the three known names are checked below.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the field checks so that the nullability tests below can use its resolved
    // indices.
    final ChildColumnInfo columnInfo = new ChildColumnInfo(sharedRealm.getPath(), table);

    // Child declares no primary key, so any primary key on the stored table counts as a schema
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
    if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("string")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'string' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("string") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'string' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.stringIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'string' is required. Either set @Required to field 'string' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("node")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'node' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("node") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Node' for field 'node'");
    }
    if (!sharedRealm.hasTable("class_Node")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Node' for field 'node'");
    }
    Table table_3 = sharedRealm.getTable("class_Node");
    // The link column must point to a table whose schema matches class_Node, not just to any
    // table.
    if (!table.getLinkTarget(columnInfo.nodeIndex).hasSameSchema(table_3)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'node': '" + table.getLinkTarget(columnInfo.nodeIndex).getName() + "' expected - was '" + table_3.getName() + "'");
    }

    return columnInfo;
  }

  /**
   * Uses the same "class_"-prefixed name as initTable and validateTable.
   */
  public static String getTableName() {
    return "class_Child";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static Child createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Excluding "node" when the JSON has one stops an initializer Node from being copied in and
    // then immediately replaced.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("node")) {
      excludeFields.add("node");
    }
    // The true argument and the exclusion list together decide which Child initializer values
    // reach the new row. JSON keys that are absent leave those values in place.
    Child obj = realm.createObjectInternal(Child.class, true, excludeFields);
    if (json.has("lastWriteDate")) {
      if (json.isNull("lastWriteDate")) {
        ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(null);
      } else {
        // A string timestamp is parsed by JsonUtils.stringToDate. Anything else is read as
        // milliseconds, so 0 yields the epoch date.
        Object timestamp = json.get("lastWriteDate");
        if (timestamp instanceof String) {
          ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
        }
      }
    }
    if (json.has("string")) {
      if (json.isNull("string")) {
        ((ChildRealmProxyInterface)obj).realmSet$string(null);
      } else {
        ((ChildRealmProxyInterface)obj).realmSet$string((String) json.getString("string"));
      }
    }
    if (json.has("node")) {
      if (json.isNull("node")) {
        ((ChildRealmProxyInterface)obj).realmSet$node(null);
      } else {
        // The nested object is created recursively in the same Realm, and the update flag is
        // passed through unchanged.
        Node nodeObj = NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("node"), update);
        ((ChildRealmProxyInterface)obj).realmSet$node(nodeObj);
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static Child createUsingJsonStream(Realm realm, JsonReader reader) throws
      IOException {
    // Fields are collected on an unmanaged Child while the stream is read, then copied into the
    // Realm in one step at the end.
    Child obj = new Child();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("lastWriteDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // A negative number such as -5 is ignored and leaves the field at its initial value,
          // while 0 sets the epoch date.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(new Date(timestamp));
          }
        } else {
          ((ChildRealmProxyInterface)obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("string")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChildRealmProxyInterface)obj).realmSet$string(null);
        } else {
          ((ChildRealmProxyInterface)obj).realmSet$string((String) reader.nextString());
        }
      } else if (name.equals("node")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChildRealmProxyInterface)obj).realmSet$node(null);
        } else {
          Node nodeObj = NodeRealmProxy.createUsingJsonStream(realm, reader);
          ((ChildRealmProxyInterface)obj).realmSet$node(nodeObj);
        }
      } else {
        // Unknown keys are skipped, so extra JSON properties do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Copies the whole collected graph, including the node set above, into the Realm.
    return realm.copyToRealm(obj);
  }

  public static Child copyOrUpdate(Realm realm, Child object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object managed by a Realm on a different thread cannot be read here, so it is rejected
    // before any copying.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm with the same path is returned unchanged, with no new
    // row.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return object;
    }
    BaseRealm.objectContext.get();
    // Each source object maps to at most one managed copy for this call. Shared or cyclic
    // references therefore resolve to the same row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Child) cachedRealmObject;
    }
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (Child) proxy;
    }
    Child realmObject = realm.createObjectInternal(Child.class, false, Collections.<String>emptyList());
    // Cached before the fields are copied, so a cycle leading back to this object finds the copy
    // instead of recursing forever.
    cache.put(object, (RealmObjectProxy) realmObject);

    ((ChildRealmProxyInterface)realmObject).realmSet$lastWriteDate(((ChildRealmProxyInterface)object).realmGet$lastWriteDate());
    ((ChildRealmProxyInterface)realmObject).realmSet$string(((ChildRealmProxyInterface)object).realmGet$string());

    // The linked Node reuses a copy already made in this call if one exists; otherwise it is
    // copied recursively with the same cache.
    Node nodeObj = ((ChildRealmProxyInterface)object).realmGet$node();
    if (nodeObj != null) {
      Node cachenode = (Node) cache.get(nodeObj);
      if (cachenode != null) {
        ((ChildRealmProxyInterface)realmObject).realmSet$node(cachenode);
      }  else {
        ((ChildRealmProxyInterface)realmObject).realmSet$node(NodeRealmProxy.copyOrUpdate(realm, nodeObj, update, cache));
      }
    } else {
      ((ChildRealmProxyInterface)realmObject).realmSet$node(null);
    }

    return realmObject;
  }

  /**
   * Writes straight through native table calls without creating proxies, and returns the row
   * index. A same-path managed object just returns its existing index.
   */
  public static long insert(Realm realm, Child object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Child.class);
    long tableNativePtr = table.getNativeTablePointer();
    ChildColumnInfo columnInfo = (ChildColumnInfo) realm.schema.getColumnInfo(Child.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    // The row is cached before the link is followed, so a cycle back to this object reuses the
    // row.
    cache.put(object, rowIndex);
    Date realmGet$lastWriteDate = ((ChildRealmProxyInterface)object).realmGet$lastWriteDate();
    // Null fields are not written, so the new row keeps its column defaults; insertOrUpdate writes
    // nulls explicitly instead.
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
    }
    String realmGet$string = ((ChildRealmProxyInterface)object).realmGet$string();
    if (realmGet$string != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stringIndex, rowIndex, realmGet$string, false);
    }

    Node nodeObj = ((ChildRealmProxyInterface)object).realmGet$node();
    if (nodeObj != null) {
      // A Node already inserted during this call is linked by its cached row index instead of
      // being inserted again.
      Long cachenode = cache.get(nodeObj);
      if (cachenode == null) {
        cachenode = NodeRealmProxy.insert(realm, nodeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.nodeIndex, rowIndex, cachenode, false);
    }

    return rowIndex;
  }

  /**
   * The table and column info are fetched once for the whole iterator. Objects already in the
   * cache are skipped, so an object that appears twice yields one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Child.class);
    long tableNativePtr = table.getNativeTablePointer();
    ChildColumnInfo columnInfo = (ChildColumnInfo) realm.schema.getColumnInfo(Child.class);
    Child object = null;
    while (objects.hasNext()) {
      object = (Child) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // A same-path managed object adds no row; its existing index is cached so later links
          // can point to it.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((ChildRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$string = ((ChildRealmProxyInterface)object).realmGet$string();
        if (realmGet$string != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.stringIndex, rowIndex, realmGet$string, false);
        }

        Node nodeObj = ((ChildRealmProxyInterface)object).realmGet$node();
        if (nodeObj != null) {
          Long cachenode = cache.get(nodeObj);
          if (cachenode == null) {
            cachenode = NodeRealmProxy.insert(realm, nodeObj, cache);
          }
          table.setLink(columnInfo.nodeIndex, rowIndex, cachenode, false);
        }

      }
    }
  }

  /**
   * Child has no primary key, so there is no existing row to match. Every unmanaged object gets a
   * fresh row, just as in insert.
   */
  public static long insertOrUpdate(Realm realm, Child object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Child.class);
    long tableNativePtr = table.getNativeTablePointer();
    ChildColumnInfo columnInfo = (ChildColumnInfo) realm.schema.getColumnInfo(Child.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    Date realmGet$lastWriteDate = ((ChildRealmProxyInterface)object).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
    } else {
      // Unlike insert, a null value is written explicitly as null rather than left untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
    }
    String realmGet$string = ((ChildRealmProxyInterface)object).realmGet$string();
    if (realmGet$string != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stringIndex, rowIndex, realmGet$string, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stringIndex, rowIndex, false);
    }

    Node nodeObj = ((ChildRealmProxyInterface)object).realmGet$node();
    if (nodeObj != null) {
      Long cachenode = cache.get(nodeObj);
      if (cachenode == null) {
        cachenode = NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.nodeIndex, rowIndex, cachenode, false);
    } else {
      // A missing Node clears the link column of the new row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeIndex, rowIndex);
    }

    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate; the cache both skips repeated objects and records the rows of
   * managed ones.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Child.class);
    long tableNativePtr = table.getNativeTablePointer();
    ChildColumnInfo columnInfo = (ChildColumnInfo) realm.schema.getColumnInfo(Child.class);
    Child object = null;
    while (objects.hasNext()) {
      object = (Child) objects.next();
      // Membership is checked before anything is written, so a repeated object adds no second row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((ChildRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$string = ((ChildRealmProxyInterface)object).realmGet$string();
        if (realmGet$string != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.stringIndex, rowIndex, realmGet$string, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.stringIndex, rowIndex, false);
        }

        Node nodeObj = ((ChildRealmProxyInterface)object).realmGet$node();
        if (nodeObj != null) {
          Long cachenode = cache.get(nodeObj);
          if (cachenode == null) {
            cachenode = NodeRealmProxy.insertOrUpdate(realm, nodeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.nodeIndex, rowIndex, cachenode, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeIndex, rowIndex);
        }

      }
    }
  }

  /**
   * Returns null once currentDepth passes maxDepth. With maxDepth 1, a Child copied at depth 0
   * gets its node copied at depth 1, and that Node's own links at depth 2 become null.
   */
  public static Child createDetachedCopy(Child realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    Child unmanagedObject;
    // The cache maps each managed object to one unmanaged copy plus the shallowest depth at which
    // it was copied.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject != null) {
      // Reuse cached object or refresh it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Child) cachedObject.object;
      }
      unmanagedObject = (Child) cachedObject.object;
      // When the object is reached again at a shallower depth, its fields are copied again below,
      // so links that were cut off before are now filled further down.
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new Child();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((ChildRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((ChildRealmProxyInterface) realmObject).realmGet$lastWriteDate());
    ((ChildRealmProxyInterface) unmanagedObject).realmSet$string(((ChildRealmProxyInterface) realmObject).realmGet$string());

    // Deep copy of node
    ((ChildRealmProxyInterface) unmanagedObject).realmSet$node(NodeRealmProxy.createDetachedCopy(((ChildRealmProxyInterface) realmObject).realmGet$node(), currentDepth + 1, maxDepth, cache));

    // The same unmanaged instance is returned for every visit, preserving shared references in the
    // detached graph.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or closed Realm gives a fixed text instead of throwing from the accessors.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Child = [");
    stringBuilder.append("{lastWriteDate:");
    stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{string:");
    stringBuilder.append(realmGet$string() != null ? realmGet$string() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{node:");
    // Only the word Node is printed, not the linked object's fields, so linked graphs and cycles
    // are not traversed.
    stringBuilder.append(realmGet$node() != null ? "Node" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState realmGet$proxyState() {
    // This is the state other helpers read to find the Realm and row of a managed Child.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash depends on the file path, the table name and the row index, not on field values, so
    // editing fields keeps it stable.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. A rowIndex of 5 contributes 5, since its high word is
    // zero.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means a plain Child never equals a proxy, even with identical field
    // values.
    if (o == null || getClass() != o.getClass()) return false;

    ChildRealmProxy aChild = (ChildRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aChild.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aChild.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies for the same row of the same file compare equal even when they come from
    // different Realm instances.
    if (proxyState.row.getIndex() != aChild.proxyState.row.getIndex()) return false;

    return true;
  }

}
