/*
 * Maps role key strings to display names and to badge drawable resource ids, with a source-only
 * @Role annotation listing both kinds of string. Matching is exact and case-sensitive, and unknown
 * or null input gives null for names and 0 for drawables.
 */
package com.jaldarix.android.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.jaldarix.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RoleUtil {

    /**
     * Display names and lowercase keys sit side by side, but only the *_KEY values appear as cases
     * in the lookup methods below.
     */
    public static final String MODERATOR = "Moderator";
    public static final String CONTRIBUTOR_KEY = "contributor";
    public static final String EDITOR = "Editor";
    public static final String ARTIST = "Verified Artist";
    public static final String STAFF = "Staff";
    public static final String ARTIST_KEY = "verified_artist";
    public static final String MODERATOR_KEY = "moderator";
    public static final String EDITOR_KEY = "editor";
    public static final String MEDIATOR_KEY = "mediator";
    public static final String REGULATOR_KEY = "regulator";
    public static final String TRANSCRIBER_KEY = "transcriber";
    public static final String STAFF_KEY = "staff";

    @StringDef({
            MODERATOR,
            EDITOR,
            ARTIST,
            STAFF,
            ARTIST_KEY,
            MODERATOR_KEY,
            EDITOR_KEY,
            MEDIATOR_KEY,
            STAFF_KEY,
            REGULATOR_KEY,
            TRANSCRIBER_KEY,
            CONTRIBUTOR_KEY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {
    }

    /**
     * Five keys map to names, with staff and regulator both giving "Staff"; mediator, transcriber,
     * contributor and any display name such as "Moderator" return null.
     */
    public static String getHumanReadableRoleFromKey(@Nullable String key) {
        // The null check comes first because switching on a null String throws
        // NullPointerException.
        if (key == null) return null;
        switch (key) {
            case MODERATOR_KEY:
                return MODERATOR;
            case EDITOR_KEY:
                return EDITOR;
            case ARTIST_KEY:
                return ARTIST;
            case STAFF_KEY:
                return STAFF;
            case REGULATOR_KEY:
                return STAFF;
            default:
                return null;
        }
    }

    /**
     * Returns 0, which is not a valid resource id, when no badge applies; regulator has no case
     * here, so it gets a name from the method above but no badge.
     */
    public static int getBadgeDrawableFromKey(@Nullable String key) {
        if (key == null) return 0;
        switch (key) {
            case MODERATOR_KEY:
                return R.drawable.badge_moderator;
            case STAFF_KEY:
                return R.drawable.badge_staff;
            case EDITOR_KEY:
                return R.drawable.badge_editor;
            case ARTIST_KEY:
                return R.drawable.badge_verified_artist;
            case MEDIATOR_KEY:
                return R.drawable.badge_mediator;
            case TRANSCRIBER_KEY:
                return R.drawable.badge_transcriber;
            case CONTRIBUTOR_KEY:
                return R.drawable.badge_contributor;
            default:
                return 0;
        }
    }

    @DrawableRes
    public static int getBadgeDrawable(@Role String role) {
        if (role == null) return 0;
        switch (role) {
            case MODERATOR_KEY:
                return R.drawable.badge_moderator;
            case STAFF_KEY:
                return R.drawable.badge_staff;
            case EDITOR_KEY:
                return R.drawable.badge_editor;
            case ARTIST_KEY:
                return R.drawable.badge_verified_artist;
            case MEDIATOR_KEY:
                return R.drawable.badge_mediator;
            case TRANSCRIBER_KEY:
                return R.drawable.badge_transcriber;
            case CONTRIBUTOR_KEY:
                return R.drawable.badge_contributor;
        }
        return 0;
    }
}
