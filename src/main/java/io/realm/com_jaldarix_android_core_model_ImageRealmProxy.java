/*
 * Backs the Image model with a Realm row: each realmGet$/realmSet$ accessor reads or writes one of
 * four columns (url, width, height, lastWriteDate) through a ProxyState holding the Realm and row,
 * using column keys resolved by name into ImageColumnInfo. newProxyInstance loads a thread-local
 * object context, and realm$injectObjectContext copies it into proxyState while the proxy is being
 * constructed. Static helpers bring data in from JSON objects and streams, through
 * copy/copyOrUpdate with an OsObjectBuilder, and through insert/insertOrUpdate with direct native
 * column writes. createDetachedCopy moves data back out into a plain Image. Identity caches passed
 * through these calls let a source object met again reuse its earlier row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Image;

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

public class com_jaldarix_android_core_model_ImageRealmProxy extends Image
    implements RealmObjectProxy, com_jaldarix_android_core_model_ImageRealmProxyInterface {
    /**
     * Holds the native column key for each Image property, looked up once by property name in the
     * schema so accessors index the row by key instead of resolving names on every call.
     */
    static final class ImageColumnInfo extends ColumnInfo {
        long urlColKey;
        long widthColKey;
        long heightColKey;
        long lastWriteDateColKey;

        ImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Image");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the mutable flag goes to ColumnInfo and the four
         * keys come across through copy(src, this).
         */
        ImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageColumnInfo src = (ImageColumnInfo) rawSrc;
            final ImageColumnInfo dst = (ImageColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private ImageColumnInfo columnInfo;
    private ProxyState<Image> proxyState;

    com_jaldarix_android_core_model_ImageRealmProxy() {
        // proxyState must already be set here from the thread-local context that newProxyInstance
        // fills; once construction is marked finished, setters write to the row instead of taking
        // the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call cannot move this proxy onto a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only because newProxyInstance stores Image's column info in the context
        // just before constructing the proxy.
        this.columnInfo = (ImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Image>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // The validity check runs before every read, so a closed or invalidated Realm is reported
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Writes made while the constructor is still running land here: they are dropped when the
        // context refuses default values, as newProxyInstance asks, and otherwise go straight to
        // the table with the trailing true marking them as default-value writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the column; url is nullable in the expected schema, unlike width and
            // height.
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long; a value written through realmSet$width started as an
        // int, so the narrowing cast returns it unchanged, e.g. 1920 stays 1920.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(int value) {
        // No null branch is needed here: width is a primitive int and its column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Tests for null first so an unset timestamp comes back as null rather than being read as
        // a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastWriteDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastWriteDateColKey);
    }

    @Override
    public void realmSet$lastWriteDate(Date value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastWriteDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Image class sized for the four persisted properties added below, none of
        // them a primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Image", false, 4, 0);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for width and height, marking them required; the JSON readers
        // reject null for exactly these two fields.
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh keys by looking up Image's columns by name in the schemaInfo passed
     * in.
     */
    public static ImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Image";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Image";
    }

    @SuppressWarnings("cast")
    public static Image createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created before any JSON is read, so a key absent from json leaves
        // that column at whatever the new object already holds.
        Image obj = realm.createObjectInternal(Image.class, true, Collections.<String> emptyList());

        final com_jaldarix_android_core_model_ImageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ImageRealmProxyInterface) obj;
        // has() and isNull() are tested separately: a missing key leaves url alone, while an
        // explicit JSON null clears it.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                // An explicit null is refused because width is a required int column with no null
                // to store.
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // Accepts two forms: a string goes through JsonUtils.stringToDate, anything else
                // is read as epoch milliseconds, e.g. 1000 becomes new Date(1000), one second past
                // the epoch.
                Object timestamp = json.get("lastWriteDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Image createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged Image first and copies it into the Realm only after the whole object
        // is read, so a stream that throws midway has created no row.
        final Image obj = new Image();
        final com_jaldarix_android_core_model_ImageRealmProxyInterface objProxy = (com_jaldarix_android_core_model_ImageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$width((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value when the exception surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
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
            } else {
                // Unknown keys are skipped, so extra fields in the JSON do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_ImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Image.class), false, Collections.<String>emptyList());
        // The constructor picks up this context through realm$injectObjectContext, so
        // objectContext.set must come before new.
        io.realm.com_jaldarix_android_core_model_ImageRealmProxy obj = new io.realm.com_jaldarix_android_core_model_ImageRealmProxy();
        // Cleared straight after construction so the row and Realm do not linger on the thread for
        // a later, unrelated proxy.
        objectContext.clear();
        return obj;
    }

    public static Image copyOrUpdate(Realm realm, ImageColumnInfo columnInfo, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed proxy needs no copy when it already lives in a Realm at the same
        // path; frozen objects fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so even an object from the same file
                // opened on another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in the same operation, so
        // shared references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Image copy(Realm realm, ImageColumnInfo columnInfo, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        com_jaldarix_android_core_model_ImageRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_ImageRealmProxyInterface) newObject;

        // Column values are staged in the builder and written together by createNewObject, so the
        // row appears with all four fields already set.
        Table table = realm.getTable(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_jaldarix_android_core_model_ImageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching under the source object makes a later copy or copyOrUpdate with the same cache
        // return this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A same-path managed object returns its existing key without writing; anything else
            // gets a brand-new row, including a proxy from a different Realm file.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the caller's map records the row as
        // soon as it exists.
        cache.put(object, rowKey);
        String realmGet$url = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$url();
        // A null url is not written at all, leaving the new row's column at its initial value;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$height(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Table pointer and column keys are looked up once for the whole batch rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            // Objects already in the cache, including repeats inside the same iterator, are
            // skipped, so each object is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object is recorded under its existing key so later cache
                    // lookups resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$url = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$height(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Differs from insert only in writing explicit nulls for url and lastWriteDate; it still
     * creates a fresh row for each unmanaged object, since no Image property is a primary key to
     * match on.
     */
    public static long insertOrUpdate(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$url = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$height(), false);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$url = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowKey, ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$height(), false);
            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_ImageRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once past maxDepth, which caps how deep a graph is copied; currentDepth 0
        // with maxDepth 0 still produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        // First sighting: create the plain Image and record it with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new Image();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Image) cachedObject.object;
            }
            // Example: an object first cached at depth 2 and met again at depth 1 is refilled here
            // and its minDepth drops to 1; met again at depth 3, the cached copy is returned as
            // is.
            unmanagedObject = (Image) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_ImageRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_ImageRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_ImageRealmProxyInterface realmSource = (com_jaldarix_android_core_model_ImageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of width
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());

        // Deep copy of height
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed marker instead of
        // calling getters whose checkIfValid would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, Image =
        // proxy[{url:a.png},{width:2},{height:3},{lastWriteDate:null}].
        StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWriteDate:");
        stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key, which equals also compares, so equal
        // proxies share a hash code; the version that equals also checks is left out, so some
        // unequal proxies collide.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000003 the high word 1 is XORed into the
        // low word 3, giving 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of exactly this class can be equal; an unmanaged Image never equals a
        // managed proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_ImageRealmProxy aImage = (com_jaldarix_android_core_model_ImageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aImage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Same file is not enough: a frozen and a live view, or two snapshots at different
        // versions, compare unequal even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table already matched, an equal object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
