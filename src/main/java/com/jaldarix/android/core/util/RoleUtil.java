/*
 * Maps the role keys used in the data to human-readable labels and to badge drawable resource ids.
 * Each lookup is a switch over the key constants. Null or unrecognised keys give an empty-like
 * result ("", 0 or null) rather than an error, so callers can pass any string. The regulator key
 * shares the Staff label but has no badge.
 */
package com.jaldarix.android.core.util;

import com.jaldarix.android.core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RoleUtil {
    /**
     * Marks strings meant to hold one of the role key constants; it is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {}
    /**
     * Each role has a display label and a lowercase key; the lookups below switch on the keys and
     * return the matching label.
     */
    public static final String ARTIST = "Verified Artist";
    public static final String ARTIST_KEY = "verified_artist";
    public static final String CONTRIBUTOR = "Contributor";
    public static final String CONTRIBUTOR_KEY = "contributor";
    public static final String EDITOR = "Editor";
    public static final String EDITOR_KEY = "editor";
    public static final String MEDIATOR = "Mediator";
    public static final String MEDIATOR_KEY = "mediator";
    public static final String MODERATOR = "Moderator";
    public static final String MODERATOR_KEY = "moderator";
    public static final String REGULATOR_KEY = "regulator";
    public static final String STAFF = "Staff";
    public static final String STAFF_KEY = "staff";
    public static final String TRANSCRIBER = "Transcriber";
    public static final String TRANSCRIBER_KEY = "transcriber";

    /**
     * Null gives null, while an unknown key such as "admin" falls through to "". Both "staff" and
     * "regulator" give "Staff".
     */
    public static String getHumanReadableRoleFromKey(@Role String role) {
        if (role == null) {
            return null;
        }

        switch (role) {
            case MODERATOR_KEY:
                return "Moderator";
            case STAFF_KEY:
            case REGULATOR_KEY: {
                return "Staff";
            }
            case TRANSCRIBER_KEY:
                return "Transcriber";
            case ARTIST_KEY:
                return "Verified Artist";
            case CONTRIBUTOR_KEY:
                return "Contributor";
            case EDITOR_KEY:
                return "Editor";
            case MEDIATOR_KEY:
                return "Mediator";
        }

        return "";
    }

    /**
     * Returns 0 for null or any key without a badge, including "regulator"; 0 is not a valid
     * resource id, so callers should treat it as "show no badge".
     */
    public static int getBadgeDrawableFromKey(@Role String role) {
        if (role == null) {
            return 0;
        }
        switch (role) {
            case MODERATOR_KEY:
                return R.drawable.badge_moderator;
            case STAFF_KEY:
                return R.drawable.badge_staff;
            case TRANSCRIBER_KEY:
                return R.drawable.badge_transcriber;
            case ARTIST_KEY:
                return R.drawable.badge_verified_artist;
            case CONTRIBUTOR_KEY:
                return R.drawable.badge_contributor;
            case EDITOR_KEY:
                return R.drawable.badge_editor;
            case MEDIATOR_KEY:
                return R.drawable.badge_mediator;
        }

        return 0;
    }

    /**
     * Returns the same drawable id as getBadgeDrawableFromKey for every key, with 0 for null or
     * unknown keys.
     */
    public static int getBadgeDrawable(@Role String role) {
        if (role == null) {
            return 0;
        }
        switch (role) {
            case MODERATOR_KEY:
                return R.drawable.badge_moderator;
            case STAFF_KEY:
                return R.drawable.badge_staff;
            case TRANSCRIBER_KEY:
                return R.drawable.badge_transcriber;
            case ARTIST_KEY:
                return R.drawable.badge_verified_artist;
            case CONTRIBUTOR_KEY:
                return R.drawable.badge_contributor;
            case EDITOR_KEY:
                return R.drawable.badge_editor;
            case MEDIATOR_KEY:
                return R.drawable.badge_mediator;
        }

        return 0;
    }
}
