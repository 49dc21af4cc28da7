/*
 * Realm-stored per-user metadata: a list of permission strings and an Interactions object, with a
 * creation timestamp. Permission names are string constants grouped under the source-only
 * Permission annotation, which Android lint uses to check the argument passed to hasPermission.
 * hasPermission scans the stored list for an exact match, and canSeeUnreviewedReferents wraps it
 * for one name. update swaps in both values in one call.
 */
package com.jaldarix.android.core.model;

import androidx.annotation.StringDef;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_UserMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserMetadata extends RealmObject implements Persisted,
        com_jaldarix_android_core_model_UserMetadataRealmProxyInterface {

    /**
     * With SOURCE retention the annotation is gone after compiling; it only lets lint flag a
     * String that is not one of the listed constants, and adds no runtime check. A new permission
     * needs both a constant below and an entry in this list.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ACCEPT,
            ALLOW_IN_HOT_SONGS,
            COSIGN,
            CREATE_ADDITIONAL_ROLE,
            CREATE_ANNOTATION,
            CREATE_COMMENT,
            CREATE_OFFSITE_ANNOTATION,
            DESTROY,
            EDIT,
            EDIT_ALBUM_APPEARANCES,
            EDIT_ANYTHING,
            EDIT_AUDIO_URL,
            EDIT_LYRICS,
            EDIT_SOUNDCLOUD_URL,
            EDIT_SPOTIFY_DETAILS,
            EDIT_VEVO_URL,
            EDIT_YOUTUBE_URL,
            EXCLUDE_FROM_HOT_SONGS,
            HIDE,
            MODERATE_ANNOTATIONS,
            PIN_TO_HOMEPAGE_HOT_SONGS,
            PIN_TO_HOT_SONGS,
            PROPOSE_LYRICS_CORRECTION,
            PROPOSE_LYRICS_EDIT,
            PUBLISH,
            PYONG,
            REJECT,
            RENAME,
            SEE_MESSAGES,
            SEE_PAGEVIEWS,
            SEE_UNREVIEWED_REFERENTS,
            SEND_MESSAGE,
            SEND_NEW_MESSAGE,
            TWEET_OFFSITE_ANNOTATION,
            UNCOSIGN,
            UNHIDE,
            UNPIN_FROM_HOMEPAGE_HOT_SONGS,
            UNPIN_FROM_HOT_SONGS,
            UNPUBLISH
    })
    public @interface Permission {}
    /**
     * These values are compared verbatim by hasPermission, so they must match the stored
     * permission strings exactly, including case.
     */
    public static final String ACCEPT = "accept";
    public static final String ALLOW_IN_HOT_SONGS = "allow_in_hot_songs";
    public static final String COSIGN = "cosign";
    public static final String CREATE_ADDITIONAL_ROLE = "create_additional_role";
    public static final String CREATE_ANNOTATION = "create_annotation";
    public static final String CREATE_COMMENT = "create_comment";
    public static final String CREATE_OFFSITE_ANNOTATION = "create_offsite_annotation";
    public static final String DESTROY = "destroy";
    public static final String EDIT = "edit";
    public static final String EDIT_ALBUM_APPEARANCES = "edit_album_appearances";
    public static final String EDIT_ANYTHING = "edit_anything";
    public static final String EDIT_AUDIO_URL = "edit_audio_url";
    public static final String EDIT_LYRICS = "edit_lyrics";
    public static final String EDIT_SOUNDCLOUD_URL = "edit_soundcloud_url";
    public static final String EDIT_SPOTIFY_DETAILS = "edit_spotify_details";
    public static final String EDIT_VEVO_URL = "edit_vevo_url";
    public static final String EDIT_YOUTUBE_URL = "edit_youtube_url";
    public static final String EXCLUDE_FROM_HOT_SONGS = "exclude_from_hot_songs";
    public static final String HIDE = "hide";
    public static final String MODERATE_ANNOTATIONS = "moderate_annotations";
    public static final String PIN_TO_HOMEPAGE_HOT_SONGS = "pin_to_homepage_hot_songs";
    public static final String PIN_TO_HOT_SONGS = "pin_to_hot_songs";
    public static final String PROPOSE_LYRICS_CORRECTION = "propose_lyrics_correction";
    public static final String PROPOSE_LYRICS_EDIT = "propose_lyrics_edit";
    public static final String PUBLISH = "publish";
    public static final String PYONG = "pyong";
    public static final String REJECT = "reject";
    public static final String RENAME = "rename";
    public static final String SEE_MESSAGES = "see_messages";
    public static final String SEE_PAGEVIEWS = "see_pageviews";
    public static final String SEE_UNREVIEWED_REFERENTS = "see_unreviewed_referents";
    public static final String SEND_MESSAGE = "send_message";
    public static final String SEND_NEW_MESSAGE = "send_new_message";
    public static final String TWEET_OFFSITE_ANNOTATION = "tweet_offsite_annotation";
    public static final String UNCOSIGN = "uncosign";
    public static final String UNHIDE = "unhide";
    public static final String UNPIN_FROM_HOMEPAGE_HOT_SONGS = "unpin_from_homepage_hot_songs";
    public static final String UNPIN_FROM_HOT_SONGS = "unpin_from_hot_songs";
    public static final String UNPUBLISH = "unpublish";

    /**
     * Starts as an empty list from the constructor; update may replace it with the caller's list.
     */
    private RealmList<RealmString> permissions;

    private Interactions interactions;

    //region Realm
    
    @Exclude
    private Date lastWriteDate;

    public UserMetadata() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
        // Empty list up front so hasPermission and getChildRealmObjects can iterate a new instance
        // without a null check.
        realmSet$permissions(new RealmList<RealmString>());
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> result = new ArrayList<>();
        // Each permission string becomes one entry, followed by the interactions object, which is
        // added even when null; for example, two permissions and no interactions give [p1, p2,
        // null].
        result.addAll(getPermissions());
        result.add(getInteractions());
        return result;
    }

    //endregion

    public void update(RealmList<RealmString> permissions, Interactions interactions) {
        // Replaces both values wholesale instead of emptying and refilling the existing list as
        // User.updateRoles does; a null argument is stored as null.
        realmSet$permissions(permissions);
        realmSet$interactions(interactions);
    }

    public boolean hasPermission(@Permission String permission) {
        // Linear scan that returns on the first exact match, giving false for an empty list.
        // Example: stored ["edit", "see_unreviewed_referents"] and the argument
        // "see_unreviewed_referents" match at the second element. equals is called on each stored
        // value, so stored entries need a non-null value.
        for (RealmString realmString : getPermissions()) {
            if (realmString.getValue().equals(permission)) {
                return true;
            }
        }
        return false;
    }

    public RealmList<RealmString> getPermissions() {
        return realmGet$permissions();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    public Interactions getInteractions() {
        return realmGet$interactions();
    }

    public boolean canSeeUnreviewedReferents() {
        // Single-permission shortcut over hasPermission using the SEE_UNREVIEWED_REFERENTS
        // constant.
        return hasPermission(SEE_UNREVIEWED_REFERENTS);
    }

    //region Realm accessors

    @Override
    public Interactions realmGet$interactions() {
        return interactions;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public RealmList realmGet$permissions() {
        return permissions;
    }

    @Override
    public void realmSet$interactions(Interactions interactions) {
        this.interactions = interactions;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$permissions(RealmList<RealmString> permissions) {
        this.permissions = permissions;
    }

    //endregion

}
