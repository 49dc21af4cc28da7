/*
 * Realm-stored summary of a user, keyed by a numeric id, that is filled from network data and
 * records when it was last written. Both update overloads copy the same eight profile fields from
 * a TinyUserResponse or a UserResponse and restamp lastWriteDate. Neither overload touches id or
 * avatar, so those come only through the constructor, setId and setAvatar. getReferringClasses
 * lists which model classes point at a user and through which field, and getChildRealmObjects
 * hands back the avatar as the dependent object.
 */
package com.jaldarix.android.model;

import androidx.annotation.NonNull;

import com.jaldarix.android.Tiny;
import com.jaldarix.android.core.network.model.TinyUserResponse;
import com.jaldarix.android.core.network.model.UserResponse;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.jaldarix.android.util.RoleUtil;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TinyUser extends RealmObject implements PersistedWithPrimaryKey, Tiny {

    /**
     * Primary key; update never changes it, so an instance keeps the id it was created or set
     * with.
     */
    @PrimaryKey private long id;
    private String apiPath;
    private Avatar avatar;
    /**
     * Set to the current time at construction and again on every update call, so it records the
     * last local write rather than any server time.
     */
    @Exclude private Date lastWriteDate;
    private String login;
    private String name;
    @SerializedName("role_for_display") private String roleForDisplay;
    @SerializedName("is_meme_verified") private boolean isMemeVerified;
    @SerializedName("is_verified") private boolean verified;
    private String url;
    private int iq;

    public TinyUser() {
        this.lastWriteDate = new Date();
    }

    /**
     * Stamps the write time before assigning the id; apart from the key it matches the no-argument
     * constructor.
     */
    public TinyUser(long id) {
        this.lastWriteDate = new Date();
        setId(id);
    }

    @Override
    @NonNull
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @NonNull
    @Override
    public ReferringClasses getReferringClasses() {
        // Each entry pairs a class with the name of its field that holds a TinyUser; Annotation is
        // put twice because it refers to a user through two different fields.
        ReferringClasses referringClasses = new ReferringClasses();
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

    @NonNull
    @Override
    public List<Persisted> getChildRealmObjects() {
        // Always returns a one-element list holding the avatar reference as stored.
        List<Persisted> list = new ArrayList<>();
        list.add(getAvatar());
        return list;
    }

    public void update(TinyUserResponse tinyUserResponse) {
        this.iq = tinyUserResponse.getIq();
        this.name = tinyUserResponse.getName();
        this.login = tinyUserResponse.getLogin();
        this.apiPath = tinyUserResponse.getApiPath();
        this.url = tinyUserResponse.getUrl();
        this.roleForDisplay = tinyUserResponse.getRoleForDisplay();
        this.isMemeVerified = tinyUserResponse.isMemeVerified();
        this.verified = tinyUserResponse.isVerified();
        this.lastWriteDate = new Date();
    }

    /**
     * Copies the same eight fields, in the same order, as the TinyUserResponse overload, so a
     * change to one overload should be matched in the other.
     */
    public void update(UserResponse tinyUserResponse) {
        this.iq = tinyUserResponse.getIq();
        this.name = tinyUserResponse.getName();
        this.login = tinyUserResponse.getLogin();
        this.apiPath = tinyUserResponse.getApiPath();
        this.url = tinyUserResponse.getUrl();
        this.roleForDisplay = tinyUserResponse.getRoleForDisplay();
        this.isMemeVerified = tinyUserResponse.isMemeVerified();
        this.verified = tinyUserResponse.isVerified();
        this.lastWriteDate = new Date();
    }

    /**
     * @return the class's primary key
     */
    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @return the users "iq"
     */
    public int getIq() {
        return iq;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    /**
     *
     * @return the user's name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @return whether the user is meme verified
     */
    public boolean isMemeVerified() {
        return isMemeVerified;
    }

    /**
     *
     * @return whether the user is verified
     */
    public boolean isVerified() {
        return verified;
    }

    /**
     *
     * @return the user's role for display
     */
    public String getRoleForDisplay() {
        return roleForDisplay;
    }

    /**
     *
     * @return The API path for the user
     */
    public String getApiPath() {
        return apiPath;
    }

    /**
     *
     * @return The url for the user
     */
    public String getUrl() {
        return url;
    }

    public String getLogin() {
        return login;
    }

    /**
     * Returns the user's role in a human readable format
     */
    public String getDisplayRole() {
        // Passes the raw role key from getRoleForDisplay through RoleUtil to get a readable label;
        // getRoleForDisplay itself returns the key unchanged.
        return RoleUtil.getHumanReadableRoleFromKey(getRoleForDisplay());
    }

}
