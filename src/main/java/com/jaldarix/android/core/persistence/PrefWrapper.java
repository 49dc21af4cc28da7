/*
 * Stores and reads small typed settings in the app's default SharedPreferences, keyed by the
 * string constants declared here. initPrefWrapper must run first: until it assigns
 * sharedPreferences, every getter and setter fails with a NullPointerException. Reads return a
 * fixed or caller-given default when a key is absent. Writes go through apply, so the new value is
 * visible in memory at once while the disk write happens in the background.
 */
package com.jaldarix.android.core.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wrapper for shared preferences.
 */
public class PrefWrapper {
    /**
     * Package-private, so only code in this package can create an instance.
     */
    PrefWrapper() { }

    /**
     * Marks String parameters as preference keys. With SOURCE retention it is dropped at compile
     * time and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {}

    /**
     * The remote-config keys are public so code outside this package can name them, and the rest
     * are package-private. Each constant's string is the name under which values are stored on
     * disk, so changing a string orphans data saved under the old one, whatever the constant is
     * called.
     */
    public static final String KEY_PREF_REMOTE_CONFIG_SHOW_EDIT_LYRICS = "key_pref_remote_config_show_edit_lyrics";
    public static final String KEY_PREF_REMOTE_CONFIG_SHOW_UPGRADE_NOTIFICATION = "key_pref_remote_config_show_upgrade_notification";
    public static final String KEY_PREF_REMOTE_CONFIG_ENABLE_FIREBASE_PUSH_NOTIFICATIONS = "key_pref_remote_config_enable_firebase_push_notifications";
    public static final String KEY_PREF_REMOTE_CONFIG_ENABLE_REALM_CLEANUP = "key_pref_remote_config_enable_realm_cleanup";
    public static final String KEY_PREF_REMOTE_CONFIG_ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL = "key_pref_remote_config_enable_accept_lyrics_edit_proposal";
    public static final String KEY_PREF_REMOTE_CONFIG_FORCED_UPDATE_ENABLED = "key_pref_remote_config_forced_update_enabled";

    public static final String KEY_PREF_REMOTE_CONFIG_ENABLE_SERIOUS_UPDATE = "key_pref_remote_config_enable_serious_update";

    static final String KEY_PREF_HOME_LAST_UPDATE = "key_pref_home_last_update";
    static final String KEY_PREF_GENIUS_BASE_URL = "key_pref_genius_base_url";
    static final String KEY_PREF_CAMPAIGN_ID = "key_pref_campaign_id";

    static final String AVAILABLE_UPDATE = "available_update";
    static final String LAST_CLEANUP = "last_cleanup";
    static final String FREE_SPACE_TO_COMPACT = "free_space_to_compact";
    static final String SHOULD_COMPACT = "should_compact";
    static final String LAST_UPDATE_NOTIFICATION = "last_update_notification";

    static final String CURRENTLY_PLAYING_NOTIF_PREFERENCE_KEY = "currently_playing_notif_preference_key";

    static final String FCM_TOKEN_KEY = "fcm_token";
    static final String FCM_TOKEN_SHARED_KEY = "fcm_token_shared";
    static final String NEW_SETTINGS_ENABLED = "new_settings_enabled";
    static final String NEW_NOTIFICATION_DIALOG_KEY = "new_notification_dialog_key";
    static final String DEBUG_WEBVIEW = "debug_webview";

    static final String MEDIA_LAB_COHORT = "media_lab_cohort";
    static final String MEDIA_LAB_FCAP = "media_lab_fcap";
    static final String MEDIA_LAB_HEADER = "media_lab_header";
    static final String MEDIA_LAB_LOGS = "media_lab_logs";
    static final String ASSEMBLY_UID = "assembly_uid";

    static final String SEARCH_HISTORY = "key_search_history";
    static final String ACCESS_TOKEN = "access_token";

