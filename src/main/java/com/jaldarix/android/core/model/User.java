/*
 * Realm-stored user profile keyed by a numeric id, filled from JSON through Gson field names and
 * refreshed piecemeal from a UserResponse and from replacement role and identity lists. Name,
 * avatar, IQ, verification and display role are not stored here but read from the linked TinyUser,
 * so those getters need it set first. Role checks scan the role strings and identity lookups scan
 * identities by provider name, each returning on the first match. getChildRealmObjects gathers
 * every linked object and every list element into one flat list.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.Full;
import com.jaldarix.android.core.network.model.UserResponse;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class User extends RealmObject implements AppIndexable, Full<TinyUser>, PersistedWithPrimaryKey,
        com_jaldarix_android_core_model_UserRealmProxyInterface {

    @SerializedName("about_me_summary")
    private String aboutMeSummary;

    @SerializedName("api_path")
    private String apiPath;

    @SerializedName("email")
    private String email;

    @SerializedName("header_image_url")
    private String headerImageUrl;

    @SerializedName("human_readable_role_for_display")
    private String humanReadableRoleForDisplay;

    @SerializedName("tracking_paths")
    private TrackingPaths trackingPaths;

    /**
     * Primitive, so a count missing from the JSON stays 0 rather than null.
     */
    @SerializedName("unread_messages_count")
    private int unreadMessagesCount;

    @SerializedName("unread_main_activity_inbox_count")
    private int unreadMainActivityInboxCount;

    // login handle
    private String login;

    private String url;

    /**
     * Scanned by getLinkedProvider and emptied and refilled by updateIdentities.
     */
    private RealmList<Identity> identities;

    // Iq of the linked channel 
    @SerializedName("channel_iqs")
    private RealmList<ChannelIq> channelIqs;

    // linked artist
    private Artist artist;

    @SerializedName("current_user_metadata")
    private UserMetadata currentUserMetadata;

    @SerializedName("about_me")
    private RichText aboutMe;

    /**
     * Role strings checked by hasRole and emptied and refilled by updateRoles.
     */
    @SerializedName("roles_for_display")
    private RealmList<RealmString> rolesForDisplay;

    // a tiny version of the user
    private TinyUser tinyUser;

    //region Realm

    @PrimaryKey
    private long id;

    @Exclude
    private Date lastWriteDate;

    /**
     * Creates the three lists up front so getRoles, hasRole, getLinkedProvider and the addAll
     * calls in getChildRealmObjects find a list, not null, on a freshly built instance.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());

        realmSet$identities(new RealmList<Identity>());
        realmSet$channelIqs(new RealmList<ChannelIq>());
        realmSet$rolesForDisplay(new RealmList<RealmString>());
    }

    /**
     * Repeats the no-argument setup instead of delegating to it, then sets the primary key last.
     */
    public User(long id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());

        realmSet$identities(new RealmList<Identity>());
        realmSet$channelIqs(new RealmList<ChannelIq>());
        realmSet$rolesForDisplay(new RealmList<RealmString>());

        realmSet$id(id);
    }

    //endregion

    //region Persisted methods

    @Override
    public ReferringClasses getReferringClasses() {
        // Registers CurrentUser as the single referring class, paired with the string "user".
        ReferringClasses result = new ReferringClasses();
        result.put(CurrentUser.class, "user");
        return result;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Single references are added even when null, so the result can hold null entries; each
        // list adds all of its elements, and an empty list adds none. Example: tinyUser set, two
        // identities, no channel IQs and one role give 5 single slots + 2 + 0 + 1 = 8 entries.
        List<Persisted> result = new ArrayList<>();

        result.add(realmGet$tinyUser());
        result.add(realmGet$aboutMe());
        result.addAll(realmGet$identities());
        result.add(realmGet$artist());
        result.addAll(realmGet$channelIqs());
        result.add(realmGet$currentUserMetadata());
        result.add(realmGet$trackingPaths());
        result.addAll(realmGet$rolesForDisplay());

        return result;
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    //endregion

    //region Appindexing methods

    @Override
    public String getAppIndexingTitle() {
        // The title comes from the TinyUser name, so this needs tinyUser set.
        return this.getName();
    }

    @Override
    public String getAppIndexingUrl() {
        return this.getUrl();
    }

    //endregion

    //region Full <TinyUser>

    @Override
    public TinyUser getTiny() {
        return realmGet$tinyUser();
    }

    @Override
    public void setTiny(TinyUser tinyUser) {
        realmSet$tinyUser(tinyUser);
    }

    //endregion

    //region Updates

    public void update(UserResponse userResponse) {
        // Copies only these five fields; email, url, the counts, the lists and the linked objects
        // keep their current values, while a null in the response overwrites the stored value.
        realmSet$aboutMeSummary(userResponse.getAboutMeSummary());
        realmSet$apiPath(userResponse.getApiPath());
        realmSet$login(userResponse.getLogin());
        realmSet$headerImageUrl(userResponse.getHeaderImageUrl());
        realmSet$humanReadableRoleForDisplay(userResponse.getHumanReadableRoleForDisplay());
    }

    public void updateRoles(List<RealmString> roles) {
        // Empties and refills the existing list in place rather than storing a new list reference.
        getRoles().clear();
        getRoles().addAll(roles);
    }

    public void updateIdentities(List<Identity> identities) {
        realmGet$identities().clear();
        realmGet$identities().addAll(identities);
    }

    //endregion

    @Override
    public long getId() {
        return realmGet$id();
    }

    //region Standard getters
    public String getEmail() {
        return realmGet$email();
    }
    
    public String getDisplayRole() {
        // This and the other TinyUser-backed getters dereference getTiny() without a null check,
        // so tinyUser must be set before they are called.
        return getTiny().getDisplayRole();
    }

    public List<RealmString> getRoles() {
        return realmGet$rolesForDisplay();
    }

    public int getIq() {
        return getTiny().getIq();
    }

    public Avatar getAvatar() {
        return getTiny().getAvatar();
    }

    public String getName() {
        return getTiny().getName();
    }

    public String getLogin() {
        return realmGet$login();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public RichText getAboutMe() {
        // Returns null both when no rich text is stored and when its DOM has no children; for
        // example, an aboutMe with an empty DOM gives null here while getAboutMeMarkdown still
        // returns its markdown.
        if (realmGet$aboutMe() != null && realmGet$aboutMe().getDom().hasChildren()) {
            return realmGet$aboutMe();
        } else {
            return null;
        }
    }

    public String getAboutMeMarkdown() {
        // Unlike getAboutMe, this does not check the DOM for children, only that the rich text
        // exists.
        if (realmGet$aboutMe() == null) {
            return null;
        }
        return realmGet$aboutMe().getMarkdown();
    }

    public Artist getArtist() {
        return realmGet$artist();
    }

    public UserMetadata getMetadata() {
        return realmGet$currentUserMetadata();
    }

    public void setMetadata(UserMetadata userMetadata) {
        realmSet$currentUserMetadata(userMetadata);
    }

    public String getHumanReadableRoleForDisplay() {
        return realmGet$humanReadableRoleForDisplay();
    }

    public String getRoleForDisplay() {
        return this.getTiny().getRoleForDisplay();
    }

    public String getHeaderImageUrl() {
        return realmGet$headerImageUrl();
    }

    public String getAboutMeSummary() {
        return realmGet$aboutMeSummary();
    }

    public int getUnreadMessagesCount() {
        return realmGet$unreadMessagesCount();
    }

    public int getUnreadMainActivityInboxCount() {
        return realmGet$unreadMainActivityInboxCount();
    }

    public void setUnreadMainActivityInboxCount(int unreadMainActivityInboxCount) {
        realmSet$unreadMainActivityInboxCount(unreadMainActivityInboxCount);
    }

    //endregion

    //region RoleCheckers

    public boolean isVerified() {
        return getTiny().isVerified();
    }

    public boolean isModerator() {
        // Exact, case-sensitive match against the stored role strings.
        return hasRole("moderator");
    }

    public boolean isStaff() {
        // True when either role is present; for example, roles ["editor", "regulator"] match on
        // "regulator".
        return hasRole("staff", "regulator");
    }

    //endregion

    //region Live Data

    private UserLiveData userLiveData;

    public void setLiveData(UserLiveData userLiveData) {
        // Goes through the accessor pair like the stored fields; the field carries no
        // @SerializedName, so JSON uses its field name.
        realmSet$userLiveData(userLiveData);
    }

    public UserLiveData getLiveData() {
        return realmGet$userLiveData();
    }

    //endregion

    //region Identity getters

    public Identity getGoogleIdentity() {
        // Returns the first identity whose provider equals "google", or null when none is linked;
        // the Twitter and Facebook getters work the same way.
        return getLinkedProvider("google");
    }

    public Identity getTwitterIdentity() {
        return getLinkedProvider("twitter");
    }

    public Identity getFacebookIdentity() {
        return getLinkedProvider("facebook");
    }

    //endregion

    //region Private methods

    private boolean hasRole(String... roles) {
        // Outer loop over the stored roles, inner loop over the requested names; returns on the
        // first match and gives false for an empty role list or no arguments. The requested name
        // calls equals, so a stored role with a null value simply fails to match.
        for (RealmString realmString : getRoles()) {
            for (String role : roles) {
                if (role.equals(realmString.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    private Identity getLinkedProvider(String provider) {
        // The cast is needed because the accessor returns a raw RealmList. The first match in list
        // order wins, and getProvider() is called on each identity, so every stored identity needs
        // a non-null provider.
        for (Identity identity : (RealmList<Identity>) realmGet$identities()) {
            if (identity.getProvider().equals(provider)) {
                return identity;
            }
        }
        return null;
    }

    //endregion

    //region Realm accessors

    @Override
    public RichText realmGet$aboutMe() {
        return aboutMe;
    }

    @Override
    public String realmGet$aboutMeSummary() {
        return aboutMeSummary;
    }

    @Override
    public String realmGet$apiPath() {
        return apiPath;
    }

    @Override
    public Artist realmGet$artist() {
        return artist;
    }

    @Override
    public RealmList realmGet$channelIqs() {
        return channelIqs;
    }

    @Override
    public UserMetadata realmGet$currentUserMetadata() {
        return currentUserMetadata;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$headerImageUrl() {
        return headerImageUrl;
    }

    @Override
    public String realmGet$humanReadableRoleForDisplay() {
        return humanReadableRoleForDisplay;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$identities() {
        return identities;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$login() {
        return login;
    }

    @Override
    public RealmList realmGet$rolesForDisplay() {
        return rolesForDisplay;
    }

    @Override
    public TinyUser realmGet$tinyUser() {
        return tinyUser;
    }

    @Override
    public TrackingPaths realmGet$trackingPaths() {
        return trackingPaths;
    }

    @Override
    public int realmGet$unreadMainActivityInboxCount() {
        return unreadMainActivityInboxCount;
    }

    @Override
    public int realmGet$unreadMessagesCount() {
        return unreadMessagesCount;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public UserLiveData realmGet$userLiveData() {
        return userLiveData;
    }

    @Override
    public void realmSet$aboutMe(RichText aboutMe) {
        this.aboutMe = aboutMe;
    }

    @Override
    public void realmSet$aboutMeSummary(String aboutMeSummary) {
        this.aboutMeSummary = aboutMeSummary;
    }

    @Override
    public void realmSet$apiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    @Override
    public void realmSet$artist(Artist artist) {
        this.artist = artist;
    }

    @Override
    public void realmSet$channelIqs(RealmList<ChannelIq> channelIqs) {
        this.channelIqs = channelIqs;
    }

    @Override
    public void realmSet$currentUserMetadata(UserMetadata currentUserMetadata) {
        this.currentUserMetadata = currentUserMetadata;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$headerImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    @Override
    public void realmSet$humanReadableRoleForDisplay(String humanReadableRoleForDisplay) {
        this.humanReadableRoleForDisplay = humanReadableRoleForDisplay;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$identities(RealmList<Identity> identities) {
        this.identities = identities;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$login(String login) {
        this.login = login;
    }

    @Override
    public void realmSet$rolesForDisplay(RealmList<RealmString> rolesForDisplay) {
        this.rolesForDisplay = rolesForDisplay;
    }

    @Override
    public void realmSet$tinyUser(TinyUser tinyUser) {
        this.tinyUser = tinyUser;
    }

    @Override
    public void realmSet$trackingPaths(TrackingPaths trackingPaths) {
        this.trackingPaths = trackingPaths;
    }

    @Override
    public void realmSet$unreadMainActivityInboxCount(int unreadMainActivityInboxCount) {
        this.unreadMainActivityInboxCount = unreadMainActivityInboxCount;
    }

    @Override
    public void realmSet$unreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userLiveData(UserLiveData userLiveData) {
        this.userLiveData = userLiveData;
    }

    //endregion

}
