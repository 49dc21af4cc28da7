/*
 * Realm-persisted record keyed by an int id. It carries a name, handle, slug, raw name, context
 * URL, display character and an optional requires-body flag, several of them mapped from
 * snake_case JSON keys with Gson's @SerializedName. It meets PersistedWithPrimaryKey by widening
 * the int id to long in getId and by reporting one class/field pair, Configuration with field name
 * commentReasons. It has no child objects, and its write date is stamped when it is constructed.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_ReasonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Reason extends RealmObject implements PersistedWithPrimaryKey, com_jaldarix_android_core_model_ReasonRealmProxyInterface {
    /**
     * As the primary key, id is unique among stored Reasons: Realm's copyToRealmOrUpdate replaces
     * an existing row with the same id instead of adding a second one.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String handle;
    private String slug;
    /**
     * A boxed Boolean stays null when the JSON omits requires_body, and getRequiresBody returns
     * that null, so callers must check it before unboxing.
     */
    @SerializedName("requires_body")
    private Boolean requiresBody;
    @SerializedName("context_url")
    private String contextUrl;
    @SerializedName("raw_name")
    private String rawName;
    @SerializedName("display_character")
    private String displayCharacter;

    @Exclude
    private Date lastWriteDate;

    public Reason() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Builds a new list on each call, holding exactly one pair: Configuration.class with the
        // field name "commentReasons".
        final ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Configuration.class, "commentReasons");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    public String getRawName() {
        return realmGet$rawName();
    }

    public String getContextUrl() {
        return realmGet$contextUrl();
    }

    /**
     * Widens the int key to the long the interface requires; for example, id 42 returns 42L, and
     * no value is lost.
     */
    @Override
    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getHandle() {
        return realmGet$handle();
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public String getDisplayCharacter() {
        return realmGet$displayCharacter();
    }

    public Boolean getRequiresBody() {
        return realmGet$requiresBody();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    /**
     * The Integer argument is unboxed into the int key, so passing null throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    // region getters/setters
    @Override
    public String realmGet$contextUrl() {
        return contextUrl;
    }

    @Override
    public String realmGet$displayCharacter() {
        return displayCharacter;
    }

    @Override
    public String realmGet$handle() {
        return handle;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$rawName() {
        return rawName;
    }

    @Override
    public Boolean realmGet$requiresBody() {
        return requiresBody;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public void realmSet$contextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

    @Override
    public void realmSet$displayCharacter(String displayCharacter) {
        this.displayCharacter = displayCharacter;
    }

    @Override
    public void realmSet$handle(String handle) {
        this.handle = handle;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rawName(String rawName) {
        this.rawName = rawName;
    }

    @Override
    public void realmSet$requiresBody(Boolean requiresBody) {
        this.requiresBody = requiresBody;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }
    // endregion
}
