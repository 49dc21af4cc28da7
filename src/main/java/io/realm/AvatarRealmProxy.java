/*
 * Maps the Avatar model onto one row of the class_Avatar table, which holds a nullable date and
 * five single links to Image rows. An instance is bound to its row by realm$injectObjectContext,
 * and from then on every realmGet$/realmSet$ accessor reads or writes that row through proxyState,
 * using column indices held in an AvatarColumnInfo. Static members create and check the schema and
 * the table, and move Avatar data into the Realm from JSON, from unmanaged objects or by bulk
 * insert. They also copy it back out as detached copies. In these static paths the Image links go
 * to the matching ImageRealmProxy method, and the copy and insert paths share a cache map so an
 * object reached twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.model.Avatar;
import com.jaldarix.android.model.Image;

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
 * Subclasses Avatar so that the accessor overrides below replace the plain field access of an
 * unmanaged Avatar with reads and writes on a database row.
 */
public final class AvatarRealmProxy extends Avatar
        implements AvatarRealmProxyInterface, RealmObjectProxy {

    /**
     * Names of the persisted fields, in the same order as the columns that initTable adds; the
     * list is fixed once in the static block below.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indices for this object's table, taken from the object context on injection; every
     * accessor addresses the row through these indices.
     */
    private AvatarColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this object; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<Avatar> proxyState;

    static {
        List<String> fieldnames = new ArrayList<String>();
        fieldnames.add("lastWriteDate");
        fieldnames.add("thumb");
        fieldnames.add("small");
        fieldnames.add("medium");
        fieldnames.add("original");
        fieldnames.add("tiny");
        // Wrapped as unmodifiable because getFieldNames hands this same list to every caller, so
        // no caller can change the field set seen by the others.
        FIELD_NAMES = Collections.unmodifiableList(fieldnames);
    }

    AvatarRealmProxy() {
        // Ends the construction phase, so later realmSet$ calls no longer use the default-value
        // branch and instead take the checked path that writes straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this object to a row using the context prepared by the code that creates it; this must
     * happen before any accessor runs, because the accessors read proxyState and columnInfo.
     */
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first binding instead of replacing
        // it with whatever context is current at that point.
        if (this.proxyState != null) {
            return;
        }

        // The context carries the Realm, the row, the column info and the default-value rules
        // chosen by the caller that is creating this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvatarColumnInfo) context.columnInfo;
        // Creating the ProxyState here, before the fields below are copied in, means the realmSet$
        // calls made while Avatar is still being constructed find a non-null state whose
        // underConstruction flag decides how they behave.
        this.proxyState = new ProxyState<Avatar>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // excludeFields lists the link fields that the caller will set itself; the
        // construction-phase setters skip them so that Avatar's default values for those fields
        // are not written.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns null for a null column rather than asking the row for a date, because a stored null
     * has no date value to read.
     */
    public Date realmGet$lastWriteDate() {
        proxyState.realm.checkIfValid();
        // checkIfValid runs first, so reading from a closed or wrong-thread Realm fails before the
        // row is touched.
        return proxyState.row.isNull(columnInfo.lastWriteDateIndex) ? null : proxyState.row.getDate(columnInfo.lastWriteDateIndex);
    }

    /**
     * Uses two paths: during construction it writes Avatar's default value only when the context
     * allows it, and afterwards it performs a normal checked write.
     */
    public void realmSet$lastWriteDate(Date value) {
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false the default assigned by Avatar's own constructor is
            // dropped, so the row keeps whatever value the caller writes later (copyOrUpdate, for
            // example, copies the source value afterwards).
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction path writes through the Table with its last argument set to true,
            // which marks the write as a default value rather than a plain row setter call.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWriteDateIndex, row.getIndex(), true);
            } else {
                // Unlike the link setters below, this path does not consult excludeFields, so a
                // default date is written even when JSON input will overwrite it later.
                row.getTable().setDate(columnInfo.lastWriteDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Writes made after construction require a valid Realm; a null value clears the column and
        // any other value is stored as a date.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastWriteDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.lastWriteDateIndex, value);
    }

    /**
     * Follows the thumb link: an empty link yields null, otherwise the Realm builds an Image
     * object for the target row index stored in this column.
     */
    public Image realmGet$thumb() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.thumbIndex)) {
            return null;
        }
        // The empty list means no fields are excluded on the returned Image, and the false
        // argument is the same acceptDefaultValue flag that copyOrUpdate passes to
        // createObjectInternal, so the Image constructor's defaults are not written into an
        // existing row.
        return proxyState.realm.get(Image.class, proxyState.row.getLink(columnInfo.thumbIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this Avatar to an Image, or clears the link when the value is null; the Image must end
     * up as a valid managed object of this same Realm instance.
     */
    public void realmSet$thumb(Image value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Skipped because createOrUpdateUsingJsonObject will set thumb from its JSON input, so
            // writing Avatar's default first would only be overwritten.
            if (proxyState.excludeFields.contains("thumb")) {
                return;
            }
            // During construction an unmanaged default Image is copied into the Realm, because a
            // link can only point at an existing row; the casts assume proxyState.realm is a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm((Image) value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.thumbIndex);
            } else {
                // The copy made above, or a value that was managed already, must still be valid; a
                // deleted object or one from a closed Realm is rejected here.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The comparison is by reference, so an Image from another Realm instance is
                // refused even when that instance opens the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target row index in the link column; the final true marks this as a
                // default-value write, as in the date setter.
                row.getTable().setLink(columnInfo.thumbIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Unlike the construction path, the normal path does not copy an unmanaged Image; it
        // throws instead, so callers must copy the Image into the Realm before assigning it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.thumbIndex);
            return;
        }
        // Both checks give the same message, so an unmanaged value and a deleted value produce the
        // same exception text.
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target row index is stored; later reads rebuild the Image object from that
        // index, so the caller's Image instance itself is not kept.
        proxyState.row.setLink(columnInfo.thumbIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Same lookup as realmGet$thumb, but reading the small column; a null link gives null instead
     * of an empty Image.
     */
    public Image realmGet$small() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.smallIndex)) {
            return null;
        }
        return proxyState.realm.get(Image.class, proxyState.row.getLink(columnInfo.smallIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$thumb, but for the small column: it is skipped when
     * "small" is in excludeFields during construction, unmanaged defaults are copied in, and
     * afterwards only valid objects managed by this same Realm instance are accepted.
     */
    public void realmSet$small(Image value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("small")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm((Image) value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.smallIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.smallIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.smallIndex);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.row.setLink(columnInfo.smallIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Reads the medium link column; it returns null when the link is empty and an Image bound to
     * the target row otherwise.
     */
    public Image realmGet$medium() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.mediumIndex)) {
            return null;
        }
        return proxyState.realm.get(Image.class, proxyState.row.getLink(columnInfo.mediumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the medium link. While the object is being built, the write happens only if
     * acceptDefaultValue is true and "medium" is not excluded; after that, the caller must pass a
     * managed and valid Image from this exact Realm instance, or null.
     */
    public void realmSet$medium(Image value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("medium")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm((Image) value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.mediumIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mediumIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.mediumIndex);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.row.setLink(columnInfo.mediumIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Reads the original link column in the same way as the other Image getters, with null for an
     * empty link.
     */
    public Image realmGet$original() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.originalIndex)) {
            return null;
        }
        return proxyState.realm.get(Image.class, proxyState.row.getLink(columnInfo.originalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the original link, with the same construction-time and normal-path checks as
     * the other four Image setters; a rejected value leaves the column unchanged because every
     * check runs before setLink.
     */
    public void realmSet$original(Image value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("original")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm((Image) value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.originalIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.originalIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.originalIndex);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.row.setLink(columnInfo.originalIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Reads the tiny link column, the last of the five Image links.
     */
    public Image realmGet$tiny() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tinyIndex)) {
            return null;
        }
        return proxyState.realm.get(Image.class, proxyState.row.getLink(columnInfo.tinyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the tiny link. For example, passing an unmanaged Image after construction throws
     * IllegalArgumentException without writing, while passing null clears the column with
     * nullifyLink.
     */
    public void realmSet$tiny(Image value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tiny")) {
                return;
            }
            // Only the construction path makes this copy, so a default tiny Image set in Avatar's
            // constructor becomes a new Image row linked from this Avatar.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm((Image) value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.tinyIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.tinyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.tinyIndex);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != proxyState.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.row.setLink(columnInfo.tinyIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Adds the Avatar class to the schema if it is absent and returns it; when Avatar already
     * exists, the existing class is returned without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // The five link properties need the Image class to be present, so the Image schema is
        // created on demand before each link property refers to it with realmSchema.get("Image").
        if (!realmSchema.contains("Avatar")) {
            realmObjectSchema = realmSchema.create("Avatar");
            realmObjectSchema.add(new Property("lastWriteDate", RealmFieldType.DATE, false, false, false));
            // Once the first check has created Image, the later checks find it and do nothing, so
            // Image is created at most once here.
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("thumb", RealmFieldType.OBJECT, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("small", RealmFieldType.OBJECT, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("medium", RealmFieldType.OBJECT, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("original", RealmFieldType.OBJECT, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("tiny", RealmFieldType.OBJECT, realmSchema.get("Image")));
        } else {
            // The existing Avatar class is returned as it is; mismatches in an existing file are
            // detected by validateTable, not here.
            realmObjectSchema = realmSchema.get("Avatar");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_Avatar with its six columns if it is missing, and otherwise returns the
     * existing table without changing it.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // Columns are added only in the creation branch, in the same order as FIELD_NAMES:
        // lastWriteDate first, then thumb, small, medium, original and tiny.
        if (!sharedRealm.hasTable("class_Avatar")) {
            table = sharedRealm.getTable("class_Avatar");
            // Added as a nullable date column, which matches the check in validateTable that
            // lastWriteDate must be nullable.
            table.addColumn(RealmFieldType.DATE, "lastWriteDate", true);
            // A link column needs its target table to exist when it is added, so class_Image is
            // initialised first if it is not yet there.
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "thumb", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "small", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "medium", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "original", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "tiny", sharedRealm.getTable("class_Image"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_Avatar");
        }
        return table;
    }

    /**
     * Checks that an existing class_Avatar table matches this model and returns the resolved
     * column indices; any mismatch throws RealmMigrationNeededException with the Realm's path.
     */
    public static AvatarColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Avatar")) {
            Table table = sharedRealm.getTable("class_Avatar");
            final long columnCount = table.getColumnCount();
            // The count is checked before the columns themselves. With 5 columns it always throws;
            // with 7 it logs and continues when allowExtraColumns is true, and throws when it is
            // false.
            if (columnCount != 6) {
                if (columnCount < 6) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
                }
            }
            // The map of column name to type lets each expected field be checked by name, whatever
            // its position in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolves the six column indices by name; the link checks below need these indices to
            // look up link targets.
            final AvatarColumnInfo columnInfo = new AvatarColumnInfo(sharedRealm.getPath(), table);

            // A primary key on this table does not fit the model, which defines none, so its
            // presence is treated as a schema change that needs migration.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each field is checked in the same order: present, then of the right type, then a
            // further rule (nullability for the date, the link target for the Images).
            if (!columnTypes.containsKey("lastWriteDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastWriteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastWriteDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastWriteDate' in existing Realm file.");
            }
            // A non-nullable date column would reject the nulls that realmSet$lastWriteDate and
            // insertOrUpdate write, so the column is required to be nullable.
            if (!table.isColumnNullable(columnInfo.lastWriteDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastWriteDate' is required. Either set @Required to field 'lastWriteDate' or migrate using RealmObjectSchema.setNullable().");
            }

            // For each Image link, class_Image must exist and the column's link target must have
            // the same schema as that table; otherwise the link would point at the wrong class.
            if (!columnTypes.containsKey("thumb")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("thumb") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'thumb'");
            }
            if (!sharedRealm.hasTable("class_Image")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'thumb'");
            }
            Table table_1 = sharedRealm.getTable("class_Image");
            // hasSameSchema compares the table this column actually links to with class_Image, so
            // a link column retargeted to another class is caught even when its type is still
            // OBJECT.
            if (!table.getLinkTarget(columnInfo.thumbIndex).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'thumb': '" + table.getLinkTarget(columnInfo.thumbIndex).getName() + "' expected - was '" + table_1.getName() + "'");
            }

            // Same four checks for small as for thumb: column present, of type OBJECT, class_Image
            // present, and link target matching class_Image.
            if (!columnTypes.containsKey("small")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'small' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("small") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'small'");
            }
            if (!sharedRealm.hasTable("class_Image")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'small'");
            }
            Table table_2 = sharedRealm.getTable("class_Image");
            if (!table.getLinkTarget(columnInfo.smallIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'small': '" + table.getLinkTarget(columnInfo.smallIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }

            // The medium link column gets the same presence, type, target-table and target-schema
            // checks.
            if (!columnTypes.containsKey("medium")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'medium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("medium") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'medium'");
            }
            if (!sharedRealm.hasTable("class_Image")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'medium'");
            }
            Table table_3 = sharedRealm.getTable("class_Image");
            if (!table.getLinkTarget(columnInfo.mediumIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'medium': '" + table.getLinkTarget(columnInfo.mediumIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }

            // The original link column gets the same presence, type, target-table and
            // target-schema checks.
            if (!columnTypes.containsKey("original")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'original' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("original") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'original'");
            }
            if (!sharedRealm.hasTable("class_Image")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'original'");
            }
            Table table_4 = sharedRealm.getTable("class_Image");
            if (!table.getLinkTarget(columnInfo.originalIndex).hasSameSchema(table_4)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'original': '" + table.getLinkTarget(columnInfo.originalIndex).getName() + "' expected - was '" + table_4.getName() + "'");
            }

            // Checks tiny last; only when all six fields pass does the method return the column
            // info built earlier.
            if (!columnTypes.containsKey("tiny")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tiny' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tiny") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'tiny'");
            }
            if (!sharedRealm.hasTable("class_Image")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'tiny'");
            }
            Table table_5 = sharedRealm.getTable("class_Image");
            if (!table.getLinkTarget(columnInfo.tinyIndex).hasSameSchema(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'tiny': '" + table.getLinkTarget(columnInfo.tinyIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }

            return columnInfo;
        } else {
            // A missing Avatar table always throws, whatever the value of allowExtraColumns.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Avatar' class is missing from the schema for this Realm.");
        }
    }

    /**
     * This name ties the model to the table that initTable creates and validateTable reads.
     */
    public static String getTableName() {
        return "class_Avatar";
    }

    /**
     * Returns the shared unmodifiable list, so callers receive the same instance every time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a new managed Avatar from a JSONObject: keys that are present set their fields, keys
     * that are absent leave the constructor defaults, and JSON null clears a field.
     */
    @SuppressWarnings("cast")
    public static Avatar createOrUpdateUsingJsonObject$7ce669bc(Realm realm, JSONObject json) throws JSONException {
        // The capacity of 5 matches the number of link fields that may be excluded; lastWriteDate
        // is never added here.
        final List<String> excludeFields = new ArrayList<String>(5);

        if (json.has("thumb")) {
            excludeFields.add("thumb");
        }
        if (json.has("small")) {
            excludeFields.add("small");
        }
        if (json.has("medium")) {
            excludeFields.add("medium");
        }
        if (json.has("original")) {
            excludeFields.add("original");
        }
        if (json.has("tiny")) {
            excludeFields.add("tiny");
        }
        // Created with acceptDefaultValue true, so Avatar's default values are written, except for
        // the link fields listed in excludeFields, which the JSON is about to set.
        Avatar obj = realm.createObjectInternal(Avatar.class, true, excludeFields);

        // A string date is parsed with JsonUtils.stringToDate; any other value is read as epoch
        // milliseconds, so {"lastWriteDate": 1000} stores new Date(1000).
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(null);
            } else {
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }

        // A nested JSON object becomes an Image through ImageRealmProxy, and that Image is then
        // linked; JSON null clears the link instead.
        if (json.has("thumb")) {
            if (json.isNull("thumb")) {
                ((AvatarRealmProxyInterface) obj).realmSet$thumb(null);
            } else {
                // getJSONObject throws JSONException when the value is neither null nor an object,
                // for example a string, and that exception leaves this method.
                Image thumbObj = ImageRealmProxy.createOrUpdateUsingJsonObject$4afda346(realm, json.getJSONObject("thumb"));
                ((AvatarRealmProxyInterface) obj).realmSet$thumb(thumbObj);
            }
        }

        if (json.has("small")) {
            if (json.isNull("small")) {
                ((AvatarRealmProxyInterface) obj).realmSet$small(null);
            } else {
                Image smallObj = ImageRealmProxy.createOrUpdateUsingJsonObject$4afda346(realm, json.getJSONObject("small"));
                ((AvatarRealmProxyInterface) obj).realmSet$small(smallObj);
            }
        }

        if (json.has("medium")) {
            if (json.isNull("medium")) {
                ((AvatarRealmProxyInterface) obj).realmSet$medium(null);
            } else {
                Image mediumObj = ImageRealmProxy.createOrUpdateUsingJsonObject$4afda346(realm, json.getJSONObject("medium"));
                ((AvatarRealmProxyInterface) obj).realmSet$medium(mediumObj);
            }
        }

        if (json.has("original")) {
            if (json.isNull("original")) {
                ((AvatarRealmProxyInterface) obj).realmSet$original(null);
            } else {
                Image originalObj = ImageRealmProxy.createOrUpdateUsingJsonObject$4afda346(realm, json.getJSONObject("original"));
                ((AvatarRealmProxyInterface) obj).realmSet$original(originalObj);
            }
        }

        if (json.has("tiny")) {
            if (json.isNull("tiny")) {
                ((AvatarRealmProxyInterface) obj).realmSet$tiny(null);
            } else {
                Image tinyObj = ImageRealmProxy.createOrUpdateUsingJsonObject$4afda346(realm, json.getJSONObject("tiny"));
                ((AvatarRealmProxyInterface) obj).realmSet$tiny(tinyObj);
            }
        }
        // The object returned is already managed, because createObjectInternal created it inside
        // the Realm before any field was set.
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into a new unmanaged Avatar, then copies that
     * Avatar into the Realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Avatar createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain Avatar, not this proxy, so the realmSet$ calls in the loop use Avatar's
        // own accessors and perform no Realm checks until copyToRealm is called.
        Avatar obj = new Avatar();
        reader.beginObject();
        // Keys can come in any order. Each known key consumes its own value, and unknown keys are
        // skipped, which keeps the reader in step for the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers set the date: a timestamp of -5 is consumed but
                    // ignored, so the field keeps its constructor default, while 0 stores the
                    // epoch.
                    if (timestamp > -1) {
                        ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    ((AvatarRealmProxyInterface) obj).realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("thumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$thumb(null);
                } else {
                    Image thumbObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((AvatarRealmProxyInterface) obj).realmSet$thumb(thumbObj);
                }
            } else if (name.equals("small")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$small(null);
                } else {
                    Image smallObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((AvatarRealmProxyInterface) obj).realmSet$small(smallObj);
                }
            } else if (name.equals("medium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$medium(null);
                } else {
                    Image mediumObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((AvatarRealmProxyInterface) obj).realmSet$medium(mediumObj);
                }
            } else if (name.equals("original")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$original(null);
                } else {
                    Image originalObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((AvatarRealmProxyInterface) obj).realmSet$original(originalObj);
                }
            } else if (name.equals("tiny")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AvatarRealmProxyInterface) obj).realmSet$tiny(null);
                } else {
                    Image tinyObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    ((AvatarRealmProxyInterface) obj).realmSet$tiny(tinyObj);
                }
            } else {
                // Skipping the value of an unknown key lets extra JSON properties pass without
                // failing the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The Avatar is assembled in memory first and written to the Realm in one copy at the end,
        // along with any Images linked from it.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Avatar for the given object. A thread mismatch throws, an object already
     * in this Realm's file is returned as it is, and anything else is copied, with the cache
     * making sure each source object is copied once.
     */
    public static Avatar copyOrUpdate$60d1cc0d(Realm realm, Avatar object, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a Realm on another thread cannot be read here, so the copy is refused
        // before any of its fields are accessed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects are matched by file path rather than by Realm instance, so an object from
        // another instance of the same file is returned unchanged instead of being duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        // A hit in the cache means this source object was already copied during the same
        // operation, for example when two Avatars reach the same object, so the earlier copy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        } else {
            Avatar realmObject = null;

            {
                RealmObjectProxy proxy = cache.get(object);
                if (proxy != null) {
                    return (Avatar) proxy;
                } else {
                    // Created with acceptDefaultValue false and no exclusions, so Avatar's
                    // constructor defaults are not written; every field is then copied from the
                    // source below.
                    realmObject = realm.createObjectInternal(Avatar.class, false, Collections.<String>emptyList());
                    // The new object is cached before its links are followed, so a link that leads
                    // back to this source object finds this copy instead of starting a second one.
                    cache.put(object, (RealmObjectProxy) realmObject);

                    ((AvatarRealmProxyInterface) realmObject).realmSet$lastWriteDate(((AvatarRealmProxyInterface) object).realmGet$lastWriteDate());

                    // For each link, an Image that is already cached is reused; otherwise
                    // ImageRealmProxy copies it with the same cache. A null source link clears the
                    // column.
                    Image thumbObj = ((AvatarRealmProxyInterface) object).realmGet$thumb();
                    if (thumbObj != null) {
                        // The cache returns a RealmObjectProxy, which is cast to Image here; the
                        // cache holds only copies of Image source objects under Image keys, so the
                        // cast holds.
                        Image cachethumb = (Image) cache.get(thumbObj);
                        if (cachethumb != null) {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$thumb(cachethumb);
                        } else {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$thumb(ImageRealmProxy.copyOrUpdate$4193f959(realm, thumbObj, cache));
                        }
                    } else {
                        ((AvatarRealmProxyInterface) realmObject).realmSet$thumb(null);
                    }

                    Image smallObj = ((AvatarRealmProxyInterface) object).realmGet$small();
                    if (smallObj != null) {
                        Image cachesmall = (Image) cache.get(smallObj);
                        if (cachesmall != null) {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$small(cachesmall);
                        } else {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$small(ImageRealmProxy.copyOrUpdate$4193f959(realm, smallObj, cache));
                        }
                    } else {
                        ((AvatarRealmProxyInterface) realmObject).realmSet$small(null);
                    }

                    Image mediumObj = ((AvatarRealmProxyInterface) object).realmGet$medium();
                    if (mediumObj != null) {
                        Image cachemedium = (Image) cache.get(mediumObj);
                        if (cachemedium != null) {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$medium(cachemedium);
                        } else {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$medium(ImageRealmProxy.copyOrUpdate$4193f959(realm, mediumObj, cache));
                        }
                    } else {
                        ((AvatarRealmProxyInterface) realmObject).realmSet$medium(null);
                    }

                    Image originalObj = ((AvatarRealmProxyInterface) object).realmGet$original();
                    if (originalObj != null) {
                        Image cacheoriginal = (Image) cache.get(originalObj);
                        if (cacheoriginal != null) {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$original(cacheoriginal);
                        } else {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$original(ImageRealmProxy.copyOrUpdate$4193f959(realm, originalObj, cache));
                        }
                    } else {
                        ((AvatarRealmProxyInterface) realmObject).realmSet$original(null);
                    }

                    Image tinyObj = ((AvatarRealmProxyInterface) object).realmGet$tiny();
                    if (tinyObj != null) {
                        Image cachetiny = (Image) cache.get(tinyObj);
                        if (cachetiny != null) {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$tiny(cachetiny);
                        } else {
                            ((AvatarRealmProxyInterface) realmObject).realmSet$tiny(ImageRealmProxy.copyOrUpdate$4193f959(realm, tinyObj, cache));
                        }
                    } else {
                        ((AvatarRealmProxyInterface) realmObject).realmSet$tiny(null);
                    }
                }
            }
            // realmObject is set in the creation branch, which is the only path that reaches this
            // return.
            return realmObject;
        }
    }

    /**
     * Writes one Avatar as a new row through the native table calls without creating a managed
     * object, and returns the row index; linked Images are inserted first or taken from the cache.
     */
    public static long insert(Realm realm, Avatar object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        long tableNativePtr = realm.getTable(Avatar.class).getNativeTablePointer();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.schema.getColumnInfo(Avatar.class);
        // Avatar has no primary key, so each unmanaged object gets a new empty row whose columns
        // are then filled one by one.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The row index is cached before the links are written, so a cycle that leads back to this
        // object links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((AvatarRealmProxyInterface) object).realmGet$lastWriteDate();
        // A null date is not written, so the column keeps the value the new row started with;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        }

        // A cached Image row index is reused; otherwise the Image is inserted and its new row
        // index is stored in the link column. A null link is left unset.
        Image thumbObj = ((AvatarRealmProxyInterface) object).realmGet$thumb();
        if (thumbObj != null) {
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = ImageRealmProxy.insert(realm, thumbObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbIndex, rowIndex, cachethumb, false);
        }

        Image smallObj = ((AvatarRealmProxyInterface) object).realmGet$small();
        if (smallObj != null) {
            Long cachesmall = cache.get(smallObj);
            if (cachesmall == null) {
                cachesmall = ImageRealmProxy.insert(realm, smallObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.smallIndex, rowIndex, cachesmall, false);
        }

        Image mediumObj = ((AvatarRealmProxyInterface) object).realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = ImageRealmProxy.insert(realm, mediumObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
        }

        Image originalObj = ((AvatarRealmProxyInterface) object).realmGet$original();
        if (originalObj != null) {
            Long cacheoriginal = cache.get(originalObj);
            if (cacheoriginal == null) {
                cacheoriginal = ImageRealmProxy.insert(realm, originalObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalIndex, rowIndex, cacheoriginal, false);
        }

        Image tinyObj = ((AvatarRealmProxyInterface) object).realmGet$tiny();
        if (tinyObj != null) {
            Long cachetiny = cache.get(tinyObj);
            if (cachetiny == null) {
                cachetiny = ImageRealmProxy.insert(realm, tinyObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyIndex, rowIndex, cachetiny, false);
        }

        return rowIndex;
    }

    /**
     * Inserts many Avatars in one pass, resolving the table and column info once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Avatar.class);
        long tableNativePtr = table.getNativeTablePointer();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.schema.getColumnInfo(Avatar.class);
        while (objects.hasNext()) {
            Avatar object = (Avatar) objects.next();
            // Objects already in the cache are skipped, so an Avatar that appears twice in the
            // iterator, or was inserted earlier as a linked object, gets a single row.
            if(!cache.containsKey(object)) {
                // A managed object from this same file is recorded with its current row index, so
                // later links to it point at the existing row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here each object is written with the same steps as the single-object
                // insert: new row, cache entry, optional date, then the five links.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((AvatarRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                }

                Image thumbObj = ((AvatarRealmProxyInterface) object).realmGet$thumb();
                if (thumbObj != null) {
                    Long cachethumb = cache.get(thumbObj);
                    if (cachethumb == null) {
                        cachethumb = ImageRealmProxy.insert(realm, thumbObj, cache);
                    }
                    table.setLink(columnInfo.thumbIndex, rowIndex, cachethumb, false);
                }

                Image smallObj = ((AvatarRealmProxyInterface) object).realmGet$small();
                if (smallObj != null) {
                    Long cachesmall = cache.get(smallObj);
                    if (cachesmall == null) {
                        cachesmall = ImageRealmProxy.insert(realm, smallObj, cache);
                    }
                    table.setLink(columnInfo.smallIndex, rowIndex, cachesmall, false);
                }

                Image mediumObj = ((AvatarRealmProxyInterface) object).realmGet$medium();
                if (mediumObj != null) {
                    Long cachemedium = cache.get(mediumObj);
                    if (cachemedium == null) {
                        cachemedium = ImageRealmProxy.insert(realm, mediumObj, cache);
                    }
                    table.setLink(columnInfo.mediumIndex, rowIndex, cachemedium, false);
                }

                Image originalObj = ((AvatarRealmProxyInterface) object).realmGet$original();
                if (originalObj != null) {
                    Long cacheoriginal = cache.get(originalObj);
                    if (cacheoriginal == null) {
                        cacheoriginal = ImageRealmProxy.insert(realm, originalObj, cache);
                    }
                    table.setLink(columnInfo.originalIndex, rowIndex, cacheoriginal, false);
                }

                Image tinyObj = ((AvatarRealmProxyInterface) object).realmGet$tiny();
                if (tinyObj != null) {
                    Long cachetiny = cache.get(tinyObj);
                    if (cachetiny == null) {
                        cachetiny = ImageRealmProxy.insert(realm, tinyObj, cache);
                    }
                    table.setLink(columnInfo.tinyIndex, rowIndex, cachetiny, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written, nulls included; with no primary key, each
     * unmanaged object still gets a new row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, Avatar object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        long tableNativePtr = realm.getTable(Avatar.class).getNativeTablePointer();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.schema.getColumnInfo(Avatar.class);
        // The row is cached before the fields are written, for the same cycle reason as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastWriteDate = ((AvatarRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
        } else {
            // The null is written explicitly rather than left as the new row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
        }

        Image thumbObj = ((AvatarRealmProxyInterface) object).realmGet$thumb();
        if (thumbObj != null) {
            Long cachethumb = cache.get(thumbObj);
            if (cachethumb == null) {
                cachethumb = ImageRealmProxy.insertOrUpdate(realm, thumbObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbIndex, rowIndex, cachethumb, false);
        } else {
            // A missing Image clears the link explicitly, and linked Images go through
            // ImageRealmProxy.insertOrUpdate instead of insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbIndex, rowIndex);
        }

        Image smallObj = ((AvatarRealmProxyInterface) object).realmGet$small();
        if (smallObj != null) {
            Long cachesmall = cache.get(smallObj);
            if (cachesmall == null) {
                cachesmall = ImageRealmProxy.insertOrUpdate(realm, smallObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.smallIndex, rowIndex, cachesmall, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smallIndex, rowIndex);
        }

        Image mediumObj = ((AvatarRealmProxyInterface) object).realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = ImageRealmProxy.insertOrUpdate(realm, mediumObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumIndex, rowIndex);
        }

        Image originalObj = ((AvatarRealmProxyInterface) object).realmGet$original();
        if (originalObj != null) {
            Long cacheoriginal = cache.get(originalObj);
            if (cacheoriginal == null) {
                cacheoriginal = ImageRealmProxy.insertOrUpdate(realm, originalObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.originalIndex, rowIndex, cacheoriginal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originalIndex, rowIndex);
        }

        Image tinyObj = ((AvatarRealmProxyInterface) object).realmGet$tiny();
        if (tinyObj != null) {
            Long cachetiny = cache.get(tinyObj);
            if (cachetiny == null) {
                cachetiny = ImageRealmProxy.insertOrUpdate(realm, tinyObj, cache);
            }
                Table.nativeSetLink(tableNativePtr, columnInfo.tinyIndex, rowIndex, cachetiny, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it skips duplicates and already-managed objects in the same
     * way as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Avatar.class).getNativeTablePointer();
        AvatarColumnInfo columnInfo = (AvatarColumnInfo) realm.schema.getColumnInfo(Avatar.class);
        while (objects.hasNext()) {
            Avatar object = (Avatar) objects.next();
            // Objects already in the cache are not written a second time, so a repeated Avatar
            // keeps the row from its first visit.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // Each new object follows the single-object insertOrUpdate steps, including the
                // explicit null writes for the date and the links.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastWriteDate = ((AvatarRealmProxyInterface) object).realmGet$lastWriteDate();
                if (realmGet$lastWriteDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, realmGet$lastWriteDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateIndex, rowIndex, false);
                }

                Image thumbObj = ((AvatarRealmProxyInterface) object).realmGet$thumb();
                if (thumbObj != null) {
                    Long cachethumb = cache.get(thumbObj);
                    if (cachethumb == null) {
                        cachethumb = ImageRealmProxy.insertOrUpdate(realm, thumbObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.thumbIndex, rowIndex, cachethumb, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbIndex, rowIndex);
                }

                Image smallObj = ((AvatarRealmProxyInterface) object).realmGet$small();
                if (smallObj != null) {
                    Long cachesmall = cache.get(smallObj);
                    if (cachesmall == null) {
                        cachesmall = ImageRealmProxy.insertOrUpdate(realm, smallObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.smallIndex, rowIndex, cachesmall, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.smallIndex, rowIndex);
                }

                Image mediumObj = ((AvatarRealmProxyInterface) object).realmGet$medium();
                if (mediumObj != null) {
                    Long cachemedium = cache.get(mediumObj);
                    if (cachemedium == null) {
                        cachemedium = ImageRealmProxy.insertOrUpdate(realm, mediumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumIndex, rowIndex);
                }

                Image originalObj = ((AvatarRealmProxyInterface) object).realmGet$original();
                if (originalObj != null) {
                    Long cacheoriginal = cache.get(originalObj);
                    if (cacheoriginal == null) {
                        cacheoriginal = ImageRealmProxy.insertOrUpdate(realm, originalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originalIndex, rowIndex, cacheoriginal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originalIndex, rowIndex);
                }

                Image tinyObj = ((AvatarRealmProxyInterface) object).realmGet$tiny();
                if (tinyObj != null) {
                    Long cachetiny = cache.get(tinyObj);
                    if (cachetiny == null) {
                        cachetiny = ImageRealmProxy.insertOrUpdate(realm, tinyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tinyIndex, rowIndex, cachetiny, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tinyIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Copies a managed Avatar into a plain Avatar, following Image links down to maxDepth; links
     * below that depth come back as null.
     */
    public static Avatar createDetachedCopy(Avatar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Avatar unmanagedObject;
        // Beyond maxDepth, or for a null input, the result is null, and that null becomes the link
        // value in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache records the shallowest depth at which each object has been copied, so that
        // depth decides whether an earlier copy is good enough.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already contains at least as many
            // levels of links, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Avatar) cachedObject.object;
            }
            // Reached now at a shallower depth, the existing copy is refilled. For example, with
            // maxDepth 1 an Avatar first copied at depth 1 has null links; met again at depth 0,
            // its links are copied at depth 1.
            unmanagedObject = (Avatar) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New copies are cached before their links are followed, so a cycle back to this
            // Avatar returns this copy instead of recursing forever.
            unmanagedObject = new Avatar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$lastWriteDate(((AvatarRealmProxyInterface) realmObject).realmGet$lastWriteDate());
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$thumb(ImageRealmProxy.createDetachedCopy(((AvatarRealmProxyInterface) realmObject).realmGet$thumb(), currentDepth + 1, maxDepth, cache));
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$small(ImageRealmProxy.createDetachedCopy(((AvatarRealmProxyInterface) realmObject).realmGet$small(), currentDepth + 1, maxDepth, cache));
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$medium(ImageRealmProxy.createDetachedCopy(((AvatarRealmProxyInterface) realmObject).realmGet$medium(), currentDepth + 1, maxDepth, cache));
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$original(ImageRealmProxy.createDetachedCopy(((AvatarRealmProxyInterface) realmObject).realmGet$original(), currentDepth + 1, maxDepth, cache));
        ((AvatarRealmProxyInterface) unmanagedObject).realmSet$tiny(ImageRealmProxy.createDetachedCopy(((AvatarRealmProxyInterface) realmObject).realmGet$tiny(), currentDepth + 1, maxDepth, cache));
        // Each link is copied at currentDepth + 1 with the same cache, so an Image shared by
        // several links becomes one shared unmanaged copy.
        return unmanagedObject;
    }


    /**
     * Gives a one-line summary. Links are shown only as "Image" or "null", so nested objects are
     * not printed and link cycles cannot make the text recurse.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would fail on a deleted or closed object; an
        // invalid object prints as a fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Avatar = [");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        // The link getter runs once for the null test, and the Image itself is not printed, only
        // the word "Image".
        stringBuilder.append(realmGet$thumb() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{small:");
        stringBuilder.append(realmGet$small() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medium:");
        stringBuilder.append(realmGet$medium() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{original:");
        stringBuilder.append(realmGet$original() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tiny:");
        stringBuilder.append(realmGet$tiny() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the copy and insert paths access to this object's Realm and row, for the same-Realm
     * and same-file checks.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's identity as a database row, made from the file path, table name and row
     * index, so two proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Uses the usual 17/31 combining scheme; a null path or table name adds 0 instead of
        // failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half: index 5
        // gives 5, and index 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so a plain unmanaged Avatar is never equal to a proxy, even when
        // their field values match.
        if (o == null || getClass() != o.getClass()) return false;

        AvatarRealmProxy aAvatar = (AvatarRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aAvatar.proxyState.realm.getPath();
        // The paths are compared null-safely: both null counts as a match, and exactly one null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAvatar.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the file and the table are known to match.
        if (proxyState.row.getIndex() != aAvatar.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each Avatar field as found in an actual table, so the accessors
     * never depend on fixed column positions.
     */
    static final class AvatarColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is set once in the constructor and replaced only by copyColumnInfoFrom.
         */
        public long lastWriteDateIndex;
        public long thumbIndex;
        public long smallIndex;
        public long mediumIndex;
        public long originalIndex;
        public long tinyIndex;

        /**
         * Looks up each column by name in the given table and records it both in its own field and
         * in a name-to-index map.
         */
        AvatarColumnInfo(String path, Table table) {
            // Sized for the six fields; the keys are the field names used in FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.lastWriteDateIndex = getValidColumnIndex(path, table, "Avatar", "lastWriteDate");
            indicesMap.put("lastWriteDate", this.lastWriteDateIndex);

            this.thumbIndex = getValidColumnIndex(path, table, "Avatar", "thumb");
            indicesMap.put("thumb", this.thumbIndex);

            this.smallIndex = getValidColumnIndex(path, table, "Avatar", "small");
            indicesMap.put("small", this.smallIndex);

            this.mediumIndex = getValidColumnIndex(path, table, "Avatar", "medium");
            indicesMap.put("medium", this.mediumIndex);

            this.originalIndex = getValidColumnIndex(path, table, "Avatar", "original");
            indicesMap.put("original", this.originalIndex);

            this.tinyIndex = getValidColumnIndex(path, table, "Avatar", "tiny");
            indicesMap.put("tiny", this.tinyIndex);

            // The map registered here is what copyColumnInfoFrom carries over to another
            // AvatarColumnInfo.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all six indices and the map with those of another AvatarColumnInfo; the cast
         * throws ClassCastException when other is any other kind of ColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AvatarColumnInfo otherInfo = (AvatarColumnInfo) other;
            this.lastWriteDateIndex = otherInfo.lastWriteDateIndex;
            this.thumbIndex = otherInfo.thumbIndex;
            this.smallIndex = otherInfo.smallIndex;
            this.mediumIndex = otherInfo.mediumIndex;
            this.originalIndex = otherInfo.originalIndex;
            this.tinyIndex = otherInfo.tinyIndex;

            // The map is taken from the other object along with the fields, so name lookups and
            // the index fields stay consistent.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }
}
