/*
 * Binds the TinyAlbum model to a Realm table through a proxy subclass whose getters and setters
 * read and write one database row instead of plain Java fields, plus static helpers that build,
 * copy, insert and detach such objects. A ColumnInfo subclass holds the column keys resolved once
 * per schema, and each accessor reaches the row through columnInfo and proxyState, which
 * realm$injectObjectContext fills from a thread-local object context that callers set just before
 * constructing a proxy and clear right after. The JSON importers, the copyOrUpdate/copy/update
 * path and the insert/insertOrUpdate path hand nested TinyArtist and ReleaseDateComponents values
 * to those types' own proxy helpers. They share an identity cache so that an object met twice maps
 * to one row. Setters act differently while a proxy is still under construction, following the
 * default-value and excluded-field settings taken from the context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.ReleaseDateComponents;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArtist;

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

/**
 * Each instance is bound to one row; its overridden realmGet$/realmSet$ methods go to that row,
 * and equals and hashCode compare row identity rather than field contents.
 */
public class com_jaldarix_android_core_model_TinyAlbumRealmProxy extends TinyAlbum
  implements RealmObjectProxy, com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface {

   /**
    * Column keys for the nine persisted TinyAlbum properties, resolved by name against the schema
    * of the open Realm so that accessors can address columns by key instead of by name.
    */
   static final class TinyAlbumColumnInfo extends ColumnInfo {
      long lastWriteDateColKey;
      long idColKey;
      long coverArtUrlColKey;
      long apiPathColKey;
      long nameColKey;
      long urlColKey;
      long primaryArtistsColKey;
      long primaryArtistNamesColKey;
      long releaseDateComponentsColKey;

      TinyAlbumColumnInfo(OsSchemaInfo schemaInfo) {
         // The 9 passed to the base class must match the nine addColumnDetails calls below and the
         // nine properties declared in createExpectedObjectSchemaInfo; adding a persisted property
         // means changing all three places.
         super(9);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinyAlbum");
         // addColumnDetails looks the column up in the "TinyAlbum" object schema and returns its
         // key. Here the Java field name and the stored column name are the same string.
         this.lastWriteDateColKey = this.addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
         this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
         this.coverArtUrlColKey = this.addColumnDetails("coverArtUrl", "coverArtUrl", objectSchemaInfo);
         this.apiPathColKey = this.addColumnDetails("apiPath", "apiPath", objectSchemaInfo);
         this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
         this.urlColKey = this.addColumnDetails("url", "url", objectSchemaInfo);
         this.primaryArtistsColKey = this.addColumnDetails("primaryArtists", "primaryArtists", objectSchemaInfo);
         this.primaryArtistNamesColKey = this.addColumnDetails("primaryArtistNames", "primaryArtistNames", objectSchemaInfo);
         this.releaseDateComponentsColKey = this.addColumnDetails("releaseDateComponents", "releaseDateComponents", objectSchemaInfo);
      }

      /**
       * Copy constructor reached through copy(boolean). The base class receives src and the
       * mutability flag, but the nine key fields belong to this subclass, so they are filled by
       * the copy call that follows.
       */
      TinyAlbumColumnInfo(ColumnInfo src, boolean mutable) {
         super(src, mutable);
         this.copy(src, this);
      }

      @Override
      protected final ColumnInfo copy(boolean mutable) {
         return new TinyAlbumColumnInfo(this, mutable);
      }

      @Override
      protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
         TinyAlbumColumnInfo src = (TinyAlbumColumnInfo) rawSrc;
         TinyAlbumColumnInfo dst = (TinyAlbumColumnInfo) rawDst;
         dst.lastWriteDateColKey = src.lastWriteDateColKey;
         dst.idColKey = src.idColKey;
         dst.coverArtUrlColKey = src.coverArtUrlColKey;
         dst.apiPathColKey = src.apiPathColKey;
         dst.nameColKey = src.nameColKey;
         dst.urlColKey = src.urlColKey;
         dst.primaryArtistsColKey = src.primaryArtistsColKey;
         dst.primaryArtistNamesColKey = src.primaryArtistNamesColKey;
         dst.releaseDateComponentsColKey = src.releaseDateComponentsColKey;
      }
   }

   private static final String NO_ALIAS = "";
   /**
    * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
    * describes the table layout this proxy expects.
    */
   private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
   /**
    * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
    * dereferences both without a null check.
    */
   private TinyAlbumColumnInfo columnInfo;
   private ProxyState<TinyAlbum> proxyState;
   /**
    * Lazily created wrapper around the row's artist link list, reused by later
    * realmGet$primaryArtists calls on the same proxy.
    */
   private RealmList<TinyArtist> primaryArtistsRealmList;

   /**
    * The body uses proxyState, so the object context must already be in place when it runs; that
    * is why every construction site in this class sets BaseRealm.objectContext first. Setters
    * called before setConstructionFinished take their construction-time branch.
    */
   com_jaldarix_android_core_model_TinyAlbumRealmProxy() {
      this.proxyState.setConstructionFinished();
   }

   /**
    * Binds the proxy to the realm, row, column info, default-value flag and excluded fields that
    * the caller placed in the thread-local context. It returns early once proxyState exists, so a
    * later call cannot rebind the proxy to another row.
    */
   public void realm$injectObjectContext() {
      if (this.proxyState != null) {
         return;
      }
      // The context is per thread, so the proxy has to be built on the same thread that called
      // objectContext.set.
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.columnInfo = (TinyAlbumColumnInfo) context.getColumnInfo();
      this.proxyState = new ProxyState<TinyAlbum>(this);
      this.proxyState.setRealm$realm(context.getRealm());
      this.proxyState.setRow$realm(context.getRow());
      this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
      this.proxyState.setExcludeFields$realm(context.getExcludeFields());
   }

   @Override
   public Date realmGet$lastWriteDate() {
      // checkIfValid runs before every read, so a getter on a closed Realm or on the wrong thread
      // throws instead of reading the row.
      this.proxyState.getRealm$realm().checkIfValid();
      // lastWriteDate is declared optional in the schema, so a null cell has to be tested before
      // getDate is called.
      if (this.proxyState.getRow$realm().isNull(this.columnInfo.lastWriteDateColKey)) {
         return null;
      } else {
         return (java.util.Date) this.proxyState.getRow$realm().getDate(this.columnInfo.lastWriteDateColKey);
      }
   }

   @Override
   public void realmSet$lastWriteDate(Date value) {
      // While the proxy is being built, writes go through the Table with a trailing true flag that
      // marks them as default values, rather than through the plain Row setters used afterwards.
      if (this.proxyState.isUnderConstruction()) {
         // When the context does not accept default values, which is the case for every proxy
         // built by newProxyInstance and by the lookups in this class, values assigned during
         // construction are dropped so they cannot overwrite data already stored in the row.
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.lastWriteDateColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setDate(this.columnInfo.lastWriteDateColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      // After construction the Row setter writes straight into the row; as usual with Realm, this
      // has to happen inside a write transaction.
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.lastWriteDateColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setDate(this.columnInfo.lastWriteDateColKey, value);
         return;
      }
   }

   @Override
   public long realmGet$id() {
      // id is a required integer column, so it is read as a primitive long with no null check.
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
   }

   @Override
   public void realmSet$id(long value) {
      // The primary key is fixed when the row is created. Assignments made during construction are
      // ignored without error, and any later assignment throws RealmException.
      if (this.proxyState.isUnderConstruction()) {
         return;
      } else {
         // Validity is checked first, so a closed or wrong-thread Realm is reported before the
         // primary-key error.
         this.proxyState.getRealm$realm().checkIfValid();
         throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
      }
   }

   @Override
   public String realmGet$coverArtUrl() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.coverArtUrlColKey);
   }

   /**
    * Uses the same two-phase pattern as lastWriteDate. A null value clears the optional string
    * column rather than storing an empty string.
    */
   @Override
   public void realmSet$coverArtUrl(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.coverArtUrlColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setString(this.columnInfo.coverArtUrlColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.coverArtUrlColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setString(this.columnInfo.coverArtUrlColKey, value);
         return;
      }
   }

   @Override
   public String realmGet$apiPath() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.apiPathColKey);
   }

   /**
    * Same pattern for apiPath: null clears the optional column, and during construction the value
    * is ignored unless default values are accepted.
    */
   @Override
   public void realmSet$apiPath(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.apiPathColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setString(this.columnInfo.apiPathColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.apiPathColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setString(this.columnInfo.apiPathColKey, value);
         return;
      }
   }

   @Override
   public String realmGet$name() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
   }

   /**
    * Same pattern for name; a construction-time value reaches the row only when the context
    * accepts default values.
    */
   @Override
   public void realmSet$name(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
         return;
      }
   }

   @Override
   public String realmGet$url() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
   }

   /**
    * Same pattern for url: a null value clears the optional string column.
    */
   @Override
   public void realmSet$url(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, value);
         return;
      }
   }

   @Override
   public RealmList<TinyArtist> realmGet$primaryArtists() {
      // The first call wraps the row's OsList in a RealmList and caches it. The wrapper reads the
      // stored list directly, so the cached instance still reflects later changes to the row.
      this.proxyState.getRealm$realm().checkIfValid();
      if (this.primaryArtistsRealmList != null) {
         return this.primaryArtistsRealmList;
      }
      OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.primaryArtistsColKey);
      this.primaryArtistsRealmList = new RealmList<TinyArtist>(TinyArtist.class, osList, this.proxyState.getRealm$realm());
      return this.primaryArtistsRealmList;
   }

   @Override
   public void realmSet$primaryArtists(RealmList<TinyArtist> value) {
      // During construction the list is skipped when default values are not accepted, or when
      // "primaryArtists" is excluded, as the JSON importer does so that it can fill the list
      // itself.
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         if (this.proxyState.getExcludeFields$realm().contains("primaryArtists")) {
            return;
         }
         // An unmanaged list is replaced by a new list. Null and already-managed items are kept as
         // they are, and every other item is stored with copyToRealmOrUpdate so it can be linked
         // by object key.
         if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) this.proxyState.getRealm$realm();
            final RealmList<TinyArtist> original = value;
            value = new RealmList<TinyArtist>();
            for (TinyArtist item : original) {
               if (item == null || RealmObject.isManaged(item)) {
                  value.add(item);
               } else {
                  value.add(realm.copyToRealmOrUpdate(item));
               }
            }
         }
      }

      // The construction branch has no return, so in both phases the list is written into the
      // OsList below.
      this.proxyState.getRealm$realm().checkIfValid();
      OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.primaryArtistsColKey);
      int objs;
      int i;
      // When the sizes match, each slot is overwritten in place with setRow instead of clearing
      // and re-adding. Example: stored list of 3 and new list of 3 gives three setRow calls; a new
      // list of 2 gives removeAll followed by two addRow calls.
      if (value != null && value.size() == osList.size()) {
         objs = value.size();

         for(i = 0; i < objs; ++i) {
            RealmModel linkedObject = value.get(i);
            // checkValidObject rejects items that are not managed by this Realm, which is what
            // makes the cast to RealmObjectProxy below hold.
            this.proxyState.checkValidObject(linkedObject);
            osList.setRow((long)i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
         }
      } else {
         // The mismatched-size path clears the list first, so a null value leaves the stored list
         // empty and returns.
         osList.removeAll();
         if (value == null) {
            return;
         }

         objs = value.size();

         for(i = 0; i < objs; ++i) {
            RealmModel linkedObject = value.get(i);
            this.proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
         }
      }
   }

   @Override
   public String realmGet$primaryArtistNames() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.primaryArtistNamesColKey);
   }

   @Override
   public void realmSet$primaryArtistNames(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.primaryArtistNamesColKey, row.getObjectKey(), true);
            return;
         } else {
            row.getTable().setString(this.columnInfo.primaryArtistNamesColKey, row.getObjectKey(), value, true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().setNull(this.columnInfo.primaryArtistNamesColKey);
         return;
      } else {
         this.proxyState.getRow$realm().setString(this.columnInfo.primaryArtistNamesColKey, value);
         return;
      }
   }

   @Override
   public ReleaseDateComponents realmGet$releaseDateComponents() {
      this.proxyState.getRealm$realm().checkIfValid();
      // An empty link yields null. Otherwise a fresh proxy for the target row is fetched by object
      // key, with default values disabled and no excluded fields, so every call returns a new
      // instance.
      if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.releaseDateComponentsColKey)) {
         return null;
      } else {
         return this.proxyState.getRealm$realm().get(ReleaseDateComponents.class, this.proxyState.getRow$realm().getLink(this.columnInfo.releaseDateComponentsColKey), false, Collections.<String>emptyList());
      }
   }

   @Override
   public void realmSet$releaseDateComponents(ReleaseDateComponents value) {
      // The cast to Realm happens before the construction check, so it applies to both phases.
      Realm realm = (Realm) this.proxyState.getRealm$realm();
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }
         if (this.proxyState.getExcludeFields$realm().contains("releaseDateComponents")) {
            return;
         }
         // An unmanaged value is stored with copyToRealm before it is linked, unlike the artist
         // items, which go through copyToRealmOrUpdate.
         if (value != null && !RealmObject.isManaged(value)) {
            value = (ReleaseDateComponents) realm.copyToRealm((RealmModel) value);
         }
         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            // A null link during construction is cleared with nullifyLink on the Row, not through
            // a Table call that carries the default-value flag.
            row.nullifyLink(this.columnInfo.releaseDateComponentsColKey);
            return;
         } else {
            this.proxyState.checkValidObject(value);
            // The link is written through the Table with the trailing true flag, so it counts as a
            // default value like the other construction-time writes.
            row.getTable().setLink(this.columnInfo.releaseDateComponentsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
         }
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
         this.proxyState.getRow$realm().nullifyLink(this.columnInfo.releaseDateComponentsColKey);
         return;
      } else {
         this.proxyState.checkValidObject(value);
         // After construction the link is written straight on the Row; checkValidObject has
         // already ensured the target is managed by this Realm.
         this.proxyState.getRow$realm().setLink(this.columnInfo.releaseDateComponentsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
         return;
      }
   }

   /**
    * Declares the column layout this proxy expects. The 9 given to the builder matches the nine
    * properties added below.
    */
   private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinyAlbum", false, 9, 0);
      builder.addPersistedProperty("", "lastWriteDate", RealmFieldType.DATE, false, false, false);
      // id is the only property flagged as primary key and required; every scalar property below
      // has both flags false, which makes those columns optional.
      builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
      builder.addPersistedProperty("", "coverArtUrl", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("", "apiPath", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
      // primaryArtists is stored as a list of links to the "TinyArtist" table, and
      // releaseDateComponents below as a single link to "ReleaseDateComponents".
      builder.addPersistedLinkProperty("", "primaryArtists", RealmFieldType.LIST, "TinyArtist");
      builder.addPersistedProperty("", "primaryArtistNames", RealmFieldType.STRING, false, false, false);
      builder.addPersistedLinkProperty("", "releaseDateComponents", RealmFieldType.OBJECT, "ReleaseDateComponents");
      return builder.build();
   }

   public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      return expectedObjectSchemaInfo;
   }

   /**
    * Resolves the column keys from the schema of an open Realm; the result is what every accessor
    * and static helper in this class reads its keys from.
    */
   public static TinyAlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new TinyAlbumColumnInfo(schemaInfo);
   }

   public static String getSimpleClassName() {
      return "TinyAlbum";
   }

   /**
    * Updates or creates one managed album from a JSONObject. When update is true and a row with
    * the same id exists, a proxy is bound to that row; otherwise a new object is created with the
    * given id. Keys absent from the JSON leave the matching fields unchanged, and keys that hold
    * JSON null set the field to null.
    */
   public static TinyAlbum createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
           throws JSONException {
      // Holds at most the two link fields, which are excluded from default-value processing
      // because their values come from the JSON further down.
      final List<String> excludeFields = new ArrayList<String>(2);
      TinyAlbum obj = null;
      if (update) {
         Table table = realm.getTable(TinyAlbum.class);
         TinyAlbumColumnInfo columnInfo = (TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class);
         long pkColumnKey = columnInfo.idColKey;
         long rowIndex = Table.NO_MATCH;
         // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the object is created
         // anew below.
         if (!json.isNull("id")) {
            rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
         }
         if (rowIndex != Table.NO_MATCH) {
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            try {
               // The context is set just before construction and cleared in finally, so a failing
               // constructor cannot leave it set for the next proxy built on this thread.
               objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TinyAlbum.class), false, Collections.<String> emptyList());
               obj = new io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy();
            } finally {
               objectContext.clear();
            }
         }
      }
      if (obj == null) {
         if (json.has("primaryArtists")) {
            excludeFields.add("primaryArtists");
         }
         if (json.has("releaseDateComponents")) {
            excludeFields.add("releaseDateComponents");
         }
         // The id key must be present even when update is false, because the new row is created
         // together with its primary key; a missing key throws IllegalArgumentException.
         if (json.has("id")) {
            if (json.isNull("id")) {
               obj = (io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy) realm.createObjectInternal(TinyAlbum.class, null, true, excludeFields);
            } else {
               obj = (io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy) realm.createObjectInternal(TinyAlbum.class, json.getLong("id"), true, excludeFields);
            }
         } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
         }
      }

      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) obj;
      if (json.has("lastWriteDate")) {
         if (json.isNull("lastWriteDate")) {
            objProxy.realmSet$lastWriteDate(null);
         } else {
            // A string is parsed with JsonUtils.stringToDate; any other value is read as
            // milliseconds since the epoch. Example: 1000 becomes a Date one second after the
            // epoch.
            Object timestamp = json.get("lastWriteDate");
            if (timestamp instanceof String) {
               objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
            } else {
               objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
            }
         }
      }
      if (json.has("coverArtUrl")) {
         if (json.isNull("coverArtUrl")) {
            objProxy.realmSet$coverArtUrl(null);
         } else {
            objProxy.realmSet$coverArtUrl((String) json.getString("coverArtUrl"));
         }
      }
      if (json.has("apiPath")) {
         if (json.isNull("apiPath")) {
            objProxy.realmSet$apiPath(null);
         } else {
            objProxy.realmSet$apiPath((String) json.getString("apiPath"));
         }
      }
      if (json.has("name")) {
         if (json.isNull("name")) {
            objProxy.realmSet$name(null);
         } else {
            objProxy.realmSet$name((String) json.getString("name"));
         }
      }
      if (json.has("url")) {
         if (json.isNull("url")) {
            objProxy.realmSet$url(null);
         } else {
            objProxy.realmSet$url((String) json.getString("url"));
         }
      }
      if (json.has("primaryArtists")) {
         if (json.isNull("primaryArtists")) {
            objProxy.realmSet$primaryArtists(null);
         } else {
            // The stored list is cleared and refilled, so the JSON array replaces the previous
            // artists rather than adding to them. Each element is imported through the TinyArtist
            // helper using the same update flag.
            objProxy.realmGet$primaryArtists().clear();
            JSONArray array = json.getJSONArray("primaryArtists");
            for (int i = 0; i < array.length(); ++i) {
               TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
               objProxy.realmGet$primaryArtists().add(item);
            }
         }
      }
      if (json.has("primaryArtistNames")) {
         if (json.isNull("primaryArtistNames")) {
            objProxy.realmSet$primaryArtistNames(null);
         } else {
            objProxy.realmSet$primaryArtistNames((String) json.getString("primaryArtistNames"));
         }
      }
      if (json.has("releaseDateComponents")) {
         if (json.isNull("releaseDateComponents")) {
            objProxy.realmSet$releaseDateComponents(null);
         } else {
            // The nested object is imported with the same update flag and then linked through the
            // setter.
            ReleaseDateComponents releaseDateComponentsObj = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("releaseDateComponents"), update);
            objProxy.realmSet$releaseDateComponents(releaseDateComponentsObj);
         }
      }
      return obj;
   }

   /**
    * Reads one album from a streaming reader into a plain unmanaged TinyAlbum, then stores it with
    * copyToRealmOrUpdate at the end. Unknown keys are skipped, and a missing id throws only after
    * the whole object has been consumed.
    */
   public static TinyAlbum createUsingJsonStream(Realm realm, JsonReader reader)
           throws IOException {
      boolean foundPrimaryKey = false;
      TinyAlbum obj = new TinyAlbum();
      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) obj;
      reader.beginObject();
      while (reader.hasNext()) {
         String name = reader.nextName();
         if (name.equals("lastWriteDate")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$lastWriteDate(null);
            } else if (reader.peek() == JsonToken.NUMBER) {
               long timestamp = reader.nextLong();
               // Only values above -1 are applied. Example: 0 gives the epoch, while -1 or any
               // other negative number leaves the field unchanged.
               if (timestamp > -1) {
                  objProxy.realmSet$lastWriteDate(new Date(timestamp));
               }
            } else {
               // Any token that is neither null nor a number is read as a string and parsed as a
               // date.
               objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate(reader.nextString()));
            }
         } else if (name.equals("id")) {
            // The null token is skipped before throwing, so the reader is left past the value.
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
               objProxy.realmSet$id((long) reader.nextLong());
            }
            // This line is reached only after a successful nextLong, since the null branch has
            // already thrown.
            foundPrimaryKey = true;
         } else if (name.equals("coverArtUrl")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$coverArtUrl(null);
            } else {
               objProxy.realmSet$coverArtUrl((String) reader.nextString());
            }
         } else if (name.equals("apiPath")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$apiPath(null);
            } else {
               objProxy.realmSet$apiPath((String) reader.nextString());
            }
         } else if (name.equals("name")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$name(null);
            } else {
               objProxy.realmSet$name((String) reader.nextString());
            }
         } else if (name.equals("url")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$url(null);
            } else {
               objProxy.realmSet$url((String) reader.nextString());
            }
         } else if (name.equals("primaryArtists")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$primaryArtists(null);
            } else {
               // A fresh unmanaged list is set first, then each array element is parsed
               // recursively and appended through the getter.
               objProxy.realmSet$primaryArtists(new RealmList<TinyArtist>());
               reader.beginArray();
               while (reader.hasNext()) {
                  TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader);
                  objProxy.realmGet$primaryArtists().add(item);
               }
               reader.endArray();
            }
         } else if (name.equals("primaryArtistNames")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$primaryArtistNames(null);
            } else {
               objProxy.realmSet$primaryArtistNames((String) reader.nextString());
            }
         } else if (name.equals("releaseDateComponents")) {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               objProxy.realmSet$releaseDateComponents(null);
            } else {
               ReleaseDateComponents releaseDateComponentsObj = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createUsingJsonStream(realm, reader);
               objProxy.realmSet$releaseDateComponents(releaseDateComponentsObj);
            }
         } else {
            reader.skipValue();
         }
      }
      reader.endObject();
      if (!foundPrimaryKey) {
         throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      // copyToRealmOrUpdate overwrites an existing row that has the same id, or inserts a new one,
      // and returns the managed object.
      return realm.copyToRealmOrUpdate(obj);
   }

   /**
    * Wraps an already created row in a new proxy; callers pass rows produced by OsObjectBuilder.
    */
   static com_jaldarix_android_core_model_TinyAlbumRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(TinyAlbum.class), false, Collections.<String> emptyList());
      io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy();
      objectContext.clear();
      return obj;
   }

   /**
    * Returns a managed album for object, reusing or updating an existing row where possible. A
    * live managed object from the same Realm path is returned as it is, and one from a Realm on
    * another thread is rejected. Otherwise, with update true and a row found by id, the row is
    * overwritten through update; in every remaining case copy creates a new row.
    */
   public static TinyAlbum copyOrUpdate(Realm realm, TinyAlbumColumnInfo columnInfo, TinyAlbum object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // Frozen objects skip the shortcut and are copied like unmanaged ones.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path comparison, so a same-path object from
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
               return object;
            }
         }
      }
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cache maps source objects to the managed proxies already produced in this operation,
      // so an object reachable twice, or through a cycle, is stored once.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
         return (TinyAlbum) cachedRealmObject;
      }

      TinyAlbum realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
         Table table = realm.getTable(TinyAlbum.class);
         long pkColumnKey = columnInfo.idColKey;
         long rowIndex = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
         if (rowIndex == Table.NO_MATCH) {
            // No row with this id: canUpdate turns false but update stays true for copy, so nested
            // objects may still be updated.
            canUpdate = false;
         } else {
            try {
               objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
               realmObject = new io.realm.com_jaldarix_android_core_model_TinyAlbumRealmProxy();
               // The proxy is cached before update runs, so a nested reference back to this album
               // resolves to the same row instead of recursing.
               cache.put(object, (RealmObjectProxy) realmObject);
            } finally {
               objectContext.clear();
            }
         }
      }

      if (canUpdate) {
         return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
         return copy(realm, columnInfo, object, update, cache, flags);
      }
   }

   /**
    * Creates a new row. Scalar fields go in with the builder in one step, and the links are filled
    * afterwards on the managed copy; the source is read through its getters whether it is managed
    * or not.
    */
   public static TinyAlbum copy(Realm realm, TinyAlbumColumnInfo columnInfo, TinyAlbum newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
         return (TinyAlbum) cachedRealmObject;
      }

      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) newObject;

      Table table = realm.getTable(TinyAlbum.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
      // The id goes into the builder with the other scalars, so the row is created with its
      // primary key already set.
      builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.coverArtUrlColKey, realmObjectSource.realmGet$coverArtUrl());
      builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
      builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
      builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
      builder.addString(columnInfo.primaryArtistNamesColKey, realmObjectSource.realmGet$primaryArtistNames());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      com_jaldarix_android_core_model_TinyAlbumRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      cache.put(newObject, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      RealmList<TinyArtist> primaryArtistsList = realmObjectSource.realmGet$primaryArtists();
      if (primaryArtistsList != null) {
         RealmList<TinyArtist> primaryArtistsManagedList = realmObjectCopy.realmGet$primaryArtists();
         // The managed list is cleared so it ends with exactly the source's items, in the source's
         // order.
         primaryArtistsManagedList.clear();
         for (int i = 0; i < primaryArtistsList.size(); i++) {
            TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
            // Items already converted in this operation are reused; others go through the
            // TinyArtist copyOrUpdate helper with the caller's update flag.
            TinyArtist cachePrimaryArtists = (TinyArtist) cache.get(primaryArtistsItem);
            if (cachePrimaryArtists != null) {
               primaryArtistsManagedList.add(cachePrimaryArtists);
            } else {
               primaryArtistsManagedList.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), primaryArtistsItem, update, cache, flags));
            }
         }
      }

      ReleaseDateComponents releaseDateComponentsObj = realmObjectSource.realmGet$releaseDateComponents();
      if (releaseDateComponentsObj == null) {
         // A null source link sets the copy's link to null through the setter.
         realmObjectCopy.realmSet$releaseDateComponents(null);
      } else {
         // Same cache-first lookup as the list items, with the ReleaseDateComponents helper used
         // on a miss.
         ReleaseDateComponents cacheReleaseDateComponents = (ReleaseDateComponents) cache.get(releaseDateComponentsObj);
         if (cacheReleaseDateComponents != null) {
            realmObjectCopy.realmSet$releaseDateComponents(cacheReleaseDateComponents);
         } else {
            realmObjectCopy.realmSet$releaseDateComponents(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class), releaseDateComponentsObj, update, cache, flags));
         }
      }

      return realmObjectCopy;
   }

   /**
    * Inserts one album without building proxies and returns its object key. A managed live object
    * from the same path returns its existing key. Otherwise a new row is created, and an id that
    * already exists throws through throwDuplicatePrimaryKeyException. Only non-null values are
    * written, so null fields keep whatever the new row starts with.
    */
   public static long insert(Realm realm, TinyAlbum object, Map<RealmModel,Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
         }
      }
      Table table = realm.getTable(TinyAlbum.class);
      long tableNativePtr = table.getNativePtr();
      TinyAlbumColumnInfo columnInfo = (TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // The long id is boxed here; the boxed value is also what the duplicate-key error receives.
      Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
         rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
         // The row is created with its primary key in one call, because id cannot be set after
         // creation.
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
      } else {
         Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // The key is cached before links are followed, so a nested reference back to this album
      // reuses the row instead of inserting it again.
      cache.put(object, rowIndex);
      Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$lastWriteDate();
      if (realmGet$lastWriteDate != null) {
         // The Date is stored as getTime() milliseconds; the final false marks the write as a
         // normal value rather than a default.
         Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
      }
      String realmGet$coverArtUrl = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$coverArtUrl();
      if (realmGet$coverArtUrl != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, realmGet$coverArtUrl, false);
      }
      String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$apiPath();
      if (realmGet$apiPath != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
      }
      String realmGet$name = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$name();
      if (realmGet$name != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      }
      String realmGet$url = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$url();
      if (realmGet$url != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
      }

      RealmList<TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtists();
      if (primaryArtistsList != null) {
         // The row is new, so artists are only appended. Each one is either found in the cache or
         // inserted recursively through the TinyArtist helper.
         OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
         for (TinyArtist primaryArtistsItem : primaryArtistsList) {
            Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
            if (cacheItemIndexPrimaryArtists == null) {
               cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, primaryArtistsItem, cache);
            }
            primaryArtistsOsList.addRow(cacheItemIndexPrimaryArtists);
         }
      }

      String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$primaryArtistNames();
      if (realmGet$primaryArtistNames != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
      }

      ReleaseDateComponents releaseDateComponentsObj = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$releaseDateComponents();
      if (releaseDateComponentsObj != null) {
         Long cacheReleaseDateComponents = cache.get(releaseDateComponentsObj);
         if (cacheReleaseDateComponents == null) {
            cacheReleaseDateComponents = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insert(realm, releaseDateComponentsObj, cache);
         }
         // The link stores the target's object key, taken from the cache or from the recursive
         // insert.
         Table.nativeSetLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex, cacheReleaseDateComponents, false);
      }

      return rowIndex;
   }

   /**
    * Bulk form of insert. The table, native pointer and column keys are resolved once for the
    * whole iterator.
    */
   public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
      Table table = realm.getTable(TinyAlbum.class);
      long tableNativePtr = table.getNativePtr();
      TinyAlbumColumnInfo columnInfo = (TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class);
      long pkColumnKey = columnInfo.idColKey;
      TinyAlbum object = null;
      while (objects.hasNext()) {
         object = (TinyAlbum) objects.next();
         // Objects already in the cache, including repeats within this batch or ones inserted as
         // nested links, are skipped, so each is written once.
         if(!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
               RealmObjectProxy proxy = (RealmObjectProxy)object;
               // A live managed object from the same Realm only records its existing key and is
               // not written again.
               if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                  cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
               }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
               rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
               rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
            } else {
               // As in the single insert, an id that already exists in the table throws instead of
               // updating the row.
               Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
               Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            }
            String realmGet$coverArtUrl = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$coverArtUrl();
            if (realmGet$coverArtUrl != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, realmGet$coverArtUrl, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }

            RealmList<TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtists();
            if (primaryArtistsList != null) {
               // Artist links on the new row are appended in order, each taken from the cache or
               // inserted recursively.
               OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
               for (TinyArtist primaryArtistsItem : primaryArtistsList) {
                  Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
                  if (cacheItemIndexPrimaryArtists == null) {
                     cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, primaryArtistsItem, cache);
                  }
                  primaryArtistsOsList.addRow(cacheItemIndexPrimaryArtists);
               }
            }

            String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtistNames();
            if (realmGet$primaryArtistNames != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
            }

            ReleaseDateComponents releaseDateComponentsObj = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$releaseDateComponents();
            if (releaseDateComponentsObj != null) {
               Long cacheReleaseDateComponents = cache.get(releaseDateComponentsObj);
               if (cacheReleaseDateComponents == null) {
                  cacheReleaseDateComponents = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insert(realm, releaseDateComponentsObj, cache);
               }
               // Links the album to the cached or freshly inserted ReleaseDateComponents row.
               Table.nativeSetLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex, cacheReleaseDateComponents, false);
            }

         }
      }
   }

   /**
    * Like insert, but a row with the same id is reused instead of raising an error. Every column
    * is written, and null values explicitly clear their cell, so the row ends up mirroring the
    * object, including empty links and lists.
    */
   public static long insertOrUpdate(Realm realm, TinyAlbum object, Map<RealmModel,Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
         }
      }
      Table table = realm.getTable(TinyAlbum.class);
      long tableNativePtr = table.getNativePtr();
      TinyAlbumColumnInfo columnInfo = (TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
         rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$lastWriteDate();
      if (realmGet$lastWriteDate != null) {
         Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
      } else {
         // Clearing the cell matters here because the row may already hold an older value.
         Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
      }
      String realmGet$coverArtUrl = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$coverArtUrl();
      if (realmGet$coverArtUrl != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, realmGet$coverArtUrl, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, false);
      }
      String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$apiPath();
      if (realmGet$apiPath != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
      }
      String realmGet$name = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$name();
      if (realmGet$name != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      String realmGet$url = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$url();
      if (realmGet$url != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
      }

      // The list accessor is created before the source list is read, so the stored size can be
      // compared with the new one.
      OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
      RealmList<TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtists();
      // Equal sizes overwrite slots in place; otherwise the list is emptied and rebuilt. Example:
      // stored 2 and new 2 gives two setRow calls; stored 2 and new null leaves the list empty.
      if (primaryArtistsList != null && primaryArtistsList.size() == primaryArtistsOsList.size()) {
         int objects = primaryArtistsList.size();
         for (int i = 0; i < objects; i++) {
            TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
            Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
            if (cacheItemIndexPrimaryArtists == null) {
               // Nested artists are written with insertOrUpdate, so existing artist rows are
               // updated rather than rejected.
               cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
            }
            primaryArtistsOsList.setRow((long) i, cacheItemIndexPrimaryArtists);
         }
      } else {
         primaryArtistsOsList.removeAll();
         if (primaryArtistsList != null) {
            for (TinyArtist primaryArtistsItem : primaryArtistsList) {
               Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
               if (cacheItemIndexPrimaryArtists == null) {
                  cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
               }
               primaryArtistsOsList.addRow(cacheItemIndexPrimaryArtists);
            }
         }
      }

      String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$primaryArtistNames();
      if (realmGet$primaryArtistNames != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, false);
      }

      ReleaseDateComponents releaseDateComponentsObj = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface)object).realmGet$releaseDateComponents();
      if (releaseDateComponentsObj != null) {
         Long cacheReleaseDateComponents = cache.get(releaseDateComponentsObj);
         if (cacheReleaseDateComponents == null) {
            cacheReleaseDateComponents = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insertOrUpdate(realm, releaseDateComponentsObj, cache);
         }
         Table.nativeSetLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex, cacheReleaseDateComponents, false);
      } else {
         // A null source link clears any link left on a reused row.
         Table.nativeNullifyLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex);
      }

      return rowIndex;
   }

   /**
    * Bulk form of insertOrUpdate, with the table and column keys resolved once and the same skip
    * rules for cached and same-path managed objects as the bulk insert.
    */
   public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
      Table table = realm.getTable(TinyAlbum.class);
      long tableNativePtr = table.getNativePtr();
      TinyAlbumColumnInfo columnInfo = (TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class);
      long pkColumnKey = columnInfo.idColKey;
      TinyAlbum object = null;
      while (objects.hasNext()) {
         object = (TinyAlbum) objects.next();
         if(!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
               RealmObjectProxy proxy = (RealmObjectProxy)object;
               if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                  cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
               }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
               rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
               // A new row is created only when no row has this id; otherwise the existing row is
               // overwritten field by field below.
               rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$lastWriteDate();
            if (realmGet$lastWriteDate != null) {
               Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, realmGet$lastWriteDate.getTime(), false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowIndex, false);
            }
            String realmGet$coverArtUrl = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$coverArtUrl();
            if (realmGet$coverArtUrl != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, realmGet$coverArtUrl, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.coverArtUrlColKey, rowIndex, false);
            }
            String realmGet$apiPath = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$apiPath();
            if (realmGet$apiPath != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.apiPathColKey, rowIndex, realmGet$apiPath, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.apiPathColKey, rowIndex, false);
            }
            String realmGet$name = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$url = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }

            OsList primaryArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.primaryArtistsColKey);
            RealmList<TinyArtist> primaryArtistsList = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtists();
            // Same in-place versus rebuild choice for the artist list as the single-object form.
            if (primaryArtistsList != null && primaryArtistsList.size() == primaryArtistsOsList.size()) {
               int objectsSize = primaryArtistsList.size();
               for (int i = 0; i < objectsSize; i++) {
                  TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
                  Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
                  if (cacheItemIndexPrimaryArtists == null) {
                     cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                  }
                  primaryArtistsOsList.setRow((long) i, cacheItemIndexPrimaryArtists);
               }
            } else {
               primaryArtistsOsList.removeAll();
               if (primaryArtistsList != null) {
                  for (TinyArtist primaryArtistsItem : primaryArtistsList) {
                     Long cacheItemIndexPrimaryArtists = cache.get(primaryArtistsItem);
                     if (cacheItemIndexPrimaryArtists == null) {
                        cacheItemIndexPrimaryArtists = com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, primaryArtistsItem, cache);
                     }
                     primaryArtistsOsList.addRow(cacheItemIndexPrimaryArtists);
                  }
               }
            }

            String realmGet$primaryArtistNames = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$primaryArtistNames();
            if (realmGet$primaryArtistNames != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, realmGet$primaryArtistNames, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.primaryArtistNamesColKey, rowIndex, false);
            }

            ReleaseDateComponents releaseDateComponentsObj = ((com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) object).realmGet$releaseDateComponents();
            if (releaseDateComponentsObj != null) {
               Long cacheReleaseDateComponents = cache.get(releaseDateComponentsObj);
               if (cacheReleaseDateComponents == null) {
                  cacheReleaseDateComponents = com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insertOrUpdate(realm, releaseDateComponentsObj, cache);
               }
               Table.nativeSetLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex, cacheReleaseDateComponents, false);
            } else {
               // As in the single form, a null link clears whatever link the reused row held.
               Table.nativeNullifyLink(tableNativePtr, columnInfo.releaseDateComponentsColKey, rowIndex);
            }

         }
      }
   }

   /**
    * Builds an unmanaged copy of a managed album, following links down to maxDepth. Anything
    * reached beyond that depth is returned as null. The cache records the smallest depth at which
    * each object was copied, so shared objects are copied once per call.
    */
   public static TinyAlbum createDetachedCopy(TinyAlbum realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
      if (currentDepth > maxDepth || realmObject == null) {
         return null;
      }
      // A cached copy reached again at the same or a greater depth is returned as it is. A copy
      // first made deeper is refilled from this shallower depth, because its links were cut off
      // earlier. Example: first met at depth 2 and now at depth 1, it is rebuilt with one more
      // level of links.
      CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
      TinyAlbum unmanagedObject;
      if (cachedObject == null) {
         unmanagedObject = new TinyAlbum();
         cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
      } else {
         // Reuse cached object or recreate it because it was encountered at a lower depth.
         if (currentDepth >= cachedObject.minDepth) {
            return (TinyAlbum) cachedObject.object;
         }
         unmanagedObject = (TinyAlbum) cachedObject.object;
         cachedObject.minDepth = currentDepth;
      }
      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface unmanagedCopy = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) unmanagedObject;
      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface realmSource = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) realmObject;
      Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

      unmanagedCopy.realmSet$lastWriteDate(realmSource.realmGet$lastWriteDate());

      // Deep copy of primaryArtists
      if (currentDepth == maxDepth) {
         unmanagedCopy.realmSet$primaryArtists(null);
      } else {
         RealmList<TinyArtist> managedprimaryArtistsList = realmSource.realmGet$primaryArtists();
         RealmList<TinyArtist> unmanagedprimaryArtistsList = new RealmList<TinyArtist>();
         // The empty list is attached first and filled afterwards; each artist is copied one level
         // deeper.
         unmanagedCopy.realmSet$primaryArtists(unmanagedprimaryArtistsList);
         int nextDepth = currentDepth + 1;
         int size = managedprimaryArtistsList.size();
         for (int j=0; j < size; j++) {
            TinyArtist item = com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy(managedprimaryArtistsList.get(j), nextDepth, maxDepth, cache);
            unmanagedprimaryArtistsList.add(item);
         }
      }

      // Deep copy of releaseDateComponents
      unmanagedCopy.realmSet$releaseDateComponents(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createDetachedCopy(realmSource.realmGet$releaseDateComponents(), currentDepth + 1, maxDepth, cache));

      // Scalar fields are copied last; on the unmanaged copy these setters write its own fields.
      unmanagedCopy.realmSet$id(realmSource.realmGet$id());
      unmanagedCopy.realmSet$coverArtUrl(realmSource.realmGet$coverArtUrl());
      unmanagedCopy.realmSet$apiPath(realmSource.realmGet$apiPath());
      unmanagedCopy.realmSet$name(realmSource.realmGet$name());
      unmanagedCopy.realmSet$url(realmSource.realmGet$url());
      unmanagedCopy.realmSet$primaryArtistNames(realmSource.realmGet$primaryArtistNames());

      return unmanagedObject;
   }

   /**
    * Overwrites an existing row from newObject. All scalars, the rebuilt artist list and the link
    * are collected in a builder and applied with updateExistingTopLevelObject. Nested objects are
    * resolved through their copyOrUpdate helpers with update forced to true, and the proxy bound
    * to the existing row is returned.
    */
   static TinyAlbum update(Realm realm, TinyAlbumColumnInfo columnInfo, TinyAlbum realmObject, TinyAlbum newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) realmObject;
      com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyAlbumRealmProxyInterface) newObject;
      Table table = realm.getTable(TinyAlbum.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
      // The id written back is the same value the row was found by, so the primary key does not
      // change.
      builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.coverArtUrlColKey, realmObjectSource.realmGet$coverArtUrl());
      builder.addString(columnInfo.apiPathColKey, realmObjectSource.realmGet$apiPath());
      builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
      builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

      RealmList<TinyArtist> primaryArtistsList = realmObjectSource.realmGet$primaryArtists();
      if (primaryArtistsList != null) {
         // Items are collected into an unmanaged list of managed objects, reusing cached ones,
         // before being handed to the builder.
         RealmList<TinyArtist> primaryArtistsManagedCopy = new RealmList<TinyArtist>();
         for (int i = 0; i < primaryArtistsList.size(); i++) {
            TinyArtist primaryArtistsItem = primaryArtistsList.get(i);
            TinyArtist cachePrimaryArtists = (TinyArtist) cache.get(primaryArtistsItem);
            if (cachePrimaryArtists != null) {
               primaryArtistsManagedCopy.add(cachePrimaryArtists);
            } else {
               primaryArtistsManagedCopy.add(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), primaryArtistsItem, true, cache, flags));
            }
         }
         builder.addObjectList(columnInfo.primaryArtistsColKey, primaryArtistsManagedCopy);
      } else {
         // A null source list is written as an empty list, which clears the stored artists.
         builder.addObjectList(columnInfo.primaryArtistsColKey, new RealmList<TinyArtist>());
      }

      builder.addString(columnInfo.primaryArtistNamesColKey, realmObjectSource.realmGet$primaryArtistNames());

      ReleaseDateComponents releaseDateComponentsObj = realmObjectSource.realmGet$releaseDateComponents();
      if (releaseDateComponentsObj == null) {
         // A null source link clears the stored link.
         builder.addNull(columnInfo.releaseDateComponentsColKey);
      } else {
         ReleaseDateComponents cacheReleaseDateComponents = (ReleaseDateComponents) cache.get(releaseDateComponentsObj);
         if (cacheReleaseDateComponents != null) {
            builder.addObject(columnInfo.releaseDateComponentsColKey, cacheReleaseDateComponents);
         } else {
            builder.addObject(columnInfo.releaseDateComponentsColKey, com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class), releaseDateComponentsObj, true, cache, flags));
         }
      }

      // Writes everything collected in the builder onto the row that has the same primary key.
      builder.updateExistingTopLevelObject();
      return realmObject;
   }

   /**
    * Describes the row field by field. An invalid object gives "Invalid object", the artist list
    * shows only its size, and the link shows only whether it is set. Example: "TinyAlbum =
    * proxy[{lastWriteDate:null},{id:7},...,{primaryArtists:RealmList<TinyArtist>[2]},...]".
    */
   @Override
   @SuppressWarnings("ArrayToString")
   public String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("TinyAlbum = proxy[");
      {
         stringBuilder.append("{lastWriteDate:");
         stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{id:");
         stringBuilder.append(realmGet$id());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{coverArtUrl:");
         stringBuilder.append(realmGet$coverArtUrl() != null ? realmGet$coverArtUrl() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{apiPath:");
         stringBuilder.append(realmGet$apiPath() != null ? realmGet$apiPath() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{name:");
         stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{url:");
         stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{primaryArtists:");
         stringBuilder.append("RealmList<TinyArtist>[").append(realmGet$primaryArtists().size()).append("]");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{primaryArtistNames:");
         stringBuilder.append(realmGet$primaryArtistNames() != null ? realmGet$primaryArtistNames() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{releaseDateComponents:");
         stringBuilder.append(realmGet$releaseDateComponents() != null ? "ReleaseDateComponents" : "null");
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
    * Hashes the Realm path, the table name and the object key, so proxies of the same row share a
    * hash whatever their field values. The long key is folded into an int by XOR of its two
    * halves; for key 5 that adds 5.
    */
   @Override
   public int hashCode() {
      String realmName = proxyState.getRealm$realm().getPath();
      String tableName = proxyState.getRow$realm().getTable().getName();
      long rowIndex = proxyState.getRow$realm().getObjectKey();

      int result = 17;
      result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }

   /**
    * Two proxies are equal only when they share the Realm path, frozen state, version, table name
    * and object key. A frozen and a live proxy of the same row therefore differ, while two live
    * proxies of one row are equal even as separate instances.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      com_jaldarix_android_core_model_TinyAlbumRealmProxy aTinyAlbum = (com_jaldarix_android_core_model_TinyAlbumRealmProxy)o;

      BaseRealm otherRealm = aTinyAlbum.proxyState.getRealm$realm();
      BaseRealm realm = proxyState.getRealm$realm();
      String path1 = realm.getPath();
      String path2 = otherRealm.getPath();
      if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
      if (realm.isFrozen() != otherRealm.isFrozen()) return false;
      // The version must match too, so proxies taken from different snapshots of the same file
      // differ even when they point at the same row.
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = aTinyAlbum.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

      if (proxyState.getRow$realm().getObjectKey() != aTinyAlbum.proxyState.getRow$realm().getObjectKey()) return false;

      return true;
   }

   /**
    * Exposes the internal class name as a constant; it matches the name used for the schema
    * lookups in this class.
    */
   public static final class ClassNameHelper {
      public static final String INTERNAL_CLASS_NAME = "TinyAlbum";
   }

}
