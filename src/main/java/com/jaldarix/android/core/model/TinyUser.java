/*
 * Keeps a compact user record in Realm, keyed by id, filled either by Gson from JSON or by one of
 * two update overloads. The two overloads copy the same fields from a TinyUserResponse or a
 * UserResponse and restamp lastWriteDate. The avatar is the one child object it reports, and
 * getReferringClasses lists the fields elsewhere that hold a TinyUser. getDisplayRole turns the
 * stored role key into readable text through RoleUtil.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.Tiny;
import com.jaldarix.android.core.network.model.TinyUserResponse;
import com.jaldarix.android.core.network.model.UserResponse;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.jaldarix.android.core.util.RoleUtil;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyUser extends RealmObject implements Tiny, PersistedWithPrimaryKey {
    private String apiPath;
    private Avatar avatar;
    /**
     * Primary key under which Realm stores and replaces this record.
     */
    @PrimaryKey
    private long id;
    private int iq;
    @SerializedName("is_meme_verified")
    private boolean isMemeVerified;
    @Exclude
    private Date lastWriteDate;
    private String login;
    private String name;
    /**
     * Holds the raw role key; getDisplayRole is the readable form.
     */
    @SerializedName("role_for_display")
    private String roleForDisplay;
    private String url;
    @SerializedName("is_verified")
    private boolean verified;

    public TinyUser() {
        super();
        lastWriteDate = new Date();
    }

    /**
     * Builds a record holding only its key, with other fields at their defaults until an update
     * fills them.
     */
    public TinyUser(final long id) {
        super();
        lastWriteDate = new Date();
        this.id = id;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Annotation is listed twice, once for each of its fields, verifiedBy and cosignedBy, that
        // can hold a TinyUser.
        final ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Author.class, "user");
        referringClasses.put(TinyArticle.class, "author");
        referringClasses.put(User.class, "tinyUser");
        referringClasses.put(Annotation.class, "verifiedBy");
        referringClasses.put(Annotation.class, "cosignedBy");
        referringClasses.put(Song.class, "verifiedAnnotationsBy");
        referringClasses.put(LeaderboardItem.class, "user");
        referringClasses.put(SavedSearch.class, "associatedUser");
        return referringClasses;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // The list always has exactly one entry, the current avatar reference.
        final List<Persisted> objects = new ArrayList<>();
        objects.add(avatar);
        return objects;
    }

    /**
     * Sets the same fields as the UserResponse overload, so a field added to one should be added
     * to the other; id and avatar are left as they were.
     */
    public void update(final TinyUserResponse response) {
        iq = response.getIq();
        name = response.getName();
        login = response.getLogin();
        apiPath = response.getApiPath();
        url = response.getUrl();
        roleForDisplay = response.getRoleForDisplay();
        isMemeVerified = response.isMemeVerified();
        verified = response.isVerified();
        lastWriteDate = new Date();
    }

    /**
     * Same field copy as the TinyUserResponse overload, taken from the fuller user response type.
     */
    public void update(final UserResponse response) {
        iq = response.getIq();
        name = response.getName();
        login = response.getLogin();
        apiPath = response.getApiPath();
        url = response.getUrl();
        roleForDisplay = response.getRoleForDisplay();
        isMemeVerified = response.isMemeVerified();
        verified = response.isVerified();
        lastWriteDate = new Date();
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getIq() {
        return iq;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(final Avatar newAvatar) {
        avatar = newAvatar;
    }

    public String getName() {
        return name;
    }

    public boolean isMemeVerified() {
        return isMemeVerified;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getRoleForDisplay() {
        return roleForDisplay;
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getUrl() {
        return url;
    }

    public String getLogin() {
        return login;
    }

    /**
     * Passes the stored key through RoleUtil; getRoleForDisplay returns the key unchanged.
     */
    public String getDisplayRole() {
        return RoleUtil.getHumanReadableRoleFromKey(roleForDisplay);
    }
}
