/*
 * Maps the SongStoryAttachment model onto one row of a Realm table. The proxy's getters and
 * setters read and write that row through column indices held in SongStoryAttachmentColumnInfo,
 * after realm$injectObjectContext has filled proxyState and columnInfo from the object context.
 * Static methods cover the other stages of the row's life: declaring the schema and table,
 * checking an existing file against the expected seven columns, building objects from JSON,
 * copying unmanaged objects in, and copying managed ones back out. The single link field,
 * resource, is passed on at each stage to SongStoryAttachmentResourcesRealmProxy with the same
 * identity cache, so a linked object met twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.SongStoryAttachment;
import com.jaldarix.android.model.SongStoryAttachmentResources;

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
 * Each instance stands for one row of class_SongStoryAttachment and overrides every model
 * accessor, so reads and writes go to the database instead of plain Java fields. The model's own
 * fields are never touched on a managed instance.
 */
public final class SongStoryAttachmentRealmProxy extends SongStoryAttachment
        implements RealmObjectProxy, SongStoryAttachmentRealmProxyInterface {

    /**
     * Lists the seven persisted field names in the same order that createRealmObjectSchema and
     * initTable add them. The list is wrapped as unmodifiable because getFieldNames hands out this
     * one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lastWriteDate");
        fieldNames.add("id");
        fieldNames.add("cta");
        fieldNames.add("htmlUrl");
        fieldNames.add("resourcePath");
        fieldNames.add("type");
        fieldNames.add("resource");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a null check, so an accessor called before injection fails with a
     * NullPointerException.
     */
    private SongStoryAttachmentColumnInfo columnInfo;
    private ProxyState<SongStoryAttachment> proxyState;

    /**
     * Marks construction as finished on proxyState. Every setter checks
     * proxyState.underConstruction to choose between the construction-time default-value path and
     * the normal write path, so calls made after this line take the normal path.
     */
    SongStoryAttachmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per proxy; a second call keeps the realm, row and column info
        // bound by the first.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and both flags are taken from the shared object context.
        // That context must already describe this object's row when the proxy is created, or the
        // proxy binds to whatever row the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SongStoryAttachmentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SongStoryAttachment>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastWriteDate() {
        // Every read starts by checking that the owning Realm instance is still usable, so a bad
        // access fails here rather than partway through a row read.
        proxyState.realm.checkIfValid();
        // The date column is nullable, so a null cell is reported as null before getDate is tried.
        if (proxyState.row.isNull(columnInfo.lastWriteDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
        // During construction, a setter call is dropped entirely unless acceptDefaultValue is set.
        // When it is set, the value is written through the Table with the row index and a trailing
        // true, instead of through Row with a validity check.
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

        // Normal path: validate the Realm, then write a null or the date into the bound row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastWriteDateIndex, (Date) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Unlike the date getter, no isNull check is made; the value from getString is returned as
        // is. The same holds for cta, htmlUrl, resourcePath and type.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Same construction-time rule as the date setter: the value is dropped unless
        // acceptDefaultValue is set, and otherwise written through the Table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // A null id is stored as a null cell. The column is created nullable in initTable and
        // validateTable insists on it, so this write is allowed.
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cta() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.ctaIndex);
    }

    @Override
    public void realmSet$cta(String value) {
        // Construction-time path for cta, identical in shape to the other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ctaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ctaIndex);
            return;
        }
        proxyState.row.setString(columnInfo.ctaIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$htmlUrl() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.htmlUrlIndex);
    }

    @Override
    public void realmSet$htmlUrl(String value) {
        // Construction-time path for htmlUrl; no format check is made on the string.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.htmlUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.htmlUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.htmlUrlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.htmlUrlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$resourcePath() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.resourcePathIndex);
    }

    @Override
    public void realmSet$resourcePath(String value) {
        // Construction-time path for resourcePath; the string is stored as given.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.resourcePathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resourcePathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.resourcePathIndex);
            return;
        }
        proxyState.row.setString(columnInfo.resourcePathIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Construction-time path for type; any string, including null, is accepted.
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
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.typeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public SongStoryAttachmentResources realmGet$resource() {
        proxyState.realm.checkIfValid();
        // An unset link is reported as null before any lookup of the target row is tried.
        if (proxyState.row.isNullLink(columnInfo.resourceIndex)) {
            return null;
        }
        // The link cell holds only a row index in the target table. A SongStoryAttachmentResources
        // proxy is obtained for that index from the same Realm, with no excluded fields.
        return proxyState.realm.get(SongStoryAttachmentResources.class, proxyState.row.getLink(columnInfo.resourceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$resource(SongStoryAttachmentResources value) {
        // The construction-time link path differs from the plain fields. It can copy an unmanaged
        // value into the Realm, and it can skip the field entirely.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "resource" in excludeFields when the JSON carries
            // that key. Any value set here during construction is then ignored, and the JSON value
            // is set later instead.
            if (proxyState.excludeFields.contains("resource")) {
                return;
            }
            // An unmanaged value has no row to point at, so it is first copied into this Realm and
            // replaced by the managed copy. The cast to Realm means this path throws
            // ClassCastException for any other BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.resourceIndex);
            } else {
                // A managed value whose object was deleted, or whose Realm was closed, cannot be
                // linked.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Links may only point within the same Realm instance. The check compares
                // instances with !=, not paths.
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target's row index in the link column of this row.
                row.getTable().setLink(columnInfo.resourceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // Setting null clears the link; the target row itself is left in place.
            proxyState.row.nullifyLink(columnInfo.resourceIndex);
        } else {
            // Outside construction, unmanaged values are rejected rather than copied. The caller
            // must pass an object already managed by this Realm.
            if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Only the target row index is stored, so the link follows that row, not the Java
            // object that was passed in.
            proxyState.row.setLink(columnInfo.resourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Declares the class in the given RealmSchema and returns it. If the class already exists, the
     * existing entry is returned unchanged, so repeated calls are harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("SongStoryAttachment")) {
            realmObjectSchema = realmSchema.create("SongStoryAttachment");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cta", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("htmlUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resourcePath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, false, false, false));
            // The linked class must exist in the schema before the link property is added, because
            // realmSchema.get would otherwise have no target to return.
            if (!realmSchema.contains("SongStoryAttachmentResources")) {
                SongStoryAttachmentResourcesRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("resource", RealmFieldType.OBJECT, realmSchema.get("SongStoryAttachmentResources")));
        } else {
            realmObjectSchema = realmSchema.get("SongStoryAttachment");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the physical table and its seven columns on first use; later calls just return the
     * existing table. All six value columns are created nullable, which is what validateTable
     * later demands.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_SongStoryAttachment")) {
            table = sharedRealm.getTable("class_SongStoryAttachment");
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "cta", true);
            table.addColumn(RealmFieldType.STRING, "htmlUrl", true);
            table.addColumn(RealmFieldType.STRING, "resourcePath", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            // The link column needs its target table to exist, so SongStoryAttachmentResources is
            // initialised first when missing.
            if (!sharedRealm.hasTable("class_SongStoryAttachmentResources")) {
                SongStoryAttachmentResourcesRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "resource", sharedRealm.getTable("class_SongStoryAttachmentResources"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_SongStoryAttachment");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException. For example, 6 columns throws at once. With 8
     * columns and allowExtraColumns true, only a debug line is logged and checking continues; with
     * allowExtraColumns false, it throws.
     */
    public static SongStoryAttachmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_SongStoryAttachment")) {
            Table table = sharedRealm.getTable("class_SongStoryAttachment");
            final long columnCount = table.getColumnCount();
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Builds a name-to-type map once, so each field check below is a lookup instead of a
            // column scan. When names repeat, the later column wins.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices are resolved here, before the per-field checks. The nullability and
            // link checks below use these indices.
            final SongStoryAttachmentColumnInfo columnInfo = new SongStoryAttachmentColumnInfo(sharedRealm.getPath(), table);

            // The model declares no primary key, so a table that has one is treated as a schema
            // change needing migration.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each value field gets three checks in turn: the column is present, it has the
            // expected type, and it is nullable. A required (non-nullable) column is rejected
            // because the model stores nulls.
            if (!columnTypes.containsKey("lastWriteDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("cta")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cta") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cta' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ctaIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cta' is required. Either set @Required to field 'cta' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("htmlUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'htmlUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("htmlUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'htmlUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.htmlUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'htmlUrl' is required. Either set @Required to field 'htmlUrl' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("resourcePath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resourcePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resourcePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resourcePath' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.resourcePathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resourcePath' is required. Either set @Required to field 'resourcePath' or migrate using RealmObjectSchema.setNullable().");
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

            // The link field is checked for presence and for OBJECT type, then for the target
            // table's existence and schema.
            if (!columnTypes.containsKey("resource")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resource' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resource") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SongStoryAttachmentResources' for field 'resource'");
            }
            if (!sharedRealm.hasTable("class_SongStoryAttachmentResources")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SongStoryAttachmentResources' for field 'resource'");
            }
            Table table_2 = sharedRealm.getTable("class_SongStoryAttachmentResources");
            // The link column's actual target table must have the same schema as
            // class_SongStoryAttachmentResources. A link pointing at some other class fails here,
            // with both names in the message.
            if (!table.getLinkTarget(columnInfo.resourceIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'resource': '" + table.getLinkTarget(columnInfo.resourceIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            return columnInfo;
        }
        // Reached only when the table is absent; a missing class always requires migration.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SongStoryAttachment' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_SongStoryAttachment";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed object from a JSONObject. A key that is absent leaves the field at its
     * default, while an explicit JSON null writes null. Each setter runs after creation, so the
     * normal write path is used.
     */
    @SuppressWarnings("cast")
    public static SongStoryAttachment createOrUpdateUsingJsonObject$249bf302(Realm realm, JSONObject json)
            throws JSONException {
        // At most one field, resource, can be excluded, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("resource")) {
            excludeFields.add("resource");
        }
        // The object is created managed up front with excludeFields, so a resource default from
        // the model's construction is not written when the JSON supplies one.
        SongStoryAttachment obj = realm.createObjectInternal(SongStoryAttachment.class, true, excludeFields);
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read
                // with getLong as epoch milliseconds, so 1000 becomes one second after the epoch.
                // A non-numeric, non-string value makes getLong throw JSONException.
                if (timestamp instanceof String) {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$cta(null);
            } else {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$cta((String) json.getString("cta"));
            }
        }
        if (json.has("htmlUrl")) {
            if (json.isNull("htmlUrl")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$htmlUrl(null);
            } else {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$htmlUrl((String) json.getString("htmlUrl"));
            }
        }
        if (json.has("resourcePath")) {
            if (json.isNull("resourcePath")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resourcePath(null);
            } else {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resourcePath((String) json.getString("resourcePath"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("resource")) {
            if (json.isNull("resource")) {
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resource(null);
            } else {
                // The nested object is built first, recursively and already managed, then linked.
                // This satisfies the setter's rule that a linked value must be managed by the same
                // Realm.
                SongStoryAttachmentResources resourceObj = SongStoryAttachmentResourcesRealmProxy.createOrUpdateUsingJsonObject$60f78173(realm, json.getJSONObject("resource"));
                ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resource(resourceObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged SongStoryAttachment and copies it into
     * the Realm only at the end. Nothing is written if parsing fails partway.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SongStoryAttachment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SongStoryAttachment obj = new SongStoryAttachment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                // For every field, a JSON null token must still be consumed with skipValue, or the
                // reader would be left pointing at the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored: -1 or -500 leaves lastWriteDate
                    // unset (null on a new object), while 0 gives the epoch itself. A string value
                    // goes to JsonUtils.stringToDate instead.
                    if (timestamp > -1) {
                        ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$cta(null);
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$cta((String) reader.nextString());
                }
            } else if (name.equals("htmlUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$htmlUrl(null);
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$htmlUrl((String) reader.nextString());
                }
            } else if (name.equals("resourcePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resourcePath(null);
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resourcePath((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("resource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resource(null);
                } else {
                    // The nested reader call consumes the whole inner object. At this point the
                    // returned resource is already managed by the realm before it is attached to
                    // the unmanaged parent.
                    SongStoryAttachmentResources resourceObj = SongStoryAttachmentResourcesRealmProxy.createUsingJsonStream(realm, reader);
                    ((SongStoryAttachmentRealmProxyInterface) obj).realmSet$resource(resourceObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fully populated unmanaged object is copied in, and the managed copy is returned, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SongStoryAttachment equal in content to object. The cache maps each source
     * object to its managed copy, so shared or cyclic references inside one copy produce one row
     * each.
     */
    public static SongStoryAttachment copyOrUpdate(Realm realm, SongStoryAttachment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects bound to a Realm on another thread are refused before anything is written.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // An object already managed by a Realm at the same path is returned unchanged, with no
        // copy made.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SongStoryAttachment) cachedRealmObject;
        } else {
            RealmObjectProxy proxy = cache.get(object);
            if (proxy != null) {
                return (SongStoryAttachment) proxy;
            } else {
                // The new row is registered in the cache before its fields are copied. A cycle
                // that leads back to this object then finds the row instead of copying again.
                SongStoryAttachment realmObject = realm.createObjectInternal(SongStoryAttachment.class, false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$lastWriteDate(((SongStoryAttachmentRealmProxyInterface) object).realmGet$lastWriteDate());
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$id(((SongStoryAttachmentRealmProxyInterface) object).realmGet$id());
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$cta(((SongStoryAttachmentRealmProxyInterface) object).realmGet$cta());
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$htmlUrl(((SongStoryAttachmentRealmProxyInterface) object).realmGet$htmlUrl());
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$resourcePath(((SongStoryAttachmentRealmProxyInterface) object).realmGet$resourcePath());
                ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$type(((SongStoryAttachmentRealmProxyInterface) object).realmGet$type());

                // The linked resource is taken from the cache when possible. Otherwise it is
                // copied recursively with the same cache, and a null link is written as null.
                SongStoryAttachmentResources resourceObj = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resource();
                if (resourceObj != null) {
                    SongStoryAttachmentResources cacheresource = (SongStoryAttachmentResources) cache.get(resourceObj);
                    if (cacheresource != null) {
                        ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$resource(cacheresource);
                    } else {
                        ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$resource(SongStoryAttachmentResourcesRealmProxy.copyOrUpdate$1260e99f(realm, resourceObj, cache));
                    }
                } else {
                    ((SongStoryAttachmentRealmProxyInterface) realmObject).realmSet$resource(null);
                }
                return realmObject;
            }
        }
    }

    /**
     * Writes object into a new row through the low-level Table calls and returns its row index. If
     * object is already managed at the same path, its existing row index is returned and nothing
     * is written.
     */
    public static long insert(Realm realm, SongStoryAttachment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        // Table, native pointer and column info are looked up once and reused for every cell
        // written below.
        Table table = realm.getTable(SongStoryAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentColumnInfo columnInfo = (SongStoryAttachmentColumnInfo) realm.schema.getColumnInfo(SongStoryAttachment.class);
        // Appends one empty row. Null fields are then skipped rather than written, so they keep
        // the new row's empty values.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is cached before the link is followed, so a cycle back to this object reuses
        // this row index.
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$id = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$cta = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$cta();
        if (realmGet$cta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaIndex, rowIndex, realmGet$cta, false);
        }
        String realmGet$htmlUrl = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$htmlUrl();
        if (realmGet$htmlUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, realmGet$htmlUrl, false);
        }
        String realmGet$resourcePath = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resourcePath();
        if (realmGet$resourcePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, realmGet$resourcePath, false);
        }
        String realmGet$type = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        SongStoryAttachmentResources resourceObj = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resource();
        if (resourceObj != null) {
            // The linked resource is inserted only if the cache has no row for it yet; the link
            // then stores that row index.
            Long cacheresource = cache.get(resourceObj);
            if (cacheresource == null) {
                cacheresource = SongStoryAttachmentResourcesRealmProxy.insert(realm, resourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourceIndex, rowIndex, cacheresource, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator using one table and column lookup. Objects already in
     * the cache are skipped, so an object that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentColumnInfo columnInfo = (SongStoryAttachmentColumnInfo) realm.schema.getColumnInfo(SongStoryAttachment.class);
        SongStoryAttachment object = null;
        while (objects.hasNext()) {
            object = (SongStoryAttachment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // An object already managed at the same path is recorded with its existing row
                    // index and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }
                String realmGet$id = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$cta = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$cta();
                if (realmGet$cta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaIndex, rowIndex, realmGet$cta, false);
                }
                String realmGet$htmlUrl = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$htmlUrl();
                if (realmGet$htmlUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, realmGet$htmlUrl, false);
                }
                String realmGet$resourcePath = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resourcePath();
                if (realmGet$resourcePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, realmGet$resourcePath, false);
                }
                String realmGet$type = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }

                SongStoryAttachmentResources resourceObj = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resource();
                if (resourceObj != null) {
                    Long cacheresource = cache.get(resourceObj);
                    if (cacheresource == null) {
                        cacheresource = SongStoryAttachmentResourcesRealmProxy.insert(realm, resourceObj, cache);
                    }
                    // The batch path sets the link through the Table object instead of the native
                    // pointer call used elsewhere.
                    table.setLink(columnInfo.resourceIndex, rowIndex, cacheresource, false);
                }
            }
        }
    }

    /**
     * Like insert, but each null field is written as an explicit null and a null resource clears
     * the link. No existing row is looked up; a new row is appended on each call.
     */
    public static long insertOrUpdate(Realm realm, SongStoryAttachment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SongStoryAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentColumnInfo columnInfo = (SongStoryAttachmentColumnInfo) realm.schema.getColumnInfo(SongStoryAttachment.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Date realmGet$lastWriteDate = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // The explicit null write replaces insert's skip-on-null behaviour for every nullable
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }
        String realmGet$id = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cta = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$cta();
        if (realmGet$cta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaIndex, rowIndex, realmGet$cta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaIndex, rowIndex, false);
        }
        String realmGet$htmlUrl = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$htmlUrl();
        if (realmGet$htmlUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, realmGet$htmlUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, false);
        }
        String realmGet$resourcePath = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resourcePath();
        if (realmGet$resourcePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, realmGet$resourcePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, false);
        }
        String realmGet$type = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        SongStoryAttachmentResources resourceObj = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resource();
        if (resourceObj != null) {
            Long cacheresource = cache.get(resourceObj);
            if (cacheresource == null) {
                // The linked resource goes through insertOrUpdate as well, so the nested object
                // follows the same null-writing rules.
                cacheresource = SongStoryAttachmentResourcesRealmProxy.insertOrUpdate(realm, resourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourceIndex, rowIndex, cacheresource, false);
        } else {
            // A null resource leaves the link column cleared rather than untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resourceIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SongStoryAttachment.class);
        long tableNativePtr = table.getNativeTablePointer();
        SongStoryAttachmentColumnInfo columnInfo = (SongStoryAttachmentColumnInfo) realm.schema.getColumnInfo(SongStoryAttachment.class);
        SongStoryAttachment object = null;
        while (objects.hasNext()) {
            object = (SongStoryAttachment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Date realmGet$lastWriteDate = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }
                String realmGet$id = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$cta = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$cta();
                if (realmGet$cta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaIndex, rowIndex, realmGet$cta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaIndex, rowIndex, false);
                }
                String realmGet$htmlUrl = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$htmlUrl();
                if (realmGet$htmlUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, realmGet$htmlUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.htmlUrlIndex, rowIndex, false);
                }
                String realmGet$resourcePath = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resourcePath();
                if (realmGet$resourcePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, realmGet$resourcePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourcePathIndex, rowIndex, false);
                }
                String realmGet$type = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }

                SongStoryAttachmentResources resourceObj = ((SongStoryAttachmentRealmProxyInterface) object).realmGet$resource();
                if (resourceObj != null) {
                    Long cacheresource = cache.get(resourceObj);
                    if (cacheresource == null) {
                        cacheresource = SongStoryAttachmentResourcesRealmProxy.insertOrUpdate(realm, resourceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.resourceIndex, rowIndex, cacheresource, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.resourceIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. For example,
     * with maxDepth 0 the top object is copied at depth 0, but its resource is requested at depth
     * 1, which exceeds 0, so the copy's resource is null.
     */
    public static SongStoryAttachment createDetachedCopy(SongStoryAttachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SongStoryAttachment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SongStoryAttachment)cachedObject.object;
            }
            unmanagedObject = (SongStoryAttachment)cachedObject.object;
            // Recording the shallower depth stops the same object being refilled again at any
            // depth at or below this one.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SongStoryAttachment();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$id(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$id());
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$cta(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$cta());
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$htmlUrl(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$htmlUrl());
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$resourcePath(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$resourcePath());
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$type(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$type());

        // Deep copy of resource
        ((SongStoryAttachmentRealmProxyInterface) unmanagedObject).realmSet$resource(SongStoryAttachmentResourcesRealmProxy.createDetachedCopy(((SongStoryAttachmentRealmProxyInterface) realmObject).realmGet$resource(), currentDepth + 1, maxDepth, cache));

        // Because a cached copy is refilled in place, the same Java instance is returned whether
        // it was new or reused.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid (deleted or closed) object prints a fixed text, since reading its fields
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SongStoryAttachment = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        stringBuilder.append(realmGet$cta() != null ? realmGet$cta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{htmlUrl:");
        stringBuilder.append(realmGet$htmlUrl() != null ? realmGet$htmlUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourcePath:");
        stringBuilder.append(realmGet$resourcePath() != null ? realmGet$resourcePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resource:");
        // For resource, only the class name or "null" is printed, never the linked object's
        // fields.
        stringBuilder.append(realmGet$resource() != null ? "SongStoryAttachmentResources" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state filled by realm$injectObjectContext; it is null before injection.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, table name and row index, so two proxies for the same
        // row hash alike. Hashing reads proxyState without a validity check.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 5 this gives 5. For index 4294967297, the
        // high part 1 is XORed with the low part 1, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an unmanaged SongStoryAttachment never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        SongStoryAttachmentRealmProxy aSongStoryAttachment = (SongStoryAttachmentRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSongStoryAttachment.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSongStoryAttachment.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality, like hashCode, rests only on path, table name and row index; field values are
        // never compared.
        if (proxyState.row.getIndex() != aSongStoryAttachment.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the resolved column index of each persisted field for one table. Proxies read these
     * indices on every access instead of looking columns up by name.
     */
    static final class SongStoryAttachmentColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is a column position in class_SongStoryAttachment, filled by the constructor
         * or copyColumnInfoFrom.
         */
        public long lastWriteDateIndex;
        public long idIndex;
        public long ctaIndex;
        public long htmlUrlIndex;
        public long resourcePathIndex;
        public long typeIndex;
        public long resourceIndex;

        /**
         * Resolves each field's column index in the given table and also records it in a
         * name-to-index map. The map is passed to setIndicesMap for lookups by field name.
         */
        SongStoryAttachmentColumnInfo(String path, Table table) {
            // Seven entries, one per persisted field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);
            this.idIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "id");
            indicesMap.put("id", this.idIndex);
            this.ctaIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "cta");
            indicesMap.put("cta", this.ctaIndex);
            this.htmlUrlIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "htmlUrl");
            indicesMap.put("htmlUrl", this.htmlUrlIndex);
            this.resourcePathIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "resourcePath");
            indicesMap.put("resourcePath", this.resourcePathIndex);
            this.typeIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "type");
            indicesMap.put("type", this.typeIndex);
            this.resourceIndex = getValidColumnIndex(path, table, "SongStoryAttachment", "resource");
            indicesMap.put("resource", this.resourceIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map from another instance. other must be a
         * SongStoryAttachmentColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SongStoryAttachmentColumnInfo otherInfo = (SongStoryAttachmentColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.idIndex = otherInfo.idIndex;
            this.ctaIndex = otherInfo.ctaIndex;
            this.htmlUrlIndex = otherInfo.htmlUrlIndex;
            this.resourcePathIndex = otherInfo.resourcePathIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.resourceIndex = otherInfo.resourceIndex;

            // The map is taken from the other instance as getIndicesMap returns it, so the two
            // infos agree on every field name.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }
}
