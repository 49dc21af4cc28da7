/*
 * Binds the TinyVideo model to a Realm table. A proxy subclass reads and writes each property
 * directly on the underlying row. Static helpers build the expected schema, map property names to
 * column keys, import objects from JSON, copy or upsert unmanaged object graphs into a Realm, and
 * copy managed objects back out as plain ones. Every proxy takes its Realm, row, column keys and
 * default-value settings from the thread's BaseRealm.objectContext, so the creation sites here set
 * that context just before the constructor runs and clear it right after. The copy, insert and
 * detach helpers share a caller-supplied identity map, so a graph with shared or circular
 * references touches each object once. Relationships to ProviderParams, DFPKV and TinyUser are
 * passed to those types' proxy helpers with the same cache and flags.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TinyVideo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed view of one TinyVideo row. Each accessor checks that the owning Realm is still usable
 * and then reads or writes the row itself, so no property values are held in Java fields apart
 * from the two cached list wrappers.
 */
public class com_jaldarix_android_core_model_TinyVideoRealmProxy extends TinyVideo
    implements RealmObjectProxy, com_jaldarix_android_core_model_TinyVideoRealmProxyInterface {

  /**
   * Holds the column key for each of the fifteen persisted TinyVideo properties, resolved from the
   * schema of the opened Realm. Every accessor and static helper reaches the row through these
   * keys rather than through property names.
   */
  static final class TinyVideoColumnInfo extends ColumnInfo {
    long idColKey;
    long lastWriteDateColKey;
    long titleColKey;
    long descriptionColKey;
    long providerColKey;
    long relevanceColKey;
    long posterUrlColKey;
    long providerIdColKey;
    long providerParamsColKey;
    long articleURLColKey;
    long urlColKey;
    long shortTitleColKey;
    long dfpkvsColKey;
    long publishedAtColKey;
    long authorColKey;

    /**
     * The 15 passed to the base class matches the number of addColumnDetails calls below. Adding a
     * property therefore means updating that count, this constructor and copy(ColumnInfo,
     * ColumnInfo) together.
     */
    TinyVideoColumnInfo(OsSchemaInfo schemaInfo) {
      super(15);
      // All keys come from the TinyVideo entry of the schema that the Realm was opened with.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinyVideo");
      // The Java field name and the internal column name are the same for every property here, so
      // each key is looked up by its property name alone.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.lastWriteDateColKey = addColumnDetails("lastWriteDate", "lastWriteDate", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
      this.relevanceColKey = addColumnDetails("relevance", "relevance", objectSchemaInfo);
      this.posterUrlColKey = addColumnDetails("posterUrl", "posterUrl", objectSchemaInfo);
      this.providerIdColKey = addColumnDetails("providerId", "providerId", objectSchemaInfo);
      this.providerParamsColKey = addColumnDetails("providerParams", "providerParams", objectSchemaInfo);
      this.articleURLColKey = addColumnDetails("articleURL", "articleURL", objectSchemaInfo);
      this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
      this.shortTitleColKey = addColumnDetails("shortTitle", "shortTitle", objectSchemaInfo);
      this.dfpkvsColKey = addColumnDetails("dfpkvs", "dfpkvs", objectSchemaInfo);
      this.publishedAtColKey = addColumnDetails("publishedAt", "publishedAt", objectSchemaInfo);
      this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
     * copy(src, this) then transfers every key field.
     */
    TinyVideoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new TinyVideoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TinyVideoColumnInfo src = (TinyVideoColumnInfo) rawSrc;
      final TinyVideoColumnInfo dst = (TinyVideoColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.lastWriteDateColKey = src.lastWriteDateColKey;
      dst.titleColKey = src.titleColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.providerColKey = src.providerColKey;
      dst.relevanceColKey = src.relevanceColKey;
      dst.posterUrlColKey = src.posterUrlColKey;
      dst.providerIdColKey = src.providerIdColKey;
      dst.providerParamsColKey = src.providerParamsColKey;
      dst.articleURLColKey = src.articleURLColKey;
      dst.urlColKey = src.urlColKey;
      dst.shortTitleColKey = src.shortTitleColKey;
      dst.dfpkvsColKey = src.dfpkvsColKey;
      dst.publishedAtColKey = src.publishedAtColKey;
      dst.authorColKey = src.authorColKey;
    }
  }

  /**
   * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext, from the column info held by the thread's object
   * context.
   */
  private TinyVideoColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy whose
   * context was never injected fails on first use.
   */
  private ProxyState<TinyVideo> proxyState;
  /**
   * Lazily created wrapper over the row's providerParams list, reused by later
   * realmGet$providerParams calls on the same proxy.
   */
  private RealmList<ProviderParams> providerParamsRealmList;
  /**
   * Lazily created wrapper over the row's dfpkvs list, reused by later realmGet$dfpkvs calls on
   * the same proxy.
   */
  private RealmList<DFPKV> dfpkvsRealmList;

  /**
   * This body dereferences proxyState, so realm$injectObjectContext must already have filled it
   * from BaseRealm.objectContext. That is why callers set the context before new and clear it
   * after. Marking construction finished switches the setters from default-value handling to
   * direct writes on the row.
   */
  com_jaldarix_android_core_model_TinyVideoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TinyVideoColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<TinyVideo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be used here.
      return;
    }
    // Validity is checked first, so a closed Realm is reported as that problem rather than as the
    // primary-key error.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public Date realmGet$lastWriteDate() {
    proxyState.getRealm$realm().checkIfValid();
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
      Row row = proxyState.getRow$realm();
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
    } else {
      proxyState.getRow$realm().setDate(columnInfo.lastWriteDateColKey, value);
    }
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  @Override
  public String realmGet$provider() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.providerColKey);
  }

  @Override
  public void realmSet$provider(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.providerColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }
  }

  @Override
  public String realmGet$relevance() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.relevanceColKey);
  }

  @Override
  public void realmSet$relevance(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.relevanceColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.relevanceColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.relevanceColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.relevanceColKey, value);
    }
  }

  @Override
  public String realmGet$posterUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.posterUrlColKey);
  }

  @Override
  public void realmSet$posterUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.posterUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.posterUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.posterUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.posterUrlColKey, value);
    }
  }

  @Override
  public String realmGet$providerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.providerIdColKey);
  }

  @Override
  public void realmSet$providerId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.providerIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.providerIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.providerIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.providerIdColKey, value);
    }
  }

  @Override
  public RealmList<ProviderParams> realmGet$providerParams() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (providerParamsRealmList != null) {
      return providerParamsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.providerParamsColKey);
      providerParamsRealmList = new RealmList<ProviderParams>(ProviderParams.class, osList, proxyState.getRealm$realm());
      return providerParamsRealmList;
    }
  }

  @Override
  public void realmSet$providerParams(RealmList<ProviderParams> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("providerParams")) {
        return;
      }
      // An unmanaged list is rebuilt so that each element is managed in this Realm. For example,
      // [managedA, null, plainB] becomes [managedA, null, copy of plainB]. The caller's list
      // object is only iterated, not changed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProviderParams> original = value;
        value = new RealmList<ProviderParams>();
        for (ProviderParams providerParamsItem : original) {
          if (providerParamsItem == null || RealmObject.isManaged(providerParamsItem)) {
            value.add(providerParamsItem);
          } else {
            value.add(realm.copyToRealm(providerParamsItem));
          }
        }
      }
    }

    // Outside construction, items are not copied. Each item must already be a managed proxy of
    // this Realm, because its row key is read through the RealmObjectProxy cast.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.providerParamsColKey);
    // objects is 0 for a null input, so in the branch below a null list simply empties the stored
    // list.
    int objects = (value != null) ? value.size() : 0;
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      // Overwrites each position in place. For example, stored [a, b, c] and input [c, a, b] give
      // [c, a, b] without the list ever being emptied.
      for (int i = 0; i < objects; i++) {
        ProviderParams linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Used when the sizes differ or the input is null. The stored list is emptied first and then
      // refilled in input order; a null input leaves it empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        ProviderParams linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public String realmGet$articleURL() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.articleURLColKey);
  }

  @Override
  public void realmSet$articleURL(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.articleURLColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.articleURLColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.articleURLColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.articleURLColKey, value);
    }
  }

  @Override
  public String realmGet$url() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlColKey);
  }

  @Override
  public void realmSet$url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }
  }

  @Override
  public String realmGet$shortTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shortTitleColKey);
  }

  @Override
  public void realmSet$shortTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shortTitleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.shortTitleColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shortTitleColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.shortTitleColKey, value);
    }
  }

  @Override
  public RealmList<DFPKV> realmGet$dfpkvs() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dfpkvsRealmList != null) {
      return dfpkvsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dfpkvsColKey);
      dfpkvsRealmList = new RealmList<DFPKV>(DFPKV.class, osList, proxyState.getRealm$realm());
      return dfpkvsRealmList;
    }
  }

  @Override
  public void realmSet$dfpkvs(RealmList<DFPKV> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("dfpkvs")) {
        return;
      }
      // An unmanaged input is replaced by a new list in which unmanaged elements are copied with
      // copyToRealm, while null and managed elements are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DFPKV> original = value;
        value = new RealmList<DFPKV>();
        for (DFPKV dfpkvsItem : original) {
          if (dfpkvsItem == null || RealmObject.isManaged(dfpkvsItem)) {
            value.add(dfpkvsItem);
          } else {
            value.add(realm.copyToRealm(dfpkvsItem));
          }
        }
      }
    }

    // After construction, each element must already be a managed proxy of this Realm, because its
    // row key is read through the RealmObjectProxy cast.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dfpkvsColKey);
    int objects = (value != null) ? value.size() : 0;
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      for (int i = 0; i < objects; i++) {
        DFPKV linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        DFPKV linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public long realmGet$publishedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.publishedAtColKey);
  }

  @Override
  public void realmSet$publishedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.publishedAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.publishedAtColKey, value);
  }

  @Override
  public TinyUser realmGet$author() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
      return null;
    }
    return (TinyUser) proxyState.getRealm$realm().get(TinyUser.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$author(TinyUser value) {
    // The owning Realm is cast to Realm before the construction check, so this setter requires a
    // Realm instance to own the proxy.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // When the JSON import lists author as excluded, the construction-time default is ignored
      // and the value from the JSON is applied later.
      if (proxyState.getExcludeFields$realm().contains("author")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.authorColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // Outside construction, an unmanaged author is not copied. checkValidObject runs before the
    // cast that reads its row key.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares fifteen persisted properties in the same order as the column-info fields, and the
    // 15 passed here equals that count. Only id and publishedAt are required; the other scalar
    // columns accept null. The two lists and the author link name their target classes.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TinyVideo", false, 15, 0);
    // id is the only primary key, and it is not given a separate index flag.
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "lastWriteDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "relevance", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "posterUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "providerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // List and object links are declared by the name of their target class rather than by a field
    // type.
    builder.addPersistedLinkProperty(NO_ALIAS, "providerParams", RealmFieldType.LIST, "ProviderParams");
    builder.addPersistedProperty(NO_ALIAS, "articleURL", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "shortTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedLinkProperty(NO_ALIAS, "dfpkvs", RealmFieldType.LIST, "DFPKV");
    // Declared as required, which is why the JSON importers reject a null publishedAt.
    builder.addPersistedProperty(NO_ALIAS, "publishedAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedLinkProperty(NO_ALIAS, "author", RealmFieldType.OBJECT, "TinyUser");
    return builder.build();
  }

  /**
   * Returns the schema built when the class was initialised; all callers share the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves a fresh set of TinyVideo column keys against the given schema.
   */
  public static TinyVideoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TinyVideoColumnInfo(schemaInfo);
  }

  /**
   * Returns the same name used as the schema class name and as
   * ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "TinyVideo";
  }

  /**
   * Creates a Realm instance based on the JSON representation. Unknown fields will be ignored.
   * A schema upgrade will be triggered if the JSON contains unknown fields.
   *
   * @throws JSONException if a value in the JSON object has the wrong type or if the JSON is malformed.
   */
  public static TinyVideo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the relationship keys present in the JSON, so that a newly created object skips
    // their defaults; those fields are then filled from the JSON below. The capacity of 3 matches
    // the three relationship fields.
    final List<String> excludeFields = new ArrayList<String>(3);
    com_jaldarix_android_core_model_TinyVideoRealmProxy obj = null;
    // When update is set, a row with the same id is reused. A JSON null id skips the lookup and
    // goes on to object creation.
    if (update) {
      Table table = realm.getTable(TinyVideo.class);
      long pkColumnKey = ((TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class)).idColKey;
      long rowKey = Table.NO_MATCH;
      if (!json.isNull("id")) {
        rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowKey != Table.NO_MATCH) {
        // Binds the proxy to the found row through the thread-local context, with defaults off so
        // construction cannot overwrite stored values. The finally block clears the context even
        // if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(TinyVideo.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // No existing row was found or looked up, so one is created. The id key must be present, even
    // if its value is null, and that value becomes the new row's primary key.
    if (obj == null) {
      if (json.has("providerParams")) {
        excludeFields.add("providerParams");
      }
      if (json.has("dfpkvs")) {
        excludeFields.add("dfpkvs");
      }
      if (json.has("author")) {
        excludeFields.add("author");
      }
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy) realm.createObjectInternal(TinyVideo.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy) realm.createObjectInternal(TinyVideo.class, json.getLong("id"), true, excludeFields);
      }
    }

    // From this point obj has finished construction, so every setter writes straight to the row.
    // Keys absent from the JSON are not touched, so an update keeps their stored values.
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) obj;
    if (json.has("lastWriteDate")) {
      if (json.isNull("lastWriteDate")) {
        objProxy.realmSet$lastWriteDate(null);
      } else {
        // A string is parsed by JsonUtils.stringToDate; any other value is read as a long count of
        // milliseconds since the epoch. For example, 86400000 becomes exactly one day after the
        // epoch.
        Object timestamp = json.get("lastWriteDate");
        if (timestamp instanceof String) {
          objProxy.realmSet$lastWriteDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$lastWriteDate(new Date(json.getLong("lastWriteDate")));
        }
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        objProxy.realmSet$title(null);
      } else {
        objProxy.realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("provider")) {
      if (json.isNull("provider")) {
        objProxy.realmSet$provider(null);
      } else {
        objProxy.realmSet$provider((String) json.getString("provider"));
      }
    }
    if (json.has("relevance")) {
      if (json.isNull("relevance")) {
        objProxy.realmSet$relevance(null);
      } else {
        objProxy.realmSet$relevance((String) json.getString("relevance"));
      }
    }
    if (json.has("posterUrl")) {
      if (json.isNull("posterUrl")) {
        objProxy.realmSet$posterUrl(null);
      } else {
        objProxy.realmSet$posterUrl((String) json.getString("posterUrl"));
      }
    }
    if (json.has("providerId")) {
      if (json.isNull("providerId")) {
        objProxy.realmSet$providerId(null);
      } else {
        objProxy.realmSet$providerId((String) json.getString("providerId"));
      }
    }
    // A non-null array replaces the list. The list is cleared, then each element is created or
    // updated through the ProviderParams JSON helper with the same update flag and appended in
    // array order. A JSON null empties the list through the setter.
    if (json.has("providerParams")) {
      if (json.isNull("providerParams")) {
        objProxy.realmSet$providerParams(null);
      } else {
        objProxy.realmGet$providerParams().clear();
        JSONArray array = json.getJSONArray("providerParams");
        for (int i = 0; i < array.length(); i++) {
          ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$providerParams().add(item);
        }
      }
    }
    if (json.has("articleURL")) {
      if (json.isNull("articleURL")) {
        objProxy.realmSet$articleURL(null);
      } else {
        objProxy.realmSet$articleURL((String) json.getString("articleURL"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        objProxy.realmSet$url(null);
      } else {
        objProxy.realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("shortTitle")) {
      if (json.isNull("shortTitle")) {
        objProxy.realmSet$shortTitle(null);
      } else {
        objProxy.realmSet$shortTitle((String) json.getString("shortTitle"));
      }
    }
    // Same replacement rule for dfpkvs: clear, then append each element produced by the DFPKV JSON
    // helper. A JSON null empties the list.
    if (json.has("dfpkvs")) {
      if (json.isNull("dfpkvs")) {
        objProxy.realmSet$dfpkvs(null);
      } else {
        objProxy.realmGet$dfpkvs().clear();
        JSONArray array = json.getJSONArray("dfpkvs");
        for (int i = 0; i < array.length(); i++) {
          DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$dfpkvs().add(item);
        }
      }
    }
    // A JSON null for publishedAt throws IllegalArgumentException. A missing key leaves the stored
    // value unchanged.
    if (json.has("publishedAt")) {
      if (json.isNull("publishedAt")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
      } else {
        objProxy.realmSet$publishedAt((long) json.getLong("publishedAt"));
      }
    }
    // A nested author object is processed by the TinyUser JSON helper with the same update flag,
    // and the result is linked. A JSON null clears the link.
    if (json.has("author")) {
      if (json.isNull("author")) {
        objProxy.realmSet$author(null);
      } else {
        TinyUser authorObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
        objProxy.realmSet$author(authorObj);
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into an in-memory TinyVideo, then copies it with copyToRealmOrUpdate
   * so that an existing row with the same id is overwritten. Unknown keys are skipped, and a null
   * id or publishedAt throws IllegalArgumentException. An object without an id throws only after
   * the whole object has been read.
   */
  @SuppressWarnings("cast")
  public static TinyVideo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is created with new TinyVideo() rather than through a proxy, so the setters below fill
    // an object that no Realm owns yet.
    final TinyVideo obj = new TinyVideo();
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface objProxy = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null id is rejected. Its token is skipped before the exception is thrown.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
        }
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
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$title((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$title(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("provider")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$provider((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$provider(null);
        }
      } else if (name.equals("relevance")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$relevance((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$relevance(null);
        }
      } else if (name.equals("posterUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$posterUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$posterUrl(null);
        }
      } else if (name.equals("providerId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$providerId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$providerId(null);
        }
      } else if (name.equals("providerParams")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$providerParams(null);
        } else {
          // A fresh list is assigned before the array is read. Each nested ProviderParams read
          // yields one element, which is appended in array order.
          objProxy.realmSet$providerParams(new RealmList<ProviderParams>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$providerParams().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("articleURL")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$articleURL((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$articleURL(null);
        }
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$url(null);
        }
      } else if (name.equals("shortTitle")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$shortTitle((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$shortTitle(null);
        }
      } else if (name.equals("dfpkvs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dfpkvs(null);
        } else {
          // Same pattern as providerParams: a fresh list, then one DFPKV per array element, in
          // order.
          objProxy.realmSet$dfpkvs(new RealmList<DFPKV>());
          reader.beginArray();
          while (reader.hasNext()) {
            DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$dfpkvs().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("publishedAt")) {
        // publishedAt cannot be null, so a null token is consumed and then rejected.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAt' to null.");
        } else {
          objProxy.realmSet$publishedAt((long) reader.nextLong());
        }
      } else if (name.equals("author")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$author(null);
        } else {
          // The nested object is read by the TinyUser stream helper, and the result is assigned to
          // author.
          TinyUser authorObj = com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$author(authorObj);
        }
      } else {
        // For an unrecognised key, the whole value is skipped, including any nested object or
        // array.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so id may appear anywhere within the object.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Copies the unmanaged object and its children into the Realm, updating any existing row with
    // the same id. The managed result is returned, not obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy bound to that row. The context is cleared right after
   * construction, because the proxy has already copied what it needs during injection.
   */
  static com_jaldarix_android_core_model_TinyVideoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TinyVideo.class), false, Collections.<String> emptyList());
    io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy obj = new io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed TinyVideo for object. It is returned unchanged if it is already live in this
   * same Realm file, and the cached copy is returned if this call chain has already handled it.
   * When update is set and the id exists, the existing row is updated in place; otherwise a new
   * row is created through copy. A live object from another thread throws
   * IllegalArgumentException. Frozen objects skip these checks and are treated as source data.
   */
  public static TinyVideo copyOrUpdate(Realm realm, TinyVideoColumnInfo columnInfo, TinyVideo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so nothing is
        // copied. A managed object from another file on this thread goes on to be copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The identity cache makes shared or circular references resolve to a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TinyVideo) cachedRealmObject;
    }

    com_jaldarix_android_core_model_TinyVideoRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TinyVideo.class);
      long pkColumnKey = columnInfo.idColKey;
      // Finds the row by the source's id. If there is no match, the update becomes a plain insert
      // through copy.
      long rowKey = table.findFirstLong(pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
      if (rowKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_jaldarix_android_core_model_TinyVideoRealmProxy();
          // Cached before update runs, so references back to this object found while its children
          // are updated resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // update is still passed on, so the children can be matched against existing rows of their
      // own types.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject in two phases. The scalar columns go into an OsObjectBuilder
   * that creates the row in one step. Then the lists and the author link are set on the new proxy,
   * using cached managed objects where present and otherwise each child's copyOrUpdate.
   */
  public static TinyVideo copy(Realm realm, TinyVideoColumnInfo columnInfo, TinyVideo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TinyVideo) cachedRealmObject;
    }

    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) newObject;

    Table table = realm.getTable(TinyVideo.class);
    // The import flags are passed to the builder, which applies them when it creates the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    // lastWriteDate and the string columns may be null in the source; they are added as they are.
    builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
    builder.addString(columnInfo.relevanceColKey, realmObjectSource.realmGet$relevance());
    builder.addString(columnInfo.posterUrlColKey, realmObjectSource.realmGet$posterUrl());
    builder.addString(columnInfo.providerIdColKey, realmObjectSource.realmGet$providerId());
    builder.addString(columnInfo.articleURLColKey, realmObjectSource.realmGet$articleURL());
    builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
    builder.addString(columnInfo.shortTitleColKey, realmObjectSource.realmGet$shortTitle());
    builder.addInteger(columnInfo.publishedAtColKey, realmObjectSource.realmGet$publishedAt());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_jaldarix_android_core_model_TinyVideoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ProviderParams> providerParamsList = realmObjectSource.realmGet$providerParams();
    // A null source list leaves the new row's list untouched. Otherwise the list is cleared and
    // refilled in source order, one managed item per source item.
    if (providerParamsList != null) {
      RealmList<ProviderParams> providerParamsRealmList = realmObjectCopy.realmGet$providerParams();
      providerParamsRealmList.clear();
      for (int i = 0; i < providerParamsList.size(); i++) {
        ProviderParams providerParamsItem = providerParamsList.get(i);
        ProviderParams cacheproviderParams = (ProviderParams) cache.get(providerParamsItem);
        if (cacheproviderParams != null) {
          providerParamsRealmList.add(cacheproviderParams);
        } else {
          providerParamsRealmList.add(com_jaldarix_android_core_model_ProviderParamsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ProviderParamsRealmProxy.ProviderParamsColumnInfo) realm.getSchema().getColumnInfo(ProviderParams.class), providerParamsItem, update, cache, flags));
        }
      }
    }

    RealmList<DFPKV> dfpkvsList = realmObjectSource.realmGet$dfpkvs();
    // Same handling for dfpkvs: each item is taken from the cache if already handled, and
    // otherwise copied or updated through the DFPKV helper with the same flags.
    if (dfpkvsList != null) {
      RealmList<DFPKV> dfpkvsRealmList = realmObjectCopy.realmGet$dfpkvs();
      dfpkvsRealmList.clear();
      for (int i = 0; i < dfpkvsList.size(); i++) {
        DFPKV dfpkvsItem = dfpkvsList.get(i);
        DFPKV cachedynamic = (DFPKV) cache.get(dfpkvsItem);
        if (cachedynamic != null) {
          dfpkvsRealmList.add(cachedynamic);
        } else {
          dfpkvsRealmList.add(com_jaldarix_android_core_model_DFPKVRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_DFPKVRealmProxy.DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class), dfpkvsItem, update, cache, flags));
        }
      }
    }

    // A null author is written as an explicitly empty link. Otherwise a cached managed TinyUser is
    // reused, or one is produced by the TinyUser copyOrUpdate with the same update flag.
    TinyUser authorObj = realmObjectSource.realmGet$author();
    if (authorObj == null) {
      realmObjectCopy.realmSet$author(null);
    } else {
      TinyUser cacheauthor = (TinyUser) cache.get(authorObj);
      if (cacheauthor != null) {
        realmObjectCopy.realmSet$author(cacheauthor);
      } else {
        realmObjectCopy.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), authorObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object into the table through the native API and returns its row key. An object that is
   * already managed in this Realm file, and not frozen, just returns its existing key. If a row
   * with the same primary key exists, Table.throwDuplicatePrimaryKeyException throws instead of
   * overwriting it. Null scalar fields are skipped, so the new row keeps whatever the table
   * assigns them on creation.
   */
  public static long insert(Realm realm, TinyVideo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TinyVideo.class);
    // The native table pointer is read once and reused for every column write below.
    long tableNativePtr = table.getNativePtr();
    TinyVideoColumnInfo columnInfo = (TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = Table.NO_MATCH;
    Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
    }
    // Only an id that is not yet present creates a row; an existing id is an error in a plain
    // insert.
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the children are written, so a child that refers back to this object reuses
    // rowKey instead of inserting it again.
    cache.put(object, rowKey);
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$lastWriteDate();
    // A Date is stored as its millisecond value from getTime.
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
    }
    String realmGet$title = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
    }
    String realmGet$description = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
    }
    String realmGet$provider = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$provider();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowKey, realmGet$provider, false);
    }
    String realmGet$relevance = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$relevance();
    if (realmGet$relevance != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.relevanceColKey, rowKey, realmGet$relevance, false);
    }
    String realmGet$posterUrl = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$posterUrl();
    if (realmGet$posterUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowKey, realmGet$posterUrl, false);
    }
    String realmGet$providerId = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$providerId();
    if (realmGet$providerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerIdColKey, rowKey, realmGet$providerId, false);
    }

    RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$providerParams();
    if (providerParamsList != null) {
      // Appends to the new row's list. Each item is taken from the cache, or otherwise inserted
      // through the ProviderParams insert with the same cache.
      OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.providerParamsColKey);
      for (ProviderParams providerParamsItem : providerParamsList) {
        Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
        if (cacheItemIndexproviderParams == null) {
          cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, providerParamsItem, cache);
        }
        providerParamsOsList.addRow(cacheItemIndexproviderParams);
      }
    }

    String realmGet$articleURL = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$articleURL();
    if (realmGet$articleURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.articleURLColKey, rowKey, realmGet$articleURL, false);
    }
    String realmGet$url = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
    }
    String realmGet$shortTitle = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$shortTitle();
    if (realmGet$shortTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColKey, rowKey, realmGet$shortTitle, false);
    }

    RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$dfpkvs();
    if (dfpkvsList != null) {
      // Same append pattern for dfpkvs, with children inserted through the DFPKV insert unless
      // they are already in the cache.
      OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dfpkvsColKey);
      for (DFPKV dfpkvsItem : dfpkvsList) {
        Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
        if (cacheItemIndexdfpkvs == null) {
          cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, dfpkvsItem, cache);
        }
        dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
      }
    }

    // Always written, because a primitive long has no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$publishedAt(), false);

    TinyUser authorObj = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$author();
    // The link is set only when author is non-null; otherwise a new row's link is left unset.
    if (authorObj != null) {
      Long cacheauthor = cache.get(authorObj);
      if (cacheauthor == null) {
        cacheauthor = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, authorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowKey, cacheauthor, false);
    }
    return rowKey;
  }

  /**
   * Bulk form of insert that reuses one table handle and one set of column keys for all objects.
   * Objects already in the cache are skipped, and objects already managed in this Realm file only
   * have their existing key recorded. Each remaining object goes through the same steps as the
   * single insert, including the duplicate primary key check.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TinyVideo.class);
    long tableNativePtr = table.getNativePtr();
    TinyVideoColumnInfo columnInfo = (TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class);
    long pkColumnKey = columnInfo.idColKey;
    TinyVideo object = null;
    while (objects.hasNext()) {
      object = (TinyVideo) objects.next();
      // This check stops the same instance from being written twice, whether it appears more than
      // once in the iterator or was already reached as a child.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
        }
        // As in the single insert, an id that already exists throws rather than updating the row.
        if (rowKey == Table.NO_MATCH) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists and the author are written, so that back references from
        // children resolve to this row.
        cache.put(object, rowKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$description = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        }
        String realmGet$provider = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowKey, realmGet$provider, false);
        }
        String realmGet$relevance = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$relevance();
        if (realmGet$relevance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.relevanceColKey, rowKey, realmGet$relevance, false);
        }
        String realmGet$posterUrl = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$posterUrl();
        if (realmGet$posterUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowKey, realmGet$posterUrl, false);
        }
        String realmGet$providerId = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$providerId();
        if (realmGet$providerId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerIdColKey, rowKey, realmGet$providerId, false);
        }

        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$providerParams();
        // Items are appended to the row's list after the cache is checked, so an item shared by
        // several videos is inserted only once.
        if (providerParamsList != null) {
          OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.providerParamsColKey);
          for (ProviderParams providerParamsItem : providerParamsList) {
            Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
            if (cacheItemIndexproviderParams == null) {
              cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, providerParamsItem, cache);
            }
            providerParamsOsList.addRow(cacheItemIndexproviderParams);
          }
        }

        String realmGet$articleURL = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$articleURL();
        if (realmGet$articleURL != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.articleURLColKey, rowKey, realmGet$articleURL, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        }
        String realmGet$shortTitle = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$shortTitle();
        if (realmGet$shortTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColKey, rowKey, realmGet$shortTitle, false);
        }

        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$dfpkvs();
        // The dfpkvs items follow the same cache-then-insert order as providerParams.
        if (dfpkvsList != null) {
          OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dfpkvsColKey);
          for (DFPKV dfpkvsItem : dfpkvsList) {
            Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
            if (cacheItemIndexdfpkvs == null) {
              cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, dfpkvsItem, cache);
            }
            dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$publishedAt(), false);

        TinyUser authorObj = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$author();
        // The author link is set only when present; rows created by this insert otherwise keep an
        // empty link.
        if (authorObj != null) {
          Long cacheauthor = cache.get(authorObj);
          if (cacheauthor == null) {
            cacheauthor = com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, authorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowKey, cacheauthor, false);
        }
      }
    }
  }

  /**
   * Upserts by primary key. The row with the same id is reused or created, and then every column
   * is overwritten from object, so null fields clear stored values and a null author removes the
   * link. Unlike copyOrUpdate, it works with row keys through the native table API and returns the
   * row key, not a proxy.
   */
  public static long insertOrUpdate(Realm realm, TinyVideo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TinyVideo.class);
    long tableNativePtr = table.getNativePtr();
    TinyVideoColumnInfo columnInfo = (TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = Table.NO_MATCH;
    Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
    }
    // There is no duplicate check here; a row that is found is simply reused.
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowKey);
    java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$lastWriteDate();
    if (realmGet$lastWriteDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
    } else {
      // Null is written explicitly, so an update clears the old value instead of keeping it.
      Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
    }
    String realmGet$title = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
    }
    String realmGet$description = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
    }
    String realmGet$provider = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$provider();
    if (realmGet$provider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowKey, realmGet$provider, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowKey, false);
    }
    String realmGet$relevance = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$relevance();
    if (realmGet$relevance != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.relevanceColKey, rowKey, realmGet$relevance, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.relevanceColKey, rowKey, false);
    }
    String realmGet$posterUrl = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$posterUrl();
    if (realmGet$posterUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowKey, realmGet$posterUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.posterUrlColKey, rowKey, false);
    }
    String realmGet$providerId = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$providerId();
    if (realmGet$providerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.providerIdColKey, rowKey, realmGet$providerId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.providerIdColKey, rowKey, false);
    }

    // The list is rewritten in place when the sizes are equal, and otherwise emptied and refilled;
    // a null source list leaves it empty. Children are upserted through
    // ProviderParams.insertOrUpdate unless they are already in the cache.
    OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.providerParamsColKey);
    RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$providerParams();
    if (providerParamsList != null && providerParamsList.size() == providerParamsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = providerParamsList.size();
      for (int i = 0; i < objects; i++) {
        ProviderParams providerParamsItem = providerParamsList.get(i);
        Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
        if (cacheItemIndexproviderParams == null) {
          cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
        }
        // setRow replaces the entry at position i in place, so the list length never changes in
        // this branch.
        providerParamsOsList.setRow(i, cacheItemIndexproviderParams);
      }
    } else {
      // With different sizes or a null source, the list is emptied first. For example, a stored
      // list of 4 and a source of 2 end with exactly those 2 entries.
      providerParamsOsList.removeAll();
      if (providerParamsList != null) {
        for (ProviderParams providerParamsItem : providerParamsList) {
          Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
          if (cacheItemIndexproviderParams == null) {
            cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
          }
          providerParamsOsList.addRow(cacheItemIndexproviderParams);
        }
      }
    }

    String realmGet$articleURL = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$articleURL();
    if (realmGet$articleURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.articleURLColKey, rowKey, realmGet$articleURL, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.articleURLColKey, rowKey, false);
    }
    String realmGet$url = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
    }
    String realmGet$shortTitle = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$shortTitle();
    if (realmGet$shortTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColKey, rowKey, realmGet$shortTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortTitleColKey, rowKey, false);
    }

    // Same equal-size and different-size handling for dfpkvs, with children upserted through
    // DFPKV.insertOrUpdate.
    OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dfpkvsColKey);
    RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$dfpkvs();
    if (dfpkvsList != null && dfpkvsList.size() == dfpkvsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = dfpkvsList.size();
      for (int i = 0; i < objects; i++) {
        DFPKV dfpkvsItem = dfpkvsList.get(i);
        Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
        if (cacheItemIndexdfpkvs == null) {
          cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
        }
        dfpkvsOsList.setRow(i, cacheItemIndexdfpkvs);
      }
    } else {
      dfpkvsOsList.removeAll();
      if (dfpkvsList != null) {
        for (DFPKV dfpkvsItem : dfpkvsList) {
          Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
          if (cacheItemIndexdfpkvs == null) {
            cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
          }
          dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
        }
      }
    }

    // Written every time, because publishedAt is a primitive long.
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$publishedAt(), false);

    TinyUser authorObj = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$author();
    // A cached row key is reused for the author; otherwise the author is upserted through the
    // TinyUser helper with the same cache.
    if (authorObj != null) {
      Long cacheauthor = cache.get(authorObj);
      if (cacheauthor == null) {
        cacheauthor = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, authorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowKey, cacheauthor, false);
    } else {
      // A null author clears any existing link on a row that is being updated.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowKey);
    }
    return rowKey;
  }

  /**
   * Bulk form of insertOrUpdate. Each object goes through the same upsert steps, except that
   * objects already in the cache are skipped and objects already managed in this Realm file only
   * have their existing key recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TinyVideo.class);
    long tableNativePtr = table.getNativePtr();
    TinyVideoColumnInfo columnInfo = (TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class);
    long pkColumnKey = columnInfo.idColKey;
    TinyVideo object = null;
    while (objects.hasNext()) {
      object = (TinyVideo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when the id is not found; otherwise every column of the matched
        // row is overwritten below.
        if (rowKey == Table.NO_MATCH) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        java.util.Date realmGet$lastWriteDate = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$lastWriteDate();
        if (realmGet$lastWriteDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, realmGet$lastWriteDate.getTime(), false);
        } else {
          // Null values are written as null cells, so a stored value is cleared rather than kept.
          Table.nativeSetNull(tableNativePtr, columnInfo.lastWriteDateColKey, rowKey, false);
        }
        String realmGet$title = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$description = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
        }
        String realmGet$provider = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowKey, realmGet$provider, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowKey, false);
        }
        String realmGet$relevance = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$relevance();
        if (realmGet$relevance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.relevanceColKey, rowKey, realmGet$relevance, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.relevanceColKey, rowKey, false);
        }
        String realmGet$posterUrl = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$posterUrl();
        if (realmGet$posterUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.posterUrlColKey, rowKey, realmGet$posterUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.posterUrlColKey, rowKey, false);
        }
        String realmGet$providerId = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$providerId();
        if (realmGet$providerId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.providerIdColKey, rowKey, realmGet$providerId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.providerIdColKey, rowKey, false);
        }

        // The list keeps its length and is updated in place when the sizes match; otherwise it is
        // cleared and refilled, or left empty for a null source.
        OsList providerParamsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.providerParamsColKey);
        RealmList<ProviderParams> providerParamsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$providerParams();
        if (providerParamsList != null && providerParamsList.size() == providerParamsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int size = providerParamsList.size();
          for (int i = 0; i < size; i++) {
            ProviderParams providerParamsItem = providerParamsList.get(i);
            Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
            if (cacheItemIndexproviderParams == null) {
              cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
            }
            providerParamsOsList.setRow(i, cacheItemIndexproviderParams);
          }
        } else {
          providerParamsOsList.removeAll();
          if (providerParamsList != null) {
            for (ProviderParams providerParamsItem : providerParamsList) {
              Long cacheItemIndexproviderParams = cache.get(providerParamsItem);
              if (cacheItemIndexproviderParams == null) {
                cacheItemIndexproviderParams = com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, providerParamsItem, cache);
              }
              providerParamsOsList.addRow(cacheItemIndexproviderParams);
            }
          }
        }

        String realmGet$articleURL = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$articleURL();
        if (realmGet$articleURL != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.articleURLColKey, rowKey, realmGet$articleURL, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.articleURLColKey, rowKey, false);
        }
        String realmGet$url = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowKey, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowKey, false);
        }
        String realmGet$shortTitle = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$shortTitle();
        if (realmGet$shortTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shortTitleColKey, rowKey, realmGet$shortTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shortTitleColKey, rowKey, false);
        }

        // Same list handling for dfpkvs, with each child upserted once per cache.
        OsList dfpkvsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dfpkvsColKey);
        RealmList<DFPKV> dfpkvsList = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$dfpkvs();
        if (dfpkvsList != null && dfpkvsList.size() == dfpkvsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int size = dfpkvsList.size();
          for (int i = 0; i < size; i++) {
            DFPKV dfpkvsItem = dfpkvsList.get(i);
            Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
            if (cacheItemIndexdfpkvs == null) {
              cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
            }
            dfpkvsOsList.setRow(i, cacheItemIndexdfpkvs);
          }
        } else {
          dfpkvsOsList.removeAll();
          if (dfpkvsList != null) {
            for (DFPKV dfpkvsItem : dfpkvsList) {
              Long cacheItemIndexdfpkvs = cache.get(dfpkvsItem);
              if (cacheItemIndexdfpkvs == null) {
                cacheItemIndexdfpkvs = com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, dfpkvsItem, cache);
              }
              dfpkvsOsList.addRow(cacheItemIndexdfpkvs);
            }
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColKey, rowKey, ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface)object).realmGet$publishedAt(), false);

        TinyUser authorObj = ((com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) object).realmGet$author();
        // A non-null author is upserted or taken from the cache and then linked. A null author
        // clears the link.
        if (authorObj != null) {
          Long cacheauthor = cache.get(authorObj);
          if (cacheauthor == null) {
            cacheauthor = com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, authorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowKey, cacheauthor, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowKey);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed TinyVideo, following relationships down to maxDepth. A
   * currentDepth beyond maxDepth, or a null input, returns null; this is how author becomes null
   * at maxDepth, since it is detached at currentDepth + 1. The cache maps each managed object to
   * its unmanaged copy and to the shallowest depth at which that copy was filled.
   */
  public static TinyVideo createDetachedCopy(TinyVideo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    TinyVideo unmanagedObject;
    if (cachedObject == null) {
      // A new copy is cached before any field is filled, so a cycle back to this object finds the
      // copy instead of recursing forever.
      unmanagedObject = new TinyVideo();
      // A new unmanaged object, no matter if it contain data or not, needs to be added to the cache
      cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
    } else {
      // If the object is reached again at the same or a greater depth, the earlier copy already
      // holds at least as much and is returned as it is. If it is reached at a smaller depth, the
      // same copy is filled again with minDepth lowered. For example, with maxDepth 2, an object
      // first met at depth 2 has null lists; when met again at depth 1, its lists are copied one
      // level deeper.
      if (currentDepth >= cachedObject.minDepth) {
        return (TinyVideo)cachedObject.object;
      }
      unmanagedObject = (TinyVideo)cachedObject.object;
      // Reset unmanaged object to clear off all previous data
      cachedObject.minDepth = currentDepth;
    }
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface unmanagedObjectProxy = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) unmanagedObject;
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface realmObjectProxy = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
    // Deep copy of lastWriteDate
    unmanagedObjectProxy.realmSet$lastWriteDate(realmObjectProxy.realmGet$lastWriteDate());
    // Deep copy of title
    unmanagedObjectProxy.realmSet$title(realmObjectProxy.realmGet$title());
    // Deep copy of description
    unmanagedObjectProxy.realmSet$description(realmObjectProxy.realmGet$description());
    // Deep copy of provider
    unmanagedObjectProxy.realmSet$provider(realmObjectProxy.realmGet$provider());
    // Deep copy of relevance
    unmanagedObjectProxy.realmSet$relevance(realmObjectProxy.realmGet$relevance());
    // Deep copy of posterUrl
    unmanagedObjectProxy.realmSet$posterUrl(realmObjectProxy.realmGet$posterUrl());
    // Deep copy of providerId
    unmanagedObjectProxy.realmSet$providerId(realmObjectProxy.realmGet$providerId());
    // Deep copy of providerParams
    if (currentDepth == maxDepth) {
      // At maxDepth the lists are set to null rather than to an empty list, so callers can tell
      // which fields were cut off by depth.
      unmanagedObjectProxy.realmSet$providerParams(null);
    } else {
      RealmList<ProviderParams> managedproviderParamsList = realmObjectProxy.realmGet$providerParams();
      RealmList<ProviderParams> unmanagedproviderParamsList = new RealmList<ProviderParams>();
      // The new unmanaged list is attached before it is filled. Each child is detached at
      // currentDepth + 1 with the same cache and appended in the managed list's order.
      unmanagedObjectProxy.realmSet$providerParams(unmanagedproviderParamsList);
      int nextDepth = currentDepth + 1;
      int size = managedproviderParamsList.size();
      for (int i = 0; i < size; i++) {
        ProviderParams item = com_jaldarix_android_core_model_ProviderParamsRealmProxy.createDetachedCopy(managedproviderParamsList.get(i), nextDepth, maxDepth, cache);
        unmanagedproviderParamsList.add(item);
      }
    }
    // Deep copy of articleURL
    unmanagedObjectProxy.realmSet$articleURL(realmObjectProxy.realmGet$articleURL());
    // Deep copy of url
    unmanagedObjectProxy.realmSet$url(realmObjectProxy.realmGet$url());
    // Deep copy of shortTitle
    unmanagedObjectProxy.realmSet$shortTitle(realmObjectProxy.realmGet$shortTitle());
    // Deep copy of dfpkvs
    if (currentDepth == maxDepth) {
      // As with providerParams, dfpkvs becomes null at maxDepth. Below maxDepth it holds detached
      // children copied one level deeper.
      unmanagedObjectProxy.realmSet$dfpkvs(null);
    } else {
      RealmList<DFPKV> manageddfpkvsList = realmObjectProxy.realmGet$dfpkvs();
      RealmList<DFPKV> unmanageddfpkvsList = new RealmList<DFPKV>();
      unmanagedObjectProxy.realmSet$dfpkvs(unmanageddfpkvsList);
      int nextDepth = currentDepth + 1;
      int size = manageddfpkvsList.size();
      for (int i = 0; i < size; i++) {
        DFPKV item = com_jaldarix_android_core_model_DFPKVRealmProxy.createDetachedCopy(manageddfpkvsList.get(i), nextDepth, maxDepth, cache);
        unmanageddfpkvsList.add(item);
      }
    }
    // Deep copy of publishedAt
    unmanagedObjectProxy.realmSet$publishedAt(realmObjectProxy.realmGet$publishedAt());
    // Deep copy of author
    unmanagedObjectProxy.realmSet$author(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$author(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the existing managed row realmObject with every value from newObject through an
   * OsObjectBuilder, then returns realmObject. The lists are rebuilt from the source, and a null
   * source list is written as an empty list. Children come from the cache or from their own
   * copyOrUpdate with update forced to true. A null author is written as null.
   */
  static TinyVideo update(Realm realm, TinyVideoColumnInfo columnInfo, TinyVideo realmObject, TinyVideo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface realmObjectTarget = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) realmObject;
    com_jaldarix_android_core_model_TinyVideoRealmProxyInterface realmObjectSource = (com_jaldarix_android_core_model_TinyVideoRealmProxyInterface) newObject;
    Table table = realm.getTable(TinyVideo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addDate(columnInfo.lastWriteDateColKey, realmObjectSource.realmGet$lastWriteDate());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
    builder.addString(columnInfo.relevanceColKey, realmObjectSource.realmGet$relevance());
    builder.addString(columnInfo.posterUrlColKey, realmObjectSource.realmGet$posterUrl());
    builder.addString(columnInfo.providerIdColKey, realmObjectSource.realmGet$providerId());
    RealmList<ProviderParams> providerParamsList = realmObjectSource.realmGet$providerParams();
    if (providerParamsList != null) {
      RealmList<ProviderParams> providerParamsRealmList = new RealmList<ProviderParams>();
      for (int i = 0; i < providerParamsList.size(); i++) {
        ProviderParams providerParamsItem = providerParamsList.get(i);
        ProviderParams cacheproviderParams = (ProviderParams) cache.get(providerParamsItem);
        if (cacheproviderParams != null) {
          providerParamsRealmList.add(cacheproviderParams);
        } else {
          providerParamsRealmList.add(com_jaldarix_android_core_model_ProviderParamsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ProviderParamsRealmProxy.ProviderParamsColumnInfo) realm.getSchema().getColumnInfo(ProviderParams.class), providerParamsItem, true, cache, flags));
        }
      }
      // The whole list is handed to the builder, which replaces the stored list in one step
      // instead of editing it entry by entry.
      builder.addObjectList(columnInfo.providerParamsColKey, providerParamsRealmList);
    } else {
      // A null source list is written as an empty list, so the stored entries are removed.
      builder.addObjectList(columnInfo.providerParamsColKey, new RealmList<ProviderParams>());
    }
    builder.addString(columnInfo.articleURLColKey, realmObjectSource.realmGet$articleURL());
    builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
    builder.addString(columnInfo.shortTitleColKey, realmObjectSource.realmGet$shortTitle());
    RealmList<DFPKV> dfpkvsList = realmObjectSource.realmGet$dfpkvs();
    if (dfpkvsList != null) {
      RealmList<DFPKV> dfpkvsRealmList = new RealmList<DFPKV>();
      for (int i = 0; i < dfpkvsList.size(); i++) {
        DFPKV dfpkvsItem = dfpkvsList.get(i);
        DFPKV cachedynamic = (DFPKV) cache.get(dfpkvsItem);
        if (cachedynamic != null) {
          dfpkvsRealmList.add(cachedynamic);
        } else {
          dfpkvsRealmList.add(com_jaldarix_android_core_model_DFPKVRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_DFPKVRealmProxy.DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class), dfpkvsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.dfpkvsColKey, dfpkvsRealmList);
    } else {
      builder.addObjectList(columnInfo.dfpkvsColKey, new RealmList<DFPKV>());
    }
    // publishedAt is always set from the source, because the primitive has no null case.
    builder.addInteger(columnInfo.publishedAtColKey, realmObjectSource.realmGet$publishedAt());

    TinyUser authorObj = realmObjectSource.realmGet$author();
    if (authorObj == null) {
      // A null author adds an explicit null, so an existing link is removed.
      builder.addNull(columnInfo.authorColKey);
    } else {
      TinyUser cacheauthor = (TinyUser) cache.get(authorObj);
      if (cacheauthor != null) {
        builder.addObject(columnInfo.authorColKey, cacheauthor);
      } else {
        builder.addObject(columnInfo.authorColKey, com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), authorObj, true, cache, flags));
      }
    }

    // Applies all collected values to the existing object in one call, after every child has been
    // resolved.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TinyVideo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastWriteDate:");
    stringBuilder.append(realmGet$lastWriteDate() != null ? realmGet$lastWriteDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{provider:");
    stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{relevance:");
    stringBuilder.append(realmGet$relevance() != null ? realmGet$relevance() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{posterUrl:");
    stringBuilder.append(realmGet$posterUrl() != null ? realmGet$posterUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{providerId:");
    stringBuilder.append(realmGet$providerId() != null ? realmGet$providerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{providerParams:");
    stringBuilder.append("RealmList<ProviderParams>[").append(realmGet$providerParams().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{articleURL:");
    stringBuilder.append(realmGet$articleURL() != null ? realmGet$articleURL() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortTitle:");
    stringBuilder.append(realmGet$shortTitle() != null ? realmGet$shortTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dfpkvs:");
    stringBuilder.append("RealmList<DFPKV>[").append(realmGet$dfpkvs().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publishedAt:");
    stringBuilder.append(realmGet$publishedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{author:");
    stringBuilder.append(realmGet$author() != null ? "TinyUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until realm$injectObjectContext has run. The static helpers use it to reach the owning
    // Realm and row of other proxies.
    return proxyState;
  }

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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldarix_android_core_model_TinyVideoRealmProxy aTinyVideo = (com_jaldarix_android_core_model_TinyVideoRealmProxy)o;

    BaseRealm otherRealm = aTinyVideo.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen proxy and a live proxy of the same row compare unequal.
    if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
      return false;
    }
    // Proxies of the same row read at different Realm versions compare unequal, even though their
    // hash codes match.
    if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTinyVideo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return
        false;

    // The object key is the final test once the file, state, version and table all agree.
    if (proxyState.getRow$realm().getObjectKey() != aTinyVideo.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Exposes the schema class name as a compile-time constant; it matches getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TinyVideo";
  }
}
