/*
 * Stores and reads app settings by key in the app's default SharedPreferences, with typed getters
 * and setters that each delegate to one SharedPreferences call. initPrefWrapper must run before
 * any get, put or remove, because it is the only place the preferences field is set; until then
 * those calls throw NullPointerException. The @Key annotation lists the accepted key strings so
 * lint can check the annotated parameters at build time.
 */
package com.jaldarix.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrefWrapper {
    /**
     * The string values, not the constant names, are what gets written to storage, so editing a
     * value leaves data saved under the old string unreachable through the new key.
     */
    static final String KEY_PREF_CAMPAIGN_ID = "key_pref_campaign_id";
    static final String KEY_PREF_HOME_LAST_UPDATE = "key_pref_home_last_update";
    static final String SEARCH_HISTORY  = "key_search_history";
    static final String ACCESS_TOKEN = "access_token";
    static final String ASSEMBLY_UID = "assembly_uid";

    // Onboarding flags
    static final String ONBOARDING_ACCEPTED = "onboarding_shown";
    /**
     * ONBOARDING_ACCEPTED above is saved under the string "onboarding_shown", so its stored name
     * differs from the constant's name.
     */
    static final String ONBOARDING_SKIPPED = "onboarding_skipped";
    static final String ONBOARDING_JUST_FINISHED = "onboarding_just_finished";

    static final String LAST_CLEANUP = "last_cleanup";

    static final String THEME = "theme";

    // fcm related flags
    static final String NEW_NOTIFICATION_DIALOG_KEY = "new_notification_dialog_key";
    static final String FCM_TOKEN_KEY = "fcm_token";
    static final String FCM_TOKEN_SHARED_KEY = "fcm_token_shared";
    static final String CURRENTLY_PLAYING_NOTIF_PREFERENCE_KEY = "currently_playing_notif_preference_key";

    static final String CONSENT_REQUIRED = "consent_required";
    static final String CONSENT_ACCEPTED = "consent_accepted";

    // Media Lab keys.
    static final String MEDIA_LAB_COHORT = "media_lab_cohort";
    static final String MEDIA_LAB_FCAP = "media_lab_fcap";
    static final String MEDIA_LAB_HEADER = "media_lab_header";
    static final String MEDIA_LAB_LOGS = "media_lab_logs";

    // Remote Config
    static final String AVAILABLE_UPDATE = "available_update";
    static final String LAST_UPDATE_NOTIFICATION = "last_update_notification";

    static final String DEBUG_WEBVIEW = "debug_webview";

    static final String FREE_SPACE_TO_COMPACT = "free_space_to_compact";
    static final String SHOULD_COMPACT = "should_compact";
    static final String SHOW_HOME_RECENTLY_PLAYED = "show_home_recently_played";
    static final String OVERRIDE_HOMEPAGE_LYRIC_SETTING = "override_homepage_lyric_setting";

    static final String KEY_PREF_GENIUS_BASE_URL = "key_pref_genius_base_url";

    // Remote Config key
    static final public String KEY_PREF_REMOTE_CONFIG_SHOW_UPGRADE_NOTIFICATION = "key_pref_remote_config_show_upgrade_notification";
    static final public String KEY_PREF_REMOTE_CONFIG_SHOW_EDIT_LYRICS = "key_pref_remote_config_show_edit_lyrics";
    static final public String KEY_PREF_REMOTE_CONFIG_ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL = "key_pref_remote_config_enable_accept_lyrics_edit_proposal";
    static final public String KEY_PREF_REMOTE_CONFIG_ENABLE_REALM_CLEANUP = "key_pref_remote_config_enable_realm_cleanup";
    static final public String KEY_PREF_REMOTE_CONFIG_ENABLE_FIREBASE_PUSH_NOTIFICATIONS = "key_pref_remote_config_enable_firebase_push_notifications";
    static final public String KEY_PREF_REMOTE_CONFIG_ENABLE_SERIOUS_UPDATE = "key_pref_remote_config_enable_serious_update";

    /**
     * With SOURCE retention the annotation is dropped when compiling, so at run time any String,
     * listed or not, reaches SharedPreferences unchecked.
     */
    @StringDef({
            KEY_PREF_CAMPAIGN_ID,
            KEY_PREF_HOME_LAST_UPDATE,
            SEARCH_HISTORY,
            ACCESS_TOKEN,
            THEME,
            ASSEMBLY_UID,
            ONBOARDING_ACCEPTED,
            ONBOARDING_SKIPPED,
            CONSENT_REQUIRED,
            CONSENT_ACCEPTED,
            FCM_TOKEN_KEY,
            ONBOARDING_JUST_FINISHED,
            NEW_NOTIFICATION_DIALOG_KEY,
            MEDIA_LAB_COHORT,
            FCM_TOKEN_SHARED_KEY,
            MEDIA_LAB_FCAP,
            MEDIA_LAB_HEADER,
            MEDIA_LAB_LOGS,
            AVAILABLE_UPDATE,
            LAST_UPDATE_NOTIFICATION,
            DEBUG_WEBVIEW,
            FREE_SPACE_TO_COMPACT,
            SHOULD_COMPACT,
            SHOW_HOME_RECENTLY_PLAYED,
            OVERRIDE_HOMEPAGE_LYRIC_SETTING,
            KEY_PREF_GENIUS_BASE_URL,
            CURRENTLY_PLAYING_NOTIF_PREFERENCE_KEY,
            LAST_CLEANUP
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {}

    /**
     * Null until initPrefWrapper runs, and every accessor below dereferences it without a check.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Package-private, so instances can only be created from within com.jaldarix.android.util.
     */
    PrefWrapper() {
    }

    /**
     * Calling this again just replaces the reference with one for the same default preferences
     * file, so stored values are kept.
     */
    public void initPrefWrapper(@NonNull final Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns defaultValue when the key is absent; a key holding a non-String value makes
     * getString throw ClassCastException.
     */
    String get(@Key String key, @Nullable String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    String get(@Key String key) {
        return get(key, null);
    }

    /**
     * The single-argument getters read missing keys as 0, 0L or false, so an unset value cannot be
     * told apart from a stored zero or false.
     */
    int getInt(@Key String flag) { return sharedPreferences.getInt(flag, 0); }

    long getLong(@Key String flag) { return sharedPreferences.getLong(flag, 0L); }

    float getFloat(@Key String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    long getLong(@Key String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    boolean getBool(@Key String flag) { return sharedPreferences.getBoolean(flag, false); }

    boolean getBool(@Key String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background without
     * reporting failure; a null value removes the key.
     */
    public void put(@Key String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putLong(@Key String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putFloat(@Key String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void put(@Key String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void remove(@Key String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
