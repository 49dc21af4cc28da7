/*
 * Declares Realm's accessor pairs for the main user record. It ties a long id and a last-write
 * timestamp to single links to other model objects, such as artist, live data, tracking paths,
 * rich-text about-me, tiny user and current metadata. It also holds RealmLists of identities,
 * display roles and channel entries, plain strings for links and contact data, and two int unread
 * counters. Single links are typed as the model class and to-many links as RealmList, so each
 * setter takes the complete new link or list value.
 */
package io.realm;

import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.ChannelIq;
import com.jaldarix.android.core.model.Identity;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TrackingPaths;
import com.jaldarix.android.core.model.UserLiveData;
import com.jaldarix.android.core.model.UserMetadata;

import java.util.Date;

public interface com_jaldarix_android_core_model_UserRealmProxyInterface {
    /**
     * The id is a primitive long, so it cannot be null and reads as 0 until a value is set.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Artist realmGet$artist();
    public void realmSet$artist(Artist value);
    public UserLiveData realmGet$userLiveData();
    public void realmSet$userLiveData(UserLiveData value);
    public TrackingPaths realmGet$trackingPaths();
    public void realmSet$trackingPaths(TrackingPaths value);
    public String realmGet$headerImageUrl();
    public void realmSet$headerImageUrl(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public RealmList<Identity> realmGet$identities();
    public void realmSet$identities(RealmList<Identity> value);
    /**
     * The single display role string and the rolesForDisplay list below have separate setters, so
     * nothing here keeps the two in step.
     */
    public String realmGet$humanReadableRoleForDisplay();
    public void realmSet$humanReadableRoleForDisplay(String value);
    public RealmList<RealmString> realmGet$rolesForDisplay();
    public void realmSet$rolesForDisplay(RealmList<RealmString> value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public RichText realmGet$aboutMe();
    public void realmSet$aboutMe(RichText value);
    public String realmGet$aboutMeSummary();
    public void realmSet$aboutMeSummary(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public TinyUser realmGet$tinyUser();
    public void realmSet$tinyUser(TinyUser value);
    /**
     * Both unread counters are plain ints; the types put no lower bound on them, so a negative
     * count is accepted.
     */
    public int realmGet$unreadMessagesCount();
    public void realmSet$unreadMessagesCount(int value);
    public int realmGet$unreadMainActivityInboxCount();
    public void realmSet$unreadMainActivityInboxCount(int value);
    public RealmList<ChannelIq> realmGet$channelIqs();
    public void realmSet$channelIqs(RealmList<ChannelIq> value);
    /**
     * The current metadata links to a UserMetadata object, which carries interactions and a
     * permissions list.
     */
    public UserMetadata realmGet$currentUserMetadata();
    public void realmSet$currentUserMetadata(UserMetadata value);
}
