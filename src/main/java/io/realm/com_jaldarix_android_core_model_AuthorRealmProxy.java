/*
 * Backs the Author model with a Realm row: each realmGet$/realmSet$ accessor reads or writes one
 * of four columns through the proxy's ProxyState, using the column keys held in AuthorColumnInfo.
 * The four columns are two required doubles, a nullable link to TinyUser and a nullable date.
 * Static helpers move Author data into a Realm from JSON objects, JSON streams and unmanaged
 * instances (copy, insert, insertOrUpdate), and back out as detached unmanaged copies. Each helper
 * passes an identity cache through its nested TinyUser calls, so an object reached twice in one
 * operation is written once. A proxy is built in newProxyInstance, which sets the thread's object
 * context just before construction so realm$injectObjectContext can pick up the realm, row and
 * column info, and clears it right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.TinyUser;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Author so a managed instance can be used wherever a plain Author is expected; every
 * accessor goes through proxyState, which stays null until realm$injectObjectContext has run.
 */
public class com_jaldarix_android_core_model_AuthorRealmProxy extends Author
    implements RealmObjectProxy, com_jaldarix_android_core_model_AuthorRealmProxyInterface {
    /**
     * Holds the native key of each Author column, looked up once by property name in the schema,
     * so accessors can address cells by key.
     */
    static final class AuthorColumnInfo extends ColumnInfo {
        long attributionColKey;
        long attributionValueColKey;
        long userColKey;
        long lastWriteDateColKey;

        AuthorColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns, matching the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Author");
            this.attributionColKey = addColumnDetails("attribution", "attribution", objectSchemaInfo);
            this.attributionValueColKey = addColumnDetails("attributionValue", "attributionValue", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the shared state and
         * copy(src, this) then transfers the four keys.
         */
        AuthorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuthorColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthorColumnInfo src = (AuthorColumnInfo) rawSrc;
            final AuthorColumnInfo dst = (AuthorColumnInfo) rawDst;
            dst.attributionColKey = src.attributionColKey;
            dst.attributionValueColKey = src.attributionValueColKey;
            dst.userColKey = src.userColKey;
            dst.lastWriteDateColKey = src.lastWriteDateColKey;
        }
    }

    /**
     * Built once when the class loads; describes the Author table layout this proxy expects, as
     * opposed to the live keys in AuthorColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the object context during injection rather
     * than resolved again for each proxy.
     */
    private AuthorColumnInfo columnInfo;
    /**
     * Carries the realm, row, accept-default flag and excluded fields; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<Author> proxyState;

    /**
     * By the time this body runs, proxyState must already be set, or this line throws
     * NullPointerException. After it, setters stop taking the under-construction branch and write
     * straight to the row.
     */
    com_jaldarix_android_core_model_AuthorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Author>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$attribution() {
        // Validates the owning Realm before reading the cell; the column is required, so no null
        // check comes first.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.attributionColKey);
    }

    @Override
    public void realmSet$attribution(double value) {
        // While the proxy is under construction, writes are dropped if the context rejects default
        // values (newProxyInstance passes false). Otherwise they go through the table with the
        // default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.attributionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is finished, the Realm is validated and the cell is written directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.attributionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$attributionValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.attributionValueColKey);
    }

    @Override
    public void realmSet$attributionValue(double value) {
        // Same construction-time handling as realmSet$attribution.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.attributionValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.attributionValueColKey, value);
    }

    @Override
    public TinyUser realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means there is no user; otherwise the linked TinyUser is fetched from this
        // Realm by the object key stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(TinyUser value) {
        BaseRealm realm = proxyState.getRealm$realm();
        // During construction, the setter leaves user alone when it is listed in excludeFields.
        // createOrUpdateUsingJsonObject lists it whenever the JSON has a user key, so only the
        // JSON's own value is set later.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged user is copied in with
            // copyToRealmOrUpdate first; the cast requires the owning realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) realm).copyToRealmOrUpdate(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction path, this branch does not copy an unmanaged value in. Value is
        // cast to RealmObjectProxy to read its row's object key, after checkValidObject has been
        // called on it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastWriteDate() {
        proxyState.getRealm$realm().checkIfValid();
        // lastWriteDate is nullable, so a null cell returns null before getDate is reached.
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
            // Null is stored with setNull rather than setDate, both here and in the
            // post-construction branch below.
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
        // Declares the Author class under the internal name Author; the 4 matches the four
        // property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Author", false, 4, 0);
        // The doubles pass true as the last flag and lastWriteDate passes false, which fits the
        // JSON readers: they reject null only for the two doubles.
        builder.addPersistedProperty("", "attribution", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "attributionValue", RealmFieldType.DOUBLE, false, false, true);
        // user is a single-object link whose target class is TinyUser.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "TinyUser");
        builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column keys against the given live schema, whereas
     * getExpectedObjectSchemaInfo only describes the expected layout.
     */
    public static AuthorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Author";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Author";
    }

    @SuppressWarnings("cast")
    public static Author createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Tells the under-construction user setter to skip user when the JSON will supply it
        // further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        Author obj = realm.createObjectInternal(Author.class, true, excludeFields);

        final com_jaldarix_android_core_model_AuthorRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AuthorRealmProxyInterface) obj;
        if (json.has("attribution")) {
            // By the time an explicit null throws here, the Author row has already been created.
            if (json.isNull("attribution")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attribution' to null.");
            } else {
                objProxy.realmSet$attribution((double) json.getDouble("attribution"));
            }
        }
        if (json.has("attributionValue")) {
            if (json.isNull("attributionValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attributionValue' to null.");
            } else {
                objProxy.realmSet$attributionValue((double) json.getDouble("attributionValue"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // A nested JSON object is first turned into a managed TinyUser, and that object is
                // then linked.
                TinyUser userObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        if (json.has("lastWriteDate")) {
            if (json.isNull("lastWriteDate")) {
                objProxy.realmSet$lastWriteDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other non-null value is read
                // as milliseconds, so {"lastWriteDate":1000} gives new Date(1000), one second
                // after the epoch.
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
    public static Author createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Author obj = new Author();
        final com_jaldarix_android_core_model_AuthorRealmProxyInterface objProxy = (com_jaldarix_android_core_model_AuthorRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attribution")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attribution((double) reader.nextDouble());
                } else {
                    // The null token is consumed before the exception leaves, so the reader has
                    // moved past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attribution' to null.");
                }
            } else if (name.equals("attributionValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attributionValue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attributionValue' to null.");
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested object is consumed from the same reader by TinyUser's stream
                    // reader, which leaves this loop positioned at the next key.
                    TinyUser userObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("lastWriteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastWriteDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only values above -1 are stored: 0 gives the epoch and 1500 gives 1.5
                    // seconds after it. A value of -1 or any other negative number is read and
                    // then dropped, so lastWriteDate keeps whatever the new Author already had.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastWriteDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_jaldarix_android_core_model_AuthorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set on this thread only for the constructor call below, with
        // acceptDefaultValue false and no excluded fields. The clear() right after stops it from
        // being picked up by the next proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Author.class), false, Collections.<String>emptyList());
        io.realm.com_jaldarix_android_core_model_AuthorRealmProxy obj = new io.realm.com_jaldarix_android_core_model_AuthorRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy in a Realm with the same path. It
     * throws if that Realm is on another thread, and that check comes first, so a proxy from
     * another thread is rejected even when the path matches. Frozen proxies and proxies from other
     * paths fall through and are copied.
     */
    public static Author copyOrUpdate(Realm realm, AuthorColumnInfo columnInfo, Author object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation maps to its existing copy, so a
        // shared instance is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new Author row: update only reaches the nested TinyUser copyOrUpdate.
     */
    public static Author copy(Realm realm, AuthorColumnInfo columnInfo, Author newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        com_jaldarix_android_core_model_AuthorRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_AuthorRealmProxyInterface) newObject;

        Table table = realm.getTable(Author.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.attributionColKey, realmObjectSource.realmGet$attribution());
        builder.addDouble(columnInfo.attributionValueColKey, realmObjectSource.realmGet$attributionValue());
        builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance has finished construction, so the realmSet$user calls below take the
        // managed branch, not the default-value branch.
        io.realm.com_jaldarix_android_core_model_AuthorRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TinyUser userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A user already copied in this operation is reused. Otherwise TinyUser's copyOrUpdate
            // returns it unchanged or copies it, using the same cache.
            TinyUser cacheuser = (TinyUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), userObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native table calls and returns its object key, without
     * building a proxy. A non-frozen proxy already in a Realm with the same path is not rewritten;
     * its existing key is returned.
     */
    public static long insert(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the user link is followed, so a nested insert that reaches this
        // same Author again gets this key instead of making a second row.
        cache.put(object, rowKey);
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attribution(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attributionValue(), false);

        TinyUser userObj = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$user();
        // A null user writes nothing here, and neither does a null date below, so the fresh row
        // keeps its initial values for those cells.
        if (userObj != null) {
            Long cacheItemIndexuser = cache.get(userObj);
            if (cacheItemIndexuser == null) {
                cacheItemIndexuser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheItemIndexuser, false);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        return rowKey;
    }

    /**
     * Follows the same per-object steps as the single insert, but fetches the table pointer and
     * column info once for the whole iterator. Every element must be an Author, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
            // An object met earlier in this batch, or already written by a nested insert, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own key, so later links
                    // to it point at the existing row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.attributionColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attribution(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attributionValue(), false);

            TinyUser userObj = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheItemIndexuser = cache.get(userObj);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheItemIndexuser, false);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways: nested users go through TinyUser's insertOrUpdate, and a
     * null user or date is written explicitly with nativeNullifyLink or nativeSetNull. A new
     * Author row is still created each time; the only existing row reused is that of a managed
     * object in a Realm with the same path.
     */
    public static long insertOrUpdate(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attribution(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attributionValue(), false);

        TinyUser userObj = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheItemIndexuser = cache.get(userObj);
            if (cacheItemIndexuser == null) {
                cacheItemIndexuser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheItemIndexuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowKey);
        }

        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping and cache rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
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
            Table.nativeSetDouble(tableNativePtr, columnInfo.attributionColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attribution(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.attributionValueColKey, rowKey, ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$attributionValue(), false);

            TinyUser userObj = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheItemIndexuser = cache.get(userObj);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheItemIndexuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowKey);
            }

            java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_AuthorRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Author from a managed one, following user until currentDepth passes
     * maxDepth, where null is returned. For example, with maxDepth 1 the Author at depth 0 is
     * copied and its user at depth 1 is copied, but any link inside that user is requested at
     * depth 2 and comes back null. The cache maps each source object to its copy and to the
     * shallowest depth at which it was filled.
     */
    public static Author createDetachedCopy(Author realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Author unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Author();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Author) cachedObject.object;
            }
            unmanagedObject = (Author) cachedObject.object;
            // The object was seen before only at a deeper level, for example cached at minDepth 2
            // and now reached at depth 1. The same instance is refilled below, so its user can be
            // copied one level further, and its recorded depth drops to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_jaldarix_android_core_model_AuthorRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_AuthorRealmProxyInterface) unmanagedObject;
        com_jaldarix_android_core_model_AuthorRealmProxyInterface realmSource = (com_jaldarix_android_core_model_AuthorRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of attribution
        unmanagedCopy.realmSet$attribution(realmSource.realmGet$attribution());

        // Deep copy of attributionValue
        unmanagedCopy.realmSet$attributionValue(realmSource.realmGet$attributionValue());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastWriteDate
        unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid is false, no column is read and a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Author = proxy[");
        stringBuilder.append("{attribution:");
        stringBuilder.append(realmGet$attribution());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributionValue:");
        stringBuilder.append(realmGet$attributionValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // The linked user is not expanded; only its class name or null is printed. A sample result
        // is Author =
        // proxy[{attribution:1.5},{attributionValue:0.0},{user:TinyUser},{lastWriteDate:null}].
        stringBuilder.append(realmGet$user() != null ? "TinyUser" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldarix_android_core_model_AuthorRealmProxy aAuthor = (com_jaldarix_android_core_model_AuthorRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAuthor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuthor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAuthor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