    static final String SPOTIFY_OPT_IN = "spotify_opt_in";
    static final String SPOTIFY_FEATURE_ENABLED = "spotify_feature_enabled";
    static final String SPOTIFY_ACCESS_TOKEN = "spotify_access_token";
    static final String SPOTIFY_ACCESS_TOKEN_EXPIRED = "spotify_access_token_expired";
    static final String SPOTIFY_REFRESH_TOKEN = "spotify_refresh_token";
    static final String SPOTIFY_ACCESS_CODE = "spotify_access_code";
    static final String SPOTIFY_ERROR_FORCED = "spotify_error_forced";
    static final String SPOTIFY_AUTH_ERROR_FORCED = "spotify_auth_error_forced";

    static final String SPOTIFY_SYNC_ENABLED = "spotify_sync_enabled";
    static final String SPOTIFY_LYRIC_SUGGESTIONS_ENABLED = "spotify_lyric_suggestions_enabled";

    static final String MY_MUSIC_LAST_SYNC_TIMESTAMP = "my_music_last_sync_timestamp";
    static final String MY_MUSIC_ACCESSED_FROM_BOTTOM_TAB = "my_music_accessed_from_bottom_tab";
    static final String MY_MUSIC_ERROR_FORCED = "my_music_error_forced";

    static final String ONBOARDING_ACCEPTED = "onboarding_shown";
    static final String ONBOARDING_SKIPPED = "onboarding_skipped";
    static final String ONBOARDING_JUST_FINISHED = "onboarding_just_finished";

    static final String BULK_FOLLOW_FEATURE_ENABLED = "bulk_follow_feature_enabled";
    static final String BULK_FOLLOW_TEST_2000_IDS_ENABLED = "bulk_follow_test_2000_ids_enabled";
    static final String BULK_FOLLOW_COMPLETED = "bulk_follow_completed";

    static final String THEME = "theme";
    static final String OVERRIDE_HOMEPAGE_LYRIC_SETTING = "override_homepage_lyric_setting";

    static final String OVERRIDE_REMOTE_CONFIG = "override_remote_config";

    static final String CONSENT_ACCEPTED = "consent_accepted";
    static final String CONSENT_REQUIRED = "consent_required";

    static final String FOLLOWING_FEATURE_ENABLED = "following_feature_enabled";

    static final String SHOW_HOME_RECENTLY_PLAYED = "show_home_recently_played";

    /**
     * Null until initPrefWrapper runs. All accessors below read it without a check.
     */
    private SharedPreferences sharedPreferences;

    public void initPrefWrapper(@NonNull Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns defaultValue when the key is absent. SharedPreferences throws ClassCastException if
     * the key holds a non-String value.
     */
    @Nullable
    String get(@NonNull @Key String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Returns null when the key has never been written or was removed.
     */
    @Nullable
    String get(@NonNull @Key String key) {
        return get(key, null);
    }

    /**
     * An absent key reads as 0, here and in the one-argument getLong, so a stored 0 and a missing
     * key look the same.
     */
    int getInt(@NonNull @Key String key) {
        return sharedPreferences.getInt(key, 0);
    }

    long getLong(@NonNull @Key String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * There is no one-argument float getter, so callers always supply the default.
     */
    float getFloat(@NonNull @Key String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    long getLong(@NonNull @Key String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * An absent key reads as false, so a stored false is indistinguishable from a missing key.
     */
    boolean getBool(@NonNull @Key String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    boolean getBool(@NonNull @Key String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Each put opens its own editor and applies it, so related values are written as separate
     * edits rather than one atomic change.
     */
    public void put(@NonNull @Key String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putLong(@NonNull @Key String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putFloat(@NonNull @Key String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * Overloaded on value type: a boolean argument selects this version, and a String selects the
     * one above.
     */
    public void put(@NonNull @Key String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, later reads fall back to their defaults.
     */
    public void remove(@NonNull @Key String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
