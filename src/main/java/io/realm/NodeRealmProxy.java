/*
 * Maps the Node model onto rows of a Realm table with five columns: a nullable date, a nullable
 * string, a list of links to Child rows, and single links to Data and Attributes rows. Instance
 * accessors read and write the bound row through a ProxyState, finding columns by the indices held
 * in a NodeColumnInfo that validateTable builds after checking the stored table against this
 * layout. Static helpers define the schema and table, creating the linked Child, Data and
 * Attributes tables first when absent. Other helpers copy unmanaged graphs into a Realm,
 * bulk-insert them through native table calls, build objects from JSON, and make unmanaged copies
 * up to a depth limit. The graph-walking helpers share a cache keyed by source object, so an
 * object met twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.node.Attributes;
import com.jaldarix.android.model.node.Child;
import com.jaldarix.android.model.node.Data;
import com.jaldarix.android.model.node.Node;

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
 * Managed form of Node whose accessors go to the bound database row rather than to the inherited
 * fields; it has no usable state until realm$injectObjectContext fills proxyState and columnInfo.
 */
public final class NodeRealmProxy extends Node
   implements NodeRealmProxyInterface, RealmObjectProxy {

   /**
    * Holds the column position of each of the five Node fields in one concrete table, found by
    * name, so no other code depends on the order in which the columns were created.
    */
   static final class NodeColumnInfo extends ColumnInfo
       implements Cloneable {

      /**
       * Column index of the nullable lastWriteDate date column; the other four fields below hold
       * the same kind of index for their columns.
       */
      public long lastWriteDateIndex;
      public long tagIndex;
      public long childrenIndex;
      public long dataIndex;
      public long attributesIndex;

      /**
       * Looks up every field's index by name in the given table and stores the same five
       * name-to-index pairs in the base-class map; the map is sized for exactly these five
       * entries.
       */
      NodeColumnInfo(String path, Table table) {
         final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
         this.lastWriteDateIndex = getValidColumnIndex(path, table, "Node", "lastWriteDate");
         indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

         this.tagIndex = getValidColumnIndex(path, table, "Node", "tag");
         indicesMap.put("tag", this.tagIndex);

         this.childrenIndex = getValidColumnIndex(path, table, "Node", "children");
         indicesMap.put("children", this.childrenIndex);

         this.dataIndex = getValidColumnIndex(path, table, "Node", "data");
         indicesMap.put("data", this.dataIndex);

         this.attributesIndex = getValidColumnIndex(path, table, "Node", "attributes");
         indicesMap.put("attributes", this.attributesIndex);

         setIndicesMap(indicesMap);
      }

      /**
       * Replaces all five indices and the map with those of another instance; the cast throws
       * ClassCastException if other is a different ColumnInfo subclass.
       */
      @Override
      public final void copyColumnInfoFrom(ColumnInfo other) {
         final NodeColumnInfo otherInfo = (NodeColumnInfo) other;
         this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
         this.tagIndex = otherInfo.tagIndex;
         this.childrenIndex = otherInfo.childrenIndex;
         this.dataIndex = otherInfo.dataIndex;
         this.attributesIndex = otherInfo.attributesIndex;

         setIndicesMap(otherInfo.getIndicesMap());
      }
   }


   /**
    * Field names in the order their columns are created; wrapped as unmodifiable so getFieldNames
    * can return the one shared list without a copy.
    */
   private static final List<String> FIELD_NAMES;
   static {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("lastWriteDate");
      fieldNames.add("tag");
      fieldNames.add("children");
      fieldNames.add("data");
      fieldNames.add("attributes");
      FIELD_NAMES = Collections.unmodifiableList(fieldNames);
   }

   /**
    * Column indices shared with the owning Realm; assigned only in realm$injectObjectContext and
    * read by every accessor.
    */
   private NodeColumnInfo columnInfo;
   /**
    * Realm, row and construction flags for this object; null until the context is injected, and
    * each accessor dereferences it without a null check.
    */
   private ProxyState<Node> proxyState;
   /**
    * Wrapper over the children link list, built on the first realmGet$children call and returned
    * on every later call.
    */
   private RealmList<Child> childrenRealmList;

   /**
    * Clears the construction state, after which setters write straight to the row instead of
    * taking the default-value path at the top of each setter.
    */
   NodeRealmProxy() {
      proxyState.setConstructionFinished();
   }

   @Override
   public final void realm$injectObjectContext() {
      // Returns early once injected, so repeated calls keep the first Realm and row rather than
      // rebinding the object.
      if (this.proxyState != null) {
         return;
      }

      // Reads the object context that BaseRealm holds and copies its column info, Realm, row and
      // default-value flags into this proxy.
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.columnInfo = (NodeColumnInfo) context.columnInfo;
      this.proxyState = new ProxyState<Node>(this);
      proxyState.realm = context.realm;
      proxyState.row = context.row;
      proxyState.acceptDefaultValue = context.acceptDefaultValue;
      proxyState.excludeFields = context.excludeFields;
   }

   @SuppressWarnings("cast")
   public Date realmGet$lastWriteDate() {
      proxyState.realm.checkIfValid();
      if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
         return null;
      }
      return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
   }

   /**
    * Before construction ends, a value is written only when acceptDefaultValue is set, and goes
    * through the table with the row index and a final true argument; afterwards it goes through
    * the row after a validity check. A null value stores a null cell in either path.
    */
   public void realmSet$lastWriteDate(Date value) {
      if (proxyState.underConstruction) {
         // Writes made before setConstructionFinished are dropped unless acceptDefaultValue is
         // set.
         if (!proxyState.acceptDefaultValue) {
            return;
         }

         final Row row = proxyState.row;
         if (value == null) {
            row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
         } else {
            row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), (Date) value, true);
         }

         // Returns so the validity check and row setter below do not run a second time for the
         // same value.
         return;
      }

      proxyState.realm.checkIfValid();
      if (value == null) {
         proxyState.row.setNull(columnInfo.lastWriteDateIndex);
      } else {
         proxyState.row.setDate(columnInfo.lastWriteDateIndex, (Date) value);
      }
   }

   @SuppressWarnings("cast")
   public String realmGet$tag() {
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.tagIndex);
   }

   /**
    * Follows the same two-phase rule as realmSet$lastWriteDate: ignored during construction unless
    * defaults are accepted, a table write with a final true argument while under construction, and
    * a checked row write after.
    */
   public void realmSet$tag(String value) {
      if (proxyState.underConstruction) {
         if (!proxyState.acceptDefaultValue) {
            return;
         }

         final Row row = proxyState.row;
         if (value == null) {
            row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
         } else {
            row.getTable().setString(columnInfo.tagIndex, row.getIndex(), (String) value, true);
         }

         return;
      }

      proxyState.realm.checkIfValid();
      if (value == null) {
         proxyState.row.setNull(columnInfo.tagIndex);
      } else {
         proxyState.row.setString(columnInfo.tagIndex, (String) value);
      }
   }

   /**
    * Builds the RealmList once per proxy from the row's link view and caches it, so callers get
    * the same list object on each call.
    */
   public RealmList<Child> realmGet$children() {
      proxyState.realm.checkIfValid();
      if (childrenRealmList != null) {
         return childrenRealmList;
      } else {
         LinkView linkView = proxyState.row.getLinkList(columnInfo.childrenIndex);
         // The list wraps the row's link view together with this Realm, so it reads and edits the
         // stored links directly.
         childrenRealmList = new RealmList<Child>(Child.class, linkView, proxyState.realm);
         return childrenRealmList;
      }
   }

   /**
    * Replaces the stored children with the given elements in order; a null value leaves the list
    * empty rather than null. Each element must be a valid managed object of this same Realm
    * instance, or IllegalArgumentException is thrown. During construction the write is skipped
    * when defaults are not accepted or when children is in excludeFields.
    */
   public void realmSet$children(RealmList<Child> value) {
      if (proxyState.underConstruction) {
         if (!proxyState.acceptDefaultValue) {
            return;
         }

         // Fields listed in excludeFields are set later by the caller, so any construction-time
         // value for them is ignored.
         if (proxyState.excludeFields.contains("children")) {
            return;
         }

         // An unmanaged list is rebuilt into a new list in which each unmanaged element is first
         // copied into this Realm with copyToRealm; null and already managed elements are carried
         // over unchanged. For example, a list [a, b] with a managed and b unmanaged becomes [a,
         // copy of b].
         if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) proxyState.realm;
            final RealmList<Child> original = value;
            value = new RealmList<Child>();
            for (Child item : original) {
               if (item == null || RealmObject.isManaged(item)) {
                  value.add(item);
               } else {
                  value.add(realm.copyToRealm(item));
               }
            }
         }
      }

      // Unlike the scalar setters, the construction branch has no return, so both paths end in
      // this link-writing code.
      proxyState.realm.checkIfValid();
      LinkView links = proxyState.row.getLinkList(columnInfo.childrenIndex);
      // Links are cleared before any element is checked, so an exception on the third element
      // leaves the list holding only the first two.
      links.clear();
      if (value == null) {
         return;
      }
      for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
         if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
            throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
         }
         // Realm instances are compared by identity, so an object from a different instance is
         // rejected even when both open the same file.
         if (((RealmObjectProxy) linkedObject).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
         }
         // Only the target's row index is stored in the link list; the same element given twice is
         // linked twice.
         links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
   }

   @SuppressWarnings("cast")
   public Data realmGet$data() {
      proxyState.realm.checkIfValid();
      if (proxyState.row.isNullLink(columnInfo.dataIndex)) {
         return null;
      }
      return (Data) proxyState.realm.get(Data.class, proxyState.row.getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
   }

   /**
    * During construction an unmanaged value is first copied into this Realm, then linked through
    * the table and the method returns; after construction only a valid managed object of the same
    * Realm instance is accepted. A null value clears the link in both paths, and any other value
    * raises IllegalArgumentException.
    */
   public void realmSet$data(Data value) {
      if (proxyState.underConstruction) {
         if (!proxyState.acceptDefaultValue) {
            return;
         }

         if (proxyState.excludeFields.contains("data")) {
            return;
         }

         // Construction-time values may be unmanaged, so they are copied in here; after that only
         // validity and Realm identity remain to be checked.
         if (value != null && !RealmObject.isManaged(value)) {
            final Realm realm = (Realm) proxyState.realm;
            value = realm.copyToRealm((Data) value);
         }

         final Row row = proxyState.row;
         if (value == null) {
            row.nullifyLink(columnInfo.dataIndex);
            return;
         }

         if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
         }
         if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
         }

         // Stores the target row index through the table with a final true argument, the same form
         // the scalar setters use under construction.
         row.getTable().setLink(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
         return;
      }

      proxyState.realm.checkIfValid();
      if (value == null) {
         proxyState.row.nullifyLink(columnInfo.dataIndex);
         return;
      }
      // Outside construction nothing is copied, so an unmanaged value is refused here rather than
      // copied in.
      if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
         throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
         throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      // The link holds the row index of the target, taken from its own proxy state.
      proxyState.row.setLink(columnInfo.dataIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
   }

   @SuppressWarnings("cast")
   public Attributes realmGet$attributes() {
      proxyState.realm.checkIfValid();
      if (proxyState.row.isNullLink(columnInfo.attributesIndex)) {
         return null;
      }
      return (Attributes) proxyState.realm.get(Attributes.class, proxyState.row.getLink(columnInfo.attributesIndex), false, Collections.<String>emptyList());
   }

   /**
    * Applies the same construction, copy, validation and nulling rules as realmSet$data, to the
    * attributes column.
    */
   public void realmSet$attributes(Attributes value) {
      if (proxyState.underConstruction) {
         if (!proxyState.acceptDefaultValue) {
            return;
         }

         if (proxyState.excludeFields.contains("attributes")) {
            return;
         }

         if (value != null && !RealmObject.isManaged(value)) {
            final Realm realm = (Realm) proxyState.realm;
            value = realm.copyToRealm((Attributes) value);
         }

         final Row row = proxyState.row;
         if (value == null) {
            row.nullifyLink(columnInfo.attributesIndex);
            return;
         }

         if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
         }
         if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
         }

         row.getTable().setLink(columnInfo.attributesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
         return;
      }

      proxyState.realm.checkIfValid();
      if (value == null) {
         proxyState.row.nullifyLink(columnInfo.attributesIndex);
         return;
      }
      if (!RealmObject.isManaged(value) || !RealmObject.isValid((RealmModel) value)) {
         throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
         throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.row.setLink(columnInfo.attributesIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
   }

   /**
    * Returns the existing Node schema when one is present; otherwise defines its five properties
    * in FIELD_NAMES order and returns the new schema.
    */
   public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
      final RealmObjectSchema realmObjectSchema;
      if (!realmSchema.contains("Node")) {
         realmObjectSchema = realmSchema.create("Node");
         realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
         realmObjectSchema.add(new Property("tag", RealmFieldType.STRING, false, false, false));
         // The Child schema is created first when absent so realmSchema.get can supply the target
         // for the list property; Data and Attributes follow the same rule below.
         if (!realmSchema.contains("Child")) {
            ChildRealmProxy.createRealmObjectSchema(realmSchema);
         }
         realmObjectSchema.add(new Property("children", RealmFieldType.LIST, realmSchema.get("Child")));
         if (!realmSchema.contains("Data")) {
            DataRealmProxy.createRealmObjectSchema(realmSchema);
         }
         realmObjectSchema.add(new Property("data", RealmFieldType.OBJECT, realmSchema.get("Data")));
         if (!realmSchema.contains("Attributes")) {
            AttributesRealmProxy.createRealmObjectSchema(realmSchema);
         }
         realmObjectSchema.add(new Property("attributes", RealmFieldType.OBJECT, realmSchema.get("Attributes")));
      } else {
         realmObjectSchema = realmSchema.get("Node");
      }
      return realmObjectSchema;
   }

   /**
    * Creates the class_Node table with its columns only when it does not exist; an existing table
    * is returned as is, with no check of its columns.
    */
   public static Table initTable(SharedRealm sharedRealm) {
      final Table table;
      if (!sharedRealm.hasTable("class_Node")) {
         table = sharedRealm.getTable("class_Node");
         // Both scalar columns are created nullable, the state that validateTable later requires
         // of them.
         table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
         table.addColumn(RealmFieldType.STRING, "tag", true);
         // Each linked table is created before the link column that points at it, since
         // addColumnLink needs the target table.
         if (!sharedRealm.hasTable("class_Child")) {
            ChildRealmProxy.initTable(sharedRealm);
         }
         table.addColumnLink(RealmFieldType.LIST, "children", sharedRealm.getTable("class_Child"));
         if (!sharedRealm.hasTable("class_Data")) {
            DataRealmProxy.initTable(sharedRealm);
         }
         table.addColumnLink(RealmFieldType.OBJECT, "data", sharedRealm.getTable("class_Data"));
         if (!sharedRealm.hasTable("class_Attributes")) {
            AttributesRealmProxy.initTable(sharedRealm);
         }
         table.addColumnLink(RealmFieldType.OBJECT, "attributes", sharedRealm.getTable("class_Attributes"));
         table.setPrimaryKey("");
      } else {
         table = sharedRealm.getTable("class_Node");
      }
      return table;
   }

   /**
    * Checks the stored table against the expected layout and returns column indices for it,
    * throwing RealmMigrationNeededException at the first mismatch. Checks run in a fixed order:
    * table present, column count, primary key, then each field by name, type, nullability and, for
    * links, target schema.
    */
   public static NodeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
      if (!sharedRealm.hasTable("class_Node")) {
         throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Node' class is missing from the schema for this Realm.");
      }
      final Table table = sharedRealm.getTable("class_Node");
      final long columnCount = table.getColumnCount();
      // Fewer than five columns always fails; more than five is logged and tolerated only when
      // allowExtraColumns is true. For example, six columns with extras allowed only logs and goes
      // on to the field checks.
      if (columnCount != 5) {
         if (columnCount < 5) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
         }
         if (allowExtraColumns) {
            RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
         } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
         }
      }
      // Name-to-type map so each expected field can be found regardless of its column position,
      // which also lets extra columns sit anywhere.
      final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      for (long i = 0; i < columnCount; i++) {
          columnTypes.put(table.getColumnName(i), table.getColumnType(i));
      }

      // Index lookups by name happen here, ahead of the per-field presence checks below, and the
      // indices are used for the nullability and link-target checks.
      final NodeColumnInfo columnInfo = new NodeColumnInfo(sharedRealm.getPath(), table);

      // Node has no primary key, so a key on the stored table counts as a mismatch.
      if (table.hasPrimaryKey()) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
      }

      if (!columnTypes.containsKey("lastWriteDate")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
      }
      // The date column must be nullable, matching how initTable creates it; the same rule holds
      // for tag below.
      if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("tag")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("tag") != RealmFieldType.STRING) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tag' in existing Realm file.");
      }
      if (!table.isColumnNullable(columnInfo.tagIndex)) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag' is required. Either set @Required to field 'tag' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("children")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'children'");
      }
      if (columnTypes.get("children") != RealmFieldType.LIST) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Child' for field 'children'");
      }
      // The list's target table must exist and have the same schema as class_Child, otherwise
      // links would point at rows of another shape.
      if (!sharedRealm.hasTable("class_Child")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Child' for field 'children'");
      }
      final Table rowTablechildren = sharedRealm.getTable("class_Child");
      if (!table.getLinkTarget(columnInfo.childrenIndex).hasSameSchema(rowTablechildren)) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'children': '" + table.getLinkTarget(columnInfo.childrenIndex).getName() + "' expected - was '" + rowTablechildren.getName() + "'");
      }
      if (!columnTypes.containsKey("data")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("data") != RealmFieldType.OBJECT) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Data' for field 'data'");
      }
      // The Data target table must exist and match the link column's target schema; attributes is
      // checked the same way below.
      if (!sharedRealm.hasTable("class_Data")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Data' for field 'data'");
      }
      final Table rowTabledata = sharedRealm.getTable("class_Data");
      if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(rowTabledata)) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + rowTabledata.getName() + "'");
      }
      if (!columnTypes.containsKey("attributes")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("attributes") != RealmFieldType.OBJECT) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Attributes' for field 'attributes'");
      }
      if (!sharedRealm.hasTable("class_Attributes")) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Attributes' for field 'attributes'");
      }
      final Table rowTableattributes = sharedRealm.getTable("class_Attributes");
      if (!table.getLinkTarget(columnInfo.attributesIndex).hasSameSchema(rowTableattributes)) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'attributes': '" + table.getLinkTarget(columnInfo.attributesIndex).getName() + "' expected - was '" + rowTableattributes.getName() + "'");
      }

      // Returned only when every check passed; callers use these indices for all row access.
      return columnInfo;
   }

   public static String getTableName() {
      return "class_Node";
   }

   /**
    * Returns the shared unmodifiable list, so callers cannot alter it.
    */
   public static List<String> getFieldNames() {
      return FIELD_NAMES;
   }

   /**
    * Creates a new managed Node and sets only the keys present in the JSON; an explicit JSON null
    * clears a field, and an absent key leaves the field as created. The update flag is passed only
    * to the children helper, not to the Data and Attributes helpers.
    */
   @SuppressWarnings("cast")
   public static Node createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
       throws JSONException {
      // Capacity three matches the three link fields that can be excluded from construction-time
      // defaults.
      final List<String> excludeFields = new ArrayList<String>(3);
      // Each link key present in the JSON is excluded at creation, so the link setters skip any
      // construction-time value and the field is filled from the JSON below.
      if (json.has("children")) {
          excludeFields.add("children");
      }
      if (json.has("data")) {
          excludeFields.add("data");
      }
      if (json.has("attributes")) {
          excludeFields.add("attributes");
      }
      Node obj = realm.createObjectInternal(Node.class, true, excludeFields);

      final NodeRealmProxyInterface objProxy = (NodeRealmProxyInterface) obj;
      if (json.has("lastWriteDate")) {
          if (json.isNull("lastWriteDate")) {
              objProxy.realmSet$lastWriteDate(null);
          } else {
              // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
              // with getLong as milliseconds since the epoch, so 1000 becomes one second after it.
              Object timestamp = json.get("lastWriteDate");
              if (timestamp instanceof String) {
                  objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
              } else {
                  objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
              }
          }
      }
      if (json.has("tag")) {
          if (json.isNull("tag")) {
              objProxy.realmSet$tag(null);
          } else {
              objProxy.realmSet$tag((String) json.getString("tag"));
          }
      }
      if (json.has("children")) {
          if (json.isNull("children")) {
              objProxy.realmSet$children(null);
          } else {
              // Cleared before appending, so the JSON array replaces rather than extends any
              // existing children; each element becomes a Child in array order.
              objProxy.realmGet$children().clear();
              JSONArray array = json.getJSONArray("children");
              for (int i = 0; i < array.length(); i++) {
                  Child item = ChildRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                  objProxy.realmGet$children().add(item);
              }
          }
      }
      if (json.has("data")) {
          if (json.isNull("data")) {
              objProxy.realmSet$data(null);
          } else {
              // The nested object is built by the Data helper from its JSON object and then
              // linked; attributes is handled the same way below.
              Data dataObj = DataRealmProxy.createOrUpdateUsingJsonObject$6ad2d14a(realm, json.getJSONObject("data"));
              objProxy.realmSet$data(dataObj);
          }
      }
      if (json.has("attributes")) {
          if (json.isNull("attributes")) {
              objProxy.realmSet$attributes(null);
          } else {
              Attributes attributesObj = AttributesRealmProxy.createOrUpdateUsingJsonObject$3e390e7d(realm, json.getJSONObject("attributes"));
              objProxy.realmSet$attributes(attributesObj);
          }
      }
      return obj;
   }

   /**
    * Reads one JSON object from the stream into an unmanaged Node, then copies the finished graph
    * into the Realm with copyToRealm, so the Node itself is stored only after its whole object is
    * parsed. The reader must sit at the start of an object and is left just past its end; unknown
    * keys are skipped.
    */
   @TargetApi(11)
   public static Node createUsingJsonStream(Realm realm, JsonReader reader)
       throws IOException {
      Node obj = new Node();
      final NodeRealmProxyInterface objProxy = (NodeRealmProxyInterface) obj;
      reader.beginObject();
      while (reader.hasNext()) {
          String name = reader.nextName();
          if (name.equals("lastWriteDate")) {
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  objProxy.realmSet$lastWriteDate(null);
              } else if (reader.peek() == JsonToken.NUMBER) {
                  long timestamp = reader.nextLong();
                  if (timestamp > -1) {
                      objProxy.realmSet$lastWriteDate(new Date(timestamp));
                  }
              } else {
                  // Any other token is read with nextString and parsed as a date; a token such as
                  // a boolean makes JsonReader.nextString throw IllegalStateException.
                  objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
              }
          } else if (name.equals("tag")) {
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  objProxy.realmSet$tag(null);
              } else {
                  objProxy.realmSet$tag((String) reader.nextString());
              }
          } else if (name.equals("children")) {
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  objProxy.realmSet$children(null);
              } else {
                  // A fresh unmanaged list is set before the array is read, and each parsed Child
                  // is then appended through realmGet$children in array order.
                  objProxy.realmSet$children(new RealmList<Child>());
                  reader.beginArray();
                  while (reader.hasNext()) {
                      Child item = ChildRealmProxy.createUsingJsonStream(realm, reader);
                      objProxy.realmGet$children().add(item);
                  }
                  reader.endArray();
              }
          } else if (name.equals("data")) {
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  objProxy.realmSet$data(null);
              } else {
                  // The nested object is parsed from the same reader, which advances past it
                  // before the next key is read.
                  Data dataObj = DataRealmProxy.createUsingJsonStream(realm, reader);
                  objProxy.realmSet$data(dataObj);
              }
          } else if (name.equals("attributes")) {
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  objProxy.realmSet$attributes(null);
              } else {
                  Attributes attributesObj = AttributesRealmProxy.createUsingJsonStream(realm, reader);
                  objProxy.realmSet$attributes(attributesObj);
              }
          } else {
              // Values of unknown keys are skipped whole, including nested objects or arrays, so
              // parsing continues at the next key.
              reader.skipValue();
          }
      }
      reader.endObject();
      // Unmanaged Node, children and links are stored together by copyToRealm, and the managed
      // copy is returned.
      return realm.copyToRealm(obj);
   }

   /**
    * Returns the object unchanged when it already belongs to a Realm with the same file path;
    * otherwise returns its cached copy or makes a new copy. An object managed by a Realm on
    * another thread is rejected with IllegalArgumentException before any of this.
    */
   public static Node copyOrUpdate(Realm realm, Node object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
       if (object instanceof RealmObjectProxy) {
           RealmObjectProxy proxyObject = (RealmObjectProxy) object;
           if (proxyObject.realmGet$proxyState().realm != null) {
               // Thread ids are compared only when the source has a Realm, so unmanaged objects
               // always pass this check.
               if (proxyObject.realmGet$proxyState().realm.threadId != realm.threadId) {
                   throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
               }
           }
       }
       // A matching path means the object is already stored in this file, so no copy is made even
       // when the Realm instance differs.
       if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
           return object;
       }
       BaseRealm.objectContext.get();
       // The cache maps source objects to their copies, so an object reached more than once while
       // copying one graph yields one copy.
       RealmObjectProxy cachedRealmObject = cache.get(object);
       if (cachedRealmObject != null) {
           return (Node) cachedRealmObject;
       } else {
           return copy(realm, object, update, cache);
       }
   }

   /**
    * Creates a new row and records it in the cache before any field is copied, so a path through
    * links that leads back to newObject finds the copy instead of copying it again. Scalars are
    * copied directly; each child and link target is taken from the cache or copied with its
    * class's own helper.
    */
   private static Node copy(Realm realm, Node newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
       RealmObjectProxy cachedRealmObject = cache.get(newObject);
       if (cachedRealmObject != null) {
           return (Node) cachedRealmObject;
       } else {
           // The new row gets no excluded fields; all five fields are set explicitly below.
           Node realmObject = realm.createObjectInternal(Node.class, false, Collections.<String>emptyList());
           cache.put(newObject, (RealmObjectProxy) realmObject);
               ((NodeRealmProxyInterface) realmObject).realmSet$lastWriteDate(((NodeRealmProxyInterface) newObject).realmGet$lastWriteDate());
               ((NodeRealmProxyInterface) realmObject).realmSet$tag(((NodeRealmProxyInterface) newObject).realmGet$tag());

               RealmList<Child> childrenList = ((NodeRealmProxyInterface) newObject).realmGet$children();
           // A null source list leaves the new row's list empty; otherwise elements are added in
           // source order.
           if (childrenList != null) {
               RealmList<Child> childrenRealmList = ((NodeRealmProxyInterface) realmObject).realmGet$children();
               for (int i = 0; i < childrenList.size(); i++) {
                   Child childrenItem = childrenList.get(i);
                       Child cachechildren = (Child) cache.get(childrenItem);
                       if (cachechildren != null) {
                           childrenRealmList.add(cachechildren);
                       } else {
                           childrenRealmList.add(ChildRealmProxy.copyOrUpdate(realm, childrenList.get(i), update, cache));
                       }
               }
           }

               Data dataObj = ((NodeRealmProxyInterface) newObject).realmGet$data();
           // A null source link is written as null explicitly; the attributes link below follows
           // the same rule.
           if (dataObj != null) {
                       Data cachedata = (Data) cache.get(dataObj);
                       if (cachedata != null) {
                           ((NodeRealmProxyInterface) realmObject).realmSet$data(cachedata);
                       } else {
                           ((NodeRealmProxyInterface) realmObject).realmSet$data(DataRealmProxy.copyOrUpdate$d1a4827(realm, dataObj, cache));
                       }
           } else {
               ((NodeRealmProxyInterface) realmObject).realmSet$data(null);
           }
               Attributes attributesObj = ((NodeRealmProxyInterface) newObject).realmGet$attributes();
           if (attributesObj != null) {
                       Attributes cacheattributes = (Attributes) cache.get(attributesObj);
                       if (cacheattributes != null) {
                           ((NodeRealmProxyInterface) realmObject).realmSet$attributes(cacheattributes);
                       } else {
                           ((NodeRealmProxyInterface) realmObject).realmSet$attributes(AttributesRealmProxy.copyOrUpdate$11a509c7(realm, attributesObj, cache));
                       }
           } else {
               ((NodeRealmProxyInterface) realmObject).realmSet$attributes(null);
           }
           return realmObject;
       }
   }

   /**
    * Writes the object into a new row through native table calls without creating a proxy, and
    * returns its row index. An object already managed by a Realm at the same path is not written
    * again; its existing row index is returned. Null scalars and null links are not written, so
    * those cells keep what a new row holds.
    */
   public static long insert(Realm realm, Node object, Map<RealmModel, Long> cache) {
       if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
           return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
       }
       Table table = realm.getTable(Node.class);
       long tableNativePtr = table.getNativeTablePointer();
       NodeColumnInfo columnInfo = (NodeColumnInfo) realm.schema.getColumnInfo(Node.class);
       // Adds exactly one row; its index is what this method returns.
       long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
       // Recorded before links are written; callers check the cache before calling insert, as the
       // child loop below does, so the same object met again maps to this row.
       cache.put(object, rowIndex);
           java.util.Date realmGet$lastWriteDate = ((NodeRealmProxyInterface)object).realmGet$lastWriteDate();
       if (realmGet$lastWriteDate != null) {
           // Dates are stored as milliseconds taken from getTime.
           Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
       }
           String realmGet$tag = ((NodeRealmProxyInterface)object).realmGet$tag();
       if (realmGet$tag != null) {
           Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
       }

       RealmList<Child> childrenList = ((NodeRealmProxyInterface) object).realmGet$children();
       if (childrenList != null) {
           // Native handle for the new row's children list; each element's row index is appended
           // in list order, and a repeated element is appended again.
           long childrenNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childrenIndex, rowIndex);
           for (Child childrenItem : childrenList) {
               Long cacheItemIndexchildren = cache.get(childrenItem);
               if (cacheItemIndexchildren == null) {
                   cacheItemIndexchildren = ChildRealmProxy.insert(realm, childrenItem, cache);
               }
               LinkView.nativeAdd(childrenNativeLinkViewPtr, cacheItemIndexchildren.longValue());
           }
       }

           Data dataObj = ((NodeRealmProxyInterface) object).realmGet$data();
       if (dataObj != null) {
                       // A Data object already written in this pass reuses its row; otherwise it
                       // is inserted first so its row index exists before the link is set.
                       Long cachedata = cache.get(dataObj);
                       if (cachedata == null) {
                           cachedata = DataRealmProxy.insert(realm, dataObj, cache);
                       }
           Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
       }
           Attributes attributesObj = ((NodeRealmProxyInterface) object).realmGet$attributes();
       if (attributesObj != null) {
                       Long cacheattributes = cache.get(attributesObj);
                       if (cacheattributes == null) {
                           cacheattributes = AttributesRealmProxy.insert(realm, attributesObj, cache);
                       }
           Table.nativeSetLink(tableNativePtr, columnInfo.attributesIndex, rowIndex, cacheattributes, false);
       }
       return rowIndex;
   }

   /**
    * Bulk form of insert that fetches the table and column info once for all objects. Objects
    * already in the cache are skipped; same-path managed objects are recorded with their existing
    * row index and not written. Links here are set through table.setLink instead of the native
    * call used in the single-object form.
    */
   public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
       Table table = realm.getTable(Node.class);
       long tableNativePtr = table.getNativeTablePointer();
       NodeColumnInfo columnInfo = (NodeColumnInfo) realm.schema.getColumnInfo(Node.class);
       Node object = null;
       while (objects.hasNext()) {
           object = (Node) objects.next();
           // Skipping cached objects means an object listed twice in the iterator, or already
           // reached through a link, gets one row.
           if(!cache.containsKey(object)) {
               if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                   cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                   continue;
               }
               long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
               cache.put(object, rowIndex);
               java.util.Date realmGet$lastWriteDate = ((NodeRealmProxyInterface)object).realmGet$lastWriteDate();
               if (realmGet$lastWriteDate != null) {
                   Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
               }
               String realmGet$tag = ((NodeRealmProxyInterface)object).realmGet$tag();
               if (realmGet$tag != null) {
                   Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
               }

               RealmList<Child> childrenList = ((NodeRealmProxyInterface) object).realmGet$children();
               if (childrenList != null) {
                   long childrenNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childrenIndex, rowIndex);
                   for (Child childrenItem : childrenList) {
                       Long cacheItemIndexchildren = cache.get(childrenItem);
                       if (cacheItemIndexchildren == null) {
                           cacheItemIndexchildren = ChildRealmProxy.insert(realm, childrenItem, cache);
                       }
                       LinkView.nativeAdd(childrenNativeLinkViewPtr, cacheItemIndexchildren.longValue());
                   }
               }

               Data dataObj = ((NodeRealmProxyInterface) object).realmGet$data();
               if (dataObj != null) {
                       Long cachedata = cache.get(dataObj);
                       if (cachedata == null) {
                           cachedata = DataRealmProxy.insert(realm, dataObj, cache);
                       }
                   table.setLink(columnInfo.dataIndex, rowIndex, cachedata, false);
               }
               Attributes attributesObj = ((NodeRealmProxyInterface) object).realmGet$attributes();
               if (attributesObj != null) {
                       Long cacheattributes = cache.get(attributesObj);
                       if (cacheattributes == null) {
                           cacheattributes = AttributesRealmProxy.insert(realm, attributesObj, cache);
                       }
                   table.setLink(columnInfo.attributesIndex, rowIndex, cacheattributes, false);
               }
           }
       }
   }

   /**
    * Like insert, but every column is written explicitly: a null date, string or link is stored as
    * null, and the children list is cleared before refilling. An object not already stored at this
    * path still gets a new row each time, and linked objects are written with their own
    * insertOrUpdate.
    */
   public static long insertOrUpdate(Realm realm, Node object, Map<RealmModel, Long> cache) {
       if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
           return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
       }
       Table table = realm.getTable(Node.class);
       long tableNativePtr = table.getNativeTablePointer();
       NodeColumnInfo columnInfo = (NodeColumnInfo) realm.schema.getColumnInfo(Node.class);
       long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
       cache.put(object, rowIndex);
           java.util.Date realmGet$lastWriteDate = ((NodeRealmProxyInterface)object).realmGet$lastWriteDate();
       if (realmGet$lastWriteDate != null) {
           Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
       } else {
           // Explicit nulls make the stored row match the source even where it has no value.
           Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
       }
           String realmGet$tag = ((NodeRealmProxyInterface)object).realmGet$tag();
       if (realmGet$tag != null) {
           Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
       } else {
           Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
       }

       long childrenNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childrenIndex, rowIndex);
       // Clearing first means the list ends with exactly the source elements, in order.
       LinkView.nativeClear(childrenNativeLinkViewPtr);
       RealmList<Child> childrenList = ((NodeRealmProxyInterface) object).realmGet$children();
       if (childrenList != null) {
           for (Child childrenItem : childrenList) {
               Long cacheItemIndexchildren = cache.get(childrenItem);
               if (cacheItemIndexchildren == null) {
                   cacheItemIndexchildren = ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
               }
               LinkView.nativeAdd(childrenNativeLinkViewPtr, cacheItemIndexchildren.longValue());
           }
       }

           Data dataObj = ((NodeRealmProxyInterface) object).realmGet$data();
       if (dataObj != null) {
                       Long cachedata = cache.get(dataObj);
                       if (cachedata == null) {
                           cachedata = DataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                       }
           Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
       } else {
           Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
       }
           Attributes attributesObj = ((NodeRealmProxyInterface) object).realmGet$attributes();
       if (attributesObj != null) {
                       Long cacheattributes = cache.get(attributesObj);
                       if (cacheattributes == null) {
                           cacheattributes = AttributesRealmProxy.insertOrUpdate(realm, attributesObj, cache);
                       }
           Table.nativeSetLink(tableNativePtr, columnInfo.attributesIndex, rowIndex, cacheattributes, false);
       } else {
           Table.nativeNullifyLink(tableNativePtr, columnInfo.attributesIndex, rowIndex);
       }
       return rowIndex;
   }

   /**
    * Bulk form of insertOrUpdate, with the same skipping of cached and same-path objects as the
    * bulk insert and the same explicit null and clearing rules as the single-object form.
    */
   public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
       Table table = realm.getTable(Node.class);
       long tableNativePtr = table.getNativeTablePointer();
       NodeColumnInfo columnInfo = (NodeColumnInfo) realm.schema.getColumnInfo(Node.class);
       Node object = null;
       while (objects.hasNext()) {
           object = (Node) objects.next();
           if(!cache.containsKey(object)) {
               if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                   cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                   continue;
               }
               // Each object that passes the checks above gets one new row, recorded in the cache
               // before its links are written.
               long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
               cache.put(object, rowIndex);
               java.util.Date realmGet$lastWriteDate = ((NodeRealmProxyInterface)object).realmGet$lastWriteDate();
               if (realmGet$lastWriteDate != null) {
                   Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
               } else {
                   Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
               }
               String realmGet$tag = ((NodeRealmProxyInterface)object).realmGet$tag();
               if (realmGet$tag != null) {
                   Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
               } else {
                   Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
               }

               long childrenNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.childrenIndex, rowIndex);
               LinkView.nativeClear(childrenNativeLinkViewPtr);
               RealmList<Child> childrenList = ((NodeRealmProxyInterface) object).realmGet$children();
               if (childrenList != null) {
                   for (Child childrenItem : childrenList) {
                       Long cacheItemIndexchildren = cache.get(childrenItem);
                       if (cacheItemIndexchildren == null) {
                           cacheItemIndexchildren = ChildRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                       }
                       LinkView.nativeAdd(childrenNativeLinkViewPtr, cacheItemIndexchildren.longValue());
                   }
               }

               Data dataObj = ((NodeRealmProxyInterface) object).realmGet$data();
               if (dataObj != null) {
                       Long cachedata = cache.get(dataObj);
                       if (cachedata == null) {
                           cachedata = DataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                       }
                   Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
               }
               Attributes attributesObj = ((NodeRealmProxyInterface) object).realmGet$attributes();
               if (attributesObj != null) {
                       Long cacheattributes = cache.get(attributesObj);
                       if (cacheattributes == null) {
                           cacheattributes = AttributesRealmProxy.insertOrUpdate(realm, attributesObj, cache);
                       }
                   Table.nativeSetLink(tableNativePtr, columnInfo.attributesIndex, rowIndex, cacheattributes, false);
               } else {
                   Table.nativeNullifyLink(tableNativePtr, columnInfo.attributesIndex, rowIndex);
               }
           }
       }
   }

   /**
    * Builds an unmanaged copy of a managed Node, returning null for a null input or when
    * currentDepth is past maxDepth. The cache maps each managed object to its copy and the
    * shallowest depth it was copied at; a later hit at that depth or deeper returns the copy as
    * is. Children are copied only below maxDepth: with maxDepth 2, a root at depth 0 copies its
    * children at depth 1, while a Node reached at depth 2 gets a null children list.
    */
   public static Node createDetachedCopy(Node realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
       if (currentDepth > maxDepth || realmObject == null) {
           return null;
       }
       Node unmanagedObject;
       CacheData<RealmModel> cachedObject = cache.get(realmObject);
       if (cachedObject != null) {
           // Reuse cached object or recreate it because it was encountered at a lower depth.
           if (currentDepth >= cachedObject.minDepth) {
               return (Node)cachedObject.object;
           }
           unmanagedObject = (Node)cachedObject.object;
           // Lowering the recorded depth means later hits at this depth or deeper return this
           // copy, and the fields below are refilled from this shallower visit.
           cachedObject.minDepth = currentDepth;
       } else {
           unmanagedObject = new Node();
           cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
       }
       ((NodeRealmProxyInterface)unmanagedObject).realmSet$lastWriteDate(((NodeRealmProxyInterface)realmObject).realmGet$lastWriteDate());
       ((NodeRealmProxyInterface)unmanagedObject).realmSet$tag(((NodeRealmProxyInterface)realmObject).realmGet$tag());

       // Deep copy of children
       if (currentDepth == maxDepth) {
           ((NodeRealmProxyInterface) unmanagedObject).realmSet$children(null);
       } else {
           RealmList<Child> managedchildrenList = ((NodeRealmProxyInterface) realmObject).realmGet$children();
           RealmList<Child> unmanagedchildrenList = new RealmList<Child>();
           ((NodeRealmProxyInterface) unmanagedObject).realmSet$children(unmanagedchildrenList);
           // Children are copied one level deeper, each through the Child helper and the same
           // cache, and appended in source order.
           int nextDepth = currentDepth + 1;
           int size = managedchildrenList.size();
           for (int i = 0; i < size; i++) {
               Child item = ChildRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
               unmanagedchildrenList.add(item);
           }
       }
       // Deep copy of data
       ((NodeRealmProxyInterface)unmanagedObject).realmSet$data( DataRealmProxy.createDetachedCopy(((NodeRealmProxyInterface)realmObject).realmGet$data(), currentDepth + 1, maxDepth, cache));
       // Deep copy of attributes
       ((NodeRealmProxyInterface)unmanagedObject).realmSet$attributes( AttributesRealmProxy.createDetachedCopy(((NodeRealmProxyInterface)realmObject).realmGet$attributes(), currentDepth + 1, maxDepth, cache));
       // Data and Attributes were requested at currentDepth + 1, so their helpers apply the depth
       // limit to them.
       return unmanagedObject;
   }

   @Override
   public String toString() {
       // An invalid object yields a fixed message, so no row is read.
       if (!RealmObject.isValid(this)) { return "Invalid object"; }
       // Prints each scalar, the children count and only the class name or null for links, so
       // linked objects are not walked; for example, a node with three children and no data shows
       // RealmList<Child>[3] and {data:null}.
       StringBuilder stringBuilder = new StringBuilder("Node = [");
       stringBuilder.append("{lastWriteDate:");
       stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
       stringBuilder.append("}");
       stringBuilder.append(",");
       stringBuilder.append("{tag:");
       stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
       stringBuilder.append("}");
       stringBuilder.append(",");
       stringBuilder.append("{children:");
       stringBuilder.append("RealmList<Child>[").append(realmGet$children().size()).append("]");
       stringBuilder.append("}");
       stringBuilder.append(",");
       stringBuilder.append("{data:");
       stringBuilder.append(realmGet$data() != null ? "Data" : "null");
       stringBuilder.append("}");
       stringBuilder.append(",");
       stringBuilder.append("{attributes:");
       stringBuilder.append(realmGet$attributes() != null ? "Attributes" : "null");
       stringBuilder.append("}");
       stringBuilder.append("]");
       return stringBuilder.toString();
   }

   @Override
   public ProxyState realmGet$proxyState() {
       return proxyState;
   }

   /**
    * Combines Realm path, table name and row index with the 17 and 31 multipliers, so two proxies
    * for the same row hash alike; the long index is folded into an int by XORing its two halves.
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
    * Two proxies are equal when they share Realm file path, table name and row index, not field
    * values; an object of any other class is never equal.
    */
   @Override
   public boolean equals(Object o) {
       if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;

       NodeRealmProxy aNode = (NodeRealmProxy)o;

       String path = proxyState.realm.getPath();
       String otherPath = aNode.proxyState.realm.getPath();
       // Null-aware comparison: two null paths count as equal, and a null on only one side does
       // not.
       if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

       String tableName = proxyState.row.getTable().getName();
       String otherTableName = aNode.proxyState.row.getTable().getName();
       if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

       if (proxyState.row.getIndex() != aNode.proxyState.row.getIndex()) return false;

       return true;
   }

}
